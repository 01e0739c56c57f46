/*
 * Wraps a two-argument function as a one-argument one. invoke casts its argument to PlayerLineup,
 * calls the function with the owner's teamId (or 0 when owner is null) and the lineup, and returns
 * Unit. Both kind values take the same path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BoundFunctionAdapter implements Function1 {

    public final Function2 function;
    public final Team owner;
    public final byte kind;

    public BoundFunctionAdapter(Function2 function, Team team, byte kind) {
        this.kind = kind;
        this.function = function;
        this.owner = team;
    }

    @Override
    public final Object invoke(Object p1) {
        PlayerLineup lineup = (PlayerLineup) p1;
        switch (kind) {
            case 0:
                // getClass() makes a null lineup fail here instead of inside the function.
                lineup.getClass();
                this.function.invoke(owner != null ? owner.teamId : 0, lineup);
                return Unit.INSTANCE;
            default:
                lineup.getClass();
                this.function.invoke(owner != null ? owner.teamId : 0, lineup);
                return Unit.INSTANCE;
        }
    }


}
