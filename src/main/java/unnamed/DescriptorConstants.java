/*
 * Builds one shared MapEntryDefaults whose key and value kinds are both STRING.
 */
package unnamed;

public abstract class DescriptorConstants {
   public static final MapEntryDefaults EMPTY;

   static {
      FieldKind stringKind = WireFieldKind.STRING;
      EMPTY = new MapEntryDefaults(stringKind, stringKind, "");
   }
}
