/*
 * Captures every parameter of a competition banner item and, when a composer calls it, renders the
 * banner inside ComposeUtilsKt.LoadingIndicator, gated by enabled. The banner body is a composable
 * lambda under a fixed key around a new CompetitionBannerContent. When the composer's R check
 * fails, the group is skipped instead.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemComposable implements Function2 {
    public final boolean enabled;
    public final List items;
    public final FlowSource style;
    public final Match theme;
    public final Integer count;
    public final List labels;
    public final List options;
    public final Team state;
    public final Function2 content;
    public final boolean selected;
    public final Function0 onClick;
    public final int index;
    public final Function1 onSelect;
    public final ry6 shape;
    public final AdsSpace alignment;
    public final Navigator2 context;

    public ItemComposable(boolean enabled, List items, FlowSource style, Match theme, Integer count, List labels, List options, Team state, Function2 content, boolean selected, Function0 onClick, int index, Function1 onSelect, ry6 shape, AdsSpace alignment, Navigator2 context) {
        this.enabled = enabled;
        this.items = items;
        this.style = style;
        this.theme = theme;
        this.count = count;
        this.labels = labels;
        this.options = options;
        this.state = state;
        this.content = content;
        this.selected = selected;
        this.onClick = onClick;
        this.index = index;
        this.onSelect = onSelect;
        this.shape = shape;
        this.alignment = alignment;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg must be an Integer, or a ClassCastException is thrown. It is masked to its
        // low two bits before both tests, so z is false only for exactly 2; for example, 7 gives
        // 3, z true and i 1.
        int intValue = ((Integer) changedArg).intValue() & 3;
        boolean z = false;
        if (intValue != 2) {
            z = true;
        }
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.R(i, z)) {
            // Each executed call builds a new CompetitionBannerContent from every field except
            // enabled, wraps it with ComposeLambdaFactory.composableLambda under the fixed key,
            // and passes enabled straight to LoadingIndicator with 48 as its flags.
            ComposeUtilsKt.LoadingIndicator(this.enabled, ComposeLambdaFactory.composableLambda(-480718859, new CompetitionBannerContent(this.items, this.style, this.theme, this.count, this.labels, this.options, this.state, this.content, this.selected, this.onClick, this.index, this.onSelect, this.shape, this.alignment, this.context), composerImpl), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
