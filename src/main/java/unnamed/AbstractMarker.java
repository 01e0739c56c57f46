/*
 * Abstract base that passes mode 0 to its parent and exposes DEFAULT_MODE as 0.
 */
package unnamed;

public abstract class AbstractMarker extends BaseStub implements StubInterface {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    protected AbstractMarker() {
        super(0);
    }
}
