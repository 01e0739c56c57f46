package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
    public final byte mode;
    public final Function1 first;
    public final Function1 second;

    public DispatchFunction(Function1 function1, Function1 function12, byte b) {
        this.mode = b;
        this.first = function1;
        this.second = function12;
    }

    /**
     * Modes 0 and any other value except 1 and 2 treat the input as an exclusive toggle: true
     * sends true to first then false to second, and false sends true to second then false to
     * first. Modes 1 and 2 pass the value to first, then second. A non-Boolean input in the toggle
     * modes throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Function1 function1 = this.second;
        Function1 function12 = this.first;
        switch (b) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    function12.invoke(Boolean.TRUE);
                    function1.invoke(Boolean.FALSE);
                } else {
                    function1.invoke(Boolean.TRUE);
                    function12.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 1:
                function12.invoke(obj);
                function1.invoke(obj);
                return Unit.INSTANCE;
            case 2:
                function12.invoke(obj);
                function1.invoke(obj);
                return Unit.INSTANCE;
            default:
                if (((Boolean) obj).booleanValue()) {
                    function12.invoke(Boolean.TRUE);
                    function1.invoke(Boolean.FALSE);
                } else {
                    function1.invoke(Boolean.TRUE);
                    function12.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }
}
