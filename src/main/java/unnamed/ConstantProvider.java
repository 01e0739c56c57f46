/*
 * Zero-argument function that returns the ValueHolder it was built with.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConstantProvider extends LambdaBase implements Function0 {
    public final byte type;
    public final ValueHolder value;

    public ConstantProvider(ValueHolder valueHolder, byte b) {
        super(0);
        this.type = b;
        this.value = valueHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every type code, including the default, returns the same held value, so the byte changes
        // no result. A null holder is returned as null.
        switch (this.type) {
            case 0:
                return this.value;
            case 1:
                return this.value;
            case 2:
                return this.value;
            case 3:
                return this.value;
            case 4:
                return this.value;
            case 5:
                return this.value;
            case 6:
                return this.value;
            case 7:
                return this.value;
            default:
                return this.value;
        }
    }
}
