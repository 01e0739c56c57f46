/*
 * Runs one of eight Compose bodies, chosen by the byte kind. The two payloads and the flag are
 * cast and read differently by each branch. For kind 0, invoke receives a measure scope, a
 * measurable and constraints, and returns the layout result. For kinds 1 to 7 it receives a scope,
 * the ComposerImpl and the changed bitmask; it then either emits content or skips to the group
 * end, and returns Unit. Any other kind receives a modifier, the composer and an integer, and
 * returns a new modifier. Every group or node a branch starts is closed before it returns, which
 * keeps the composer's slot structure balanced.
 */
package unnamed;

import android.content.Context;

import es.zenvivex.domain.model.widget.WidgetMatch;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Implementing the three-argument function interface lets one instance serve as a measure block, a
 * content lambda or a modifier factory. The fields are final, so an instance runs the same branch
 * with the same payloads on every call.
 */
public final class MatchContentBlock implements ComposableFunction3 {
    /**
     * Selects the branch in invoke: 0 to 7 each pick a case, and any other value falls to the
     * default branch.
     */
    public final byte kind;
    /**
     * Cast per kind, for example to a WidgetMatch in kind 2, the click callback in kind 4, or a
     * StateHolderOwner in the default branch.
     */
    public final Object first;
    /**
     * Second payload, also cast per kind; in kind 7 it is an Integer turned into text with
     * String.valueOf, so a null becomes the word null in the path.
     */
    public final Object second;
    /**
     * Its effect differs by kind: the bounds in kind 0, the loading state in kind 1, the
     * competition name line in kind 2, skeleton versus details in kind 3, the badge and label
     * colour in kind 4, and the lazy list switch in the default branch.
     */
    public final boolean flag;

    /**
     * Fixes kind 2, the match content branch, with the match and the list it passes on for the
     * PreMatch status.
     */
    public MatchContentBlock(WidgetMatch first, List second, boolean flag) {
        kind = 2;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object scope, Object target, Object extra) {
        // Fields are copied to locals once, so every branch below reads the same snapshot.
        byte kind = this.kind;

        // shared values used by several branches
        ArrangementKey arrangement = ArrangementSpec.rowArrangement;
        NodeFactory nodeFactory = ContentAlignment.NODE_FACTORY;
        RowKey boxKey = ArrangementSpec.columnArrangement;
        // Sentinel returned by rememberedValue for a slot that holds nothing yet; kind 4 and the
        // default branch compare against it to build their remembered objects on first
        // composition.
        EmptyMarker emptyMarker = ComposerConstants.EMPTY;
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;

        switch (kind) {
            case 0: {
                // Kind 0: measures the child within bounds taken from the two sources and places it
                CompetitionRepository minWidthSource = (CompetitionRepository) first;
                CompetitionRepository maxWidthSource = (CompetitionRepository) second;
                MeasureScope measureScope = (MeasureScope) scope;
                Measurable measurable = (Measurable) target;
                Constraints constraints = (Constraints) extra;
                long packedValue = constraints.packedValue;
                // Both coercions read the same packed constraints, once as packedValue and once as
                // packedValue2, so they see identical bounds.
                int coerceMin = SizeCoercion.coerceMin(minWidthSource.measuredWidth(), packedValue);
                long packedValue2 = constraints.packedValue;
                int coerceMax = SizeCoercion.coerceMax(maxWidthSource.measuredWidth(), packedValue2);
                // the flag decides which bound takes the coerced value
                int maxWidth;
                // When flag is set, both maxWidth and maxHeight take coerceMin; when clear, both
                // keep the incoming maxima. For example, constraints of 300 by 200 with coerceMin
                // 120 give 120 and 120 when set, and 300 and 200 when clear.
                if (flag) {
                    maxWidth = coerceMin;
                } else {
                    maxWidth = Constraints.maxWidthOf(packedValue2);
                }
                int maxHeight;
                if (!flag) {
                    maxHeight = Constraints.maxHeightOf(packedValue2);
                } else {
                    maxHeight = coerceMin;
                }
                // coerceMax goes into the copy as a further bound next to the zero, so the child
                // is measured inside limits taken from both sources.
                Placeable placeable = measurable.measure(Constraints.copyWithBounds(constraints.packedValue, maxWidth, maxHeight, 0, coerceMax, 4));
                // The layout reports the placeable's own measured size, so the parent sees the
                // child's size, and PlacementBlock places that same placeable.
                return MeasureScope.layout(measureScope, placeable.width, placeable.height, new PlacementBlock(placeable, (byte) 8));
            }

            case 1: {
                List items = (List) first;
                Ball ball = (Ball) second;
                ColumnScope columnScope = (ColumnScope) scope;
                int changed = (Integer) extra;
                // getClass() is called only for its effect of throwing NullPointerException when
                // the scope is null; the other branches repeat this check.
                columnScope.getClass();
                // Is true unless bit 0 is clear and bit 4 is set. For example, 16 gives false,
                // while 17 and 0 give true. This result goes to shouldStart together with bit 0.
                boolean skipping = (changed & 0x11) != 16;
                ComposerImpl impl = (ComposerImpl) target;
                // When shouldStart says no, skipToGroupEnd keeps the previously emitted content
                // for this group instead of rebuilding it.
                if (impl.shouldStart(changed & 1, skipping)) {
                    // The items and ball are captured in a DispatchLambda, wrapped as a composable
                    // lambda under a fixed key, and handed to LoadingOrContent as its content slot
                    // along with this.flag.
                    ComposableLambda2 lambda = ComposeLambdaFactory.create(949603423, new DispatchLambda(items, ball), impl);
                    AppUtils3.LoadingOrContent(this.flag, 0, false, lambda, impl, 3072, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                // Kind 2: match content chosen by the match status
                WidgetMatch match = (WidgetMatch) first;
                List list = (List) second;
                ContentScope contentScope = (ContentScope) scope;
                int changed = (Integer) extra;
                contentScope.getClass();
                boolean skipping = (changed & 0x11) != 16;
                ComposerImpl impl = (ComposerImpl) target;
                if (impl.shouldStart(changed & 1, skipping)) {
                    // A String switch compares with equals, and a null status throws
                    // NullPointerException at the switch.
                    String status = match.getStatus();
                    // In-play statuses (the halves, the breaks, extra time and ShootOut) share one
                    // group key and draw WidgetMatchItem. PreMatch draws MatchInfoSection with the
                    // list. Postponed, Canceled and Abandoned share the stopped-match renderer
                    // under one key, and FullTime uses that renderer under a key of its own.
                    switch (status) {
                        case "ExtraFirstHalf":
                            impl.startReplaceGroup(-1033387811);
                            UiHelpers4.WidgetMatchItem(match, impl, 0);
                            impl.endReplaceGroup(false);
                            break;
                        case "SecondHalf":
                            impl.startReplaceGroup(-1033387811);
                            UiHelpers4.WidgetMatchItem(match, impl, 0);
                            impl.endReplaceGroup(false);
                            break;
                        case "ExtraSecondHalf":
                            impl.startReplaceGroup(-1033387811);
                            UiHelpers4.WidgetMatchItem(match, impl, 0);
                            impl.endReplaceGroup(false);
                            break;
                        case "PreMatch":
                            impl.startReplaceGroup(-1033823671);
                            GenericTypeUtils.MatchInfoSection(match, list, impl, 0);
                            impl.endReplaceGroup(false);
                            break;
                        case "ShootOut":
                            impl.startReplaceGroup(-1033387811);
                            UiHelpers4.WidgetMatchItem(match, impl, 0);
                            impl.endReplaceGroup(false);
                            break;
                        case "Postponed":
                            impl.startReplaceGroup(-1033028583);
                            Preconditions.renderStoppedMatch(match, impl, 0);
                            impl.endReplaceGroup(false);
                            break;
                        case "Canceled":
                            impl.startReplaceGroup(-1033028583);
                            Preconditions.renderStoppedMatch(match, impl, 0);
                            impl.endReplaceGroup(false);
                            break;
                        case "HalfTime":
                            impl.startReplaceGroup(-1033387811);
                            UiHelpers4.WidgetMatchItem(match, impl, 0);
                            impl.endReplaceGroup(false);
                            break;
                        case "Abandoned":
                            impl.startReplaceGroup(-1033028583);
                            Preconditions.renderStoppedMatch(match, impl, 0);
                            impl.endReplaceGroup(false);
                            break;
                        case "FullTime":
                            impl.startReplaceGroup(-1033248807);
                            Preconditions.renderStoppedMatch(match, impl, 0);
                            impl.endReplaceGroup(false);
                            break;
                        case "ExtraHalfTime":
                            impl.startReplaceGroup(-1033387811);
                            UiHelpers4.WidgetMatchItem(match, impl, 0);
                            impl.endReplaceGroup(false);
                            break;
                        case "FirstHalf":
                            impl.startReplaceGroup(-1033387811);
                            UiHelpers4.WidgetMatchItem(match, impl, 0);
                            impl.endReplaceGroup(false);
                            break;
                        // An unknown status still opens and closes an empty group, so the group
                        // structure stays consistent when the status later changes.
                        default:
                            impl.startReplaceGroup(-1032920641);
                            impl.endReplaceGroup(false);
                            break;
                    }
                    // The competition name line is drawn under every status, including unknown
                    // ones; it needs getCompetition() to be non-null.
                    if (flag) {
                        impl.startReplaceGroup(-1032876063);
                        String name = match.getCompetition().getName();
                        TextStyle2 textStyle = TextStyleDefaults.DEFAULT;
                        Color2 textColor = ((Colors) impl.consume(LocalProviders.colors)).textColor;
                        long size = SharedUtils2.packInt(10);
                        // The default text style is copied with the theme text colour and the
                        // packed size of 10 before the name is rendered.
                        VoteCard.renderText(name, null, TextStyle2.copy(textStyle, textColor, new TextUnit(size), null, 124), 0, impl, 0, 10);
                        impl.endReplaceGroup(false);
                    } else {
                        impl.startReplaceGroup(-1032631969);
                        impl.endReplaceGroup(false);
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 3: {
                // Kind 3 draws a full-size column holding an image, then either a skeleton or the
                // details overlay on top of it.
                Shape shape = ColorScheme.shape;
                PlayerDetails details = (PlayerDetails) first;
                ContentOptions options = (ContentOptions) second;
                ColumnScope columnScope = (ColumnScope) scope;
                int changed = (Integer) extra;
                columnScope.getClass();
                boolean skipping = (changed & 0x11) != 16;
                ComposerImpl impl = (ComposerImpl) target;
                if (impl.shouldStart(changed & 1, skipping)) {
                    BaseModifier companion = BaseModifier.DEFAULT;
                    Modifier2 modifier = ModifierFactory.fillMaxSize(companion, 1.0F);
                    ColumnAlignment alignment = ColorPalette3.columnAlign;
                    MeasurePolicy boxMeasure = LayoutFactory.columnMeasurePolicy(boxKey, alignment, impl, 0);
                    // The composite key hash and the current locals are captured before startNode,
                    // then applied to the node in this order: measure policy, locals, hash,
                    // invalidate, modifier.
                    int hashCode = Long.hashCode(impl.compositeKeyHash);
                    CompositionLocalMap locals = impl.currentLocals();
                    Modifier2 composed = ModifierHelper.composeModifierRestart(impl, modifier);
                    ThemeHolder.instance.getClass();
                    impl.startNode();
                    // inserting is true on first composition, when a new node is created from the
                    // factory; on later passes the existing node is reused.
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    ActionInvoker5 setPolicy = CompositeHelper.SET_MEASURE_POLICY;
                    ComposerSetter.updateState(impl, boxMeasure, setPolicy);
                    ActionInvoker5 setDensity = CompositeHelper.SET_DENSITY;
                    ComposerSetter.updateState(impl, locals, setDensity);
                    Integer keyHash = hashCode;
                    ActionInvoker5 setKeyHash = CompositeHelper.SET_COMPOSITE_HASH;
                    ComposerSetter.updateState(impl, keyHash, setKeyHash);
                    ComposerSetter.invalidate(impl);
                    ActionInvoker5 setModifier = CompositeHelper.SET_MODIFIER;
                    ComposerSetter.updateState(impl, composed, setModifier);
                    // With null details the URL is null. max-age=604800 asks for caching for one
                    // week, since 604800 seconds is 7 days.
                    CachedClient imageRequest = GenericTypeUtils.buildCachedClient((Context) impl.consume(LocalContext.current), details != null ? details.imageUrl : null, "max-age=604800");
                    int imageSize = Drawables.imagePlaceholder;
                    // The same drawable resource is loaded three times, for the placeholder, error
                    // and fallback painters.
                    Painter placeholderPainter = ComposeUiKt.loadDrawableResource(imageSize, 0, impl);
                    Painter errorPainter = ComposeUiKt.loadDrawableResource(imageSize, 0, impl);
                    Painter fallbackPainter = ComposeUiKt.loadDrawableResource(imageSize, 0, impl);
                    BoxAlignment contentScale = ColorPalette3.imageAlign;
                    ApkSigUtil.drawImageWithPlaceholder(imageRequest, "Message Image", ModifierFactory.fillMaxSize(companion, 1.0F), placeholderPainter, errorPainter, fallbackPainter, contentScale, PlaceholderPainter.DEFAULT, null, impl, 805605808, 31168);
                    // Both choices stay inside the image column node opened above, so they draw
                    // over the image.
                    if (flag) {
                        impl.startReplaceGroup(1900355303);
                        AppUtils3.SkeletonLayout(options, impl, 0);
                        impl.endReplaceGroup(false);
                    } else {
                        impl.startReplaceGroup(1900682508);
                        // Null details produce only an empty group, leaving the image alone on
                        // screen.
                        if (details != null) {
                            String name = details.title;
                            String dateText = details.dateText;
                            impl.startReplaceGroup(1900738153);
                            Modifier2 avatarModifier = ModifierFactory.fillMaxSize(companion, 1.0F);
                            // Paddings of 16, 16, 16 and 100 are applied to the details column.
                            Modifier2 paddedAvatar = ComposeUtils2.padFourSides(avatarModifier, 16.0F, 16.0F, 16.0F, 100.0F);
                            MeasurePolicy avatarPolicy = LayoutFactory.columnMeasurePolicy(boxKey, alignment, impl, 0);
                            int avatarHash = Long.hashCode(impl.compositeKeyHash);
                            CompositionLocalMap avatarLocals = impl.currentLocals();
                            Modifier2 avatarComposed = ModifierHelper.composeModifierRestart(impl, paddedAvatar);
                            impl.startNode();
                            if (impl.inserting) impl.createNode(nodeFactory);
                            else impl.useNode();
                            ComposerSetter.updateState(impl, avatarPolicy, setPolicy);
                            ComposerSetter.updateState(impl, avatarLocals, setDensity);
                            StringFormat.setIntValue(avatarHash, impl, setKeyHash, impl);
                            ComposerSetter.updateState(impl, avatarComposed, setModifier);
                            Modifier2 rowModifier = ComposeUtils2.padFourSidesOrDefault(ModifierFactory.fillMaxSize(companion, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7);
                            ColumnMeasure columnMeasure = BoxLayoutHelper.measureColumn(arrangement, ColorPalette3.rowAlign, impl, 48);
                            int rowHash = Long.hashCode(impl.compositeKeyHash);
                            CompositionLocalMap rowLocals = impl.currentLocals();
                            Modifier2 rowComposed = ModifierHelper.composeModifierRestart(impl, rowModifier);
                            impl.startNode();
                            if (impl.inserting) impl.createNode(nodeFactory);
                            else impl.useNode();
                            ComposerSetter.updateState(impl, columnMeasure, setPolicy);
                            ComposerSetter.updateState(impl, rowLocals, setDensity);
                            StringFormat.setIntValue(rowHash, impl, setKeyHash, impl);
                            ComposerSetter.updateState(impl, rowComposed, setModifier);
                            // Unless hideBadge is set, a small clipped dot of size 8 in the accent
                            // colour starts the row.
                            if (!details.hideBadge) {
                                impl.startReplaceGroup(285912932);
                                ItemDrawer.drawIcon(AppHelpers2.withBackgroundColor(ClipModifiers.clip(ModifierFactory.sizeModifier(ComposeUtils2.padFourSidesOrDefault(companion, 0.0F, 0.0F, 8.0F, 0.0F, 11), 8.0F), CornerRadius.DEFAULT), ((ColorPalette) impl.consume(LocalColors.current)).accent, shape), impl, 0);
                                impl.endReplaceGroup(false);
                            } else {
                                impl.startReplaceGroup(286483766);
                                impl.endReplaceGroup(false);
                            }
                            // The name chip is drawn only for a non-empty title; a null title
                            // would throw here.
                            if (name.length() > 0) {
                                impl.startReplaceGroup(286609223);
                                Modifier2 nameClip = ClipModifiers.clip(companion, CornerRadius.DEFAULT);
                                DefaultHandler colorsLocal = LocalColors.current;
                                Modifier2 nameBackground = AppHelpers2.withBackgroundColor(nameClip, ((ColorPalette) impl.consume(colorsLocal)).surfaceColor, shape);
                                BoxMeasurePolicy nameMeasure = ItemDrawer.measureBox(ColorPalette3.boxAlign, false);
                                int nameHash = Long.hashCode(impl.compositeKeyHash);
                                CompositionLocalMap nameLocals = impl.currentLocals();
                                Modifier2 nameComposed = ModifierHelper.composeModifierRestart(impl, nameBackground);
                                impl.startNode();
                                if (impl.inserting) impl.createNode(nodeFactory);
                                else impl.useNode();
                                ComposerSetter.updateState(impl, nameMeasure, setPolicy);
                                ComposerSetter.updateState(impl, nameLocals, setDensity);
                                StringFormat.setIntValue(nameHash, impl, setKeyHash, impl);
                                ComposerSetter.updateState(impl, nameComposed, setModifier);
                                Modifier2 nameInner = ComposeUtils2.padSymmetric(companion, 6.0F, 2.0F);
                                TextStyle3 nameStyle = TextStyle3.copy(((Typography2) impl.consume(LocalTypography.current)).titleSmall, 0L, SharedUtils2.packInt(11), null, null, 0L, 0L, null, 16777213);
                                TextComposable.renderText(name, nameInner, ((ColorPalette) impl.consume(colorsLocal)).textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, nameStyle, impl, 48, 0, 131064);
                                // true closes the chip's node and false closes its replace group;
                                // reversing these calls would unbalance the composer.
                                impl.endReplaceGroup(true);
                                impl.endReplaceGroup(false);
                            } else {
                                impl.startReplaceGroup(287915222);
                                impl.endReplaceGroup(false);
                            }
                            // the date comes with or without milliseconds
                            DateFormat format;
                            DateFormat format2;
                            // New formatters are built on every pass through this code. Parsing
                            // tries the pattern with a .SSS fraction first, then the one without
                            // it.
                            format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                            format2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
                            Date date;
                            // A string that has the fraction parses on the first attempt. One
                            // without it fails there and parses with the second pattern. Anything
                            // else, or a null dateText, ends as null, and the date is left out.
                            try {
                                date = format.parse(dateText);
                            } catch (Throwable th) {
                                try {
                                    date = format2.parse(dateText);
                                } catch (Throwable th2) {
                                    date = null;
                                }
                            }
                            if (date != null) {
                                impl.startReplaceGroup(289236380);
                                TextStyleConfig config = new TextStyleConfig(true, 1.0F);
                                // The parsed date is shown as day/month/year, using the locale
                                // held by AppSession.
                                String displayDate = new SimpleDateFormat("dd/MM/yyyy", AppSession.getLocale()).format(date);
                                displayDate.getClass();
                                TextStyle3 dateStyle = TextStyle3.copy(((Typography2) impl.consume(LocalTypography.current)).titleSmall, 0L, SharedUtils2.packInt(10), null, null, 0L, 0L, null, 16777213);
                                TextComposable.renderText(displayDate, config, ((ColorPalette) impl.consume(LocalColors.current)).textPrimary, 0L, null, 0L, new TextOverflowPolicy(6), 0L, 0, false, 0, 0, null, dateStyle, impl, 0, 0, 130040);
                                impl.endReplaceGroup(false);
                            } else {
                                impl.startReplaceGroup(290141270);
                                impl.endReplaceGroup(false);
                            }
                            // Closes the row node that holds the badge, the name chip and the
                            // date.
                            impl.endReplaceGroup(true);
                            Modifier2 positionModifier = ComposeUtils2.padFourSidesOrDefault(ModifierFactory.fillMaxSize(companion, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7);
                            // Locale.ROOT keeps upper-casing independent of the device language,
                            // so locale-specific case rules do not alter the subtitle.
                            String upperSubtitle = details.subtitle.toUpperCase(Locale.ROOT);
                            upperSubtitle.getClass();
                            TextStyle3 subtitleStyle = TextStyle3.copy(((Typography2) impl.consume(LocalTypography.current)).headlineMedium, 0L, SharedUtils2.packInt(26), null, null, 0L, 0L, null, 16777213);
                            TextComposable.renderText(upperSubtitle, positionModifier, ((ColorPalette) impl.consume(LocalColors.current)).textHighlight, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, impl, 0, 0, 131064);
                            // The player header below the subtitle shows the position and the
                            // rating.
                            AppUtils3.PlayerHeader(ComposeUtils2.padFourSidesOrDefault(companion, 0.0F, 0.0F, 0.0F, 12.0F, 7), details.position, details.rating, impl, 0, 0);
                            // Closes the details column node, then the replace group opened for
                            // non-null details.
                            impl.endReplaceGroup(true);
                            impl.endReplaceGroup(false);
                        } else {
                            impl.startReplaceGroup(1907092285);
                            impl.endReplaceGroup(false);
                        }
                        // Closes the group opened for the non-skeleton branch.
                        impl.endReplaceGroup(false);
                    }
                    // Closes the outer image column node opened at the start of kind 3.
                    impl.endReplaceGroup(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Kind 4 draws a clickable card with an optional badge, a title chip, a date, a bold
            // label and a description.
            case 4: {
                Function0 onClick = (Function0) first;
                StoryAction action = (StoryAction) second;
                String title = action.title;
                ActionScope actionScope = (ActionScope) scope;
                ComposerImpl impl = (ComposerImpl) target;
                int changed = (Integer) extra;
                actionScope.getClass();
                boolean skipping = (changed & 0x11) != 16;
                if (impl.shouldStart(changed & 1, skipping)) {
                    DefaultHandler colorsLocal = LocalColors.current;
                    long surface = ((ColorPalette) impl.consume(colorsLocal)).cardBackground;
                    Shape shape = ColorScheme.shape;
                    BaseModifier companion = BaseModifier.DEFAULT;
                    Modifier2 modifier = AppHelpers2.withBackgroundColor(companion, surface, shape);
                    // The click handler is rebuilt only when onClick changed or the slot is still
                    // empty; otherwise the remembered one is reused, so the clickable modifier
                    // gets the same handler object across recompositions.
                    boolean changedOnClick = impl.changed(onClick);
                    Object clickHandler = impl.rememberedValue();
                    if (changedOnClick || clickHandler == emptyMarker) {
                        clickHandler = new HandlerConfig(onClick, (byte) 9);
                        impl.updateRememberedValue(clickHandler);
                    }
                    Modifier2 clickable = QueryHelper.withClickAction(modifier, false, null, (Function0) clickHandler, 15);
                    MeasurePolicy cardPolicy = LayoutFactory.columnMeasurePolicy(boxKey, ColorPalette3.cardColumnAlign, impl, 48);
                    int hashCode = Long.hashCode(impl.compositeKeyHash);
                    CompositionLocalMap locals = impl.currentLocals();
                    Modifier2 composed = ModifierHelper.composeModifierRestart(impl, clickable);
                    ThemeHolder.instance.getClass();
                    impl.startNode();
                    if (impl.inserting) impl.createNode(nodeFactory);
                    else impl.useNode();
                    ActionInvoker5 setPolicy = CompositeHelper.SET_MEASURE_POLICY;
                    ComposerSetter.updateState(impl, cardPolicy, setPolicy);
                    ActionInvoker5 setDensity = CompositeHelper.SET_DENSITY;
                    ComposerSetter.updateState(impl, locals, setDensity);
                    Integer keyHash = hashCode;
                    ActionInvoker5 setKeyHash = CompositeHelper.SET_COMPOSITE_HASH;
                    ComposerSetter.updateState(impl, keyHash, setKeyHash);
                    ComposerSetter.invalidate(impl);
                    ActionInvoker5 setModifier = CompositeHelper.SET_MODIFIER;
                    ComposerSetter.updateState(impl, composed, setModifier);
                    // Opens the padded box inside the card that holds the text column.
                    Modifier2 iconModifier = ComposeUtils2.padAll(ModifierFactory.fillMaxSize(companion, 1.0F), 16.0F);
                    BoxAlignment boxAlign = ColorPalette3.boxAlign;
                    BoxMeasurePolicy iconPolicy = ItemDrawer.measureBox(boxAlign, false);
                    int iconHash = Long.hashCode(impl.compositeKeyHash);
                    CompositionLocalMap iconLocals = impl.currentLocals();
                    Modifier2 iconComposed = ModifierHelper.composeModifierRestart(impl, iconModifier);
                    impl.startNode();
                    if (impl.inserting) impl.createNode(nodeFactory);
                    else impl.useNode();
                    ComposerSetter.updateState(impl, iconPolicy, setPolicy);
                    ComposerSetter.updateState(impl, iconLocals, setDensity);
                    StringFormat.setIntValue(iconHash, impl, setKeyHash, impl);
                    ComposerSetter.updateState(impl, iconComposed, setModifier);
                    Modifier2 fillModifier = ModifierFactory.fillMaxSize(companion, 1.0F);
                    MeasurePolicy fillPolicy = LayoutFactory.columnMeasurePolicy(boxKey, ColorPalette3.columnAlign, impl, 0);
                    int fillHash = Long.hashCode(impl.compositeKeyHash);
                    CompositionLocalMap fillLocals = impl.currentLocals();
                    Modifier2 fillComposed = ModifierHelper.composeModifierRestart(impl, fillModifier);
                    impl.startNode();
                    if (impl.inserting) impl.createNode(nodeFactory);
                    else impl.useNode();
                    ComposerSetter.updateState(impl, fillPolicy, setPolicy);
                    ComposerSetter.updateState(impl, fillLocals, setDensity);
                    StringFormat.setIntValue(fillHash, impl, setKeyHash, impl);
                    ComposerSetter.updateState(impl, fillComposed, setModifier);
                    Modifier2 paddedModifier = ComposeUtils2.padFourSidesOrDefault(ModifierFactory.fillMaxSize(companion, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7);
                    ColumnMeasure rowMeasure = BoxLayoutHelper.measureColumn(arrangement, ColorPalette3.rowAlign, impl, 48);
                    int paddedHash = Long.hashCode(impl.compositeKeyHash);
                    CompositionLocalMap paddedLocals = impl.currentLocals();
                    Modifier2 paddedComposed = ModifierHelper.composeModifierRestart(impl, paddedModifier);
                    // The row opened here holds the badge, the title chip and the date, and is
                    // closed after the date.
                    impl.startNode();
                    if (impl.inserting) impl.createNode(nodeFactory);
                    else impl.useNode();
                    ComposerSetter.updateState(impl, rowMeasure, setPolicy);
                    ComposerSetter.updateState(impl, paddedLocals, setDensity);
                    StringFormat.setIntValue(paddedHash, impl, setKeyHash, impl);
                    ComposerSetter.updateState(impl, paddedComposed, setModifier);
                    // flag adds the same accent dot used by kind 3.
                    if (flag) {
                        impl.startReplaceGroup(-2064602163);
                        ItemDrawer.drawIcon(AppHelpers2.withBackgroundColor(ClipModifiers.clip(ModifierFactory.sizeModifier(ComposeUtils2.padFourSidesOrDefault(companion, 0.0F, 0.0F, 8.0F, 0.0F, 11), 8.0F), CornerRadius.DEFAULT), ((ColorPalette) impl.consume(colorsLocal)).accent, shape), impl, 0);
                        impl.endReplaceGroup(false);
                    } else {
                        impl.startReplaceGroup(-2064154337);
                        impl.endReplaceGroup(false);
                    }
                    // The date shown in this card is parsed from action.content, not from a
                    // dedicated date field.
                    String subtitle = action.content;
                    // An empty title produces only an empty group; otherwise the chip is drawn as
                    // in kind 3.
                    if (title.length() == 0) {
                        impl.startReplaceGroup(-2063113729);
                        impl.endReplaceGroup(false);
                    } else {
                        impl.startReplaceGroup(-2064052626);
                        Modifier2 titleClip = ClipModifiers.clip(companion, CornerRadius.DEFAULT);
                        Modifier2 titleBackground = AppHelpers2.withBackgroundColor(titleClip, ((ColorPalette) impl.consume(colorsLocal)).surfaceColor, shape);
                        BoxMeasurePolicy titleMeasure = ItemDrawer.measureBox(boxAlign, false);
                        int titleHash = Long.hashCode(impl.compositeKeyHash);
                        CompositionLocalMap titleLocals = impl.currentLocals();
                        Modifier2 titleComposed = ModifierHelper.composeModifierRestart(impl, titleBackground);
                        impl.startNode();
                        if (impl.inserting) impl.createNode(nodeFactory);
                        else impl.useNode();
                        ComposerSetter.updateState(impl, titleMeasure, setPolicy);
                        ComposerSetter.updateState(impl, titleLocals, setDensity);
                        StringFormat.setIntValue(titleHash, impl, setKeyHash, impl);
                        ComposerSetter.updateState(impl, titleComposed, setModifier);
                        Modifier2 titleInner = ComposeUtils2.padSymmetric(companion, 6.0F, 2.0F);
                        TextStyle3 titleStyle = TextStyle3.copy(((Typography2) impl.consume(LocalTypography.current)).titleSmall, 0L, SharedUtils2.packInt(11), null, null, 0L, 0L, null, 16777213);
                        TextComposable.renderText(title, titleInner, ((ColorPalette) impl.consume(colorsLocal)).textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 48, 0, 131064);
                        impl.endReplaceGroup(true);
                        impl.endReplaceGroup(false);
                    }
                    // the date comes with or without milliseconds
                    DateFormat format;
                    DateFormat format2;
                    // Same two-step parse as kind 3: the fraction pattern first, then the plain
                    // one, and null hides the date, including for a null content.
                    format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                    format2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
                    Date date;
                    try {
                        date = format.parse(subtitle);
                    } catch (Throwable th) {
                        try {
                            date = format2.parse(subtitle);
                        } catch (Throwable th2) {
                            date = null;
                        }
                    }
                    if (date != null) {
                        impl.startReplaceGroup(-2062353702);
                        TextStyleConfig config = new TextStyleConfig(true, 1.0F);
                        String displayDate = new SimpleDateFormat("dd/MM/yyyy", AppSession.getLocale()).format(date);
                        displayDate.getClass();
                        TextStyle3 dateStyle = TextStyle3.copy(((Typography2) impl.consume(LocalTypography.current)).titleSmall, 0L, SharedUtils2.packInt(10), null, null, 0L, 0L, null, 16777213);
                        TextComposable.renderText(displayDate, config, ((ColorPalette) impl.consume(colorsLocal)).textPrimary, 0L, null, 0L, new TextOverflowPolicy(6), 0L, 0, false, 0, 0, null, dateStyle, impl, 0, 0, 130040);
                        impl.endReplaceGroup(false);
                    } else {
                        impl.startReplaceGroup(-2061853889);
                        impl.endReplaceGroup(false);
                    }
                    // Closes the row node with the badge, title and date.
                    impl.endReplaceGroup(true);
                    Modifier2 subtitleModifier = ComposeUtils2.padFourSidesOrDefault(ModifierFactory.fillMaxSize(companion, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7);
                    String actionLabel = action.label;
                    DefaultHandler colorsLocal2 = LocalTypography.current;
                    // The two copies are applied in turn: the first sets size 16 on the emphasized
                    // body style, and the second makes it bold.
                    TextStyle3 labelStyle = TextStyle3.copy(TextStyle3.copy(((Typography2) impl.consume(colorsLocal2)).bodyMediumEmphasized, 0L, SharedUtils2.packInt(16), null, null, 0L, 0L, null, 16777213), 0L, 0L, FontWeight2.BOLD, null, 0L, 0L, null, 16777211);
                    DefaultHandler colorsLocal3;
                    long textColor;
                    // flag picks the highlight colour over the primary one. Each choice opens its
                    // own group, and both are closed by the single call after the if.
                    if (flag) {
                        impl.startReplaceGroup(1108083402);
                        colorsLocal3 = LocalColors.current;
                        textColor = ((ColorPalette) impl.consume(colorsLocal3)).textHighlight;
                    } else {
                        impl.startReplaceGroup(1108084775);
                        colorsLocal3 = LocalColors.current;
                        textColor = ((ColorPalette) impl.consume(colorsLocal3)).textPrimary;
                    }
                    impl.endReplaceGroup(false);
                    TextComposable.renderText(actionLabel, subtitleModifier, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, impl, 0, 0, 131064);
                    Modifier2 bodyModifier = ModifierFactory.fillMaxSize(companion, 1.0F);
                    String bodyText = action.description;
                    TextStyle3 bodyStyle = TextStyle3.copy(((Typography2) impl.consume(colorsLocal2)).labelMedium, 0L, SharedUtils2.packInt(14), null, null, 0L, 0L, null, 16777213);
                    // colorsLocal3 is LocalColors in both branches, so the description always uses
                    // the primary text colour.
                    TextComposable.renderText(bodyText, bodyModifier, ((ColorPalette) impl.consume(colorsLocal3)).textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, impl, 48, 0, 131064);
                    // Three nodes are still open at this point: the card, the padded box and the
                    // fill column.
                    HashCombiner.finishGroup(impl, true, true, true);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Kind 5 wraps the stats and the click callback in a composable lambda and shows it
            // through provideIfEnabled, which receives the flag.
            case 5: {
                TeamDetailsStats stats = (TeamDetailsStats) first;
                Function0 onClick = (Function0) second;
                ColumnScope columnScope = (ColumnScope) scope;
                ComposerImpl impl = (ComposerImpl) target;
                int changed = (Integer) extra;
                columnScope.getClass();
                boolean skipping = (changed & 0x11) != 16;
                int bit = changed & 1;
                if (impl.shouldStart(bit, skipping)) {
                    ComposableLambda2 templateBlock = ComposeLambdaFactory.create(-1295318459, new DispatchLambda4(stats, onClick, (byte) 20), impl);
                    MapUtils.provideIfEnabled(flag, templateBlock, impl, 48);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 6: {
                ContentOptions options = (ContentOptions) first;
                TeamDetails team = (TeamDetails) second;
                ColumnScope columnScope = (ColumnScope) scope;
                ComposerImpl impl = (ComposerImpl) target;
                int changed = (Integer) extra;
                columnScope.getClass();
                boolean skipping = (changed & 0x11) != 16;
                int bit = changed & 1;
                if (impl.shouldStart(bit, skipping)) {
                    // options is read only for this null check.
                    options.getClass();
                    // Applies a fixed size of 28 to the current node before drawing the clipped
                    // content.
                    UiUtils3.updateNode(impl, ModifierFactory.size(BaseModifier.DEFAULT, 28.0F));
                    // The team is captured in the lambda passed to renderClipped together with the
                    // flag.
                    ClipShape.renderClipped(flag, ComposeLambdaFactory.create(-1391843844, new TeamDetailsLambda(team, (byte) 1), impl), impl, 48);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 7: {
                // Kind 7: "mrec" slot for the home or the competition latest content
                TeamInfo teamInfo = (TeamInfo) first;
                Integer teamId = (Integer) second;
                ColumnScope columnScope = (ColumnScope) scope;
                ComposerImpl impl = (ComposerImpl) target;
                int changed = (Integer) extra;
                columnScope.getClass();
                boolean skipping = (changed & 0x11) != 16;
                int bit = changed & 1;
                if (impl.shouldStart(bit, skipping)) {
                    String path;
                    // With flag set, the path uses the home segment and the stats key. Otherwise
                    // it uses the competition id and the key joined to -latestcontent. For
                    // example, key abc and id 42 give the pieces competitions, 42,
                    // abc-latestcontent and mrec.
                    if (flag) {
                        path = AdUnitPaths.buildAdUnitPath(3, "home", String.valueOf(teamInfo.stats.key), "latestcontent", "mrec");
                    } else {
                        String idText = String.valueOf(teamId);
                        StringBuilder builder = new StringBuilder();
                        path = AdUnitPaths.buildAdUnitPath(3, "competitions", idText, HashCombiner.concat(teamInfo.stats.key, "-latestcontent", builder), "mrec");
                    }
                    // The banner receives the path built above; the other arguments are fixed.
                    MiscUtils.AdBanner(1, path, null, impl, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                // Kind 8: builds a modifier from the owner's state; the incoming modifier is not used
                StateHolderOwner owner = (StateHolderOwner) first;
                BooleanFlag visibleFlag = owner.orientation;
                Channel2 channel = (Channel2) second;
                Modifier2 modifier = (Modifier2) scope;
                ComposerImpl impl = (ComposerImpl) target;
                ((Integer) extra).getClass();
                impl.startReplaceGroup(-2137546592);
                // rtl is 1 for a right-to-left layout direction and 0 otherwise.
                int rtl = impl.consume(UiLocals.layoutDirection) == LayoutDirectionKind.Rtl ? 1 : 0;
                // Is false only when the orientation is horizontal and the layout is
                // right-to-left; every other case gives true.
                boolean vertical = (Orientation) visibleFlag.getValue() == Orientation.Vertical || rtl == 0;
                boolean changedState = impl.changed(owner);
                Object clickHandler = impl.rememberedValue();
                // The remembered lambda is recreated only when the owner changed or on first
                // composition, and it feeds the derived state below.
                if (changedState || clickHandler == emptyMarker) {
                    clickHandler = new MultiActionLambda(owner, (byte) 16);
                    impl.updateRememberedValue(clickHandler);
                }
                DerivedState derivedState = WidgetMappers.rememberDerivedState((Function1) clickHandler, impl);
                // The non-short-circuit | makes both changed calls run on every pass, so each one
                // records its argument in its slot.
                boolean changedBoth = impl.changed(derivedState) | impl.changed(owner);
                Object lazyHolder = impl.rememberedValue();
                if (changedBoth || lazyHolder == emptyMarker) {
                    lazyHolder = new LazyStateDelegate(derivedState, owner);
                    impl.updateRememberedValue(lazyHolder);
                }
                LazyStateDelegate lazyState = (LazyStateDelegate) lazyHolder;
                Orientation orientation = (Orientation) visibleFlag.getValue();
                // The lazy list is enabled only when flag is set and the list state's size is
                // non-zero.
                boolean lazyEnabled = flag && owner.listState.size() != 0.0F;
                Modifier2 lazyModifier = LazyHelper.lazyList(BaseModifier.DEFAULT, lazyState, orientation, null, lazyEnabled, vertical, channel, 160);
                // The replace group is closed before the modifier is returned, keeping the
                // composer balanced even though no node was emitted.
                impl.endReplaceGroup(false);
                return lazyModifier;
            }
        }
    }

    /**
     * General constructor taking any kind, with the payloads in first, flag, second order.
     */
    public MatchContentBlock(Object first, boolean flag, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Fixes kind 4; the options argument is not stored, so the card never reads it.
     */
    public MatchContentBlock(Function0 first, ContentOptions options, StoryAction second, boolean flag) {
        kind = 4;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * General constructor with the flag first; it fills the same fields as the one above, only in
     * a different argument order.
     */
    public MatchContentBlock(boolean flag, Object first, Object second, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }
}
