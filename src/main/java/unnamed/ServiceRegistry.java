/*
 * Builds one network client from the config, plus seven FilterOwner stores that differ only in
 * their byte argument, 17 through 23. Everything is created eagerly in the constructor and held in
 * final fields.
 */
package unnamed;

public final class ServiceRegistry {
    public final NetworkClient network;
    public final FilterOwner cacheStore;
    public final FilterOwner settingsStore;
    public final FilterOwner userStore;
    public final FilterOwner sessionStore;
    public final FilterOwner eventStore;
    public final FilterOwner adStore;
    public final FilterOwner metricsStore;

    public ServiceRegistry(ClientConfig config) {
        this.network = new NetworkClient(config);
        this.cacheStore = new FilterOwner((byte)17);
        this.settingsStore = new FilterOwner((byte)18);
        this.userStore = new FilterOwner((byte)19);
        this.sessionStore = new FilterOwner((byte)20);
        this.eventStore = new FilterOwner((byte)21);
        this.adStore = new FilterOwner((byte)22);
        this.metricsStore = new FilterOwner((byte)23);
    }
}
