/*
 * Renders one of six survey, poll and consent bodies through a single ComposableFunction3, chosen
 * by caseIndex, which each constructor fixes together with eight captured values. invoke casts the
 * captures back to the types that constructor stored and reads the changed-flag bits in p2 to
 * decide whether the body must run; if it need not, it skips to the end of the group. Each body
 * builds layout nodes with the same sequence: compute a policy and a materialized modifier, open a
 * reusable node, create or reuse it, set its properties, emit children, then close it. Event
 * callbacks are cached in the composer's remembered slots and rebuilt only when their keyed inputs
 * change.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda shared by several survey and poll screens; {@link #caseIndex}
 * selects which body is rendered and how the captured values are interpreted.
 */
public final class SurveyScreenLambda implements ComposableFunction3 {
    /**
     * Only the constructors set this, to a value from 0 through 5. invoke's default branch handles
     * 5 and any other value, so each new body needs both a constructor and a case of its own.
     */
    public final byte caseIndex;
    /**
     * The eight capture fields are untyped slots, and what each one holds depends on caseIndex.
     * For example, captureE is a ClueState in cases 0, 1 and 3, an ErrorReporter in case 2, an
     * Item in case 4 and a State in case 5. Each case must cast a field to exactly the type its
     * constructor wrote, or invoke throws ClassCastException.
     */
    public final Object captureE;
    public final Object captureI;
    public final Object captureM;
    public final Object captureN;
    public final Object captureO;
    public final Object captureS;
    public final Object captureV;
    public final Object captureW;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // These values are read once, before the switch. topArrangement feeds every column policy
        // below, and nodeFactory feeds every createNode call.
        final VerticalArrangement topArrangement = Arrangements.top;
        final NodeFactory nodeFactory = LayoutNodes.factory;
        // rememberedValue returns this sentinel for a slot that has never been written. Each cache
        // block compares against it by identity, so the first composition at a position always
        // builds its callback.
        final EmptySlot empty = ComposerDefaults.empty;
        switch (this.caseIndex) {
            case 0: {
                final StoryTypeData storyTypeData = (StoryTypeData) this.captureI;
                final ScrollHolder scrollHolder = (ScrollHolder) this.captureS;
                final Function0 onBack = (Function0) this.captureV;
                final ClueState stateHolder = (ClueState) this.captureE;
                final Function1 onNavigateToResult = (Function1) this.captureW;
                final ClueUiState uiState = (ClueUiState) this.captureM;
                final MutableState onChangeName$delegate = (MutableState) this.captureN;
                final MutableState onChangeMomentOfStory$delegate = (MutableState) this.captureO;
                final gi7 scope = (gi7) p0;
                final Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                // Calling getClass() throws NullPointerException for a null scope before any node
                // is emitted.
                scope.getClass();
                // Bits 1–2 (mask 6) carry the scope's change state. When the caller left them at
                // zero, the composer is asked directly and the answer is recorded as 4 for changed
                // or 2 for unchanged.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((ComposerRuntime) composer).changed(scope) ? 4 : 2;
                }
                // Skip the body when none of the parameters changed.
                final boolean shouldRun = (changedFlags & 0x13) != 18;
                final ComposerRuntime runtime = (ComposerRuntime) composer;
                // Masking with 0x13 keeps bits 0, 1 and 4, and the body counts as skippable only
                // when they read 18. Example: the caller passes 16 and the scope is unchanged, so
                // the flags become 18 and shouldRun is false. If the scope changed, they become
                // 20, mask to 16, and the body runs. shouldExecute also receives bit 0 and makes
                // the final call; false leads to skipToGroupEnd.
                if (runtime.shouldExecute(changedFlags & 1, shouldRun)) {
                    final FillElement fillMaxSize = SizeKt.fillWholeMaxSize;
                    // The box fills the whole size. Its only nonzero padding is the gi7 scope's
                    // d() value, passed in the second padding position; the other three positions
                    // are passed as 0.
                    final Modifier boxModifier = Paddings.paddingDefault(fillMaxSize, 0.0F, scope.d(), 0.0F, 0.0F, 13);
                    final LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.topStart, false);
                    // The compound key hash is folded from long to int and later stored on the
                    // node through the key-hash setter. Like the local map and the materialized
                    // modifier, it is read before the node group is opened; every node block in
                    // the class follows this order.
                    final int keyHash = Long.hashCode(runtime.compoundKeyHash);
                    final LocalValuesMap localMap = runtime.currentLocalMap();
                    final Modifier materialized = ModifierMaterializer.materialize(runtime, boxModifier);
                    UiNode.Companion.getClass();
                    // This opens the box node. It stays open until the endGroup(true) after the
                    // loading branch, and everything emitted in between becomes its content.
                    runtime.startReusableNode();
                    // inserting is true when this position is composed for the first time, so a
                    // fresh node comes from nodeFactory. On later passes the existing node is
                    // reused, and the setters below are applied to it.
                    if (runtime.inserting) {
                        runtime.createNode(nodeFactory);
                    } else {
                        runtime.useNode();
                    }
                    final NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    // Properties are applied in a fixed order: measure policy, local map, compound
                    // key hash, then modifier. Every other node block here keeps the same order.
                    NodeUpdater.set(runtime, boxPolicy, setMeasurePolicy);
                    final NodeSetter setLocalMap = NodeSetters.setLocalMap;
                    NodeUpdater.set(runtime, localMap, setLocalMap);
                    final Integer keyHashValue = keyHash;
                    final NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                    NodeUpdater.set(runtime, keyHashValue, setKeyHash);
                    // Here, and in case 3, the key hash goes through NodeUpdater.set and is
                    // followed by flush before the modifier is set. The other node blocks use
                    // NodeKeys.setCompositeKeyHash for the same step.
                    NodeUpdater.flush(runtime);
                    final NodeSetter setModifier = NodeSetters.setModifier;
                    NodeUpdater.set(runtime, materialized, setModifier);
                    // While loading, only the indicator is drawn. The two branches use different
                    // replace-group keys (1050396635 and 1050592834), so switching between them
                    // replaces the previous content instead of reusing its slots.
                    if (storyTypeData.loading) {
                        runtime.startReplaceGroup(1050396635);
                        Paddings.loadingIndicator(0, runtime);
                        runtime.endGroup(false);
                    } else {
                        runtime.startReplaceGroup(1050592834);
                        // The column scrolls vertically with scrollHolder, and the header emitted
                        // first inside it reads the same holder's offset, so both follow one
                        // scroll position.
                        final Modifier scrollModifier = ScrollModifiers.verticalScroll(fillMaxSize, scrollHolder);
                        final ColumnPolicy columnPolicy = ColumnPolicies.policyFor(topArrangement, Alignments.start, runtime, 0);
                        final int columnKeyHash = Long.hashCode(runtime.compoundKeyHash);
                        final LocalValuesMap columnLocalMap = runtime.currentLocalMap();
                        final Modifier columnModifier = ModifierMaterializer.materialize(runtime, scrollModifier);
                        // This column node is nested inside the box and closes with endGroup(true)
                        // after the list-or-retry branch. Replace group 1050592834 is closed next,
                        // then the box.
                        runtime.startReusableNode();
                        if (runtime.inserting) {
                            runtime.createNode(nodeFactory);
                        } else {
                            runtime.useNode();
                        }
                        NodeUpdater.set(runtime, columnPolicy, setMeasurePolicy);
                        NodeUpdater.set(runtime, columnLocalMap, setLocalMap);
                        NodeKeys.setCompositeKeyHash(columnKeyHash, runtime, setKeyHash, runtime);
                        NodeUpdater.set(runtime, columnModifier, setModifier);
                        CommonViews.scrollHeader(scrollHolder.offset(), storyTypeData.header, runtime, 0);
                        final Collection items = storyTypeData.items;
                        // A null items collection and an empty one are treated alike: both fall
                        // through to the retry view instead of the lazy list.
                        if (items != null && !items.isEmpty()) {
                            runtime.startReplaceGroup(1986540020);
                            // The checks are joined with the non-short-circuit |, so every changed
                            // call runs and consumes its slot on every pass. With ||, a true first
                            // check would skip the rest and shift the slots read afterwards. The
                            // two MutableState delegates are not keys, so the cached content keeps
                            // the holders it was built with until one of the four keyed values
                            // changes.
                            final boolean changed = runtime.changedInstance(stateHolder) | runtime.changed(onNavigateToResult) | runtime.changedInstance(uiState) | runtime.changedInstance(storyTypeData);
                            Object content = runtime.rememberedValue();
                            // On the first composition the slot holds the empty sentinel, so the
                            // content is built and stored. Later passes reuse that instance unless
                            // a keyed input changed, so the list does not receive a new content
                            // lambda on each recomposition.
                            if (changed || content == empty) {
                                content = new ListContentLambda(stateHolder, uiState, onNavigateToResult, onChangeName$delegate, storyTypeData, onChangeMomentOfStory$delegate, (byte) 4);
                                runtime.updateRememberedValue(content);
                            }
                            LazyLayouts.list(null, null, null, null, null, null, false, false, (Function1) content, runtime, 0, 511);
                            runtime.endGroup(false);
                        } else {
                            runtime.startReplaceGroup(1986152148);
                            // Only onBack is keyed. The name delegate captured alongside it is
                            // refreshed only when onBack changes.
                            final boolean changed = runtime.changed(onBack);
                            Object action = runtime.rememberedValue();
                            if (changed || action == empty) {
                                action = new ResetAction(onBack, onChangeName$delegate);
                                runtime.updateRememberedValue(action);
                            }
                            // The retry view invokes the remembered action, which carries both
                            // onBack and the name delegate.
                            EmptyViews.retry((Function0) action, runtime, 0);
                            runtime.endGroup(false);
                        }
                        // Groups close in reverse order of opening. endGroup(true) closes the
                        // column node, and endGroup(false) then closes replace group 1050592834.
                        runtime.endGroup(true);
                        runtime.endGroup(false);
                    }
                    // This closes the box node on both the loading and the loaded path. Moving it
                    // into one branch would leave the group stack unbalanced on the other.
                    runtime.endGroup(true);
                } else {
                    // Nothing this body depends on changed, so the composer keeps the group's
                    // previous output as it is.
                    runtime.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The setter references and the rectangle shape are hoisted because this body
                // opens six nodes and repeats the same property sequence for each one.
                final NodeSetter setModifier = NodeSetters.setModifier;
                final NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                final NodeSetter setLocalMap = NodeSetters.setLocalMap;
                final NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                final ShapeSpec rectangle = Shapes.rectangle;
                // Roles of the captures in this poll question body: state gives the loading flag
                // and the current clue index, and question supplies the content. reward drives the
                // optional points chip, contentId switches the title and hint, and clues sets only
                // the number of progress segments and the counter's total.
                final PollUiState state = (PollUiState) this.captureI;
                final PollQuestion question = (PollQuestion) this.captureS;
                final ClueState stateHolder = (ClueState) this.captureE;
                final PollReward reward = (PollReward) this.captureV;
                final String contentId = (String) this.captureW;
                final ResultsNavigator onNavigateToLeaderPageResults = (ResultsNavigator) this.captureM;
                final ComposableFunction3 onNavigateToPoll = (ComposableFunction3) this.captureN;
                final List clues = (List) this.captureO;
                final gi7 scope = (gi7) p0;
                final Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                final VerticalAlignment centerVertically = Alignments.centerVertically;
                scope.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((ComposerRuntime) composer).changed(scope) ? 4 : 2;
                }
                // The flag test is the same as in case 0: flags of 16 with an unchanged scope
                // become 18, and the body may then be skipped.
                final boolean shouldRun = (changedFlags & 0x13) != 18;
                final ComposerRuntime runtime = (ComposerRuntime) composer;
                if (runtime.shouldExecute(changedFlags & 1, shouldRun)) {
                    final FillElement fillMaxSize = SizeKt.fillWholeMaxSize;
                    // The box fills the whole size and is painted with the palette's background
                    // colour in a rectangle shape. The padding is applied after the background,
                    // using the gi7 scope, so the padded area still shows the background.
                    final Modifier boxModifier = Paddings.paddingFromScope(Backgrounds.background(fillMaxSize, ((ColorPalette) runtime.consume(PaletteLocals.localPalette)).background, rectangle), scope);
                    final LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.topStart, false);
                    final int keyHash = Long.hashCode(runtime.compoundKeyHash);
                    final LocalValuesMap localMap = runtime.currentLocalMap();
                    final Modifier materialized = ModifierMaterializer.materialize(runtime, boxModifier);
                    UiNode.Companion.getClass();
                    runtime.startReusableNode();
                    if (runtime.inserting) {
                        runtime.createNode(nodeFactory);
                    } else {
                        runtime.useNode();
                    }
                    NodeUpdater.set(runtime, boxPolicy, setMeasurePolicy);
                    NodeUpdater.set(runtime, localMap, setLocalMap);
                    NodeKeys.setCompositeKeyHash(keyHash, runtime, setKeyHash, runtime);
                    NodeUpdater.set(runtime, materialized, setModifier);
                    // loading and currentIndex are read once. currentIndex drives both the segment
                    // highlighting and the counter text.
                    final boolean loading = state.loading;
                    final int currentIndex = state.currentIndex;
                    // There are three outcomes: loading shows the loading view, a non-null
                    // question shows the poll, and otherwise empty group 290661066 leaves the box
                    // blank.
                    if (loading) {
                        runtime.startReplaceGroup(283873430);
                        LoadingViews.loading(0, runtime);
                        runtime.endGroup(false);
                    } else if (question != null) {
                        final String imageUrl = question.imageUrl;
                        runtime.startReplaceGroup(284167589);
                        stateHolder.getClass();
                        // The column is padded 16 on every side and stacks its children from the
                        // top, aligned to the start edge.
                        final Modifier columnPadding = Paddings.padding(fillMaxSize, 16.0F);
                        final ColumnPolicy columnPolicy = ColumnPolicies.policyFor(topArrangement, Alignments.start, runtime, 0);
                        final int columnKeyHash = Long.hashCode(runtime.compoundKeyHash);
                        final LocalValuesMap columnLocalMap = runtime.currentLocalMap();
                        final Modifier columnModifier = ModifierMaterializer.materialize(runtime, columnPadding);
                        runtime.startReusableNode();
                        if (runtime.inserting) {
                            runtime.createNode(nodeFactory);
                        } else {
                            runtime.useNode();
                        }
                        NodeUpdater.set(runtime, columnPolicy, setMeasurePolicy);
                        NodeUpdater.set(runtime, columnLocalMap, setLocalMap);
                        NodeKeys.setCompositeKeyHash(columnKeyHash, runtime, setKeyHash, runtime);
                        NodeUpdater.set(runtime, columnModifier, setModifier);
                        // imageUrl is dereferenced here, so a question reaching this point needs a
                        // non-null URL. An empty URL skips the image but still emits an empty
                        // group, so both outcomes take one group at this position.
                        final int imageUrlLength = imageUrl.length();
                        final ModifierCompanion modifier = ModifierCompanion.instance;
                        if (imageUrlLength > 0) {
                            runtime.startReplaceGroup(1984711233);
                            // The image spans the full width at height 200 and uses the crop scale
                            // mode.
                            RemoteImages.image(imageUrl, "Poll", SizeKt.height(SizeKt.fillMaxWidth(modifier, 1.0F), 200.0F), null, ScaleModes.crop, null, runtime, 1573296, 1976);
                            runtime.endGroup(false);
                        } else {
                            runtime.startReplaceGroup(1985085744);
                            runtime.endGroup(false);
                        }
                        // The progress row spans the full width, with 12 passed as the fourth
                        // padding value and 0 for the other three.
                        final Modifier progressRowModifier = Paddings.paddingDefault(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7);
                        final HorizontalArrangement startArrangement = Arrangements.start;
                        // This row is vertically centred and starts at the start edge. It holds
                        // the segment strip followed by the counter text.
                        final RowPolicy progressRowPolicy = RowPolicies.policyFor(startArrangement, centerVertically, runtime, 48);
                        final int progressRowKeyHash = Long.hashCode(runtime.compoundKeyHash);
                        final LocalValuesMap progressRowLocalMap = runtime.currentLocalMap();
                        final Modifier progressRowMaterialized = ModifierMaterializer.materialize(runtime, progressRowModifier);
                        runtime.startReusableNode();
                        if (runtime.inserting) {
                            runtime.createNode(nodeFactory);
                        } else {
                            runtime.useNode();
                        }
                        NodeUpdater.set(runtime, progressRowPolicy, setMeasurePolicy);
                        NodeUpdater.set(runtime, progressRowLocalMap, setLocalMap);
                        NodeKeys.setCompositeKeyHash(progressRowKeyHash, runtime, setKeyHash, runtime);
                        NodeUpdater.set(runtime, progressRowMaterialized, setModifier);
                        final WeightedRowScope rowScope = WeightedRowScope.instance;
                        // The segment strip has weight 1 inside the progress row, so it takes
                        // whatever width the counter text leaves. Its children are spaced 4 apart.
                        final Modifier segmentsModifier = WeightedRowScope.weight(rowScope, modifier, 1.0F);
                        final RowPolicy segmentsPolicy = RowPolicies.policyFor(new SpacedArrangement(4.0F, true, new SpacingAlignment((byte) 0)), Alignments.top, runtime, 6);
                        final int segmentsKeyHash = Long.hashCode(runtime.compoundKeyHash);
                        final LocalValuesMap segmentsLocalMap = runtime.currentLocalMap();
                        final Modifier segmentsMaterialized = ModifierMaterializer.materialize(runtime, segmentsModifier);
                        runtime.startReusableNode();
                        if (runtime.inserting) {
                            runtime.createNode(nodeFactory);
                        } else {
                            runtime.useNode();
                        }
                        NodeUpdater.set(runtime, segmentsPolicy, setMeasurePolicy);
                        NodeUpdater.set(runtime, segmentsLocalMap, setLocalMap);
                        NodeKeys.setCompositeKeyHash(segmentsKeyHash, runtime, setKeyHash, runtime);
                        NodeUpdater.set(runtime, segmentsMaterialized, setModifier);
                        // Replace group 425686804 wraps the loop, so a change in the number of
                        // segments stays inside this one group.
                        runtime.startReplaceGroup(425686804);
                        // One progress segment per clue; segments up to the current one are highlighted.
                        final int size = clues.size();
                        // size is read once, before the loop. An empty clues list draws no
                        // segments, and with currentIndex 0 the counter then reads "1/0".
                        for (int index = 0; index < size; index++) {
                            // Every segment has weight 1, so segments share the strip equally.
                            // With four clues, each gets a quarter of the width left after the
                            // three 4-unit gaps. Each segment is 2 tall and clipped to a pill.
                            final Modifier segment = Clips.clip(SizeKt.height(WeightedRowScope.weight(rowScope, modifier, 1.0F), 2.0F), RoundShapes.pill);
                            long color;
                            // Example: with five clues and currentIndex 2, segments 0, 1 and 2 get
                            // the accent colour and 3 and 4 the inactive colour; a currentIndex of
                            // -1 leaves all five inactive. Each branch opens its own replace
                            // group, so the palette read in the inactive branch stays inside a
                            // group of its own.
                            if (index <= currentIndex) {
                                runtime.startReplaceGroup(-297483918);
                                runtime.endGroup(false);
                                color = FixedColors.accent;
                            } else {
                                runtime.startReplaceGroup(-297481224);
                                color = ((ColorPalette) runtime.consume(PaletteLocals.localPalette)).inactive;
                                runtime.endGroup(false);
                            }
                            Boxes.box(Backgrounds.background(segment, color, rectangle), runtime, 0);
                        }
                        // This closes group 425686804, and the following endGroup(true) closes the
                        // segment strip node. The counter text after it is therefore a child of
                        // the progress row.
                        runtime.endGroup(false);
                        runtime.endGroup(true);
                        final Modifier counterModifier = Paddings.paddingDefault(modifier, 12.0F, 0.0F, 0.0F, 0.0F, 14);
                        // Java evaluates left to right, so currentIndex + 1 is added as an integer
                        // before the concatenation. currentIndex 2 with five clues yields "3/5",
                        // not "21/5".
                        final String counter = currentIndex + 1 + "/" + clues.size();
                        final TextStyleSpec counterBase = Theme.typography(runtime).labelText;
                        final FontWeightSpec bold = FontWeightSpec.bold;
                        // The label style is copied with bold passed as the weight and every other
                        // argument left at its zero or null value.
                        final TextStyleSpec counterStyle = TextStyleSpec.copy(counterBase, 0L, 0L, bold, null, 0L, 0L, null, 16777211);
                        Texts.text(counter, counterModifier, Theme.colors(runtime).content, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, counterStyle, runtime, 0, 0,
                                131064);
                        // This closes the progress row node. Whatever follows is a child of the
                        // column again.
                        runtime.endGroup(true);
                        // The chip appears only when reward is non-null and its points are
                        // non-zero, so negative points are still shown. The boxed comparison on
                        // the left only tests reward for null, and && keeps reward.points from
                        // being read when reward is null.
                        if ((reward != null ? Integer.valueOf(reward.points) : null) != null && reward.points != 0) {
                            runtime.startReplaceGroup(1986831044);
                            final Modifier rewardRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                            // The row fills the width and spreads its children with space between
                            // them. The chip is its only child here.
                            final RowPolicy rewardRowPolicy = RowPolicies.policyFor(Arrangements.spaceBetween, centerVertically, runtime, 54);
                            final int rewardRowKeyHash = Long.hashCode(runtime.compoundKeyHash);
                            final LocalValuesMap rewardRowLocalMap = runtime.currentLocalMap();
                            final Modifier rewardRowMaterialized = ModifierMaterializer.materialize(runtime, rewardRowModifier);
                            UiNode.Companion.getClass();
                            runtime.startReusableNode();
                            if (runtime.inserting) {
                                runtime.createNode(nodeFactory);
                            } else {
                                runtime.useNode();
                            }
                            NodeUpdater.set(runtime, rewardRowPolicy, setMeasurePolicy);
                            NodeUpdater.set(runtime, rewardRowLocalMap, setLocalMap);
                            NodeKeys.setCompositeKeyHash(rewardRowKeyHash, runtime, setKeyHash, runtime);
                            NodeUpdater.set(runtime, rewardRowMaterialized, setModifier);
                            final Modifier wrapped = SizeKt.wrapContentSize(modifier);
                            final RoundShape pill = RoundShapes.pill;
                            // The chip wraps its content and is clipped to a pill, filled with the
                            // theme's chip background, outlined with a 1-wide border in the
                            // content colour, then padded 8 and 4 symmetrically. The clip comes
                            // before the background, so the fill follows the pill outline.
                            final Modifier chipModifier = Paddings.paddingSymmetric(Borders.border(Backgrounds.background(Clips.clip(wrapped, pill), Theme.colors(runtime).chipBackground, rectangle), 1.0F, Theme.colors(runtime).content, pill),
                                    8.0F, 4.0F);
                            final RowPolicy chipPolicy = RowPolicies.policyFor(startArrangement, centerVertically, runtime, 48);
                            final int chipKeyHash = Long.hashCode(runtime.compoundKeyHash);
                            final LocalValuesMap chipLocalMap = runtime.currentLocalMap();
                            final Modifier chipMaterialized = ModifierMaterializer.materialize(runtime, chipModifier);
                            runtime.startReusableNode();
                            if (runtime.inserting) {
                                runtime.createNode(nodeFactory);
                            } else {
                                runtime.useNode();
                            }
                            NodeUpdater.set(runtime, chipPolicy, setMeasurePolicy);
                            NodeUpdater.set(runtime, chipLocalMap, setLocalMap);
                            NodeKeys.setCompositeKeyHash(chipKeyHash, runtime, setKeyHash, runtime);
                            NodeUpdater.set(runtime, chipMaterialized, setModifier);
                            // The points icon is 14 in size, has 4 as its third padding value, and
                            // is tinted in the content colour.
                            IconViews.iconFromPainter(CommonViews.painter(AppIcons.points, 0, runtime), null, SizeKt.size(Paddings.paddingDefault(modifier, 0.0F, 0.0F, 4.0F, 0.0F, 11), 14.0F),
                                    Theme.colors(runtime).content, runtime, 56, 0);
                            // " pts" is appended to the formatted string, and the whole label is
                            // upper-cased with Locale.ROOT, so the result does not depend on the
                            // device language's casing rules. If the resource formats just the
                            // number, 120 points becomes "120 PTS".
                            final String pointsLabel = (StringResources.format(2131887453, new Object[]{reward.points}, runtime) + " pts")
                                    .toUpperCase(Locale.ROOT);
                            pointsLabel.getClass();
                            final TextStyleSpec chipStyle = TextStyleSpec.copy(Theme.typography(runtime).chipText, 0L, 0L, bold, null, 0L, 0L, null, 16777211);
                            Texts.text(pointsLabel, null, Theme.colors(runtime).content, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, chipStyle, runtime, 0,
                                    0, 131066);
                            // This single call ends what the reward branch opened: the chip node,
                            // the reward row node and replace group 1986831044. The flags true,
                            // true, false match that sequence in the order endGroup would close
                            // them.
                            GroupEnds.endNodes(runtime, true, true, false);
                        } else {
                            // When there is no chip, this path opens and closes an empty group, so
                            // both outcomes take one group at this position.
                            runtime.startReplaceGroup(1988841456);
                            runtime.endGroup(false);
                        }
                        Spacers.spacer(runtime, SizeKt.height(modifier, 16.0F));
                        String title;
                        // For the contentId "Encuestas", the title is the question's own text. Any
                        // other value shows a fixed string resource, upper-cased with Locale.ROOT.
                        if (contentId.equals("Encuestas")) {
                            runtime.startReplaceGroup(-2014046787);
                            runtime.endGroup(false);
                            title = question.title;
                        } else {
                            runtime.startReplaceGroup(-2014043011);
                            title = StringResources.get(2131886505, runtime).toUpperCase(Locale.ROOT);
                            title.getClass();
                            runtime.endGroup(false);
                        }
                        final TextStyleSpec titleStyle = Theme.typography(runtime).titleText;
                        Texts.text(title, null, Theme.colors(runtime).content, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, runtime, 0, 0,
                                131066);
                        // The hint appears only for "Encuestas". question.multiSelect picks
                        // between two string resources, one for single-select questions and one
                        // for multi-select.
                        if ("Encuestas".equals(contentId)) {
                            runtime.startReplaceGroup(1989449366);
                            final String hint = StringResources.get(!question.multiSelect ? 2131887155 : 2131887156, runtime);
                            final TextStyleSpec captionStyle = Theme.typography(runtime).captionText;
                            final long hintColor = Theme.colors(runtime).secondaryContent;
                            Texts.text(hint, Paddings.paddingDefault(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), hintColor, 0L, null, 0L, null, 0L, 0, false, 0,
                                    0, null, captionStyle, runtime, 0, 0, 131064);
                            runtime.endGroup(false);
                        } else {
                            runtime.startReplaceGroup(1990018960);
                            runtime.endGroup(false);
                        }
                        // The option list fills the width and gets weight 1 through
                        // WeightModifier. Inside the column it therefore takes the height left
                        // after the image, progress row, chip, spacer, title and hint.
                        final Modifier listModifier = SizeKt.fillMaxWidth(modifier, 1.0F).then(new WeightModifier(true, 1.0F));
                        final VerticalAlignment bottom = Alignments.bottom;
                        // Items are spaced 12 apart, and the bottom alignment gathers them at the
                        // list's bottom edge when they don't fill it. The content padding passes
                        // 28 in its second position.
                        final SpacedArrangement listArrangement = new SpacedArrangement(12.0F, false, new AlignmentLambda(bottom, (byte) 2));
                        final PaddingSpec listPadding = Paddings.paddingValuesDefault(0.0F, 28.0F, 0.0F, 0.0F, 13);
                        // The key is question, the results navigator and onNavigateToPoll. clues,
                        // reward and state are not keys, since PollOptionsContent does not receive
                        // them.
                        final boolean changed = runtime.changedInstance(question) | runtime.changedInstance(onNavigateToLeaderPageResults) | runtime.changed(onNavigateToPoll);
                        Object content = runtime.rememberedValue();
                        if (changed || content == empty) {
                            content = new PollOptionsContent(question, onNavigateToLeaderPageResults, onNavigateToPoll, (byte) 8);
                            runtime.updateRememberedValue(content);
                        }
                        Widgets.lazyColumn(listModifier, null, listPadding, listArrangement, null, null, false, null, (Function1) content, runtime, 0, 490);
                        // endGroup(true) closes the column node, and endGroup(false) then closes
                        // replace group 284167589. The box is closed after the three-way branch.
                        runtime.endGroup(true);
                        runtime.endGroup(false);
                    } else {
                        runtime.startReplaceGroup(290661066);
                        runtime.endGroup(false);
                    }
                    // This closes the box node for all three outcomes: loading, question, and
                    // empty.
                    runtime.endGroup(true);
                } else {
                    runtime.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // In this options-list body, when the page state holds options, three cached callbacks
            // are built and passed with the options to optionsList; otherwise the body emits an
            // empty group.
            case 2: {
                final State pageState$delegate = (MutableState) this.captureN;
                final PollStatsRepository pollStatsRepository = (PollStatsRepository) this.captureI;
                final qs1 scope = (qs1) this.captureS;
                final Navigator2 navigator = (Navigator2) this.captureV;
                final Function1 navigationBack = (Function1) this.captureW;
                final ErrorReporter onError = (ErrorReporter) this.captureE;
                final State headerText$delegate = (State) this.captureM;
                final MutableState selection$delegate = (MutableState) this.captureO;
                final VisibilityScope visibilityScope = (VisibilityScope) p0;
                final Composer composer = (Composer) p1;
                final int changedFlags = (Integer) p2;
                visibilityScope.getClass();
                // The scope's change state is not merged here, so only bits 0 and 4 are tested.
                // Flags of 16 give 16 and shouldRun false, while flags of 0 or 17 let the body
                // run.
                final boolean shouldRun = (changedFlags & 0x11) != 16;
                final ComposerRuntime runtime = (ComposerRuntime) composer;
                if (runtime.shouldExecute(changedFlags & 1, shouldRun)) {
                    // The delegate is read twice: once for the emptiness test and again for the
                    // list passed on. Both reads go through getValue, and a null options list
                    // counts as empty.
                    final Collection options = ((PageState) pageState$delegate.getValue()).options;
                    if (options != null && !options.isEmpty()) {
                        runtime.startReplaceGroup(1490800436);
                        final List items = ((PageState) pageState$delegate.getValue()).options;
                        // The three caches have separate keys. The refresh action is keyed on
                        // scope and repository, the dismiss action on navigator and
                        // navigationBack, and the answer handler on navigator, scope, the header
                        // delegate and onError; selection$delegate is captured by the handler but
                        // is not a key. The three rememberedValue reads must stay in this order,
                        // because each one takes the next slot.
                        final boolean selectChanged = runtime.changedInstance(scope) | runtime.changedInstance(pollStatsRepository);
                        Object onSelect = runtime.rememberedValue();
                        if (selectChanged || onSelect == empty) {
                            onSelect = new StatsRefreshAction(scope, pollStatsRepository, (byte) 0);
                            runtime.updateRememberedValue(onSelect);
                        }
                        final Function0 onSelectAction = (Function0) onSelect;
                        final boolean dismissChanged = runtime.changedInstance(navigator) | runtime.changed(navigationBack);
                        Object onDismiss = runtime.rememberedValue();
                        if (dismissChanged || onDismiss == empty) {
                            onDismiss = new NavigateAction(navigator, navigationBack, (byte) 3);
                            runtime.updateRememberedValue(onDismiss);
                        }
                        final Function0 onDismissAction = (Function0) onDismiss;
                        final boolean answerChanged = runtime.changedInstance(navigator) | runtime.changedInstance(scope) | runtime.changed(headerText$delegate) | runtime.changedInstance(onError);
                        Object onAnswer = runtime.rememberedValue();
                        if (answerChanged || onAnswer == empty) {
                            onAnswer = new SelectionHandler(navigator, scope, selection$delegate, onError, headerText$delegate);
                            runtime.updateRememberedValue(onAnswer);
                        }
                        // optionsList receives the items, then the refresh action, the dismiss
                        // action and the answer handler. Only this argument order ties each
                        // callback to its parameter.
                        OptionLists.optionsList(items, onSelectAction, onDismissAction, (Function1) onAnswer, runtime, 0);
                        runtime.endGroup(false);
                    } else {
                        // Empty group 1493535442 stands in when there are no options, so the group
                        // structure stays the same in both outcomes.
                        runtime.startReplaceGroup(1493535442);
                        runtime.endGroup(false);
                    }
                } else {
                    runtime.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Layout of this summary body: a close button in the top-end corner of a full-width
            // box, over a horizontally centred column. The column holds an image, heading,
            // subheading, the response count next to a points icon, a description chosen by
            // contentId, the user row, and an action button.
            case 3: {
                final ClueState stateHolder = (ClueState) this.captureE;
                final qs1 scope = (qs1) this.captureI;
                final Flow3 flow = (Flow3) this.captureS;
                final Function0 onNavigateToResults = (Function0) this.captureV;
                final String contentId = (String) this.captureW;
                final Item item = (Item) this.captureM;
                final FanUserInfo userInfo = (FanUserInfo) this.captureN;
                final PollResponse response = (PollResponse) this.captureO;
                final ContentOptions columnScope = (ContentOptions) p0;
                final Composer composer = (Composer) p1;
                final int changedFlags = (Integer) p2;
                columnScope.getClass();
                // As in case 2, flags of 16 make shouldRun false, and executeFlag carries bit 0 to
                // shouldExecute.
                final boolean shouldRun = (changedFlags & 0x11) != 16;
                final int executeFlag = changedFlags & 1;
                final ComposerRuntime runtime = (ComposerRuntime) composer;
                if (runtime.shouldExecute(executeFlag, shouldRun)) {
                    final ModifierCompanion modifier = ModifierCompanion.instance;
                    final Modifier boxModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    final LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.topStart, false);
                    final int keyHash = Long.hashCode(runtime.compoundKeyHash);
                    final LocalValuesMap localMap = runtime.currentLocalMap();
                    final Modifier materialized = ModifierMaterializer.materialize(runtime, boxModifier);
                    UiNode.Companion.getClass();
                    runtime.startReusableNode();
                    if (runtime.inserting) {
                        runtime.createNode(nodeFactory);
                    } else {
                        runtime.useNode();
                    }
                    final NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(runtime, boxPolicy, setMeasurePolicy);
                    final NodeSetter setLocalMap = NodeSetters.setLocalMap;
                    NodeUpdater.set(runtime, localMap, setLocalMap);
                    final Integer keyHashValue = keyHash;
                    final NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                    NodeUpdater.set(runtime, keyHashValue, setKeyHash);
                    NodeUpdater.flush(runtime);
                    final NodeSetter setModifier = NodeSetters.setModifier;
                    NodeUpdater.set(runtime, materialized, setModifier);
                    // The close button is padded 12 and aligned to the top-end corner through the
                    // box's alignment.
                    final Modifier closeModifier = BoxAlignment.align(Paddings.padding(modifier, 12.0F), Alignments.topEnd);
                    // onClose and the later onClick are both ScopedAction over the same scope,
                    // flow and onNavigateToResults, and they share the same three keys. They
                    // differ only in the byte tag (14 here, 15 for the button) and are cached in
                    // separate slots.
                    final boolean closeChanged = runtime.changedInstance(scope) | runtime.changed(flow) | runtime.changed(onNavigateToResults);
                    Object onClose = runtime.rememberedValue();
                    if (closeChanged || onClose == empty) {
                        onClose = new ScopedAction(scope, flow, onNavigateToResults, (byte) 14);
                        runtime.updateRememberedValue(onClose);
                    }
                    IconButtons.iconButton((Function0) onClose, closeModifier, false, null, null, SurveyComposables.closeIcon, runtime, 1572864, 60);
                    // The column spans the full width, with paddingEach values 24, 48, 24 and 24;
                    // only the second value is larger.
                    final Modifier columnPadding = Paddings.paddingEach(SizeKt.fillMaxWidth(modifier, 1.0F), 24.0F, 48.0F, 24.0F, 24.0F);
                    final ColumnPolicy columnPolicy = ColumnPolicies.policyFor(topArrangement, Alignments.centerHorizontally, runtime, 48);
                    final int columnKeyHash = Long.hashCode(runtime.compoundKeyHash);
                    final LocalValuesMap columnLocalMap = runtime.currentLocalMap();
                    final Modifier columnModifier = ModifierMaterializer.materialize(runtime, columnPadding);
                    runtime.startReusableNode();
                    if (runtime.inserting) {
                        runtime.createNode(nodeFactory);
                    } else {
                        runtime.useNode();
                    }
                    NodeUpdater.set(runtime, columnPolicy, setMeasurePolicy);
                    NodeUpdater.set(runtime, columnLocalMap, setLocalMap);
                    NodeKeys.setCompositeKeyHash(columnKeyHash, runtime, setKeyHash, runtime);
                    NodeUpdater.set(runtime, columnModifier, setModifier);
                    // The poll image is drawn at size 96, followed by a 12-high spacer.
                    Images.image(CommonViews.painter(AppIcons.poll, 0, runtime), null, SizeKt.size(modifier, 96.0F), null, null, 0.0F, null, runtime, 440, 120);
                    Spacers.spacer(runtime, SizeKt.height(modifier, 12.0F));
                    // The heading string resource is upper-cased with Locale.ROOT and drawn at 26
                    // sp in heavy weight and the display font. It uses TextAlignment(3), as the
                    // count and the description also do.
                    final String heading = StringResources.get(2131887459, runtime).toUpperCase(Locale.ROOT);
                    heading.getClass();
                    final FontFamilySpec displayFont = Fonts.display;
                    final FontWeightSpec heavy = FontWeightSpec.heavy;
                    final long headingSize = TextUnits.sp(26);
                    final TextStyleSpec headingStyle = new TextStyleSpec(0L, headingSize, heavy, displayFont, 0L, 0, 0L, 16777177);
                    Texts.text(heading, null, Theme.colors(runtime).content, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, headingStyle, runtime, 0, 0,
                            130042);
                    Spacers.spacer(runtime, SizeKt.height(modifier, 8.0F));
                    final String subheading = StringResources.get(2131887462, runtime);
                    final TextStyleSpec bodyStyle = Theme.typography(runtime).bodyText;
                    Texts.text(subheading, null, Theme.colors(runtime).secondaryContent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, runtime, 0, 0, 131066);
                    final Modifier countRowPadding = Paddings.paddingSymmetricDefault(modifier, 0.0F, 12.0F, 1);
                    final VerticalAlignment centerVertically = Alignments.centerVertically;
                    final RowPolicy countRowPolicy = RowPolicies.policyFor(Arrangements.start, centerVertically, runtime, 48);
                    final int countRowKeyHash = Long.hashCode(runtime.compoundKeyHash);
                    final LocalValuesMap countRowLocalMap = runtime.currentLocalMap();
                    final Modifier countRowModifier = ModifierMaterializer.materialize(runtime, countRowPadding);
                    runtime.startReusableNode();
                    if (runtime.inserting) {
                        runtime.createNode(nodeFactory);
                    } else {
                        runtime.useNode();
                    }
                    NodeUpdater.set(runtime, countRowPolicy, setMeasurePolicy);
                    NodeUpdater.set(runtime, countRowLocalMap, setLocalMap);
                    NodeKeys.setCompositeKeyHash(countRowKeyHash, runtime, setKeyHash, runtime);
                    NodeUpdater.set(runtime, countRowModifier, setModifier);
                    // The points icon is 32 in size, has 4 as its third padding value, and takes
                    // its description from a string resource.
                    final IconPainter pointsIcon = IconLoader.load(AppIcons.points, runtime);
                    pointsIcon.getClass();
                    IconViews.icon(pointsIcon, StringResources.get(2131886734, runtime), SizeKt.size(Paddings.paddingDefault(modifier, 0.0F, 0.0F, 4.0F, 0.0F, 11), 32.0F),
                            Theme.colors(runtime).secondaryContent, runtime, 0, 0);
                    // A null response shows a count of 0; otherwise Numbers.format formats
                    // response.count.
                    final String count = Numbers.format(response != null ? response.count : 0);
                    final FontWeightSpec bold = FontWeightSpec.bold;
                    final long countSize = TextUnits.sp(34);
                    // The count is drawn larger than the heading, 34 sp bold against 26 sp heavy,
                    // in the same display font.
                    final TextStyleSpec countStyle = new TextStyleSpec(0L, countSize, bold, displayFont, 0L, 0, 0L, 16777177);
                    Texts.text(count, null, Theme.colors(runtime).secondaryContent, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, countStyle, runtime, 0, 0,
                            130042);
                    // This closes the count row node, so the description and everything after it
                    // are children of the column again.
                    runtime.endGroup(true);
                    // "Encuestas" selects one description resource, and any other contentId
                    // selects the other.
                    final String description = StringResources.get(contentId.equals("Encuestas") ? 2131887149 : 2131886494, runtime);
                    final TextStyleSpec descriptionStyle = Theme.typography(runtime).bodyText;
                    Texts.text(description, null, Theme.colors(runtime).secondaryContent, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, descriptionStyle, runtime, 0, 0,
                            130042);
                    Spacers.spacer(runtime, SizeKt.height(modifier, 16.0F));
                    // The user row is built from item and userInfo, with null passed as its first
                    // argument.
                    UserRows.userRow(null, item, userInfo, runtime, 0);
                    final Modifier buttonModifier = LayoutHelpers.spacedFullWidth(modifier, 16.0F, runtime, modifier, 1.0F);
                    final PaddingSpec contentPadding = ButtonStyles.contentPadding;
                    // The button colours take the theme's primary as the first colour. The shape
                    // is rounded with radius 2.
                    final ButtonColorSet colors = ButtonStyles.colors(Theme.colors(runtime).primary, 0L, 0L, 0L, runtime, 14);
                    final RoundShape shape = RoundShapes.rounded(2.0F);
                    final boolean clickChanged = runtime.changedInstance(scope) | runtime.changed(flow) | runtime.changed(onNavigateToResults);
                    Object onClick = runtime.rememberedValue();
                    if (clickChanged || onClick == empty) {
                        onClick = new ScopedAction(scope, flow, onNavigateToResults, (byte) 15);
                        runtime.updateRememberedValue(onClick);
                    }
                    // The label is wrapped by ComposableLambdas.remember under key -1631325113,
                    // around a ButtonLabelContent over stateHolder. stateHolder is read only
                    // inside that label.
                    Widgets.button((Function0) onClick, buttonModifier, false, shape, colors, null, null, null,
                            ComposableLambdas.remember(-1631325113, new ButtonLabelContent(stateHolder, (byte) 28), runtime), runtime, 805306416, 484);
                    // The first endGroup(true) closes the column node and the second closes the
                    // outer box.
                    runtime.endGroup(true);
                    runtime.endGroup(true);
                } else {
                    runtime.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This body is a thin wrapper: after the flag check it hands all eight captures to
            // SurveyComposables.surveyBody, passing 16777216 as the changed value.
            case 4: {
                final ProfileInfo profileInfo = (ProfileInfo) this.captureI;
                final UserProfile userProfile = (UserProfile) this.captureS;
                final Item item = (Item) this.captureE;
                final FanUserInfo userInfo = (FanUserInfo) this.captureW;
                final MutableState state = (MutableState) this.captureN;
                final Function0 onBack = (Function0) this.captureV;
                final Function2 content = (Function2) this.captureM;
                final Navigator2 navigator = (Navigator2) this.captureO;
                final ContentOptions columnScope = (ContentOptions) p0;
                final Composer composer = (Composer) p1;
                final int changedFlags = (Integer) p2;
                columnScope.getClass();
                final boolean shouldRun = (changedFlags & 0x11) != 16;
                final int executeFlag = changedFlags & 1;
                final ComposerRuntime runtime = (ComposerRuntime) composer;
                if (runtime.shouldExecute(executeFlag, shouldRun)) {
                    // The arguments follow the constructor's parameter order, so the constructor
                    // and this call must change together.
                    SurveyComposables.surveyBody(profileInfo, userProfile, item, userInfo, state, onBack, content, navigator, runtime, 16777216);
                } else {
                    runtime.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This consent-list body is reached for caseIndex 5. The list is shown only while the
            // visible state holds true, and three boolean states supply its flags.
            default: {
                final State visible$delegate = (MutableState) this.captureN;
                final State showPrivacy$delegate = (MutableState) this.captureO;
                final State showMoreDetails$delegate = (MutableState) this.captureI;
                final State expanded$delegate = (MutableState) this.captureS;
                final ConsentsController controller = (ConsentsController) this.captureV;
                final State consentsState$delegate = (State) this.captureE;
                final Function1 onNavigate = (Function1) this.captureW;
                final MutableState selection$delegate = (MutableState) this.captureM;
                final VisibilityScope visibilityScope = (VisibilityScope) p0;
                final Composer composer = (Composer) p1;
                final int changedFlags = (Integer) p2;
                visibilityScope.getClass();
                final boolean shouldRun = (changedFlags & 0x11) != 16;
                final int executeFlag = changedFlags & 1;
                final ComposerRuntime runtime = (ComposerRuntime) composer;
                if (runtime.shouldExecute(executeFlag, shouldRun)) {
                    // visible must hold a non-null Boolean, because it is unboxed here. When it is
                    // false, empty group -68397950 keeps the group structure the same as the shown
                    // branch.
                    if ((Boolean) visible$delegate.getValue()) {
                        runtime.startReplaceGroup(-69523281);
                        // The four states are read through getValue on each pass, so a rerun of
                        // the body picks up current consents and flags.
                        final List consents = ((ConsentsState) consentsState$delegate.getValue()).consents;
                        final boolean showPrivacy = (Boolean) showPrivacy$delegate.getValue();
                        final boolean showMoreDetails = (Boolean) showMoreDetails$delegate.getValue();
                        final boolean expanded = (Boolean) expanded$delegate.getValue();
                        // Both cached callbacks are keyed only on controller. The item content
                        // also captures visible$delegate and onNavigate, and the toggle handler
                        // captures selection$delegate and expanded$delegate. The cached instances
                        // therefore keep those values until controller changes.
                        final boolean itemChanged = runtime.changedInstance(controller);
                        Object itemContent = runtime.rememberedValue();
                        if (itemChanged || itemContent == empty) {
                            itemContent = new ConsentItemContent(visible$delegate, onNavigate, controller, (byte) 18);
                            runtime.updateRememberedValue(itemContent);
                        }
                        final ComposableFunction3 itemContentFunction = (ComposableFunction3) itemContent;
                        final boolean toggleChanged = runtime.changedInstance(controller);
                        Object onToggle = runtime.rememberedValue();
                        if (toggleChanged || onToggle == empty) {
                            onToggle = new ConsentToggleHandler(controller, selection$delegate, expanded$delegate, (byte) 4);
                            runtime.updateRememberedValue(onToggle);
                        }
                        // consentList receives plain values read for this pass, not the State
                        // holders themselves.
                        ConsentViews.consentList(consents, showPrivacy, showMoreDetails, expanded, itemContentFunction, (Function1) onToggle, runtime, 0);
                        runtime.endGroup(false);
                    } else {
                        runtime.startReplaceGroup(-68397950);
                        runtime.endGroup(false);
                    }
                } else {
                    runtime.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets caseIndex 4. The mapping to capture fields is specific to this case (item in captureE,
     * userInfo in captureW, navigator in captureO), and case 4 reads the fields back the same way.
     */
    public SurveyScreenLambda(final ProfileInfo profileInfo, final UserProfile userProfile, final Item item, final FanUserInfo userInfo, final MutableState state, final Function0 onBack, final Function2 content, final Navigator2 navigator) {
        this.caseIndex = 4;
        this.captureI = profileInfo;
        this.captureS = userProfile;
        this.captureE = item;
        this.captureW = userInfo;
        this.captureN = state;
        this.captureV = onBack;
        this.captureM = content;
        this.captureO = navigator;
    }

    /**
     * Sets caseIndex 3. contentId is stored in captureW and response in captureO; a null response
     * makes the summary show a count of 0.
     */
    public SurveyScreenLambda(final ClueState stateHolder, final qs1 scope, final Flow3 flow, final Function0 onNavigateToResults, final String contentId, final Item item, final FanUserInfo userInfo, final PollResponse response) {
        this.caseIndex = 3;
        this.captureE = stateHolder;
        this.captureI = scope;
        this.captureS = flow;
        this.captureV = onNavigateToResults;
        this.captureW = contentId;
        this.captureM = item;
        this.captureN = userInfo;
        this.captureO = response;
    }

    /**
     * Sets caseIndex 1. clues in captureO supplies the segment count and counter total, and
     * contentId in captureW is later read with equals, so it has to be non-null.
     */
    public SurveyScreenLambda(final PollUiState state, final PollQuestion question, final ClueState stateHolder, final PollReward reward, final String contentId, final ResultsNavigator onNavigateToLeaderPageResults, final ComposableFunction3 onNavigateToPoll, final List clues) {
        this.caseIndex = 1;
        this.captureI = state;
        this.captureS = question;
        this.captureE = stateHolder;
        this.captureV = reward;
        this.captureW = contentId;
        this.captureM = onNavigateToLeaderPageResults;
        this.captureN = onNavigateToPoll;
        this.captureO = clues;
    }

    /**
     * Sets caseIndex 2. pageState goes to captureN, the field case 2 reads the options from.
     */
    public SurveyScreenLambda(final MutableState pageState, final PollStatsRepository pollStatsRepository, final qs1 scope, final Navigator2 navigator, final Function1 navigationBack, final ErrorReporter onError, final State headerText, final MutableState selection) {
        this.caseIndex = 2;
        this.captureN = pageState;
        this.captureI = pollStatsRepository;
        this.captureS = scope;
        this.captureV = navigator;
        this.captureW = navigationBack;
        this.captureE = onError;
        this.captureM = headerText;
        this.captureO = selection;
    }

    /**
     * Sets caseIndex 5, which invoke handles in its default branch. The visible flag goes to
     * captureN and the consents state to captureE.
     */
    public SurveyScreenLambda(final MutableState visible, final MutableState showPrivacy, final MutableState showMoreDetails, final MutableState expanded, final ConsentsController controller, final State consentsState, final Function1 onNavigate, final MutableState selection) {
        this.caseIndex = 5;
        this.captureN = visible;
        this.captureO = showPrivacy;
        this.captureI = showMoreDetails;
        this.captureS = expanded;
        this.captureV = controller;
        this.captureE = consentsState;
        this.captureW = onNavigate;
        this.captureM = selection;
    }

    /**
     * Sets caseIndex 0. The name and moment delegates go to captureN and captureO; both feed the
     * list content, and the name delegate also feeds the reset action.
     */
    public SurveyScreenLambda(final StoryTypeData storyTypeData, final ScrollHolder scrollHolder, final Function0 onBack, final ClueState stateHolder, final Function1 onNavigateToResult, final ClueUiState uiState, final MutableState onChangeName$delegate, final MutableState onChangeMomentOfStory$delegate) {
        this.caseIndex = 0;
        this.captureI = storyTypeData;
        this.captureS = scrollHolder;
        this.captureV = onBack;
        this.captureE = stateHolder;
        this.captureW = onNavigateToResult;
        this.captureM = uiState;
        this.captureN = onChangeName$delegate;
        this.captureO = onChangeMomentOfStory$delegate;
    }
}
