/*
 * Holder that passes an object and a kind byte unchanged to TypedHolder.
 */
package unnamed;

public final class DispatchLambdaAdapter extends TypedHolder {
   public DispatchLambdaAdapter(Object obj, byte kind) {
      super(obj, kind);
   }
}
