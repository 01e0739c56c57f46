/*
 * Implements a three-argument composable function whose drawing is chosen by a kind byte fixed in
 * each constructor. The four constructors store their arguments into shared untyped fields, and
 * invoke casts them back according to kind. Kind 0 draws an uppercase "see all" label, kind 1 a
 * lazy column of settings items, kind 2 a count beside an avatar, and any other kind a full-width
 * box holding a tab-selection button. Each branch decides from the flags whether to compose or
 * skip its group. Each one also rebuilds its remembered click or content lambda only when one of
 * its inputs changed.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeLambda6 implements ComposableFunction3 {

    /**
     * Values 0, 1 and 2 pick their own branch in invoke; any other value, including the 3 set by
     * the MutableState constructor, takes the default branch.
     */
    public final byte kind;

    /**
     * The meaning of primary, secondary, function and state differs per kind, so each one is only
     * valid under the casts of the matching branch.
     */
    public final Object primary;
    public final Object secondary;
    public final Object function;
    public final boolean highlighted;

    public ComposeLambda6(Navigator2 macro, ContentOptions vm, Function1 onRequestAction, boolean compose, Function0 loading) {
        this.kind = 1;
        this.primary = macro;
        this.secondary = vm;
        this.function = onRequestAction;
        this.highlighted = compose;
        this.state = loading;
    }

    /**
     * A final field like the others, assigned by every constructor even though it is declared
     * after the first one.
     */
    public final Object state;

    /**
     * Parameter names do not match roles: vm is stored in state and used as the Function0
     * callback, while onSeeAll is the Competition2 stored in primary.
     */
    public ComposeLambda6(ContentOptions state, Function0 vm, boolean navigator, Function1 onSelectCompetition, Competition2 onSeeAll, CoroutineScope2 competition) {
        this.kind = 0;
        this.state = vm;
        this.highlighted = navigator;
        this.function = onSelectCompetition;
        this.primary = onSeeAll;
        this.secondary = competition;
    }

    public ComposeLambda6(MutableState settings, ContentOptions coroutineState, PageLoaderViewModel vm, TabKind pageLoader, boolean tabKind) {
        this.kind = 3;
        this.state = settings;
        this.function = coroutineState;
        this.primary = vm;
        this.secondary = pageLoader;
        this.highlighted = tabKind;
    }

    public ComposeLambda6(boolean compose, Integer voteCount, Color2 navigator, String voteValue, Bitmap vm) {
        this.kind = 2;
        this.highlighted = compose;
        this.state = voteCount;
        this.function = navigator;
        this.primary = voteValue;
        this.secondary = vm;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object flags) {
        byte kind = this.kind;
        boolean highlighted = this.highlighted;
        SlotMarker empty = SlotMarkers.EMPTY;
        Alignment base = Alignment.INSTANCE;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Object function = this.function;
        Object state = this.state;
        // Serves as the false result of the kind 0 and kind 1 ternaries; it is never reassigned.
        boolean z = false;
        switch (kind) {
            case 0: {
                // "See all" button of the competition selector
                Function0 onSeeAll = (Function0) state;
                Function1 onSelect = (Function1) function;
                Competition2 competition = (Competition2) primary;
                CoroutineScope2 scope = (CoroutineScope2) secondary;
                ContentScope contentScope = (ContentScope) receiver;
                Composer composerParam = (Composer) composer;
                int intValue = (Integer) flags;
                // For example, flags 16 give z1 false and a low bit of 0, while flags 17 give true
                // and 1; both go to shouldExecute, which chooses between composing and
                // skipToGroupEnd.
                boolean z1 = (intValue & 0x11) != 16 ? true : z;
                int i1 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composerParam;
                if (composerImpl.shouldExecute(i1, z1)) {
                    LayoutModifier modifier = TestTagMappers.withTestTag(ComposeUtils2.padFourSides(base, 16.0F, 8.0F, 16.0F, 40.0F), "competition_selector_see_all_button");
                    // Locale.ROOT keeps the uppercasing independent of the device locale.
                    String label = ResourceStrings.getString(2131886325, composerImpl).toUpperCase(Locale.ROOT);
                    boolean selected = this.highlighted;
                    // Bitwise | is used, so every changed check runs; the click action is rebuilt
                    // when any input differs or nothing was remembered yet.
                    boolean changed = composerImpl.changed(selected) | composerImpl.changed(onSelect) | composerImpl.changedInstance(competition) | composerImpl.changedInstance(scope) | composerImpl.changed(onSeeAll);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new SeeAllClickAction(selected, onSelect, competition, scope, onSeeAll);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    LabelTexts.LabelText(modifier, label, 0L, null, false, (Function0) remembered, composerImpl, 0, 28);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Navigator2 navigator = (Navigator2) primary;
                ContentOptions options = (ContentOptions) secondary;
                Function1 onAction = (Function1) function;
                Function0 onLoad = (Function0) state;
                LevelProvider padding = (LevelProvider) receiver;
                Composer composerParam = (Composer) composer;
                int intValue = (Integer) flags;
                // When bits 1 and 2 are both clear, padding's change state is folded in: 4 if
                // changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composerParam).changed(padding) ? 4 : 2;
                }
                // Tracing it: flags 0 with unchanged padding become 2, and 2 & 0x13 is 2, so z1 is
                // true; flags 16 become 18, which masks to 18, so z1 is false.
                boolean z1 = (intValue & 0x13) != 18 ? true : z;
                int i1 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composerParam;
                if (composerImpl.shouldExecute(i1, z1)) {
                    LayoutModifier modifier = TestTagMappers.withTestTag(ComposeUtils2.withInsets(base, padding), "settings_list_content");
                    boolean changed = composerImpl.changedInstance(navigator) | composerImpl.changedInstance(options) | composerImpl.changed(onAction);
                    boolean selected = this.highlighted;
                    boolean changed1 = composerImpl.changed(selected) | changed | composerImpl.changed(onLoad);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed1 || remembered == empty) {
                        // The remembered item builder captures all five inputs, so the guard above
                        // must track all of them.
                        remembered = new SettingsListItems((byte) 2, navigator, options, onAction, onLoad, selected);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    LazyLists.lazyColumn(modifier, null, null, null, null, null, false, false, (Function1) remembered, composerImpl, 0, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Count shown before or after the avatar, depending on the flag
                Integer count = (Integer) state;
                Color2 color = (Color2) function;
                String text = (String) primary;
                Bitmap bitmap = (Bitmap) secondary;
                RowContentScope rowScope = (RowContentScope) receiver;
                Composer composerParam = (Composer) composer;
                int intValue = (Integer) flags;
                // Unlike kinds 0 and 1, this branch has no z fallback.
                boolean z1 = (intValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composerParam;
                if (composerImpl.shouldExecute(intValue & 1, z1)) {
                    EmptyModifier modifierBase = EmptyModifier.INSTANCE;
                    // A null count makes both conditional blocks take their empty groups, so only
                    // the avatar box is drawn.
                    if (!highlighted && count != null) {
                        // Each branch opens a replace group with its own key, and the empty else
                        // branch still opens and ends one, so the group structure stays consistent
                        // whichever path runs.
                        composerImpl.startReplaceGroup(-2103597305);
                        TextComposables.text(String.valueOf(count.intValue()), null, TextStyles.withColor(Typography.body, color, null, null, 126), 0, composerImpl, 0,
                                10);
                        // The consumed value is discarded.
                        composerImpl.consume(ContentOptionsLocals.LOCAL);
                        Spacers.spacer(SizeModifiers.size(modifierBase, 16.0F), composerImpl, 0);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-2103335913);
                        composerImpl.end(false);
                    }
                    // The avatar sits in a fixed 40-size box whose content lambda captures the
                    // text and bitmap.
                    ContainerBoxes.box(SizeModifiers.size(modifierBase, 40.0F), 0, 1, UtilityFunctions.composableLambda(-2096703019, new AvatarImageContent(text, bitmap, (byte) 0), composerImpl), composerImpl, 3072,
                            2);
                    if (highlighted && count != null) {
                        composerImpl.startReplaceGroup(-2102019033);
                        composerImpl.consume(ContentOptionsLocals.LOCAL);
                        Spacers.spacer(SizeModifiers.size(modifierBase, 16.0F), composerImpl, 0);
                        TextComposables.text(String.valueOf(count.intValue()), null, TextStyles.withColor(Typography.body, color, null, null, 126), 0, composerImpl, 0,
                                10);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-2101757641);
                        composerImpl.end(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The field holds a MutableState, which is read here through the StateValue type.
                StateValue selectedState = (MutableState) state;
                ContentOptions options = (ContentOptions) function;
                PageLoaderViewModel viewModel = (PageLoaderViewModel) primary;
                TabKind tab = (TabKind) secondary;
                ContentScope contentScope = (ContentScope) receiver;
                Composer composerParam = (Composer) composer;
                int intValue = (Integer) flags;
                boolean z1 = (intValue & 0x11) != 16;
                int i1 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composerParam;
                if (composerImpl.shouldExecute(i1, z1)) {
                    CompositionLocalKey colorsLocal = ColorSchemeLocals.LOCAL;
                    // The background color is read from the color scheme local, and the same local
                    // is consumed again below for the button's accent color.
                    long background = ((ColorScheme2) composerImpl.consume(colorsLocal)).backgroundColor;
                    Shape2 shape = ShapeDefaults.DEFAULT;
                    LayoutModifier modifier = FillModifiers.fillMaxWidth(BackgroundModifiers.background(base, background, shape), 1.0F);
                    MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(BoxAlignments.DEFAULT, false);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValuesMap localMap = composerImpl.currentLocalMap();
                    LayoutModifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
                    // Emits the box node that hosts the button
                    composerImpl.startReusableNode();
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(NodeFactories.CONSTRUCTOR);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                    NodeUpdater.set(composerImpl, localMap, NodeSetters.SET_LOCAL_MAP);
                    NodeUpdater.set(composerImpl, hashCode, NodeSetters.SET_COMPOSITE_KEY);
                    // Runs after the composite-key hash is set, and before the modifier is
                    // applied.
                    NodeUpdater.updateCompositeKey(composerImpl);
                    NodeUpdater.set(composerImpl, materialized, NodeSetters.SET_MODIFIER);
                    boolean selected = (Boolean) selectedState.getValue();
                    PaddingInsets defaultPadding = ButtonColorDefaults.contentPadding;
                    ButtonColors colors = ButtonColorDefaults.colors(((ColorScheme2) composerImpl.consume(colorsLocal)).accentColor, 0L, Palette.textColor, 0L, composerImpl, 10);
                    LayoutModifier fullWidth = FillModifiers.fillMaxWidth(base, 1.0F);
                    LayoutModifier padded = ComposeUtils2.padSymmetric(fullWidth, 16.0F, 8.0F);
                    // The tab is compared by its ordinal, not by identity.
                    boolean changed = composerImpl.changedInstance(viewModel) | composerImpl.changed(tab.ordinal()) | composerImpl.changed(highlighted);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new TabSelectAction(viewModel, tab, highlighted, (byte) 6);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Buttons.button((Function0) remembered, padded, selected, shape, colors, null, null, null,
                            UtilityFunctions.composableLambda(-1900568764, new ButtonLabelContent(options, (byte) 12), composerImpl), composerImpl, 805309440, 480);
                    // Passing true closes the reusable node started above; it must pair with that
                    // startReusableNode call.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
