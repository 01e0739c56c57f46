/*
 * Composable content that shows a widget grid of the captured items, highlights and sponsor data
 * while bannerVisible holds false, and draws nothing while it holds true. Each run puts the
 * LevelProvider's outer radius into the grid's padding. One remembered click handler is reused
 * across recompositions until onSponsorClick changes.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SponsorBannerLambda implements ComposableFunction3 {
    /**
     * Read as a Boolean on every run, so it must hold a non-null Boolean; it is also handed to the
     * click handler.
     */
    public final ValueState $bannerVisible$delegate;
    public final Context $context;
    public final ContentOptions $eventTracker;
    public final ColorPalette $layoutConfig;
    public final String $eventName;
    public final boolean $isTablet;
    public final List $items;
    public final List $highlights;
    public final String $sponsorName;
    public final Integer $iconResId;
    public final Function1 $onSponsorClick;
    public final Navigator2 $navigator;

    public SponsorBannerLambda(ValueState valueState, Context context, ContentOptions contentOptions, ColorPalette colorPalette, String str, boolean z10, List list, List list2, String str2, Integer num, Function1 function1, Navigator2 navigator2) {
        this.$bannerVisible$delegate = valueState;
        this.$context = context;
        this.$eventTracker = contentOptions;
        this.$layoutConfig = colorPalette;
        this.$eventName = str;
        this.$isTablet = z10;
        this.$items = list;
        this.$highlights = list2;
        this.$sponsorName = str2;
        this.$iconResId = num;
        this.$onSponsorClick = function1;
        this.$navigator = navigator2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LevelProvider levelProvider = (LevelProvider) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        levelProvider.getClass();
        // With bits 2 and 4 clear, the composer is asked whether levelProvider changed, and 4 is
        // recorded if it did or 2 if not.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(levelProvider) ? 4 : 2;
        }
        // Example: 0 becomes 4 or 2 above, and neither masks to 18, so the body runs; a changed
        // value of 18 skips.
        boolean shouldRender = (changed & 19) != 18;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            ValueState bannerVisible = this.$bannerVisible$delegate;
            if (!(Boolean) bannerVisible.getValue()) {
                composerImpl.startReplaceGroup(1070057488);
                float outerRadius = levelProvider.getOuterRadius();
                // Of the padding values, only the second one, the outer radius, is nonzero.
                Modifier2 modifier = PaddingExtensions.paddingDefault(BaseModifier.INSTANCE, 0.0f, outerRadius, 0.0f, 0.0f, 13);
                Function1 onSponsorClick = this.$onSponsorClick;
                boolean callbackChanged = composerImpl.changed(onSponsorClick);
                Object remembered = composerImpl.rememberedValue();
                // EMPTY marks a slot where nothing has been remembered yet; in that case, or when
                // the callback changed, a new ClickHandler is stored, and otherwise the stored one
                // is reused.
                if (callbackChanged || remembered == ComposerConstants.EMPTY) {
                    remembered = new ClickHandler(bannerVisible, onSponsorClick, (byte) 11);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function1 clickCallback = (Function1) remembered;
                WidgetGridComposables.WidgetGrid(modifier, this.$context, this.$eventTracker, this.$layoutConfig, this.$eventName, this.$isTablet, this.$items, this.$highlights, this.$sponsorName, this.$iconResId, clickCallback, this.$navigator, composerImpl, 0, 512, 0);
                composerImpl.endReplaceGroup(false);
            } else {
                // The true branch still opens and closes a group of its own, with a key that
                // differs from the grid branch's key.
                composerImpl.startReplaceGroup(1070830566);
                composerImpl.endReplaceGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
