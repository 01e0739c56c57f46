/*
 * Pairs a client provider with an EntityConverter built once for each holder.
 */
package unnamed;

public final class ServiceHolder {
    public final Provider4 client;
    public final EntityConverter converter;

    public ServiceHolder(Provider4 client) {
        this.client = client;
        this.converter = new EntityConverter((byte) 7);
    }
}
