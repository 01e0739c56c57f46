/*
 * Wraps a composable content lambda and its item list as a two-argument function that a composer
 * calls with its change flags. When the composer's R check passes, the content runs with the
 * items; otherwise the current group is skipped. Both branches of the kind switch follow the same
 * steps.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableItemLambda implements Function2 {
    /**
     * Selects the switch branch in invoke; any value other than 0 takes the default branch.
     */
    public final byte kind;
    public final ComposableLambdaHolder content;
    public final ArrayList items;

    public ComposableItemLambda(ComposableLambdaHolder content, ArrayList items, byte kind) {
        this.kind = kind;
        this.content = content;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                boolean z = false;
                // The second argument to R is false only when the low two bits equal 2. For
                // example, changed = 6 (binary 110) gives 2 and false, while changed = 5 gives 1
                // and true.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(i, z)) {
                    // The trailing 0 is passed as the changed flags for the content call.
                    this.content.invoke(this.items, composerImpl, 0);
                } else {
                    // When R returns false, the content is not run and the composer jumps to the
                    // end of the current group.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer otherComposer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                boolean execute = false;
                if ((changed & 3) != 2) {
                    execute = true;
                }
                int forced = changed & 1;
                ComposerImpl otherComposerImpl = (ComposerImpl) otherComposer;
                if (otherComposerImpl.R(forced, execute)) {
                    this.content.invoke(this.items, otherComposerImpl, 0);
                } else {
                    otherComposerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
