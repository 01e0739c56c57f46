/*
 * A node that keeps a ValueSource, while getValue ignores it and returns the single shared
 * DefaultValue created at class load.
 */
package unnamed;

public final class LazyValueProvider extends Node implements TraversableNode {
   public static final DefaultValue DEFAULT_VALUE = new DefaultValue((byte)27);
   public final ValueSource source;

   public LazyValueProvider(ValueSource source) {
      this.source = source;
   }

   @Override
   public final Object getValue() {
      return DEFAULT_VALUE;
   }
}
