/*
 * Stateless factory that builds a DefaultBridge from its two sources.
 */
package unnamed;

public final class DefaultBridgeFactory implements BridgeFactory {
   @Override
   public final Bridge create(BridgeSource source, DrawableSource drawableSource) {
      return new DefaultBridge(source, drawableSource);
   }

   /**
    * With no state to compare, any instance equals any other, and hashCode stays consistent with
    * that by using the class hash.
    */
   @Override
   public final boolean equals(Object other) {
      return other instanceof DefaultBridgeFactory;
   }

   @Override
   public final int hashCode() {
      return DefaultBridgeFactory.class.hashCode();
   }
}
