/*
 * Collects unrelated static helpers: choosing an image for a failed load, finding the selected
 * match, checking key codes, and several Compose-style screens written straight against the
 * composer (a bitmap card, a score summary, gameweek tabs with a pager, a loading skeleton, a
 * broadcaster row). It also holds a remote style applier, SQLite argument binding, Kotlin metadata
 * header reading, a coroutine yield, and int conversion and parsing helpers. The methods share no
 * state. Each screen method follows the same order: open a restart group, fold every argument's
 * change state into three-bit slots of a dirty word, either emit nodes or skip to the group end,
 * then close the group and register a restart block. The order of group and node start and end
 * calls must stay balanced, because every emitted node is closed by an endGroup(true) after its
 * children.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.KeyEvent;

import androidx.sqlite.db.SupportSQLiteProgram;

import com.ixsafen.blazesdk.shared.BlazeSDK;
import com.ixsafen.blazesdk.style.shared.models.BlazeDp;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemImageContainerBorderStateStyle;
import com.ixsafen.blazesdk.widgets.models.WidgetItemImageContainerBorderStateStyleRemoteDto;

import java.lang.annotation.Annotation;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Declared abstract and given only static members, so it is used without creating instances, and
 * no member keeps state between calls.
 */
public abstract class WidgetUtils {

    // Picks the image for a failed load: the fallback for missing data, otherwise the error image,
    // each first from the request and then from its defaults.
    public static final FailedResult resolveError(LoadRequest request, Throwable throwable) {
        LoadedImage drawable;
        // A MissingDataException tries four sources in order: the request's fallback, the
        // defaults' fallback, the request's error, then the defaults' error. The first non-null
        // image wins.
        if (throwable instanceof MissingDataException) {
            LoaderDefaults defaults = request.defaults;
            drawable = (LoadedImage) request.fallbackFactory.invoke(request);
            if (drawable == null) {
                drawable = (LoadedImage) defaults.fallbackFactory.invoke(request);
            }
            if (drawable == null) {
                LoadedImage primaryError = (LoadedImage) request.errorFactory.invoke(request);
                drawable = primaryError == null ? (LoadedImage) defaults.errorFactory.invoke(request) : primaryError;
            }
        } else {
            // Any other failure never consults the fallback factories. If neither error factory
            // yields an image, drawable stays null and the FailedResult is built without one.
            drawable = (LoadedImage) request.errorFactory.invoke(request);
            if (drawable == null) {
                drawable = (LoadedImage) request.defaults.errorFactory.invoke(request);
            }
        }
        return new FailedResult(drawable, request, throwable);
    }

    /**
     * Returns the position of the selected match within all rounds' matches laid end to end,
     * comparing by id. It also returns 0 when rounds is null, nothing is selected, or no id
     * matches.
     */
    public static final int indexOfSelected(LeagueData leagueData) {
        // getClass on a null leagueData throws NullPointerException before any list is built.
        leagueData.getClass();
        // Matches are concatenated round by round, so the index counts across rounds. With rounds
        // [[id 5, id 7], [id 9]] and a selected id of 9, the loop returns 2.
        ArrayList matches = new ArrayList<>();
        Iterable rounds = leagueData.rounds;
        if (rounds != null) {
            for (Round round : (Iterable<Round>) rounds) {
                matches.addAll(round.matches);
            }
        }
        Iterator it = matches.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // Catches the counter wrapping past Integer.MAX_VALUE. The throw null only ends this
            // path should the helper return.
            if (index < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }
            Match match = (Match) next;
            // selectedMatch is read on each pass. With no selection the loop runs to the end and
            // falls through to 0.
            Match selected = leagueData.selectedMatch;
            if (selected != null && selected.id == match.id) {
                return index;
            }
            index = nextIndex;
        }
        return 0;
    }

    // The key code sits in the upper 32 bits of the packed key value.
    public static final boolean isKeyCode(int keyCode, KeyEvent event) {
        // For example, a packed value whose upper half is 66 matches keyCode 66 whatever its lower
        // 32 bits hold.
        return (int) (ComposeUtils.keyOf(event) >> 32) == keyCode;
    }

    /**
     * Draws a card padded by 8 whose content is built from the bitmap, text, header offset and
     * color. Only the card style changes between horizontal and vertical layout.
     */
    public static final void renderBitmapImage(ItemMapper modifier, Bitmap bitmap, String str, Integer headerOffset, Color2 color, boolean isHorizontalLayout, Composer composer, int changed) {
        // Only modifier and str are null-checked; bitmap, headerOffset and color pass through
        // unchecked.
        modifier.getClass();
        str.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1488400751);
        // Each tracked argument owns three bits, starting at bit 1: modifier 1–3, bitmap 4–6, str
        // 7–9, headerOffset 10–12, color 13–15. A slot gets its higher bit when the composer
        // reports a change and its lower bit otherwise. For example, a changed str adds 256 and an
        // unchanged one adds 128.
        int $dirty = changed | ($composer.changed(modifier) ? 4 : 2) | ($composer.changedInstance(bitmap) ? 32 : 16)
                | ($composer.changed(str) ? 256 : 128) | ($composer.changed(headerOffset) ? 2048 : 1024)
                | ($composer.changed(color) ? 16384 : 8192);
        // 0x12493 keeps bit 0 plus the lower bit of six slots, and 74898 is 0x12492. The second
        // argument is therefore false only when bit 0 is clear and every slot reads unchanged,
        // including the isHorizontalLayout slot at bit 16, which only the caller's changed can
        // set.
        if ($composer.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            $composer.startDefaults();
            // When bit 0 of the caller's changed is set and the composer's defaults are still
            // valid, the defaults group is skipped. startDefaults and endDefaults stay paired on
            // both paths.
            if ((changed & 1) != 0 && !$composer.defaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            // The content lambda captures every display argument. Any change in them reaches the
            // card only through this recomposition.
            Cards.card(ItemModifiers.withPadding(modifier, 8.0F), isHorizontalLayout ? CardStyles.horizontal : CardStyles.vertical,
                    ComposableLambdas.composableLambda(-850919569,
                            new BitmapImageContent(isHorizontalLayout, headerOffset, color, str, bitmap, (byte) 9), $composer),
                    $composer, 384, 0);
        } else {
            // Nothing changed, so the group's previous output is kept as it was.
            $composer.skipToGroupEnd();
        }
        // The restart group opened at the top is closed on both paths. A non-null scope gets a
        // block holding all arguments and the original changed flags, so this call can be rerun on
        // its own.
        ScopeUpdateRecord scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableRestart(modifier, bitmap, str, headerOffset, color, isHorizontalLayout, changed);
        }
    }

    /**
     * Lays out a padded column with three parts. First comes a bold heading. Next is a row with an
     * info icon and the formatted summary value on one side, and a chip with a chrono icon and the
     * formatted elapsed time on the other. Last is a full-width box holding a button wired to
     * onClick.
     */
    public static final void renderScoreSummary(PlayerListState state, long elapsed, long textColor, long accentColor, long buttonColor, long highlightColor, Function0 onClick, Composer composer, int changed) {
        state.getClass();
        onClick.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-543790696);
        // Slots from bit 1: state 1–3, elapsed 4–6, textColor 7–9, accentColor 10–12, buttonColor
        // 13–15, highlightColor 16–18, onClick 19–21. changedLong compares the raw long values.
        int $dirty = changed | ($composer.changedInstance(state) ? 4 : 2) | ($composer.changedLong(elapsed) ? 32 : 16)
                | ($composer.changedLong(textColor) ? 256 : 128) | ($composer.changedLong(accentColor) ? 2048 : 1024)
                | ($composer.changedLong(buttonColor) ? 16384 : 8192) | ($composer.changedLong(highlightColor) ? 131072 : 65536)
                | ($composer.changedInstance(onClick) ? 1048576 : 524288);
        // 0x92493 against 599186 (0x92492) is the same skip test as above, stretched over seven
        // slots.
        if ($composer.shouldExecute($dirty & 1, (0x92493 & $dirty) != 599186)) {
            $composer.startDefaults();
            if ((changed & 1) != 0 && !$composer.defaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            // The Android context is read here so the elapsed time can be formatted further down.
            Context context = (Context) $composer.consume(AndroidLocals.localContext);
            Dimensions dimensions = (Dimensions) $composer.consume(DimensionLocals.localDimensions);
            ModifierRoot root = ModifierRoot.instance;
            Modifier fullWidth = Sizes.fillMaxWidth(root, 1.0F);
            dimensions.getClass();
            Modifier padded = Paddings.padding(fullWidth, 12.0F, 16.0F, 12.0F, 12.0F);
            // Children of the column are placed 16 apart.
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    new SpacedArrangement(16.0F, true, new SharedHelper((byte) 0)), Alignments.start, $composer, 0);
            // Every layout node uses the same sequence. Capture the compound key hash and the
            // current locals, materialize the modifier, and call startReusableNode. Create the
            // node when inserting, or reuse the existing one. Then set measure policy, locals,
            // hash and modifier. A matching endGroup(true) closes the node after its children, so
            // removing either end unbalances the groups.
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalsMap locals = $composer.currentLocals();
            Modifier columnModifier = ModifierMaterializer.materialize($composer, padded);
            UiNodeFactory.companion.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeConstructor constructor = NodeConstructors.constructor;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setPolicy = ComposeSetters.setMeasurePolicy;
            NodeUpdater.set($composer, columnPolicy, setPolicy);
            NodeSetter setLocals = ComposeSetters.setLocals;
            NodeUpdater.set($composer, locals, setLocals);
            Integer hash = hashCode;
            NodeSetter setHash = ComposeSetters.setCompositeKeyHash;
            NodeUpdater.set($composer, hash, setHash);
            NodeUpdater.finishHash($composer);
            NodeSetter setModifier = ComposeSetters.setModifier;
            NodeUpdater.set($composer, columnModifier, setModifier);
            // The heading is three string resources joined by single spaces.
            String heading = StringResources.stringResource(2131887444, $composer) + " "
                    + StringResources.stringResource(2131887445, $composer) + " "
                    + StringResources.stringResource(2131887446, $composer);
            CompositionLocalKey typographyLocal = TypographyLocals.localTypography;
            TextStyle bodyStyle = ((Typography) $composer.consume(typographyLocal)).bodyText;
            FontWeightSpec bold = FontWeightSpec.bold;
            // textColor is the third argument both here and in Texts.text, so its bits 7–9 pass
            // through without shifting. 0x180000 adds fixed flags for a later slot of that call.
            int textColorBits = $dirty & 0x380;
            Texts.text(heading, null, textColor, 0L, bold, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer,
                    textColorBits | 0x180000, 0, 131002);
            // The spaceBetween arrangement pushes the info group to the start and the chip to the
            // end of this full-width row.
            Modifier rowModifier = Paddings.paddingSymmetric(Sizes.fillMaxWidth(root, 1.0F), 0.0F, 12.0F, 1);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, $composer, 54);
            int rowHash = Long.hashCode($composer.compoundKeyHash);
            LocalsMap rowLocals = $composer.currentLocals();
            Modifier rowNodeModifier = ModifierMaterializer.materialize($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, rowPolicy, setPolicy);
            NodeUpdater.set($composer, rowLocals, setLocals);
            NodeHashes.setCompositeHash(rowHash, $composer, setHash, $composer);
            NodeUpdater.set($composer, rowNodeModifier, setModifier);
            HorizontalArrangement startArrangement = Arrangements.start;
            RowPolicy infoPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, $composer, 48);
            int infoHash = Long.hashCode($composer.compoundKeyHash);
            LocalsMap infoLocals = $composer.currentLocals();
            Modifier infoModifier = ModifierMaterializer.materialize($composer, root);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, infoPolicy, setPolicy);
            NodeUpdater.set($composer, infoLocals, setLocals);
            NodeHashes.setCompositeHash(infoHash, $composer, setHash, $composer);
            NodeUpdater.set($composer, infoModifier, setModifier);
            IconPainter infoIcon = Painters.painter(Icons.info, $composer);
            infoIcon.getClass();
            // Shifting left by 3 moves textColor's bits from slot 2 (7–9) to slot 3 (10–12), its
            // place as icon's fourth argument. A changed 256 becomes 2048.
            IconViews.icon(infoIcon, StringResources.stringResource(2131886734, $composer),
                    Sizes.size(Paddings.paddingSides(root, 0.0F, 0.0F, 4.0F, 0.0F, 11), 16.0F), textColor, $composer,
                    $dirty << 3 & 0x1c00, 0);
            // The summary line inserts state.summaryValue into a formatted string resource. Its
            // style is the caption text made bold through copyOf.
            Texts.text(StringResources.formattedStringResource(2131887453, new Object[]{state.summaryValue}, $composer), null,
                    textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copyOf(((Typography) $composer.consume(typographyLocal)).captionText, 0L, 0L, bold, null, 0L, 0L,
                            null, 16777211),
                    $composer, textColorBits, 0, 131066);
            // Closes the info row. The chip row that follows is the second child of the
            // spaceBetween row.
            $composer.endGroup(true);
            // The chip background is drawn after clipping to a pill shape, so the color stays
            // inside the pill. The padding is applied last, which places it inside the background.
            Modifier chipModifier = Paddings.paddingHorizontalVertical(
                    Backgrounds.background(Clips.clip(Sizes.wrapContentSize(root), CornerShapes.pill),
                            ((AppColors) $composer.consume(ColorLocals.localColors)).chipBackground, Shapes.rectangle),
                    8.0F, 4.0F);
            RowPolicy chipPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, $composer, 48);
            int chipHash = Long.hashCode($composer.compoundKeyHash);
            LocalsMap chipLocals = $composer.currentLocals();
            Modifier chipNodeModifier = ModifierMaterializer.materialize($composer, chipModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, chipPolicy, setPolicy);
            NodeUpdater.set($composer, chipLocals, setLocals);
            NodeHashes.setCompositeHash(chipHash, $composer, setHash, $composer);
            NodeUpdater.set($composer, chipNodeModifier, setModifier);
            IconPainter chronoIcon = Painters.painter(Icons.chrono, $composer);
            chronoIcon.getClass();
            // accentColor already sits in slot 3 (bits 10–12), icon's fourth argument, so it is
            // masked without a shift. 0x30 fills the second argument's slot, which holds a literal
            // label.
            IconViews.icon(chronoIcon, "Chrono", Sizes.size(Paddings.paddingSides(root, 0.0F, 0.0F, 4.0F, 0.0F, 11), 16.0F),
                    accentColor, $composer, $dirty & 0x1c00 | 0x30, 0);
            // Shifting right by 3 moves accentColor from slot 3 down to slot 2, the color position
            // of Texts.text.
            Texts.text(TimeFormats.formatElapsed(elapsed, context), null, accentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null,
                    TextStyle.copyOf(((Typography) $composer.consume(typographyLocal)).labelText, 0L, 0L, bold, null, 0L, 0L,
                            null, 16777211),
                    $composer, $dirty >> 3 & 0x380, 0, 131066);
            // These two calls close the chip row and then the spaceBetween row, in that order.
            $composer.endGroup(true);
            $composer.endGroup(true);
            Modifier boxModifier = Sizes.fillMaxWidth(root, 1.0F);
            BoxPolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
            int boxHash = Long.hashCode($composer.compoundKeyHash);
            LocalsMap boxLocals = $composer.currentLocals();
            Modifier boxNodeModifier = ModifierMaterializer.materialize($composer, boxModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, boxPolicy, setPolicy);
            NodeUpdater.set($composer, boxLocals, setLocals);
            NodeHashes.setCompositeHash(boxHash, $composer, setHash, $composer);
            NodeUpdater.set($composer, boxNodeModifier, setModifier);
            // Whether the button is enabled comes straight from state.buttonEnabled on each pass.
            boolean enabled = state.buttonEnabled;
            RoundedShape shape = CornerShapes.rounded(2.0F);
            PaddingValuesSpec buttonPadding = ButtonStyles.contentPadding;
            ButtonColorSet colors = ButtonStyles.colors(buttonColor, 0L, ColorValues.transparent, 0L, $composer, 10);
            String buttonLabel = StringResources.stringResource(2131887450, $composer);
            // onClick's slot is bits 19–21, and 1048576 (bit 20) means the composer reported it
            // changed. In that case a new ClickForwarder replaces the remembered one.
            int clickChanged = (0x380000 & $dirty) == 1048576 ? 1 : 0;
            Object clickHandler = $composer.rememberedValue();
            // The empty sentinel marks the first pass, before anything has been remembered at this
            // position.
            if (clickChanged != 0 || clickHandler == ComposerConstants.empty) {
                clickHandler = new ClickForwarder(onClick, (byte) 6);
                $composer.updateRememberedValue(clickHandler);
            }
            // Shifting right by 6 moves highlightColor from slot 5 (bits 16–18) to slot 3, its
            // place as button's fourth argument.
            Buttons.button(null, shape, colors, highlightColor, 0.0F, 0.0F, enabled, buttonLabel, false, (Function0) clickHandler,
                    $composer, $dirty >> 6 & 0x1c00 | 0x6000000, 49);
            // Closes the box and then the outer column, the two nodes still open.
            $composer.endGroup(true);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderScoreSummaryRestart(state, elapsed, textColor, accentColor, buttonColor, highlightColor,
                    onClick, changed);
        }
    }


    /**
     * With a selected gameweek, builds one tab per match in its rounds and shows them in a
     * scrollable tab row above a horizontal pager. Without one, it shows a loading container
     * around the gameweek list. Launched effects keep the pager, the selected tab and the tab list
     * in step with the inputs.
     */
    public static final void renderGameweeks(boolean gameweeksLoading,
                                             Function2 onGameweekSelected,
                                             LeagueData selectedGameweek,
                                             List availableGameweeks,
                                             List monthHeaders,
                                             List gameMonths,
                                             AdsSpace games,
                                             Function1 dialogElementToString,
                                             Function1 onDismissDialog,
                                             Function0 monthCount,
                                             Navigator2 content,
                                             Integer dialogActions,
                                             boolean indicator,
                                             int contentPadding2,
                                             FlowSource backgroundModifier,
                                             MutableState tabHeight,
                                             Function0 pickerTextConfig,
                                             MutableState currentGameweekComposable,
                                             ListCallbacks listModifier,
                                             Composer composer,
                                             int changed) {
        // selectedGameweek, games, onDismissDialog, dialogActions and listModifier are not
        // null-checked here.
        onGameweekSelected.getClass();
        availableGameweeks.getClass();
        monthHeaders.getClass();
        gameMonths.getClass();
        dialogElementToString.getClass();
        monthCount.getClass();
        content.getClass();
        backgroundModifier.getClass();
        tabHeight.getClass();
        pickerTextConfig.getClass();
        currentGameweekComposable.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1598653409);
        // $dirty holds the first ten parameters in three-bit slots from bit 1, from
        // gameweeksLoading at 1–3 to monthCount at 28–30. $dirty1 holds the next nine, from
        // content at 1–3 to listModifier at 25–27.
        int $dirty = changed | ($composer.changedBoolean(gameweeksLoading) ? 4 : 2)
                | ($composer.changedInstance(onGameweekSelected) ? 32 : 16);
        $dirty |= $composer.changedInstance(selectedGameweek) ? 256 : 128;
        $dirty |= $composer.changed(availableGameweeks) ? 2048 : 1024;
        $dirty |= $composer.changed(monthHeaders) ? 16384 : 8192;
        $dirty |= $composer.changed(gameMonths) ? 131072 : 65536;
        $dirty |= $composer.changedInstance(games) ? 1048576 : 524288;
        $dirty |= $composer.changedInstance(dialogElementToString) ? 8388608 : 4194304;
        $dirty |= ($composer.changedInstance(onDismissDialog) ? 67108864 : 33554432)
                | ($composer.changedInstance(monthCount) ? 536870912 : 268435456);
        int $dirty1 = 8 | ($composer.changedInstance(content) ? 4 : 2) | ($composer.changed(dialogActions) ? 32 : 16)
                | ($composer.changedBoolean(indicator) ? 256 : 128) | ($composer.changedInt(contentPadding2) ? 2048 : 1024)
                | ($composer.changed(backgroundModifier) ? 16384 : 8192) | ($composer.changed(tabHeight) ? 131072 : 65536)
                | ($composer.changedInstance(pickerTextConfig) ? 1048576 : 524288)
                | ($composer.changed(currentGameweekComposable) ? 8388608 : 4194304)
                | ($composer.changedInstance(listModifier) ? 67108864 : 33554432);
        // Each mask keeps every slot's lower bit plus bit 0. The second argument is false only
        // when both words report all slots unchanged and $dirty's bit 0 is clear.
        if ($composer.shouldExecute($dirty & 1, (0x12492493 & $dirty) != 306783378 || ($dirty1 & 0x2492493) != 38347922)) {
            // With no inputs, argument changes never reset the saveable state. Its factory is
            // remembered so the same instance is passed on every pass.
            Object[] inputs = new Object[0];
            Object initial = $composer.rememberedValue();
            RememberSentinel empty = ComposerConstants.empty;
            if (initial == empty) {
                initial = new DefaultValueFactory((byte) 24);
                $composer.updateRememberedValue(initial);
            }
            MutableState savedState = (MutableState) SaveableRemember.rememberSaveable(inputs, (Function0) initial, $composer, 48);
            // A new list on every pass. The effects below capture it before the tab loop further
            // down fills it.
            ArrayList tabs = new ArrayList<>();
            // When backgroundModifier's current index is at or past its item count, an effect
            // keyed on selectedGameweek is launched. The two replace-group keys keep the branches
            // in separate groups.
            if (backgroundModifier.currentIndex() >= backgroundModifier.itemCount()) {
                $composer.startReplaceGroup(-1407790159);
                // 0xe000 is backgroundModifier's slot in $dirty1, and 16384 (bit 14) means it
                // changed.
                boolean syncInvalid = $composer.changedInstance(selectedGameweek) | ($dirty1 & 0xe000) == 16384;
                Object syncEffect = $composer.rememberedValue();
                if (syncInvalid || syncEffect == empty) {
                    syncEffect = new PagerSyncEffect(selectedGameweek, backgroundModifier, null, (byte) 10);
                    $composer.updateRememberedValue(syncEffect);
                }
                ComposeUtils.launchedEffect($composer, selectedGameweek, (Function2) syncEffect);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-1407528767);
                $composer.endGroup(false);
            }
            String allLabel = StringResources.stringResource(2131887289, $composer);
            Object selectedTab = tabHeight.getValue();
            boolean tabsChanged = $composer.changedInstance(tabs);
            // The changed values tested here are 8388608 for dialogElementToString in $dirty, and
            // 131072 for tabHeight and 16384 for backgroundModifier in $dirty1. Any of these, or a
            // different tabs instance, rebuilds TabChangeEffect, which relaunches when the
            // selected tab value changes.
            int tabChangeBits = $dirty & 0x1c00000;
            int tabHeightBits = $dirty1 & 0x70000;
            int pagerBits = $dirty1 & 0xe000;
            boolean tabInvalid = tabsChanged | tabChangeBits == 8388608 | tabHeightBits == 131072 | pagerBits == 16384;
            Object tabEffect = $composer.rememberedValue();
            if (tabInvalid || tabEffect == empty) {
                tabEffect = new TabChangeEffect(tabs, dialogElementToString, tabHeight, backgroundModifier, null, (byte) 27);
                $composer.updateRememberedValue(tabEffect);
            }
            ComposeUtils.launchedEffect($composer, selectedTab, (Function2) tabEffect);
            // Remembered once, starting at null, and then handed to TabsBuildEffect on every
            // rebuild.
            Object pendingHolder = $composer.rememberedValue();
            if (pendingHolder == empty) {
                pendingHolder = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(pendingHolder);
            }
            MutableState pendingState = (MutableState) pendingHolder;
            Boolean loadingKey = gameweeksLoading;
            boolean buildTabsChanged = $composer.changedInstance(tabs) | pagerBits == 16384;
            // availableGameweeks' changed value is 2048 in slot 3, and gameweeksLoading's is 4 in
            // slot 0.
            int gameweeksBits = $dirty & 0x1c00;
            int loadingBits = $dirty & 0xe;
            boolean buildInvalid = tabChangeBits == 8388608
                    | (buildTabsChanged | gameweeksBits == 2048 | loadingBits == 4 | tabHeightBits == 131072);
            Object buildEffect = $composer.rememberedValue();
            if (buildInvalid || buildEffect == empty) {
                TabsBuildEffect built = new TabsBuildEffect(tabs, backgroundModifier, availableGameweeks, gameweeksLoading,
                        pendingState, tabHeight, dialogElementToString, null);
                $composer.updateRememberedValue(built);
                buildEffect = built;
            }
            // Keyed on both the gameweek list and the loading flag, so the build effect relaunches
            // when either one changes.
            ComposeUtils.launchedEffectWithTwoKeys(availableGameweeks, loadingKey, (Function2) buildEffect, $composer);
            // The scroll effect is rebuilt on a change to selectedGameweek, availableGameweeks,
            // content, savedState, listModifier or dialogActions (32 in $dirty1's slot 1). It
            // relaunches only when availableGameweeks changes.
            boolean scrollKeysChanged = $composer.changedInstance(selectedGameweek) | gameweeksBits == 2048;
            int contentBits = $dirty1 & 0xe;
            boolean scrollInvalid = scrollKeysChanged | (contentBits == 4 || $composer.changedInstance(content))
                    | $composer.changed(savedState) | $composer.changedInstance(listModifier) | ($dirty1 & 0x70) == 32;
            Object scrollEffect = $composer.rememberedValue();
            if (scrollInvalid || scrollEffect == empty) {
                GameweekScrollEffect scroll = new GameweekScrollEffect(selectedGameweek, availableGameweeks, content, savedState,
                        listModifier, dialogActions, null);
                $composer.updateRememberedValue(scroll);
                scrollEffect = scroll;
            }
            ComposeUtils.launchedEffect($composer, availableGameweeks, (Function2) scrollEffect);
            // One remembered renderer serves both the tab bodies and the list below. 67108864 and
            // 536870912 are the changed values for onDismissDialog and monthCount.
            boolean rendererInvalid = (contentBits == 4 || $composer.changedInstance(content)) | gameweeksBits == 2048
                    | pagerBits == 16384 | ($dirty & 0xe000000) == 67108864 | $composer.changedInstance(games)
                    | $composer.changed(allLabel) | ($dirty & 0x70000000) == 536870912;
            Object rendererHolder = $composer.rememberedValue();
            if (rendererInvalid || rendererHolder == empty) {
                GameweekItemRenderer renderer = new GameweekItemRenderer(content, availableGameweeks, backgroundModifier,
                        onDismissDialog, games, allLabel, monthCount);
                $composer.updateRememberedValue(renderer);
                rendererHolder = renderer;
            }
            Function1 itemRenderer = (Function1) rendererHolder;
            Unit unit;
            // unit records which branch ran. null means there was no selection, so the loading
            // list is shown below; Unit.INSTANCE means tabs and pager were drawn.
            if (selectedGameweek == null) {
                $composer.startReplaceGroup(-1403437698);
                $composer.endGroup(false);
                unit = null;
            } else {
                $composer.startReplaceGroup(-1403437697);
                Iterable rounds = selectedGameweek.rounds;
                if (rounds == null) {
                    $composer.startReplaceGroup(971091370);
                    $composer.endGroup(false);
                } else {
                    $composer.startReplaceGroup(971091371);
                    // One tab per match across all rounds, in round order. Each tab carries the
                    // match id and name, a composable body and two fixed test tags.
                    for (Round round : (Iterable<Round>) rounds) {
                        $composer.startReplaceGroup(-1077051620);
                        for (Match match : (List<Match>) round.matches) {
                            int id = match.id;
                            String name = match.name;
                            tabs.add(new TabItem(id, name,
                                    ComposableLambdas.composableLambda(-1048054507,
                                            new GameweekTabContent(gameweeksLoading, availableGameweeks, backgroundModifier,
                                                    match, dialogActions, monthHeaders, gameMonths, games, onGameweekSelected,
                                                    indicator, pickerTextConfig, contentPadding2, itemRenderer,
                                                    currentGameweekComposable, listModifier, content),
                                            $composer),
                                    "competitions_gameweek_item", "competitions_gameweek_active", 8));
                        }
                        $composer.endGroup(false);
                    }
                    $composer.endGroup(false);
                }
                // A plain top-aligned column holds the tab row above the pager.
                ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, $composer, 0);
                int hashCode = Long.hashCode($composer.compoundKeyHash);
                LocalsMap locals = $composer.currentLocals();
                Modifier columnModifier = ModifierMaterializer.materialize($composer, ModifierRoot.instance);
                UiNodeFactory.companion.getClass();
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(NodeConstructors.constructor);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set($composer, columnPolicy, ComposeSetters.setMeasurePolicy);
                NodeUpdater.set($composer, locals, ComposeSetters.setLocals);
                NodeUpdater.set($composer, hashCode, ComposeSetters.setCompositeKeyHash);
                NodeUpdater.finishHash($composer);
                NodeUpdater.set($composer, columnModifier, ComposeSetters.setModifier);
                TextStyle tabStyle = ((Typography) $composer.consume(TypographyLocals.localTypography)).tabText;
                // The selected index is read from tabHeight, which must hold a Number or the cast
                // fails.
                int selectedIndex = ((Number) tabHeight.getValue()).intValue();
                // A changed tabHeight (131072) replaces the remembered TabSelectHandler with one
                // bound to the new state.
                int selectInvalid = tabHeightBits == 131072 ? 1 : 0;
                Object selectHandler = $composer.rememberedValue();
                if (selectInvalid != 0 || selectHandler == empty) {
                    selectHandler = new TabSelectHandler(tabHeight, (byte) 2);
                    $composer.updateRememberedValue(selectHandler);
                }
                Function2 onTabSelected = (Function2) selectHandler;
                // Shifting right by 12 moves backgroundModifier's bits 13–15 in $dirty1 into slot
                // 0, the tab row's first argument.
                int pagerChanged = $dirty1 >> 12 & 0xe;
                TabRows.scrollableTabRow(backgroundModifier, tabs, selectedIndex, null, tabStyle, 0.0F, true, onTabSelected,
                        $composer, pagerChanged | 0xc00000, 104);
                Pagers.horizontalPager(pagerChanged, 16382, null,
                        ComposableLambdas.composableLambda(-674677663, new PageContent(tabs, (byte) 3), $composer), $composer,
                        null, null, null, null, backgroundModifier, null, null, null, false);
                // Closes the column node, then the replace group opened for the non-null
                // selection.
                $composer.endGroup(true);
                $composer.endGroup(false);
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                $composer.startReplaceGroup(-1399074230);
                // loadingBits forwards gameweeksLoading's slot unchanged, since it is also the
                // first argument here.
                LoadingContainers.loadingContainer(gameweeksLoading, ComposableLambdas.composableLambda(-1030167287,
                        new GameweekListContent(availableGameweeks, dialogActions, monthHeaders, gameMonths, games,
                                onGameweekSelected, indicator, pickerTextConfig, contentPadding2, itemRenderer,
                                currentGameweekComposable, listModifier, content),
                        $composer), $composer, loadingBits | 0x30);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-1292196730);
                $composer.endGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // The restart block keeps all nineteen arguments plus changed, so this call can be rerun
        // with the same inputs.
        ScopeUpdateRecord scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderGameweeksRestart(gameweeksLoading, onGameweekSelected, selectedGameweek, availableGameweeks,
                    monthHeaders, gameMonths, games, dialogElementToString, onDismissDialog, monthCount, content, dialogActions,
                    indicator, contentPadding2, backgroundModifier, tabHeight, pickerTextConfig, currentGameweekComposable,
                    listModifier, changed);
        }
    }

    /**
     * Draws a loading placeholder: a shimmering title bar, then five rows. Each row holds a
     * shimmering block and a small rounded square, with a divider beneath it.
     */
    public static final void renderSkeleton(int changed, Composer composer) {
        NodeSetter setModifier = ComposeSetters.setModifier;
        NodeSetter setHash = ComposeSetters.setCompositeKeyHash;
        NodeSetter setLocals = ComposeSetters.setLocals;
        NodeSetter setPolicy = ComposeSetters.setMeasurePolicy;
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-281922427);
        // With no inputs of its own, only the caller's changed flags decide whether the body runs.
        if ($composer.shouldExecute(changed & 1, changed != 0)) {
            ((Dimensions) $composer.consume(DimensionLocals.localDimensions)).getClass();
            ModifierRoot root = ModifierRoot.instance;
            Modifier padded = Paddings.paddingSides(root, 0.0F, 24.0F, 0.0F, 24.0F, 5);
            BoxPolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalsMap locals = $composer.currentLocals();
            Modifier boxModifier = ModifierMaterializer.materialize($composer, padded);
            UiNodeFactory.companion.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeConstructor constructor = NodeConstructors.constructor;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, boxPolicy, setPolicy);
            NodeUpdater.set($composer, locals, setLocals);
            NodeHashes.setCompositeHash(hashCode, $composer, setHash, $composer);
            NodeUpdater.set($composer, boxModifier, setModifier);
            HorizontalAlignment start = Alignments.start;
            VerticalArrangement top = Arrangements.top;
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, $composer, 0);
            int columnHash = Long.hashCode($composer.compoundKeyHash);
            LocalsMap columnLocals = $composer.currentLocals();
            Modifier columnModifier = ModifierMaterializer.materialize($composer, root);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, columnPolicy, setPolicy);
            NodeUpdater.set($composer, columnLocals, setLocals);
            NodeHashes.setCompositeHash(columnHash, $composer, setHash, $composer);
            NodeUpdater.set($composer, columnModifier, setModifier);
            // The title bar is a shimmering box 120 wide and 16 high.
            Boxes.box(Placeholders.shimmer(
                    Paddings.paddingSides(Sizes.width(Sizes.height(root, 16.0F), 120.0F), 16.0F, 0.0F, 0.0F, 0.0F, 14), false),
                    $composer, 0);
            // The list column is built on a modifier that adds a 24 spacer before filling the
            // width.
            Modifier listModifier = SkeletonHelpers.spacerThenFillWidth(root, 24.0F, $composer, root, 1.0F);
            ColumnPolicy listPolicy = ColumnPolicies.columnMeasurePolicy(top, start, $composer, 0);
            int listHash = Long.hashCode($composer.compoundKeyHash);
            LocalsMap listLocals = $composer.currentLocals();
            Modifier listNodeModifier = ModifierMaterializer.materialize($composer, listModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, listPolicy, setPolicy);
            NodeUpdater.set($composer, listLocals, setLocals);
            NodeHashes.setCompositeHash(listHash, $composer, setHash, $composer);
            NodeUpdater.set($composer, listNodeModifier, setModifier);
            // The replace group wraps the loop so all rows live in one group.
            $composer.startReplaceGroup(-1220328558);
            // Always exactly five rows. Each row node is closed before its divider is emitted, so
            // rows and dividers alternate as siblings in the list column.
            for (int row = 0; row < 5; row++) {
                // Each row is 56 high and fills the width.
                Modifier rowModifier = Paddings.paddingSides(Sizes.fillMaxWidth(Sizes.height(root, 56.0F), 1.0F), 32.0F, 0.0F,
                        16.0F, 0.0F, 10);
                VerticalAlignment centerVertically = Alignments.centerVertically;
                RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, $composer, 54);
                int rowHash = Long.hashCode($composer.compoundKeyHash);
                LocalsMap rowLocals = $composer.currentLocals();
                Modifier rowNodeModifier = ModifierMaterializer.materialize($composer, rowModifier);
                UiNodeFactory.companion.getClass();
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set($composer, rowPolicy, setPolicy);
                NodeUpdater.set($composer, rowLocals, setLocals);
                NodeHashes.setCompositeHash(rowHash, $composer, setHash, $composer);
                NodeUpdater.set($composer, rowNodeModifier, setModifier);
                Boxes.box(SkeletonHelpers.shimmerBlock(root, 188.0F, 12.0F, null, false), $composer, 0);
                Boxes.box(Placeholders.shimmer(Placeholders.placeholderBackground(
                        Clips.clip(Sizes.size(root, 24.0F), CornerShapes.rounded(4.0F)), null), false), $composer, 0);
                $composer.endGroup(true);
                long dividerColor = ((AppColors) $composer.consume(ColorLocals.localColors)).divider;
                Dividers.divider(Sizes.height(Sizes.fillMaxWidth(root, 1.0F), 1.0F), 0.0F, dividerColor, $composer, 6, 2);
            }
            // Closing order is the loop's replace group, then the list column, the outer column
            // and the box.
            $composer.endGroup(false);
            $composer.endGroup(true);
            $composer.endGroup(true);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = $composer.endRestartGroup();
        if (scope != null) {
            // Only changed needs to be kept, since the function has no other arguments.
            scope.block = new IntRestartLambda(changed, (byte) 18);
        }
    }

    /**
     * Emits a column with an uppercased section header above a horizontal lazy row of broadcaster
     * items. The row's item content is remembered and rebuilt only when its inputs change.
     */
    public static final void renderBroadcasters(Game game, List broadcasters, Function0 onClick, Modifier modifier, Navigator2 navigation, boolean tracked, Composer composer, int changed) {
        onClick.getClass();
        navigation.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1197124040);
        // Slots from bit 1: game, broadcasters, onClick, modifier, navigation, tracked. 0x12493
        // then covers all six.
        int $dirty = changed | ($composer.changedInstance(game) ? 4 : 2) | ($composer.changed(broadcasters) ? 32 : 16)
                | ($composer.changedInstance(onClick) ? 256 : 128) | ($composer.changed(modifier) ? 2048 : 1024)
                | ($composer.changedInstance(navigation) ? 16384 : 8192) | ($composer.changedBoolean(tracked) ? 131072 : 65536);
        if ($composer.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            // The platform handler is read from a composition local and becomes a key of the
            // remembered list content.
            Dimensions dimensions = (Dimensions) $composer.consume(DimensionLocals.localDimensions);
            PlatformHandler handler = (PlatformHandler) $composer.consume(PlatformLocals.localHandler);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, $composer, 0);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalsMap locals = $composer.currentLocals();
            Modifier columnModifier = ModifierMaterializer.materialize($composer, modifier);
            UiNodeFactory.companion.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(NodeConstructors.constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, columnPolicy, ComposeSetters.setMeasurePolicy);
            NodeUpdater.set($composer, locals, ComposeSetters.setLocals);
            NodeUpdater.set($composer, hashCode, ComposeSetters.setCompositeKeyHash);
            NodeUpdater.finishHash($composer);
            NodeUpdater.set($composer, columnModifier, ComposeSetters.setModifier);
            // Locale.ROOT makes the uppercase title independent of the device language.
            String title = StringResources.stringResource(2131886754, $composer).toUpperCase(Locale.ROOT);
            title.getClass();
            Headers.sectionHeader(title, 0.0F, ((AppColors) $composer.consume(ColorLocals.localColors)).headerText, null, 0L,
                    null, "game_details_watching_header_title", $composer, 12582912, 118);
            dimensions.getClass();
            PaddingValuesSpec contentPadding = Paddings.paddingValues(16.0F, 0.0F, 16.0F, 16.0F, 2);
            SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new SharedHelper((byte) 0));
            Modifier listModifier = TestTags.testTag(ModifierRoot.instance, "broadcasters_list");
            // Changed values per slot: broadcasters 32, onClick 256, navigation 16384, tracked
            // 131072. game and handler are compared directly with changedInstance.
            boolean broadcastersChanged = ($dirty & 0x70) == 32;
            boolean invalid = ((0xe000 & $dirty) == 16384 || $composer.changedInstance(navigation)) | broadcastersChanged
                    | $composer.changedInstance(game) | $composer.changedInstance(handler) | (0x70000 & $dirty) == 131072
                    | ($dirty & 0x380) == 256;
            Object listContent = $composer.rememberedValue();
            if (invalid || listContent == ComposerConstants.empty) {
                BroadcasterListContent items = new BroadcasterListContent((byte) 2, broadcasters, navigation, game, handler,
                        onClick, tracked);
                $composer.updateRememberedValue(items);
                listContent = items;
            }
            // The remembered Function1 supplies the row items, and the list is tagged
            // "broadcasters_list".
            LazyLists.lazyRow(listModifier, null, contentPadding, spacing, null, null, false, null, (Function1) listContent,
                    $composer, 6, 490);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableRestart(game, broadcasters, onClick, modifier, navigation, tracked, changed);
        }
    }

    /**
     * Copies each present value from the remote DTO onto the style. Every absent field keeps the
     * target's current value.
     */
    public static final void applyRemoteStyle(WidgetItemImageContainerBorderStateStyleRemoteDto dto, BlazeWidgetItemImageContainerBorderStateStyle target) {
        target.getClass();
        Boolean isVisible = dto.isVisible();
        // A null isVisible writes back the target's own value, leaving it unchanged.
        target.setVisible(isVisible != null ? isVisible.booleanValue() : target.isVisible());
        String colorHex = dto.getColor();
        Integer parsedColor = null;
        // A color is parsed only when both a hex string and the SDK's Application are available. A
        // null parse result also keeps the current color.
        if (colorHex != null) {
            BlazeSDK blazeSDK = BlazeSDK.INSTANCE;
            Application application = blazeSDK.getApplication$blazesdk_release();
            if (application != null) {
                parsedColor = DeviceUtils.parseColor(application, colorHex);
            }
        }
        target.setColor(parsedColor != null ? parsedColor.intValue() : target.getColor());
        Integer insets = dto.getInsets();
        // The DTO's insets become the style's margin, in dp.
        BlazeDp margin = insets != null ? new BlazeDp(insets.intValue()) : target.getMargin();
        target.setMargin(margin);
        Integer width = dto.getWidth();
        BlazeDp widthDp = width != null ? new BlazeDp(width.intValue()) : target.getWidth();
        target.setWidth(widthDp);
    }

    /**
     * Binds args to the program's parameters in order. A null array binds nothing.
     */
    public static void bindArguments(SupportSQLiteProgram program, Object[] args) {
        if (args != null) {
            int i = 0;
            for (Object item : args) {
                // The first element goes to parameter 1.
                i++; // bind indices are 1-based
                if (item == null) {
                    program.bindNull(i);
                } else if (item instanceof byte[]) {
                    program.bindBlob(i, (byte[]) item);
                } else if (item instanceof Float) {
                    // A Float is widened and bound as a double.
                    program.bindDouble(i, ((Number) item).floatValue());
                } else if (item instanceof Double) {
                    program.bindDouble(i, ((Number) item).doubleValue());
                } else if (item instanceof Long) {
                    program.bindLong(i, ((Number) item).longValue());
                } else if (item instanceof Integer) {
                    // Integer, Short and Byte are all widened to a long binding.
                    program.bindLong(i, ((Number) item).intValue());
                } else if (item instanceof Short) {
                    program.bindLong(i, ((Number) item).shortValue());
                } else if (item instanceof Byte) {
                    program.bindLong(i, ((Number) item).byteValue());
                } else if (item instanceof String) {
                    program.bindString(i, (String) item);
                } else if (item instanceof Boolean) {
                    // A Boolean is stored as 1 or 0.
                    program.bindLong(i, ((Boolean) item).booleanValue() ? 1L : 0L);
                } else {
                    // Elements before the unsupported one are already bound when this throws.
                    throw new IllegalArgumentException("Cannot bind " + item + " at index " + i +
                            " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, " +
                            "String");
                }
            }
        }
    }


    // Reads the Kotlin class header from the class's annotations; null when there is none or it cannot be used.
    public static KotlinClassInfo readMetadata(Class klass) {
        // Throws NullPointerException for a null class.
        klass.getClass();
        HeaderVisitor visitor = new HeaderVisitor();
        // Every visitor field starts cleared, so only the annotations below fill it.
        visitor.metadataVersion = null;
        visitor.extraString = null;
        boolean strictDefault = false;
        visitor.extraInt = 0;
        visitor.data = null;
        visitor.strings = null;
        visitor.incompatibleData = null;
        visitor.headerKind = null;
        visitor.serializedIr = null;
        Annotation[] declaredAnnotations = klass.getDeclaredAnnotations();
        declaredAnnotations.getClass();
        for (Annotation annotation : declaredAnnotations) {
            annotation.getClass();
            Class annotationType = KClasses.javaClass(KClasses.annotationClass(annotation));
            ClassIdentifier classId = ClassIds.classIdOf(annotationType);
            QualifiedName name = classId.asSingleName();
            ArgumentVisitor argumentVisitor;
            // The Metadata annotation and the serialized IR annotation each get their own reader.
            // Other annotations are checked against the legacy header kinds.
            if (name.equals(AnnotationNames.metadata)) {
                argumentVisitor = new MetadataArgumentVisitor(visitor, (byte) 23);
            } else if (name.equals(AnnotationNames.serializedIr)) {
                argumentVisitor = new SerializedIrVisitor(visitor);
            } else if (!HeaderVisitor.ignoreOldAnnotations && visitor.headerKind == null) {
                HeaderKind kind = (HeaderKind) HeaderVisitor.headerKinds.get(classId);
                if (kind != null) {
                    visitor.headerKind = kind;
                    argumentVisitor = new LegacyHeaderVisitor(visitor);
                } else {
                    argumentVisitor = null;
                }
            } else {
                argumentVisitor = null;
            }
            if (argumentVisitor != null) {
                AnnotationReader.readArguments(argumentVisitor, annotation, annotationType);
            }
        }
        MetadataVersion current = MetadataVersion.current;
        ClassHeader header;
        headerBlock: {
            // Without both a kind and a version there is no header, and the method returns null.
            if (visitor.headerKind != null && visitor.metadataVersion != null) {
                int[] versionNumbers = visitor.metadataVersion;
                // Bit 3 (value 8) of extraInt sets the version's strict flag.
                boolean strict = (visitor.extraInt & 8) != 0 ? true : strictDefault;
                MetadataVersion version = new MetadataVersion(versionNumbers, strict);
                // An incompatible version moves the data into incompatibleData. The header is
                // still built, with data null.
                if (!version.isCompatibleWith(current)) {
                    visitor.incompatibleData = visitor.data;
                    visitor.data = null;
                } else {
                    HeaderKind kind = visitor.headerKind;
                    // For a compatible class, file facade or multifile part, missing data yields
                    // null rather than a header.
                    if ((kind == HeaderKind.CLASS || kind == HeaderKind.FILE_FACADE || kind == HeaderKind.MULTIFILE_CLASS_PART)
                            && visitor.data == null) {
                        header = null;
                        break headerBlock;
                    }
                }
                String[] serializedIr = visitor.serializedIr;
                if (serializedIr != null) {
                    ByteDecoding.decodeBytes(serializedIr);
                }
                HeaderKind kind = visitor.headerKind;
                String[] data = visitor.data;
                String[] incompatibleData = visitor.incompatibleData;
                String[] strings = visitor.strings;
                String extraString = visitor.extraString;
                int extraInt = visitor.extraInt;
                // The header gathers whatever the visitor collected, with the version checked
                // above.
                header = new ClassHeader(kind, version, data, incompatibleData, strings, extraString, extraInt);
            } else {
                header = null;
            }
        }
        if (header == null) {
            return null;
        }
        return new KotlinClassInfo(klass, header);
    }

    // Yields the current coroutine: re-dispatches it, or runs queued unconfined tasks when the dispatcher is unconfined.
    public static final Object runOnDispatcher(Continuation2 continuation) {
        // Suspends the caller once so other work can run, then resumes it with Unit.
        CoroutineContext context = continuation.getContext();
        // Throws here if the context's job is no longer active, before any dispatch.
        JobChecks.ensureActive(context);
        InterceptedContinuation intercepted = Intercepts.intercepted(continuation);
        ResumableTaskLike task;
        // A continuation that is not a dispatchable task is not suspended; Unit is returned at
        // once.
        if (intercepted instanceof ResumableTaskLike) {
            task = (ResumableTaskLike) intercepted;
        } else {
            task = null;
        }
        Object result;
        Object value;
        if (task != null) {
            TaskDispatcher dispatcher = task.dispatcher;
            if (DispatchChecks.isDispatchNeeded(dispatcher, context)) {
                // The task resumes with Unit, and COROUTINE_SUSPENDED tells the caller to suspend
                // until the dispatcher runs it.
                Unit unit = (Unit) (task.state = Unit.INSTANCE);
                task.resumeMode = 1;
                dispatcher.dispatchYield(context, task);
                value = unit;
                result = CoroutineMarkers.COROUTINE_SUSPENDED;
            } else {
                // When no dispatch is needed, the YieldContext lets dispatchYield report whether
                // the dispatcher is unconfined.
                YieldContext yieldContext = new YieldContext(YieldContext.key);
                CoroutineContext yieldingContext = context.plus(yieldContext);
                value = Unit.INSTANCE;
                task.state = value;
                task.resumeMode = 1;
                dispatcher.dispatchYield(yieldingContext, task);
                // A confined dispatcher has taken the task, so the caller suspends.
                if (yieldContext.dispatcherWasUnconfined) {
                    EventLoop eventLoop = EventLoops.current();
                    TaskQueue queue = eventLoop.unconfinedQueue;
                    // With an empty or missing unconfined queue, there is nothing to yield to and
                    // Unit is returned immediately.
                    if (queue != null ? !queue.isEmpty() : false) {
                        // 4294967296 is 2^32. A count at or above it hands the task to the event
                        // loop's queue and suspends, instead of running it here.
                        if (eventLoop.useCount >= 4294967296L) {
                            task.state = value;
                            task.resumeMode = 1;
                            eventLoop.dispatchUnconfined(task);
                            result = CoroutineMarkers.COROUTINE_SUSPENDED;
                        } else {
                            // Otherwise the task runs on this thread and the unconfined queue is
                            // drained until empty. The use count is raised first and lowered on
                            // every exit path, including a rethrown failure.
                            eventLoop.incrementUseCount(true);
                            try {
                                task.run();
                                while (eventLoop.processUnconfinedEvent()) {}
                            } catch (Throwable e) {
                                try {
                                    // A failure from the task is passed to its own handler. Only a
                                    // failure inside the handler is rethrown.
                                    task.handleFatalException(e);
                                } catch (Throwable e1) {
                                    eventLoop.decrementUseCount(true);
                                    throw e1;
                                }
                            }
                            eventLoop.decrementUseCount(true);
                            result = Unit.INSTANCE;
                            value = result;
                        }
                    } else {
                        result = Unit.INSTANCE;
                        value = result;
                    }
                } else {
                    result = CoroutineMarkers.COROUTINE_SUSPENDED;
                }
            }
        } else {
            result = Unit.INSTANCE;
            value = result;
        }
        // Returns the suspended marker if the task was dispatched, and Unit otherwise.
        if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return result;
        }
        return value;
    }

    /**
     * Narrows to int, failing the argument check when bits are lost. 2147483648L narrows to
     * -2147483648, which differs, so it fails.
     */
    public static int checkedCast(long value) {
        int narrowed = (int) value;
        Checks.checkArgument("Out of range: %s", value, narrowed == value);
        return narrowed;
    }

    /**
     * Saturates instead of wrapping: 3000000000L gives Integer.MAX_VALUE, and -3000000000L gives
     * Integer.MIN_VALUE.
     */
    public static int clampToInt(long value) {
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    /**
     * Builds the adapter from an array with one item per entry, in the same order.
     */
    public static ItemAdapter buildAdapter(Context context, List list) {
        ArrayList list2 = new ArrayList<>();
        for (AdapterEntry entry : (List<AdapterEntry>) list) {
            // All divider entries share the single AdapterItem.divider instance.
            if (entry.isDivider) {
                list2.add(AdapterItem.divider);
            } else {
                list2.add(new AdapterItem(entry.primary, entry.secondary));
            }
        }
        return new ItemAdapter(context, (AdapterItem[]) list2.toArray(new AdapterItem[0]));
    }

    // Capacity that holds the expected number of entries without rehashing at the default load factor.
    public static LinkedHashMap newLinkedHashMapWithExpectedSize(int expectedSize) {
        // Below 3 the capacity is expectedSize + 1, so 2 gives 3. Otherwise it is size / 0.75 + 1,
        // so 12 gives 17, and from 2^30 it caps at Integer.MAX_VALUE. A size under -1 gives a
        // negative capacity, which LinkedHashMap rejects.
        return new LinkedHashMap<>(expectedSize < 3 ? expectedSize + 1
                : expectedSize < 1073741824 ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE);
    }

    // Big-endian int from the first four bytes.
    public static int fromByteArray(byte[] bytes) {
        // Reads bytes 0 to 3 with the most significant byte first; anything past index 3 is
        // ignored. For example, {0x01, 0x02, 0x03, 0x04} gives 0x01020304.
        int length = bytes.length;
        if ((length >= 4 ? 1 : 0) != 0) {
            // The sign extension of bytes[0] is pushed out by the 24-bit shift. The other bytes
            // are masked with 0xff so they cannot spread sign bits.
            int high = bytes[0] << 24;
            int second = bytes[1] & 0xff;
            int third = bytes[2] & 0xff;
            return bytes[3] & 0xff | (high | second << 16 | third << 8);
        }
        // A shorter array reports, for example, "array too small: 3 < 4" through failArgument.
        SharedHelper.failArgument(MessageFormats.format("array too small: %s < %s", length, 4));
        return 0;
    }

    /**
     * Unboxes a collection of numbers into an int array, in iteration order.
     */
    public static int[] toIntArray(AbstractCollection collection) {
        // An IntArrayView copies just its own window, [start, end), of the backing array.
        if (collection instanceof IntArrayView) {
            IntArrayView view = (IntArrayView) collection;
            return Arrays.copyOfRange(view.array, view.start, view.end);
        }
        Object[] boxed = collection.toArray();
        int length = boxed.length;
        int[] values = new int[length];
        for (int i = 0; i < length; i++) {
            Object element = boxed[i];
            // A null element throws NullPointerException, and a non-Number element fails the cast.
            element.getClass();
            values[i] = ((Number) element).intValue();
        }
        return values;
    }

    /**
     * Exposes int values as a List.
     */
    public static List asList(int... values) {
        int length = values.length;
        if (length == 0) {
            // No values give the shared empty list.
            return Collections.EMPTY_LIST;
        }
        // Otherwise the view spans the whole array, from 0 to length.
        return new IntArrayView(0, length, values);
    }

    /**
     * Parses an optional '-' followed by decimal digits. It returns null for an empty string, a
     * lone '-', any character whose table digit is not 0 to 9, long overflow, or a result outside
     * int range.
     */
    public static Integer tryParseInt(String s) {
        s.getClass();
        Long parsed;
        parse: {
            if (!s.isEmpty()) {
                int index = 0;
                char first = s.charAt(0);
                // Only '-' is treated as a sign here; the first digit starts after it.
                if (first == '-') {
                    index = 1;
                }
                if (index != s.length()) {
                    int next = index + 1;
                    char firstDigitChar = s.charAt(index);
                    byte digit;
                    // Characters at or above 128 get -1, so any non-ASCII character ends parsing
                    // with null.
                    if (firstDigitChar < '\u0080') {
                        digit = DigitTable.values[firstDigitChar];
                    } else {
                        byte[] table = DigitTable.values;
                        digit = -1;
                    }
                    if (digit >= 0 && digit < 10) {
                        // Accumulates negatively so that Long.MIN_VALUE can be represented.
                        long accumulator = -digit;
                        // Trace "-42": 4 gives -4, then '2' gives -40 - 2 = -42. At the end the
                        // leading '-' keeps -42 as it is.
                        while (true) {
                            if (next >= s.length()) {
                                if (first == '-') {
                                    parsed = accumulator;
                                    break parse;
                                }
                                // A positive input equal in magnitude to Long.MIN_VALUE cannot be
                                // negated, so it yields null.
                                if (accumulator == Long.MIN_VALUE) {
                                    break;
                                }
                                parsed = -accumulator;
                                break parse;
                            }
                            int after = next + 1;
                            char current = s.charAt(next);
                            byte currentDigit;
                            if (current < '\u0080') {
                                currentDigit = DigitTable.values[current];
                            } else {
                                byte[] table = DigitTable.values;
                                currentDigit = -1;
                            }
                            // -922337203685477580 is Long.MIN_VALUE / 10. Below it, multiplying by
                            // 10 would overflow.
                            if (currentDigit < 0 || currentDigit >= 10 || accumulator < -922337203685477580L) {
                                break;
                            }
                            long scaled = accumulator * 10L;
                            long digitValue = currentDigit;
                            // After scaling, subtracting the digit must not drop below
                            // Long.MIN_VALUE.
                            if (scaled < Long.MIN_VALUE + digitValue) {
                                break;
                            }
                            accumulator = scaled - digitValue;
                            next = after;
                        }
                    }
                }
            }
            parsed = null;
        }
        // Values that fit a long but not an int return null: "2147483648" yields null, while
        // "-2147483648" yields Integer.MIN_VALUE.
        if (parsed != null && parsed.longValue() == parsed.intValue()) {
            return parsed.intValue();
        }
        return null;
    }

}
