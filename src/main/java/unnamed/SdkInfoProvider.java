/*
 * Builds an SdkInfo on each call from the current context and settings. It loads the app services
 * registry with the default executor and requests a method by its string name, with
 * SdkConstants.DEFAULT as both type arguments. It then wraps the context, that method, the
 * executor and the DirectExecutor2.CONFIG pool.
 */
package unnamed;

import android.content.Context;

public final class SdkInfoProvider implements ValueResolver {
    public final ContextProvider contextProvider;

    public final SettingsProvider settingsProvider;

    public SdkInfoProvider(ContextProvider contextProvider, SettingsProvider settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final SdkInfo getSdkInfo() {
        Context context = this.contextProvider.getContext();
        Settings settings = (Settings) this.settingsProvider.get();
        ThreadPool threadPool = DirectExecutor2.CONFIG;
        NullChecks.checkNonNullProvision(threadPool);
        AppServices appServices = AppServices.INSTANCE;
        appServices.registry.load(context, ThreadPools.defaultExecutor(), settings);
        // The method lookup uses the registry returned by this load call.
        ServiceRegistry serviceRegistryLoad = appServices.registry.load(context, ThreadPools.defaultExecutor(), settings);
        ArgType argType = SdkConstants.DEFAULT;
        SdkMethod method = serviceRegistryLoad.callMethod("google.afma.sdkConstants.getSdkConstants", argType, argType);
        return new SdkInfo(context, method, ThreadPools.defaultExecutor(), threadPool);
    }
}
