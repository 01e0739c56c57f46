/*
 * A coroutine context element that always reports the shared KEY. Lookup, removal and combination
 * are delegated to the kotlin.coroutines.e helpers.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineKeyElement implements CoroutineContext.Element {
   /**
    * One key object is shared by all instances, so all of them report the same key.
    */
   public static final ElementKey KEY = new ElementKey((byte) 14);

   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      return kotlin.coroutines.e.a(this, key);
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      // With a single element, folding is one call of the operation on the initial value and this
      // element.
      return operation.invoke(initial, this);
   }

   @Override
   public final CoroutineContext.Key getKey() {
      return KEY;
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      return kotlin.coroutines.e.b(this, key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return kotlin.coroutines.e.c(this, context);
   }
}
