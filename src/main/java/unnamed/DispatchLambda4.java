/*
 * Implements a two-argument Kotlin function whose behaviour is chosen by a stored case number.
 * Each constructor records a case id and two captured values, and invoke casts those values and
 * its own two arguments to the types that case expects. Most cases draw Compose UI through a
 * composer passed as the first argument, with a flags integer as the second, either inline or by
 * forwarding to another composable. The other cases handle a measure call, a navigation request, a
 * draw pass, a float delta, tab selection or a text context menu. The object's fields are all
 * final, so any changing state lives in the captured objects or in the composer's remembered
 * slots.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import es.zenvivex.domain.model.common.LaLigaImage;
import es.zenvivex.domain.model.widget.WidgetMatch;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each instance behaves as one of many small closures, picked by caseId inside invoke. The casts
 * in a case must match what the creating constructor stored, or the first call to invoke throws
 * ClassCastException.
 */
public final class DispatchLambda4 implements Function2 {

    /**
     * Selects the branch of invoke. Values 0 to 28 each have their own case, and any other value
     * falls to the default branch, which expects two Integers.
     */
    public final byte caseId;

    /**
     * First captured value, read once at the top of invoke and cast per case, for example to a
     * Navigator2 in case 27 or a TeamVenue in case 19.
     */
    public final Object receiver;

    /**
     * Second captured value, cast per case next to receiver. For example, it is the Function0 that
     * case 27 wraps into its remembered click action, or the Context that case 19 passes to the
     * venue tap action.
     */
    public final Object capture;

    /**
     * Fixes caseId to 27, so invoke casts receiver to Navigator2 and capture to Function0 and
     * draws the back-to-settings row.
     */
    public DispatchLambda4(Navigator2 receiver, Function0 capture, ContentOptions options) {
        caseId = 27;
        this.receiver = receiver;
        this.capture = capture;
    }

    /**
     * Fixes caseId to 19. Note that the receiver is the second parameter and the capture the
     * third, unlike the other typed constructors. invoke then reads the venue from receiver and
     * the Context from capture.
     */
    public DispatchLambda4(ContentOptions options, TeamVenue receiver, Context capture) {
        caseId = 19;
        this.receiver = receiver;
        this.capture = capture;
    }

    /**
     * Fixes caseId to 26, pairing a TheListState receiver with the Function0 that case 26 hands to
     * its submit button.
     */
    public DispatchLambda4(TheListState receiver, ContentOptions options, Function0 capture) {
        caseId = 26;
        this.receiver = receiver;
        this.capture = capture;
    }

    /**
     * General form used when the case is chosen by the caller. The caller must pass receiver and
     * capture in the types the matching case casts them to.
     */
    public DispatchLambda4(Object receiver, Object capture, byte caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.capture = capture;
    }

    /**
     * Same as the three-argument general form, with caseId as the last parameter. The stored
     * values follow the same per-case typing rules.
     */
    public DispatchLambda4(Object receiver, Object capture, int arity, byte caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.capture = capture;
    }

    /**
     * Dispatches on caseId. In the composable cases obj is the composer and obj2 the flags
     * integer. In the other cases the two arguments carry case-specific values such as a team id
     * and a string, a canvas and a layer, two floats, an index and a Boolean, or a menu and a
     * Context. Case 1 returns the result of a measure call, and every other case returns Unit.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The constants below are read once per call before the switch, so every case shares the
        // same arrangement, modifier, empty-slot marker and node constructor references.
        byte caseId = this.caseId;
        HorizontalArrangement rowArrangement = Arrangements.horizontal;
        ModifierCompanion companion = ModifierCompanion.companion;
        // Sentinel that rememberedValue returns for a slot never written. Comparing against it is
        // how cases 0, 7, 16, 19 and 27 decide to create and store their lambdas on first
        // composition.
        ComposerMarker emptyMarker = ComposerConstants.emptyMarker;
        VerticalArrangement columnArrangement = Arrangements.vertical;
        // Starts null and is assigned only in case 25 when the text field has a size. Later checks
        // in that case treat null as meaning the size is unknown.
        PackedSize packedSize = null;
        // Passed to createNode whenever a case opens a layout node while the composer is
        // inserting.
        NodeConstructor nodeConstructor = ContentAlignment.handlerConfig;
        Object capture = this.capture;
        Object receiver = this.receiver;
        switch (caseId) {
            case 0:
                {
                    ItemSource itemSource = (ItemSource) receiver;
                    ItemHolder itemHolder = (ItemHolder) capture;
                    ComposerApi composerApi = (ComposerApi) obj;
                    int flags = (Integer) obj2;
                    // Only the low two bits of flags matter here. For example, flags 2 gives (2 &
                    // 3) == 2, so shouldRender is false with bit 0 clear. Flags 3 gives 3, so
                    // shouldRender is true with bit 0 set.
                    boolean shouldRender = (flags & 3) != 2;
                    ComposerCore composer = (ComposerCore) composerApi;
                    // The body runs only when shouldExecute returns true. Otherwise skipToGroupEnd
                    // moves the composer past this group, and the previous output stays in place.
                    if (composer.shouldExecute(flags & 1, shouldRender)) {
                        // providerLambda is invoked on every pass, so item count, keys and indices
                        // always come from the current provider, not from a copy kept in the
                        // holder.
                        ItemProvider itemProvider = (ItemProvider) itemSource.providerLambda.invoke();
                        int index = itemHolder.index;
                        Object key = itemHolder.key;
                        // The cached index is stale when it is out of range or points at another key.
                        if (index >= itemProvider.getItemCount() || !itemProvider.getKey(index).equals(key)) {
                            // getIndex returns -1 when the key is no longer provided. Only a found
                            // index is written back, so a vanished item keeps its old cached
                            // index. Example: cached index 5 with 4 items fails the range check,
                            // getIndex finds the key at 2, and the holder stores 2 before item 2
                            // is drawn.
                            index = itemProvider.getIndex(key);
                            if (index != -1) {
                                itemHolder.index = index;
                            }
                        }
                        // Each branch opens a replaceable group with its own key, even the empty
                        // one. This way the group structure differs between "item present" and
                        // "item gone", rather than one group changing its content.
                        if (index != -1) {
                            composer.startReplaceableGroup(-1664741271);
                            // Passes itemHolder.key, which at this point still equals the key read
                            // above, because only index is ever written back.
                            ComposeHelpers2.ForEachItem(itemProvider, itemSource.stateHolder, index, itemHolder.key, composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1664505826);
                            composer.endGroup(false);
                        }
                        // The remembered callback is rebuilt when the holder instance changes or
                        // when the slot is still empty. Otherwise the lambda stored on an earlier
                        // pass is reused.
                        boolean changedHolder = composer.changed(itemHolder);
                        Object rememberedValue = composer.rememberedValue();
                        if (changedHolder || rememberedValue == emptyMarker) {
                            rememberedValue = new DispatchLambda3(itemHolder, (byte) 21);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The effect is keyed on the key read before the lookup, so moving the
                        // item to another index does not restart it, while a different key does.
                        AppUtils.keyedEffect(key, (Function1) rememberedValue, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.a;
                }
            case 1:
                {
                    ItemSource itemSource = (ItemSource) receiver;
                    MeasureBlock measureBlock = (MeasureBlock) capture;
                    ItemLoader itemLoader = (ItemLoader) obj;
                    PackedConstraints constraints = (PackedConstraints) obj2;
                    // The only case that returns a value. It wraps the item source and the loader
                    // passed in obj into a fresh ItemScope, then returns whatever measure produces
                    // for the packed constraints.
                    return measureBlock.measure(new ItemScope(itemSource, itemLoader), constraints.value);
                }
            case 2:
                {
                    ComposableContent content = (ComposableContent) receiver;
                    ContentFactory factory = (ContentFactory) capture;
                    ComposerApi composerApi = (ComposerApi) obj;
                    int flags = (Integer) obj2;
                    // Same flags test as case 0: the content is invoked only when shouldExecute
                    // allows it.
                    boolean shouldRender = (flags & 3) != 2;
                    ComposerCore composer = (ComposerCore) composerApi;
                    if (composer.shouldExecute(flags & 1, shouldRender)) {
                        // Calls the content with the factory as its argument and a flags value of
                        // 0.
                        content.invoke(factory, composer, Integer.valueOf(0));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.a;
                }
            case 3:
                {
                    ScreenBinding screenBinding = (ScreenBinding) receiver;
                    Function2 function = (Function2) capture;
                    ComposerApi composerApi = (ComposerApi) obj;
                    ((Integer) obj2).getClass();
                    // The incoming flags are not passed on. A fixed value from spreadBits(1) is
                    // sent instead, the same pattern used by cases 5, 6, 8, 15, 17, 22, 23, 28 and
                    // the default.
                    HandlerRegistry.bindScreen(screenBinding, function, composerApi, ParcelHelper.spreadBits(1));
                    return Unit.a;
                }
            case 4:
                {
                    Function1 navigate = (Function1) receiver;
                    ValueState gameState = (MutableValueState) capture;
                    // Unboxing obj throws NullPointerException if it is null. The string argument
                    // in obj2 is only checked for type and never used.
                    int teamId = (Integer) obj;
                    ((String) obj2).getClass();
                    // Navigates only for a non-zero team id and when the current game state's
                    // status code counts as ended. Example: teamId 0, or any id while the match is
                    // still live, does nothing.
                    if (teamId != 0 && MiscUtils.isEndedStatus(((GameState) gameState.getValue()).data.status.code)) {
                        // The route prefix and the id are combined by navigateTo and handed to the
                        // navigate callback.
                        BundleUtils.navigateTo("team_detail_screen/", teamId, navigate);
                    }
                    return Unit.a;
                }
            case 5:
                {
                    MatchDetailsArgs matchDetailsArgs = (MatchDetailsArgs) receiver;
                    Function1 function = (Function1) capture;
                    ComposerApi composerApi = (ComposerApi) obj;
                    ((Integer) obj2).getClass();
                    // Forwards the match arguments and the callback with the fixed flag value,
                    // ignoring the incoming flags.
                    ModifierHelper.MatchDetails(matchDetailsArgs, function, composerApi, ParcelHelper.spreadBits(1));
                    return Unit.a;
                }
            case 6:
                {
                    WidgetMatch widgetMatch = (WidgetMatch) receiver;
                    List list = (List) capture;
                    ComposerApi composerApi = (ComposerApi) obj;
                    ((Integer) obj2).getClass();
                    // Forwards the widget match and its list to the section composable, ignoring
                    // the incoming flags.
                    LaLigaMappers.MatchInfoSection(widgetMatch, list, composerApi, ParcelHelper.spreadBits(1));
                    return Unit.a;
                }
            case 7:
                {
                    MenuSource menuSource = (MenuSource) receiver;
                    ContentOptions contentOptions = (ContentOptions) capture;
                    ComposerApi composerApi = (ComposerApi) obj;
                    int flags = (Integer) obj2;
                    boolean shouldRender = (flags & 3) != 2;
                    ComposerCore composer = (ComposerCore) composerApi;
                    // Builds, when allowed: a full-width column with a banner image, then a row
                    // holding the logo and a padded text column. That text column holds the title
                    // and a row with the download label and an arrow. Four layout nodes are opened
                    // in this order and closed together at the end.
                    if (composer.shouldExecute(flags & 1, shouldRender)) {
                        ModifierCompanion modifier = ModifierCompanion.companion;
                        // fillMaxWidth with fraction 1.0 makes the column take the whole available
                        // width.
                        Modifier2 fillWidth = ModifierFactory.fillMaxWidth(modifier, 1.0F);
                        HorizontalAlignment columnStart = ComposeDefaults.columnStart;
                        ColumnPolicy columnPolicy = LayoutFactory.create(columnArrangement, columnStart, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValuesMap localMap = composer.currentCompositionLocalMap();
                        Modifier2 columnModifier = ModifierHelper.composeModifierRestart(composer, fillWidth);
                        NodeCompanion.instance.getClass();
                        // Opens the column node. A new node is created from nodeConstructor while
                        // the composer is inserting, and the existing one is reused otherwise.
                        // Policy, locals, key hash and modifier are then written in that order.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = ComposeSetters.setPolicy;
                        ComposerSetter.updateState(composer, columnPolicy, setPolicy);
                        NodeSetter setLocals = ComposeSetters.setLocals;
                        ComposerSetter.updateState(composer, localMap, setLocals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = ComposeSetters.setKeyHash;
                        // The outermost node writes the key hash through updateState followed by
                        // invalidate. The nested nodes below use rememberKey instead.
                        ComposerSetter.updateState(composer, keyHashValue, setKeyHash);
                        ComposerSetter.invalidate(composer);
                        NodeSetter setModifier = ComposeSetters.setModifier;
                        ComposerSetter.updateState(composer, columnModifier, setModifier);
                        CompositionKey localContext = ContextLocals.localContext;
                        // The current Context is read from the composition locals and used to
                        // build image requests.
                        Context context = (Context) composer.consume(localContext);
                        LaLigaImage banner = menuSource.banner;
                        String title = menuSource.title;
                        // Requests the banner's original image with a max-age directive of 604800
                        // seconds, which is seven days. A null banner passes a null URL, so the
                        // placeholder painter is what remains for display.
                        ImageRequestSpec bannerRequest = LaLigaMappers.ImageRequestOf(context, banner != null ? banner.getOriginal() : null, "max-age=604800");
                        int placeholderId = IconResources.imagePlaceholder;
                        ImagePainter bannerPlaceholder = ComposeUiKt.loadDrawableResource(placeholderId, 0, composer);
                        // The banner is full width, 186 tall and test-tagged. The title is passed
                        // as the image's second argument.
                        ApkSigUtil.drawImageWithPlaceholder(bannerRequest, title, TestTags.withTestTag(ModifierFactory.height(ModifierFactory.fillMaxWidth(modifier, 1.0F), 186.0F), "menu_other_apps_item"), bannerPlaceholder, null, null,
                                null, PlaceholderPainter.bannerScale, null, composer, 4480, 31728);
                        VerticalAlignment rowCenter = ComposeDefaults.rowCenter;
                        // Second node: a row with the shared horizontal arrangement and centred
                        // vertical alignment.
                        ColumnMeasure rowPolicy = BoxLayoutHelper.measureBox(rowArrangement, rowCenter, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValuesMap rowLocalMap = composer.currentCompositionLocalMap();
                        Modifier2 rowModifier = ModifierHelper.composeModifierRestart(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.updateState(composer, rowPolicy, setPolicy);
                        ComposerSetter.updateState(composer, rowLocalMap, setLocals);
                        ComposeUtilsKt.rememberKey(rowKeyHash, composer, setKeyHash, composer);
                        ComposerSetter.updateState(composer, rowModifier, setModifier);
                        Context logoContext = (Context) composer.consume(localContext);
                        LaLigaImage logo = menuSource.logo;
                        ImageResizes resizes;
                        String logoUrl;
                        // Picks the small resize of the logo. The URL is null when either the logo
                        // or its resize set is missing, and both cases go through the same request
                        // path.
                        if (logo != null && (resizes = logo.getResizes()) != null) {
                            logoUrl = resizes.small;
                        } else {
                            logoUrl = null;
                        }
                        ImageRequestSpec logoRequest = LaLigaMappers.ImageRequestOf(logoContext, logoUrl, "max-age=604800");
                        ImagePainter logoPlaceholder = ComposeUiKt.loadDrawableResource(placeholderId, 0, composer);
                        contentOptions.getClass();
                        // The logo is padded by 8 on one side, sized 40 and clipped to rounded
                        // corners of 8. It uses the same test tag as the banner.
                        ApkSigUtil.drawImageWithPlaceholder(logoRequest, title,
                                HandlerRegistry.clip(TestTags.withTestTag(ModifierFactory.size(ComposeUtils2.padFourSidesOrDefault(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), 40.0F), "menu_other_apps_item"),
                                RoundedShapes.of(8.0F)), logoPlaceholder, null, null, null, PlaceholderPainter.logoScale, null, composer, 4096, 31728);
                        // Third node: a column padded 12 on all sides that holds the title and the
                        // button row.
                        Modifier2 textPadding = ComposeUtils2.padAll(modifier, 12.0F);
                        ColumnPolicy textColumnPolicy = LayoutFactory.create(columnArrangement, columnStart, composer, 0);
                        int textKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValuesMap textLocalMap = composer.currentCompositionLocalMap();
                        Modifier2 textModifier = ModifierHelper.composeModifierRestart(composer, textPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.updateState(composer, textColumnPolicy, setPolicy);
                        ComposerSetter.updateState(composer, textLocalMap, setLocals);
                        ComposeUtilsKt.rememberKey(textKeyHash, composer, setKeyHash, composer);
                        ComposerSetter.updateState(composer, textModifier, setModifier);
                        Modifier2 titlePadding = ComposeUtils2.padFourSidesOrDefault(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                        CompositionKey localTypography = LocalTypography.current;
                        // The title uses the theme heading style copied with a bold weight. The
                        // style is read from the typography composition local on each pass.
                        TextStyle3 titleStyle = TextStyle3.copy(((Typography2) composer.consume(localTypography)).headingStyle, 0L, 0L, FontWeight2.bold, null, 0L, 0L, null, 16777211);
                        CompositionKey localColors = LocalColors.current;
                        TextComposable.render(title, titlePadding, ((ColorPalette) composer.consume(localColors)).textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                                131064);
                        // Fourth node: a row that centres the label and the arrow icon vertically.
                        ColumnMeasure buttonRowPolicy = BoxLayoutHelper.measureBox(rowArrangement, rowCenter, composer, 48);
                        int buttonKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValuesMap buttonLocalMap = composer.currentCompositionLocalMap();
                        Modifier2 buttonModifier = ModifierHelper.composeModifierRestart(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.updateState(composer, buttonRowPolicy, setPolicy);
                        ComposerSetter.updateState(composer, buttonLocalMap, setLocals);
                        ComposeUtilsKt.rememberKey(buttonKeyHash, composer, setKeyHash, composer);
                        ComposerSetter.updateState(composer, buttonModifier, setModifier);
                        // Uppercasing with Locale.ROOT keeps the result independent of the device
                        // locale's casing rules.
                        String upperCase = "Descargar".toUpperCase(Locale.ROOT);
                        upperCase.getClass();
                        TextStyle3 buttonStyle = ((Typography2) composer.consume(localTypography)).buttonStyle;
                        TextComposable.render(upperCase, null, ((ColorPalette) composer.consume(localColors)).accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, buttonStyle, composer, 0, 0,
                                131066);
                        VectorImage arrow = IconResources.arrowForward;
                        arrow.getClass();
                        CompositionKey optionsKey = ContentOptionsKey.current;
                        ((ContentOptions) composer.consume(optionsKey)).getClass();
                        ((ContentOptions) composer.consume(optionsKey)).getClass();
                        // The arrow is padded on two sides, sized 10 and drawn in the accent
                        // colour, like the label beside it.
                        IconRenderer.renderIcon(arrow, "ArrowForward", ModifierFactory.size(ComposeUtils2.padFourSidesOrDefault(modifier, 8.0F, 0.0F, 0.0F, 8.0F, 6), 10.0F),
                                ((ColorPalette) composer.consume(localColors)).accent, composer, 48, 0);
                        // Closes the four nodes opened above, innermost first: button row, text
                        // column, logo row, outer column. Removing one would leave the composer's
                        // group stack unbalanced.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.a;
                }
            case 8:
                {
                    MenuSource menuSource = (MenuSource) receiver;
                    Function0 function = (Function0) capture;
                    ComposerApi composerApi = (ComposerApi) obj;
                    ((Integer) obj2).getClass();
                    // Forwards the menu source and its callback with the fixed flag value,
                    // ignoring the incoming flags.
                    ModifierHelper.MenuOtherApps(menuSource, function, composerApi, ParcelHelper.spreadBits(1));
                    return Unit.a;
                }
            case 9:
                {
                    Flow2 flow2 = (Flow2) receiver;
                    ComposableContent content = (ComposableContent) capture;
                    ComposerApi composerApi = (ComposerApi) obj;
                    ((Integer) obj2).getClass();
                    // Forwards with spreadBits(49), a different fixed value from most forwarding
                    // cases. Case 18 and case 24 use the same value.
                    IconCache.load(flow2, content, composerApi, ParcelHelper.spreadBits(49));
                    return Unit.a;
                }
            case 10:
                {
                    NavEntry entry = (NavEntry) receiver;
                    ComposableContent content = (ComposableContent) capture;
                    ComposerApi composerApi = (ComposerApi) obj;
                    int flags = (Integer) obj2;
                    boolean shouldRender = (flags & 3) != 2;
                    ComposerCore composer = (ComposerCore) composerApi;
                    if (composer.shouldExecute(flags & 1, shouldRender)) {
                        // Builds three step entries from the same navigation entry, in the order
                        // A, B, C, and renders them with the shared content.
                        CommonHelpersKt.renderSteps(new GroupHolder[]{WizardStepA.instance.entryFor(entry), WizardStepB.instance.entryFor(entry), WizardStepC.instance.entryFor(entry)}, content, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.a;
                }
            case 11:
                {
                    NavEntry entry = (NavEntry) receiver;
                    ContentLambdaHolder contentLambdaHolder = (ContentLambdaHolder) capture;
                    ComposerApi composerApi = (ComposerApi) obj;
                    int flags = (Integer) obj2;
                    boolean shouldRender = (flags & 3) != 2;
                    ComposerCore composer = (ComposerCore) composerApi;
                    if (composer.shouldExecute(flags & 1, shouldRender)) {
                        // The getClass call forces a non-null destination. The cast below throws
                        // ClassCastException if the destination is not an ActionScope.
                        NavTarget destination = entry.destination;
                        destination.getClass();
                        ((ActionScope) destination).content.render(contentLambdaHolder, entry, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.a;
                }
            case 12:
                {
                    ViewNodeHolder viewNodeHolder = (ViewNodeHolder) receiver;
                    ObserverHolder observerHolder = (ObserverHolder) capture;
                    CanvasHandle canvas = (CanvasHandle) obj;
                    LayerHandle layer = (LayerHandle) obj2;
                    ContentAlignment layoutNode = viewNodeHolder.layoutNode;
                    // Drawing happens only for an attached node. The canvas and layer are stored
                    // on the holder first, so reads inside the observed draw can see them.
                    if (layoutNode.isAttached()) {
                        viewNodeHolder.canvas = canvas;
                        viewNodeHolder.layer = layer;
                        SnapshotObserverHolder snapshotObserver = ((ViewNode) LayoutContextHelper.ownerOf(layoutNode)).getSnapshotObserver();
                        ObserverCallback drawObserver = ViewNodeHolder.drawObserver;
                        // Runs the draw under the owner's snapshot observer, so state read during
                        // it is tracked against this holder through drawObserver. pendingDraw is
                        // cleared afterwards.
                        snapshotObserver.observer.observeReads(viewNodeHolder, drawObserver, observerHolder);
                        viewNodeHolder.pendingDraw = false;
                    } else {
                        // Not attached yet: remember to draw once it is.
                        viewNodeHolder.pendingDraw = true;
                    }
                    return Unit.a;
                }
            case 13:
                {
                    ComposableContent content = (ComposableContent) receiver;
                    Function0 function = (Function0) capture;
                    ComposerApi composerApi = (ComposerApi) obj;
                    ((Integer) obj2).getClass();
                    // Forwards content and callback with spreadBits(7), ignoring the incoming
                    // flags.
                    ContentDialogs.show(content, function, composerApi, ParcelHelper.spreadBits(7));
                    return Unit.a;
                }
            case 14:
                {
                    FloatHolder floatHolder = (FloatHolder) receiver;
                    FloatMeasurer floatMeasurer = (FloatMeasurer) capture;
                    // obj is the target value, and obj2 is only checked to be a Float.
                    float target = (Float) obj;
                    ((Float) obj2).getClass();
                    float delta = target - floatHolder.value;
                    // Moves the held value by what the delegate consumes, not by the full delta.
                    // Example: value 10 and target 25 give a delta of 15. If the delegate consumes
                    // 6, the value becomes 16. If it consumes all 15, the value becomes 25.
                    float consumed = floatMeasurer.delegate.consume(delta);
                    floatHolder.value += consumed;
                    return Unit.a;
                }
            case 15:
                {
                    Binding binding = (Binding) receiver;
                    LifecycleEvent lifecycleEvent = (LifecycleEvent) capture;
                    ComposerApi composerApi = (ComposerApi) obj;
                    ((Integer) obj2).getClass();
                    // Forwards the binding and lifecycle event with the fixed flag value, ignoring
                    // the incoming flags.
                    LifecycleObservers.ObserveLifecycle(binding, lifecycleEvent, composerApi, ParcelHelper.spreadBits(1));
                    return Unit.a;
                }
            case 16:
                {
                    PagesState pagesState = (PagesState) receiver;
                    MutableValueState toggleState = (MutableValueState) capture;
                    ComposerApi composerApi = (ComposerApi) obj;
                    int flags = (Integer) obj2;
                    boolean shouldRender = (flags & 3) != 2;
                    ComposerCore composer = (ComposerCore) composerApi;
                    // When allowed, draws a column with a divider followed by one transfer row per
                    // list entry.
                    if (composer.shouldExecute(flags & 1, shouldRender)) {
                        ColumnPolicy columnPolicy = LayoutFactory.create(columnArrangement, ComposeDefaults.columnStart, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValuesMap localMap = composer.currentCompositionLocalMap();
                        Modifier2 columnModifier = ModifierHelper.composeModifierRestart(composer, companion);
                        NodeCompanion.instance.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.updateState(composer, columnPolicy, ComposeSetters.setPolicy);
                        ComposerSetter.updateState(composer, localMap, ComposeSetters.setLocals);
                        ComposerSetter.updateState(composer, keyHash, ComposeSetters.setKeyHash);
                        ComposerSetter.invalidate(composer);
                        ComposerSetter.updateState(composer, columnModifier, ComposeSetters.setModifier);
                        CompositionKey localColors = LocalColors.current;
                        // The divider takes the line colour and the text colour from the current
                        // palette.
                        Dividers.divider(((ColorPalette) composer.consume(localColors)).lineColor, ((ColorPalette) composer.consume(localColors)).textColor, composer, 0, 0);
                        List transfers = pagesState.transfers;
                        // Wraps the loop in one replaceable group, so the number of rows can
                        // change between passes inside a stable outer group.
                        composer.startReplaceableGroup(1756420744);
                        Iterator iterator = transfers.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            // index goes negative only after wrapping past Integer.MAX_VALUE. That
                            // case throws through throwIndexOverflow instead of producing a wrong
                            // separator flag.
                            if (index < 0) {
                                ListUtils.throwIndexOverflow();
                                throw null;
                            }
                            PlayerTransfer playerTransfer = (PlayerTransfer) item;
                            // True for every row except the last. Example: with 3 transfers,
                            // indices 0 and 1 get true and index 2 gets false.
                            boolean hasNext = index < transfers.size() - 1;
                            Object rememberedValue = composer.rememberedValue();
                            // Unlike case 0, the toggle lambda is created only when the slot is
                            // empty, not when toggleState changes, so a later state object would
                            // keep the first lambda.
                            if (rememberedValue == emptyMarker) {
                                rememberedValue = new StateToggleLambda(toggleState, (byte) 24);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            ModifierHelper.TransferItem(playerTransfer, hasNext, (Function0) rememberedValue, composer, 384);
                            index = nextIndex;
                        }
                        // Closes the loop's replaceable group first, then the column node. The
                        // order must mirror how they were opened.
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.a;
                }
            case 17:
                {
                    ViewModelHolder viewModelHolder = (ViewModelHolder) receiver;
                    Function0 function = (Function0) capture;
                    ComposerApi composerApi = (ComposerApi) obj;
                    ((Integer) obj2).getClass();
                    // Forwards the view-model holder and callback with the fixed flag value,
                    // ignoring the incoming flags.
                    ViewModelBindings.BindViewModel(viewModelHolder, function, composerApi, ParcelHelper.spreadBits(1));
                    return Unit.a;
                }
            case 18:
                {
                    Modifier2 modifier2 = (Modifier2) receiver;
                    ComposableContent content = (ComposableContent) capture;
                    ComposerApi composerApi = (ComposerApi) obj;
                    ((Integer) obj2).getClass();
                    // Forwards modifier and content with spreadBits(49), ignoring the incoming
                    // flags.
                    ContentContainers.RememberedContent(modifier2, content, composerApi, ParcelHelper.spreadBits(49));
                    return Unit.a;
                }
            case 19:
                {
                    TeamVenue teamVenue = (TeamVenue) receiver;
                    Context context = (Context) capture;
                    ComposerApi composerApi = (ComposerApi) obj;
                    int flags = (Integer) obj2;
                    boolean shouldRender = (flags & 3) != 2;
                    ComposerCore composer = (ComposerCore) composerApi;
                    // When allowed, draws the venue card: an outer column with symmetric padding
                    // of 0 and 16, an inner column with an uppercased header, and a content column
                    // padded 16. The content column holds the photo, name, address and, when
                    // coordinates exist, a tappable "getting here" row.
                    if (composer.shouldExecute(flags & 1, shouldRender)) {
                        ModifierCompanion modifier = ModifierCompanion.companion;
                        Modifier2 outerPadding = ComposeUtils2.padSymmetricOrDefault(modifier, 0.0F, 16.0F, 1);
                        HorizontalAlignment columnStart = ComposeDefaults.columnStart;
                        // The outer column is the first of three column nodes opened here. The
                        // endGroups call after the conditional is the only close for them in this
                        // case.
                        ColumnPolicy outerPolicy = LayoutFactory.create(columnArrangement, columnStart, composer, 0);
                        int outerKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValuesMap outerLocalMap = composer.currentCompositionLocalMap();
                        Modifier2 outerModifier = ModifierHelper.composeModifierRestart(composer, outerPadding);
                        NodeCompanion.instance.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = ComposeSetters.setPolicy;
                        ComposerSetter.updateState(composer, outerPolicy, setPolicy);
                        NodeSetter setLocals = ComposeSetters.setLocals;
                        ComposerSetter.updateState(composer, outerLocalMap, setLocals);
                        Integer keyHashValue = outerKeyHash;
                        NodeSetter setKeyHash = ComposeSetters.setKeyHash;
                        ComposerSetter.updateState(composer, keyHashValue, setKeyHash);
                        ComposerSetter.invalidate(composer);
                        NodeSetter setModifier = ComposeSetters.setModifier;
                        ComposerSetter.updateState(composer, outerModifier, setModifier);
                        ColumnPolicy innerPolicy = LayoutFactory.create(columnArrangement, columnStart, composer, 0);
                        int innerKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValuesMap innerLocalMap = composer.currentCompositionLocalMap();
                        Modifier2 innerModifier = ModifierHelper.composeModifierRestart(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.updateState(composer, innerPolicy, setPolicy);
                        ComposerSetter.updateState(composer, innerLocalMap, setLocals);
                        ComposeUtilsKt.rememberKey(innerKeyHash, composer, setKeyHash, composer);
                        ComposerSetter.updateState(composer, innerModifier, setModifier);
                        // Reads the header from string resources and uppercases it with
                        // Locale.ROOT, then draws it as a labelled header on the surface colour.
                        String header = HashCombiner.stringResource(2131886814, composer);
                        Locale locale = Locale.ROOT;
                        String upperCase = header.toUpperCase(locale);
                        upperCase.getClass();
                        SectionHeaders.LabeledText(upperCase, 0.0F, ThemeTokens.colors(composer).textColor, null, ThemeTokens.colors(composer).surfaceColor, null, null, composer, 0, 214);
                        Modifier2 contentPadding = ComposeUtils2.padAll(modifier, 16.0F);
                        ColumnPolicy contentPolicy = LayoutFactory.create(columnArrangement, columnStart, composer, 0);
                        int contentKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValuesMap contentLocalMap = composer.currentCompositionLocalMap();
                        Modifier2 contentModifier = ModifierHelper.composeModifierRestart(composer, contentPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.updateState(composer, contentPolicy, setPolicy);
                        ComposerSetter.updateState(composer, contentLocalMap, setLocals);
                        ComposeUtilsKt.rememberKey(contentKeyHash, composer, setKeyHash, composer);
                        ComposerSetter.updateState(composer, contentModifier, setModifier);
                        Context imageContext = (Context) composer.consume(ContextLocals.localContext);
                        LaLigaImage photo = teamVenue.photo;
                        String name = teamVenue.name;
                        ImageResizes resizes;
                        String photoUrl;
                        // Uses the medium resize of the venue photo. The URL is null when the
                        // photo or its resize set is missing.
                        if (photo != null && (resizes = photo.getResizes()) != null) {
                            photoUrl = resizes.medium;
                        } else {
                            photoUrl = null;
                        }
                        ImageRequestSpec photoRequest = LaLigaMappers.ImageRequestOf(imageContext, photoUrl, "max-age=604800");
                        int placeholderId = IconResources.venuePlaceholder;
                        // The same venue placeholder resource is loaded three times and passed as
                        // the placeholder, error and fallback painters. Whatever fails, the same
                        // image shows.
                        ImagePainter placeholder = ComposeUiKt.loadDrawableResource(placeholderId, 0, composer);
                        ImagePainter errorPainter = ComposeUiKt.loadDrawableResource(placeholderId, 0, composer);
                        ImagePainter fallbackPainter = ComposeUiKt.loadDrawableResource(placeholderId, 0, composer);
                        // The photo spans the full width and uses the venue name as its second
                        // argument, under its own test tag.
                        ApkSigUtil.drawImageWithPlaceholder(photoRequest, name, TestTags.withTestTag(ModifierFactory.fillMaxWidth(modifier, 1.0F), "match_data_stadium_image"), placeholder, errorPainter, fallbackPainter, null, PlaceholderPainter.photoScale,
                                null, composer, 299392, 31680);
                        // A spacer of height 16 separates photo and name, and one of height 8
                        // follows the name below.
                        TeamVenueSpacer.draw(composer, ModifierFactory.height(modifier, 16.0F));
                        Modifier2 nameTag = TestTags.withTestTag(modifier, "match_data_stadium_name");
                        TextStyle3 headingStyle = ThemeTokens.typography(composer).headingStyle;
                        FontWeight2 bold = FontWeight2.bold;
                        TextStyle3 nameStyle = TextStyle3.copy(headingStyle, 0L, 0L, bold, null, 0L, 0L, null, 16777211);
                        TextComposable.render(name, nameTag, ThemeTokens.colors(composer).textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 48, 0,
                                131064);
                        TeamVenueSpacer.draw(composer, ModifierFactory.height(modifier, 8.0F));
                        Modifier2 addressTag = TestTags.withTestTag(modifier, "match_data_stadium_address");
                        String address = teamVenue.address;
                        // The address uses the caption style with regular weight and the secondary
                        // text colour, so it reads below the bold name.
                        TextStyle3 addressStyle = TextStyle3.copy(ThemeTokens.typography(composer).captionStyle, 0L, 0L, FontWeight2.regular, null, 0L, 0L, null, 16777211);
                        TextComposable.render(address, addressTag, ThemeTokens.colors(composer).secondaryTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, addressStyle, composer, 48, 0,
                                131064);
                        // The "getting here" link is shown only when both location values are present.
                        if (teamVenue.longitude.length() > 0 && teamVenue.latitude.length() > 0) {
                            // Opens a replaceable group keyed for the "link shown" branch. The
                            // empty else branch uses a different key.
                            composer.startReplaceableGroup(-1143096241);
                            TeamVenueSpacer.draw(composer, ModifierFactory.height(modifier, 12.0F));
                            // The tap action is rebuilt when either the Context or the venue
                            // changes, and otherwise reused from the slot. Both checks run because
                            // the non-short-circuit OR is used.
                            boolean changedInputs = composer.changed(context) | composer.changed(teamVenue);
                            Object rememberedValue = composer.rememberedValue();
                            if (changedInputs || rememberedValue == emptyMarker) {
                                rememberedValue = new TaskRunner(context, teamVenue, (byte) 29);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            // The clickable modifier wraps the remembered action, so a tap
                            // anywhere on the row runs it.
                            Modifier2 clickable = ComposeHelpers2.withClickAction(modifier, false, null, (Function0) rememberedValue, 15);
                            // Row node for the link text and arrow, centred vertically.
                            ColumnMeasure linkPolicy = BoxLayoutHelper.measureBox(rowArrangement, ComposeDefaults.rowCenter, composer, 48);
                            int linkKeyHash = Long.hashCode(composer.compositeKeyHash);
                            LocalValuesMap linkLocalMap = composer.currentCompositionLocalMap();
                            Modifier2 linkModifier = ModifierHelper.composeModifierRestart(composer, clickable);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerSetter.updateState(composer, linkPolicy, setPolicy);
                            ComposerSetter.updateState(composer, linkLocalMap, setLocals);
                            ComposeUtilsKt.rememberKey(linkKeyHash, composer, setKeyHash, composer);
                            ComposerSetter.updateState(composer, linkModifier, setModifier);
                            Modifier2 linkTag = TestTags.withTestTag(modifier, "match_data_stadium_getting_here");
                            // The link text is fetched with the root locale passed to the string
                            // lookup.
                            String linkText = StringResources.getString(2131886813, composer, locale);
                            TextStyle3 linkStyle = TextStyle3.copy(ThemeTokens.typography(composer).labelStyle, 0L, 0L, bold, null, 0L, 0L, null, 16777211);
                            TextComposable.render(linkText, linkTag, ThemeTokens.colors(composer).linkColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 48, 0,
                                    131064);
                            VectorImage arrow = IconResources.arrowForward;
                            arrow.getClass();
                            // The arrow is padded on one side, sized 10 and drawn in the link
                            // colour to match the text.
                            IconRenderer.renderIcon(arrow, "ArrowForward", ModifierFactory.size(ComposeUtils2.padFourSidesOrDefault(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), 10.0F), ThemeTokens.colors(composer).linkColor,
                                    composer, 48, 0);
                            // Closes the link row node, then the replaceable group. The order
                            // mirrors how they were opened.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1141530772);
                            composer.endGroup(false);
                        }
                        // The three column nodes opened at the start of this case are still open
                        // here, and this call is the case's last close before returning.
                        StringResources.endGroups(composer, true, true, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.a;
                }
            case 20:
                {
                    TeamDetailsStats teamDetailsStats = (TeamDetailsStats) receiver;
                    Function0 function = (Function0) capture;
                    ComposerApi composerApi = (ComposerApi) obj;
                    int flags = (Integer) obj2;
                    boolean shouldRender = (flags & 3) != 2;
                    ComposerCore composer = (ComposerCore) composerApi;
                    if (composer.shouldExecute(flags & 1, shouldRender)) {
                        // Renders the stats section only for a non-empty item list. An empty list
                        // leaves just an empty replaceable group with its own key.
                        if (!teamDetailsStats.items.isEmpty()) {
                            composer.startReplaceableGroup(1449006880);
                            StatsSections.render(teamDetailsStats.items, function, composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1449219261);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.a;
                }
            case 21:
                {
                    ClickHandler2 clickHandler2 = (ClickHandler2) receiver;
                    MutableValueState landscapeTab = (MutableValueState) capture;
                    // Unboxing index and calling booleanValue throw NullPointerException on null
                    // arguments, before any state changes.
                    int index = (Integer) obj;
                    Boolean selected = (Boolean) obj2;
                    selected.booleanValue();
                    // Selects the tab on the click handler first, then stores the Boolean in the
                    // landscape state.
                    clickHandler2.select(index);
                    landscapeTab.setValue(selected);
                    return Unit.a;
                }
            case 22:
                {
                    Bitmap qr = (Bitmap) receiver;
                    String shareUrl = (String) capture;
                    ComposerApi composerApi = (ComposerApi) obj;
                    ((Integer) obj2).getClass();
                    // Forwards the bitmap and share string with the fixed flag value, ignoring the
                    // incoming flags.
                    ImageCardHolder.imageCard(qr, shareUrl, composerApi, ParcelHelper.spreadBits(1));
                    return Unit.a;
                }
            case 23:
                {
                    LabeledItem labeledItem = (LabeledItem) receiver;
                    Function1 onToggle = (Function1) capture;
                    ComposerApi composerApi = (ComposerApi) obj;
                    ((Integer) obj2).getClass();
                    // Forwards the item and its toggle callback with the fixed flag value,
                    // ignoring the incoming flags.
                    SettingsSectionHolder.toggleRow(labeledItem, onToggle, composerApi, ParcelHelper.spreadBits(1));
                    return Unit.a;
                }
            case 24:
                {
                    AndroidPlatformSupport androidPlatformSupport = (AndroidPlatformSupport) receiver;
                    Drawable drawable = (Drawable) capture;
                    ComposerApi composerApi = (ComposerApi) obj;
                    ((Integer) obj2).getClass();
                    // Forwards the drawable to the platform support object with spreadBits(49),
                    // ignoring the incoming flags.
                    androidPlatformSupport.render(drawable, composerApi, ParcelHelper.spreadBits(49));
                    return Unit.a;
                }
            case 25:
                {
                    TextFieldController textField = (TextFieldController) receiver;
                    CoroutineScope2 coroutineScope2 = (CoroutineScope2) capture;
                    // obj is the context menu being built and obj2 the Context. Neither is a
                    // composer, so this case has no flags test.
                    MenuScope menu = (MenuScope) obj;
                    Context context = (Context) obj2;
                    boolean focused = textField.isFocused();
                    RichText currentText = textField.currentText();
                    String text;
                    if (currentText != null) {
                        // A field without current text yields null. That null later limits which
                        // menu items are added.
                        text = currentText.text;
                    } else {
                        text = null;
                    }
                    PackedSize size = textField.size;
                    if (size != null) {
                        long packed = size.packedValue;
                        UnitConverter converter = textField.converter;
                        // Splits the packed size into its high and low 32-bit halves, converts
                        // each with the field's converter and packs them again. Example: a value
                        // holding 100 in the high half and 40 in the low half is repacked from
                        // convert(100) and convert(40).
                        long converted = PackedSizes.pack(converter.convert((int) (packed >> 32)), converter.convert((int) (packed & 0xffffffffL)));
                        packedSize = new PackedSize(converted);
                    }
                    PlatformHook platformHook = textField.platformHook;
                    // The action is built before the branch, because both paths use it: one hands
                    // it to the platform hook, the other runs it directly on the menu.
                    TextActionLambda action = new TextActionLambda(textField, coroutineScope2, context, (byte) 2);
                    CompositionKey hookKey = AppIdentity.androidHook;
                    // The hook path is taken only on API 28 or later, with text, a size and a
                    // PlatformHookApi hook all present. The hook gets the menu, text, packed size
                    // and action, and the standard items are appended after it.
                    if (Build.VERSION.SDK_INT >= 28 && text != null && packedSize != null && platformHook != null && platformHook instanceof PlatformHookApi) {
                        ((PlatformHookApi) platformHook).attach(menu, text, packedSize.packedValue, action);
                        AppHelpers2.appendItems(menu, context, focused, text, packedSize.packedValue);
                    } else {
                        // Fallback: the action runs on the menu right away. The extra items are
                        // added only if both text and size are known, so a field with no size gets
                        // just what the action adds.
                        action.invoke(menu);
                        if (text != null && packedSize != null) {
                            AppHelpers2.appendItems(menu, context, focused, text, packedSize.packedValue);
                        }
                    }
                    return Unit.a;
                }
            case 26:
                {
                    TheListState theListState = (TheListState) receiver;
                    Function0 onSubmit = (Function0) capture;
                    ComposerApi composerApi = (ComposerApi) obj;
                    int flags = (Integer) obj2;
                    boolean shouldRender = (flags & 3) != 2;
                    ComposerCore composer = (ComposerCore) composerApi;
                    if (composer.shouldExecute(flags & 1, shouldRender)) {
                        // A hidden list state skips the button. The empty else group keeps a
                        // distinct key for that outcome.
                        if (!theListState.hidden) {
                            composer.startReplaceableGroup(-1934072417);
                            Modifier2 fillWidth = ModifierFactory.fillMaxWidth(companion, 1.0F);
                            // The box node uses the default box alignment with the boolean
                            // argument false.
                            MeasureInsets boxPolicy = ListItemInsets.create(ComposeDefaults.boxDefault, false);
                            int keyHash = Long.hashCode(composer.compositeKeyHash);
                            LocalValuesMap localMap = composer.currentCompositionLocalMap();
                            Modifier2 boxModifier = ModifierHelper.composeModifierRestart(composer, fillWidth);
                            NodeCompanion.instance.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerSetter.updateState(composer, boxPolicy, ComposeSetters.setPolicy);
                            ComposerSetter.updateState(composer, localMap, ComposeSetters.setLocals);
                            ComposerSetter.updateState(composer, keyHash, ComposeSetters.setKeyHash);
                            ComposerSetter.invalidate(composer);
                            ComposerSetter.updateState(composer, boxModifier, ComposeSetters.setModifier);
                            TheListInfo theListInfo = theListState.info;
                            // The button is disabled when the list info is missing, and otherwise
                            // follows its enabled flag.
                            boolean enabled = theListInfo != null ? theListInfo.enabled : false;
                            // The primary button is padded 16 on all sides over the surface colour
                            // in a rectangle shape, and calls onSubmit when pressed.
                            ButtonComposable.primaryButton(Backgrounds.background(ComposeUtils2.padAll(companion, 16.0F), ((ColorPalette) composer.consume(LocalColors.current)).surfaceColor, CornerShapes.rectangle), null, null, 0L, 0.0F, 0.0F, enabled,
                                    HashCombiner.stringResource(2131887051, composer), true, onSubmit, composer, 100663296, 62);
                            // Closes the box node, then the replaceable group, mirroring the
                            // opening order.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1933508310);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.a;
                }
            case 27:
                {
                    Navigator2 navigator = (Navigator2) receiver;
                    Function0 navigateToSettings = (Function0) capture;
                    ComposerApi composerApi = (ComposerApi) obj;
                    int flags = (Integer) obj2;
                    boolean shouldRender = (flags & 3) != 2;
                    int skipBit = flags & 1;
                    ComposerCore composer = (ComposerCore) composerApi;
                    // When allowed, draws a column that holds a second, clickable centred column
                    // with a back icon and a label.
                    if (composer.shouldExecute(skipBit, shouldRender)) {
                        ColumnPolicy columnPolicy = LayoutFactory.create(columnArrangement, ComposeDefaults.columnStart, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValuesMap localMap = composer.currentCompositionLocalMap();
                        Modifier2 columnModifier = ModifierHelper.composeModifierRestart(composer, companion);
                        NodeCompanion.instance.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = ComposeSetters.setPolicy;
                        ComposerSetter.updateState(composer, columnPolicy, setPolicy);
                        NodeSetter setLocals = ComposeSetters.setLocals;
                        ComposerSetter.updateState(composer, localMap, setLocals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = ComposeSetters.setKeyHash;
                        ComposerSetter.updateState(composer, keyHashValue, setKeyHash);
                        ComposerSetter.invalidate(composer);
                        NodeSetter setModifier = ComposeSetters.setModifier;
                        ComposerSetter.updateState(composer, columnModifier, setModifier);
                        Modifier2 fillWidth = ModifierFactory.fillMaxWidth(companion, 1.0F);
                        // The click action is rebuilt when the navigator changes or a different
                        // callback instance arrives, and otherwise reused from the slot.
                        boolean changedInputs = composer.changed(navigator) | composer.changedInstance(navigateToSettings);
                        Object rememberedValue = composer.rememberedValue();
                        if (changedInputs || rememberedValue == emptyMarker) {
                            rememberedValue = new ClickLambda(navigator, navigateToSettings, (byte) 4);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Padding of 16 is applied on top of the clickable, full-width modifier,
                        // and the result becomes the inner column's modifier.
                        Modifier2 rowPadding = ComposeUtils2.padAll(ComposeHelpers2.withClickAction(fillWidth, false, null, (Function0) rememberedValue, 15), 16.0F);
                        // The inner column centres its children horizontally and holds the icon
                        // above the label.
                        ColumnPolicy rowPolicy = LayoutFactory.create(columnArrangement, ComposeDefaults.columnCenter, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValuesMap rowLocalMap = composer.currentCompositionLocalMap();
                        Modifier2 rowModifier = ModifierHelper.composeModifierRestart(composer, rowPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.updateState(composer, rowPolicy, setPolicy);
                        ComposerSetter.updateState(composer, rowLocalMap, setLocals);
                        ComposeUtilsKt.rememberKey(rowKeyHash, composer, setKeyHash, composer);
                        ComposerSetter.updateState(composer, rowModifier, setModifier);
                        VectorImage icon = VectorResources.getArrowBackIcon(IconResources.arrowBackIcon, composer);
                        // The same string resource serves as the icon's description and as the
                        // visible label below it.
                        String description = HashCombiner.stringResource(2131887375, composer);
                        Modifier2 iconSize = ModifierFactory.size(companion, 32.0F);
                        CompositionKey localColors = LocalColors.current;
                        // The icon is sized 32 and tinted with the accent colour.
                        IconRenderer.renderIcon(icon, description, iconSize, ((ColorPalette) composer.consume(localColors)).accent, composer, 384, 0);
                        String label = HashCombiner.stringResource(2131887375, composer);
                        TextStyle3 labelStyle = TextStyle3.copy(((Typography2) composer.consume(LocalTypography.current)).labelStyle, 0L, 0L, FontWeight2.bold, null, 0L, 0L, null, 16777211);
                        TextComposable.render(label, null, ((ColorPalette) composer.consume(localColors)).textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0,
                                0, 131066);
                        // Closes the inner column node, then the outer one.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.a;
                }
            case 28:
                {
                    PlayerTeamsHolder playerTeamsHolder = (PlayerTeamsHolder) receiver;
                    RichText event = (RichText) capture;
                    ComposerApi composerApi = (ComposerApi) obj;
                    ((Integer) obj2).getClass();
                    // Forwards the teams holder and event text with the fixed flag value, ignoring
                    // the incoming flags.
                    ParcelHelper.teamScoreRow(playerTeamsHolder, event, composerApi, ParcelHelper.spreadBits(1));
                    return Unit.a;
                }
            // Reached for any caseId outside 0 to 28. Both captured values must be Integers here,
            // or the casts fail.
            default:
                {
                    Integer first = (Integer) receiver;
                    Integer second = (Integer) capture;
                    ComposerApi composerApi = (ComposerApi) obj;
                    ((Integer) obj2).getClass();
                    // Forwards the two numbers with the fixed flag value, ignoring the incoming
                    // flags.
                    NumberRows.render(first, second, composerApi, ParcelHelper.spreadBits(1));
                    return Unit.a;
                }
        }
    }
}
