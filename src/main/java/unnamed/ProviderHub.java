/*
 * Holds one default, config, storage and options provider, each created in the constructor;
 * INSTANCE is the copy built when the class loads.
 */
package unnamed;

public final class ProviderHub {

    public static final ProviderHub INSTANCE = new ProviderHub();

    public final DefaultProvider defaults;
    public final ConfigProvider config;
    public final StorageProvider storage;
    public final OptionsProvider options;

    public ProviderHub() {
        this.defaults = new DefaultProvider();
        this.config = new ConfigProvider();
        this.storage = new StorageProvider();
        this.options = new OptionsProvider();
    }
}
