/*
 * Compose-style content lambda that builds a background box tagged for tests, with a column
 * inside. The column holds either a loading placeholder or a header drawn from the player and team
 * state. After it comes an animated overlay list when the overlay has entries and is not
 * dismissed, or the fallback content otherwise. The captured state objects are read on each
 * invocation, so a recomposition sees their current values. Both nodes follow the composer
 * protocol: start a reusable node, create or reuse it, apply measure policy, locals, key hash and
 * modifier through setters, then close the groups in reverse order.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final public class PlayerDetailsLambda implements ComposableFunction3 {
    /**
     * Modifier chained after the background and also handed to the overlay list lambda.
     */
    public final Modifier2 scope;
    /**
     * Holds the loading flag, details and stats, read several times in one invocation.
     */
    public final MutableStateValue playerState;
    public final ScreenDensity density;
    /**
     * Its team colour hex chooses the header colour.
     */
    public final MutableStateValue contentState;
    public final float elevation;
    public final boolean showControls;
    public final Function0 onClick;
    /**
     * Its entries and dismissed flag decide between the overlay and the fallback content.
     */
    public final StateValue overlayState;
    /**
     * Shared by the overlay content lambda and the list block, so both see the same list state.
     */
    public final FlowSource listState;
    /**
     * Emitted only when no overlay is shown.
     */
    public final ComposableContent fallbackContent;
    /**
     * Gives the header width in density-independent units, converted to pixels before drawing.
     */
    public final SizeProvider widthProvider;
    /**
     * Passed to both overlay lambdas.
     */
    public final ArrayList items;

    public PlayerDetailsLambda(Modifier2 scope, MutableStateValue playerState, ScreenDensity density, MutableStateValue contentState, float elevation, boolean showControls, Function0 onClick, MutableStateValue overlayState, ListFlowSource listState, ComposableContent fallbackContent, SizeProvider widthProvider, ArrayList items) {
        this.scope = scope;
        this.playerState = playerState;
        this.density = density;
        this.contentState = contentState;
        this.elevation = elevation;
        this.showControls = showControls;
        this.onClick = onClick;
        this.overlayState = overlayState;
        this.listState = listState;
        this.fallbackContent = fallbackContent;
        this.widthProvider = widthProvider;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutScope layoutScope = (LayoutScope) scopeArg;
        UiComposer uiComposer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // getClass throws NullPointerException if the layout scope is null.
        layoutScope.getClass();
        // Rendering is needed unless the masked bits equal exactly 16; e.g. changed = 16 gives 16
        // & 0x11 = 16, so the body may be skipped, while 17 or 0 gives a value other than 16.
        boolean shouldRender = (changed & 0x11) != 16;
        // Bit 0 of changed is passed with the render flag so the composer decides between running
        // and skipping.
        int forced = changed & 1;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        if (composer.shouldExecute(forced, shouldRender)) {
            LocalKey colorsKey = LocalColors.key;
            // The background colour comes from the color palette provided through the composition
            // locals.
            long background = ((ColorPalette) composer.consume(colorsKey)).backgroundColor;
            BackgroundStyle backgroundStyle = BackgroundStyles.defaultStyle;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier backgroundModifier = AppHelpers2.withBackgroundColor(emptyModifier, background, backgroundStyle);
            Modifier2 scope = this.scope;
            // Chains the captured scope modifier onto the background modifier.
            UiModifier scopedModifier = GenericTypeUtils.appendModifier(backgroundModifier, scope, null);
            Object semanticsBlock = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The EMPTY marker means nothing is remembered at this slot yet, so the semantics
            // block is created once and later recompositions get the same instance back.
            if (semanticsBlock == empty) {
                semanticsBlock = new SwitchLambda2((byte) 4);
                composer.updateRememberedValue(semanticsBlock);
            }
            // The test tag player_details_content lets UI tests find this content.
            UiModifier taggedModifier = LabelSource.withTestTag(SemanticsHelper.semantics(scopedModifier, false, (Function1) semanticsBlock), "player_details_content");

            // Outer box node
            LayoutPolicy boxPolicy = ItemDrawer.createPolicy(ComposeDefaults.TOP_START, false);
            // The node's key hash comes from the composer's current compound key.
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocalMap();
            UiModifier boxModifier = ModifierHelper.composeModifierRestart(composer, taggedModifier);
            UiNodeFactory.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            HandlerConfig nodeConstructor = ContentAlignment.nodeConstructor;
            // On first composition a new node is created; on recomposition the existing node at
            // this slot is reused.
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeSetters.setMeasurePolicy;
            Id3Utils.updateState(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeSetters.setLocalMap;
            Id3Utils.updateState(composer, boxLocals, setLocalMap);
            Integer boxKey = boxKeyHash;
            NodeSetter setKeyHash = ComposeSetters.setCompositeKeyHash;
            Id3Utils.updateState(composer, boxKey, setKeyHash);
            // initNode runs after measure policy, locals and key hash, and before the modifier is
            // set.
            Id3Utils.initNode(composer);
            NodeSetter setModifier = ComposeSetters.setModifier;
            Id3Utils.updateState(composer, boxModifier, setModifier);

            // Inner column node
            ColumnLayoutPolicy columnPolicy = LayoutFactory.columnPolicy(AlignmentHolder.top, ComposeDefaults.START, composer, 0);
            // The column repeats the box's node steps with an empty modifier, and its key hash is
            // applied through applyKeyHash.
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = ModifierHelper.composeModifierRestart(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Id3Utils.updateState(composer, columnPolicy, setMeasurePolicy);
            Id3Utils.updateState(composer, columnLocals, setLocalMap);
            StringFormat.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
            Id3Utils.updateState(composer, columnModifier, setModifier);

            MutableStateValue playerState = this.playerState;
            // The loading flag chooses between two replace groups with distinct keys, so the
            // composer keeps the two layouts apart.
            boolean loading = ((PlayerDetailsState) playerState.getValue()).loading;
            boolean showControls = this.showControls;
            if (loading) {
                composer.startReplaceGroup(-710150510);
                LoadingContent.render(0, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-710044955);
                float width = widthProvider.getSize();
                // Converts the provided width to pixels with the captured density before drawing
                // the header.
                float widthPx = this.density.toPixels(width);
                PlayerInfo details = ((PlayerDetailsState) playerState.getValue()).details;
                List stats = ((PlayerDetailsState) playerState.getValue()).stats;
                StateValue contentState = this.contentState;
                String colorHex = ((TeamContentState) contentState.getValue()).team.colorHex;
                long teamColor;
                // A non-null, non-empty team colour hex is used; null or empty falls back to the
                // palette's primary colour.
                if (colorHex != null && colorHex.length() != 0) {
                    // This group opens and closes with nothing inside, so it only records which
                    // branch ran.
                    composer.startReplaceGroup(-709466712);
                    composer.endGroup(false);
                    String hex = ((TeamContentState) contentState.getValue()).team.colorHex;
                    hex.getClass();
                    // Color.parseColor throws IllegalArgumentException for text it cannot parse,
                    // and nothing here catches it.
                    teamColor = AwaitUtils.colorFromArgb(Color.parseColor(hex));
                } else {
                    composer.startReplaceGroup(-709568516);
                    teamColor = ((ColorPalette) composer.consume(colorsKey)).primaryColor;
                    composer.endGroup(false);
                }
                boolean active = ((PlayerDetailsState) playerState.getValue()).details.isActive;
                Function0 onClick = this.onClick;
                // The click wrapper is rebuilt only when onClick changed or nothing is remembered
                // yet, so recompositions with the same onClick reuse one handler.
                boolean clickChanged = composer.changed(onClick);
                Object clickHandler = composer.rememberedValue();
                if (clickChanged || clickHandler == empty) {
                    clickHandler = new ClickLambda(onClick, (byte) 6);
                    composer.updateRememberedValue(clickHandler);
                }
                Function0 clickAction = (Function0) clickHandler;
                // The header receives elevation, active flag, showControls, details, stats, pixel
                // width, team colour and the remembered click handler.
                MatchUiHelpers2.drawHeader(this.elevation, active, showControls, details, stats, widthPx, teamColor, clickAction, composer, 0);
                composer.endGroup(false);
            }
            StateValue overlayState = this.overlayState;
            // The overlay needs at least one entry and must not be dismissed; otherwise the
            // fallback content is emitted.
            if (!((OverlayState) overlayState.getValue()).data.entries.isEmpty() && !((OverlayState) overlayState.getValue()).dismissed) {
                composer.startReplaceGroup(-708930753);
                ArrayList items = this.items;
                FlowSource listState = this.listState;
                // The loading flag drives the animated overlay, and composableLambda with a fixed
                // key keeps the lambda's identity across recompositions.
                ParcelHelper.showAnimated(((PlayerDetailsState) playerState.getValue()).loading, 2, ComposableLambdas.composableLambda(-839708364, new OverlayContentLambda(items, listState, showControls, playerState), composer), composer, 432, 0);
                // Renders the list block with the captured scope, items and list state; the other
                // arguments are null or false.
                CompetitionBlock.render(0, 16382, null, ComposableLambdas.composableLambda(1645921403, new OverlayListLambda(scope, items, listState), composer), composer, null, null, null, null, listState, null,
                        null, null, false);
                composer.endGroup(false);
            } else {
                // Fallback content goes in a group keyed -708158915, followed by endGroup like the
                // other two branches.
                NumericStringHelpers.invokeContentGroup(composer, -708158915, 6, fallbackContent, composer);
                composer.endGroup(false);
            }
            // These two endGroup(true) calls close the column node and then the box node, the
            // reverse of their start order.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // When no work is needed the composer skips to the end of this group and leaves the
            // previous output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
