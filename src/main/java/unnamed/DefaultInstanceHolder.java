package unnamed;

public final class DefaultInstanceHolder {

    /**
     * Created before the static block runs, because static initializers execute in textual order.
     */
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();

    static {
        // Reading the field makes sure Defaults is initialized along with this class
        Object value = Defaults.value;
    }
}
