/*
 * Composes one ticket-list item for a given index, and classId picks one of two layouts. Each
 * invoke call takes a scope, an item index, the composer and change flags. It builds dirty bits
 * and asks the composer whether to run. If so, it reads the entry at that index from ticketItems
 * and emits UI. Branch 0 builds an inline row with an image, title, count and ticket icon. Every
 * other id wraps TicketCardContent in a coloured container. The list, scope and profile are fixed
 * at construction and shared by all calls.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;

public final class TicketItemLambda implements QuadFunction {
    /**
     * Only 0 picks the inline row layout. Every other value runs the card layout in the default
     * branch.
     */
    public final byte classId;
    /**
     * Indexed by the second invoke argument, so that index must lie within the list, or get
     * throws.
     */
    public final List ticketItems;
    public final TicketListScope listScope;
    /**
     * May be null. Highlighted inline rows then request a null image URL.
     */
    public final ProfileInfo profile;

    public TicketItemLambda(List ticketItems, TicketListScope listScope, ProfileInfo profile, byte b) {
        this.classId = b;
        this.ticketItems = ticketItems;
        this.listScope = listScope;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte classId = this.classId;
        ProfileInfo profile = this.profile;
        TicketListScope listScope = this.listScope;
        List ticketItems = this.ticketItems;
        // The class id selects which of the merged item lambdas runs.
        switch (classId) {
            case 0: {
                ContentScope contentScope = (ContentScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                int dirty;
                // The bits under mask 6 record whether the scope argument changed. When the caller
                // left them clear, the composer is asked and stores 2 for unchanged or 4 for
                // changed.
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (!((ComposerImpl) composer).changed(contentScope) ? 2 : 4);
                } else {
                    dirty = changedFlags;
                }
                // The index uses the same rule under mask 0x30: 16 when unchanged, 32 when
                // changed.
                if ((changedFlags & 0x30) == 0) {
                    dirty |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
                }
                // shouldRender is false only when bits 0x2, 0x10 and 0x80 are set and 0x1 is
                // clear. For example, dirty 0x92 gives false, while 0x94, with the scope changed,
                // gives true.
                boolean shouldRender = (dirty & 0x93) != 146;
                int forceFlag = dirty & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    TicketEntry ticketEntry = (TicketEntry) ticketItems.get(index);
                    composerImpl.startReplaceGroup(-1481580596);
                    CompositionLocalKey colorsKey = LocalColors.key;
                    // Start from the palette's row colours. The odd-row step and then the
                    // highlight step may override them, so the highlight wins.
                    long background = ((ColorPalette) composerImpl.consume(colorsKey)).rowBackground;
                    long contentColor = ((ColorPalette) composerImpl.consume(colorsKey)).rowContent;
                    int parity = index % 2;
                    // Odd rows use the alternate background.
                    if (parity == 1) {
                        background = ColorConstants.alternateRow;
                    }
                    boolean highlighted = ticketEntry.highlighted;
                    // Highlighted rows swap the palette's row background and content colours,
                    // which replaces any alternate-row background. Each branch opens and ends its
                    // own replace group, so the group sequence matches the branch that ran.
                    if (highlighted) {
                        composerImpl.startReplaceGroup(-1481419025);
                        background = ((ColorPalette) composerImpl.consume(colorsKey)).rowContent;
                        contentColor = ((ColorPalette) composerImpl.consume(colorsKey)).rowBackground;
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-1481270070);
                        composerImpl.end(false);
                    }
                    RoundedShape shape;
                    // Even, plain rows get square corners; odd or highlighted rows get a radius of
                    // 4. For example, index 2 unhighlighted gives 0, and index 3 gives 4.
                    if (!highlighted && parity != 1) {
                        shape = RoundedShapes.ofRadius(0.0F);
                    } else {
                        listScope.getClass();
                        shape = RoundedShapes.ofRadius(4.0F);
                    }
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    float weight = 1.0F;
                    // The full-width row is clipped to the chosen shape and then filled with the
                    // background colour.
                    UiModifier rowModifier = BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.fillMaxWidth(base, 1.0F), shape), background, BasicShapes.RECTANGLE);
                    listScope.getClass();
                    UiModifier paddedModifier = PaddingModifiers.paddingSides(rowModifier, 4.0F, 0.0F, 12.0F, 0.0F, 10);
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    HorizontalArrangement start = Arrangements.START;
                    // The row lays children out from the start and centres them vertically.
                    LayoutPolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    UiModifier materialized = ComposeNodes.materializeModifier(composerImpl, paddedModifier);
                    LayoutNodes.COMPANION.getClass();
                    // Opens the reusable row node. A new layout node is created while the composer
                    // is inserting; otherwise the existing one is reused. In both cases the
                    // measure policy, locals, key hash and modifier are then pushed to it.
                    composerImpl.startReusableNode();
                    boolean inserting = composerImpl.inserting;
                    NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
                    if (inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    NodeUpdater.updateState(composerImpl, rowPolicy, setMeasurePolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    NodeUpdater.updateState(composerImpl, localMap, setLocals);
                    Integer boxedKeyHash = keyHash;
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    NodeUpdater.updateState(composerImpl, boxedKeyHash, setKeyHash);
                    NodeUpdater.invalidate(composerImpl);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    NodeUpdater.updateState(composerImpl, materialized, setModifier);
                    // Highlighted entries show the profile picture instead of the entry's own image.
                    ImageRequest imageRequest = ImageRequests.cachedRequest((Context) composerImpl.consume(LocalContext.key), highlighted ? profile != null ? profile.avatarUrl : null : ticketEntry.imageUrl, "max-age=86400");
                    int placeholderId = Drawables.imagePlaceholder;
                    // The same placeholder resource serves as both the loading image and the error
                    // image.
                    ImagePainter placeholder = PainterResources.load(placeholderId, 0, composerImpl);
                    ImagePainter errorPainter = PainterResources.load(placeholderId, 0, composerImpl);
                    // The image sits in a 56-unit box with 8 units of padding, centred vertically,
                    // clipped to 4-unit rounded corners and given a 1-unit border in the palette
                    // border colour.
                    RemoteImage.show(imageRequest, "Player",
                            BorderModifiers.border(ClipModifiers.clip(LayoutHelpers.align(centerVertically, PaddingModifiers.paddingAll(SizeModifiers.size(base, 56.0F), 8.0F)), RoundedShapes.ofRadius(4.0F)), 1.0F,
                            ((ColorPalette) composerImpl.consume(colorsKey)).borderColor, RoundedShapes.ofRadius(4.0F)), placeholder, errorPainter, null, null, ContentScales.CROP, null, composerImpl, 36912, 31712);
                    if (!(1.0F > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    UiModifier titleModifier = PaddingModifiers.paddingSymmetric(new WeightModifier(true, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight), 0.0F, 12.0F, 1);
                    String title = ticketEntry.title;
                    CompositionLocalKey typographyKey = LocalTypography.key;
                    // Title and count use theme styles copied with the emphasis font weight. Both
                    // are drawn in contentColor, so they follow the highlight colour swap.
                    TextStyleSpec titleStyle = ((AppTypography) composerImpl.consume(typographyKey)).titleStyle;
                    FontWeightValue fontWeight = FontWeightValue.EMPHASIS;
                    TextComposable.render(title, titleModifier, contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            TextStyleSpec.copyWith(titleStyle, 0L, 0L, fontWeight, null, 0L, 0L, null, 16777211), composerImpl, 0, 0, 131064);
                    // A nested row holds the count and the ticket icon. It uses the same row
                    // policy, node factory and setters as the outer row, with no extra modifier.
                    LayoutPolicy countRowPolicy = RowMeasurePolicies.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
                    int countKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap countLocalMap = composerImpl.currentCompositionLocalMap();
                    UiModifier countMaterialized = ComposeNodes.materializeModifier(composerImpl, base);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.updateState(composerImpl, countRowPolicy, setMeasurePolicy);
                    NodeUpdater.updateState(composerImpl, countLocalMap, setLocals);
                    KeyHashUpdater.applyKeyHash(countKeyHash, composerImpl, setKeyHash, composerImpl);
                    NodeUpdater.updateState(composerImpl, countMaterialized, setModifier);
                    UiModifier countModifier = PaddingModifiers.paddingSides(base, 0.0F, 0.0F, 4.0F, 0.0F, 11);
                    // The count is shown as its plain decimal string, with 4 units of padding on
                    // one side before the icon.
                    TextComposable.render(String.valueOf(ticketEntry.count), countModifier, contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            TextStyleSpec.copyWith(((AppTypography) composerImpl.consume(typographyKey)).labelStyle, 0L, 0L, fontWeight, null, 0L, 0L, null, 16777211), composerImpl, 0, 0, 131064);
                    VectorImage ticketIcon = VectorResources.load(Drawables.ticketIcon, composerImpl);
                    ticketIcon.getClass();
                    // The icon is 16 units square and tinted with the same content colour as the
                    // text.
                    IconRenderer.draw(ticketIcon, "Tickets", SizeModifiers.size(base, 16.0F), contentColor, composerImpl, 432, 0);
                    // Ends the nodes and groups this item opened above, so the composer is back at
                    // the nesting level it had before the item.
                    ComposeGroups.closeGroups(composerImpl, true, true, false);
                } else {
                    // When the composer declines to run, the content composed earlier for this
                    // item stays as it was.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Card layout, using the same dirty-bit rules as branch 0, but the first argument
                // is an ItemScope.
                ItemScope itemScope = (ItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (((ComposerImpl) composer).changed(itemScope) ? 4 : 2);
                } else {
                    dirty = changedFlags;
                }
                if ((0x30 & changedFlags) == 0) {
                    dirty |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
                }
                boolean shouldRender = (dirty & 0x93) != 146;
                int forceFlag = dirty & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    TicketEntry ticketEntry = (TicketEntry) ticketItems.get(index);
                    composerImpl.startReplaceGroup(374972044);
                    CompositionLocalKey colorsKey = LocalColors.key;
                    long background = ((ColorPalette) composerImpl.consume(colorsKey)).rowBackground;
                    // The content colour is held in a holder handed to TicketCardContent, which
                    // receives the value set by the highlight step below.
                    LongHolder contentColor = new LongHolder();
                    contentColor.value = ((ColorPalette) composerImpl.consume(colorsKey)).rowContent;
                    if (ticketEntry.highlighted) {
                        composerImpl.startReplaceGroup(375041917);
                        // Highlighted cards take the fixed highlight colour as background and the
                        // palette row background as content colour. Branch 0 instead swaps the two
                        // palette colours.
                        background = ColorConstants.highlight;
                        contentColor.value = ((ColorPalette) composerImpl.consume(colorsKey)).rowBackground;
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(375176457);
                        composerImpl.end(false);
                    }
                    // The card body is a remembered composable under a fixed key, built from the
                    // scope, the entry, the profile and the colour holder. The container draws it
                    // on the chosen background.
                    ComposeNodes.container(null, null, background, ComposableLambdas.remember(-960095668, new TicketCardContent(listScope, ticketEntry, profile, contentColor), composerImpl), composerImpl, 3072, 3);
                    // Ends the replace group opened for this item.
                    composerImpl.end(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
