/*
 * A composable lambda that packs three UI bodies behind one Function2, chosen by kind. Kind 0
 * forwards its fields to a gradient text call. Kind 1 and every other kind draw a column with a
 * progress bar and a confirm button, for a daily quiz state and for a list game state
 * respectively. The fields are shared across kinds, so their names fit only kind 0: for the other
 * kinds, label holds the state object, modifier the selection list, colors the confirm callback
 * and flags the amount subtracted from the timeout. The composer and the changed-flags integer
 * arrive as the two invoke arguments.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda7
implements Function2 {
    /**
     * Selects the body in invoke: 0 for text, 1 for the daily quiz layout, and any other value for
     * the list layout.
     */
    public final byte kind;
    public final Object label;
    /**
     * For kind 0 these are the caller's changed flags. For the other kinds it is the number
     * subtracted from the remembered timeout when progress is computed.
     */
    public final int flags;
    /**
     * This is the text color for kind 0. For the other kinds it is passed to the progress bar next
     * to the palette's progress color.
     */
    public final long color;
    public final Object modifier;
    public final Object colors;

    /**
     * Builds the kind 0 variant. The text, modifier, style, color and flags are stored in the
     * shared fields.
     */
    public ComposeLambda7(String string, Modifier2 mod, TextStyle3 style, long l, int n) {
        kind = 0;
        label = string;
        modifier = mod;
        colors = style;
        color = l;
        flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte currentKind = this.kind;
        // These are read once up front: the node factory, the top arrangement, the base alignment,
        // and the empty marker that shows a remembered slot has not been filled yet.
        HandlerConfig handlerConfig = ContentAlignment.nodeFactory;
        VerticalArrangement arrangement = AlignmentHolder.top;
        Alignment alignment = Alignment.base;
        EmptyMarker emptyMarker = ComposerConstants.emptyMarker;
        Object colorsValue = this.colors;
        Object modifierValue = this.modifier;
        int flagsValue = this.flags;
        Object labelValue = this.label;
        switch (currentKind) {
            case 0: {
                String string = (String) labelValue;
                Modifier2 mod = (Modifier2) modifierValue;
                TextStyle3 style = (TextStyle3) colorsValue;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // The lowest bit is ORed in before ChangedFlags.spreadBits, and the result goes to
                // the gradient text call with the stored fields.
                int changedFlags = ChangedFlags.spreadBits(flagsValue | 1);
                GradientTexts.gradient_text(string, mod, style, this.color, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                DailyQuizState quizState = (DailyQuizState) labelValue;
                Collection list = (List) modifierValue;
                Function0 onConfirm = (Function0) colorsValue;
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // The low two bits of changed decide, through shouldExecute, whether this body
                // runs or the composer skips to the end of the group.
                boolean shouldRender = (changed & 3) != 2;
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, shouldRender)) {
                    DailyQuizPlay play = quizState.dailyQuizPlay;
                    boolean timeoutChanged = composerImpl.changed(play != null ? Integer.valueOf(play.timeout) : null);
                    Object remembered = composerImpl.rememberedValue();
                    // The timeout is remembered and read again only when the play's timeout
                    // changes or nothing has been stored yet. A missing play stores 0.
                    if (timeoutChanged || remembered == emptyMarker) {
                        DailyQuizPlay currentPlay = quizState.dailyQuizPlay;
                        remembered = currentPlay != null ? currentPlay.timeout : 0;
                        composerImpl.updateRememberedValue(remembered);
                    }
                    int total = ((Number) remembered).intValue();
                    float progress;
                    // Progress is the remaining fraction. For example, timeout 30 and flags 12
                    // give (30 - 12) / 30 = 0.6. A timeout of 0 or less yields 0 instead of
                    // dividing by zero.
                    if (total > 0) {
                        float totalValue = total;
                        progress = (totalValue - flagsValue) / totalValue;
                    } else {
                        progress = 0.0F;
                    }
                    // Unlike the list variant, this column adds large padding around its
                    // full-width modifier.
                    Modifier2 columnModifier = ComposeHelpers3.withPaddingLarge(ModifierFactory.fillMaxWidth(alignment, 1.0F));
                    MeasurePolicy measurePolicy = LayoutFactory.columnPolicy(arrangement, ComposeDefaults.start, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap localMap = composerImpl.getCurrentLocalMap();
                    Modifier2 materialized = ModifierHelper.composeModifierRestart(composerImpl, columnModifier);
                    ThemeHolder.instance.getClass();
                    // Node setup follows the composer's order. It starts a reusable node, inserts
                    // one from the factory only while inserting and otherwise reuses the current
                    // one, then pushes the measure policy, locals, key hash and modifier before
                    // emitting children.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.insertNode(handlerConfig);
                    } else {
                        composerImpl.useNode();
                    }
                    Id3Utils.updateState(composerImpl, measurePolicy, ComposeSetters.setMeasurePolicy);
                    Id3Utils.updateState(composerImpl, localMap, ComposeSetters.setLocalMap);
                    Id3Utils.updateState(composerImpl, keyHash, ComposeSetters.setKeyHash);
                    Id3Utils.invalidate(composerImpl);
                    Id3Utils.updateState(composerImpl, materialized, ComposeSetters.setModifier);
                    // A new progress supplier is remembered only when the float changes, so the
                    // bar gets the same lambda while progress stays equal.
                    boolean progressChanged = composerImpl.changedFloat(progress);
                    Object progressProvider = composerImpl.rememberedValue();
                    if (progressChanged || progressProvider == emptyMarker) {
                        float value = progress;
                        progressProvider = (Function0) () -> Float.valueOf(value);
                        composerImpl.updateRememberedValue(progressProvider);
                    }
                    Function0 progressLambda = (Function0) progressProvider;
                    Modifier2 barModifier = ModifierFactory.fillMaxWidth(alignment, 1.0F);
                    DefaultHandler colorsKey = LocalColors.local;
                    long barColor = ((ColorPalette) composerImpl.consume(colorsKey)).progressColor;
                    Object drawStop = composerImpl.rememberedValue();
                    // The stop-drawing function is created on first composition and reused
                    // afterwards.
                    if (drawStop == emptyMarker) {
                        drawStop = new TaggedFunction1((byte) 6);
                        composerImpl.updateRememberedValue(drawStop);
                    }
                    Function1 drawStopLambda = (Function1) drawStop;
                    ProgressBars.linear(progressLambda, barModifier, this.color, barColor, 0, 0.0F, drawStopLambda, composerImpl, 1572912);
                    // The confirm button is enabled only when the selection list is non-empty. Its
                    // label resource depends on whether a quiz response already exists.
                    boolean enabled = !list.isEmpty();
                    ConfirmButtons.confirmButton(AppHelpers2.withBackgroundColor(ComposeUtils2.padAll(alignment, 16.0F), ((ColorPalette) composerImpl.consume(colorsKey)).buttonBackground, ColorScheme.shape), null, null, 0L, 0.0F, 0.0F, enabled,
                            JsonStreamUtils.stringResource(quizState.dailyQuizResponse != null ? 2131886352 : 2131886344, composerImpl), true, onConfirm, composerImpl, 100663296, 62);
                    // This closes the node opened by startReusableNode, keeping the composer's
                    // group structure balanced.
                    composerImpl.end(true);
                } else {
                    // A skipped body keeps the content composed earlier.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // This is the same layout as kind 1, but driven by the list game state, without
                // the extra column padding and with its own stop-drawing function.
                NBATheList theList = (NBATheList) labelValue;
                Collection list = (List) modifierValue;
                Function0 onConfirm = (Function0) colorsValue;
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean shouldRender = (changed & 3) != 2;
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, shouldRender)) {
                    TheListPlay play = theList.theListPlay;
                    boolean timeoutChanged = composerImpl.changed(play != null ? Integer.valueOf(play.timeout) : null);
                    Object remembered = composerImpl.rememberedValue();
                    if (timeoutChanged || remembered == emptyMarker) {
                        TheListPlay currentPlay = theList.theListPlay;
                        remembered = currentPlay != null ? currentPlay.timeout : 0;
                        composerImpl.updateRememberedValue(remembered);
                    }
                    int total = ((Number) remembered).intValue();
                    float progress;
                    if (total > 0) {
                        float totalValue = total;
                        progress = (totalValue - flagsValue) / totalValue;
                    } else {
                        progress = 0.0F;
                    }
                    Modifier2 columnModifier = ModifierFactory.fillMaxWidth(alignment, 1.0F);
                    MeasurePolicy measurePolicy = LayoutFactory.columnPolicy(arrangement, ComposeDefaults.start, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap localMap = composerImpl.getCurrentLocalMap();
                    Modifier2 materialized = ModifierHelper.composeModifierRestart(composerImpl, columnModifier);
                    ThemeHolder.instance.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.insertNode(handlerConfig);
                    } else {
                        composerImpl.useNode();
                    }
                    Id3Utils.updateState(composerImpl, measurePolicy, ComposeSetters.setMeasurePolicy);
                    Id3Utils.updateState(composerImpl, localMap, ComposeSetters.setLocalMap);
                    Id3Utils.updateState(composerImpl, keyHash, ComposeSetters.setKeyHash);
                    Id3Utils.invalidate(composerImpl);
                    Id3Utils.updateState(composerImpl, materialized, ComposeSetters.setModifier);
                    boolean progressChanged = composerImpl.changedFloat(progress);
                    Object progressProvider = composerImpl.rememberedValue();
                    if (progressChanged || progressProvider == emptyMarker) {
                        float value = progress;
                        progressProvider = (Function0) () -> Float.valueOf(value);
                        composerImpl.updateRememberedValue(progressProvider);
                    }
                    Function0 progressLambda = (Function0) progressProvider;
                    Modifier2 barModifier = ModifierFactory.fillMaxWidth(alignment, 1.0F);
                    DefaultHandler colorsKey = LocalColors.local;
                    long barColor = ((ColorPalette) composerImpl.consume(colorsKey)).progressColor;
                    Object drawStop = composerImpl.rememberedValue();
                    if (drawStop == emptyMarker) {
                        drawStop = new IndexedFunction1((byte) 26);
                        composerImpl.updateRememberedValue(drawStop);
                    }
                    Function1 drawStopLambda = (Function1) drawStop;
                    ProgressBars.linear(progressLambda, barModifier, this.color, barColor, 0, 0.0F, drawStopLambda, composerImpl, 1572912);
                    boolean enabled = !list.isEmpty();
                    // As in kind 1, the label resource depends on whether the list response is
                    // non-null.
                    ConfirmButtons.confirmButton(AppHelpers2.withBackgroundColor(ComposeUtils2.padAll(alignment, 16.0F), ((ColorPalette) composerImpl.consume(colorsKey)).buttonBackground, ColorScheme.shape), null, null, 0L, 0.0F, 0.0F, enabled,
                            JsonStreamUtils.stringResource(theList.theListResponse != null ? 2131886352 : 2131886344, composerImpl), true, onConfirm, composerImpl, 100663296, 62);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the kind 1 or list variant. The state object, count, color, selection list and
     * callback fill the shared fields, and the byte argument selects the body.
     */
    public ComposeLambda7(Object object, int n, long l, List list, ClueState clueState, Function0 function0, byte kindValue) {
        kind = kindValue;
        label = object;
        flags = n;
        color = l;
        modifier = list;
        colors = function0;
    }
}
