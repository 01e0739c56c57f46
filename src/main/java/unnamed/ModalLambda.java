/*
 * Compose lambda with two forms chosen by constructor. Mode 0 renders a DetailHeader from three
 * strings, and mode 1 renders a team card from a modifier, a TeamInfo and a handler. Both forms
 * share one callback and flags, and the three Object slots are cast back to the types that the
 * chosen constructor stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModalLambda implements Function2 {
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function0 callback;
    public final short flags;

    /**
     * Stores the handler in third and the callback in its own field, so that the default branch's
     * casts of first, second and third line up.
     */
    public ModalLambda(
            jt6 modifier, TeamInfo destinationsNavigatorRoot, Function0 callback, Function1 handler, int flags) {
        this.mode = (byte) 1;
        this.first = modifier;
        this.second = destinationsNavigatorRoot;
        this.callback = callback;
        this.third = handler;
        this.flags = (short) flags;
    }


    public ModalLambda(
            String firstText, String secondText, String thirdText, Function0 callback, int flags) {
        this.mode = (byte) 0;
        this.first = firstText;
        this.second = secondText;
        this.third = thirdText;
        this.callback = callback;
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        byte b = mode;
        short s = flags;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Only mode 0 takes the header path. Any other mode, including 1, falls to the default
        // branch and must have been built by the team-card constructor, or the casts fail.
        switch (b) {
            case 0: {
                String firstText = (String) first;
                String secondText = (String) second;
                String thirdText = (String) third;
                wg1 composer = (wg1) composerArg;
                ((Integer) flagsArg).intValue();
                // The stored flags are ORed with 1 before fe8.n. For example, flags 4 become 5 and
                // flags 5 stay 5.
                ComposeUtilsKt.DetailHeader(fe8.n(s | 1), composer,
                        firstText, secondText, thirdText, callback);
                return Unit.a;
            }
            default: {
                jt6 modifier = (jt6) first;
                TeamInfo destinationsNavigatorRoot = (TeamInfo) second;
                Function1 handler = (Function1) third;
                wg1 composer = (wg1) composerArg;
                ((Integer) flagsArg).intValue();
                int changedFlags = fe8.n(s | 1);
                UiUtils2.renderTeamCard(modifier, destinationsNavigatorRoot, callback, handler, composer,
                        changedFlags);
                return Unit.a;
            }
        }
    }
}
