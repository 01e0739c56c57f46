/*
 * Provides one of two objects from a context, config and settings source. The constructor used
 * fixes kind, and the two constructors differ only in parameter order. provide reads all three
 * sources on every call, so each call builds a new instance.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory2 implements InstanceFactory {
    /**
     * Only ever 0 or 1, depending on which constructor ran.
     */
    public final byte kind;
    public final ContextProvider contextSource;
    public final ConfigSource configSource;
    public final ResultProvider settingsSource;

    // Builds a ServiceImpl (kind 0).
    public ServiceFactory2(ContextProvider context, ConfigSource config, ResultProvider settings) {
        super();
        this.kind = 0;
        this.contextSource = context;
        this.configSource = config;
        this.settingsSource = settings;
    }

    // Builds through TaskExecutorImpl (kind 1).
    public ServiceFactory2(ContextProvider context, ResultProvider settings, ConfigSource config) {
        super();
        this.kind = 1;
        this.contextSource = context;
        this.settingsSource = settings;
        this.configSource = config;
    }

    @Override
    public final Object provide() {
        byte k = this.kind;
        ConfigSource config = this.configSource;
        ResultProvider settings = this.settingsSource;
        ContextProvider context = this.contextSource;
        // Kind 0 passes the context, config value, settings value and the direct dispatcher, after
        // checkProvided has checked the dispatcher, to ServiceImpl.
        if (k == 0) {
            Context ctx = context.getContext();
            ConfigValue clock = (ConfigValue) config.obtain();
            SettingsValue app = settings.get();
            ConfigRecord dispatcher = DirectExecutor2.INSTANCE;
            ProviderChecks.checkProvided(dispatcher);
            return new ServiceImpl(ctx, clock, app, dispatcher);
        } else {
            // Kind 1 reads settings before config and hands creation to a new TaskExecutorImpl on
            // each call.
            Context ctx = context.getContext();
            SettingsValue app = settings.get();
            ConfigValue ds = (ConfigValue) config.obtain();
            TaskExecutorImpl v = new TaskExecutorImpl((byte) 0x18);
            return v.create(ctx, app, ds);
        }
    }
}
