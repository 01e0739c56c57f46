/*
 * Wraps a ValueProvider2 so its value is computed once and then returned to every later get2 call.
 * It uses double-checked locking on the volatile instance field, with UNSET marking a value not
 * yet computed.
 */
package unnamed;

public final class ScopedProvider implements ValueProvider2 {

    public static final Object UNSET = new Object();

    public volatile ValueProvider2 provider;
    public volatile Object instance;


    /**
     * An existing ScopedProvider is returned as is, so wrapping twice never nests two caches.
     */
    public static ScopedProvider of(ValueProvider2 delegate)  {
        if (delegate instanceof ScopedProvider) {
            ScopedProvider result = (ScopedProvider) delegate;
            return result;
        }
        ScopedProvider result = new ScopedProvider();
        result.instance = UNSET;
        result.provider = delegate;
        return result;
    }


    @Override
    public Object get2() {
        Object
                result = instance;
        Object unset
                = UNSET;
        if (result == unset) {
            synchronized (this) {
                result = instance;
                if (result == unset) {
                    result = provider.get2();
                    Object currentInstance = instance;

                    // A recursive get2 from inside the delegate on the same thread can set
                    // instance first, because the lock is reentrant; a matching result is
                    // accepted, a different one throws.
                    if (!(currentInstance == unset || currentInstance == result)) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    // Ok assign the instance field now
                    this.instance = result;
                    // clear out the reference to the provider
                    this.provider = null;
                }
            }
        }
        return result;
    }

}
