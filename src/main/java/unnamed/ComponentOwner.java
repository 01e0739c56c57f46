/*
 * Supplies a lifecycle, a saved-state registry and a view model store on behalf of a HostFragment,
 * creating the first two lazily. ensureInitialized builds the lifecycle registry and the
 * saved-state registry together, attaches the registry and then runs the restarter. The lifecycle,
 * saved-state and store getters all go through it. View model creation draws the Application, the
 * fragment and its arguments from the owning fragment.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.Map;

public final class ComponentOwner implements ViewModelFactoryOwner, SavedStateOwner, VideoPlayerListener {
    public ClientProvider defaultFactory;
    public final MainThreadRunnableTwo restarter;
    public final EntryStore viewModelStore;
    public final HostFragment owner;
    public LifecycleRegistry lifecycleRegistry = null;
    public SavedStateController savedStateController = null;

    public ComponentOwner(
        HostFragment fragment,
        EntryStore viewModelStore,
        MainThreadRunnableTwo restarter
    ) {
        this.owner = fragment;
        this.viewModelStore = viewModelStore;
        this.restarter = restarter;
    }

    /**
     * lifecycleRegistry stays null until ensureInitialized runs, so ensureInitialized or one of
     * the getters must be called before this.
     */
    public final void handleLifecycleEvent(LifecycleEvent event) {
        lifecycleRegistry.handleLifecycleEvent(event);
    }

    /**
     * The null check makes this idempotent: the first call creates everything and runs the
     * restarter once, and later calls do nothing. performAttach runs before the restarter, so the
     * registry is already attached when the restarter's work starts.
     */
    public final void ensureInitialized() {
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this, true);
            SavedStateRegistryImpl registry = new SavedStateRegistryImpl(this, new CaseInvoker(this, (byte) 17));
            savedStateController = new SavedStateController(registry);
            registry.performAttach();
            restarter.run();
        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        Application application = null;
        Context context = owner.requireContext().getApplicationContext();
        while (true) {
            if (context instanceof ContextWrapper) {
                if (context instanceof Application) {
                    application = (Application) context;
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                break;
            }
        }
        CreationExtras extras = new CopiedParamMap(0);
        Map map = extras.map;
        if (application != null) {
            map.put(ViewModelFactoryKeys.APPLICATION_KEY, application);
        }
        map.put(SavedStateKeys.REGISTRY_OWNER_KEY, owner);
        map.put(SavedStateKeys.VIEW_MODEL_STORE_OWNER_KEY, this);
        if (owner.arguments != null) {
            map.put(SavedStateKeys.DEFAULT_ARGS_KEY, owner.arguments);
        }
        return extras;
    }

    @Override
    public ClientProvider getDefaultViewModelProviderFactory() {
        final ClientProvider provider = owner.getDefaultViewModelProviderFactory();
        if (provider != owner.defaultFactory) {
            defaultFactory = provider;
            return defaultFactory;
        }
        if (defaultFactory == null) {
            Context context = owner.requireContext().getApplicationContext();
            Application application = null;
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (context instanceof Application) {
                        application = (Application) context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                } else {
                    break;
                }
            }
            defaultFactory = new SavedStateViewModelFactory(
                application,
                owner,
                owner.arguments
            );
        }
        return defaultFactory;
    }

    @Override
    public Lifecycle getLifecycle() {
        ensureInitialized();
        return lifecycleRegistry;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        ensureInitialized();
        return savedStateController.registry;
    }

    @Override
    public EntryStore getViewModelStore() {
        ensureInitialized();
        return viewModelStore;
    }
}
