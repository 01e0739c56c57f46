/*
 * Composes a team card as the body of a composable lambda. invoke takes a ComposerImpl and Integer
 * flags and, when composer.R allows it, emits an outer full-size box holding a vertically
 * scrolling column and an optional dimmed loading overlay. The column stacks a header row with a
 * close icon and the bold team name, an image box whose overlay or badge depends on team.blocked
 * and team.status, match tabs for unblocked teams, a lazy list of items and, while dialogState is
 * true, a confirm box. The MutableState fields are read during composition to choose branches, and
 * click handlers are kept in composer slots and rebuilt when their inputs change.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Instances are invoked with (composer, flags); invoke casts the first argument to Composer and
 * then ComposerImpl and unboxes the second as int, so other argument types throw
 * ClassCastException.
 */
public final class TeamCardContent2 implements Function2 {
    /**
     * Appended to the column's full-width modifier before vertical scrolling is added.
     */
    public final CardShape shape;
    /**
     * Read as a Boolean after the dialog section; true draws the dimmed overlay with a progress
     * indicator, and the same state is handed to LambdaAction when the confirm box is shown.
     */
    public final MutableState visibleState;
    public final DensityScope density;
    public final TeamInfo team;
    /**
     * Shared by MatchTabsContent and the lazy list, so the tabs and the list read the same source.
     */
    public final FlowSource listState;
    /**
     * Handed both to the tabs and, wrapped in ItemsBlock, to the lazy list.
     */
    public final ArrayList items;
    /**
     * Its Boolean value decides whether the confirm box is drawn; it is also captured by the tab
     * callback (LambdaDispatcher).
     */
    public final MutableState dialogState;
    /**
     * Paired with onAction inside the DismissHandler that the close icon triggers.
     */
    public final Function0 onDismiss;
    public final CoroutineScope2 onAction;
    /**
     * size() is converted by density.toDp to give the image box's height.
     */
    public final SizeProvider sizeProvider;
    /**
     * Supplies the pill border color and the finished badge background.
     */
    public final ColorPalette cardConfig;
    /**
     * remaining() above zero gates every countdown pill and is also the value formatted as its
     * text.
     */
    public final Clock clock;
    /**
     * Must hold a Color3; its value is the countdown pill's border color.
     */
    public final MutableState activeFlow;
    /**
     * Must hold a Color3; its value tints the countdown icon and text.
     */
    public final MutableState futureFlow;
    public final Context context;
    public final CompetitionRepository onClick;
    public final Navigator2 repository;
    public final Function2 onConfirm;
    public final CompetitionRepository onRetry;

    /**
     * listState arrives as a ListStateSource and is stored in a FlowSource field, which compiles
     * only because the former is assignable to the latter.
     */
    public TeamCardContent2(CardShape shape, MutableState visibleState, DensityScope density, TeamInfo team,
            ListStateSource listState, ArrayList items, MutableState dialogState, ScreenController controller,
            Function0 onDismiss, CoroutineScope2 onAction, SizeProvider sizeProvider, ColorPalette cardConfig,
            Clock clock, MutableState activeFlow, MutableState futureFlow, Context context,
            CompetitionRepository onClick, Navigator2 repository, Function2 onConfirm, CompetitionRepository onRetry) {
        this.shape = shape;
        this.visibleState = visibleState;
        this.density = density;
        this.team = team;
        this.listState = listState;
        this.items = items;
        this.dialogState = dialogState;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.sizeProvider = sizeProvider;
        this.cardConfig = cardConfig;
        this.clock = clock;
        this.activeFlow = activeFlow;
        this.futureFlow = futureFlow;
        this.context = context;
        this.onClick = onClick;
        this.repository = repository;
        this.onConfirm = onConfirm;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composerRef = (Composer) composerValue;
        // Unboxes the Integer argument; a null flags value would throw NullPointerException here.
        int flags = (int) flagsValue;
        // Only the low two bits matter: flags 2 (binary 10) gives shouldRun false, while 0, 1 and
        // 3 give true; bit keeps the lowest bit, so 3 yields 1 and 2 yields 0. Both go to
        // composer.R, whose result decides between emitting the card and calling U at the end.
        boolean shouldRun = (flags & 0x3) != 0x2;
        int bit = flags & 0x1;
        ComposerImpl composer = (ComposerImpl) composerRef;
        if (composer.R(bit, shouldRun)) {
            // fillMaxSize is kept in spec because it is reused for the blocked and upcoming
            // overlays and the loading overlay.
            ModifierBase spec = ModifierFactory.fillMaxSize;
            // topStart is the alignment given to every boxMeasurePolicy in this method.
            BiasAlignment alignment = ColorPalette3.topStart;
            BoxMeasurePolicy boxPolicy = ItemDrawer.boxMeasurePolicy(alignment, false);
            // Long.hashCode folds the 64-bit composer.T into an int by XOR of its high and low
            // halves, e.g. T = 0x100000002 gives 1 ^ 2 = 3; the result is applied with setHash
            // below.
            int hash = Long.hashCode(composer.T);
            LocalsMap localMap = composer.l();
            Modifier2 modifier = ModifierHelper.composeModifierRestart(composer, spec);
            ThemeHolder.companion.getClass();
            // Each layout node below repeats one sequence: read the hash and local map, build the
            // modifier with composeModifierRestart, call f0, then k(nodeFactory) when composer.S
            // is true or o0 otherwise, then apply measure policy, locals, hash and modifier. Keep
            // these steps in this order when adding a node.
            composer.f0();
            boolean inserting = composer.S;
            HandlerConfig nodeFactory = ContentAlignment.nodeConstructor;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            // These four setter handles are fetched once here and reused by every nested node in
            // this method.
            ActionInvoker5 setRoot = CompositeHelper.setMeasurePolicy;
            ComposerSetter.updateState(composer, boxPolicy, setRoot);
            ActionInvoker5 setLocals = CompositeHelper.setLocalMap;
            ComposerSetter.updateState(composer, localMap, setLocals);
            Integer hashBoxed = hash;
            ActionInvoker5 setHash = CompositeHelper.setCompositeKeyHash;
            ComposerSetter.updateState(composer, hashBoxed, setHash);
            // Only the outer box calls ComposerSetter.invalidate between the hash and the
            // modifier; nested nodes use StringFormat.applyCompositeKeyHash for the hash step
            // instead.
            ComposerSetter.invalidate(composer);
            ActionInvoker5 setModifier = CompositeHelper.setModifier;
            ComposerSetter.updateState(composer, modifier, setModifier);
            BaseModifier companion = BaseModifier.instance;
            // Column modifier: full width (fraction 1.0), then the captured shape, then vertical
            // scrolling driven by the state from rememberLazyState.
            Modifier2 modifier1 = GenericTypeUtils.appendModifier(ModifierFactory.fillMaxWidth(companion, 1.0f), shape, null);
            ScrollPosition layoutInfo = MatchUiHelpers.rememberLazyState(composer);
            Orientation orientation = Orientation.Vertical;
            Modifier2 modifier2 = ModifierExtensions.verticalScroll(modifier1, layoutInfo);
            // Column children are arranged from the top with start alignment, in the order they
            // are emitted below.
            ColumnPolicy measure = LayoutFactory.columnMeasurePolicy(ArrangementSpec.top, ColorPalette3.start, composer, 0);
            int hash1 = Long.hashCode(composer.T);
            LocalsMap localMap1 = composer.l();
            Modifier2 modifier3 = ModifierHelper.composeModifierRestart(composer, modifier2);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ComposerSetter.updateState(composer, measure, setRoot);
            ComposerSetter.updateState(composer, localMap1, setLocals);
            StringFormat.applyCompositeKeyHash(hash1, composer, setHash, composer);
            ComposerSetter.updateState(composer, modifier3, setModifier);
            Modifier2 modifier4 = ModifierFactory.fillMaxWidth(companion, 1.0f);
            // Header row spans the full width on the theme background with
            // ShapeConstants.rectangle; colorValue is reused for every later background call.
            long bgColor = AppTheme.colors(composer).background;
            ColorValue colorValue = ShapeConstants.rectangle;
            Modifier2 modifier5 = AppHelpers2.withBackgroundColor(modifier4, bgColor, colorValue);
            AlignmentSpec alignmentSpec = ColorPalette3.centerVertically;
            ArrangementParam arrangement = ArrangementSpec.start;
            ColumnMeasure rowMeasure = BoxLayoutHelper.rowMeasurePolicy(arrangement, alignmentSpec, composer, 0x30);
            int hash2 = Long.hashCode(composer.T);
            LocalsMap localMap2 = composer.l();
            Modifier2 modifier7 = ModifierHelper.composeModifierRestart(composer, modifier5);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ComposerSetter.updateState(composer, rowMeasure, setRoot);
            ComposerSetter.updateState(composer, localMap2, setLocals);
            StringFormat.applyCompositeKeyHash(hash2, composer, setHash, composer);
            ComposerSetter.updateState(composer, modifier7, setModifier);
            // Close button area: padded symmetrically by 16 and 12 around the icon.
            Modifier2 modifier8 = ComposeUtils2.padSymmetric(companion, 16.0f, 12.0f);
            CoroutineScope2 scope = onAction;
            boolean scopeChanged = composer.h(scope);
            Function0 onDismissLocal = onDismiss;
            // The non-short-circuit | makes both h and f run on every pass; with || the second
            // check would be skipped whenever the first is true, changing the sequence of composer
            // calls.
            boolean changed = scopeChanged | composer.f(onDismissLocal);
            Object cachedValue = composer.O();
            EmptyMarker emptyMarker = ComposerConstants.empty;
            // cachedValue comes from composer.O(); a new DismissHandler is created and passed to
            // composer.l0 when either check is true or O returned ComposerConstants.empty,
            // otherwise the object from O is used as the click action.
            if (changed || cachedValue == emptyMarker) {
                cachedValue = new DismissHandler(scope, onDismissLocal, (byte) 1);
                composer.l0(cachedValue);
            }
            Modifier2 modifier9 = ComposeHelpers2.withClickAction(modifier8, false, null, (Function0) cachedValue, 0xF);
            ConfigRecord2 icon = AppIcons.close;
            icon.getClass();
            // Content description comes from R.string.s_cd_close and the tint from the theme's
            // onBackground color.
            IconRenderer.drawIcon(icon, JsonStreamUtils.stringResource(R.string.s_cd_close, composer), modifier9, AppTheme.colors(composer).onBackground, composer, 0, 0x0);
            // Title spans the full width with 48 as its third padding value and 0 for the others.
            Modifier2 modifier10 = ComposeUtils2.padFourSidesOrDefault(ModifierFactory.fillMaxWidth(companion, 1.0f), 0.0f, 0.0f, 48.0f, 0.0f, 0xB);
            TeamInfo teamLocal = team;
            // A null team yields an empty title instead of failing; the same null check guards
            // imageUrl, blocked and status below.
            String title = teamLocal != null ? teamLocal.name : "";
            TextStyle3 baseStyle = AppTheme.typography(composer).title;
            FontWeight2 fontWeight = FontWeight2.bold;
            // Copies the theme title style with FontWeight2.bold; the badge texts below use the
            // same copy on the label style.
            TextStyle3 titleStyle = TextStyle3.copy(baseStyle, 0L, 0L, fontWeight, null, 0L, 0L, null, 0xFFFFFB);
            TextComposable.text(title, modifier10, AppTheme.colors(composer).onBackground, 0L, null, 0L, new TextOverflowPolicy(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0x30, 0, 0x1FBF8);
            // Each f0 above is later followed by a p(true) in nesting order; this one follows the
            // header row's f0 at 205.
            composer.p(true);
            // Image box height is sizeProvider.size() converted by density.toDp, over the full
            // width.
            float sizeValue = sizeProvider.size();
            float dpValue = density.toDp(sizeValue);
            Modifier2 modifier11 = ModifierFactory.height(ModifierFactory.fillMaxWidth(companion, 1.0f), dpValue);
            BoxMeasurePolicy boxPolicy1 = ItemDrawer.boxMeasurePolicy(alignment, false);
            int hash3 = Long.hashCode(composer.T);
            LocalsMap localMap3 = composer.l();
            Modifier2 modifier12 = ModifierHelper.composeModifierRestart(composer, modifier11);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ComposerSetter.updateState(composer, boxPolicy1, setRoot);
            ComposerSetter.updateState(composer, localMap3, setLocals);
            StringFormat.applyCompositeKeyHash(hash3, composer, setHash, composer);
            ComposerSetter.updateState(composer, modifier12, setModifier);
            // Image source is built from the local context, the team's imageUrl (null without a
            // team) and the literal max-age=604800, which in HTTP Cache-Control terms is 604800
            // seconds, or seven days.
            ImageSource imageSource = GenericTypeUtils.buildCachedClient((Context) composer.j(ContextLocals.localContext), teamLocal != null ? teamLocal.imageUrl : null, "max-age=604800");
            BiasAlignment shapeSpec = ColorPalette3.center;
            int iconId = AppIcons.teamPlaceholder;
            // The same teamPlaceholder drawable is loaded twice, once for each painter argument of
            // drawImageWithPlaceholder.
            Painter leftIcon = ComposeUiKt.loadDrawableResource(iconId, 0, composer);
            Painter rightIcon = ComposeUiKt.loadDrawableResource(iconId, 0, composer);
            // The image is centered across the full width and scaled with PlaceholderPainter.crop.
            ApkSigUtil.drawImageWithPlaceholder(imageSource, "Team", ShapeHelpers.align(ModifierFactory.fillMaxWidth(companion, 1.0f), shapeSpec), leftIcon, rightIcon, null, shapeSpec, PlaceholderPainter.crop, null, composer, 805343280, 0x79E0);
            ColorPalette colors = cardConfig;
            // Blocked team: the whole box is darkened with the overlay color, a 75-size lock image
            // is centered, and a rounded coming-soon pill is shown; status is not read in this
            // branch.
            if (teamLocal != null && teamLocal.blocked) {
                // Every branch here and below, including the empty ones, begins with b0 and its
                // own integer key and ends with p(false); keep one such pair per branch when
                // changing this code.
                composer.b0(991256342);
                ItemDrawer.box(AppHelpers2.withBackgroundColor(spec, ColorPalette2.overlay, colorValue), composer, 0);
                ConfigRecord2 vector = WidgetMappers.loadVectorResource(AppIcons.lock, composer);
                vector.getClass();
                SharedUtils.ShowImageWithOverlay(vector, "Bloqued", ShapeHelpers.align(ModifierFactory.size(companion, 75.0f), shapeSpec), null, 0.0f, null, composer, 0x30, 0x78);
                Modifier2 modifier13 = ComposeUtils2.padAll(companion, 12.0f);
                ShapeValue cornerShape = CornerRadius.rounded;
                // Pill: 12 padding, clipped to CornerRadius.rounded, filled with the surface
                // color, bordered 1.0 in cardConfig.border, then padded 8 and 8 inside.
                Modifier2 modifier14 = ComposeUtils2.padSymmetric(UiHelpers4.withBorder(AppHelpers2.withBackgroundColor(NavHostRegistry.clip(modifier13, cornerShape), AppTheme.colors(composer).surface, colorValue), 1.0f, colors.border, cornerShape), 8.0f, 8.0f);
                ColumnMeasure rowMeasure1 = BoxLayoutHelper.rowMeasurePolicy(arrangement, alignmentSpec, composer, 0x30);
                int hash4 = Long.hashCode(composer.T);
                LocalsMap localMap4 = composer.l();
                Modifier2 modifier15 = ModifierHelper.composeModifierRestart(composer, modifier14);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                ComposerSetter.updateState(composer, rowMeasure1, setRoot);
                ComposerSetter.updateState(composer, localMap4, setLocals);
                StringFormat.applyCompositeKeyHash(hash4, composer, setHash, composer);
                ComposerSetter.updateState(composer, modifier15, setModifier);
                // Label text comes from R.string.s_coming_soon in bold label style on the surface
                // color.
                String label = JsonStreamUtils.stringResource(R.string.s_coming_soon, composer);
                TextStyle3 textStyle = TextStyle3.copy(AppTheme.typography(composer).label, 0L, 0L, fontWeight, null, 0L, 0L, null, 0xFFFFFB);
                TextComposable.text(label, null, AppTheme.colors(composer).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 0x1FFFA);
                // p(true) follows the pill row's f0 at 275 and p(false) closes the b0 at 263.
                composer.p(true);
                composer.p(false);
            } else {
                // Unblocked or missing team: a badge is chosen by the exact status string.
                composer.b0(993470176);
                String status;
                if (teamLocal != null) {
                    status = teamLocal.status;
                } else {
                    status = null;
                }
                // A null status takes the same empty branch as an unmatched string.
                if (status != null) {
                    int stateHash = status.hashCode();
                    Clock clockLocal = clock;
                    ReadOnlyState activeFlowLocal = activeFlow;
                    ReadOnlyState futureFlowLocal = futureFlow;
                    Context contextLocal = context;
                    // Status badge, chosen by the team's draw state
                    switch (stateHash) {
                        // Case labels are compared with status.hashCode() and each match is
                        // confirmed with equals, so a different string with the same hash falls
                        // into that case's empty branch and draws no badge.
                        case -255009701:
                            {
                                if (!status.equals("Terminado")) {
                                    composer.b0(1005524960);
                                    composer.p(false);
                                    break;
                                }
                                // Finished badge: rounded pill filled with
                                // cardConfig.finishedBackground, a 16-size trophy icon and the
                                // multiplier text.
                                composer.b0(1003549299);
                                Modifier2 modifier13 = ComposeUtils2.padAll(companion, 12.0f);
                                ShapeValue cornerShape = CornerRadius.rounded;
                                Modifier2 modifier14 = ComposeUtils2.padSymmetric(UiHelpers4.withBorder(AppHelpers2.withBackgroundColor(NavHostRegistry.clip(modifier13, cornerShape), colors.finishedBackground, colorValue), 1.0f, colors.border, cornerShape), 8.0f, 4.0f);
                                ColumnMeasure rowMeasure2 = BoxLayoutHelper.rowMeasurePolicy(arrangement, alignmentSpec, composer, 0x30);
                                int hash5 = Long.hashCode(composer.T);
                                LocalsMap localMap5 = composer.l();
                                Modifier2 modifier15 = ModifierHelper.composeModifierRestart(composer, modifier14);
                                composer.f0();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.o0();
                                }
                                ComposerSetter.updateState(composer, rowMeasure2, setRoot);
                                ComposerSetter.updateState(composer, localMap5, setLocals);
                                StringFormat.applyCompositeKeyHash(hash5, composer, setHash, composer);
                                ComposerSetter.updateState(composer, modifier15, setModifier);
                                ConfigRecord2 nu = WidgetMappers.loadVectorResource(AppIcons.trophy, composer);
                                nu.getClass();
                                IconRenderer.drawIcon(nu, "Winners", ModifierFactory.size(ComposeUtils2.padFourSidesOrDefault(companion, 0.0f, 0.0f, 4.0f, 0.0f, 0xB), 16.0f), AppTheme.colors(composer).onBackground, composer, 0x30, 0x0);
                                // team is non-null here because status was read from it; the
                                // multiplier follows an X, e.g. multiplier 3 gives X3.
                                String s2 = "X" + team.multiplier;
                                TextStyle3 textStyle2 = TextStyle3.copy(AppTheme.typography(composer).label, 0L, 0L, fontWeight, null, 0L, 0L, null, 0xFFFFFB);
                                TextComposable.text(s2, null, AppTheme.colors(composer).onBackground, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 0x1FFFA);
                                composer.p(true);
                                composer.p(false);
                                break;
                            }
                        case 1318227185:
                            {
                                if (!status.equals("EnSorteo")) {
                                    composer.b0(1005524960);
                                    composer.p(false);
                                    break;
                                }
                                // Same pill as the finished case but filled with the theme
                                // background and showing the timer icon; no countdown is drawn for
                                // this status.
                                composer.b0(998221794);
                                Modifier2 modifier13 = ComposeUtils2.padAll(companion, 12.0f);
                                ShapeValue cornerShape = CornerRadius.rounded;
                                Modifier2 modifier14 = ComposeUtils2.padSymmetric(UiHelpers4.withBorder(AppHelpers2.withBackgroundColor(NavHostRegistry.clip(modifier13, cornerShape), AppTheme.colors(composer).background, colorValue), 1.0f, colors.border, cornerShape), 8.0f, 4.0f);
                                ColumnMeasure rowMeasure2 = BoxLayoutHelper.rowMeasurePolicy(arrangement, alignmentSpec, composer, 0x30);
                                int hash5 = Long.hashCode(composer.T);
                                LocalsMap localMap5 = composer.l();
                                Modifier2 modifier15 = ModifierHelper.composeModifierRestart(composer, modifier14);
                                composer.f0();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.o0();
                                }
                                ComposerSetter.updateState(composer, rowMeasure2, setRoot);
                                ComposerSetter.updateState(composer, localMap5, setLocals);
                                StringFormat.applyCompositeKeyHash(hash5, composer, setHash, composer);
                                ComposerSetter.updateState(composer, modifier15, setModifier);
                                ConfigRecord2 nu = WidgetMappers.loadVectorResource(AppIcons.timer, composer);
                                nu.getClass();
                                IconRenderer.drawIcon(nu, "Chrono", ModifierFactory.size(ComposeUtils2.padFourSidesOrDefault(companion, 0.0f, 0.0f, 4.0f, 0.0f, 0xB), 16.0f), AppTheme.colors(composer).onBackground, composer, 0x30, 0x0);
                                String s2 = "X" + team.multiplier;
                                TextStyle3 textStyle2 = TextStyle3.copy(AppTheme.typography(composer).label, 0L, 0L, fontWeight, null, 0L, 0L, null, 0xFFFFFB);
                                TextComposable.text(s2, null, AppTheme.colors(composer).onBackground, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 0x1FFFA);
                                composer.p(true);
                                composer.p(false);
                                break;
                            }
                        case 1955883824:
                            {
                                if (!status.equals("Activo")) {
                                    composer.b0(1005524960);
                                    composer.p(false);
                                    break;
                                }
                                // Active case: an outer top-aligned row with 12 padding holds the
                                // multiplier pill and, while time remains, a countdown pill next
                                // to it.
                                composer.b0(993316075);
                                Modifier2 modifier13 = ComposeUtils2.padAll(companion, 12.0f);
                                ColumnMeasure rowMeasure2 = BoxLayoutHelper.rowMeasurePolicy(ArrangementSpec.start, ColorPalette3.top, composer, 0);
                                int hash5 = Long.hashCode(composer.T);
                                LocalsMap localMap5 = composer.l();
                                Modifier2 modifier14 = ModifierHelper.composeModifierRestart(composer, modifier13);
                                composer.f0();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.o0();
                                }
                                ComposerSetter.updateState(composer, rowMeasure2, setRoot);
                                ComposerSetter.updateState(composer, localMap5, setLocals);
                                StringFormat.applyCompositeKeyHash(hash5, composer, setHash, composer);
                                ComposerSetter.updateState(composer, modifier14, setModifier);
                                // The multiplier pill gets 8 as its third padding value before
                                // clipping and border.
                                Modifier2 modifier15 = ComposeUtils2.padFourSidesOrDefault(companion, 0.0f, 0.0f, 8.0f, 0.0f, 0xB);
                                ShapeValue cornerShape = CornerRadius.rounded;
                                Modifier2 modifier16 = ComposeUtils2.padSymmetric(UiHelpers4.withBorder(AppHelpers2.withBackgroundColor(NavHostRegistry.clip(modifier15, cornerShape), AppTheme.colors(composer).background, colorValue), 1.0f, colors.border, cornerShape), 8.0f, 4.0f);
                                ColumnMeasure rowMeasure3 = BoxLayoutHelper.rowMeasurePolicy(arrangement, alignmentSpec, composer, 0x30);
                                int hash6 = Long.hashCode(composer.T);
                                LocalsMap localMap6 = composer.l();
                                Modifier2 modifier17 = ModifierHelper.composeModifierRestart(composer, modifier16);
                                composer.f0();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.o0();
                                }
                                ComposerSetter.updateState(composer, rowMeasure3, setRoot);
                                ComposerSetter.updateState(composer, localMap6, setLocals);
                                StringFormat.applyCompositeKeyHash(hash6, composer, setHash, composer);
                                ComposerSetter.updateState(composer, modifier17, setModifier);
                                ConfigRecord2 nu = WidgetMappers.loadVectorResource(AppIcons.trophy, composer);
                                nu.getClass();
                                IconRenderer.drawIcon(nu, "Winners", ModifierFactory.size(ComposeUtils2.padFourSidesOrDefault(companion, 0.0f, 0.0f, 4.0f, 0.0f, 0xB), 16.0f), AppTheme.colors(composer).onBackground, composer, 0x30, 0x0);
                                String s2 = "X" + team.multiplier;
                                TextStyle3 textStyle2 = TextStyle3.copy(AppTheme.typography(composer).label, 0L, 0L, fontWeight, null, 0L, 0L, null, 0xFFFFFB);
                                TextComposable.text(s2, null, AppTheme.colors(composer).onBackground, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 0x1FFFA);
                                composer.p(true);
                                // The countdown is drawn only when clock.remaining() is above
                                // zero; at zero or below this spot emits just its b0/p(false)
                                // pair.
                                if (clockLocal.remaining() > 0) {
                                    composer.b0(2046593017);
                                    // Border uses the Color3 in activeFlow, while the icon and
                                    // text use the Color3 in futureFlow; each cast throws unless
                                    // the state holds a Color3.
                                    Modifier2 modifier18 = ComposeUtils2.padSymmetric(UiHelpers4.withBorder(AppHelpers2.withBackgroundColor(NavHostRegistry.clip(ModifierFactory.wrapContentSize(companion), cornerShape), AppTheme.colors(composer).background, colorValue), 1.0f, ((Color3) activeFlowLocal.getValue()).value, cornerShape), 8.0f, 4.0f);
                                    ColumnMeasure rowMeasure4 = BoxLayoutHelper.rowMeasurePolicy(arrangement, alignmentSpec, composer, 0x30);
                                    int hash7 = Long.hashCode(composer.T);
                                    LocalsMap localMap7 = composer.l();
                                    Modifier2 modifier19 = ModifierHelper.composeModifierRestart(composer, modifier18);
                                    composer.f0();
                                    if (composer.S) {
                                        composer.k(nodeFactory);
                                    } else {
                                        composer.o0();
                                    }
                                    ComposerSetter.updateState(composer, rowMeasure4, setRoot);
                                    ComposerSetter.updateState(composer, localMap7, setLocals);
                                    StringFormat.applyCompositeKeyHash(hash7, composer, setHash, composer);
                                    ComposerSetter.updateState(composer, modifier19, setModifier);
                                    ConfigRecord2 nu1 = WidgetMappers.loadVectorResource(AppIcons.timer, composer);
                                    nu1.getClass();
                                    IconRenderer.drawIcon(nu1, "Chrono", ModifierFactory.size(ComposeUtils2.padFourSidesOrDefault(companion, 0.0f, 0.0f, 4.0f, 0.0f, 0xB), 16.0f), ((Color3) futureFlowLocal.getValue()).value, composer, 0x30, 0x0);
                                    // remaining() is read again here for the text, formatted by
                                    // formatDurationText with the captured context.
                                    String s3 = LayoutHelpers.formatDurationText(clockLocal.remaining(), contextLocal);
                                    TextStyle3 textStyle3 = TextStyle3.copy(AppTheme.typography(composer).label, 0L, 0L, fontWeight, null, 0L, 0L, null, 0xFFFFFB);
                                    TextComposable.text(s3, null, ((Color3) futureFlowLocal.getValue()).value, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 0, 0, 0x1FFFA);
                                    composer.p(true);
                                    composer.p(false);
                                } else {
                                    composer.b0(2048998400);
                                    composer.p(false);
                                }
                                // p(true) follows the outer row's f0 at 389; the p(false) after it
                                // closes the b0 at 383.
                                composer.p(true);
                                composer.p(false);
                                break;
                            }
                        case 2115664365:
                            {
                                if (!status.equals("Futuro")) {
                                    composer.b0(1005524960);
                                    composer.p(false);
                                    break;
                                }
                                // Upcoming case: same dark overlay and centered 75-size image as
                                // the blocked branch, plus a countdown pill while
                                // clock.remaining() is above zero.
                                composer.b0(1000342163);
                                ItemDrawer.box(AppHelpers2.withBackgroundColor(spec, ColorPalette2.overlay, colorValue), composer, 0);
                                ConfigRecord2 nu = WidgetMappers.loadVectorResource(AppIcons.upcoming, composer);
                                nu.getClass();
                                SharedUtils.ShowImageWithOverlay(nu, "Future", ShapeHelpers.align(ModifierFactory.size(companion, 75.0f), shapeSpec), null, 0.0f, null, composer, 0x30, 0x78);
                                if (clockLocal.remaining() > 0) {
                                    composer.b0(1001233041);
                                    // Pill is padded by 12 and sized to its content with
                                    // wrapContentSize.
                                    Modifier2 modifier13 = ModifierFactory.wrapContentSize(ComposeUtils2.padSymmetricOrDefault(companion, 12.0f, 0.0f, 0x2));
                                    ShapeValue cornerShape = CornerRadius.rounded;
                                    Modifier2 modifier14 = ComposeUtils2.padSymmetric(UiHelpers4.withBorder(AppHelpers2.withBackgroundColor(NavHostRegistry.clip(modifier13, cornerShape), AppTheme.colors(composer).background, colorValue), 1.0f, ((Color3) activeFlowLocal.getValue()).value, cornerShape), 8.0f, 4.0f);
                                    ColumnMeasure rowMeasure2 = BoxLayoutHelper.rowMeasurePolicy(arrangement, alignmentSpec, composer, 0x30);
                                    int hash5 = Long.hashCode(composer.T);
                                    LocalsMap localMap5 = composer.l();
                                    Modifier2 modifier15 = ModifierHelper.composeModifierRestart(composer, modifier14);
                                    composer.f0();
                                    if (composer.S) {
                                        composer.k(nodeFactory);
                                    } else {
                                        composer.o0();
                                    }
                                    ComposerSetter.updateState(composer, rowMeasure2, setRoot);
                                    ComposerSetter.updateState(composer, localMap5, setLocals);
                                    StringFormat.applyCompositeKeyHash(hash5, composer, setHash, composer);
                                    ComposerSetter.updateState(composer, modifier15, setModifier);
                                    ConfigRecord2 nu1 = WidgetMappers.loadVectorResource(AppIcons.timer, composer);
                                    nu1.getClass();
                                    IconRenderer.drawIcon(nu1, "Chrono", ModifierFactory.size(ComposeUtils2.padFourSidesOrDefault(companion, 0.0f, 0.0f, 4.0f, 0.0f, 0xB), 16.0f), ((Color3) futureFlowLocal.getValue()).value, composer, 0x30, 0x0);
                                    String s2 = LayoutHelpers.formatDurationText(clockLocal.remaining(), contextLocal);
                                    TextStyle3 textStyle2 = TextStyle3.copy(AppTheme.typography(composer).label, 0L, 0L, fontWeight, null, 0L, 0L, null, 0xFFFFFB);
                                    TextComposable.text(s2, null, ((Color3) futureFlowLocal.getValue()).value, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 0x1FFFA);
                                    composer.p(true);
                                    composer.p(false);
                                } else {
                                    composer.b0(1003400096);
                                    composer.p(false);
                                }
                                // Only p(false) here, since this case opens no f0 outside the
                                // countdown branch.
                                composer.p(false);
                                break;
                            }
                        // Any status not listed, such as an unknown word, draws no badge.
                        default:
                            composer.b0(1005524960);
                            composer.p(false);
                            break;
                    }
                } else {
                    composer.b0(1005524960);
                    composer.p(false);
                }
                // Closes the b0 at 291.
                composer.p(false);
            }
            // Follows the image box's f0 at 245; what comes after is a column child again.
            composer.p(true);
            FlowSource listStateLocal = listState;
            ArrayList itemsLocal = items;
            MutableState dialogStateLocal = dialogState;
            // Match tabs appear only for a non-null, unblocked team; a blocked or missing team
            // emits just the b0/p(false) pair.
            if (teamLocal != null && !teamLocal.blocked) {
                composer.b0(-1194729698);
                TextStyle3 tabStyle = AppTheme.typography(composer).body;
                // The LambdaDispatcher capturing dialogState, onClick and the team is rebuilt when
                // composer.h(teamLocal) is true or O returned the empty marker; otherwise the
                // object from O is passed as the tab callback.
                boolean hasTeam = composer.h(teamLocal);
                Object cachedLambda = composer.O();
                if (hasTeam || cachedLambda == emptyMarker) {
                    cachedLambda = new LambdaDispatcher((byte) 10, dialogStateLocal, onClick, teamLocal);
                    composer.l0(cachedLambda);
                }
                WireUtils.MatchTabsContent(listStateLocal, itemsLocal, tabStyle, (Function1) cachedLambda, composer, 0);
                composer.p(false);
            } else {
                composer.b0(-1194260730);
                composer.p(false);
            }
            // The lazy list is emitted on every pass where composer.R allowed composition, blocked
            // or not, reading the same listState as the tabs and rendering items through
            // ItemsBlock wrapped by composableLambda.
            CompetitionBlock.lazyList(0, 0x3FFE, null, ComposeLambdaFactory.composableLambda(1008796573, new ItemsBlock(itemsLocal, (byte) 1), composer), composer, null, null, null, null, listStateLocal, null, null, null, false);
            ItemDrawer.box(new TextStyleConfig(true, 1.0f), composer, 0);
            // dialogState, and visibleState below, must hold a non-null Boolean: the cast unboxes
            // the value and null throws NullPointerException.
            boolean dialogOpen = (boolean) dialogStateLocal.getValue();
            ReadOnlyState visibleStateLocal = visibleState;
            ReadOnlyState visibleStateRef;
            // Confirm box while dialogState is true: full width with paddings 12, 16, 12 and 28,
            // holding a centered ContentBox whose text is R.string.tickers_detail_sub.
            if (dialogOpen) {
                composer.b0(-1193987496);
                Modifier2 modifier13 = ComposeUtils2.padFourSides(ModifierFactory.fillMaxWidth(companion, 1.0f), 12.0f, 16.0f, 12.0f, 28.0f);
                BoxMeasurePolicy boxPolicy2 = ItemDrawer.boxMeasurePolicy(alignment, false);
                int hash4 = Long.hashCode(composer.T);
                LocalsMap localMap4 = composer.l();
                Modifier2 modifier14 = ModifierHelper.composeModifierRestart(composer, modifier13);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                ComposerSetter.updateState(composer, boxPolicy2, setRoot);
                ComposerSetter.updateState(composer, localMap4, setLocals);
                StringFormat.applyCompositeKeyHash(hash4, composer, setHash, composer);
                ComposerSetter.updateState(composer, modifier14, setModifier);
                Modifier2 modifier15 = ShapeHelpers.align(companion, shapeSpec);
                String text = JsonStreamUtils.stringResource(R.string.tickers_detail_sub, composer);
                Navigator2 repositoryLocal = repository;
                // Repository, team, visibleState and onConfirm are each checked; | runs every
                // check on each pass so the composer sees the same call sequence.
                boolean changedAny = composer.h(repositoryLocal) | composer.h(teamLocal) | composer.f(visibleStateLocal);
                Function2 onConfirmLocal = onConfirm;
                boolean changedAll = changedAny | composer.f(onConfirmLocal);
                Object cachedLambda = composer.O();
                // When nothing changed and O returned a stored object, it is reused;
                // visibleStateRef must still be set on this path because it is read after the
                // branch.
                if (!changedAll && cachedLambda != emptyMarker) {
                    visibleStateRef = visibleStateLocal;
                } else {
                    // The assignment inside the argument list sets visibleStateRef before
                    // LambdaAction receives it, so every path through this if/else leaves
                    // visibleStateRef definitely assigned as Java requires.
                    cachedLambda = new LambdaAction(repositoryLocal, teamLocal, visibleStateRef = visibleStateLocal, onConfirmLocal, onRetry, (byte) 5);
                    composer.l0(cachedLambda);
                }
                ListCopies.ContentBox(modifier15, null, null, 0L, 0.0f, 0.0f, false, text, false, (Function0) cachedLambda, composer, 0, 0x17E);
                composer.p(true);
                composer.p(false);
            } else {
                // Set here too so the overlay check below compiles on the closed-dialog path.
                visibleStateRef = visibleStateLocal;
                composer.b0(-1192190426);
                composer.p(false);
            }
            // Follows the column's f0 at 185; the overlay that follows is a sibling of the column
            // inside the outer box.
            composer.p(true);
            // Loading overlay over the whole card
            if ((boolean) visibleStateRef.getValue()) {
                composer.b0(-576747968);
                // Full-size background at 0.8 alpha of the theme background, i.e. that color at
                // 80% opacity, behind the centered indicator.
                Modifier2 modifier13 = AppHelpers2.withBackgroundColor(spec, Color3.withAlpha(0.8f, AppTheme.colors(composer).background), colorValue);
                BoxMeasurePolicy boxPolicy3 = ItemDrawer.boxMeasurePolicy(alignment, false);
                int hash4 = Long.hashCode(composer.T);
                LocalsMap localMap4 = composer.l();
                Modifier2 modifier14 = ModifierHelper.composeModifierRestart(composer, modifier13);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                ComposerSetter.updateState(composer, boxPolicy3, setRoot);
                ComposerSetter.updateState(composer, localMap4, setLocals);
                StringFormat.applyCompositeKeyHash(hash4, composer, setHash, composer);
                ComposerSetter.updateState(composer, modifier14, setModifier);
                // Inner box is centered with ColorPalette3.center and holds only the progress
                // indicator.
                Modifier2 modifier15 = ShapeHelpers.align(companion, shapeSpec);
                BoxMeasurePolicy boxPolicy4 = ItemDrawer.boxMeasurePolicy(alignment, false);
                int hash5 = Long.hashCode(composer.T);
                LocalsMap localMap5 = composer.l();
                Modifier2 modifier16 = ModifierHelper.composeModifierRestart(composer, modifier15);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                ComposerSetter.updateState(composer, boxPolicy4, setRoot);
                ComposerSetter.updateState(composer, localMap5, setLocals);
                StringFormat.applyCompositeKeyHash(hash5, composer, setHash, composer);
                ComposerSetter.updateState(composer, modifier16, setModifier);
                SpacerComposables.progressIndicator(0, 1, 0L, composer);
                // No p(true) follows the two f0 calls of this branch; endNodes is called with the
                // composer and three booleans instead.
                HashCombiner.endNodes(composer, true, true, false);
            } else {
                composer.b0(-576382788);
                composer.p(false);
            }
            // Follows the outer box's f0 at 158.
            composer.p(true);
        } else {
            // When composer.R returns false, U is called and no node is emitted.
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
