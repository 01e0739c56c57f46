/*
 * Compose content lambda that draws a highlighted players block: an accent-coloured outer box
 * holds a full-width image and a column with an optional title, a nested column of player rows and
 * a see-all button. invoke takes the composer and change flags, then either runs the body or skips
 * to the group end. Each of the three layout nodes is opened with startReusableNode, created or
 * reused, given its measure policy, composition locals, key hash and modifier, and later closed
 * with end(true) in reverse order. The player and see-all click handlers are remembered, so they
 * are rebuilt only when the supplied callback changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HighlightPlayersSection implements Function2 {
    public final String title;
    public final long titleColor;
    public final Function0 onSeeAllClick;
    public final List players;
    public final List teams;
    public final int iconSize;
    public final long accentColor;
    public final Function1 onPlayerClick;

    /**
     * The arguments come in a different order from the fields: the first long is the accent colour
     * and the second is the title colour. The ContentOptions argument is not kept.
     */
    public HighlightPlayersSection(
            long j,
            int i,
            ContentOptions contentOptions,
            String str,
            List list,
            long j2,
            Function0 function0,
            List list2,
            Function1 function1) {
        this.accentColor = j;
        this.iconSize = i;
        this.title = str;
        this.players = list;
        this.titleColor = j2;
        this.onSeeAllClick = function0;
        this.teams = list2;
        this.onPlayerClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The setter keys for measure policy, locals, key hash and modifier are read once and
        // reused for each of the three nodes.
        FragmentMatchDetailsBinding fragmentMatchDetailsBinding = ComposeSetters.setModifier;
        FragmentMatchDetailsBinding fragmentMatchDetailsBinding2 = ComposeSetters.setCompositeKeyHash;
        FragmentMatchDetailsBinding fragmentMatchDetailsBinding3 = ComposeSetters.setLocalMap;
        FragmentMatchDetailsBinding fragmentMatchDetailsBinding4 = ComposeSetters.setMeasurePolicy;
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        HorizontalAlignment horizontalAlignment = ComposeDefaults.horizontalStart;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // shouldExecute gets bit 0 of the flags and whether the low two bits differ from 2. Flags
        // of 2 give false, which can let the composer skip the whole body.
        if (composerImpl.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
            ShapeSpec rectangleShape = ColorScheme.rectangleShape;
            BaseModifier modifier = BaseModifier.instance;
            // Outer box modifier: accent colour on a rectangle shape, full width, height wrapped
            // to content.
            Modifier2 default1 = ModifierFactory.wrapContentHeight(ModifierFactory.fillMaxWidth(AppHelpers2.withBackgroundColor(modifier, this.accentColor, rectangleShape), 1.0f));
            BoxMeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(ComposeDefaults.topStart, false);
            // The key hash and locals are read and the modifier is materialized before the node
            // opens; they are written into the node below.
            int i2 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap compositionLocalMapL = composerImpl.currentCompositionLocalMap();
            Modifier2 default2 = AppUtils7.materialize(composerImpl, default1);
            ThemeHolder.instance.getClass();
            composerImpl.startReusableNode();
            HandlerConfig nodeFactory = NodeFactories.layoutNodeFactory;
            // On first composition a layout node is built from the factory; on recomposition the
            // node already at this slot is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Properties are set in the order measure policy, locals, key hash, modifier, and the
            // same order repeats for the two later nodes.
            ComposerSetter.set(composerImpl, boxMeasurePolicy, fragmentMatchDetailsBinding4);
            ComposerSetter.set(composerImpl, compositionLocalMapL, fragmentMatchDetailsBinding3);
            StringFormat.updateCompositeKeyHash(i2, composerImpl, fragmentMatchDetailsBinding2, composerImpl);
            ComposerSetter.set(composerImpl, default2, fragmentMatchDetailsBinding);
            int i3 = this.iconSize;
            // The image resource id comes from iconSize, and the image fills 80% of the width,
            // centred in the box.
            ImageComposables.image(
                    ComposeUiKt.painterResource(i3, 0, composerImpl),
                    null,
                    BoxAlignModifiers.align(ModifierFactory.fillMaxWidth(modifier, 0.8f), ComposeDefaults.center),
                    null,
                    ContentScales.defaultScale,
                    0.0f,
                    null,
                    composerImpl,
                    24632,
                    104);
            long backgroundColor = Color3.backgroundColor;
            // Second node: a top-arranged, start-aligned column painted with the shared background
            // colour and padded by 8 in the second padding slot.
            Modifier2 default3 = ComposeUtils2.padFourSidesOrDefault(AppHelpers2.withBackgroundColor(modifier, backgroundColor, rectangleShape), 0.0f, 8.0f, 0.0f, 0.0f, 13);
            MeasurePolicy measurePolicyA2 = LayoutFactory.columnMeasurePolicy(ArrangementSpec.top, horizontalAlignment, composerImpl, 0);
            int i4 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap compositionLocalMapL2 = composerImpl.currentCompositionLocalMap();
            Modifier2 default4 = AppUtils7.materialize(composerImpl, default3);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetter.set(composerImpl, measurePolicyA2, fragmentMatchDetailsBinding4);
            ComposerSetter.set(composerImpl, compositionLocalMapL2, fragmentMatchDetailsBinding3);
            StringFormat.updateCompositeKeyHash(i4, composerImpl, fragmentMatchDetailsBinding2, composerImpl);
            ComposerSetter.set(composerImpl, default4, fragmentMatchDetailsBinding);
            // The title colour is reused below for each player row and for the see-all button.
            String str = this.title;
            long j = this.titleColor;
            // A non-null title is drawn with the test tag latest_highlight_players_title. A null
            // title still opens and closes a group with a neighbouring key, so each branch
            // occupies one group.
            if (str != null) {
                composerImpl.startReplaceGroup(652695240);
                LabeledText.render(str, 0.0f, j, null, backgroundColor, null, "latest_highlight_players_title", composerImpl, 12779520, 86);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(652695239);
                composerImpl.end(false);
            }
            // An empty group is opened and closed here on every pass.
            composerImpl.startReplaceGroup(653024428);
            composerImpl.end(false);
            Iterable iterable = this.players;
            // Players whose info value is 0 are left out; for example, values 0, 5, 0, 2 keep only
            // the second and fourth entries.
            ArrayList arrayList = new ArrayList();
            for (Object obj3 : iterable) {
                if (!(((PlayerEntry) obj3).info.value == 0)) {
                    arrayList.add(obj3);
                }
            }
            // Third node: a full-width column with 12 in the second padding slot, arranged by a
            // spec built from 8.
            BorderSpec borderSpecM995 = new BorderSpec(8.0f, true, new CoroutineErrors((byte) 0));
            Modifier2 default5 = ModifierFactory.fillMaxWidth(ComposeUtils2.padFourSidesOrDefault(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), 1.0f);
            MeasurePolicy measurePolicyA3 = LayoutFactory.columnMeasurePolicy(borderSpecM995, horizontalAlignment, composerImpl, 0);
            int i5 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap compositionLocalMapL3 = composerImpl.currentCompositionLocalMap();
            Modifier2 default6 = AppUtils7.materialize(composerImpl, default5);
            ThemeHolder.instance.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetter.set(composerImpl, measurePolicyA3, fragmentMatchDetailsBinding4);
            ComposerSetter.set(composerImpl, compositionLocalMapL3, fragmentMatchDetailsBinding3);
            StringFormat.updateCompositeKeyHash(i5, composerImpl, fragmentMatchDetailsBinding2, composerImpl);
            ComposerSetter.set(composerImpl, default6, fragmentMatchDetailsBinding);
            composerImpl.startReplaceGroup(1525233135);
            EmptyMarker empty = ComposerMarkers.empty;
            // Each player gets its own replace group, opened and closed once per loop pass.
            for (Object item : CollectionsKt.n0(arrayList, 3)) {
                PlayerEntry playerEntry = (PlayerEntry) item;
                composerImpl.startReplaceGroup(1525234570);
                // A player with an empty name produces an empty group and no row.
                if (playerEntry.name.length() > 0) {
                    composerImpl.startReplaceGroup(2029259970);
                    PlayerInfo info = playerEntry.info;
                    Integer number = info.number;
                    String str2 = playerEntry.name;
                    boolean z3 = info.selected;
                    Function1 function1 = this.onPlayerClick;
                    // The row callback wrapping onPlayerClick is rebuilt only when onPlayerClick
                    // changed or nothing has been remembered yet (the empty marker). Otherwise the
                    // remembered one is reused.
                    boolean zF = composerImpl.changed(function1);
                    Object objM0 = composerImpl.rememberedValue();
                    if (zF || objM0 == empty) {
                        objM0 = new PlayerVisibilityLambda(function1, (byte) 27);
                        composerImpl.updateRememberedValue(objM0);
                    }
                    // The row gets the player info, the team list, the name, the number from info,
                    // the selected flag and the title colour.
                    UiHelpers.playerRow(
                            info,
                            this.teams,
                            str2,
                            number,
                            z3,
                            j,
                            (Function1) objM0,
                            composerImpl,
                            0);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(2029854798);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            }
            // Closes the players list group and then the players column node.
            composerImpl.end(false);
            composerImpl.end(true);
            // The see-all button is padded by 8 on all sides and tagged
            // latest_highlight_players_see_all for tests.
            Modifier2 default7 =
                    TestTags.testTag(
                            ComposeUtils2.padAll(modifier, 8.0f),
                            "latest_highlight_players_see_all");
            String strO = JsonStreamUtils.stringResource(2131887319, composerImpl);
            Function0 function0 = this.onSeeAllClick;
            boolean zF2 = composerImpl.changed(function0);
            Object objM02 = composerImpl.rememberedValue();
            // Same remember rule as the player rows, keyed on onSeeAllClick.
            if (zF2 || objM02 == empty) {
                objM02 = new ViewActionRunnableLambda(function0, (byte) 1);
                composerImpl.updateRememberedValue(objM02);
            }
            MatchUiHelpers2.seeAllButton(
                    default7,
                    strO,
                    j,
                    null,
                    false,
                    (Function0) objM02,
                    composerImpl,
                    0,
                    24);
            // Closes the inner column and then the outer box, the reverse of the order they were
            // opened.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            // A skipped body jumps to the group end and emits nothing new.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
