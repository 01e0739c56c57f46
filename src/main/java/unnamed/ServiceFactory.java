/*
 * Provides one of three session types, chosen by the kind byte, from the application context and
 * the result provider's dispatcher. Kind 0 gives a FlagSession with the flag store's list, kind 1
 * a SimpleSession, and any other kind a ConfiguredSession with the shared default ConfigRecord.
 * Both providers are queried again on every provide call.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ServiceFactory implements SessionFactory {
    public final byte kind;
    public final ContextProvider contextProvider;
    public final ResultProvider dispatcherProvider;

    public ServiceFactory(ContextProvider contextProvider, ResultProvider resultProvider, byte kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.dispatcherProvider = resultProvider;
    }

    @Override // unnamed.SessionFactory
    public final Object provide() {
        byte kind = this.kind;
        ResultProvider resultProvider = this.dispatcherProvider;
        ContextProvider applicationContextProvider = this.contextProvider;
        switch (kind) {
            case 0:
                Context context = applicationContextProvider.get();
                AdFlag defaultKey = AdFlags2.DEFAULT_KEY;
                // The flag list is read from the FlagProvider singleton's store on each call to
                // provide.
                ArrayList flags = FlagProvider.instance.store.toList();
                Dispatcher dispatcher = resultProvider.getValue();
                return new FlagSession(context, flags, dispatcher);
            case 1:
                Context simpleContext = applicationContextProvider.get();
                return new SimpleSession(simpleContext, resultProvider.getValue());
            default:
                Context configuredContext = applicationContextProvider.get();
                Dispatcher configuredDispatcher = resultProvider.getValue();
                ConfigRecord configRecord = DirectExecutor2.DEFAULT;
                // The default ConfigRecord goes through UiComponents.checkNonNullProvision before
                // it reaches the session.
                UiComponents.checkNonNullProvision(configRecord);
                return new ConfiguredSession(configuredContext, configuredDispatcher, configRecord);
        }
    }
}
