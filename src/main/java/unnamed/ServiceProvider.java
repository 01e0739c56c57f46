/*
 * Supplies an object bound to the captured context, chosen by kind. Kinds 0 to 3 build a new
 * compat object, cache store, token store or config store on every get. Any other kind returns a
 * single static SessionCache, created on first use under the class lock and reused after that.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ServiceProvider implements InstanceSupplier {
    public final byte kind;
    public final Context context;

    public ServiceProvider(Context ctx, byte kind) {
        super();
        this.kind = kind;
        this.context = ctx;
    }

    @Override
    public final Object get() {
        byte k = this.kind;
        Context ctx = this.context;
        switch (k) {
            case 0:
                return SdkCompat.create(ctx);
            case 1:
                return new CacheStore(ctx);
            case 2:
                // The token store is given a system time source.
                return new TokenStore(ctx, new SystemTimeSource());
            case 3:
                return new ConfigStore(ctx);
            default:
                SessionCache result;
                PathwayList temp_lock = SessionCache.defaults;
                Class<SessionCache> temp_class = SessionCache.class;
                // Lazily creates the shared instance.
                synchronized (temp_class) {
                    result = SessionCache.instance;
                    if (result == null) {
                        Long client_id = -9223372036854775807L;
                        Context ext_context;
                        // A null context is allowed and yields a null application context. Only
                        // the first caller's context is used; later contexts are ignored.
                        if (ctx == null) {
                            ext_context = null;
                        } else {
                            ext_context = ctx.getApplicationContext();
                        }
                        // Defaults keyed by int: key 0 gets 1000000, and keys 2, 3, 4, 5, 7, 9 and
                        // 10 all get the same constant.
                        HashMap map = new HashMap(8);
                        map.put(0, 1000000L);
                        map.put(2, client_id);
                        map.put(3, client_id);
                        map.put(4, client_id);
                        map.put(5, client_id);
                        map.put(10, client_id);
                        map.put(9, client_id);
                        map.put(7, client_id);
                        result = new SessionCache(ext_context, map);
                        SessionCache.instance = result;
                    }
                }
                return result;
        }
    }
}
