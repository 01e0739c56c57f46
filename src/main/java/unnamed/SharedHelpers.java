/*
 * Static helpers grouped on one abstract class whose only state is a constant. They cover three
 * composable screen sections, accessibility and autofill lookups, span and text utilities,
 * serialization descriptor builders, range and null checks, and two inverse pairs of mappings
 * between the enums rbg and qbg and integer ids starting at 2. Each composable section opens a
 * restart group and uses change bits to decide whether to emit content or skip to the group's end.
 * It then registers a restart block that repeats the call with the same arguments.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.autofill.AutofillId;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class SharedHelpers implements ToolProvider {
    public static final int ZERO = 0;

    /**
     * Every argument except the composer and flags is captured both by the content lambda and by
     * the restart block, so a new parameter must be added to SettingsContentLambda,
     * SettingsScreenUpdate and the change-bit table below.
     */
    public static final void DisplaySection(
            final boolean isLoading,
            final boolean isCompact,
            final ViewState viewState,
            final SettingsItem settingsState,
            final ItemKind itemKind,
            final CoroutineScope2 scope,
            final ItemStyle itemStyle,
            final boolean isEnabled,
            final boolean isSelected,
            final boolean isExpanded,
            final Function1 onItemClick,
            final Function1 onExpandChange,
            final Function2 onSettingChange,
            final Function0 onRetry,
            final Function1 onDismiss,
            final Function1 onToggle,
            Composer composer,
            final int flags
    ) {
        // Calling getClass on null throws NullPointerException, so these calls reject null for
        // every object argument except itemStyle before any group is opened.
        viewState.getClass();
        settingsState.getClass();
        itemKind.getClass();
        scope.getClass();
        onItemClick.getClass();
        onExpandChange.getClass();
        onSettingChange.getClass();
        onRetry.getClass();
        onDismiss.getClass();
        onToggle.getClass();
        ComposerImpl _composer = (ComposerImpl) composer;
        _composer.startRestartGroup(-1979983996);
        int changed = flags;
        // Each argument owns a three-bit slot, set to 4 when the composer reports a change and to
        // 2 when it does not. The first ten arguments fill changed up to bit 29, and the six
        // callbacks start again at bit 1 of changed2.
        changed = _composer.changed(isLoading) ? changed | 4 : changed | 2;
        changed = _composer.changed(isCompact) ? changed | 32 : changed | 16;
        changed = _composer.changed(viewState) ? changed | 256 : changed | 128;
        changed = _composer.changedInstance(settingsState) ? changed | 2048 : changed | 1024;
        changed = _composer.changedInstance(itemKind) ? changed | 16384 : changed | 8192;
        changed = _composer.changedInstance(scope) ? changed | 131072 : changed | 65536;
        changed = _composer.changed(itemStyle) ? changed | 1048576 : changed | 524288;
        changed = _composer.changed(isEnabled) ? changed | 8388608 : changed | 4194304;
        changed = _composer.changed(isSelected) ? changed | 67108864 : changed | 33554432;
        changed = _composer.changed(isExpanded) ? changed | 536870912 : changed | 268435456;

        int changed2 = 0;
        changed2 = _composer.changedInstance(onItemClick) ? changed2 | 4 : changed2 | 2;
        changed2 = _composer.changedInstance(onExpandChange) ? changed2 | 32 : changed2 | 16;
        changed2 = _composer.changedInstance(onSettingChange) ? changed2 | 256 : changed2 | 128;
        changed2 = _composer.changedInstance(onRetry) ? changed2 | 2048 : changed2 | 1024;
        changed2 = _composer.changedInstance(onDismiss) ? changed2 | 16384 : changed2 | 8192;
        changed2 = _composer.changedInstance(onToggle) ? changed2 | 131072 : changed2 | 65536;

        // Worked example: with flags 0 and nothing changed, changed sums to 306783378 (0x12492492)
        // and changed2 to 74898 (0x12492), so both masked values match and the body may be
        // skipped. Any changed argument leaves its 2 bit clear, which breaks the match.
        if (_composer.shouldExecute(changed & 1, (changed & 0x12492493) != 306783378
                || (changed2 & 0x12493) != 74898)) {
            // The widget config and the header string are read before the lambda is built, so both
            // become captured values of SettingsContentLambda.
            ClueState clueState = (ClueState) _composer.consume(LocalWidgetConfig.current);
            String forecastHeader = JsonStreamUtils.stringResource(2131887288, _composer);
            // changed & 0xe forwards only isLoading's change bits and ORs in a constant flag word;
            // 3, 1 and 0.0f are fixed arguments to LoadingPlaceholder.
            ComposerSetter.LoadingPlaceholder(
                    isLoading, 3, 1, 0.0f, ComposableLambdas.composableLambda(1600050150, new SettingsContentLambda(
                            viewState, settingsState, isCompact, itemKind, onRetry, isExpanded, isEnabled, scope, itemStyle, onExpandChange, onItemClick, onToggle, isLoading, clueState, onSettingChange, onDismiss, forecastHeader, isSelected
                    ), _composer), _composer, changed & 0xe | 0x61b0, 8);
        } else {
            _composer.skipToGroupEnd();
        }
        // When a scope comes back, its block repeats this call with the original flags rather than
        // the computed change bits.
        ScopeUpdate updateScope = _composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new SettingsScreenUpdate(
                    isLoading, isCompact, viewState, settingsState, itemKind, scope, itemStyle, isEnabled, isSelected, isExpanded, onItemClick, onExpandChange, onSettingChange, onRetry, onDismiss, onToggle, flags
            );
        }
    }

    /**
     * Only flags decide whether the body may be skipped: with flags 0, the second argument to
     * shouldExecute is false.
     */
    public static final void ShowHeader(int flags, Composer composer) {
        ComposerImpl _composer = (ComposerImpl) composer;
        _composer.startRestartGroup(-1877190466);
        if (_composer.shouldExecute(flags & 1, flags != 0)) {
            ClueState clueState = (ClueState) _composer.consume(LocalWidgetConfig.current);
            Density density = (Density) _composer.consume(UiLocals.density);

            clueState.getClass();
            density.toPx(16.0F);

            final PercentUtils percentUtils = new PercentUtils(2);
            PaddingBuilder paddingBuilder = new PaddingBuilder(16.0F, 0.0F, 16.0F, 16.0F);
            HorizontalAlignment followButtonAlignment = Alignments.start;
            SpacedArrangement followButtonWeight = new SpacedArrangement(12.0F, true, new AlignmentFunction(followButtonAlignment, (byte) 1));
            VerticalAlignment verticalAlignment = Alignments.top;
            SpacedArrangement followButtonWeight2 = new SpacedArrangement(12.0F, false, new AlignmentFunction(verticalAlignment, (byte) 2));
            // The click handler is rebuilt only on the first pass or when clueState is a different
            // instance, so verticalGrid otherwise receives the same function object.
            boolean clueChanged = _composer.changedInstance(clueState);
            Object clueRowClickHandler = _composer.rememberedValue();
            if (clueChanged || clueRowClickHandler == ComposerConstants.EMPTY) {
                clueRowClickHandler = new ClueStateLambda(clueState, (byte) 10);
                _composer.updateRememberedValue(clueRowClickHandler);
            }
            TextAndUiUtils.verticalGrid(percentUtils, null, null, paddingBuilder, followButtonWeight2, followButtonWeight, null, false, null, (Function1) clueRowClickHandler, _composer, 0, 0, 918);
        } else {
            _composer.skipToGroupEnd();
        }
        ScopeUpdate regroupScope = _composer.endRestartGroup();
        if (regroupScope != null) {
            // The restart block keeps the same flags, so a recomposition repeats this exact call.
            regroupScope.block = new FlagsRestartLambda(flags, (byte) 5);
        }
    }

    /**
     * Lays out a column tagged game_details_forecast holding an uppercase label and a padded row
     * of two stat rows. The second row gets a remembered action tied to a boolean state, and while
     * that state is true a message dialog is emitted after the column.
     */
    public static final void ShowGameDetails(Integer homeTeamScore, final Integer awayTeamScore, Composer composer, int flags) {
        ComposerImpl _composer = (ComposerImpl) composer;
        _composer.startRestartGroup(-2046053626);
        // The home score's change bits land on 4 or 2 and the away score's on 32 or 16. Example:
        // flags 0 with both unchanged gives 18, and since 18 & 19 == 18 the body may be skipped.
        int changed = (_composer.changed(homeTeamScore) ? 4 : 2) | flags | (_composer.changed(awayTeamScore) ? 32 : 16);

        if (_composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            ClueState clueState = (ClueState) _composer.consume(LocalWidgetConfig.current);

            // Remembered with no keys, so the boolean state is created once as false and survives
            // every later pass of this group.
            Object rememberedFlag = _composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (rememberedFlag == empty) {
                rememberedFlag = StateFactory.mutableStateOf(Boolean.FALSE);
                _composer.updateRememberedValue(rememberedFlag);
            }
            MutableState mutableState = (MutableState) rememberedFlag;

            ModifierCompanion tag = ModifierCompanion.instance;
            Modifier2 composedModifier = Modifier2Helpers.testTag(tag, "game_details_forecast");
            HorizontalAlignment alignment = Alignments.start;

            MeasurePolicy columnScope = LayoutFactory.measurePolicy(Arrangement.top, alignment, _composer, ZERO);

            int compositeKeyHash = Long.hashCode(_composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocalMap = _composer.currentCompositionLocalMap();
            Modifier2 composedModifier2 = ComposedModifiers.materialize(_composer, composedModifier);
            UiNodeSupport.companion.getClass();

            // createNode runs when the composer is inserting and useNode otherwise, and the
            // setters below must run after this choice and before any child is emitted.
            _composer.startNode();
            boolean inserting = _composer.inserting;
            NodeConstructor nodeFactory = EqualityHolder.nodeFactory;
            if (inserting) {
                _composer.createNode(nodeFactory);
            } else {
                _composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            // The measure policy, composition locals, key hash and materialized modifier are
            // applied in the same order for both nested nodes.
            ComposerSetter.updateState(_composer, columnScope, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposerSetter.updateState(_composer, currentCompositionLocalMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            ComposerSetter.updateState(_composer, keyHash, setKeyHash);
            ComposerSetter.commitKeyHash(_composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposerSetter.updateState(_composer, composedModifier2, setModifier);

            // Locale.ROOT makes the uppercase form independent of the device locale.
            String upperUserIntegrityLabel = JsonStreamUtils.stringResource(2131887467, _composer).toUpperCase(Locale.ROOT);
            upperUserIntegrityLabel.getClass();
            DefaultHandler defaultHandler = ColorPalette.localColors;
            TextAndUiUtils.text(upperUserIntegrityLabel, 0.0f, ((AppColors) _composer.consume(defaultHandler)).labelColor, null, 0L, null, null, _composer, 0, 246);
            clueState.getClass();
            // The inner row uses 16-unit padding on the base modifier and 16-unit spacing between
            // its stat rows.
            Modifier2 modifier2 = Paddings.padding(tag, 16.0F);

            MeasurePolicy rowScope = LayoutFactory.measurePolicy(new SpacedArrangement(16.0F, true, new CommonHelpers((byte) 0)), alignment, _composer, ZERO);
            int compositeKeyHash2 = Long.hashCode(_composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocalMap2 = _composer.currentCompositionLocalMap();
            Modifier2 composedModifier3 = ComposedModifiers.materialize(_composer, modifier2);
            _composer.startNode();

            if (_composer.inserting) {
                _composer.createNode(nodeFactory);
            } else {
                _composer.useNode();
            }
            ComposerSetter.updateState(_composer, rowScope, setMeasurePolicy);
            ComposerSetter.updateState(_composer, currentCompositionLocalMap2, setLocalMap);
            StringFormat.updateKeyHash(compositeKeyHash2, _composer, setKeyHash, _composer);
            ComposerSetter.updateState(_composer, composedModifier3, setModifier);

            int homeTeamLabel = IconIds.scoreIcon;
            String sumLabel = JsonStreamUtils.stringResource(2131887466, _composer);
            // changed << 6 & 0x380 moves the home score's change bits (2 and 4) to 128 and 256,
            // inside the 0x380 field forwarded to statRow.
            IntUtils.statRow(homeTeamLabel, sumLabel, homeTeamScore, false, ((AppColors) _composer.consume(defaultHandler)).valueColor, null, _composer, changed << 6 & 0x380, 40);

            int sumIcon = IconIds.detailIcon;
            String sumLabel2 = JsonStreamUtils.stringResource(2131887468, _composer);
            long sumTextColor = ColorPalette2.highlight;

            // Remembered without keys, so the action is built once and always refers to the same
            // mutableState.
            Object rememberedState = _composer.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = new MutableStateAction(mutableState, (byte) 2);
                _composer.updateRememberedValue(rememberedState);
            }
            // changed << 3 & 0x380 moves the away score's bits (16 and 32) to the same 128 and 256
            // positions before a constant flag word is ORed in.
            IntUtils.statRow(sumIcon, sumLabel2, awayTeamScore, true, sumTextColor, (Function0) rememberedState, _composer, changed << 3 & 0x380 | 0x30c00, 0);
            // The two endGroup(true) calls close the row node and then the column node, in reverse
            // of the order they were opened.
            _composer.endGroup(true);
            _composer.endGroup(true);

            // Reading the state during composition makes this group depend on it, so changing the
            // flag adds or removes the dialog on the next pass, with each branch under its own
            // group key.
            if ((Boolean) mutableState.getValue()) {
                _composer.startReplaceableGroup(193723008);
                String errorUserHasBlockedTeam = JsonStreamUtils.stringResource(2131887471, _composer);
                String errorUserHasBlockedTeamMessage = JsonStreamUtils.stringResource(2131887470, _composer);
                // Like the row action, the dialog's callback is remembered once and built on the
                // same mutableState.
                Object rememberedState2 = _composer.rememberedValue();
                if (rememberedState2 == empty) {
                    rememberedState2 = new MutableStateAction(mutableState, (byte) 3);
                    _composer.updateRememberedValue(rememberedState2);
                }

                ItemRowHelpers.messageDialog(384, _composer, errorUserHasBlockedTeam, errorUserHasBlockedTeamMessage, (Function0) rememberedState2);
                _composer.endGroup(false);
            } else {
                _composer.startReplaceableGroup(193995932);
                _composer.endGroup(false);
            }
        } else {
            _composer.skipToGroupEnd();
        }
        ScopeUpdate regroupScope = _composer.endRestartGroup();
        if (regroupScope != null) {
            // The restart block stores both scores and the flags so that a recomposition can rerun
            // this function with them.
            regroupScope.block = new TeamDetailsUpdate(homeTeamScore, awayTeamScore, flags, (byte) 29);
        }
    }

    /**
     * Checks if touch exploration (accessibility) is enabled.
     *
     * @param application The application context
     * @return true if touch exploration is enabled, false otherwise
     */
    public static final boolean isTouchExplorationEnabled(Application application) {
        try {
            // The service is used only if it really is an AccessibilityManager, and a null or any
            // other object leads to false.
            Object service = application.getSystemService("accessibility");
            AccessibilityManager accessibilityManager = service instanceof AccessibilityManager ? (AccessibilityManager) service : null;
            if (accessibilityManager != null && accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                return true;
            }
        } catch (Exception e) {
            // An exception while querying is reported through ErrorReporter, and the method falls
            // back to false.
            ErrorReporter reporter = ErrorReporter.INSTANCE;
            com.ixsafen.blazesdk.shared.results.h0 error = new com.ixsafen.blazesdk.shared.results.a1();
            error.f = e;
            ErrorReporter.report(error);
        }
        return false;
    }

    /**
     * Before adding what, removes spans of the same class that cover exactly start..end with flags
     * 33 (Spanned.SPAN_EXCLUSIVE_EXCLUSIVE), so repeated calls leave one such span instead of
     * stacking duplicates; spans with other ranges or flags are kept.
     */
    public static void appendUniqueSpan(SpannableStringBuilder builder, Object what, int start, int end) {
        for (Object spanToRemove : builder.getSpans(start, end, what.getClass())) {
            if (builder.getSpanStart(spanToRemove) == start && builder.getSpanEnd(spanToRemove) == end && builder.getSpanFlags(spanToRemove) == 33) {
                builder.removeSpan(spanToRemove);
            }
        }
        builder.setSpan(what, start, end, 33);
    }

    /**
     * Rejects a blank serialName and the CLASS kind through CommonHelpers.illegalArgument. It then
     * runs builderAction on a new ClassDescriptorBuilder and sizes the descriptor by the element
     * names present afterwards.
     */
    public static final PluginGeneratedSerialDescriptor buildSerialDescriptor(String serialName, SerialKind kind, ElementDescriptor[] typeParameters, Function1 builderAction) {
        if (!StringsKt.isBlank(serialName)) {
            if (!kind.equals(StructureKinds.CLASS)) {
                ClassDescriptorBuilder substitute = new ClassDescriptorBuilder(serialName);
                builderAction.invoke(substitute);
                return new PluginGeneratedSerialDescriptor(serialName, kind, substitute.elementNames.size(), ArrayHelper.toList(typeParameters), substitute);
            }
            CommonHelpers.illegalArgument("For StructureKind." + "CLASS" + " please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        CommonHelpers.illegalArgument("Blank serial names are prohibited");
        return null;
    }

    /**
     * Applies the same checks as buildSerialDescriptor but runs no builder action, so the element
     * count comes from a freshly constructed builder.
     */
    public static PluginGeneratedSerialDescriptor createSerialDescriptor(String serialName, SerialKind kind, ElementDescriptor[] typeParameters) {
        if (!StringsKt.isBlank(serialName)) {
            if (!kind.equals(StructureKinds.CLASS)) {
                ClassDescriptorBuilder builder = new ClassDescriptorBuilder(serialName);
                return new PluginGeneratedSerialDescriptor(serialName, kind, builder.elementNames.size(), ArrayHelper.toList(typeParameters), builder);
            }
            CommonHelpers.illegalArgument("For StructureKind." + "CLASS" + " please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        CommonHelpers.illegalArgument("Blank serial names are prohibited");
        return null;
    }

    /**
     * value >> 8 == 0 holds only for 0 to 255, since negative values shift to -1. In range, 200
     * becomes the byte -56 because the cast keeps the low eight bits.
     */
    public static byte longToByte(long value) {
        EqualityChecks.checkArgument("out of range: %s", value, value >> 8 == 0);
        return (byte) ((int) value);
    }

    /**
     * Returns null below API level 26, where View has no autofill id.
     */
    public static AutofillIdHolder createAutofillInfo(View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            AutofillId id = SdkCompat.getViewAutofillId(view);
            return new AutofillIdHolder(id);
        }
        return null;
    }

    /**
     * A shadow of exactly 0 returns the modifier unchanged without adding a graphics layer. Any
     * other value is passed to graphicsLayer as its fifth argument.
     */
    public static final Modifier2 withOptionalShadow(Modifier2 followButtonModifier, float shadow) {
        if (shadow == 0.0f) {
            return followButtonModifier;
        }
        return GameCard.graphicsLayer(followButtonModifier, 0.0f, 0.0f, 0.0f, 0.0f, shadow, 0L, null, false, 0L, 0L, 1048319);
    }

    /**
     * A null idRequirement throws for every type except rbg.w, which then yields vfg.a. With an
     * id, rbg.s yields vfg.b(id) and rbg.v or rbg.M yield vfg.a(id), while every other type,
     * including rbg.i and rbg.N, throws as unknown.
     */
    public static xog buildOutputPrefix(rbg outputPrefixType, Integer idRequirement) throws GeneralSecurityException {
        String stringRepresentation = outputPrefixType.e;
        if (outputPrefixType == rbg.w) {
            if (idRequirement == null) {
                return vfg.a;
            }
            tcf.h("RAW output prefix type cannot have an id requirement");
            return null;
        }
        if (idRequirement == null) {
            // The extra 40 covers the two fixed pieces of the message, 35 and 5 characters long.
            int length = stringRepresentation.length() + 40;
            throw new GeneralSecurityException(StringConcat.concat(new StringBuilder(length), "idRequirement must be non-null for ", stringRepresentation, " type"));
        }
        if (outputPrefixType == rbg.s) {
            return vfg.b(idRequirement);
        }
        if (outputPrefixType != rbg.v && outputPrefixType != rbg.M) {
            throw new GeneralSecurityException("Unknown OutputPrefixType: ".concat(stringRepresentation));
        }
        return vfg.a(idRequirement);
    }

    /**
     * Writes the message only while DebugFlags.verbose holds true, and the flag is read again on
     * every call.
     */
    public static void logDebug(String message) {
        if ((Boolean) DebugFlags.verbose.get()) {
            int level = AppLogger.level;
            AppLogger.debug(message);
        }
    }

    /**
     * Scans only the first count slots and reports only the first null. For example, a null at
     * index 3 gives "at index 3"; the capacity adds 9 for that prefix.
     */
    public static void checkNoNullElements(Object[] buffer, int count) {
        for (int i = 0; i < count; i++) {
            if (buffer[i] == null) {
                int length = String.valueOf(i).length();
                Checks.nullElement(StringFormat.appendInt(i, "at index ", new StringBuilder(length + 9)));
                break;
            }
        }
    }

    /**
     * qbg.i, s, v, w and M map to 2 through 6 in that order, and any other value throws with its e
     * string in the message.
     */
    public static int getKeyMaterialTypeId(qbg keyMaterialType) throws GeneralSecurityException {
        if (keyMaterialType != qbg.i) {
            if (keyMaterialType != qbg.s) {
                if (keyMaterialType != qbg.v) {
                    if (keyMaterialType != qbg.w) {
                        if (keyMaterialType == qbg.M) {
                            return 6;
                        }
                        throw new GeneralSecurityException("Unknown KeyMaterialType: ".concat(keyMaterialType.e));
                    }
                    return 5;
                }
                return 4;
            }
            return 3;
        }
        return 2;
    }

    /**
     * Opens the request's source at its location and keeps the resulting streams in a list; with
     * empty inputSteps and outputSteps, the opened source stream itself is returned.
     */
    public static final InputStream buildInputStream(StreamRequest inputStream) {
        SourceStream generateInputStream = inputStream.source.open(inputStream.location);
        ArrayList initialInputStreams = new ArrayList();
        initialInputStreams.add(generateInputStream);
        ArrayList _c = inputStream.inputSteps;
        if (!_c.isEmpty()) {
            int version = FilteringStream.version;
            ArrayList decryptInputStream = new ArrayList();
            Iterator inputSteps = _c.iterator();
            if (inputSteps.hasNext()) {
                throw CollectionStringsKt.unexpectedElement(inputSteps);
            }

            FilteringStream decryptInputStream2 = null;
            // A FilteringStream over the source is added only when there are entries to filter
            // with.
            if (!decryptInputStream.isEmpty()) {
                decryptInputStream2 = new FilteringStream(generateInputStream, decryptInputStream);
            }

            if (decryptInputStream2 != null) {
                initialInputStreams.add(decryptInputStream2);
            }
        }
        Iterator encryptors = inputStream.outputSteps.iterator();
        if (!encryptors.hasNext()) {
            // After reversing, index 0 holds the most recently added stream, which is the
            // outermost wrapper.
            Collections.reverse(initialInputStreams);
            return (InputStream) initialInputStreams.get(0);
        }
        if (encryptors.next() == null) {
            InputStream inputStream2 = (InputStream) UnmodifiableIterator.pick(initialInputStreams);
            throw null;
        }
        ErrorLogger.unsupported();
        return null;
    }

    /**
     * Ids 2 to 6 map to qbg.i, s, v, w and M, and anything else throws.
     */
    public static qbg keyMaterialTypeFromId(int keyTypeId) throws GeneralSecurityException {
        int id = keyTypeId - 2;
        if (id != 0) {
            if (id != 1) {
                if (id != 2) {
                    if (id != 3) {
                        if (id == 4) {
                            return qbg.M;
                        }
                        throw new GeneralSecurityException("Unknown KeyMaterialType: ".concat(Integer.toString(id)));
                    }
                    return qbg.w;
                }
                return qbg.v;
            }
            return qbg.s;
        }
        return qbg.i;
    }

    /**
     * Appends elements separated by separator, with none before the first or after the last. For
     * example, a, b, c with ", " gives "a, b, c", and an empty iterator appends nothing. A null
     * element stops at requireNonNull.
     */
    public static final void appendJoined(StringBuilder sb, Iterator iterator, String separator) {
        try {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                Objects.requireNonNull(next);
                ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (iterator.hasNext()) {
                    ((Appendable) sb).append(separator);
                    Object o = iterator.next();
                    Objects.requireNonNull(o);
                    ((Appendable) sb).append(o instanceof CharSequence ? (CharSequence) o : o.toString());
                }
            }
        } catch (IOException e) {
            // Appendable.append declares IOException, so it is caught here and handed to
            // CommonHelpers.rethrow.
            CommonHelpers.rethrow(e);
        }
    }

    /**
     * Ids 2 to 7 map to rbg.i, s, v, w, M and N in that order, and any other id throws.
     */
    public static rbg outputPrefixTypeFromId(int outputPrefixId) throws GeneralSecurityException {
        int id = outputPrefixId - 2;
        if (id != 0) {
            if (id != 1) {
                if (id != 2) {
                    if (id != 3) {
                        if (id != 4) {
                            if (id == 5) {
                                return rbg.N;
                            }
                            throw new GeneralSecurityException("Unknown OutputPrefixType: ".concat(Integer.toString(id)));
                        }
                        return rbg.M;
                    }
                    return rbg.w;
                }
                return rbg.v;
            }
            return rbg.s;
        }
        return rbg.i;
    }

    /**
     * rbg.i, s, v, w, M and N map to 2 through 7, so each id from 2 to 7 survives a round trip
     * through outputPrefixTypeFromId.
     */
    public static int outputPrefixTypeToId(rbg outputPrefixType) throws GeneralSecurityException {
        if (outputPrefixType != rbg.i) {
            if (outputPrefixType != rbg.s) {
                if (outputPrefixType != rbg.v) {
                    if (outputPrefixType != rbg.w) {
                        if (outputPrefixType == rbg.M) {
                            return 6;
                        }
                        if (outputPrefixType != rbg.N) {
                            throw new GeneralSecurityException("Unknown OutputPrefixType: ".concat(outputPrefixType.e));
                        }
                        return 7;
                    }
                    return 5;
                }
                return 4;
            }
            return 3;
        }
        return 2;
    }

}
