/*
 * Bundles the arguments of one of four composable calls and replays that call when invoked as a
 * two-argument function with a composer and a changed mask. Each constructor fixes kind (0 to 3)
 * and stores its arguments in shared generic fields. invoke switches on kind, casts the fields
 * back and calls the matching renderer. The fields hold different types per kind, so a constructor
 * and its invoke branch must agree on which field holds which argument.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper implements Function2 {
    /**
     * Selects the invoke branch. Any value other than 0, 1 or 2 goes to the default branch, which
     * the constructor taking a String and a GameMedia reaches with 3.
     */
    public final byte kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final boolean flag;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final Object state;
    /**
     * For kinds 0, 1 and 3 this is the caller's changed mask, and invoke ORs in 1 before passing
     * it on. Kind 2 stores a plain int argument here instead.
     */
    public final int flags;

    /**
     * Kind 1: the fourth parameter is stored in sixthArg and invoke passes it back as the fourth
     * argument, so TeamTabsComposables.render sees the arguments in constructor order.
     */
    public ComposeContentWrapper(InitialPlayerState firstArg, String secondArg, boolean flag, Function0 sixthArg, Function0 thirdArg, Function0 fourthArg, Function0 fifthArg, Navigator2 state, int flags) {
        this.kind = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
        this.sixthArg = sixthArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
    case 0:
        Modifier2 modifier2 = (Modifier2) this.firstArg;
        DailyQuizInfo dailyQuizInfo = (DailyQuizInfo) this.secondArg;
        QuizAnswerState answerState = (QuizAnswerState) this.thirdArg;
        Item item = (Item) this.fourthArg;
        FanUserInfo fanUserInfo = (FanUserInfo) this.fifthArg;
        boolean z = this.flag;
        Function0 function0 = (Function0) this.sixthArg;
        Navigator2 navigator2 = (Navigator2) this.state;
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        int a = ParcelHelper.spreadBits(this.flags | 1);
        UiHelpers2.renderAnswerSection(modifier2, dailyQuizInfo, answerState, item, fanUserInfo, z, function0, navigator2, composer2, a);
        return Unit.INSTANCE;
    case 1:
        TeamTabsComposables.render((InitialPlayerState) this.firstArg, (String) this.secondArg, this.flag, (Function0) this.sixthArg, (Function0) this.thirdArg, (Function0) this.fourthArg, (Function0) this.fifthArg, (Navigator2) this.state, (Composer) composer, ParcelHelper.spreadBits(this.flags | 1));
        return Unit.INSTANCE;
    case 2:
        List list = (List) this.firstArg;
        MutableState mutableState = (MutableState) this.secondArg;
        boolean z2 = this.flag;
        List list2 = (List) this.thirdArg;
        Function1 function1 = (Function1) this.fourthArg;
        Function1 function12 = (Function1) this.fifthArg;
        int i = this.flags;
        String str = (String) this.sixthArg;
        Function1 function13 = (Function1) this.state;
        Composer composer3 = (Composer) composer;
        ((Integer) changed).getClass();
        // Kind 2 passes 1 through spreadBits rather than the stored int, which goes to
        // ComposeErrorContent as its seventh argument.
        int b = ParcelHelper.spreadBits(1);
        AppUtils2.ComposeErrorContent(list, mutableState, z2, list2, function1, function12, i, str, function13, composer3, b);
        return Unit.INSTANCE;
    default:
        FilterList.render((String) this.firstArg, (GameMedia) this.secondArg, (Function1) this.thirdArg, this.flag, (Function1) this.fourthArg, (Function1) this.fifthArg, (String) this.sixthArg, (Navigator2) this.state, (Composer) composer, ParcelHelper.spreadBits(this.flags | 1));
        return Unit.INSTANCE;
}
    }

    /**
     * Kind 0: the fields are filled in the order UiHelpers2.renderAnswerSection takes its
     * arguments; only the changed mask is derived, from flags.
     */
    public ComposeContentWrapper(Modifier2 firstArg, DailyQuizInfo secondArg, QuizAnswerState thirdArg, Item fourthArg, FanUserInfo fifthArg, boolean flag, Function0 sixthArg, Navigator2 state, int flags) {
        this.kind = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.flag = flag;
        this.sixthArg = sixthArg;
        this.state = state;
        this.flags = flags;
    }

    /**
     * Kind 3: the GameMedia sits in secondArg, one Function1 comes before flag and two come after
     * it, matching the argument order of FilterList.render.
     */
    public ComposeContentWrapper(String firstArg, GameMedia secondArg, Function1 thirdArg, boolean flag, Function1 fourthArg, Function1 fifthArg, String sixthArg, Navigator2 state, int flags) {
        this.kind = 3;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.state = state;
        this.flags = flags;
    }

    public ComposeContentWrapper(List firstArg, MutableState secondArg, boolean flag, List thirdArg, Function1 fourthArg, Function1 fifthArg, int flags, String sixthArg, Function1 state, int changedBits) {
        this.kind = 2;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.flags = flags;
        this.sixthArg = sixthArg;
        this.state = state;
    }
}
