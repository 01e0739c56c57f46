/*
 * Draws one composable section: a top action label, each ChatMessage in entries, a line chosen by
 * the current AnswerState, the predefined questions with a footer card, a bottom anchor and an
 * optional spacer. invoke draws only when composer.R approves, and otherwise it calls composer.U.
 * Each branch opens with a composer.b0 call carrying its own integer key and closes with
 * composer.p(false), so the b0/p pairs stay matched on every path. Objects kept in the composer
 * are read with composer.O, and they are built and stored with composer.l0 only when the slot
 * holds the vg1.a sentinel.
 */
package unnamed;

import android.content.res.Configuration;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SectionListContent implements ComposableFunction3 {

    public final boolean enabled;
    public final Function0 onBack;
    public final List entries;
    public final AnswerState state;
    /**
     * Handler passed to renderMarkdown for non-user entries, streaming answers and streaming
     * errors.
     */
    public final Function1 onEntryClick;
    /**
     * When true, a spacer is added after the bottom anchor.
     */
    public final boolean hasDivider;
    public final boolean compact;
    /**
     * Its screenHeightDp supplies the spacer height when compact is true.
     */
    public final Configuration configuration;
    /**
     * Spacer height used when compact is false.
     */
    public final float fallbackHeight;
    /**
     * Animation handed to the AnimationBlock on the last entry, when that entry is a user message.
     */
    public final AnimatedValue topModifier;
    /**
     * Passed with onFirst and onSecond into the media content of non-user entries.
     */
    public final CoroutineScope2 textStyle;
    public final Function1 onFirst;
    public final Function1 onSecond;
    /**
     * Receives clicks from the predefined question list.
     */
    public final Function1 onSubtitle;
    /**
     * Passed to the action card drawn under the predefined questions.
     */
    public final Function0 onFooter;
    /**
     * Animation handed to the AnimationBlock on the bottom anchor.
     */
    public final AnimatedValue bottomModifier;

    public SectionListContent(
            final boolean enabled,
            final Function0 onBack,
            final List entries,
            final AnswerState state,
            final Function1 onEntryClick,
            final boolean hasDivider,
            final boolean compact,
            final Configuration configuration,
            final float fallbackHeight,
            final AnimatedValue topModifier,
            final CoroutineScope2 textStyle,
            final Function1 onFirst,
            final Function1 onSecond,
            final Function1 onSubtitle,
            final Function0 onFooter,
            final AnimatedValue bottomModifier) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.entries = entries;
        this.state = state;
        this.onEntryClick = onEntryClick;
        this.hasDivider = hasDivider;
        this.compact = compact;
        this.configuration = configuration;
        this.fallbackHeight = fallbackHeight;
        this.topModifier = topModifier;
        this.textStyle = textStyle;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onSubtitle = onSubtitle;
        this.onFooter = onFooter;
        this.bottomModifier = bottomModifier;
    }

    @Override
    public final Object invoke(final Object receiver, final Object composerArg, final Object changedArg) {
        final fx3 composer = (fx3) (wg1) composerArg;
        final int changed = ((Integer) changedArg).intValue();
        // Bit 0 of changed, and whether bits 0 and 4 together equal exactly 16, decide through
        // composer.R whether to draw; the else branch calls composer.U instead.
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            IconResources.RenderActionLabel(0, composer, null, onBack, enabled);
            composer.b0(1581341652);
            int index = 0;
            for (final Object item : entries) {
                final int index2 = index;
                // index goes negative only if the counter overflows past Integer.MAX_VALUE; in
                // that case i71.p is called and an exception is thrown.
                if (index2 < 0) {
                    i71.p();
                    throw null;
                }
                final ChatMessage entry = (ChatMessage) item;
                // Only the final entry gets the animation, and only if it is a user message: with
                // three entries, index 2 qualifies when its isUser is set.
                final boolean isLastUser = index2 == entries.size() - 1 && entry.isUser;
                if (entry.isUser) {
                    composer.b0(1144452638);
                    jt6 modifier = gt6.b;
                    if (isLastUser) {
                        composer.b0(1144630392);
                        Object rememberedValue = composer.O();
                        final f5h empty = vg1.a;
                        // The AnimationBlock is built and stored only when the slot holds the
                        // vg1.a sentinel, so later calls reuse the stored object.
                        if (rememberedValue == empty) {
                            rememberedValue = new AnimationBlock(topModifier, (byte) 0);
                            composer.l0(rememberedValue);
                        }
                        composer.p(false);
                        modifier = d64.B(modifier, (Function1) rememberedValue);
                    } else {
                        composer.b0(1145308215);
                        composer.p(false);
                    }
                    final String text = entry.text;
                    Object rememberedValue2 = composer.O();
                    final f5h empty2 = vg1.a;
                    if (rememberedValue2 == empty2) {
                        // The click action is kept the same way, so the button receives the same
                        // SimpleActions instance across calls.
                        rememberedValue2 = (Function0) new SimpleActions((byte) 29);
                        composer.l0(rememberedValue2);
                    }
                    final Function0 onClick = (Function0) rememberedValue2;
                    ComposeUtilsKt.ActionButton(text, onClick, modifier, true, composer, 3120, 0);
                    composer.p(false);
                } else {
                    composer.b0(1144904556);
                    final String text2 = entry.text;
                    final boolean bold = entry.bold;
                    if1 wscContent;
                    // Media content is built only when wscMedia or videos is present; otherwise
                    // renderMarkdown gets null for it.
                    if ((entry.wscMedia == null) && entry.videos == null) {
                        composer.b0(1146198030);
                        composer.p(false);
                        wscContent = null;
                    } else {
                        composer.b0(1145146387);
                        wscContent = uzg.C(-945483620, new ComposableLambda5(entry, index2, textStyle, onFirst, onSecond), composer);
                        composer.p(false);
                    }
                    MarkdownRenderer.renderMarkdown(text2, null, bold, onEntryClick, wscContent, composer, 0, 2);
                    composer.p(false);
                }
                index = index2 + 1;
            }
            composer.p(false);
            final AnswerState current = state;
            // SelectedMoment shows a string resource, AnswerData shows its answer only while
            // streaming, ResponseError shows its error only while streaming, and other states show
            // nothing here.
            if (current instanceof SelectedMoment) {
                composer.b0(1778999128);
                MarkdownRenderer.renderMarkdown(cq8.o(2131886293, composer), null, false, null, null, composer, 0, 30);
                composer.p(false);
            } else if (current instanceof AnswerData) {
                composer.b0(1779146440);
                if (((AnswerData) current).streaming) {
                    composer.b0(1779183485);
                    MarkdownRenderer.renderMarkdown(((AnswerData) current).answer, null, false, onEntryClick, null, composer, 24960, 2);
                    composer.p(false);
                } else {
                    composer.b0(1779427579);
                    composer.p(false);
                }
                composer.p(false);
            } else if (current instanceof ResponseError) {
                composer.b0(1779501235);
                if (((ResponseError) current).streaming) {
                    composer.b0(1779538280);
                    composer.b0(1581427713);
                    String errorText2 = ((ResponseError) current).errorText;
                    // An empty error text is replaced by a string resource before the bold error
                    // line is rendered.
                    if (((ResponseError) current).errorText.length() == 0) {
                        errorText2 = cq8.o(2131886284, composer);
                    }
                    final String errorText22 = errorText2;
                    composer.p(false);
                    MarkdownRenderer.renderMarkdown(errorText22, null, true, onEntryClick, null, composer, 384, 18);
                    composer.p(false);
                } else {
                    composer.b0(1779802555);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.b0(1581434763);
                composer.p(false);
            }
            List list;
            // Questions appear for every QuestionsState, but for AnswerData and ResponseError only
            // after streaming has stopped, so for those states the streamed line and the questions
            // never show together.
            if (current instanceof QuestionsState) {
                list = ((QuestionsState) current).predefinedQuestions;
            } else if (current instanceof AnswerData) {
                if (!((AnswerData) current).streaming) {
                    list = ((AnswerData) current).predefinedQuestions;
                } else {
                    list = null;
                }
            } else if (current instanceof ResponseError) {
                if (!((ResponseError) current).streaming) {
                    list = ((ResponseError) current).predefinedQuestions;
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
            if (list == null) {
                composer.b0(1780293718);
                composer.p(false);
            } else {
                composer.b0(1780293719);
                // The footer action card is drawn only together with the questions.
                CollectionArrays.renderQuestions(list, onSubtitle, composer, 0);
                UiUtils2.renderActionCard(0, composer, null, onFooter);
                composer.p(false);
            }
            jt6 modifier2 = gt6.b;
            jt6 modifier3 = modifier2;
            // The bottom anchor goes through og9.e with 1.0f and og9.g with 0.0f, the same chain
            // the spacer uses with a real height, and then carries the bottomModifier block.
            modifier3 = og9.g(og9.e(modifier3, 1.0f), 0.0f);
            Object rememberedValue3 = composer.O();
            final f5h empty3 = vg1.a;
            if (rememberedValue3 == empty3) {
                // Built with byte 1, unlike the byte 0 block attached to the last user entry.
                rememberedValue3 = new AnimationBlock(bottomModifier, (byte) 1);
                composer.l0(rememberedValue3);
            }
            final jt6 modifier4 = d64.B(modifier3, (Function1) rememberedValue3);
            js8.b(composer, modifier4);
            if (hasDivider) {
                composer.b0(1781166431);
                final Configuration configuration = this.configuration;
                // For example, compact with screenHeightDp 640 gives a 640f spacer; otherwise
                // fallbackHeight is used as given.
                final float height = compact ? configuration.screenHeightDp : fallbackHeight;
                js8.b(composer, og9.g(og9.e(modifier2, 1.0f), height));
                composer.p(false);
            } else {
                composer.b0(1781531611);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        return Unit.a;
    }
}
