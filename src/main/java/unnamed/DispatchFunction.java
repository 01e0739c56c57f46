/*
 * One-argument function that forwards each call to two wrapped functions, and the mode byte picks
 * how. Modes 1 and 2 pass the same value to first and then second. Any other mode treats the value
 * as a Boolean and splits it so that exactly one function gets TRUE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
    public final byte mode;
    public final Function1 first;
    public final Function1 second;

    public DispatchFunction(Function1 first, Function1 second, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                // When the value is true, first gets TRUE before second gets FALSE; when it is
                // false, second gets TRUE before first gets FALSE. A non-Boolean value fails the
                // cast.
                if (((Boolean) value).booleanValue()) {
                    this.first.invoke(Boolean.TRUE);
                    this.second.invoke(Boolean.FALSE);
                } else {
                    this.second.invoke(Boolean.TRUE);
                    this.first.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 1:
                this.first.invoke(value);
                this.second.invoke(value);
                return Unit.INSTANCE;
            case 2:
                this.first.invoke(value);
                this.second.invoke(value);
                return Unit.INSTANCE;
            default:
                // This is the same exclusive split as mode 0, used for every mode other than 0, 1
                // and 2.
                if (((Boolean) value).booleanValue()) {
                    this.first.invoke(Boolean.TRUE);
                    this.second.invoke(Boolean.FALSE);
                } else {
                    this.second.invoke(Boolean.TRUE);
                    this.first.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }
}
