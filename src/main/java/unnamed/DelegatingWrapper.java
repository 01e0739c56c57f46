/*
 * Adds no behavior and passes the given object straight to the DelegatingWrapper3 constructor.
 */
package unnamed;

public final class DelegatingWrapper extends DelegatingWrapper3 {
   public DelegatingWrapper(GeneratedMessageBase player) {
      super(player);
   }
}
