/*
 * Draws a full-width vote image 205 units tall as a three-argument composable; the variant, fixed
 * by which constructor ran, picks the source. Variant 0 draws in a content scope from
 * theListInfo.imgUrl and adds a padding wrapper, while any other variant draws in a footer scope
 * from the vote question's image URL with no padding. Both skip the group when the composer
 * declines to render, request the image with a seven-day max-age cache header, and remember a
 * layout lambda keyed on the index.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

public final class VoteImageComposable implements ComposableFunction3 {
    /**
     * 0 comes from the four-argument constructor and 1 from the three-argument one; invoke treats
     * any value other than 0 as the footer variant.
     */
    public final byte variant;
    public final Context context;
    public final TheListState theListState;
    public final int index;

    public VoteImageComposable(int i, ContentOptions contentOptions, TheListState theListState, Context context) {
        this.variant = (byte) 0;
        this.context = context;
        this.theListState = theListState;
        this.index = i;
    }

    public VoteImageComposable(Context context, TheListState theListState, int i) {
        this.variant = (byte) 1;
        this.context = context;
        this.theListState = theListState;
        this.index = i;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        Context context = this.context;
        TheListState theListState = this.theListState;
        int i = this.index;
        switch (b) {
            case 0:
                ContentScope contentScope = (ContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // The flags from the third argument are masked and handed to shouldRender; when it
                // declines, the group is skipped and nothing is drawn here.
                if (composerImpl.shouldRender(intValue & 1, (intValue & 17) != 16)) {
                    TheListInfo theListInfo = theListState.theListInfo;
                    // A missing list info passes a null URL on to the image client builder.
                    CachedImage buildCachedClient = GenericTypeUtils.buildCachedClient(context, theListInfo != null ? theListInfo.imgUrl : null, "max-age=604800");
                    ScaleMode scaleMode = ColorPalette3.imageScale;
                    boolean changed = composerImpl.changed(i);
                    Object remembered = composerImpl.rememberedValue();
                    // The layout lambda is rebuilt only when the index has changed or nothing is
                    // remembered yet, so recompositions with the same index reuse one instance.
                    if (changed || remembered == ComposerConstants.EMPTY) {
                        remembered = new ComposeLambda5(i, (byte) 7);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ApkSigUtil.drawIconButton(buildCachedClient, "Image Vote", ComposeUtils2.padding(ModifierFactory.height(ModifierFactory.fillMaxWidth(ComposeHelpers2.layout(BaseModifier.EMPTY, (ComposableFunction3) remembered), 1.0f), 205.0f), 0.0f, 0.0f, 0.0f, 12.0f, 7), scaleMode, PlaceholderPainter.DEFAULT, null, composerImpl, 1769520, 1944);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                FooterScope footerScope = (FooterScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                UiComposerImpl composerImpl2 = (UiComposerImpl) composer2;
                if (composerImpl2.shouldRender(intValue2 & 1, (intValue2 & 17) != 16)) {
                    String imageUrl = null;
                    TheListPlay theListPlay = theListState.theListPlay;
                    // A null play or a null question leaves the URL null rather than throwing.
                    if (theListPlay != null) {
                        VoteQuestion question = theListPlay.question;
                        if (question != null) {
                            imageUrl = question.imageUrl;
                        }
                    }
                    CachedImage cachedImage = GenericTypeUtils.buildCachedClient(context, imageUrl, "max-age=604800");
                    ScaleMode scaleMode2 = ColorPalette3.imageScale;
                    boolean changed2 = composerImpl2.changed(i);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (changed2 || remembered2 == ComposerConstants.EMPTY) {
                        remembered2 = new ComposeLambda5(i, (byte) 10);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    // The same drawing call as the content variant, but without the padding
                    // wrapper around the modifier.
                    ApkSigUtil.drawIconButton(cachedImage, "Image Vote", ModifierFactory.height(ModifierFactory.fillMaxWidth(ComposeHelpers2.layout(BaseModifier.EMPTY, (ComposableFunction3) remembered2), 1.0f), 205.0f), scaleMode2, PlaceholderPainter.DEFAULT, null, composerImpl2, 1769520, 1944);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
