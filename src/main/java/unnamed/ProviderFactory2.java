/*
 * Creates a ClientInstance by type code. Code 0, used by INSTANCE, delegates to
 * AppHelpers3.newInstanceOf with the requested class. Code 1 builds ClientInstanceImpl(true).
 * Other codes return a DefaultClientInstance and ignore the class.
 */
package unnamed;

public final class ProviderFactory2 implements ClientProvider {
    public final byte type;
    public static final ProviderFactory2 INSTANCE = new ProviderFactory2((byte) 0);

    public ProviderFactory2(byte b) {
        this.type = b;
    }

    @Override
    public final ClientInstance create(Class cls) {
        switch (this.type) {
            case 0:
                return AppHelpers3.newInstanceOf(cls);
            case 1:
                return new ClientInstanceImpl(true);
            default:
                return new DefaultClientInstance();
        }
    }
}
