/*
 * Packs many small composable bodies and event callbacks into one Function2, and the byte kind
 * chosen at construction decides which body invoke runs. Each instance holds two captured objects,
 * which the selected case casts to the types it needs. For UI kinds the first invoke argument is
 * the composer and the second an Integer of change flags. Those cases pass the flags to
 * shouldExecute, then open layout nodes, write each node's measure policy, composition locals, key
 * hash and modifier, and emit text, icons, images and buttons before ending their groups. Other
 * kinds forward drag values, item changes or slot events to the captured objects. invoke always
 * returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable and callback bodies shared in one class; {@link #kind} selects which one runs.
 */
public final class ComposeBlock implements Function2 {
    /**
     * Picks the branch of invoke. Values 0 to 27 have explicit cases. Any other value, including
     * negatives because byte is signed, falls to the default branch, which shows or deactivates
     * content based on a boolean state. The captures must have the types that kind casts them to,
     * otherwise invoke throws ClassCastException.
     */
    public final byte kind;

    /**
     * First captured object, whose type depends on kind. For example it is the colour palette for
     * kind 23, the title string for kind 27, the quiz state for kind 9 and the poll for kind 18.
     * Kind 21 never reads it.
     */
    public final Object captured0;

    /**
     * Second captured object, usually the callback, list or model paired with captured0. For kind
     * 27 it must iterate Numbers that are string resource ids, and for the default branch it is
     * the content Function2 run while the state is true.
     */
    public final Object captured1;

    /**
     * Builds the kind 9 block. captured0 holds the daily quiz state, whose finished flag and
     * loading info are read, and captured1 holds the callback the button invokes. The
     * ContentOptions argument is not stored.
     */
    public ComposeBlock(DailyQuizState dailyQuizState, ContentOptions contentOptions, Function0 function0) {
        this.kind = 9;
        this.captured0 = dailyQuizState;
        this.captured1 = function0;
    }

    /**
     * Kind 23 body. It draws a full-width, 16 dp padded, centred column with the standing label.
     * Below that sits a row with the points total in a large headline style, next to a small
     * column holding the points icon and the upper-cased position label. Both the render and skip
     * paths return Unit.INSTANCE, which invoke passes on.
     */
    private final Object renderSummary(Object obj, Object obj2) {
        ColorPalette colorPalette = (ColorPalette) this.captured0;
        GuessWhoSummary guessWhoSummary = (GuessWhoSummary) this.captured1;
        UiComposer composer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        // Change flags: rendering is requested unless the two low bits are exactly 2, and bit 0
        // travels separately as forceFlag. Flags 2 gives 2 & 3 = 2, so shouldRender is false and
        // forceFlag is 0. Flags 3 gives shouldRender true and forceFlag 1. Flags 0 gives
        // shouldRender true and forceFlag 0.
        boolean shouldRender = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            // The outer column fills the full width and then adds 16 dp padding on every side.
            Modifier2 modifierI = ComposeUtils2.padding(ModifierFactory.fillMaxWidth(modifierRoot, 1.0f), 16.0f);
            HorizontalPlacement columnCenter = ComposeDefaults.COLUMN_CENTER;
            // The column measure policy is built from the centred alignment and centred column
            // placement, with 54 passed as the composer flags argument.
            VerticalMeasure columnMeasure = LayoutFactory.createMeasurePolicy(AlignmentHolder.CENTERED, columnCenter, composerImpl, 54);
            // The key hash stored on each node is Long.hashCode of the composer's current key,
            // which XORs its high and low 32 bits. A key of 0x100000002 gives 1 XOR 2 = 3.
            int compositeKeyHash = Long.hashCode(composerImpl.currentKey);
            // Captures the composition locals in effect here, before the node is opened, so the
            // node records the same locals the surrounding code sees.
            LocalMapSnapshot currentCompositionLocalMap = composerImpl.currentLocalMap();
            Modifier2 modifier = AppUtils7.composeModifierRestart(composerImpl, modifierI);
            ThemeHolder.cache.getClass();
            // After beginNodeScope, the composer builds a new node with NODE_CONSTRUCTOR while it
            // is inserting. Otherwise it reuses the node already at this position through useNode.
            // The same four setters below then update the node in both cases.
            composerImpl.beginNodeScope();
            boolean inserting = composerImpl.inserting;
            HandlerConfig handlerConfig = ContentAlignment.NODE_CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(handlerConfig);
            } else {
                composerImpl.useNode();
            }
            // Every node in this class has its state written in the same order: measure policy,
            // composition local map, composite key hash, then modifier. An invalidate call sits
            // between the key and the modifier on the outermost node of each body.
            SetterKey setterKey = CompositeHelper.SET_MEASURE_POLICY;
            ComposerSetter.updateState(composerImpl, columnMeasure, setterKey);
            SetterKey setterKey2 = CompositeHelper.SET_LOCAL_MAP;
            ComposerSetter.updateState(composerImpl, currentCompositionLocalMap, setterKey2);
            // The hash is boxed so updateState receives an Object. Nested nodes write the same key
            // through setIntValue instead.
            Integer num = compositeKeyHash;
            SetterKey setterKey3 = CompositeHelper.SET_COMPOSITE_KEY;
            ComposerSetter.updateState(composerImpl, num, setterKey3);
            ComposerSetter.invalidate(composerImpl);
            SetterKey setterKey4 = CompositeHelper.SET_MODIFIER;
            ComposerSetter.updateState(composerImpl, modifier, setterKey4);
            // The standing label is resolved from resources in the current composition and drawn
            // in labelMedium with the palette's onSurface colour, passing TextOverflowPolicy(3) as
            // its overflow argument.
            String string = JsonStreamUtils.getString(R.string.team_summary_standing_label, composerImpl);
            LocalKey typographyKey = LocalTypography.key;
            TextStyle3 textStyle3N = ((Typography2) composerImpl.consume(typographyKey)).labelMedium;
            TextComposable.text(string, null, colorPalette.onSurface, 0L, null, 0L, new TextOverflowPolicy(3), 0L, 0, false, 0, 0, null, textStyle3N, composerImpl, 0, 0, 130042);
            VerticalPlacement rowCenter = ComposeDefaults.ROW_CENTER;
            Modifier2 modifierI2 = ComposeUtils2.padding(modifierRoot, 12.0f);
            // The inner row gets 12 dp padding and uses the row arrangement with centred vertical
            // placement; 54 is again passed as the flags argument.
            ColumnMeasure rowMeasure = BoxLayoutHelper.createBoxPolicy(AlignmentHolder.ROW_ARRANGEMENT, rowCenter, composerImpl, 54);
            int compositeKeyHash2 = Long.hashCode(composerImpl.currentKey);
            LocalMapSnapshot currentCompositionLocalMap2 = composerImpl.currentLocalMap();
            Modifier2 modifier2 = AppUtils7.composeModifierRestart(composerImpl, modifierI2);
            composerImpl.beginNodeScope();
            if (composerImpl.inserting) {
                composerImpl.createNode(handlerConfig);
            } else {
                composerImpl.useNode();
            }
            ComposerSetter.updateState(composerImpl, rowMeasure, setterKey);
            ComposerSetter.updateState(composerImpl, currentCompositionLocalMap2, setterKey2);
            // setIntValue writes the nested row's key hash with the composite-key setter. This is
            // the same state the outer column set through updateState with a boxed Integer.
            StringFormat.setIntValue(compositeKeyHash2, composerImpl, setterKey3, composerImpl);
            ComposerSetter.updateState(composerImpl, modifier2, setterKey4);
            GuessWhoInfo guessWhoInfo = guessWhoSummary.info;
            // When guessWhoSummary.info is null, the points fall back to 0, so a summary without
            // info still renders formatThousands(0) instead of failing. Otherwise the info's
            // points are formatted.
            String strFormatThousands = MatchUiHelpers2.formatThousands(guessWhoInfo != null ? guessWhoInfo.points : 0);
            // Copies the theme's headlineMedium style with sp(40) as the size argument and 0L or
            // null for the other arguments. The points therefore use the headline look at a larger
            // size.
            TextStyle3 textStyle3Copy = TextStyle3.copyOf(((Typography2) composerImpl.consume(typographyKey)).headlineMedium, 0L, ComposerEmpty.sp(40), null, null, 0L, 0L, null, 16777213);
            TextComposable.text(strFormatThousands, null, colorPalette.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3Copy, composerImpl, 0, 0, 131066);
            // The small inner column gets 4 dp padding on one side and zero on the others. Its
            // measure policy uses vertical alignment with flags 48.
            Modifier2 modifierM = ComposeUtils2.paddingEach(modifierRoot, 4.0f, 0.0f, 0.0f, 0.0f, 14);
            VerticalMeasure columnMeasure2 = LayoutFactory.createMeasurePolicy(AlignmentHolder.VERTICAL, columnCenter, composerImpl, 48);
            int compositeKeyHash3 = Long.hashCode(composerImpl.currentKey);
            LocalMapSnapshot currentCompositionLocalMap3 = composerImpl.currentLocalMap();
            Modifier2 modifier3 = AppUtils7.composeModifierRestart(composerImpl, modifierM);
            composerImpl.beginNodeScope();
            if (composerImpl.inserting) {
                composerImpl.createNode(handlerConfig);
            } else {
                composerImpl.useNode();
            }
            ComposerSetter.updateState(composerImpl, columnMeasure2, setterKey);
            ComposerSetter.updateState(composerImpl, currentCompositionLocalMap3, setterKey2);
            StringFormat.setIntValue(compositeKeyHash3, composerImpl, setterKey3, composerImpl);
            ComposerSetter.updateState(composerImpl, modifier3, setterKey4);
            // The points icon is loaded as a vector resource and drawn at 16 dp in the palette's
            // primary colour. It reuses the summary_points string as its content description.
            VectorIcon pointsIcon = WidgetMappers.loadVectorResource(IconSet.POINTS, composerImpl);
            IconRenderer.renderIcon(pointsIcon, JsonStreamUtils.getString(R.string.summary_points, composerImpl), ModifierFactory.size(modifierRoot, 16.0f), colorPalette.primary, composerImpl, 384, 0);
            // Upper-casing with Locale.ROOT keeps the label independent of the device language.
            // Under a Turkish default locale, for example, a lowercase i would otherwise become a
            // dotted capital İ.
            String upperCase = JsonStreamUtils.getString(R.string.summary_position, composerImpl).toUpperCase(Locale.ROOT);
            upperCase.getClass();
            // The position label reuses headlineMedium, copied with sp(14) as the size argument,
            // and matches the points colour.
            TextStyle3 textStyle3Copy2 = TextStyle3.copyOf(((Typography2) composerImpl.consume(typographyKey)).headlineMedium, 0L, ComposerEmpty.sp(14), null, null, 0L, 0L, null, 16777213);
            TextComposable.text(upperCase, null, colorPalette.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3Copy2, composerImpl, 0, 0, 131066);
            // Three node scopes are still open here: the outer column, the row and the inner
            // column. All three are ended with the three true arguments.
            HashCombiner.endRestartGroup(composerImpl, true, true, true);
        } else {
            // Skip path: the composer jumps past this group's recorded content, and nothing is
            // emitted or updated.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 27 body. It draws a column fixed at 260 dp high with a 16 dp spacer, the upper-cased
     * title, then one row per element of captured1. Each element is read as a Number holding a
     * string resource id, and its row shows a rotated arrow and the resolved string. An empty list
     * leaves only the spacer and the title. A non-Number element throws ClassCastException from
     * the loop, and a null one throws NullPointerException at intValue.
     */
    private final Object renderItemList(Object obj, Object obj2) {
        // The four setter keys are read once up front because both the column and every row in the
        // loop use them.
        SetterKey setterKey4 = CompositeHelper.SET_MODIFIER;
        SetterKey setterKey3 = CompositeHelper.SET_COMPOSITE_KEY;
        SetterKey setterKey2 = CompositeHelper.SET_LOCAL_MAP;
        SetterKey setterKey = CompositeHelper.SET_MEASURE_POLICY;
        String title = (String) this.captured0;
        Iterable items = (List) this.captured1;
        UiComposer composer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        boolean shouldRender = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            // The column height is 260 dp whatever the number of items.
            Modifier2 modifierHeight = ModifierFactory.height(modifierRoot, 260.0f);
            VerticalMeasure columnMeasure = LayoutFactory.createMeasurePolicy(AlignmentHolder.VERTICAL, ComposeDefaults.COLUMN_START, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.currentKey);
            LocalMapSnapshot currentCompositionLocalMap = composerImpl.currentLocalMap();
            Modifier2 modifier = AppUtils7.composeModifierRestart(composerImpl, modifierHeight);
            ThemeHolder.cache.getClass();
            composerImpl.beginNodeScope();
            boolean inserting = composerImpl.inserting;
            HandlerConfig handlerConfig = ContentAlignment.NODE_CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(handlerConfig);
            } else {
                composerImpl.useNode();
            }
            ComposerSetter.updateState(composerImpl, columnMeasure, setterKey);
            ComposerSetter.updateState(composerImpl, currentCompositionLocalMap, setterKey2);
            // The key hash is boxed here automatically so updateState receives an Object.
            ComposerSetter.updateState(composerImpl, compositeKeyHash, setterKey3);
            ComposerSetter.invalidate(composerImpl);
            ComposerSetter.updateState(composerImpl, modifier, setterKey4);
            // The 16 dp spacer comes before the title, so the first content sits 16 dp below the
            // column's top.
            SpacerUtils.spacer(composerImpl, ModifierFactory.height(modifierRoot, 16.0f));
            String upperCase = title.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            TextStyle3 bodyStyle = ((Typography2) composerImpl.consume(LocalTypography.key)).bodyMedium;
            FontCollection fontCollection = FontFamilies.CONDENSED;
            // The title uses bodyMedium copied with MEDIUM weight and the CONDENSED font family,
            // in the default colour passed by TitleTexts.title.
            TitleTexts.title(upperCase, 0.0f, 0L, TextStyle3.copyOf(bodyStyle, 0L, 0L, FontWeight2.MEDIUM, fontCollection, 0L, 0L, null, 16777179), 0L, null, null, composerImpl, 0, 238);
            // A fixed-key replaceable group wraps the loop so that the changing number of rows
            // lives inside one group. The group is closed by endGroup(false) after the loop.
            composerImpl.startReplaceableGroup(1411254777);
            for (Number number : (Iterable<Number>) items) {
                int resId = number.intValue();
                // Each row fills the width, with symmetric padding of 16 dp and 8 dp, and uses
                // horizontal alignment with top placement.
                Modifier2 modifierRow = ComposeUtils2.paddingSymmetric(ModifierFactory.fillMaxWidth(modifierRoot, 1.0f), 16.0f, 8.0f);
                ColumnMeasure rowMeasure = BoxLayoutHelper.createBoxPolicy(AlignmentHolder.HORIZONTAL, ComposeDefaults.ROW_TOP, composerImpl, 0);
                // The key hash is recomputed per row from currentKey, so each row node stores the
                // key current at its own position.
                int compositeKeyHash2 = Long.hashCode(composerImpl.currentKey);
                LocalMapSnapshot currentCompositionLocalMap2 = composerImpl.currentLocalMap();
                Modifier2 modifier2 = AppUtils7.composeModifierRestart(composerImpl, modifierRow);
                ThemeHolder.cache.getClass();
                composerImpl.beginNodeScope();
                if (composerImpl.inserting) {
                    composerImpl.createNode(handlerConfig);
                } else {
                    composerImpl.useNode();
                }
                ComposerSetter.updateState(composerImpl, rowMeasure, setterKey);
                ComposerSetter.updateState(composerImpl, currentCompositionLocalMap2, setterKey2);
                ComposerSetter.updateState(composerImpl, compositeKeyHash2, setterKey3);
                ComposerSetter.invalidate(composerImpl);
                ComposerSetter.updateState(composerImpl, modifier2, setterKey4);
                // The arrow modifier adds 12 dp padding on one side, sizes the arrow to 8 dp and
                // rotates it by 270 degrees.
                Modifier2 modifierArrow = PaddingAdjust.rotate(ModifierFactory.size(ComposeUtils2.paddingEach(modifierRoot, 0.0f, 0.0f, 12.0f, 0.0f, 11), 8.0f), 270.0f);
                IconPainter arrowPainter = ComposeUiKt.loadDrawableResource(IconSet.ARROW, 0, composerImpl);
                LocalKey colorsKey = LocalColors.key;
                // The primary colour is read from LocalColors inside the loop, once per row, and
                // fed to a TintFilter for the arrow.
                long primaryColor = ((ColorPalette) composerImpl.consume(colorsKey)).primary;
                ShowIconText.painterImage(arrowPainter, null, modifierArrow, null, null, 0.0f, new TintFilter(primaryColor, 5), composerImpl, 56, 56);
                Modifier2 modifierText = ModifierFactory.fillMaxWidth(modifierRoot, 1.0f);
                // The row's text is the string for this element's resource id. A value that is not
                // a valid id fails inside getString.
                String string = JsonStreamUtils.getString(resId, composerImpl);
                TextStyle3 textStyle3 = ((Typography2) composerImpl.consume(LocalTypography.key)).titleMedium;
                // The text fills the remaining width in titleMedium with the palette's onSurface
                // colour.
                TextComposable.text(string, modifierText, ((ColorPalette) composerImpl.consume(colorsKey)).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composerImpl, 48, 0, 131064);
                // Closes the row node opened for this element. Each iteration opens and closes
                // exactly one node, so the loop stays balanced however many items there are.
                composerImpl.endGroup(true);
            }
            // The first endGroup closes the replaceable group around the loop, and the second
            // closes the 260 dp column node.
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind. Both captures are read once into locals, along with a few shared
     * constants used by several cases. UI cases treat obj as the composer and obj2 as the change
     * flags. Callback cases 1, 2 and 19 use the two arguments as data instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Return value. Only cases 23 and 27 overwrite it, with their helpers' results, and both
        // helpers also return Unit.INSTANCE.
        Object unit = Unit.INSTANCE;
        byte b = this.kind;
        // Sentinel for an empty remembered slot. Cases 14 and 18 compare against it to decide
        // whether to create and store a remembered value.
        EmptySentinel emptySentinel = ComposerConstants.EMPTY;
        VerticalAlignment verticalAlignment = AlignmentHolder.VERTICAL;
        HorizontalAlignment horizontalAlignment = AlignmentHolder.HORIZONTAL;
        HandlerConfig handlerConfig = ContentAlignment.NODE_CONSTRUCTOR;
        Object obj3 = this.captured1;
        Object obj4 = this.captured0;
        switch (b) {
            // Cases that only forward pass both captures, the composer, and
            // ParcelHelper.spreadBits of a constant as the flags argument to a shared composable.
            // They do not check the incoming flags themselves.
            case 0:
                InsertAdapter.ImageCard((AdsSpace) obj4, (Function0) obj3, (UiComposer) obj, ParcelHelper.spreadBits(1));
                break;
            // Kind 1 drag callback: both arguments are Numbers read as floats. onDrag receives
            // both values first, then the first value is stored in the FloatHolder. For example,
            // invoke(3.5f, -1f) calls onDrag(3.5, -1) and leaves value at 3.5.
            case 1:
                ((DragState2) obj4).onDrag(((Number) obj).floatValue(), ((Number) obj2).floatValue());
                ((FloatHolder) obj3).value = ((Number) obj).floatValue();
                break;
            // Kind 2 item callback: obj is the index and obj2 the state. When the state's key is
            // already in scopeHolder.keys, nothing happens. Otherwise the store is told about the
            // change at that index and a Unit is sent through its changes, so each key outside the
            // set triggers one notification per call.
            case 2: {
                ScopeHolder scopeHolder = (ScopeHolder) obj4;
                ItemStore itemStore = (ItemStore) obj3;
                int intValue = ((Number) obj).intValue();
                StateHolder3 stateHolder3 = (StateHolder3) obj2;
                if (!scopeHolder.keys.contains(stateHolder3.key)) {
                    itemStore.onItemChanged(intValue, stateHolder3);
                    itemStore.changes.send(Unit.INSTANCE);
                }
                break;
            }
            // Kinds 3 and 4 forward a modifier with a content lambda, and a stats state with a
            // navigator, to their section renderers with fixed flags.
            case 3:
                ComposeSectionUtils.renderBox((Modifier2) obj4, (Function2) obj3, (UiComposer) obj, ParcelHelper.spreadBits(1));
                break;
            case 4:
                ComposeSectionUtils.renderStatsCard((StatsState) obj4, (Navigator2) obj3, (UiComposer) obj, ParcelHelper.spreadBits(449));
                break;
            // Kinds 5 and 6 forward a competition with its callback, and an item model to its
            // presenter.
            case 5:
                MatchUiHelpers2.renderCompetition((Competition2) obj4, (Function1) obj3, (UiComposer) obj, ParcelHelper.spreadBits(1));
                break;
            case 6:
                ((ItemPresenter) obj4).render((ItemModel) obj3, (UiComposer) obj, ParcelHelper.spreadBits(1));
                break;
            // Kind 7 team card. A box with 12 dp horizontal padding and centred content holds a
            // row with an optional icon and the upper-cased team name, both drawn in
            // teamCardState.color.
            case 7: {
                TeamCardState teamCardState = (TeamCardState) obj4;
                Integer num = teamCardState.iconRes;
                TeamRef teamRef = (TeamRef) obj3;
                UiComposer composer3 = (UiComposer) obj;
                int intValue2 = ((Number) obj2).intValue();
                boolean shouldRender = (intValue2 & 3) != 2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer3;
                if (composerImpl.shouldExecute(intValue2 & 1, shouldRender)) {
                    EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
                    // paddingAxes gives 12 dp on one axis and 0 on the other; the box measure
                    // policy centres its content.
                    Modifier2 modifierK = ComposeUtils2.paddingAxes(modifierRoot, 12.0f, 0.0f, 2);
                    BoxMeasurePolicy boxMeasurePolicy = ItemDrawer.boxMeasurePolicy(ComposeDefaults.BOX_CENTER, false);
                    int compositeKeyHash = Long.hashCode(composerImpl.currentKey);
                    LocalMapSnapshot currentCompositionLocalMap = composerImpl.currentLocalMap();
                    Modifier2 modifier2 = AppUtils7.composeModifierRestart(composerImpl, modifierK);
                    ThemeHolder.cache.getClass();
                    composerImpl.beginNodeScope();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(handlerConfig);
                    } else {
                        composerImpl.useNode();
                    }
                    SetterKey setterKey = CompositeHelper.SET_MEASURE_POLICY;
                    ComposerSetter.updateState(composerImpl, boxMeasurePolicy, setterKey);
                    SetterKey setterKey2 = CompositeHelper.SET_LOCAL_MAP;
                    ComposerSetter.updateState(composerImpl, currentCompositionLocalMap, setterKey2);
                    Integer num2 = compositeKeyHash;
                    SetterKey setterKey3 = CompositeHelper.SET_COMPOSITE_KEY;
                    ComposerSetter.updateState(composerImpl, num2, setterKey3);
                    ComposerSetter.invalidate(composerImpl);
                    SetterKey setterKey4 = CompositeHelper.SET_MODIFIER;
                    ComposerSetter.updateState(composerImpl, modifier2, setterKey4);
                    // The inner row uses horizontal alignment with centred vertical placement and
                    // flags 48.
                    ColumnMeasure columnMeasureCreateBoxPolicy = BoxLayoutHelper.createBoxPolicy(horizontalAlignment, ComposeDefaults.ROW_CENTER, composerImpl, 48);
                    int compositeKeyHash2 = Long.hashCode(composerImpl.currentKey);
                    LocalMapSnapshot currentCompositionLocalMap2 = composerImpl.currentLocalMap();
                    Modifier2 modifier3 = AppUtils7.composeModifierRestart(composerImpl, modifierRoot);
                    composerImpl.beginNodeScope();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(handlerConfig);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSetter.updateState(composerImpl, columnMeasureCreateBoxPolicy, setterKey);
                    ComposerSetter.updateState(composerImpl, currentCompositionLocalMap2, setterKey2);
                    StringFormat.setIntValue(compositeKeyHash2, composerImpl, setterKey3, composerImpl);
                    ComposerSetter.updateState(composerImpl, modifier3, setterKey4);
                    // When iconRes is null, the else branch opens and closes an empty group with a
                    // different key. The composer therefore records one group here in both cases
                    // and can tell which branch ran.
                    if (num != null) {
                        composerImpl.startReplaceableGroup(-1455436726);
                        // The icon is 16 dp with 8 dp padding on one side, tinted with the card
                        // colour, and reuses the summary_points string as its description.
                        IconRenderer.renderIcon(WidgetMappers.loadVectorResource(num, composerImpl), JsonStreamUtils.getString(R.string.summary_points, composerImpl),
                                ModifierFactory.size(ComposeUtils2.paddingEach(modifierRoot, 0.0f, 0.0f, 8.0f, 0.0f, 11), 16.0f), teamCardState.color, composerImpl, 0, 0);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(-1455004276);
                        composerImpl.endGroup(false);
                    }
                    // A null team name throws NullPointerException here. Otherwise it is
                    // upper-cased with Locale.ROOT and drawn in titleSmall with
                    // TextOverflowPolicy(3).
                    String upperCase = teamRef.name.toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    TextStyle3 textStyle3I = ((Typography2) composerImpl.consume(LocalTypography.key)).titleSmall;
                    TextComposable.text(upperCase, null, teamCardState.color, 0L, null, 0L, new TextOverflowPolicy(3), 0L, 0, false, 0, 0, null, textStyle3I, composerImpl, 0, 0, 130042);
                    // The first endGroup closes the row and the second closes the box, in reverse
                    // order of opening.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Kind 8 empty state. A full-width, 12 dp padded column shows a 40 dp icon, a bold
            // upper-cased title, a description, and a chip. The chip holds a clock icon and the
            // countdown text built from the captured timer and Context.
            case 8: {
                Context context = (Context) obj4;
                CountdownTimer countdownTimer = (CountdownTimer) obj3;
                UiComposer composer4 = (UiComposer) obj;
                int intValue4 = ((Number) obj2).intValue();
                boolean shouldRender = (intValue4 & 3) != 2;
                UiComposerImpl composerImpl2 = (UiComposerImpl) composer4;
                if (composerImpl2.shouldExecute(intValue4 & 1, shouldRender)) {
                    EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
                    Modifier2 modifierI2 = ComposeUtils2.padding(ModifierFactory.fillMaxWidth(modifierRoot, 1.0f), 12.0f);
                    VerticalMeasure columnMeasure = LayoutFactory.createMeasurePolicy(verticalAlignment, ComposeDefaults.COLUMN_CENTER, composerImpl2, 48);
                    int compositeKeyHash4 = Long.hashCode(composerImpl2.currentKey);
                    LocalMapSnapshot currentCompositionLocalMap4 = composerImpl2.currentLocalMap();
                    Modifier2 modifier5 = AppUtils7.composeModifierRestart(composerImpl2, modifierI2);
                    ThemeHolder.cache.getClass();
                    composerImpl2.beginNodeScope();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(handlerConfig);
                    } else {
                        composerImpl2.useNode();
                    }
                    SetterKey setterKey5 = CompositeHelper.SET_MEASURE_POLICY;
                    ComposerSetter.updateState(composerImpl2, columnMeasure, setterKey5);
                    SetterKey setterKey6 = CompositeHelper.SET_LOCAL_MAP;
                    ComposerSetter.updateState(composerImpl2, currentCompositionLocalMap4, setterKey6);
                    Integer num3 = compositeKeyHash4;
                    SetterKey setterKey7 = CompositeHelper.SET_COMPOSITE_KEY;
                    ComposerSetter.updateState(composerImpl2, num3, setterKey7);
                    ComposerSetter.invalidate(composerImpl2);
                    SetterKey setterKey8 = CompositeHelper.SET_MODIFIER;
                    ComposerSetter.updateState(composerImpl2, modifier5, setterKey8);
                    VectorIcon emptyStateIcon = WidgetMappers.loadVectorResource(IconSet.EMPTY_STATE, composerImpl2);
                    // The icon is tinted with the fixed ICON_TINT token and has padding on two
                    // sides before being sized to 40 dp.
                    IconRenderer.renderIcon(emptyStateIcon, "Juegos diarios empty state", ModifierFactory.size(ComposeUtils2.paddingEach(modifierRoot, 0.0f, 8.0f, 0.0f, 12.0f, 5), 40.0f), ColorTokens.ICON_TINT, composerImpl2, 48, 0);
                    Modifier2 modifierM2 = ComposeUtils2.paddingEach(modifierRoot, 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    String upperCase2 = JsonStreamUtils.getString(R.string.daily_games_empty_title, composerImpl2).toUpperCase(Locale.ROOT);
                    upperCase2.getClass();
                    // The title uses titleLarge copied with BOLD weight and is read through
                    // ThemeProvider rather than the composition locals used elsewhere in this
                    // class.
                    TextStyle3 textStyle3Copy3 = TextStyle3.copyOf(ThemeProvider.typography(composerImpl2).titleLarge, 0L, 0L, FontWeight2.BOLD, null, 0L, 0L, null, 16777211);
                    TextComposable.text(upperCase2, modifierM2, ThemeProvider.colors(composerImpl2).onSurface, 0L, null, 0L, new TextOverflowPolicy(3), 0L, 0, false, 0, 0, null, textStyle3Copy3, composerImpl2, 0, 0, 130040);
                    // Title and description each get 12 dp padding on one side only, which spaces
                    // them apart vertically.
                    Modifier2 modifierM3 = ComposeUtils2.paddingEach(modifierRoot, 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    String string2 = JsonStreamUtils.getString(R.string.daily_games_empty_desc, composerImpl2);
                    TextStyle3 textStyle3 = ThemeProvider.typography(composerImpl2).titleMedium;
                    TextComposable.text(string2, modifierM3, ThemeProvider.colors(composerImpl2).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composerImpl2, 0, 0, 131064);
                    Modifier2 modifierW = ModifierFactory.wrapContentSize(modifierRoot);
                    CornerShape cornerShape = Shapes.ROUNDED;
                    // The chip modifier is applied in this order: wrap content, clip to the
                    // rounded shape, fill with surfaceVariant, a 1 dp BORDER border on the same
                    // shape, then symmetric 8 dp and 4 dp padding.
                    Modifier2 modifierJ = ComposeUtils2.paddingSymmetric(UiHelpers4.border(AppHelpers2.background(ClipModifiers.clip(modifierW, cornerShape), ThemeProvider.colors(composerImpl2).surfaceVariant, BasicShapes.RECTANGLE), 1.0f, ColorTokens.BORDER, cornerShape), 8.0f, 4.0f);
                    ColumnMeasure columnMeasureCreateBoxPolicy2 = BoxLayoutHelper.createBoxPolicy(horizontalAlignment, ComposeDefaults.ROW_CENTER, composerImpl2, 48);
                    int compositeKeyHash5 = Long.hashCode(composerImpl2.currentKey);
                    LocalMapSnapshot currentCompositionLocalMap5 = composerImpl2.currentLocalMap();
                    Modifier2 modifier6 = AppUtils7.composeModifierRestart(composerImpl2, modifierJ);
                    composerImpl2.beginNodeScope();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(handlerConfig);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposerSetter.updateState(composerImpl2, columnMeasureCreateBoxPolicy2, setterKey5);
                    ComposerSetter.updateState(composerImpl2, currentCompositionLocalMap5, setterKey6);
                    StringFormat.setIntValue(compositeKeyHash5, composerImpl2, setterKey7, composerImpl2);
                    ComposerSetter.updateState(composerImpl2, modifier6, setterKey8);
                    VectorIcon clockIcon = WidgetMappers.loadVectorResource(IconSet.CLOCK, composerImpl2);
                    IconRenderer.renderIcon(clockIcon, "Chrono", ModifierFactory.size(ComposeUtils2.paddingEach(modifierRoot, 0.0f, 0.0f, 4.0f, 0.0f, 11), 16.0f), ThemeProvider.colors(composerImpl2).onSurface, composerImpl2, 48, 0);
                    // The countdown string is formatted from the timer's currentTime and the
                    // Context in captured0 each time this body runs, and is drawn in SEMI_BOLD
                    // labelSmall.
                    String strW = TimeFormat.format(countdownTimer.currentTime(), context);
                    TextStyle3 textStyle3Copy4 = TextStyle3.copyOf(ThemeProvider.typography(composerImpl2).labelSmall, 0L, 0L, FontWeight2.SEMI_BOLD, null, 0L, 0L, null, 16777211);
                    TextComposable.text(strW, null, ThemeProvider.colors(composerImpl2).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3Copy4, composerImpl2, 0, 0, 131066);
                    // Closes the chip row, then the outer column.
                    composerImpl2.endGroup(true);
                    composerImpl2.endGroup(true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                break;
            }
            // Kind 9 quiz footer. It renders only while the quiz is not finished: a full-width box
            // aligned to the top with window-insets padding, holding a 16 dp padded button. The
            // button's label is the quiz_completed_title string, and function02 runs when it is
            // clicked. Once finished is true, only an empty group with another key is recorded.
            case 9: {
                DailyQuizState dailyQuizState = (DailyQuizState) obj4;
                Function0 function02 = (Function0) obj3;
                UiComposer composer5 = (UiComposer) obj;
                int intValue5 = ((Number) obj2).intValue();
                boolean shouldRender = (intValue5 & 3) != 2;
                UiComposerImpl composerImpl3 = (UiComposerImpl) composer5;
                if (composerImpl3.shouldExecute(intValue5 & 1, shouldRender)) {
                    if (!dailyQuizState.finished) {
                        composerImpl3.startReplaceableGroup(1267822461);
                        EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
                        Modifier2 modifierInsets = InsetModifiers.windowInsetsPadding(ModifierFactory.fillMaxWidth(modifierRoot, 1.0f));
                        BoxMeasurePolicy boxMeasurePolicy = ItemDrawer.boxMeasurePolicy(ComposeDefaults.BOX_TOP, false);
                        int compositeKeyHash6 = Long.hashCode(composerImpl3.currentKey);
                        LocalMapSnapshot currentCompositionLocalMap6 = composerImpl3.currentLocalMap();
                        Modifier2 modifier7 = AppUtils7.composeModifierRestart(composerImpl3, modifierInsets);
                        ThemeHolder.cache.getClass();
                        composerImpl3.beginNodeScope();
                        if (composerImpl3.inserting) {
                            composerImpl3.createNode(handlerConfig);
                        } else {
                            composerImpl3.useNode();
                        }
                        ComposerSetter.updateState(composerImpl3, boxMeasurePolicy, CompositeHelper.SET_MEASURE_POLICY);
                        ComposerSetter.updateState(composerImpl3, currentCompositionLocalMap6, CompositeHelper.SET_LOCAL_MAP);
                        ComposerSetter.updateState(composerImpl3, compositeKeyHash6, CompositeHelper.SET_COMPOSITE_KEY);
                        ComposerSetter.invalidate(composerImpl3);
                        ComposerSetter.updateState(composerImpl3, modifier7, CompositeHelper.SET_MODIFIER);
                        DailyQuizInfo dailyQuizInfo = dailyQuizState.info;
                        // loading is true only when info exists and reports loading. A null info
                        // counts as not loading.
                        boolean loading = dailyQuizInfo != null ? dailyQuizInfo.loading : false;
                        ContentBox.button(ComposeUtils2.padding(modifierRoot, 16.0f), null, null, 0L, 0.0f, 0.0f, loading, JsonStreamUtils.getString(R.string.quiz_completed_title, composerImpl3), true,
                                function02, composerImpl3, 100663296, 62);
                        // endGroup(true) closes the box node, and endGroup(false) closes the
                        // replaceable group opened for the not-finished branch.
                        composerImpl3.endGroup(true);
                        composerImpl3.endGroup(false);
                    } else {
                        composerImpl3.startReplaceableGroup(1268340440);
                        composerImpl3.endGroup(false);
                    }
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                break;
            }
            // Kind 10 hands the score card data and quiz step to ScoreCardSection only when the
            // flags allow rendering, and otherwise skips the group.
            case 10: {
                ScoreCardData scoreCardData = (ScoreCardData) obj4;
                DailyQuizStep dailyQuizStep = (DailyQuizStep) obj3;
                UiComposer composer6 = (UiComposer) obj;
                int intValue6 = ((Number) obj2).intValue();
                boolean shouldRender = (intValue6 & 3) != 2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer6;
                if (composerImpl.shouldExecute(intValue6 & 1, shouldRender)) {
                    ScoreCardSection.render(null, scoreCardData, dailyQuizStep, composerImpl, 0, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Kinds 11 to 13 call render on the renderer held in captured0, passing captured1 as
            // its state.
            case 11:
                ((ContentRenderer) obj4).render((LayoutState) obj3, (UiComposer) obj, ParcelHelper.spreadBits(1));
                break;
            case 12:
                ((ItemRenderer2) obj4).render((ComposeState) obj3, (UiComposer) obj, ParcelHelper.spreadBits(1));
                break;
            case 13:
                ((SectionRenderer) obj4).render((SectionState) obj3, (UiComposer) obj, ParcelHelper.spreadBits(1));
                break;
            // Kind 14 context menu. A state that reads TextContextMenuSource.data is remembered
            // and rebuilt only when the source changes or no value is stored yet. Each time this
            // body runs, the current menu data is read from that state and rendered into the
            // captured host.
            case 14: {
                TextContextMenuSource textContextMenuSource = (TextContextMenuSource) obj4;
                ContextMenuHost contextMenuHost = (ContextMenuHost) obj3;
                UiComposer composer7 = (UiComposer) obj;
                int intValue7 = ((Number) obj2).intValue();
                boolean shouldRender = (intValue7 & 3) != 2;
                UiComposerImpl composerImpl4 = (UiComposerImpl) composer7;
                if (composerImpl4.shouldExecute(intValue7 & 1, shouldRender)) {
                    boolean zChanged = composerImpl4.changed(textContextMenuSource);
                    Object objRememberedValue = composerImpl4.rememberedValue();
                    if (zChanged || objRememberedValue == emptySentinel) {
                        // The MemberReference names the data accessor and its JVM signature, and
                        // ReferenceFactory.create wraps it into the ValueState read below.
                        objRememberedValue = ReferenceFactory.create(new MemberReference(0, textContextMenuSource, TextContextMenuSource.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 7));
                        composerImpl4.updateRememberedValue(objRememberedValue);
                    }
                    // getValue runs on every execution, so the menu shows whatever data the source
                    // holds now, not just what it held when the state was created.
                    ContextMenuRenderer.render(contextMenuHost, (ContextMenuData) ((ValueState) objRememberedValue).getValue(), composerImpl4, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                break;
            }
            // Kind 15 renders the menu directly from captured data, and kind 16 forwards a list
            // and a collection to IconCache.renderList.
            case 15:
                ContextMenuRenderer.render((ContextMenuHost) obj4, (ContextMenuData) obj3, (UiComposer) obj, ParcelHelper.spreadBits(1));
                break;
            case 16:
                IconCache.renderList((List) obj4, (Collection) obj3, (UiComposer) obj, ParcelHelper.spreadBits(1));
                break;
            // Kind 17 invokes the holder's content lambda with the back-stack entry, the composer
            // and flags 0 when rendering is allowed.
            case 17: {
                ContentHolder contentHolder = (ContentHolder) obj4;
                BackStackEntry backStackEntry = (BackStackEntry) obj3;
                UiComposer composer8 = (UiComposer) obj;
                int intValue8 = ((Number) obj2).intValue();
                boolean shouldRender = (intValue8 & 3) != 2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer8;
                if (composerImpl.shouldExecute(intValue8 & 1, shouldRender)) {
                    contentHolder.content.invoke(backStackEntry, composerImpl, Integer.valueOf(0));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Kind 18 poll card. A centred full-width column holds the following in order: a
            // header row with the competition icon and optional teams count, a 60 sp badge, a
            // division image, and a background row with the vote button. Inside that row is a
            // nested row with the points icon and an optional score label.
            case 18: {
                Poll poll = (Poll) obj4;
                Function0 function03 = (Function0) obj3;
                UiComposer composer9 = (UiComposer) obj;
                int intValue9 = ((Number) obj2).intValue();
                boolean shouldRender = (intValue9 & 3) != 2;
                UiComposerImpl composerImpl6 = (UiComposerImpl) composer9;
                if (composerImpl6.shouldExecute(intValue9 & 1, shouldRender)) {
                    EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
                    Modifier2 modifierE = ModifierFactory.fillMaxWidth(modifierRoot, 1.0f);
                    HorizontalPlacement columnCenter = ComposeDefaults.COLUMN_CENTER;
                    CenteredAlignment centeredAlignment = AlignmentHolder.CENTERED;
                    VerticalMeasure columnMeasure = LayoutFactory.createMeasurePolicy(centeredAlignment, columnCenter, composerImpl6, 54);
                    int compositeKeyHash7 = Long.hashCode(composerImpl6.currentKey);
                    LocalMapSnapshot currentCompositionLocalMap7 = composerImpl6.currentLocalMap();
                    Modifier2 modifier8 = AppUtils7.composeModifierRestart(composerImpl6, modifierE);
                    ThemeHolder.cache.getClass();
                    composerImpl6.beginNodeScope();
                    if (composerImpl6.inserting) {
                        composerImpl6.createNode(handlerConfig);
                    } else {
                        composerImpl6.useNode();
                    }
                    SetterKey setterKey9 = CompositeHelper.SET_MEASURE_POLICY;
                    ComposerSetter.updateState(composerImpl6, columnMeasure, setterKey9);
                    SetterKey setterKey10 = CompositeHelper.SET_LOCAL_MAP;
                    ComposerSetter.updateState(composerImpl6, currentCompositionLocalMap7, setterKey10);
                    Integer num4 = compositeKeyHash7;
                    SetterKey setterKey11 = CompositeHelper.SET_COMPOSITE_KEY;
                    ComposerSetter.updateState(composerImpl6, num4, setterKey11);
                    ComposerSetter.invalidate(composerImpl6);
                    SetterKey setterKey12 = CompositeHelper.SET_MODIFIER;
                    ComposerSetter.updateState(composerImpl6, modifier8, setterKey12);
                    // The header row fills the width with 16 dp padding and centres its children
                    // both ways, using flags 54.
                    Modifier2 modifierI3 = ComposeUtils2.padding(ModifierFactory.fillMaxWidth(modifierRoot, 1.0f), 16.0f);
                    VerticalPlacement rowCenter = ComposeDefaults.ROW_CENTER;
                    ColumnMeasure columnMeasureCreateBoxPolicy3 = BoxLayoutHelper.createBoxPolicy(centeredAlignment, rowCenter, composerImpl6, 54);
                    int compositeKeyHash8 = Long.hashCode(composerImpl6.currentKey);
                    LocalMapSnapshot currentCompositionLocalMap8 = composerImpl6.currentLocalMap();
                    Modifier2 modifier9 = AppUtils7.composeModifierRestart(composerImpl6, modifierI3);
                    composerImpl6.beginNodeScope();
                    if (composerImpl6.inserting) {
                        composerImpl6.createNode(handlerConfig);
                    } else {
                        composerImpl6.useNode();
                    }
                    ComposerSetter.updateState(composerImpl6, columnMeasureCreateBoxPolicy3, setterKey9);
                    ComposerSetter.updateState(composerImpl6, currentCompositionLocalMap8, setterKey10);
                    StringFormat.setIntValue(compositeKeyHash8, composerImpl6, setterKey11, composerImpl6);
                    ComposerSetter.updateState(composerImpl6, modifier9, setterKey12);
                    Integer num5 = poll.typeId;
                    int i = poll.score;
                    Integer num6 = poll.count;
                    // Integer.parseInt("23") yields 23 on every run. A typeId of 23 picks the
                    // alternate competition icon, while null or any other value picks the default
                    // one.
                    int parseInt = Integer.parseInt("23");
                    VectorIcon competitionIcon = WidgetMappers.loadVectorResource(num5 == null || num5.intValue() != parseInt ? IconSet.COMPETITION : IconSet.COMPETITION_ALT, composerImpl6);
                    ShowIconText.vectorImage(competitionIcon, "Competition", ModifierFactory.height(modifierRoot, 24.0f), ScaleModes.FIT, 0.0f, null, composerImpl6, 28080, 96);
                    // When count is null, an empty group with a different key is recorded.
                    // Otherwise the count fills poll_teams_comparison and is upper-cased with
                    // Locale.ROOT.
                    if (num6 != null) {
                        composerImpl6.startReplaceableGroup(-967283984);
                        String upperCase3 = JsonStreamUtils.getFormattedString(R.string.poll_teams_comparison, new Object[]{num6}, composerImpl6).toUpperCase(Locale.ROOT);
                        upperCase3.getClass();
                        TextStyle3 textStyle3 = ((Typography2) composerImpl6.consume(LocalTypography.key)).labelMedium;
                        TextComposable.text(upperCase3, null, ((ColorPalette) composerImpl6.consume(LocalColors.key)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composerImpl6,
                                0, 0, 131066);
                        composerImpl6.endGroup(false);
                    } else {
                        composerImpl6.startReplaceableGroup(-967005697);
                        composerImpl6.endGroup(false);
                    }
                    // Closes the header row, so the badge, image and later rows become children of
                    // the outer column, not of the header.
                    composerImpl6.endGroup(true);
                    String upperCase4 = JsonStreamUtils.getString(R.string.poll_competition_badge, composerImpl6).toUpperCase(Locale.ROOT);
                    upperCase4.getClass();
                    LocalKey typographyKey = LocalTypography.key;
                    TextStyle3 headlineStyle = ((Typography2) composerImpl6.consume(typographyKey)).headlineLarge;
                    FontCollection fontCollection = FontFamilies.DISPLAY;
                    // The badge uses headlineLarge copied with sp(60) as the size argument and the
                    // DISPLAY font family.
                    TextStyle3 textStyle3Copy5 = TextStyle3.copyOf(headlineStyle, 0L, ComposerEmpty.sp(60), null, fontCollection, 0L, 0L, null, 16777181);
                    LocalKey colorsKey = LocalColors.key;
                    TextComposable.text(upperCase4, null, ((ColorPalette) composerImpl6.consume(colorsKey)).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3Copy5, composerImpl6, 0, 0,
                            131066);
                    Integer num7 = poll.typeId;
                    int parseInt2 = Integer.parseInt("23");
                    // The division image follows the same typeId rule, where only 23 selects the
                    // alternate drawable. It fills the width inside 16 dp padding on one axis.
                    IconPainter divisionPainter = ComposeUiKt.loadDrawableResource(num7 == null || num7.intValue() != parseInt2 ? IconSet.TEAMS_DIVISION : IconSet.TEAMS_DIVISION_ALT, 0, composerImpl6);
                    BoxPlacement boxCenter = ComposeDefaults.BOX_CENTER;
                    ShowIconText.painterImage(divisionPainter, "Teams division", ModifierFactory.fillMaxWidth(ComposeUtils2.paddingAxes(modifierRoot, 16.0f, 0.0f, 2), 1.0f), boxCenter, ScaleModes.FILL_WIDTH, 0.0f, null, composerImpl6,
                            27704, 96);
                    Modifier2 modifierE2 = ModifierFactory.fillMaxWidth(modifierRoot, 1.0f);
                    ColumnMeasure columnMeasureCreateBoxPolicy4 = BoxLayoutHelper.createBoxPolicy(centeredAlignment, rowCenter, composerImpl6, 54);
                    int compositeKeyHash9 = Long.hashCode(composerImpl6.currentKey);
                    LocalMapSnapshot currentCompositionLocalMap9 = composerImpl6.currentLocalMap();
                    Modifier2 modifier10 = AppUtils7.composeModifierRestart(composerImpl6, modifierE2);
                    composerImpl6.beginNodeScope();
                    if (composerImpl6.inserting) {
                        composerImpl6.createNode(handlerConfig);
                    } else {
                        composerImpl6.useNode();
                    }
                    ComposerSetter.updateState(composerImpl6, columnMeasureCreateBoxPolicy4, setterKey9);
                    ComposerSetter.updateState(composerImpl6, currentCompositionLocalMap9, setterKey10);
                    StringFormat.setIntValue(compositeKeyHash9, composerImpl6, setterKey11, composerImpl6);
                    ComposerSetter.updateState(composerImpl6, modifier10, setterKey12);
                    // The button's modifier paints surfaceVariant behind it and adds 16 dp
                    // padding.
                    Modifier2 modifierI4 = ComposeUtils2.padding(AppHelpers2.background(modifierRoot, ((ColorPalette) composerImpl6.consume(colorsKey)).surfaceVariant, BasicShapes.RECTANGLE), 16.0f);
                    String string3 = JsonStreamUtils.getString(R.string.poll_vote_action, composerImpl6);
                    // The ClickAction wrapping function03 is remembered and rebuilt only when the
                    // callback changes or the slot is empty. Otherwise the same action object goes
                    // to the button on each run.
                    boolean zChanged2 = composerImpl6.changed(function03);
                    Object objRememberedValue2 = composerImpl6.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == emptySentinel) {
                        objRememberedValue2 = new ClickAction(function03, (byte) 16);
                        composerImpl6.updateRememberedValue(objRememberedValue2);
                    }
                    ContentBox.button(modifierI4, null, null, 0L, 0.0f, 0.0f, false, string3, false, (Function0) objRememberedValue2, composerImpl6, 100663296, 126);
                    Modifier2 modifierI5 = ComposeUtils2.padding(modifierRoot, 16.0f);
                    ColumnMeasure columnMeasureCreateBoxPolicy5 = BoxLayoutHelper.createBoxPolicy(horizontalAlignment, rowCenter, composerImpl6, 48);
                    int compositeKeyHash10 = Long.hashCode(composerImpl6.currentKey);
                    LocalMapSnapshot currentCompositionLocalMap10 = composerImpl6.currentLocalMap();
                    Modifier2 modifier11 = AppUtils7.composeModifierRestart(composerImpl6, modifierI5);
                    composerImpl6.beginNodeScope();
                    if (composerImpl6.inserting) {
                        composerImpl6.createNode(handlerConfig);
                    } else {
                        composerImpl6.useNode();
                    }
                    ComposerSetter.updateState(composerImpl6, columnMeasureCreateBoxPolicy5, setterKey9);
                    ComposerSetter.updateState(composerImpl6, currentCompositionLocalMap10, setterKey10);
                    StringFormat.setIntValue(compositeKeyHash10, composerImpl6, setterKey11, composerImpl6);
                    ComposerSetter.updateState(composerImpl6, modifier11, setterKey12);
                    VectorIcon pointsIcon = WidgetMappers.loadVectorResource(IconSet.POINTS, composerImpl6);
                    IconRenderer.renderIcon(pointsIcon, JsonStreamUtils.getString(R.string.summary_points, composerImpl6), ModifierFactory.size(ComposeUtils2.paddingEach(modifierRoot, 0.0f, 0.0f, 4.0f, 0.0f, 11), 16.0f),
                            ((ColorPalette) composerImpl6.consume(colorsKey)).onSurfaceVariant, composerImpl6, 0, 0);
                    // A score of 0 shows no label and records an empty group. Any other score is
                    // formatted by formatThousands and inserted into poll_teams_score_label in
                    // SEMI_BOLD bodySmall.
                    if (i != 0) {
                        composerImpl6.startReplaceableGroup(-731322579);
                        String string4 = JsonStreamUtils.getFormattedString(R.string.poll_teams_score_label, new Object[]{MatchUiHelpers2.formatThousands(i)}, composerImpl6);
                        TextStyle3 textStyle3Copy6 = TextStyle3.copyOf(((Typography2) composerImpl6.consume(typographyKey)).bodySmall, 0L, 0L, FontWeight2.SEMI_BOLD, null, 0L, 0L, null, 16777211);
                        TextComposable.text(string4, null, ((ColorPalette) composerImpl6.consume(colorsKey)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3Copy6, composerImpl6,
                                0, 0, 131066);
                        composerImpl6.endGroup(false);
                    } else {
                        composerImpl6.startReplaceableGroup(-730817372);
                        composerImpl6.endGroup(false);
                    }
                    // Three node scopes remain open here: the outer column, the button row and the
                    // points row nested inside it. All three are ended with the three true
                    // arguments.
                    HashCombiner.endRestartGroup(composerImpl6, true, true, true);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                break;
            }
            // Kind 19 slot-event callback: obj is an Integer slot index and obj2 the event. An
            // ItemEvent is appended to the holder's buffer and an IgnoredEvent is dropped. A
            // RecordEvent or ScopeUpdateRecord is first checked against the slot records at that
            // index, then recorded or released. Any other object is ignored.
            case 19: {
                VectorHolder vectorHolder = (VectorHolder) obj4;
                SlotRecords slotRecords = (SlotRecords) obj3;
                int intValue10 = (Integer) obj;
                if (obj2 instanceof ItemEvent) {
                    ItemEvent itemEvent = (ItemEvent) obj2;
                    ((EventBuffer) vectorHolder.buffer).add(itemEvent);
                } else if (!(obj2 instanceof IgnoredEvent)) {
                    if (obj2 instanceof RecordEvent) {
                        // The slot check runs before record or release, so a mismatch reported by
                        // verifySlot happens before the holder or record changes.
                        UiHelpers4.verifySlot(slotRecords, intValue10, obj2);
                        vectorHolder.record((RecordEvent) obj2);
                    } else if (obj2 instanceof ScopeUpdateRecord) {
                        UiHelpers4.verifySlot(slotRecords, intValue10, obj2);
                        ((ScopeUpdateRecord) obj2).release();
                    }
                }
                break;
            }
            // Kind 20 forwards a theme state and content lambda to ThemedContainer with fixed
            // flags.
            case 20:
                ThemedContainer.render((ThemeState) obj4, (ComposableLambda2) obj3, (UiComposer) obj, ParcelHelper.spreadBits(49));
                break;
            // Kind 21 clue row: a full-width, 12 dp padded row with a 40 dp image followed by a
            // weighted text column and a status label. When content is present, the row shows the
            // clue name, its content and the unlocked label. When content is null, it shows the
            // name, the cost line and the locked label.
            case 21: {
                ClueItem clueItem = (ClueItem) obj3;
                UiComposer composer10 = (UiComposer) obj;
                int intValue11 = ((Number) obj2).intValue();
                HorizontalPlacement columnStart = ComposeDefaults.COLUMN_START;
                boolean shouldRender = (intValue11 & 3) != 2;
                int forceFlag = intValue11 & 1;
                UiComposerImpl composerImpl7 = (UiComposerImpl) composer10;
                if (composerImpl7.shouldExecute(forceFlag, shouldRender)) {
                    EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
                    Modifier2 modifierE3 = ModifierFactory.fillMaxWidth(modifierRoot, 1.0f);
                    Modifier2 modifierI6 = ComposeUtils2.padding(modifierE3, 12.0f);
                    ColumnMeasure columnMeasureCreateBoxPolicy6 = BoxLayoutHelper.createBoxPolicy(horizontalAlignment, ComposeDefaults.ROW_CENTER, composerImpl7, 48);
                    int compositeKeyHash11 = Long.hashCode(composerImpl7.currentKey);
                    LocalMapSnapshot currentCompositionLocalMap11 = composerImpl7.currentLocalMap();
                    Modifier2 modifier12 = AppUtils7.composeModifierRestart(composerImpl7, modifierI6);
                    ThemeHolder.cache.getClass();
                    composerImpl7.beginNodeScope();
                    if (composerImpl7.inserting) {
                        composerImpl7.createNode(handlerConfig);
                    } else {
                        composerImpl7.useNode();
                    }
                    SetterKey setterKey13 = CompositeHelper.SET_MEASURE_POLICY;
                    ComposerSetter.updateState(composerImpl7, columnMeasureCreateBoxPolicy6, setterKey13);
                    SetterKey setterKey14 = CompositeHelper.SET_LOCAL_MAP;
                    ComposerSetter.updateState(composerImpl7, currentCompositionLocalMap11, setterKey14);
                    Integer num8 = compositeKeyHash11;
                    SetterKey setterKey15 = CompositeHelper.SET_COMPOSITE_KEY;
                    ComposerSetter.updateState(composerImpl7, num8, setterKey15);
                    ComposerSetter.invalidate(composerImpl7);
                    SetterKey setterKey16 = CompositeHelper.SET_MODIFIER;
                    ComposerSetter.updateState(composerImpl7, modifier12, setterKey16);
                    Modifier2 modifierIcon = ModifierFactory.size(modifierRoot, 40.0f);
                    // The Context comes from the composition locals here, not from a capture as in
                    // kind 8.
                    Context context2 = (Context) composerImpl7.consume(ContextLocals.CONTEXT);
                    String str = clueItem.imageUrl;
                    String str2 = clueItem.name;
                    String str3 = clueItem.content;
                    // The image request carries the cache directive max-age=604800, which is 7 ×
                    // 24 × 3600 seconds, so responses may be reused for seven days.
                    CachedClient cachedClient = UiBuilders.imageRequest(context2, str, "max-age=604800");
                    BoxPlacement imageAlignment = ComposeDefaults.IMAGE_ALIGNMENT;
                    // The image is cropped into the 40 dp box. A placeholder drawable is supplied,
                    // and "Clue icon" is its description.
                    ImageSource.asyncImage(cachedClient, "Clue icon", modifierIcon, null, ComposeUiKt.loadDrawableResource(IconSet.CLUE_PLACEHOLDER, 0, composerImpl7), null, imageAlignment, ScaleModes.CROP, null, composerImpl7, 805339568,
                            31208);
                    RowScopes rowScopes = RowScopes.INSTANCE;
                    if (str3 != null) {
                        composerImpl7.startReplaceableGroup(-422233037);
                        // The text column gets 8 dp padding on one axis and weight 1.0 in the row,
                        // sharing the row width with the image and the status label.
                        Modifier2 modifierWeight = RowScopes.weight(rowScopes, ComposeUtils2.paddingAxes(modifierRoot, 8.0f, 0.0f, 2), 1.0f);
                        VerticalMeasure columnMeasure = LayoutFactory.createMeasurePolicy(verticalAlignment, columnStart, composerImpl7, 0);
                        int compositeKeyHash12 = Long.hashCode(composerImpl7.currentKey);
                        LocalMapSnapshot currentCompositionLocalMap12 = composerImpl7.currentLocalMap();
                        Modifier2 modifier13 = AppUtils7.composeModifierRestart(composerImpl7, modifierWeight);
                        composerImpl7.beginNodeScope();
                        if (composerImpl7.inserting) {
                            composerImpl7.createNode(handlerConfig);
                        } else {
                            composerImpl7.useNode();
                        }
                        ComposerSetter.updateState(composerImpl7, columnMeasure, setterKey13);
                        ComposerSetter.updateState(composerImpl7, currentCompositionLocalMap12, setterKey14);
                        StringFormat.setIntValue(compositeKeyHash12, composerImpl7, setterKey15, composerImpl7);
                        ComposerSetter.updateState(composerImpl7, modifier13, setterKey16);
                        Modifier2 modifierM5 = ComposeUtils2.paddingEach(modifierRoot, 0.0f, 0.0f, 0.0f, 4.0f, 7);
                        LocalKey compositionLocal2 = LocalTypography.key;
                        // In the unlocked branch, the name is drawn smaller and dimmer
                        // (labelMedium, onSurfaceVariant) and the content larger (labelLarge,
                        // onSurface).
                        TextStyle3 textStyle3N2 = ((Typography2) composerImpl7.consume(compositionLocal2)).labelMedium;
                        LocalKey compositionLocal3 = LocalColors.key;
                        TextComposable.text(str2, modifierM5, ((ColorPalette) composerImpl7.consume(compositionLocal3)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3N2, composerImpl7, 0,
                                0, 131064);
                        String str4 = str3 == null ? "" : str3;
                        TextStyle3 textStyle3 = ((Typography2) composerImpl7.consume(compositionLocal2)).labelLarge;
                        TextComposable.text(str4, null, ((ColorPalette) composerImpl7.consume(compositionLocal3)).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composerImpl7, 0,
                                0, 131066);
                        composerImpl7.endGroup(true);
                        String upperCase5 = JsonStreamUtils.getString(R.string.chrono_view_clue_unlocked, composerImpl7).toUpperCase(Locale.ROOT);
                        upperCase5.getClass();
                        TextStyle3 textStyle3N3 = ((Typography2) composerImpl7.consume(compositionLocal2)).labelMedium;
                        // The unlocked label uses the primary colour at 0.5 alpha, while the
                        // locked label below uses full primary.
                        TextComposable.text(upperCase5, null, ColorMath.withAlpha(0.5f, ((ColorPalette) composerImpl7.consume(compositionLocal3)).primary), 0L, null, 0L, new TextOverflowPolicy(3), 0L, 0, false, 0,
                                0, null, textStyle3N3, composerImpl7, 0, 0, 130042);
                        composerImpl7.endGroup(false);
                    } else {
                        composerImpl7.startReplaceableGroup(-421234465);
                        Modifier2 modifierWeight2 = RowScopes.weight(rowScopes, ComposeUtils2.paddingAxes(modifierRoot, 8.0f, 0.0f, 2), 1.0f);
                        VerticalMeasure columnMeasure2 = LayoutFactory.createMeasurePolicy(verticalAlignment, columnStart, composerImpl7, 0);
                        int compositeKeyHash13 = Long.hashCode(composerImpl7.currentKey);
                        LocalMapSnapshot currentCompositionLocalMap13 = composerImpl7.currentLocalMap();
                        Modifier2 modifier14 = AppUtils7.composeModifierRestart(composerImpl7, modifierWeight2);
                        composerImpl7.beginNodeScope();
                        if (composerImpl7.inserting) {
                            composerImpl7.createNode(handlerConfig);
                        } else {
                            composerImpl7.useNode();
                        }
                        ComposerSetter.updateState(composerImpl7, columnMeasure2, setterKey13);
                        ComposerSetter.updateState(composerImpl7, currentCompositionLocalMap13, setterKey14);
                        StringFormat.setIntValue(compositeKeyHash13, composerImpl7, setterKey15, composerImpl7);
                        ComposerSetter.updateState(composerImpl7, modifier14, setterKey16);
                        Modifier2 modifierM6 = ComposeUtils2.paddingEach(modifierRoot, 0.0f, 0.0f, 0.0f, 4.0f, 7);
                        LocalKey compositionLocal4 = LocalTypography.key;
                        TextStyle3 textStyle3 = ((Typography2) composerImpl7.consume(compositionLocal4)).labelLarge;
                        LocalKey compositionLocal5 = LocalColors.key;
                        TextComposable.text(str2, modifierM6, ((ColorPalette) composerImpl7.consume(compositionLocal5)).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composerImpl7, 0,
                                0, 131064);
                        // The cost line is a minus sign, the cost formatted by formatThousands,
                        // and " pts", then upper-cased. If formatThousands returns F, the line
                        // reads "-F PTS".
                        String points = "-" + MatchUiHelpers2.formatThousands(clueItem.cost) + " pts";
                        Locale locale = Locale.ROOT;
                        String upperCase6 = points.toUpperCase(locale);
                        upperCase6.getClass();
                        TextStyle3 textStyle3N4 = ((Typography2) composerImpl7.consume(compositionLocal4)).labelMedium;
                        TextComposable.text(upperCase6, null, ((ColorPalette) composerImpl7.consume(compositionLocal5)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3N4, composerImpl7, 0,
                                0, 131066);
                        // Closes the text column before the status label, so the label sits in the
                        // row beside the column rather than under the name.
                        composerImpl7.endGroup(true);
                        String upperCase7 = JsonStreamUtils.getString(R.string.chrono_view_clue_locked, composerImpl7).toUpperCase(locale);
                        upperCase7.getClass();
                        TextStyle3 textStyle3N5 = ((Typography2) composerImpl7.consume(compositionLocal4)).labelMedium;
                        TextComposable.text(upperCase7, null, ((ColorPalette) composerImpl7.consume(compositionLocal5)).primary, 0L, null, 0L, new TextOverflowPolicy(3), 0L, 0, false, 0, 0, null, textStyle3N5,
                                composerImpl7, 0, 0, 130042);
                        composerImpl7.endGroup(false);
                    }
                    // Closes the row node that holds the image, text column and label.
                    composerImpl7.endGroup(true);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                break;
            }
            // Kinds 22, 24, 25 and 26 forward their two captures to shared composables with fixed
            // flags.
            case 22:
                AnalyticsHelper.renderItem((ClueItem) obj4, (Function1) obj3, (UiComposer) obj, ParcelHelper.spreadBits(1));
                break;
            // Kinds 23 and 27 delegate to the private methods above and take their return value.
            case 23:
                unit = renderSummary(obj, obj2);
                break;
            case 24:
                UiBuilders.guessWhoPlay((GuessWhoPlay) obj4, (GuessWhoSendTryResponse) obj3, (UiComposer) obj, ParcelHelper.spreadBits(1));
                break;
            case 25:
                ShowIconText.matchCard((String) obj4, (MatchInfo) obj3, (UiComposer) obj, ParcelHelper.spreadBits(1));
                break;
            case 26:
                ComposeHelpers2.labelPair((String) obj4, (String) obj3, (UiComposer) obj, ParcelHelper.spreadBits(1));
                break;
            case 27:
                unit = renderItemList(obj, obj2);
                break;
            // Default branch: shows or deactivates content based on a boolean state. When the
            // value is true, the content lambda runs with flags 0. When it is false during
            // recomposition and the value has changed, the existing group is deactivated and its
            // slot range removed. When it is false and unchanged, the group is skipped. While
            // inserting with false, nothing is emitted.
            default: {
                BooleanStateHolder booleanStateHolder = (BooleanStateHolder) obj4;
                Function2 function2 = (Function2) obj3;
                UiComposer composer13 = (UiComposer) obj;
                int intValue14 = ((Number) obj2).intValue();
                boolean shouldRender = (intValue14 & 3) != 2;
                int forceFlag = intValue14 & 1;
                UiComposerImpl composerImpl11 = (UiComposerImpl) composer13;
                if (composerImpl11.shouldExecute(forceFlag, shouldRender)) {
                    // A null state value throws NullPointerException when unboxed on the next
                    // line.
                    Boolean value = (Boolean) booleanStateHolder.state.getValue();
                    boolean zBooleanValue = value;
                    // The value is remembered first and then compared with changedValue. The
                    // comparison result decides between skipping and deactivating below.
                    composerImpl11.rememberCompositionValue(value);
                    boolean zChangedValue = composerImpl11.changedValue(zBooleanValue);
                    if (zBooleanValue) {
                        function2.invoke(composerImpl11, 0);
                    } else {
                        // Deactivation requires that no nodes were emitted yet in this group.
                        // Otherwise an error is reported before going on.
                        if (composerImpl11.nodeCount != 0) {
                            ComposerChecks.reportError("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        if (!composerImpl11.inserting) {
                            if (!zChangedValue) {
                                composerImpl11.skipCurrentGroup();
                            } else {
                                // Deactivation steps: flush pending changes without forcing, queue
                                // a DEACTIVATE operation, remove the range from groupStart to
                                // groupEnd from the group list, then move the cursor past the
                                // group.
                                NodeGroup nodeGroup = composerImpl11.currentGroup;
                                int i4 = nodeGroup.groupStart;
                                int i5 = nodeGroup.groupEnd;
                                ComposerEffects composerEffects = composerImpl11.applier;
                                composerEffects.getClass();
                                composerEffects.flushPending(false);
                                composerEffects.changes.operations.push(ComposerOperation.DEACTIVATE);
                                UiHelpers4.removeRangeFrom(i4, i5, composerImpl11.groups);
                                composerImpl11.currentGroup.skipGroup();
                            }
                        }
                    }
                    // Once the cursor's index reaches the pending reuse index, reuse is cleared
                    // and pendingIndex is reset to -1, so the marker covers only this position.
                    if (composerImpl11.pendingReuse && composerImpl11.currentGroup.currentIndex == composerImpl11.pendingIndex) {
                        composerImpl11.pendingIndex = -1;
                        composerImpl11.pendingReuse = false;
                    }
                    // Closes the group for this branch in every execute path, whether the content
                    // ran, was skipped or was deactivated.
                    composerImpl11.endGroup(false);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }

    /**
     * Stores kind and the two captures. The ContentOptions argument is not kept.
     */
    public ComposeBlock(ContentOptions contentOptions, Object first, Object second, byte kind) {
        this.kind = kind;
        this.captured0 = first;
        this.captured1 = second;
    }

    /**
     * Main constructor: the kind and both captures are set once and never reassigned, because all
     * three fields are final.
     */
    public ComposeBlock(Object first, Object second, byte kind) {
        this.kind = kind;
        this.captured0 = first;
        this.captured1 = second;
    }

    /**
     * Same as the three-argument form; the int flags argument is not stored.
     */
    public ComposeBlock(Object first, Object second, int flags, byte kind) {
        this.kind = kind;
        this.captured0 = first;
        this.captured1 = second;
    }
}
