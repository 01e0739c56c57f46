/*
 * Draws the content of a teams sheet as a three-argument composable lambda: invoke receives a
 * scope, a composer and change flags, and the variant byte picks the body to emit. Variants 0 and
 * 1 emit a single uppercased label. Variant 2 emits a surface-coloured column with a bold title
 * and three icon-and-text rows in titleMedium. Any other variant emits a column with a title, a
 * subtitle and three such rows in bodyMedium. Each body first asks the composer whether it must
 * run. Layout nodes follow one fixed sequence: prepare the measure policy, key and modifier, start
 * the node, create or reuse it, set its properties, emit children, end it.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;

/**
 * An instance holds only the variant and the label, so it always draws the same body; the label is
 * uppercased each time a body is drawn, not when it is stored.
 */
public final class TeamsSheetContent implements ComposableFunction3 {
    /**
     * Branch selector for invoke: 0 and 1 give the label-only body, 2 gives the titled list, and
     * every other value, negative bytes included, gives the default sheet.
     */
    public final byte variant;
    /**
     * Every branch calls toUpperCase on this value, so a null label throws in each of them.
     */
    public final String label;

    public TeamsSheetContent(ContentOptions options, String label, byte variant) {
        this.variant = variant;
        this.label = label;
    }

    /**
     * The arguments come in untyped: obj is the scope, obj2 the composer and obj3 the boxed
     * Integer flags. A flags object that is not an Integer fails the cast. Every path returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte variant = this.variant;
        // These static layout objects are read once and shared by every node emitted below:
        // measureHolder for the outer columns, boxPolicy for the rows and constructor for creating
        // nodes.
        BoxMeasurePolicy boxPolicy = AlignmentHolder.boxPolicy;
        HandlerConfig constructor = NodeFactory.constructor;
        MeasureHolder measureHolder = AlignmentHolder.measureHolder;
        String label = this.label;
        switch (variant) {
            case 0: {
                LabelScope scope = (LabelScope) obj;
                int flags = (Integer) obj3;
                ComposerRuntime composer = (ComposerRuntime) ((ComposerApi) obj2);
                // The second argument is false only when bit 0x10 is set and bit 0x01 is clear.
                // For example, flags 16 or 18 give false, while 0 or 17 give true, and the
                // composer then decides whether the body may be skipped.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Locale.ROOT keeps the uppercasing independent of the device language, so a
                    // label such as "title" always becomes "TITLE" and never picks up
                    // locale-specific letters such as the Turkish dotted capital I.
                    String text = label.toUpperCase(Locale.ROOT);
                    // The typography comes from a composition local, so the label follows whatever
                    // theme is provided above this composable.
                    ColorPalette3 typography = (ColorPalette3) composer.consume(TypographyLocals.localTypography);
                    // Unlike the titled bodies, this call passes no modifier and no colour, only
                    // an overflow policy and the labelMedium style.
                    TextComposable.Text(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        new TextOverflowPolicy(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        typography.labelMedium,
                        composer,
                        0, 0, 130046);
                } else {
                    // When execution is not required, the group is skipped as a whole and nothing
                    // in this branch is emitted again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This branch is an exact copy of variant 0, so any change to the label display has to
            // be made in both branches.
            case 1: {
                LabelScope scope = (LabelScope) obj;
                int flags = (Integer) obj3;
                ComposerRuntime composer = (ComposerRuntime) ((ComposerApi) obj2);
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String text = label.toUpperCase(Locale.ROOT);
                    ColorPalette3 typography = (ColorPalette3) composer.consume(TypographyLocals.localTypography);
                    TextComposable.Text(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        new TextOverflowPolicy(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        typography.labelMedium,
                        composer,
                        0, 0, 130046);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ContentScope scope2 = (ContentScope) obj;
                ComposerApi composer2 = (ComposerApi) obj2;
                int flags = (Integer) obj3;
                ComposerRuntime composerImpl = (ComposerRuntime) composer2;
                // This is the same gate as in the label branches; when it fails, none of the nodes
                // below are started, so the start and end calls stay paired.
                if (composerImpl.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    ModifierCompanion companion = ModifierCompanion.instance;
                    // The outer column fills the width, is padded 16 on every side and gets the
                    // scheme's surface colour as its background in ShapeHolder.shape.
                    Modifier2 background = BackgroundModifiers.background(
                        ComposeUtils2.padAll(ModifierFactory.fillMaxWidth(companion, 1.0f), 16.0f),
                        ThemeHolder.getColorScheme(composerImpl).surface,
                        ShapeHolder.shape);
                    // The column's measure policy is obtained before the node starts, because the
                    // setter calls after createNode or useNode apply it to that node.
                    StackMeasurePolicy measurePolicy = LayoutFactory.rememberMeasurePolicy(
                        measureHolder, AlignmentDefaults.defaultMeasurePolicy, composerImpl, 0);
                    // Long.hashCode folds the 64-bit key into an int by XOR-ing its high and low
                    // halves; for example, a key of 0x1_00000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composerImpl.compositionKey);
                    // The locals map is read at this point so the node resolves composition locals
                    // as seen at this position in the tree.
                    LocalValueMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
                    Modifier2 composeModifierRestart = ModifierHelper.composeModifierRestart(composerImpl, background);
                    // This startNode must be matched by an endNode once the children are emitted;
                    // an unmatched start would nest the following content in the wrong parent.
                    composerImpl.startNode();
                    // On the first composition the node is created through the shared constructor;
                    // on later passes the existing node is reused and the setters below update it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ActionInvoker5 setMeasurePolicy = CompositeHelper.setMeasurePolicy;
                    // The setters run in a fixed order: measure policy, locals, key hash, then a
                    // flush, then the modifier. The flush sits between the key hash and the
                    // modifier.
                    AllChildrenPredicate.set(composerImpl, measurePolicy, setMeasurePolicy);
                    ActionInvoker5 setResolvedCompositionLocals = CompositeHelper.setResolvedCompositionLocals;
                    AllChildrenPredicate.set(composerImpl, currentCompositionLocalMap, setResolvedCompositionLocals);
                    Integer keyHashValue = keyHash;
                    ActionInvoker5 setCompositeKeyHash = CompositeHelper.setCompositeKeyHash;
                    AllChildrenPredicate.set(composerImpl, keyHashValue, setCompositeKeyHash);
                    AllChildrenPredicate.flush(composerImpl);
                    AllChildrenPredicate.set(composerImpl, composeModifierRestart, CompositeHelper.setModifier);

                    // The title carries the test tag "teams_sheet_title"; the default branch uses
                    // the same tag, so a lookup by tag finds the title in either layout.
                    Modifier2 text = TestTagModifiers.withTestTag(ModifierFactory.fillMaxWidth(companion, 1.0f), "teams_sheet_title");
                    String label2 = label.toUpperCase(Locale.ROOT);
                    FontCollection fontCollection = FontFamilies.defaultFamily;
                    FontWeight2 fw = FontWeight2.Bold;
                    // The size 26 is packed into a long by MapperUtils.packInt and is combined
                    // with the bold weight and the default font family in a new style, not taken
                    // from the theme typography.
                    long fontSize = MapperUtils.packInt(26);
                    TextStyle3 style = new TextStyle3(0L, fontSize, fw, fontCollection, 0L, 0, 0L, 16777177);
                    // The title is drawn in the scheme's onSurface colour across the full width.
                    TextComposable.Text(
                        label2,
                        text,
                        ThemeHolder.getColorScheme(composerImpl).onSurface,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0, 0,
                        null,
                        style,
                        composerImpl,
                        48, 0, 131064);

                    // Only the first row's modifier comes from the weighted helper, which is given
                    // the composer and the values 16 and 1; rows 2 and 3 start from a plain
                    // full-width modifier.
                    Modifier2 weight = BundleUtils.weightedModifier(companion, 16.0f, composerImpl, companion, 1.0f);
                    // Every row in this branch gets symmetric padding of 16 and 8.
                    Modifier2 padSymmetric = ComposeUtils2.padSymmetric(weight, 16.0f, 8.0f);
                    AlignmentSpec boxAlignment = AlignmentDefaults.boxAlignment;
                    // Each row uses boxPolicy with boxAlignment, and each gets its own measure
                    // object from the helper, read before its node starts.
                    ColumnMeasure boxMeasure = BoxLayoutHelper.rememberBoxMeasure(
                        boxPolicy, boxAlignment, composerImpl, 0);
                    int keyHash2 = Long.hashCode(composerImpl.compositionKey);
                    LocalValueMap currentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap();
                    Modifier2 composeModifierRestart2 = ModifierHelper.composeModifierRestart(composerImpl, padSymmetric);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    AllChildrenPredicate.set(composerImpl, boxMeasure, setMeasurePolicy);
                    AllChildrenPredicate.set(composerImpl, currentCompositionLocalMap2, setResolvedCompositionLocals);
                    // For rows, StringFormat.setKeyHash replaces the separate key-hash set and
                    // flush used for the outer column.
                    StringFormat.setKeyHash(keyHash2, composerImpl, setCompositeKeyHash, composerImpl);
                    AllChildrenPredicate.set(composerImpl, composeModifierRestart2, CompositeHelper.setModifier);

                    // The icon is sized 8, and of its four padding values only the third, 12, is
                    // nonzero; the modifier then goes through withOptionalShadow with 270.
                    Modifier2 sized = ModifierFactory.size(
                        ComposeUtils2.padFourSidesOrDefault(companion, 0.0f, 0.0f, 12.0f, 0.0f, 11), 8.0f);
                    Modifier2 withOptionalShadow = SharedHelpers.withOptionalShadow(sized, 270.0f);
                    // The same drawable is tinted with the scheme's primary colour, so all three
                    // rows show identical icons.
                    IconPainter res = DrawableLoader.loadDrawableResource(DrawableIds.icon, 0, composerImpl);
                    long primary = ThemeHolder.getColorScheme(composerImpl).primary;
                    TintFilter tintFilter = new TintFilter(primary, 5);
                    SharedUtils.ShowIconText(res, null, withOptionalShadow, null, null, 0.0f, tintFilter, composerImpl, 56, 56);

                    Modifier2 weight3 = ModifierFactory.fillMaxWidth(companion, 1.0f);
                    // The three row texts use consecutive string resource ids, 2131886560 to
                    // 2131886562, in row order.
                    String text3 = JsonStreamUtils.stringResource(2131886560, composerImpl);
                    ColorPalette3 typography2 = ThemeHolder.getTypography(composerImpl);
                    TextStyle3 titleMedium2 = typography2.titleMedium;
                    TextComposable.Text(
                        text3,
                        weight3,
                        ThemeHolder.getColorScheme(composerImpl).onSurface,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0, 0,
                        null,
                        titleMedium2,
                        composerImpl,
                        48, 0, 131064);

                    // Closing the first row here, before the second row starts, makes the rows
                    // siblings inside the column instead of nested.
                    composerImpl.endNode(true);

                    // The second row is built like the first, except that its modifier starts from
                    // fillMaxWidth.
                    Modifier2 weight4 = ModifierFactory.fillMaxWidth(companion, 1.0f);
                    Modifier2 padSymmetric2 = ComposeUtils2.padSymmetric(weight4, 16.0f, 8.0f);
                    ColumnMeasure boxMeasure2 = BoxLayoutHelper.rememberBoxMeasure(
                        boxPolicy, boxAlignment, composerImpl, 0);
                    int keyHash3 = Long.hashCode(composerImpl.compositionKey);
                    LocalValueMap currentCompositionLocalMap3 = composerImpl.currentCompositionLocalMap();
                    Modifier2 composeModifierRestart3 = ModifierHelper.composeModifierRestart(composerImpl, padSymmetric2);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    AllChildrenPredicate.set(composerImpl, boxMeasure2, setMeasurePolicy);
                    AllChildrenPredicate.set(composerImpl, currentCompositionLocalMap3, setResolvedCompositionLocals);
                    StringFormat.setKeyHash(keyHash3, composerImpl, setCompositeKeyHash, composerImpl);
                    AllChildrenPredicate.set(composerImpl, composeModifierRestart3, CompositeHelper.setModifier);

                    Modifier2 sized2 = ModifierFactory.size(
                        ComposeUtils2.padFourSidesOrDefault(companion, 0.0f, 0.0f, 12.0f, 0.0f, 11), 8.0f);
                    Modifier2 withOptionalShadow2 = SharedHelpers.withOptionalShadow(sized2, 270.0f);
                    IconPainter res2 = DrawableLoader.loadDrawableResource(DrawableIds.icon, 0, composerImpl);
                    long primary2 = ThemeHolder.getColorScheme(composerImpl).primary;
                    TintFilter tintFilter2 = new TintFilter(primary2, 5);
                    SharedUtils.ShowIconText(res2, null, withOptionalShadow2, null, null, 0.0f, tintFilter2, composerImpl, 56, 56);

                    Modifier2 weight5 = ModifierFactory.fillMaxWidth(companion, 1.0f);
                    String text5 = JsonStreamUtils.stringResource(2131886561, composerImpl);
                    ColorPalette3 typography3 = ThemeHolder.getTypography(composerImpl);
                    TextStyle3 titleMedium3 = typography3.titleMedium;
                    TextComposable.Text(
                        text5,
                        weight5,
                        ThemeHolder.getColorScheme(composerImpl).onSurface,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0, 0,
                        null,
                        titleMedium3,
                        composerImpl,
                        48, 0, 131064);

                    composerImpl.endNode(true);

                    // The third row repeats the second with the last string resource id.
                    Modifier2 weight6 = ModifierFactory.fillMaxWidth(companion, 1.0f);
                    Modifier2 padSymmetric3 = ComposeUtils2.padSymmetric(weight6, 16.0f, 8.0f);
                    ColumnMeasure boxMeasure3 = BoxLayoutHelper.rememberBoxMeasure(
                        boxPolicy, boxAlignment, composerImpl, 0);
                    int keyHash4 = Long.hashCode(composerImpl.compositionKey);
                    LocalValueMap currentCompositionLocalMap4 = composerImpl.currentCompositionLocalMap();
                    Modifier2 composeModifierRestart4 = ModifierHelper.composeModifierRestart(composerImpl, padSymmetric3);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    AllChildrenPredicate.set(composerImpl, boxMeasure3, setMeasurePolicy);
                    AllChildrenPredicate.set(composerImpl, currentCompositionLocalMap4, setResolvedCompositionLocals);
                    StringFormat.setKeyHash(keyHash4, composerImpl, setCompositeKeyHash, composerImpl);
                    AllChildrenPredicate.set(composerImpl, composeModifierRestart4, CompositeHelper.setModifier);

                    Modifier2 sized3 = ModifierFactory.size(
                        ComposeUtils2.padFourSidesOrDefault(companion, 0.0f, 0.0f, 12.0f, 0.0f, 11), 8.0f);
                    Modifier2 withOptionalShadow3 = SharedHelpers.withOptionalShadow(sized3, 270.0f);
                    IconPainter res3 = DrawableLoader.loadDrawableResource(DrawableIds.icon, 0, composerImpl);
                    long primary3 = ThemeHolder.getColorScheme(composerImpl).primary;
                    TintFilter tintFilter3 = new TintFilter(primary3, 5);
                    SharedUtils.ShowIconText(res3, null, withOptionalShadow3, null, null, 0.0f, tintFilter3, composerImpl, 56, 56);

                    Modifier2 weight7 = ModifierFactory.fillMaxWidth(companion, 1.0f);
                    String text7 = JsonStreamUtils.stringResource(2131886562, composerImpl);
                    ColorPalette3 typography4 = ThemeHolder.getTypography(composerImpl);
                    TextStyle3 titleMedium4 = typography4.titleMedium;
                    TextComposable.Text(
                        text7,
                        weight7,
                        ThemeHolder.getColorScheme(composerImpl).onSurface,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0, 0,
                        null,
                        titleMedium4,
                        composerImpl,
                        48, 0, 131064);

                    // The spacer helper gets the composer and a value of 16 after the last row's
                    // text, and the endNode that follows closes a node still open in this branch.
                    BundleUtils.addSpacer(composerImpl, true, companion, 16.0f, composerImpl);
                    composerImpl.endNode(true);
                } else {
                    // This skips the whole titled list when the composer reports no work is
                    // needed.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The default branch covers every variant that is not 0, 1 or 2.
            default: {
                SheetScope scope = (SheetScope) obj;
                int flags = (Integer) obj3;
                ComposerRuntime composerImpl = (ComposerRuntime) ((ComposerApi) obj2);
                if (composerImpl.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    ModifierCompanion companion = ModifierCompanion.instance;
                    // The outer column fills the width, and of its four padding values only the
                    // fourth, 28, is nonzero; there is no uniform 16 padding as in variant 2. The
                    // background uses the same surface colour and shape.
                    Modifier2 background = BackgroundModifiers.background(
                        ComposeUtils2.padFourSidesOrDefault(ModifierFactory.fillMaxWidth(companion, 1.0f), 0.0f, 0.0f, 0.0f, 28.0f, 7),
                        ThemeHolder.getColorScheme(composerImpl).surface,
                        ShapeHolder.shape);
                    StackMeasurePolicy measurePolicy = LayoutFactory.rememberMeasurePolicy(
                        measureHolder, AlignmentDefaults.defaultMeasurePolicy, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.compositionKey);
                    LocalValueMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
                    Modifier2 composeModifierRestart = ModifierHelper.composeModifierRestart(composerImpl, background);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // This column goes through the same setter sequence as in variant 2, including
                    // the flush between the key hash and the modifier.
                    ActionInvoker5 setMeasurePolicy = CompositeHelper.setMeasurePolicy;
                    AllChildrenPredicate.set(composerImpl, measurePolicy, setMeasurePolicy);
                    ActionInvoker5 setResolvedCompositionLocals = CompositeHelper.setResolvedCompositionLocals;
                    AllChildrenPredicate.set(composerImpl, currentCompositionLocalMap, setResolvedCompositionLocals);
                    Integer keyHashValue = keyHash;
                    ActionInvoker5 setCompositeKeyHash = CompositeHelper.setCompositeKeyHash;
                    AllChildrenPredicate.set(composerImpl, keyHashValue, setCompositeKeyHash);
                    AllChildrenPredicate.flush(composerImpl);
                    AllChildrenPredicate.set(composerImpl, composeModifierRestart, CompositeHelper.setModifier);

                    // The title is identical to variant 2's: uppercased label, bold weight, packed
                    // size 26 and the shared test tag.
                    Modifier2 text = TestTagModifiers.withTestTag(ModifierFactory.fillMaxWidth(companion, 1.0f), "teams_sheet_title");
                    String label2 = label.toUpperCase(Locale.ROOT);
                    FontCollection fontCollection = FontFamilies.defaultFamily;
                    FontWeight2 fw = FontWeight2.Bold;
                    long fontSize = MapperUtils.packInt(26);
                    TextStyle3 titleStyle = new TextStyle3(0L, fontSize, fw, fontCollection, 0L, 0, 0L, 16777177);
                    TextComposable.Text(
                        label2,
                        text,
                        ThemeHolder.getColorScheme(composerImpl).onSurface,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0, 0,
                        null,
                        titleStyle,
                        composerImpl,
                        48, 0, 131064);

                    // The subtitle is a resource string drawn in onSurfaceVariant, using a copy of
                    // bodyMedium whose weight is forced to Normal; the remaining copy arguments
                    // are zero or null.
                    Modifier2 weightedMod = BundleUtils.weightedModifier(companion, 16.0f, composerImpl, companion, 1.0f);
                    String text3 = JsonStreamUtils.stringResource(2131886615, composerImpl);
                    ColorPalette3 theme2 = ThemeHolder.getTypography(composerImpl);
                    TextStyle3 bodyMediumBase = theme2.bodyMedium;
                    TextStyle3 subtitleStyle = TextStyle3.copy(bodyMediumBase, 0L, 0L, FontWeight2.Normal, null, 0L, 0L, null, 16777211);
                    TextComposable.Text(
                        text3,
                        weightedMod,
                        ThemeHolder.getColorScheme(composerImpl).onSurfaceVariant,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0, 0,
                        null,
                        subtitleStyle,
                        composerImpl,
                        48, 0, 131064);

                    Modifier2 weightedMod2 = BundleUtils.weightedModifier(companion, 16.0f, composerImpl, companion, 1.0f);
                    // The first row starts from the weighted helper like variant 2's first row,
                    // but its padding is the four values 4, 8, 0 and 8, and the later rows use the
                    // same values.
                    Modifier2 padded2 = ComposeUtils2.padFourSidesOrDefault(weightedMod2, 4.0f, 8.0f, 0.0f, 8.0f, 4);
                    AlignmentSpec boxAlign = AlignmentDefaults.boxAlignment;
                    // boxAlign is read once and shared by all three rows of this branch.
                    ColumnMeasure boxMeasure4 = BoxLayoutHelper.rememberBoxMeasure(boxPolicy, boxAlign, composerImpl, 0);
                    int keyHash4 = Long.hashCode(composerImpl.compositionKey);
                    LocalValueMap locals4 = composerImpl.currentCompositionLocalMap();
                    Modifier2 composedPadded2 = ModifierHelper.composeModifierRestart(composerImpl, padded2);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    AllChildrenPredicate.set(composerImpl, boxMeasure4, setMeasurePolicy);
                    AllChildrenPredicate.set(composerImpl, locals4, setResolvedCompositionLocals);
                    StringFormat.setKeyHash(keyHash4, composerImpl, setCompositeKeyHash, composerImpl);
                    AllChildrenPredicate.set(composerImpl, composedPadded2, CompositeHelper.setModifier);

                    // In this branch the icon's padding has a second value of 4 as well as the
                    // third value of 12, which differs from variant 2's icon padding.
                    Modifier2 sized = ModifierFactory.size(
                        ComposeUtils2.padFourSidesOrDefault(companion, 0.0f, 4.0f, 12.0f, 0.0f, 9), 8.0f);
                    Modifier2 withOptionalShadow = SharedHelpers.withOptionalShadow(sized, 270.0f);
                    IconPainter res = DrawableLoader.loadDrawableResource(DrawableIds.icon, 0, composerImpl);
                    long primary = ThemeHolder.getColorScheme(composerImpl).primary;
                    TintFilter tintFilter = new TintFilter(primary, 5);
                    SharedUtils.ShowIconText(res, null, withOptionalShadow, null, null, 0.0f, tintFilter, composerImpl, 56, 56);

                    Modifier2 text2 = ModifierFactory.fillMaxWidth(companion, 1.0f);
                    // The row texts use string resource ids 2131886616 to 2131886618 in row order,
                    // drawn in bodyMedium with onSurface colour.
                    String text2Str = JsonStreamUtils.stringResource(2131886616, composerImpl);
                    ColorPalette3 typography2 = ThemeHolder.getTypography(composerImpl);
                    TextStyle3 bodyMedium = typography2.bodyMedium;
                    TextComposable.Text(
                        text2Str,
                        text2,
                        ThemeHolder.getColorScheme(composerImpl).onSurface,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0, 0,
                        null,
                        bodyMedium,
                        composerImpl,
                        48, 0, 131064);

                    // This closes the first row so the next row is emitted as its sibling.
                    composerImpl.endNode(true);

                    Modifier2 mod5 = ModifierFactory.fillMaxWidth(companion, 1.0f);
                    Modifier2 padded3 = ComposeUtils2.padFourSidesOrDefault(mod5, 4.0f, 8.0f, 0.0f, 8.0f, 4);
                    ColumnMeasure boxMeasure5 = BoxLayoutHelper.rememberBoxMeasure(boxPolicy, boxAlign, composerImpl, 0);
                    int keyHash5 = Long.hashCode(composerImpl.compositionKey);
                    LocalValueMap locals5 = composerImpl.currentCompositionLocalMap();
                    Modifier2 composedPadded3 = ModifierHelper.composeModifierRestart(composerImpl, padded3);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    AllChildrenPredicate.set(composerImpl, boxMeasure5, setMeasurePolicy);
                    AllChildrenPredicate.set(composerImpl, locals5, setResolvedCompositionLocals);
                    StringFormat.setKeyHash(keyHash5, composerImpl, setCompositeKeyHash, composerImpl);
                    AllChildrenPredicate.set(composerImpl, composedPadded3, CompositeHelper.setModifier);

                    Modifier2 sized2 = ModifierFactory.size(
                        ComposeUtils2.padFourSidesOrDefault(companion, 0.0f, 4.0f, 12.0f, 0.0f, 9), 8.0f);
                    Modifier2 shadowed2 = SharedHelpers.withOptionalShadow(sized2, 270.0f);
                    IconPainter res2 = DrawableLoader.loadDrawableResource(DrawableIds.icon, 0, composerImpl);
                    long color2 = ThemeHolder.getColorScheme(composerImpl).primary;
                    TintFilter tintFilter2 = new TintFilter(color2, 5);
                    SharedUtils.ShowIconText(res2, null, shadowed2, null, null, 0.0f, tintFilter2, composerImpl, 56, 56);

                    Modifier2 text3Mod = ModifierFactory.fillMaxWidth(companion, 1.0f);
                    String text3Str = JsonStreamUtils.stringResource(2131886617, composerImpl);
                    ColorPalette3 typography3 = ThemeHolder.getTypography(composerImpl);
                    TextStyle3 bodyMedium2 = typography3.bodyMedium;
                    TextComposable.Text(
                        text3Str,
                        text3Mod,
                        ThemeHolder.getColorScheme(composerImpl).onSurface,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0, 0,
                        null,
                        bodyMedium2,
                        composerImpl,
                        48, 0, 131064);

                    // This closes the second row.
                    composerImpl.endNode(true);

                    Modifier2 mod6 = ModifierFactory.fillMaxWidth(companion, 1.0f);
                    Modifier2 padded4 = ComposeUtils2.padFourSidesOrDefault(mod6, 4.0f, 8.0f, 0.0f, 8.0f, 4);
                    ColumnMeasure boxMeasure6 = BoxLayoutHelper.rememberBoxMeasure(boxPolicy, boxAlign, composerImpl, 0);
                    int keyHash6 = Long.hashCode(composerImpl.compositionKey);
                    LocalValueMap locals6 = composerImpl.currentCompositionLocalMap();
                    Modifier2 composedPadded4 = ModifierHelper.composeModifierRestart(composerImpl, padded4);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    AllChildrenPredicate.set(composerImpl, boxMeasure6, setMeasurePolicy);
                    AllChildrenPredicate.set(composerImpl, locals6, setResolvedCompositionLocals);
                    StringFormat.setKeyHash(keyHash6, composerImpl, setCompositeKeyHash, composerImpl);
                    AllChildrenPredicate.set(composerImpl, composedPadded4, CompositeHelper.setModifier);

                    Modifier2 sized3 = ModifierFactory.size(
                        ComposeUtils2.padFourSidesOrDefault(companion, 0.0f, 4.0f, 12.0f, 0.0f, 9), 8.0f);
                    Modifier2 shadowed3 = SharedHelpers.withOptionalShadow(sized3, 270.0f);
                    IconPainter res3 = DrawableLoader.loadDrawableResource(DrawableIds.icon, 0, composerImpl);
                    long color3 = ThemeHolder.getColorScheme(composerImpl).primary;
                    TintFilter tintFilter3 = new TintFilter(color3, 5);
                    SharedUtils.ShowIconText(res3, null, shadowed3, null, null, 0.0f, tintFilter3, composerImpl, 56, 56);

                    Modifier2 text4Mod = ModifierFactory.fillMaxWidth(companion, 1.0f);
                    String text4Str = JsonStreamUtils.stringResource(2131886618, composerImpl);
                    ColorPalette3 typography4 = ThemeHolder.getTypography(composerImpl);
                    TextStyle3 bodyMedium3 = typography4.bodyMedium;
                    TextComposable.Text(
                        text4Str,
                        text4Mod,
                        ThemeHolder.getColorScheme(composerImpl).onSurface,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0, 0,
                        null,
                        bodyMedium3,
                        composerImpl,
                        48, 0, 131064);

                    // The first endNode closes the third row and the second closes the outer
                    // column, so this branch's four startNode calls are matched by four endNode
                    // calls.
                    composerImpl.endNode(true);
                    composerImpl.endNode(true);
                } else {
                    // This skips the whole default sheet when the composer reports no work is
                    // needed.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the same state as the three-argument constructor: only the label and the variant are
     * stored.
     */
    public TeamsSheetContent(String label, byte variant) {
        this.variant = variant;
        this.label = label;
    }
}
