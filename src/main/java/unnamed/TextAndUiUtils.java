/*
 * Provides static helpers of several kinds. Four composable-style screens each open a restart
 * group and fold per-parameter change bits into a "dirty" mask. Each rebuilds only when that mask
 * shows a change, reuses remembered values between passes, and registers an updater so the runtime
 * can call it again with the same arguments. Text helpers turn packed unit values into pixel sizes
 * and Android spans. Smaller utilities double a 16-byte block, read a long as unsigned, load a
 * WebView provider factory by reflection and tie a composition's disposal to a lifecycle.
 * Instances report their Kotlin simple class name from toString and hashCode.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Abstract base whose instances differ only through the kind byte, which selects how hashCode and
 * toString behave; every other member is static.
 */
public abstract class TextAndUiUtils implements ChunkCodec {
    
    public static final int TYPE_DEFAULT = 0;
    /**
     * Selects the branch in hashCode and toString; 1 uses the simple class name, and any other
     * value, such as TYPE_DEFAULT, falls back to Object's behaviour.
     */
    public final byte kind;


    /**
     * The only constructor shown fixes kind at 1, so instances built through it use the class-name
     * hashCode and toString.
     */
    public TextAndUiUtils() {
        kind = 1;
    }
    
    /**
     * Unpacks radius into its x (high 32 bits) and y (low 32 bits) float halves and repacks them
     * with the same layout. The one packed value is then given to all four corners of the
     * RoundRect, so isUniform holds for the result when x and y share the same bits.
     */
    public static final RoundRect createCornerRadii(float left, float top, float right, float bottom, long radius) {
        float radiusX = Float.intBitsToFloat((int) (radius >> 32));
        float radiusY = Float.intBitsToFloat((int) (radius & 0xFFFFFFFFL));
        long corner = (long) Float.floatToRawIntBits(radiusX) << 32
                | 0xFFFFFFFFL & Float.floatToRawIntBits(radiusY);
        return new RoundRect(left, top, right, bottom, corner, corner, corner, corner);
    }

    /**
     * Renders title and items inside a Card, skipping work when none of its inputs changed since
     * the last pass.
     */
    public static final void ShowLabeledList(int changed, final Composer composer, Modifier2 modifier, String title, List<String> items) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-182124616);
        // Each parameter owns a 3-bit slot in dirty: title uses 2/4, items 16/32 and modifier
        // 128/256. The lower value of each pair means unchanged and the higher means changed.
        int dirty = changed;
        if (composerImpl.changed(title)) dirty |= 4;
        else dirty |= 2;
        if (composerImpl.changed(items)) dirty |= 32;
        else dirty |= 16;
        if (composerImpl.changed(modifier)) dirty |= 256;
        else dirty |= 128;
        // 0x93 keeps bit 0 and the unchanged bit of every slot. Example: all three unchanged gives
        // 2|16|128 = 146, so the body is skipped; if items changed, 16 is absent and the masked
        // value is 130, so the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ContentOptions config = (ContentOptions) composerImpl.consume(LocalWidgetConfig.INSTANCE);
            // dirty >> 6 & 14 moves the modifier slot (bits 7 to 9) down to slot 0, matching
            // Card's first parameter.
            AppUtils7.Card(modifier, null, 0L, ComposableLambdas.composableLambda(604150565, new ComposeLambda2(config, title, items, (byte) 20), composerImpl), composerImpl, (dirty >> 6 & 14 | 0xC00), 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        // The updater stores the caller's original changed flags rather than dirty, so a restart
        // recomputes the comparisons from scratch.
        if (scope != null) scope.updater = new LabeledListUpdater(title, items, modifier, changed);
    }

    /**
     * Lays out items in a lazy row whose content lambda is remembered and rebuilt only when items,
     * team, selectable or itemContent change.
     */
    public static final void ShowSelectableItems(Modifier2 modifier, List<String> items, Team team, boolean selectable, Function2<? super Composer, ? super Integer, Unit> itemContent, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(31322028);
        int modifierDefault = defaults & 1;
        Modifier2 currentModifier = modifier;
        int dirty;
        // Bit 1 of defaults means modifier was not supplied. Its slot is then forced to 6 so it
        // never triggers execution, and the caller's slot bits are trusted when already non-zero.
        if (modifierDefault != 0) dirty = changed | 6;
        else if ((changed & 6) == 0) dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        else dirty = changed;

        // Bit 64 of changed tells the code to compare items by instance instead of by equality;
        // the slot is only computed when the caller left it at zero.
        if ((changed & 48) == 0) dirty |= ((changed & 64) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 32 : 16;
        if ((changed & 384) == 0) dirty |= composerImpl.changedInstance(team) ? 256 : 128;

        int selectableDefault = defaults & 8;
        if (selectableDefault != 0) dirty |= 3072;
        else if ((changed & 3072) == 0) dirty |= composerImpl.changedBoolean(selectable) ? 2048 : 1024;

        if ((changed & 24576) == 0) dirty |= composerImpl.changedInstance(itemContent) ? 16384 : 8192;
        
        // 9363 keeps bit 0 and the unchanged bits of the five slots (2, 16, 128, 1024, 8192); the
        // body is skipped only when all five read unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            // Defaults are resolved only on the executing path: modifier becomes
            // Alignment.companion and selectable becomes true.
            if (modifierDefault != 0) currentModifier = Alignment.companion;
            if (selectableDefault != 0) selectable = true;
            composerImpl.consume(LocalWidgetConfig.INSTANCE);
            PaddingInfo padding = PaddingBuilder.of(2, 16.0f);
            BorderConfig border = new BorderConfig(8.0f, true, new Logger3((byte) 0));
            AlignmentSpec arrangement = ColorPalette3.verticalAlignment;
            // Non-short-circuit | makes every changedInstance call run, so the composer records
            // each comparison on every pass. For items, the check is either a changed slot value
            // (32) or, with the instance flag, an instance comparison.
            boolean invalid = ((dirty & 112) == 32 || (dirty & 64) != 0 && composerImpl.changedInstance(items))
                    | composerImpl.changedInstance(team)
                    | (dirty & 57344) == 16384
                    | (dirty & 7168) == 2048;
            
            Object innerContent = composerImpl.rememberedValue();
            
            // Builds a new DispatchLambda5 when an input changed or nothing was remembered yet;
            // otherwise the stored lambda is reused so the row sees the same content object.
            if (invalid || innerContent == ComposerCompanion.Empty) {
                DispatchLambda5 lambda = new DispatchLambda5(items, team, itemContent, selectable, (byte) 4);
                composerImpl.updateRememberedValue(lambda);
                innerContent = lambda;
            }
            Function1 content = (Function1) innerContent;
            // dirty & 14 passes the modifier slot through as slot 0, and 196608 sets extra flag
            // bits for the row.
            RowLayouts.lazyRow(
        currentModifier,
        null,
        padding,
        border,
        arrangement,
        null,
        false,
        content,
        composerImpl,
        (dirty & 14 | 196608),
        202
            );
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart record captures currentModifier, which after execution holds the
            // resolved default rather than the caller's value.
            scope.updater = new ShowSelectableUpdater(currentModifier, items, team, selectable, itemContent, changed, defaults);
        }
    }

    /**
     * Shows a modal sheet whose icon and label depend on weeklyResetInfo and showWeeklyInfo. It
     * starts two one-time effects, one watching onGameExit and one for navigator and
     * weeklyResetInfo.
     */
    public static final void ShowSummaryContent(Modifier2 modifier, ListResponse weeklyResetInfo, int num, Item recipe, FanUserInfo prestige, boolean showWeeklyInfo, Function0<Unit> onGameExit, Navigator2 navigator, Composer composer, int changed) {
        final ComposerImpl composer3 = (ComposerImpl) composer;
        composer3.startRestartGroup(-1952458166);
        
        Modifier2 finalModifier;
        // OR-ing 6 into slot 0 marks modifier as not compared, so it can never cause a rerun on
        // its own.
        int changed3 = changed | 6;

        // Calculate remaining parameter changes
        if ((changed & 48) == 0) {
            changed3 |= (composer3.changedInstance(weeklyResetInfo) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            changed3 |= (composer3.changedInt(num) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            changed3 |= (composer3.changedInstance(recipe) ? 2048 : 1024);
        }
        if ((changed & 24576) == 0) {
            changed3 |= (composer3.changedInstance(prestige) ? 16384 : 8192);
        }
        if ((196608 & changed) == 0) {
            changed3 |= (composer3.changedBoolean(showWeeklyInfo) ? 131072 : 65536);
        }
        if ((1572864 & changed) == 0) {
            changed3 |= (composer3.changedInstance(onGameExit) ? 1048576 : 524288);
        }
        if ((changed & 12582912) == 0) {
            changed3 |= (((changed & 16777216) == 0 ? composer3.changed(navigator) : composer3.changedInstance(navigator)) ? 8388608 : 4194304);
        }
        // 4793490 is the sum of the unchanged bits of slots 1 to 7 (16 up to 4194304) plus 2 from
        // slot 0. Any changed parameter clears its bit and forces execution.
        if (composer3.shouldExecute(changed3 & 1, (changed3 & 4793491) != 4793490)) {
            final Context context = (Context) composer3.consume(LocalContext.INSTANCE);
            final ContentOptions config = (ContentOptions) composer3.consume(LocalWidgetConfig.INSTANCE);
            Object rememberedValue = composer3.rememberedValue();
            SlotMarker empty = ComposerCompanion.Empty;
            // The coroutine scope is created once and then kept across passes; sheet callbacks and
            // content use this same scope.
            if (rememberedValue == empty) {
                rememberedValue = AppUtils.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composer3);
                composer3.updateRememberedValue(rememberedValue);
            }
            CoroutineScope2 scope = (CoroutineScope2) rememberedValue;

            final ColorPalette colors = (ColorPalette) composer3.consume(LocalColors.INSTANCE);

            // 3670016 isolates the onGameExit slot (bits 19 to 21); a value of 1048576 means the
            // caller reported it as changed.
            int exitChanged = changed3 & 3670016;
            // The sheet-state callback is rebuilt when the scope instance changes or onGameExit
            // changed, so it never holds a stale exit callback.
            boolean sheetInvalid = composer3.changedInstance(scope) | exitChanged == 1048576;
            Object confirmChange = composer3.rememberedValue();
            if (sheetInvalid || confirmChange == empty) {
                confirmChange = new ContentLambda(scope, onGameExit, (byte) 17);
                composer3.updateRememberedValue(confirmChange);
            }
            SheetState scoreClickModifier = Layout3.rememberSheetState(6, 0, composer3, (Function1) confirmChange);
            Pair pair;
            // The weekly icon and text are used only when weekly data exists and showWeeklyInfo is
            // false. Otherwise, including when weeklyResetInfo is null, the summary icon and text
            // are chosen.
            if (weeklyResetInfo != null && !showWeeklyInfo) {
                composer3.startReplaceGroup(1061783652);
                Integer weeklyIcon = ResIds.weeklyIcon;
                String weeklyText = JsonStreamUtils.stringResource(2131887459, composer3);
                pair = new Pair<>(weeklyIcon, weeklyText);
                composer3.endReplaceGroup(false);
            } else {
                // The summary branch opens and closes an empty replace group so both branches keep
                // a matching group structure; its text comes from context.getString instead of a
                // composable lookup.
                composer3.startReplaceGroup(1061873645);
                composer3.endReplaceGroup(false);
                Integer summaryIcon = ResIds.summaryIcon;
                String summaryText = context.getString(2131886351);
                pair = new Pair<>(summaryIcon, summaryText);
            }

            int imageId = ((Number) pair.getFirst()).intValue();
            String labelText = (String) pair.getSecond();

            Object rememberedTimestamp = composer3.rememberedValue();
            // A single Clock starting at 0 is remembered and shared by the exit effect and the
            // sheet content, so both see the same timestamp.
            if (rememberedTimestamp == empty) {
                rememberedTimestamp = new Clock(0L);
                composer3.updateRememberedValue(rememberedTimestamp);
            }
            Clock touchTimestamp = (Clock) rememberedTimestamp;

            Unit unit = Unit.INSTANCE;
            boolean exitInvalid = exitChanged == 1048576;
            Object rememberedValue2 = composer3.rememberedValue();
            // Only the onGameExit slot invalidates this effect lambda, because touchTimestamp is
            // remembered and never replaced.
            if (exitInvalid || rememberedValue2 == empty) {
                rememberedValue2 = new ClockSuspendLambda(onGameExit, touchTimestamp, null, (byte) 3);
                composer3.updateRememberedValue(rememberedValue2);
            }
            // Both effects are keyed on Unit.INSTANCE, a constant key, while the remembered
            // lambdas passed in change only as described.
            AppUtils.launchedEffect(composer3, unit, (Function2) rememberedValue2);

            // 29360128 is the navigator slot; 8388608 is its changed value, and bit 16777216
            // switches to an instance comparison, as for items above.
            boolean navigationInvalid = ((29360128 & changed3) == 8388608
                    || (changed3 & 16777216) != 0 && composer3.changedInstance(navigator))
                    | composer3.changedInstance(weeklyResetInfo);
            Object rememberedValue3 = composer3.rememberedValue();

            if (navigationInvalid || rememberedValue3 == empty) {
                rememberedValue3 = new MultiStepSuspendLambda(navigator, weeklyResetInfo, null, (byte) 28);
                composer3.updateRememberedValue(rememberedValue3);
            }

            AppUtils.launchedEffect(composer3, unit, (Function2) rememberedValue3);

            // getClass() throws NullPointerException when the consumed config is null, so a
            // missing value fails at this point.
            config.getClass();

            CornerShape sheetShape = CornerRadius.roundedTop(8.0f, 8.0f, 12);
            // The scrim colour is the accent colour at half alpha; the sheet itself uses
            // sheetColor.
            final long weeklyColor = Color3.withAlpha(0.5f, colors.accentColor);
            final long transparentColor = colors.sheetColor;
            final Composable2 animationSpec = ModifierExtras.slowSpringSpec;
            // The content lambda receives the scope, sheet state and shared clock, so taps inside
            // it act on the same sheet and timestamp as the effects.
            Composable2 content = ComposableLambdas.composableLambda(1978085160,
                    new TextLambda(imageId, labelText, weeklyResetInfo, num, recipe, prestige, scope, scoreClickModifier, onGameExit, touchTimestamp),
                    composer3);
            Alignment companion = Alignment.companion;

            // changed3 >> 18 & 14 moves the onGameExit slot to slot 0, and changed3 << 3 & 112
            // moves slot 0 (value 6) up to slot 1 as 48.
            Layout3.modalSheet(
            onGameExit,
            companion,
            scoreClickModifier,
            0.0f,
            false,
            sheetShape,
            transparentColor,
            0L,
            weeklyColor,
            animationSpec,
            null,
            null,
            content,
            composer3,
            (changed3 >> 18 & 14) | (changed3 << 3 & 112),
            6552
            );
            // After execution the restart record is given Alignment.companion, not the caller's
            // modifier.
            finalModifier = companion;
        } else {
            composer3.skipToGroupEnd();
            finalModifier = modifier;
        }

        ScopeUpdateRecord updateRecord = composer3.endRestartGroup();
        if (updateRecord != null) {
            updateRecord.updater = new SummaryUpdater(finalModifier, weeklyResetInfo, num, recipe, prestige, showWeeklyInfo, onGameExit, navigator, changed);
        }
    }

    /**
     * Builds the answer screen in nested nodes: an outer box holding a close button and a column.
     * The column contains the image, answer text, an XP row, item summary, a bordered card with a
     * chronometer chip, and a full-width button.
     */
    public static final void ShowAnswerDetails(int imageRes, String answerText, ListResponse weeklyResetInfo, final int earnedXp, Item recipe, FanUserInfo prestige, long elapsedTime, Function0<Unit> onNavigateChallenge, Composer composer, int changed) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(852603257);
        // imageRes is always compared, with no check of the caller's slot bits, and its result
        // goes into slot 0.
        int dirty = (composerImpl.changedInt(imageRes) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(answerText) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(weeklyResetInfo) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInt(earnedXp) ? 2048 : 1024;
        }
        // recipe and prestige are compared on every pass, whatever the caller's bits say.
        dirty |= composerImpl.changedInstance(recipe) ? 16384 : 8192;
        dirty |= composerImpl.changedInstance(prestige) ? 131072 : 65536;
        if ((changed & 1572864) == 0) {
            dirty |= composerImpl.changedLong(elapsedTime) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composerImpl.changedInstance(onNavigateChallenge) ? 8388608 : 4194304;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 4793491) != 4793490)) {
            Context context = (Context) composerImpl.consume(LocalContext.INSTANCE);
            final ContentOptions config = (ContentOptions) composerImpl.consume(LocalWidgetConfig.INSTANCE);
            final ColorPalette colorPalette = (ColorPalette) composerImpl.consume(LocalColors.INSTANCE);
            Alignment alignment = Alignment.companion;

            // Outer box
            Modifier2 boxModifier = ModifierFactory.fillMaxWidth(alignment, 1.0f);
            // Each layout node follows the same sequence: measure policy, key hash, local map and
            // materialized modifier, then begin a node group. Create or reuse the node, then set
            // policy, locals, key and modifier. Every group opened here must be closed later in
            // reverse order.
            BoxPolicy boxPolicy = ItemDrawer.boxMeasurePolicy(ColorPalette3.defaultBoxAlignment, false);
            int boxKey = Long.hashCode(composerImpl.currentKey);
            CompositionLocalMap boxLocalMap = composerImpl.localMap();
            Modifier2 boxMaterialized = AppUtils7.materializeModifier(composerImpl, boxModifier);
            ComposeUiNode.companion.getClass();
            composerImpl.beginNodeGroup();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = ContentAlignment.nodeConstructor;
            // inserting is true on the first composition, when the node must be created; later
            // passes reuse the existing node.
            if (inserting) composerImpl.createNode(nodeFactory);
            else composerImpl.useNode();
            ComposeSetter setMeasurePolicy = ComposeSetters.setMeasurePolicy;
            Id3Utils.updateState(composerImpl, boxPolicy, setMeasurePolicy);
            ComposeSetter setLocalMap = ComposeSetters.setLocalMap;
            Id3Utils.updateState(composerImpl, boxLocalMap, setLocalMap);
            Integer boxKeyValue = boxKey;
            ComposeSetter setKeyHash = ComposeSetters.setCompositeKeyHash;
            Id3Utils.updateState(composerImpl, boxKeyValue, setKeyHash);
            Id3Utils.applyKeyUpdate(composerImpl);
            ComposeSetter setModifier = ComposeSetters.setModifier;
            Id3Utils.updateState(composerImpl, boxMaterialized, setModifier);

            config.getClass();
            Modifier2 closeModifier = ComposeHelpers3.align(PaddingBuilder.paddingAll(alignment, 12.0f), ColorPalette3.cornerAlignment);
            Composable2 closeIcon = ComposableLambdas.composableLambda(577675037, new ItemLambda(colorPalette, (byte) 2), composerImpl);
            // onNavigateChallenge sits in slot 7 (bits 22 to 24); >> 21 & 14 moves it to slot 0
            // for iconButton, and the same value is reused for the bottom button.
            int callbackFlags = dirty >> 21 & 14;
            WidgetUtils.iconButton(onNavigateChallenge, closeModifier, false, null, null, closeIcon, composerImpl, callbackFlags | 0x180000, 60);

            // Main column
            Modifier2 columnModifier = PaddingBuilder.padding(alignment, 0.0f, 56.0f, 0.0f, 0.0f, 13);
            HorizontalAlignment columnAlignment = ColorPalette3.columnHorizontalAlignment;
            ColumnMeasure columnPolicy = ColumnPolicies.columnMeasurePolicy(Constraints.top, columnAlignment, composerImpl, 48);
            int columnKey = Long.hashCode(composerImpl.currentKey);
            CompositionLocalMap columnLocalMap = composerImpl.localMap();
            Modifier2 columnMaterialized = AppUtils7.materializeModifier(composerImpl, columnModifier);
            composerImpl.beginNodeGroup();
            if (composerImpl.inserting) composerImpl.createNode(nodeFactory);
            else composerImpl.useNode();
            Id3Utils.updateState(composerImpl, columnPolicy, setMeasurePolicy);
            Id3Utils.updateState(composerImpl, columnLocalMap, setLocalMap);
            // The column and later nodes pass their key hash through StringFormat.updateInt, while
            // the box passed a boxed Integer to updateState.
            StringFormat.updateInt(columnKey, composerImpl, setKeyHash, composerImpl);
            Id3Utils.updateState(composerImpl, columnMaterialized, setModifier);
            Images.image(IconsHolder.painterResource(imageRes, 0, composerImpl), "AnswerSelected", ModifierFactory.size(PaddingBuilder.paddingAll(alignment, 12.0f), 96.0f), null, null, 0.0f, null, composerImpl, 56, 120);

            Modifier2 answerModifier = PaddingBuilder.padding(alignment, 0.0f, 12.0f, 0.0f, 4.0f, 5);
            // Locale.ROOT keeps the upper-casing the same under every device locale; a null
            // answerText throws here.
            String upperAnswer = answerText.toUpperCase(Locale.ROOT);
            FontCollection fontFamily = TypeFaces.displayFamily;
            FontWeight2 headlineWeight = FontWeight2.headlineWeight;
            long answerSize = TextUnits.sp(26);
            TextStyle3 labelStyle = new TextStyle3(0L, answerSize, headlineWeight, fontFamily, 0L, 0, 0L, 16777177);
            long accentColor = colorPalette.accentColor;
            long cardColor = colorPalette.cardColor;
            BasicText.text(upperAnswer, answerModifier, accentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 131064);

            Modifier2 modifier141 = PaddingBuilder.padding(alignment, 0.0f, 12.0f, 0.0f, 0.0f, 13);
            String prestigeText = JsonStreamUtils.stringResource(2131887462, composerImpl);
            ScreenHelper typographyKey = LocalTypography.INSTANCE;
            TextStyle3 labelStyle2 = ((Typography2) composerImpl.consume(typographyKey)).body;
            BasicText.text(prestigeText, modifier141, colorPalette.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle2, composerImpl, 0, 0, 131064);

            // XP row
            Modifier2 modifier143 = PaddingBuilder.padding(alignment, 0.0f, 12.0f, 0.0f, 0.0f, 13);
            AlignmentSpec rowAlignment = ColorPalette3.rowVerticalAlignment;
            HorizontalArrangement startArrangement = Constraints.start;
            BoxMeasure measureRow = AppUtils2.rowMeasurePolicy(startArrangement, rowAlignment, composerImpl, 48);
            int rowKey = Long.hashCode(composerImpl.currentKey);
            CompositionLocalMap rowLocalMap = composerImpl.localMap();
            Modifier2 modifier145 = AppUtils7.materializeModifier(composerImpl, modifier143);
            composerImpl.beginNodeGroup();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Id3Utils.updateState(composerImpl, measureRow, setMeasurePolicy);
            Id3Utils.updateState(composerImpl, rowLocalMap, setLocalMap);
            StringFormat.updateInt(rowKey, composerImpl, setKeyHash, composerImpl);
            Id3Utils.updateState(composerImpl, modifier145, setModifier);
            final ImageResource xpIcon = VectorIcons.vectorResource(ResIds.xpIcon, composerImpl);
            IconRenderer.icon(xpIcon, JsonStreamUtils.stringResource(2131886734, composerImpl), ModifierFactory.size(PaddingBuilder.padding(alignment, 0.0f, 0.0f, 4.0f, 0.0f, 11), 32.0f), colorPalette.textColor, composerImpl, 0, 0);
            // Missing weekly data counts as 0 XP. Example: gameXP 1200 and earnedXp 50 format
            // 1250.
            int totalXp = weeklyResetInfo != null ? weeklyResetInfo.gameXP : 0;
            String xpText = ScopeHelpers.formatNumber(totalXp + earnedXp);
            FontWeight2 valueWeight = FontWeight2.valueWeight;
            long xpSize = TextUnits.sp(34);
            TextStyle3 labelStyle3 = new TextStyle3(0L, xpSize, valueWeight, fontFamily, 0L, 0, 0L, 16777177);
            BasicText.text(xpText, null, colorPalette.textColor, 0L, null, 0L, new TextOverflowPolicy(3), 0L, 0, false, 0, 0, null, labelStyle3, composerImpl, 0, 0, 130042);
            // Closes the XP row group; the column and box stay open.
            composerImpl.endReplaceGroup(true);

            Modifier2 modifier167 = PaddingBuilder.paddingSymmetricDefaults(alignment, 0.0f, 12.0f, 1);
            String timeText = JsonStreamUtils.stringResource(2131887433, composerImpl);
            TextStyle3 timeStyle = ((Typography2) composerImpl.consume(typographyKey)).body;
            BasicText.text(timeText, modifier167, colorPalette.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, timeStyle, composerImpl, 0, 0, 131064);

            // dirty >> 9 & 1008 moves recipe (slot 4) and prestige (slot 5) to slots 1 and 2,
            // matching their positions in itemSummary.
            IconButtonTool.itemSummary(null, recipe, prestige, composerImpl, dirty >> 9 & 1008);

            // Bordered card row
            Modifier2 cardOuterModifier = PaddingBuilder.padding(ModifierFactory.fillMaxWidth(alignment, 1.0f), 16.0f, 0.0f, 16.0f, 16.0f, 2);
            ShapeSpec cardShape = ColorScheme.cardShape;
            // Border is applied before the 12.0f padding, so the padding lies inside the border.
            Modifier2 cardContentModifier = PaddingBuilder.paddingAll(ModifierExtras.border(cardOuterModifier, 1.0f, cardColor, cardShape), 12.0f);

            // spaceBetween pushes the label and the chronometer chip to opposite ends of the card.
            BoxMeasure cardMeasurePolicy = AppUtils2.rowMeasurePolicy(Constraints.spaceBetween, rowAlignment, composerImpl, 54);

            int cardRestartId = Long.hashCode(composerImpl.currentKey);
            CompositionLocalMap cardCompositionLocalMap = composerImpl.localMap();
            Modifier2 cardViewModifier = AppUtils7.materializeModifier(composerImpl, cardContentModifier);
            composerImpl.beginNodeGroup();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Id3Utils.updateState(composerImpl, cardMeasurePolicy, setMeasurePolicy);
            Id3Utils.updateState(composerImpl, cardCompositionLocalMap, setLocalMap);
            StringFormat.updateInt(cardRestartId, composerImpl, setKeyHash, composerImpl);
            Id3Utils.updateState(composerImpl, cardViewModifier, setModifier);

            Modifier2 submittedLabelModifier = PaddingBuilder.paddingSymmetricDefaults(alignment, 12.0f, 0.0f, 2);
            String submittedLabelText = JsonStreamUtils.stringResource(2131886354, composerImpl);
            TextStyle3 submittedTextStyle = ((Typography2) composerImpl.consume(typographyKey)).label;
            BasicText.text(submittedLabelText, submittedLabelModifier, colorPalette.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, submittedTextStyle, composerImpl, 0, 0, 131064);

            // Rounded chip holding the chronometer
            Modifier2 chronoCardModifier = PaddingBuilder.paddingSymmetric(
                    Modifier3.background(
                            ClipModifiers.clip(ModifierFactory.wrapContentSize(alignment), CornerRadius.fullyRounded),
                            cardColor,
                            cardShape),
                    8.0f,
                    4.0f);

            BoxMeasure chronoAlignPolicy = AppUtils2.rowMeasurePolicy(startArrangement, rowAlignment, composerImpl, 48);
            int chronoRestartId = Long.hashCode(composerImpl.currentKey);
            CompositionLocalMap chronoCompositionLocalMap = composerImpl.localMap();
            Modifier2 chronoAlignViewModifier = AppUtils7.materializeModifier(composerImpl, chronoCardModifier);
            composerImpl.beginNodeGroup();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Id3Utils.updateState(composerImpl, chronoAlignPolicy, setMeasurePolicy);
            Id3Utils.updateState(composerImpl, chronoCompositionLocalMap, setLocalMap);
            StringFormat.updateInt(chronoRestartId, composerImpl, setKeyHash, composerImpl);
            Id3Utils.updateState(composerImpl, chronoAlignViewModifier, setModifier);

            final ImageResource chronoIcon = VectorIcons.vectorResource(ResIds.chronoIcon, composerImpl);
            IconRenderer.icon(chronoIcon, "Chrono", ModifierFactory.size(PaddingBuilder.padding(alignment, 0.0f, 0.0f, 4.0f, 0.0f, 11), 16.0f), colorPalette.accentColor, composerImpl, 48, 0);

            // The elapsed time is formatted with the Context taken from the composition, so its
            // text depends on the current resources.
            String formattedTime = WidgetUtils.formatElapsedTime(elapsedTime, context);
            TextStyle3 timeTextStyle = TextStyle3.copy(((Typography2) composerImpl.consume(typographyKey)).timer, 0L, 0L, valueWeight, null, 0L, 0L, null, 16777211);
            BasicText.text(formattedTime, null, colorPalette.accentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, timeTextStyle, composerImpl, 0, 0, 131066);
            // The first call closes the chronometer chip and the second closes the bordered card.
            composerImpl.endReplaceGroup(true);
            composerImpl.endReplaceGroup(true);

            PaddingInfo buttonPadding = SharedUtils3.contentPadding;
            ComposeDefaults4 buttonColors = SharedUtils3.buttonColors(
                    colorPalette.buttonColor,
                    0L,
                    0L,
                    0L,
                    composerImpl, 14
            );
            CornerShape shape = CornerRadius.rounded(2.0f);
            Modifier2 buttonModifier = ModifierFactory.fillMaxWidth(PaddingBuilder.paddingSymmetric(alignment, 16.0f, 8.0f), 1.0f);
            // The bottom button uses the same onNavigateChallenge as the close icon, so both
            // controls lead to one action.
            SharedUtils4.button(
                    onNavigateChallenge,
                    buttonModifier,
                    false,
                    shape,
                    buttonColors,
                    null,
                    null,
                    null,
                    ComposableLambdas.composableLambda(1181938789, new ContentLambdaTwo(colorPalette, config, (byte) 2), composerImpl),
                    composerImpl,
                    callbackFlags | 0x30000000, 484
            );
            // These two calls close the main column and then the outer box, balancing the node
            // groups opened at the top.
            composerImpl.endReplaceGroup(true);
            composerImpl.endReplaceGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updater = new AnswerUpdater(imageRes, answerText, weeklyResetInfo, earnedXp, recipe, prestige, elapsedTime, onNavigateChallenge, changed);
        }

    }

    /**
     * Returns silently for any non-null value; a null triggers Checks.fail with a message built
     * around the index.
     */
    public static void requireNonNullAtIndex(int index, Object value) {
        if (value != null) {
            return;
        }
        // The capacity adds 9 for the "at index " prefix. Example: index 12 has 2 digits, giving a
        // builder of size 11.
        int length = String.valueOf(index).length();
        Checks.fail(StringFormat.formatWithPrefix(index, "at index ", new StringBuilder(length + 9)));
    }

    /**
     * Registers an observer that disposes the composition and returns an ActionInvoker holding the
     * lifecycle and observer. It returns null when the lifecycle is not past DESTROYED.
     */
    public static final ActionInvoker disposeOnDestroy(Composition composition, Lifecycle lifecycle) {
        // compareTo against DESTROYED must be strictly greater, so a lifecycle already in that
        // state takes the logging branch.
        if (lifecycle.currentState().compareTo(LifecycleState.DESTROYED) > 0) {
            LifecycleObserver disposeOnDestroy = new LifecycleObserver(composition, (byte) 5);
            lifecycle.addObserver(disposeOnDestroy);

            return new ActionInvoker(lifecycle, disposeOnDestroy, (byte) 14);
        } else {
            AutofillFillHelper.logMessage("Cannot configure ", composition,
                    " to disposeComposition at Lifecycle ON_DESTROY: ", lifecycle, "is already destroyed");
            return null;
        }
    }


    /**
     * True only when every corner holds the same packed radius and that radius has identical x and
     * y bits. The comparison is on raw bits, so equal floats with different bit patterns count as
     * different.
     */
    public static final boolean isUniform(RoundRect rs){
        long value=rs.topLeftRadius;
        if(value>>>32==(value & 4294967295L) && value==rs.topRightRadius &&value==rs.bottomRightRadius
        && value==rs.bottomLeftRadius){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Converts a packed text unit to pixels. An unspecified value returns density unchanged, the
     * first unit type goes through scope.toPx, the second multiplies its number by density, and
     * any other type gives NaN.
     */
    public static final float convertTextUnit(long value, float density, DensityScope
            scope){
        if (TextUnit.equalsRaw(value, TextUnit.Unspecified)) {
            return density;
        }

        long type = TextUnit.typeOf(value);

        if (UnitTypes.matches(type, 0x100000000L)) {
            return scope.toPx(value);
        }

        if (UnitTypes.matches(type, 0x200000000L)) {
            // Example: a second-type value of 1.5 with density 16 returns 24.
            return TextUnit.valueOf(value) * density;
        }

        return Float.NaN;
    }

    /**
     * Like convertTextUnit but without the unspecified check. For the first unit type it switches
     * formulas once the font scale exceeds 1.05.
     */
    public static final float toFontScale(long value, float density, DensityScope scope){
        long type = TextUnit.typeOf(value);

        if (UnitTypes.matches(type, 0x100000000L)) {
            if (scope.getFontScale() > 1.05) {
                long toSp = scope.toSp(density);
                // Above that scale, the result is the value divided by density expressed in the
                // first unit, times density. Example: value 20 with toSp(density) reading 16
                // returns 1.25 * density.
                return TextUnit.valueOf(value) / TextUnit.valueOf(toSp) * density;
            }
            return scope.toPx(value);
        }

        if (UnitTypes.matches(type, 0x200000000L)) {
            return TextUnit.valueOf(value) * density;
        }

        return Float.NaN;
    }

     /**
      * Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
      * covered; the same flag is used by the size and locale spans.
      */
     public static final void setColorSpan(Spannable spannable, long value, int start, int end){
        // A value of 16 is skipped, so no colour span is added for it; every other value is
        // converted with toArgb.
        if(value!=16){
            spannable.setSpan(new ForegroundColorSpan(SizeModifiers.toArgb(value)),start,end,33);
        }
    }

    /**
     * The first unit type becomes an AbsoluteSizeSpan in whole pixels (dip false); the second
     * becomes a RelativeSizeSpan using the number as a multiplier. Other types add no span.
     */
    public static final void setSizeSpan(Spannable spannable, long value, DensityScope scope,int
    start,int end){
        long type=TextUnit.typeOf(value);

        if(UnitTypes.matches(type,0x100000000L)){
            spannable.setSpan(new AbsoluteSizeSpan(FloatRounding.roundToInt(scope.toPx (value)),false)
            ,start,end,33);
            return;
        }
        if(UnitTypes.matches(type,0x200000000L)){
            spannable.setSpan(new RelativeSizeSpan(TextUnit.valueOf(value)),start,end,33);
            return;
        }
    }

    public static final void setLocaleSpan(Spannable spannable, LocaleListData localeListData,
    int start,int end){
        // A null list adds no span.
        if(localeListData!=null){
            // collectionSizeOrDefault supplies the initial capacity, with 10 as the fallback size.
            ArrayList<Locale> arrayList=new ArrayList<>(CollectionUtils.collectionSizeOrDefault(localeListData  ,10));
            for(LocaleEntry localeEntry:(List<LocaleEntry>) localeListData.entries){
                arrayList.add(localeEntry.locale);
            }
            Locale[] arr=new Locale[0];
            Locale[] objArr=arrayList.toArray(arr);
             Locale[] copyOf = Arrays.copyOf(objArr, objArr.length);
             // LocaleList exists only from API 24, so callers on older platforms must not reach
             // this line.
             LocaleList localeList = new LocaleList(copyOf);

                spannable.setSpan(new LocaleSpan(localeList),start,end,33);
                return;
            }
        }

    // Reads the long as unsigned
        public static final double unsignedLongToDouble(long j) {
    // The low 11 bits and the high 53 bits are converted separately. j >>> 11 stays below 2^53, so
    // it converts exactly before being scaled by 2048. Example: j = -1 gives 2047 + (2^53 - 1) *
    // 2048, which is 2^64 - 1 before rounding to a double.
    return ((double) (j & 2047)) + (((double) (j >>> 11)) * 2048.0d);
}
public static final AttestationMechanism createAttestationMechanism(Context context, String str) {
    try {
        // An object is created only when both arguments are non-null and str equals the given
        // literal exactly; every other case returns null.
        if (str == null || context == null || !"FireTVFOSDAT".equals(str)) {
            return null;
        }
        return new AttestationMechanism(context);
    } catch (Exception e) {
        UiHelpers3.logError("Error creating attestation mechanism: " + str, e);
        return null;
    }
}
 /**
  * Null and zero-length strings count as empty; a string of spaces does not.
  */
 public static boolean isNullOrEmpty(String str){
        if(str!=null && str.length()!=0){
            return false;
        }
        return true;
    }

    // Doubles a 16-byte block: shift left by one bit, folding the top bit back in with 0x87
    public static byte[] doubleBlock(byte[] block) {
        // Only 16-byte input is accepted. Other lengths call Logger3.invalidArgument and, if that
        // call returns, yield null; a null array throws on .length.
        if (block.length != 16) {
            Logger3.invalidArgument("value must be a block.");
            return null;
        } else {
            byte[] out = new byte[16];
            
            for(int i = 0; i < 16; ++i) {
                // & 0xFE clears the low bit after the shift, leaving room for the carry taken from
                // the next byte's top bit.
                out[i] = (byte)((block[i] << 1) & 0xFE);

                if (i < 15) {
                    // Set the carry bit from the next byte
                    out[i] = (byte)(out[i] | ((block[i + 1] >> 7) & 1));
                }
            }

            // block[0] >> 7 sign-extends to -1 when the top bit is set, so & 135 gives 0x87;
            // otherwise it gives 0 and out[15] is unchanged. Example: block[0] = 0x80 with all
            // other bytes 0 gives out[15] = 0x87.
            out[15] = (byte)(out[15] ^ ((block[0] >> 7) & 135));

            return out;
        }
    }
    
    /**
     * Stores the boxed value as the current remembered slot and records a key update for key with
     * the composite-key-hash setter.
     */
    public static void updateIntState(int value, int key, Composer composer2){
    ComposeSetter composeSetter=ComposeSetters.setCompositeKeyHash;
    Integer valueOf = value;
    ComposerImpl composerImpl=(ComposerImpl)composer2;
    composerImpl.updateRememberedValue(valueOf);
    composerImpl.recordKeyUpdate(key, composeSetter);

    }

    /**
     * Finds the WebView implementation's class loader, loads SupportLibReflectionUtil through it
     * without initialising the class, and calls its static createWebViewProviderFactory.
     */
    public static InvocationHandler loadSupportLibFactory() throws ClassNotFoundException, IllegalAccessException,
    NoSuchMethodException,InvocationTargetException{
    ClassLoader classLoader;
    // From API 28 the loader comes from ReflectionHelper; older versions read it from WebView's
    // private static getFactory.
    if(Build.VERSION.SDK_INT >=28){
       classLoader = ReflectionHelper.getWebViewClassLoader();
       
    }else{
        Object factory;
        try{
            // Reflection failures on this path are reported and turn into a null result. Failures
            // in the class lookup or factory call below are thrown to the caller instead.
            Method method = WebView.class.getDeclaredMethod("getFactory", new Class[0]);
            method.setAccessible(true);
            factory = method.invoke(null, new Object[0]);
        }catch(NoSuchMethodException | InvocationTargetException | IllegalAccessException e){
            Checks.reportException(e);
            return null;
        }
        classLoader = factory.getClass().getClassLoader();
    }
    // Passing false to Class.forName delays static initialisation until the method call below.
    Class<?> loadSupportLibReflectionUtilClass = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader);
    return (InvocationHandler) loadSupportLibReflectionUtilClass.getDeclaredMethod("createWebViewProviderFactory").invoke(null);

    }
    
    @Override
    public int hashCode() {
        // With kind 1, hashCode is derived from the simple class name, so all instances of one
        // subclass share a hash code.
        return switch (kind) {
            case 1 -> toString().hashCode();
            default -> super.hashCode();
        };
    }
    
    @Override
    public String toString() {
        return switch (kind) {
            // The name comes from the Kotlin class wrapper of the runtime class, so each subclass
            // reports its own simple name rather than this base class's.
            case 1 -> ReflectionFactoryHolder.factory.getOrCreateKotlinClass(getClass()).getSimpleName();
            default -> super.toString();
        };
    }
    
   
}
