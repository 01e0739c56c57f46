/*
 * Abstract base over ProtoBase that always passes 0 to its super constructor.
 */
package unnamed;

public abstract class AbstractBaseType extends ProtoBase implements ProtoInterface {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected AbstractBaseType() {
        super(0);
    }

}
