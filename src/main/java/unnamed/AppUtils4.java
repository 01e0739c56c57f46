/*
 * Collects static helpers of several kinds: future composition (wrapping, timeouts, transforms,
 * catching handlers and immediate results), two functions that emit layout nodes for a stats
 * ranking screen, and small text, byte, map and screen-size utilities. Most future helpers follow
 * one pattern. They build a result future around the input and register it as a listener on the
 * input, either inline or through a wrapped executor, so the result reacts when the input
 * completes. The two UI functions wrap their work in a restart group and hand the composer a
 * lambda holding their arguments, so they can be re-run later. The remaining helpers read no
 * shared mutable state, so call order does not matter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Abstract only because of createProcessor at the end; every other member is static.
 */
public abstract class AppUtils4 {
    public static final int ZERO = 0;

    /**
     * Returns the input itself when it is already done, so only pending inputs get a wrapper.
     */
    public static InputFuture uncancellableView(InputFuture inputFuture) {
        if (inputFuture.isDone()) {
            return inputFuture;
        }
        UncancellableFuture inputFuture2 = new UncancellableFuture();
        inputFuture2.inputFuture = inputFuture;
        // The wrapper listens on the inline executor, so it runs on whichever thread completes the
        // input.
        inputFuture.addListener(inputFuture2, InlineExecutor.INSTANCE);
        return inputFuture2;
    }

    /**
     * Never blocks: a pending future is reported as an error and null is returned instead of a
     * result.
     */
    public static Object getDoneResult(Future future) throws ExecutionException {
        if (future.isDone()) {
            return AudioState2.getDone(future);
        }
        Logger3.reportError(Messages.format("Future was expected to be done: %s", future));
        return null;
    }

    /**
     * Turns a failed ExecutionException into an unchecked throw. An Error cause is kept distinct
     * in WrappedExecutionError; any other cause goes into UncheckedFailure.
     */
    public static Object getUncheckedResult(PendingValue pendingResult) {
        try {
            return AudioState2.getDone(pendingResult);
        } catch (ExecutionException e) {
            if (e.getCause() instanceof Error) {
                throw new WrappedExecutionError((Error) e.getCause());
            }
            throw new UncheckedFailure(e.getCause(), (byte) 21);
        }
    }

    /**
     * Emits the teams ranking block. When z is set it draws a team card and nothing else. With z
     * false and a non-empty list it lays out a spacer, an upper-cased header, a weighted container
     * fed by a remembered content lambda, a "see all" label and a bottom spacer. With an empty
     * list it only invokes function02.
     */
    public static final void statsRankingTeamsSection(boolean z, List list, Function0 function0, Function1 function1, Function0 function02, ComposeContext composer, int i) {
        // These calls throw NullPointerException for a null list or callback before any group is
        // opened.
        list.getClass();
        function0.getClass();
        function1.getClass();
        function02.getClass();
        ComposerState composerImpl = (ComposerState) composer;
        composerImpl.startRestartGroup(-1517236196);
        int changed = composerImpl.changed(z) ? 4 : 2;
        // Packs one three-bit slot per parameter on top of the caller's bits in i. Slot 0 (z) gets
        // 4 when changed and 2 when not, list gets 32 or 16, function0 256 or 128, and function1
        // 2048 or 1024. function02 is not checked here.
        int changed2 = i | changed | (composerImpl.changed(list) ? 32 : 16) | (composerImpl.changedInstance(function0) ? 256 : 128) | (composerImpl.changedInstance(function1) ? 2048 : 1024);
        // The second argument is false only when the masked bits equal 9362, that is bit 0 clear
        // and each slot unchanged: 2 + 16 + 128 + 1024 plus bit 13 (8192), which only the incoming
        // i can set. In that case the else branch skips to the group end.
        if (composerImpl.shouldExecute(changed2 & 1, (changed2 & 9363) != 9362)) {
            ContentOptions contentOptions = (ContentOptions) composerImpl.consume(LocalWidgetConfig.Local);
            if (z) {
                composerImpl.startReplaceGroup(252572283);
                ApkSigUtil.drawTeamCard(0, composerImpl);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(252749603);
                if (!list.isEmpty()) {
                    composerImpl.startReplaceGroup(252783672);
                    EmptyModifier base = EmptyModifier.Companion;
                    Modifier2 modifier = LabelSource.withTestTag(base, "stats_ranking_teams");
                    LinearMeasurePolicy rowMeasurePolicy = LayoutFactory.rowMeasurePolicy(ArrangementSpec.columnAlignment, ColorPalette3.horizontalStart, composerImpl, 0);
                    // Long.hashCode folds the composer's long key hash into the int that is stored
                    // on the node.
                    int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                    LocalValueMap currentLocals = composerImpl.currentLocals();
                    Modifier2 materializeModifier = HashUtils.setModifier(composerImpl, modifier);
                    UiNode.Companion.getClass();
                    composerImpl.endReplaceableGroup();
                    // While inserting, a fresh node is created; otherwise the existing node at
                    // this position is reused. The four state updates follow in both cases.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(LayoutNodeFactory.Constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Id3Utils.updateState(composerImpl, rowMeasurePolicy, CompositeHelper.SET_MEASURE_POLICY);
                    Id3Utils.updateState(composerImpl, currentLocals, CompositeHelper.BYTE_EIGHT);
                    Id3Utils.updateState(composerImpl, compositeKeyHash, CompositeHelper.SET_COMPOSITE_KEY_HASH);
                    Id3Utils.invalidate(composerImpl);
                    Id3Utils.updateState(composerImpl, materializeModifier, CompositeHelper.BYTE_SEVEN);
                    BundleUtils.addSpacer(contentOptions, base, 24.0f, composerImpl);
                    Modifier2 modifier2 = LabelSource.withTestTag(ComposeUtils2.padFourSidesOrDefault(base, 16.0f, 0.0f, 0.0f, 0.0f, 14), "stats_ranking_header_teams");
                    // Upper-cased with Locale.ROOT so the header does not change with the device
                    // language's casing rules.
                    String upperCase = JsonStreamUtils.getStringResource(2131887302, composerImpl).toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    TextStyle3 textStyle3Copy = TextStyle3.copy(((Typography2) composerImpl.consume(LocalTypography.Local)).titleLarge, 0L, 0L, FontWeight2.Normal, null, 0L, 0L, null, 16777211);
                    TextComposable.Text(upperCase, modifier2, ((ColorPalette) composerImpl.consume(LocalColors.Local)).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3Copy, composerImpl, 0, 0, 131064);
                    Modifier2 modifierWeight = ModifierFactory.weight(ComposeUtils2.padFourSidesOrDefault(base, 0.0f, 16.0f, 0.0f, 16.0f, 5), 1.0f);
                    Padding paddingOf = ComposeUtils2.paddingOf(2, 16.0f);
                    StrokeConfig strokeConfig = new StrokeConfig(8.0f, true, new Logger3((byte) 0));
                    // True only when the list slot reads 32 (changed). It is combined below with
                    // contentOptions identity and the function1 slot being 2048.
                    boolean z2 = (changed2 & 112) == 32;
                    boolean zChanged = composerImpl.changedInstance(contentOptions) | z2 | ((changed2 & 7168) == 2048);
                    Object objDelegateTeamClickToContent = composerImpl.rememberedValue();
                    SentinelValue empty = EmptyMarker.Empty;
                    // The content lambda is rebuilt when any tracked input changed or when the
                    // slot still holds the empty sentinel, which is the case on first composition.
                    // Otherwise the remembered instance is reused.
                    if (zChanged || objDelegateTeamClickToContent == empty) {
                        objDelegateTeamClickToContent = new LambdaDispatcher(list, contentOptions, function1, (byte) 22);
                        composerImpl.updateRememberedValue(objDelegateTeamClickToContent);
                    }
                    ComposeHelpers3.ScaffoldContainer(modifierWeight, null, paddingOf, strokeConfig, null, null, false, (Function1) objDelegateTeamClickToContent, composerImpl, 0, 234);
                    Modifier2 modifier3 = LabelSource.withTestTag(ComposeUtils2.padFourSidesOrDefault(base, 8.0f, 0.0f, 0.0f, 0.0f, 14), "stats_ranking_ranking_see_all_teams");
                    String localizedString = HashCombiner.getLocalizedString(2131887330, composerImpl, Locale.ROOT);
                    // Only a function0 change (slot 2 equal to 256) or an empty slot forces a new
                    // click handler.
                    boolean z3 = (changed2 & 896) == 256;
                    Object objInvoke = composerImpl.rememberedValue();
                    if (z3 || objInvoke == empty) {
                        objInvoke = new ClickHandler(function0, (byte) 29);
                        composerImpl.updateRememberedValue(objInvoke);
                    }
                    MatchUiHelpers2.LabelText(modifier3, localizedString, 0L, null, false, (Function0) objInvoke, composerImpl, 0, 28);
                    UiUtils3.updateNode(composerImpl, ModifierFactory.height(base, 24.0f));
                    // Closes the row node opened above; the next call closes the non-empty replace
                    // group.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(256740450);
                    composerImpl.endGroup(false);
                    // The empty-list callback runs after its empty replace group closes, during
                    // composition itself.
                    function02.invoke();
                }
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, it gets a lambda capturing every argument, including i, so the
        // composer can re-invoke this function unchanged.
        ScopeUpdateRecord scopeUpdateRecordEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.block = new SwitchLambda4(z, list, function0, function1, function02, i);
        }
    }

    /**
     * With z set it draws a fixed-size placeholder layout: a 150-tall rounded background holding
     * nested rows and a column of sized boxes. Otherwise it delegates to composableLambda2.
     */
    public static final void statsRankingHeaderSection(boolean z, ComposableLambda2 composableLambda2, ComposeContext composer, int i) {
        ComposerState composerImpl = (ComposerState) composer;
        composerImpl.startRestartGroup(124443776);
        // Only z gets a slot here (4 changed, 2 unchanged); composableLambda2 is not checked.
        int changed = i | (composerImpl.changed(z) ? 4 : 2);
        // Skipping requires the masked bits 19 to equal 18: bit 0 clear, z unchanged (2) and bit 4
        // set, which only i can provide.
        if (composerImpl.shouldExecute(changed & 1, (changed & 19) != 18)) {
            ContentOptions contentOptions = (ContentOptions) composerImpl.consume(LocalWidgetConfig.Local);
            if (z) {
                composerImpl.startReplaceGroup(747986498);
                long backgroundColor = ColorPalette2.colorSample21;
                ShapeSpec cardShape = ShapeTokens.cardShape;
                EmptyModifier base = EmptyModifier.Companion;
                // The background and shape come before the height in the modifier chain built
                // here.
                Modifier2 modifierHeight = ModifierFactory.height(AppHelpers2.withBackgroundColor(base, backgroundColor, cardShape), 150.0f);
                BoxBuilder boxBuilderCreateBox = ItemDrawer.createBox(ColorPalette3.boxAlignment, false);
                int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                LocalValueMap currentLocals = composerImpl.currentLocals();
                Modifier2 materializeModifier = HashUtils.setModifier(composerImpl, modifierHeight);
                UiNode.Companion.getClass();
                composerImpl.endReplaceableGroup();
                boolean z2 = composerImpl.inserting;
                NodeConstructor constructor = LayoutNodeFactory.Constructor;
                if (z2) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                // Each nested node repeats the same sequence: measure policy, locals, key hash,
                // then the materialized modifier.
                Id3Utils.updateState(composerImpl, boxBuilderCreateBox, CompositeHelper.SET_MEASURE_POLICY);
                Id3Utils.updateState(composerImpl, currentLocals, CompositeHelper.BYTE_EIGHT);
                Integer boxedKeyHash = compositeKeyHash;
                Id3Utils.updateState(composerImpl, boxedKeyHash, CompositeHelper.SET_COMPOSITE_KEY_HASH);
                Id3Utils.invalidate(composerImpl);
                Id3Utils.updateState(composerImpl, materializeModifier, CompositeHelper.BYTE_SEVEN);
                Modifier2 modifier = ComposeUtils2.padFourSidesOrDefault(base, 0.0f, 50.0f, 0.0f, 0.0f, 13);
                LinearMeasurePolicy rowMeasurePolicy = LayoutFactory.rowMeasurePolicy(ArrangementSpec.columnAlignment, ColorPalette3.horizontalStart, composerImpl, 0);
                int compositeKeyHash2 = Long.hashCode(composerImpl.compositeKeyHash);
                LocalValueMap currentLocals2 = composerImpl.currentLocals();
                Modifier2 other = HashUtils.setModifier(composerImpl, modifier);
                composerImpl.endReplaceableGroup();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Id3Utils.updateState(composerImpl, rowMeasurePolicy, CompositeHelper.SET_MEASURE_POLICY);
                Id3Utils.updateState(composerImpl, currentLocals2, CompositeHelper.BYTE_EIGHT);
                StringFormat.setCompositeKeyHash(compositeKeyHash2, composerImpl, CompositeHelper.SET_COMPOSITE_KEY_HASH, composerImpl);
                Id3Utils.updateState(composerImpl, other, CompositeHelper.BYTE_SEVEN);
                Modifier2 modifierWeight = ModifierFactory.weight(base, 1.0f);
                LinearMeasurePolicy rowMeasurePolicy2 = LayoutFactory.rowMeasurePolicy(ArrangementSpec.columnAlignment, ColorPalette3.horizontalCenter, composerImpl, 48);
                int compositeKeyHash3 = Long.hashCode(composerImpl.compositeKeyHash);
                LocalValueMap currentLocals3 = composerImpl.currentLocals();
                Modifier2 other2 = HashUtils.setModifier(composerImpl, modifierWeight);
                composerImpl.endReplaceableGroup();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Id3Utils.updateState(composerImpl, rowMeasurePolicy2, CompositeHelper.SET_MEASURE_POLICY);
                Id3Utils.updateState(composerImpl, currentLocals3, CompositeHelper.BYTE_EIGHT);
                StringFormat.setCompositeKeyHash(compositeKeyHash3, composerImpl, CompositeHelper.SET_COMPOSITE_KEY_HASH, composerImpl);
                Id3Utils.updateState(composerImpl, other2, CompositeHelper.BYTE_SEVEN);
                ItemDrawer.drawBox(BundleUtils.sized(base, 140.0f, 20.0f, null, false), composerImpl, 0);
                composerImpl.endGroup(true);
                contentOptions.getClass();
                Modifier2 modifierPadSymmetricOrDefault = ComposeUtils2.padSymmetricOrDefault(BundleUtils.weightedSize(base, 16.0f, composerImpl, base, 1.0f), 16.0f, 0.0f, 2);
                AlignmentSpec alignmentSpec = ColorPalette3.verticalCenter;
                ColumnMeasure columnMeasureCreateColumnMeasure = BoxLayoutHelper.createColumnMeasure(ArrangementSpec.horizontalAlignment, alignmentSpec, composerImpl, 54);
                int compositeKeyHash4 = Long.hashCode(composerImpl.compositeKeyHash);
                LocalValueMap currentLocals4 = composerImpl.currentLocals();
                Modifier2 modifier2 = HashUtils.setModifier(composerImpl, modifierPadSymmetricOrDefault);
                composerImpl.endReplaceableGroup();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Id3Utils.updateState(composerImpl, columnMeasureCreateColumnMeasure, CompositeHelper.SET_MEASURE_POLICY);
                Id3Utils.updateState(composerImpl, currentLocals4, CompositeHelper.BYTE_EIGHT);
                StringFormat.setCompositeKeyHash(compositeKeyHash4, composerImpl, CompositeHelper.SET_COMPOSITE_KEY_HASH, composerImpl);
                TextStyleConfig textStyleConfigCreateRow = RowScopeHelpers.createRow(composerImpl, modifier2, CompositeHelper.BYTE_SEVEN, 1.0f, true);
                LinearMeasurePolicy rowMeasurePolicy3 = LayoutFactory.rowMeasurePolicy(ArrangementSpec.columnAlignment, ColorPalette3.horizontalStart, composerImpl, 0);
                int compositeKeyHash5 = Long.hashCode(composerImpl.compositeKeyHash);
                LocalValueMap currentLocals5 = composerImpl.currentLocals();
                Modifier2 other3 = HashUtils.setModifier(composerImpl, textStyleConfigCreateRow);
                composerImpl.endReplaceableGroup();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Id3Utils.updateState(composerImpl, rowMeasurePolicy3, CompositeHelper.SET_MEASURE_POLICY);
                Id3Utils.updateState(composerImpl, currentLocals5, CompositeHelper.BYTE_EIGHT);
                StringFormat.setCompositeKeyHash(compositeKeyHash5, composerImpl, CompositeHelper.SET_COMPOSITE_KEY_HASH, composerImpl);
                Id3Utils.updateState(composerImpl, other3, CompositeHelper.BYTE_SEVEN);
                ItemDrawer.drawBox(BundleUtils.sized(base, 80.0f, 20.0f, null, false), composerImpl, 0);
                ItemDrawer.drawBox(StringFormat.wrapBox(BundleUtils.heightSized(base, 4.0f, composerImpl, base, 140.0f), 30.0f, null, false), composerImpl, 0);
                composerImpl.endGroup(true);
                Modifier2 modifierPadFourSidesOrDefault = ComposeUtils2.padFourSidesOrDefault(base, 0.0f, 0.0f, 8.0f, 0.0f, 11);
                LinearMeasurePolicy rowMeasurePolicy4 = LayoutFactory.rowMeasurePolicy(ArrangementSpec.columnAlignment, ColorPalette3.horizontalStart, composerImpl, 0);
                int compositeKeyHash6 = Long.hashCode(composerImpl.compositeKeyHash);
                LocalValueMap currentLocals6 = composerImpl.currentLocals();
                Modifier2 other4 = HashUtils.setModifier(composerImpl, modifierPadFourSidesOrDefault);
                composerImpl.endReplaceableGroup();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Id3Utils.updateState(composerImpl, rowMeasurePolicy4, CompositeHelper.SET_MEASURE_POLICY);
                Id3Utils.updateState(composerImpl, currentLocals6, CompositeHelper.BYTE_EIGHT);
                StringFormat.setCompositeKeyHash(compositeKeyHash6, composerImpl, CompositeHelper.SET_COMPOSITE_KEY_HASH, composerImpl);
                Id3Utils.updateState(composerImpl, other4, CompositeHelper.BYTE_SEVEN);
                ItemDrawer.drawBox(StringFormat.sizedBox(base, 40.0f, null, false), composerImpl, 0);
                composerImpl.endGroup(true);
                // Two endGroup(true) calls close the column and the outer row opened above;
                // endContainer then closes the remaining containers.
                composerImpl.endGroup(true);
                HashCombiner.endContainer(composerImpl, true, true, false);
            } else {
                // In the non-placeholder branch no layout is built here; only the supplied lambda
                // is invoked.
                NumericStringHelpers.invokeWithIndex(composerImpl, 750146237, 6, composableLambda2, composerImpl);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateRecordEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.block = new ContentLambda(z, composableLambda2, i, (byte) 11);
        }
    }

    /**
     * Keys and values are cast to String. Entries whose value is null or whitespace-only are
     * dropped. Example: {a=" ", b="x", c=null} yields {b="x"}.
     */
    public static final Map nonBlankEntries(Map map) {
        map.getClass();
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            String str = (String) entry.getValue();
            Pair pair2 = null;
            // A blank value is turned into null first, so null and blank both end up with no pair.
            if (str != null) {
                if (StringsKt.isBlank(str)) {
                    str = null;
                }
                if (str != null) {
                    pair2 = new Pair(key, str);
                }
            }
            if (pair2 != null) {
                arrayList.add(pair2);
            }
        }
        // The map is built from the surviving pairs in iteration order.
        return MapConversions.toMap(arrayList);
    }

    /**
     * Positive arguments pass silently. Otherwise the thrown message depends on equality: (0, 0)
     * produces the size-only text, while (0, 5) names both size and step.
     */
    public static final void checkSizeAndStep(int i, int i2) {
        if (i <= 0 || i2 <= 0) {
            Logger3.throwIllegalArgument(i != i2 ? NumericStringHelpers.concatIntsAndStrings(i, i2, "Both size ", " and step ", " must be greater than zero.") : NumericStringHelpers.concatIntAndStrings(i, "size ", " must be greater than zero."));
        }
    }

    /**
     * Escapes each byte as a quoted-string literal would: the quotes and backslash get a
     * backslash, control bytes 7 to 13 get their letter escapes, printable ASCII 32 to 126 is
     * kept, and anything else becomes a three-digit octal escape.
     */
    public static String escapeBytes(ByteSequence byteSequence) {
        StringBuilder sb = new StringBuilder(byteSequence.size());
        for (int i = 0; i < byteSequence.size(); i++) {
            byte bByteAt = byteSequence.byteAt(i);
            // 34, 39 and 92 are the ASCII codes of double quote, single quote and backslash.
            if (bByteAt != 34) {
                if (bByteAt != 39) {
                    if (bByteAt != 92) {
                        switch (bByteAt) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                // Bytes are signed, so values above 127 arrive negative and are
                                // caught by the < 32 test along with the low controls.
                                if (bByteAt < 32 || bByteAt > 126) {
                                    sb.append('\\');
                                    // The masks keep only the low eight bits. Byte -1 gives digits
                                    // 3, 7, 7, so the output is "\377"; byte 127 gives "\177".
                                    sb.append((char) (((bByteAt >>> 6) & 3) + 48));
                                    sb.append((char) (((bByteAt >>> 3) & 7) + 48));
                                    sb.append((char) ((bByteAt & 7) + 48));
                                } else {
                                    sb.append((char) bByteAt);
                                }
                                break;
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * Maps a season-phase key to a home screen name, choosing the "add favourite team" variant
     * when z is true. A null key throws before any lookup.
     */
    public static final ScreenName homeStateFromKey(String str, boolean z) {
        str.getClass();
        if (!z) {
            switch (str) {
                case "off_season":
                    return ScreenName.HOME_OFFSEASON;
                case "on_gameweek":
                    return ScreenName.HOME_LIVEMATCH;
                case "pre_gameweek":
                    return ScreenName.HOME_PREMATCH;
                case "pre_season":
                    return ScreenName.HOME_PRESEASON;
                case "post_gameweek":
                    return ScreenName.HOME_POSTMATCH;
            }
            // Any unrecognised key falls back to the off-season screen of the matching variant.
            return ScreenName.HOME_OFFSEASON;
        } else {
            switch (str) {
                case "off_season":
                    return ScreenName.HOME_OFFSEASON_ADDFAVOURITETEAM;
                case "on_gameweek":
                    return ScreenName.HOME_LIVEMATCH_ADDFAVOURITETEAM;
                case "pre_gameweek":
                    return ScreenName.HOME_PREMATCH_ADDFAVOURITETEAM;
                case "pre_season":
                    return ScreenName.HOME_PRESEASON_ADDFAVOURITETEAM;
                case "post_gameweek":
                    return ScreenName.HOME_POSTMATCH_ADDFAVOURITETEAM;
            }
        }
        return ScreenName.HOME_OFFSEASON_ADDFAVOURITETEAM;
    }

    /**
     * Copies the entries into a reusable map and passes it to the callback in batches of at most
     * 999. Example: 2000 entries produce calls with 999, 999 and 2 entries. An empty input never
     * calls back.
     */
    public static final void forEachChunked(IndexedMap arrayMap, Function1 function1) {
        MapStore arrayMap2 = new IndexedMap(999);
        int size = arrayMap.size;
        int i = 0;
        int i2 = 0;
        while (i < size) {
            arrayMap2.put(arrayMap.keyAt(i), arrayMap.valueAt(i));
            i2++;
            i++;
            // The same map instance is cleared right after each full batch, so a callback that
            // keeps the reference sees its contents replaced.
            if (i2 == 999) {
                function1.invoke(arrayMap2);
                arrayMap2.clear();
                i2 = 0;
            }
        }
        // Flushes the final partial batch; a size that is an exact multiple of 999 has nothing
        // left here.
        if (i2 > 0) {
            function1.invoke(arrayMap2);
        }
    }

    /**
     * Returns the title-case form of one char as a string, which may be longer than one char.
     */
    public static final String titleCase(char c) {
        String string = String.valueOf(c);
        string.getClass();
        String upperCase = string.toUpperCase(Locale.ROOT);
        upperCase.getClass();
        // When upper-casing yields a single char, Character.toTitleCase is used directly, so chars
        // with a distinct title-case form keep it.
        if (upperCase.length() <= 1) {
            return String.valueOf(Character.toTitleCase(c));
        }
        // For code point 329 the whole upper-case expansion is returned as is.
        if (c == 329) {
            return upperCase;
        }
        // Other multi-char expansions keep their first char and lower-case the rest; for example
        // 'ß' becomes "SS" and then "Ss".
        char cCharAt = upperCase.charAt(0);
        String strSubstring = upperCase.substring(1);
        strSubstring.getClass();
        String lowerCase = strSubstring.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        return cCharAt + lowerCase;
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel. Example: 10 dp
     * at density 2.625 gives 26.25 + 0.5, truncated to 26. Negative inputs still truncate toward
     * zero.
     */
    public static int dpToPx(int i, Activity activity) {
        return (int) ((i * activity.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Looks up the "google_app_id" string resource in the given package, or in the default package
     * when str is null or empty. It returns null when the resource is absent.
     */
    public static String getGoogleAppId(Context context, String str) {
        ArgumentChecks.checkNotNull(context);
        Resources resources = context.getResources();
        if (TextUtils.isEmpty(str)) {
            str = DividerComposables.defaultPackage(context);
        }
        // getIdentifier returns 0 when no such resource exists, and that case is mapped to null.
        int identifier = resources.getIdentifier("google_app_id", "string", str);
        if (identifier == 0) {
            return null;
        }
        try {
            return resources.getString(identifier);
        } catch (Resources.NotFoundException unused) {
            return null;
        }
    }

    /**
     * Returns a mechanism only for one exact name with a non-null context; any other input yields
     * null. Exceptions from construction are logged and also yield null.
     */
    public static final AttestationMechanism createAttestationMechanism(Context context, String str) {
        try {
            if (str == null || context == null || !"FireTVFOSDAT".equals(str)) {
                return null;
            }
            return new AttestationMechanism(context);
        } catch (Exception e) {
            VoteCard.logError("Error creating attestation mechanism: " + str, e);
            return null;
        }
    }

    /**
     * Null maps to the shared EMPTY instance; any other value is wrapped.
     */
    public static OptionalValue ofNullable(Object obj) {
        return obj == null ? OptionalValue.EMPTY : new OptionalValue(obj);
    }

    /**
     * Serialises the short and then the int in little-endian order into 6 bytes and compares them
     * with bArr. A match therefore also requires bArr to be exactly 6 long. Example: s=1, i=2 must
     * match {1,0,2,0,0,0}.
     */
    public static final boolean bytesMatchHeader(short s, int i, byte[] bArr) {
        bArr.getClass();
        ByteBuffer byteBufferAllocate = ByteBuffer.allocate(6);
        byteBufferAllocate.getClass();
        byteBufferAllocate.order(ByteOrder.LITTLE_ENDIAN);
        byteBufferAllocate.putShort(s);
        byteBufferAllocate.putInt(i);
        byte[] bArrArray = byteBufferAllocate.array();
        bArrArray.getClass();
        return Arrays.equals(bArrArray, bArr);
    }

    /**
     * The configuration height is in dp, so it goes through the same rounding as dpToPx.
     */
    public static int getScreenHeightPx(Activity activity) {
        return dpToPx(activity.getResources().getConfiguration().screenHeightDp, activity);
    }

    /**
     * Treats the arrays as parallel key/value columns and returns the value at the first matching
     * key, or null when none matches. A null str matches a null key. Entries beyond the shorter
     * array's length are ignored.
     */
    public static String mapValue(String str, String[] strArr, String[] strArr2) {
        int iMin = Math.min(strArr.length, strArr2.length);
        for (int i = 0; i < iMin; i++) {
            String str2 = strArr[i];
            if ((str == null && str2 == null) || (str != null && str.equals(str2))) {
                return strArr2[i];
            }
        }
        return null;
    }

    /**
     * A null throwable throws at once instead of producing a failed future.
     */
    public static ImmediateFailure immediateFailure(Throwable th) {
        th.getClass();
        ImmediateFailure immediateFailure = new ImmediateFailure();
        immediateFailure.setException(th);
        return immediateFailure;
    }

    /**
     * The returned future is itself the runnable handed to the executor, so running it computes
     * the result.
     */
    public static TaskFuture submitCallable(Callable callable, Executor executor) {
        TaskFuture taskFuture = new TaskFuture(callable);
        executor.execute(taskFuture);
        return taskFuture;
    }

    public static TaskFuture submitAsync(AsyncTaskSource asyncCallable, Executor executor) {
        TaskFuture taskFuture = new TaskFuture();
        // The delegate is set before execute, because a direct executor may run the task
        // immediately.
        taskFuture.delegate = new AsyncTaskAdapter(taskFuture, asyncCallable);
        executor.execute(taskFuture);
        return taskFuture;
    }

    /**
     * The catching future listens on the input through an executor wrapped together with that
     * future.
     */
    public static CatchingExecutorFuture catchingWithExecutor(InputFuture inputFuture, Class cls, Mapper mapper, Executor executor) {
        int tag = CatchingFutureBase.TAG;
        CatchingExecutorFuture catchingExecutorFuture = new CatchingExecutorFuture(inputFuture, cls, mapper);
        inputFuture.addListener(catchingExecutorFuture, AppHelpers.wrapExecutor(executor, catchingExecutorFuture));
        return catchingExecutorFuture;
    }

    public static CatchingAsyncFuture catchingAsync(InputFuture inputFuture, Class cls, ResponseTransformer responseTransformer, Executor executor) {
        int tag = CatchingFutureBase.TAG;
        CatchingAsyncFuture catchingAsyncFuture = new CatchingAsyncFuture(inputFuture, cls, responseTransformer);
        inputFuture.addListener(catchingAsyncFuture, AppHelpers.wrapExecutor(executor, catchingAsyncFuture));
        return catchingAsyncFuture;
    }

    /**
     * Already-done inputs are returned unchanged, and no timer is scheduled for them.
     */
    public static InputFuture withTimeout(InputFuture inputFuture, long j, TimeUnit timeUnit, ScheduledExecutorService scheduledExecutorService) {
        if (inputFuture.isDone()) {
            return inputFuture;
        }
        AbstractFutureBase abstractFutureBase = new AbstractFutureBase();
        abstractFutureBase.inputFuture = inputFuture;
        TimeoutRunnable timeoutRunnable = new TimeoutRunnable();
        timeoutRunnable.future = abstractFutureBase;
        // The scheduled handle is stored on the result future. The same runnable fires either when
        // the delay elapses or, through the inline listener below, when the input completes.
        abstractFutureBase.timeoutFuture = scheduledExecutorService.schedule(timeoutRunnable, j, timeUnit);
        inputFuture.addListener(timeoutRunnable, InlineExecutor.INSTANCE);
        return abstractFutureBase;
    }

    /**
     * Registers the chaining future as the input's listener through the wrapped executor, as
     * transformWith does.
     */
    public static ChainAsyncFuture chainAsync(InputFuture inputFuture, ResponseTransformer responseTransformer, Executor executor) {
        int tag = TransformFutureBase.TAG;
        ChainAsyncFuture chainAsyncFuture = new ChainAsyncFuture(inputFuture, responseTransformer);
        inputFuture.addListener(chainAsyncFuture, AppHelpers.wrapExecutor(executor, chainAsyncFuture));
        return chainAsyncFuture;
    }

    public static TransformFuture transformWith(InputFuture inputFuture, Mapper mapper, Executor executor) {
        int tag = TransformFutureBase.TAG;
        TransformFuture transformFuture = new TransformFuture(inputFuture, mapper);
        inputFuture.addListener(transformFuture, AppHelpers.wrapExecutor(executor, transformFuture));
        return transformFuture;
    }

    /**
     * The list is copied into a read-only list, so later changes to the argument do not reach the
     * future.
     */
    public static ImmediateListFuture immediateListFuture(ArrayList list) {
        return new ImmediateListFuture(ReadOnlyList.copyOf(list), true);
    }

    /**
     * The argument is cast to Collection, so an Iterable that is not a Collection throws
     * ClassCastException.
     */
    public static FutureCombination combineIterable(Iterable iterable) {
        ReadOnlyListIterator emptyIterator = ReadOnlyList.emptyIterator;
        iterable.getClass();
        return new FutureCombination(ReadOnlyList.copyOf((Collection) iterable), true);
    }

    /**
     * The only instance member; subclasses decide how a processor is built from the factory and
     * config.
     */
    public abstract Processor createProcessor(ProcessorFactory processorFactory, ProcessorConfig processorConfig);
}
