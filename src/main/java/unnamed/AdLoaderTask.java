/*
 * Keeps a context, request config, ad unit id and listener, and gives three ways to get a result
 * from them. a() calls exd.y with the context and the tag "app_open" and returns a new jmf. b()
 * casts the provider's d field to cee and calls u with the stored values and 4. c() hands the
 * values to the given use object, wrapping the context in mb7 and adding the constant 263305000.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class AdLoaderTask extends dyd {
    public final Context context;
    public final bdh adConfig;
    public final String adUnitId;
    public final zhe listener;
    public final exd sdkProvider;

    public AdLoaderTask(exd adSdkProvider, Context context, bdh request, String adUnitId, zhe listener) {
        this.context = context;
        this.adConfig = request;
        this.adUnitId = adUnitId;
        this.listener = listener;
        // Only the provider is null-checked: a null provider throws NullPointerException here,
        // while the other arguments are stored as given.
        exd adSdkProvider2 = Objects.requireNonNull(adSdkProvider);
        this.sdkProvider = adSdkProvider2;
    }

    @Override
    public final Object a() {
        exd.y(this.context, "app_open");
        return new jmf();
    }

    @Override
    public final Object b() {
        cee sdkProviderValue = (cee)this.sdkProvider.d;
        zhe listenerWrapper = this.listener;
        return sdkProviderValue.u(this.context, this.adConfig, this.adUnitId, listenerWrapper, 4);
    }

    @Override
    public final Object c(use request) {
        mb7 contextWrapper = new mb7(this.context);
        zhe listenerWrapper = this.listener;
        return request.S1(contextWrapper, this.adConfig, this.adUnitId, listenerWrapper, 263305000);
    }
}
