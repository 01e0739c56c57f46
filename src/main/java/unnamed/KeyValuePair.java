/*
 * Immutable pair of two strings, with a shared static EmptyMarker constant.
 */
package unnamed;

public final class KeyValuePair {
   public static final EmptyMarker EMPTY = new EmptyMarker((byte) 29);
   public final String key;
   public final String value;

   public KeyValuePair(String key, String value) {
      this.key = key;
      this.value = value;
   }
}
