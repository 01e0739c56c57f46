/*
 * Kotlin no-argument lambda bound to a ScreenHost. Its type byte selects one of three jobs: 0
 * obtains the ScreenViewModel through the owner's store, 1 delegates to ScreenHost.provideValue,
 * and any other value hides two views of the owner's binding and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderInitializer implements Function0 {
    public final byte type;
    public final ScreenHost owner;

    public ProviderInitializer(ScreenHost owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String key;
        switch (this.type) {
            case 0:
                VideoPlayerListener videoPlayerListener = this.owner.storeOwner;
                key = this.owner.viewModelKey;
                // A null viewModelKey falls back to the empty string, so the lookup below always
                // has a key.
                if (key == null) {
                    key = "";
                }
                EntryStore viewModelStore = videoPlayerListener.getViewModelStore();
                ClientProvider factory = SharedHelpers2.defaultViewModelFactory(videoPlayerListener);
                ViewModelExtras defaultCreationExtras = SharedHelpers2.defaultViewModelExtras(videoPlayerListener);
                // The provider combines the owner's store, default factory and default creation
                // extras, then is asked for a ScreenViewModel under the chosen key.
                TaskExecutorImpl taskExecutorImpl = new TaskExecutorImpl(viewModelStore, factory, defaultCreationExtras);
                ClassReference modelClass = ReflectionFactory.factory.getOrCreateKotlinClass(ScreenViewModel.class);
                return (ScreenViewModel) taskExecutorImpl.getViewModel(modelClass, key);
            case 1:
                return ScreenHost.provideValue(this.owner);
            default:
                // 4 is View.INVISIBLE, so both views keep their space in the layout but are not
                // drawn.
                this.owner.binding.primaryView.setVisibility(4);
                this.owner.binding.secondaryView.setVisibility(4);
                return Unit.INSTANCE;
        }
    }
}
