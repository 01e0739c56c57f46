/*
 * Singleton holder whose static factory wraps the default instance in a new FilterAdapter on each
 * call.
 */
package unnamed;

public final class SharedProvider {
   public static final SharedProvider INSTANCE;

   public static LambdaSMTLIB2Emitter createDefault() {
      return new FilterAdapter(Defaults.INSTANCE);
   }

   static {
      SharedProvider provider = new SharedProvider();
      INSTANCE = provider;
   }
}
