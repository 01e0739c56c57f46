/*
 * Returns the wrapped value for a Success and null for a Failure, and marks any other subclass
 * unreachable.
 */
package unnamed;

public abstract class OptionalValue {
   public final Object getValue() {
      if(!(this instanceof Failure)) {
         if(this instanceof Success) {
            return ((Success)this).value;
         } else {
            Unreachable.markUnreachable();
            return null;
         }
      } else {
         return null;
      }
   }
}
