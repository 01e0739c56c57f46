/*
 * Gathers unrelated static helpers that share only the constants in this class. The static
 * initializer builds framework attribute-id tables for vector drawables and a few default
 * singletons once. The URL helpers decode and encode percent escapes through a byte buffer;
 * encodeUrl turns its option mask into the flags canonicalize takes, and canonicalize relies on
 * isPercentEncoded and HEX_DIGITS. insertIntValue and pollMax keep an IntHeap in max-heap order
 * between them. The Compose functions each fold argument checks into dirty bits, run or skip their
 * body, cache callbacks and effects in remembered slots in a fixed order, and store a restart
 * lambda; the rest map DTOs, build navigation options, pair vector paths for morphing and close
 * resources.
 */
package unnamed;

import android.content.Context;

import es.zenvivex.data.api.dto.dsp.messages.MessageColorsDto;
import es.zenvivex.data.api.dto.dsp.messages.MessageDto;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Never instantiated by the code shown; every member is static, so the class acts only as a holder
 * for constants and helper functions.
 */
public abstract class Closeables {
    public static final ComposableLambda2 transitionSpecA =
            new ComposableLambda2(1903207045, new SpringParamsA((byte) 28), false);
    public static ConfigRecord2 sharedState;
    public static final int[] animatedVectorAttrs;
    public static final int[] clipPathAttrs;
    public static final int[] drawableAttrs;
    public static final int defaultFlags = 0;
    public static final ComposableLambda2 transitionSpecB =
            new ComposableLambda2(-683292349, new SpringParamsC((byte) 20), false);
    public static final int[] groupAttrs;
    public static final int[] pathAttrs;
    public static final int[] vectorDrawableAttrs;
    public static final ValueMapper defaultValueMapper;
    public static final ValuePredicate defaultValuePredicate;
    // Upper-case hex digits used for percent-encoding.
    public static final char[] HEX_DIGITS;
    public static final SpecFactory defaultSpecFactory;
    public static final RepeatingMode defaultRepeatingMode;
    static {
        // Each table lists Android framework attribute ids. When a table is passed to a
        // styled-attribute lookup, a value comes back at the index its id has in the table, so
        // reordering entries changes which index readers must use.
        int[] vectorDrawable = {

                android.R.attr.name,
                android.R.attr.tint,
                android.R.attr.height,
                android.R.attr.width,
                android.R.attr.alpha,
                android.R.attr.autoMirrored,
                android.R.attr.tintMode,
                android.R.attr.viewportWidth,
                android.R.attr.viewportHeight
        };
        vectorDrawableAttrs = vectorDrawable;
        int[] groupArray = {

                android.R.attr.name,
                android.R.attr.pivotX,
                android.R.attr.pivotY,
                android.R.attr.scaleX,
                android.R.attr.scaleY,
                android.R.attr.rotation,
                android.R.attr.translateX,
                android.R.attr.translateY
        };
        groupAttrs = groupArray;
        int[] pathArray = {

                android.R.attr.name,
                android.R.attr.fillColor,
                android.R.attr.pathData,
                android.R.attr.strokeColor,
                android.R.attr.strokeWidth,
                android.R.attr.trimPathStart,
                android.R.attr.trimPathEnd,
                android.R.attr.trimPathOffset,
                android.R.attr.strokeLineCap,
                android.R.attr.strokeLineJoin,
                android.R.attr.strokeMiterLimit,
                android.R.attr.strokeAlpha,
                android.R.attr.fillAlpha,
                android.R.attr.fillType
        };
        pathAttrs = pathArray;
        int[] clipPathArray = {

                android.R.attr.name,
                android.R.attr.pathData,
                android.R.attr.fillType
        };
        clipPathAttrs = clipPathArray;
        int[] drawableArray = {
                android.R.attr.drawable
        };
        drawableAttrs = drawableArray;
        int[] animatedVectorArray = {
                android.R.attr.name,
                android.R.attr.animation
        };
        animatedVectorAttrs = animatedVectorArray;
        new ComposableLambda2(164464033, new SpringParamsB((byte) 0), false);
        defaultValueMapper = new ValueMapper((byte) 2);
        defaultValuePredicate = new ValuePredicate((byte) 1);
        // The index of each digit equals its nibble value. canonicalize indexes this array with
        // the high and low four bits of each byte, for example 0xC3 giving 'C' then '3'.
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        defaultSpecFactory = new SpecFactory((byte) 19);
        defaultRepeatingMode = new RepeatingMode((byte) 1);
    }
    /**
     * Unlike morphPath, this pairs the two vectors using the current display scale instead of 1.0,
     * the scaled aligner and a true final flag, and wraps the pairs with tag 3.
     */
    public static PathMorph morphPathScaled(PathVector from, TargetVector to) {
        return new PathMorph(MorphPairs.build(from, to, DisplayScale.current(), MorphAligners.scaledAligner, true), (byte) 3);
    }
    // Decodes %XX escapes (and '+' as space unless bit 4 of the mask is set) in source[start, end).
    public static String percentDecode(int start, int end, int mask, String source) {
        // Kept as an int flag: 1 turns '+' into a space, 0 leaves it. It is 1 whenever mask bit 4
        // is clear.
        int plusIsSpace = 0;
        // Mask bits 1 and 2 replace the start and end arguments with the whole string's bounds, so
        // the caller may pass placeholders for those arguments.
        if ((mask & 1) != 0) {
            start = 0;
        }
        if ((mask & 2) != 0) {
            end = source.length();
        }
        if ((mask & 4) == 0) {
            plusIsSpace = 1;
        }
        int pos = start;
        // This first pass only looks for a character that needs decoding. If none is found, the
        // method returns a plain substring and no buffer is allocated.
        while (pos < end) {
            char charAt = source.charAt(pos);
            if (charAt != '%' && (charAt != '+' || plusIsSpace == 0)) {
                pos++;
                continue;
            }
            BufferWriteSink buffer = new BufferWriteSink();
            // The plain prefix [start, pos) already scanned is copied as UTF-8 first. The inner
            // loop then continues from the first escape or plus sign.
            buffer.writeUtf8Range(start, pos, source);
            while (pos < end) {
                int codePoint = source.codePointAt(pos);
                int lowIndex;
                // 37 is '%'. It is decoded only when both hex digits lie before end, since
                // lowIndex = pos + 2 must be below end. For "%41" with end 3: pos 0, lowIndex 2 <
                // 3, high 4 and low 1 give the byte 0x41.
                if (codePoint == 37 && (lowIndex = pos + 2) < end) {
                    int high = HexUtils.hexValue(source.charAt(pos + 1));
                    int low = HexUtils.hexValue(source.charAt(lowIndex));
                    if (high != -1 && low != -1) {
                        // Raw bytes are written rather than characters. A multi-byte sequence such
                        // as "%C3%A9" therefore rebuilds one character when readUtf8 decodes the
                        // buffer at the end.
                        buffer.writeByte((high << 4) + low);
                        // '%' is a single UTF-16 unit, so this moves pos just past the second hex
                        // digit. For "%41" that is 1 + 2 = 3.
                        pos = Character.charCount(codePoint) + lowIndex;
                        continue;
                    }
                } else if (codePoint == 43 && plusIsSpace != 0) {
                    buffer.writeByte(32);
                    pos++;
                    continue;
                }
                // Reached for ordinary characters, and also for a '%' that lacks two valid hex
                // digits or sits too close to end. That '%' is copied literally instead of
                // failing.
                buffer.writeCodePoint(codePoint);
                pos += Character.charCount(codePoint);
            }
            // Everything from the first escape up to end has passed through the buffer, so this is
            // the full decoded range.
            return buffer.readUtf8();
        }
        return source.substring(start, end);
    }
    // Removes the largest value (and any duplicates of it) from the max-heap and returns it.
    public static final int pollMax(IntHeap heap) {
        int initialSize = heap.size;
        // The root is read before any size check, so the heap must not be empty on entry.
        int max = heap.getIntValue(0);
        // The loop repeats while the new root still equals the old maximum. For [9, 9, 5], the
        // first pass leaves [9, 5] and the second leaves [5]; since 5 differs, 9 is returned once.
        while (heap.size != 0 && heap.getIntValue(0) == max) {
            int last = heap.size;
            if (last == 0) {
                CollectionErrors.throwNoSuchElement("IntList is empty.");
                return 0;
            }
            int[] values = heap.values;
            last--;
            // Standard removal: the last element overwrites the root, the final slot is dropped,
            // and the root then sinks to restore heap order.
            heap.setIntValue(0, values[last]);
            heap.removeAt(heap.size - 1);
            int count = heap.size;
            // Only nodes with an index below count / 2 have at least a left child, so the sift
            // stops once index reaches half.
            int half = count >>> 1;
            int index = 0;
            while (index < half) {
                int current = heap.getIntValue(index);
                // With zero-based storage, the children of index are 2·index + 1 (left) and
                // 2·index + 2 (right). For index 0 these are 1 and 2.
                int right = (index + 1) * 2;
                int left = right - 1;
                int leftValue = heap.getIntValue(left);
                if (right < count) {
                    int rightValue = heap.getIntValue(right);
                    // The right child is chosen only when it is strictly larger than the left. On
                    // a tie the code falls through to the left-child check below.
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            heap.setIntValue(index, rightValue);
                            heap.setIntValue(right, current);
                            index = right;
                            continue;
                        }
                        break;
                    }
                }
                // The parent already dominates the larger child, so heap order holds and the sift
                // ends.
                if (leftValue <= current) {
                    break;
                }
                heap.setIntValue(index, leftValue);
                heap.setIntValue(left, current);
                index = left;
            }
        }
        // All copies of the maximum have been removed by this point, so a later call returns the
        // next distinct value.
        return max;
    }
    /**
     * Maps a message DTO to a MessageModel. A null id becomes 0 and null text fields become "".
     * Colors stay null when absent; otherwise they are converted through toMessageColors.
     */
    public static final MessageModel toMessageModel(MessageDto messageDto) {
        Integer messageId = messageDto.getId();
        int id = messageId != null ? messageId.intValue() : 0;
        String strGetTitle = messageDto.getTitle();
        String strGetDate = messageDto.getDate();
        String strGetText = messageDto.getText();
        String strGetCategory = messageDto.getCategory();
        MessageColorsDto colors = messageDto.getColors();
        return new MessageModel(
                id,
                strGetTitle != null ? strGetTitle : "",
                strGetDate != null ? strGetDate : "",
                strGetText != null ? strGetText : "",
                strGetCategory != null ? strGetCategory : "",
                colors != null ? toMessageColors(colors) : null
        );
    }
    /**
     * Builds a MessageColorsModel in which each of the eight color strings falls back to "" when
     * the DTO field is null. The constructor arguments must stay in this order because all of them
     * are strings, so a swap would not fail to compile.
     */
    public static final MessageColorsModel toMessageColors(MessageColorsDto dto) {
        String bgColor = dto.getBgColor();
        if (bgColor == null) {
            bgColor = "";
        }
        String color = dto.getColor();
        if (color == null) {
            color = "";
        }
        String titleColor = dto.getTitleColor();
        if (titleColor == null) {
            titleColor = "";
        }
        String headerBgColor = dto.getHeaderBgColor();
        if (headerBgColor == null) {
            headerBgColor = "";
        }
        String ctaBgColor = dto.getCtaBgColor();
        if (ctaBgColor == null) {
            ctaBgColor = "";
        }
        String ctaColor = dto.getCtaColor();
        if (ctaColor == null) {
            ctaColor = "";
        }
        String ctaHoverBgColor = dto.getCtaHoverBgColor();
        if (ctaHoverBgColor == null) {
            ctaHoverBgColor = "";
        }
        String ctaHoverColor = dto.getCtaHoverColor();
        if (ctaHoverColor == null) {
            ctaHoverColor = "";
        }
        return new MessageColorsModel(bgColor, color, titleColor, headerBgColor, ctaBgColor, ctaColor, ctaHoverBgColor,
                ctaHoverColor);
    }
    /**
     * Builds a KeyModeBuilder whose fallback is defaultRepeatingMode and sorts each key into one
     * of two maps. Because every put removes the key from the other map, each key ends up in
     * exactly one map. A key seen again is overwritten rather than duplicated.
     */
    public static KeyModeBuilder withRepeatingKeys(Set set) {
        KeyModeBuilder builder = new KeyModeBuilder((byte) 2);
        builder.defaultMode = defaultRepeatingMode;
        // The raw Set is cast unchecked. An element that is not a ModeKey fails with a
        // ClassCastException when the loop reaches it.
        for (ModeKey key : (Set<ModeKey>) set) {
            HashMap repeatingKeys = (HashMap) builder.repeatingKeys;
            HashMap singleKeys = (HashMap) builder.singleKeys;
            // A null element fails here, before either map is touched.
            Preconditions.checkNotNull(key, "key");
            boolean repeating = key.repeating;
            if (repeating) {
                RepeatingMode mode = KeyModeBuilder.REPEATING;
                if (repeating) {
                    singleKeys.remove(key);
                    repeatingKeys.put(key, mode);
                    continue;
                }
                CommonFunctions.throwIllegalArgument("key must be repeating");
                return null;
            }
            // Keys whose repeating flag is false receive the SINGLE mode and are taken out of the
            // repeating map.
            SingleMode single = KeyModeBuilder.SINGLE;
            repeatingKeys.remove(key);
            singleKeys.put(key, single);
        }
        return builder;
    }
    /**
     * Pairs a gradient position with a packed long color wrapped in a ColorValue.
     */
    public static final ColorStop colorStop(float fraction, long color) {
        return new ColorStop(fraction, new ColorValue(color));
    }
    /**
     * Composes a playback row. It collects the controller's state, launches one effect built from
     * the URL-copy navigator and the controller, and passes a remembered author-click action into
     * playbackContent. A restart lambda stores all arguments so the row can recompose on its own.
     */
    public static final void ActionRow(PlaybackController2 premiumViewModel, String videoId, Function0 onBackClick, Function1 onAuthorClick, Navigator2 onCopyVideoUrl, Composer internalFunc2, int compositePriority) {
        ComposerImpl composer = (ComposerImpl) internalFunc2;
        composer.startRestartGroup(543501357);
        // Each argument gets a three-bit slot starting at bit 1: value 4, 32, 256, 2048 or 16384
        // means changed, and 2, 16, 128, 1024 or 8192 means the same. The slots are combined with
        // any bits the caller passed in compositePriority.
        int dirty = compositePriority | (composer.changedInstance(premiumViewModel) ? 4 : 2) | (composer.changed(videoId) ? 32 : 16)
                | (composer.changedInstance(onBackClick) ? 256 : 128)
                | (composer.changedInstance(onAuthorClick) ? 2048 : 1024) | (composer.changedInstance(onCopyVideoUrl) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the "same" bit of each of the five slots. The result equals 9362
        // (0x2492) only when all five arguments are unchanged and bit 0 is clear, so any change
        // makes the second argument true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            StateHandle state = FlowStates.collectAsState(premiumViewModel.state, composer);
            Unit unit = Unit.INSTANCE;
            int navigatorBits = 0xe000 & dirty;
            // The remembered effect is rebuilt when the navigator slot reads changed (16384) or
            // its instance differs, or when the controller slot does. Otherwise the cached lambda
            // is reused.
            int invalid = (navigatorBits != 16384 && !composer.changedInstance(onCopyVideoUrl) ? 0 : 1)
                    | ((dirty & 0xe) != 4 && !composer.changedInstance(premiumViewModel) ? 0 : 1);
            // rememberedValue reads the next slot in the composer's order. The remember steps
            // below must therefore run in the same sequence on every composition.
            Object effect = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (invalid != 0 || effect == empty) {
                effect = new ControllerEffect(onCopyVideoUrl, premiumViewModel, null, (byte) 0);
                composer.updateRememberedValue(effect);
            }
            // The key is Unit, a constant, so the key itself never varies between compositions.
            Effects.launchedEffect(composer, unit, (Function2) effect);
            PlaybackUiState value = (PlaybackUiState) state.getValue();
            // The author action depends on the navigator, on onAuthorClick (slot 0x1c00 equal to
            // 2048) and on videoId (slot 0x70 equal to 32). A change in any of them recreates the
            // action.
            int authorInvalid = (navigatorBits != 16384 && !composer.changedInstance(onCopyVideoUrl) ? 0 : 1)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            int videoIdBits = dirty & 0x70;
            int authorInvalidOrId = authorInvalid | (videoIdBits == 32 ? 1 : 0);
            Object authorAction = composer.rememberedValue();
            if (authorInvalidOrId != 0 || authorAction == empty) {
                authorAction = new AuthorClickAction(onCopyVideoUrl, onAuthorClick, videoId, (byte) 0);
                composer.updateRememberedValue(authorAction);
            }
            // The videoId and onBackClick slots are forwarded at their own bit offsets (0x70 and
            // 0x380), matching their positions as the second and third arguments.
            ScreenContents.playbackContent(value, videoId, onBackClick, (Function0) authorAction, composer, 8 | videoIdBits | dirty & 0x380);
        } else {
            // Used when every argument is unchanged: the composer jumps past the group's stored
            // content instead of running the body.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // endRestartGroup returns a scope only when the group can restart. The stored lambda
            // re-invokes this function with the same arguments and the original compositePriority.
            scope.block = new FiveArgLambda(premiumViewModel, videoId, onBackClick, onAuthorClick, onCopyVideoUrl, compositePriority, (byte) 3);
        }
    }
    /**
     * Hosts a chat scaffold. The controller comes from the caller or from the local store owner,
     * and a fresh Navigator2 is used when flags bit 8 asks for the default. The function launches
     * a setup effect and keeps an input state seeded once from the controller. It wires top-bar,
     * bottom and body content lambdas.
     */
    public static final void ViewModelScreen(Function0 onBackClick, Function0 onPlayersClick, ChatController viewModel, Navigator2 sharedViewModel, Composer internalFunc2, int compositePriority, int flags) {
        Navigator2 navigator = sharedViewModel;
        ComposerImpl composer = (ComposerImpl) internalFunc2;
        composer.startRestartGroup(-1829441981);
        int dirty;
        // When the caller already supplied bits for this slot (compositePriority & 6), they are
        // trusted and no comparison is made.
        if ((compositePriority & 6) == 0) {
            dirty = (composer.changedInstance(onBackClick) ? 4 : 2) | compositePriority;
        } else {
            dirty = compositePriority;
        }
        // 0x80 marks the controller slot as "same" without comparing it. The navigator slot reads
        // same (1024) when flags bit 8 requests the default. Otherwise it is compared by equality
        // or by instance, depending on whether the caller set bit 0x1000.
        int dirty2 = ((compositePriority & 0x30) == 0 ? dirty | (composer.changedInstance(onPlayersClick) ? 32 : 16) : dirty) | 0x80
                | ((flags & 8) == 0 && ((compositePriority & 0x1000) == 0 ? composer.changed(sharedViewModel) : composer.changedInstance(sharedViewModel)) ? 2048 : 1024);
        ChatController resultViewModel;
        // 0x493 keeps bit 0 and the "same" bits of the four slots, and 1170 (0x492) means all four
        // are unchanged.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            composer.startDefaults();
            int dirty3;
            ChatController chatViewModel;
            // Bit 1 of compositePriority with valid defaults means the defaults were already
            // computed earlier. The passed controller is kept and the defaults group is skipped.
            if ((compositePriority & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // The slot bits of defaulted arguments are cleared: 0x380 for the controller, plus
                // 0x1c00 for the navigator when it was defaulted.
                dirty3 = (flags & 8) != 0 ? dirty2 & ~0x1f80 : dirty2 & ~0x380;
                chatViewModel = viewModel;
            } else {
                // Without a store owner the controller cannot be resolved. The function throws an
                // illegal-state error and returns, so nothing after this line runs.
                StoreOwner owner = LocalStoreOwners.current(composer);
                if (owner == null) {
                    CommonFunctions.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactoryHandle factory = FactoryHelpers.rememberFactory(OwnerExtras.defaultFactory(owner), composer);
                CreationExtrasHandle extras = OwnerExtras.creationExtras(owner);
                // Resolves the ChatController through the owner's default factory and creation
                // extras, which lets the composition share the owner's instance.
                chatViewModel = (ChatController) ViewModelLoader.resolve(ReflectionLookup.shared.kotlinClassOf(ChatController.class), owner, null, factory, extras, composer);
                dirty3 = dirty2 & ~0x380;
                // Flags bit 8 means the caller omitted the navigator, so a new Navigator2 with tag
                // 17 replaces it.
                if ((flags & 8) != 0) {
                    navigator = new Navigator2((byte) 17);
                    dirty3 = dirty2 & ~0x1f80;
                }
            }
            composer.endDefaults();
            Boolean key = Boolean.TRUE;
            // 0x1c00 ^ 0xc00 sorts the navigator slot. A changed slot (2048) is true through the
            // right-hand test, and a same slot (1024) becomes 2048, which is false. A cleared slot
            // gives 3072 > 2048 and falls back to comparing the instance.
            boolean invalid = composer.changedInstance(chatViewModel)
                    | ((dirty3 & 0x1c00 ^ 0xc00) > 2048 && composer.changedInstance(navigator) || (dirty3 & 0xc00) == 2048);
            Object effect = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (invalid || effect == empty) {
                effect = new EffectBlock(chatViewModel, navigator, null, (byte) 5);
                composer.updateRememberedValue(effect);
            }
            // Boolean.TRUE is a constant key, so only the remembered lambda, rebuilt by the check
            // above, reflects new arguments.
            Effects.launchedEffect(composer, key, (Function2) effect);
            ContentOptions options = (ContentOptions) composer.consume(LocalWidgetConfig.local);
            MutableStateHandle contentState = FlowStates.collectAsState(chatViewModel.contentFlow, composer);
            Object inputValue = composer.rememberedValue();
            // The input state is created only on the first composition, from the controller's
            // state at that moment. Later changes to stateFlow do not reset it.
            if (inputValue == empty) {
                inputValue = StateFactory.mutableStateOf(((ChatUiState) chatViewModel.stateFlow.getValue()).initialValue);
                composer.updateRememberedValue(inputValue);
            }
            MutableStateHandle inputState = (MutableStateHandle) inputValue;
            // The semantics block is remembered with no inputs, so a single instance is kept for
            // the life of the composition.
            Object semanticsValue = composer.rememberedValue();
            if (semanticsValue == empty) {
                semanticsValue = new SemanticsSetup((byte) 0);
                composer.updateRememberedValue(semanticsValue);
            }
            Function1 semanticsBlock = (Function1) semanticsValue;
            resultViewModel = chatViewModel;
            ScaffoldLayout.scaffold(SemanticsModifiers.semantics(ModifierCompanion.INSTANCE, false, semanticsBlock),
                    ComposableLambdas.remember(1701857791, new TopBarContent(onPlayersClick, onBackClick, (byte) 1), composer),
                    ComposableLambdas.remember(-482418146, new FiveArgLambda(options, navigator, chatViewModel, onBackClick, inputState, (byte) 6), composer),
                    null, null, 0, 0L, 0L, null,
                    ComposableLambdas.remember(767288980, new BodyContent((byte) 2, inputState, options, contentState), composer),
                    composer, 805306800, 504);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the original controller is kept so the restart lambda
            // receives the same object again.
            resultViewModel = viewModel;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The original compositePriority and flags are stored, so a restart repeats the same
            // default handling.
            scope.block = new ChatScreenRestart(onBackClick, onPlayersClick, resultViewModel, navigator, compositePriority, flags, (byte) 0);
        }
    }
    /**
     * Composes a full-width clickable card with 16 padding whose content lambda shows the poll.
     * The modifier slot is fixed rather than compared, and the layout starts from
     * ModifierCompanion instead of the argument.
     */
    public static final void ClickableCard(Modifier2 modifier, Poll poll, Function0 onClick, Composer internalFunc2, int compositePriority) {
        ComposerImpl composer = (ComposerImpl) internalFunc2;
        composer.startRestartGroup(1957863964);
        // The constant 6 fills the modifier slot without a comparison, while poll and onClick
        // contribute changed or same bits in slots 0x70 and 0x380.
        int dirty = compositePriority | 6 | (composer.changedInstance(poll) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        int changedFlag = 1;
        Modifier2 resultModifier;
        // 0x93 keeps bit 0 and the "same" bits of the first three slots. Because the modifier slot
        // always holds 6, the skip depends only on poll and onClick.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ContentOptions configuration = (ContentOptions) composer.consume(LocalWidgetConfig.local);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 applyCustomModifications = ModifierFactory.fillMaxWidth(ComposeUtils2.padding(companion, 16.0F), 1.0F);
            // The click wrapper is rebuilt only when the onClick slot reads changed (256).
            // Otherwise the remembered one is reused.
            int compositePriorityInCurrentState = (dirty & 0x380) != 256 ? 0 : changedFlag;
            Object applyOrAssemble = composer.rememberedValue();
            if (compositePriorityInCurrentState != 0 || applyOrAssemble == ComposerCompanion.EMPTY) {
                applyOrAssemble = new ActionHandler(onClick, (byte) 15);
                composer.updateRememberedValue(applyOrAssemble);
            }
            CardLayouts.card(UiBuilders.clickable(applyCustomModifications, false, null, (Function0) applyOrAssemble, 15), null, 0L,
                    ComposableLambdas.remember(831921353, new ComposeBlock(configuration, poll, onClick, (byte) 18), composer), composer, 3072, 6);
            // After a full run the restart lambda receives the companion, not the modifier that
            // was passed in.
            resultModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PollLambda(resultModifier, poll, onClick, compositePriority, (byte) 1);
        }
    }
    /**
     * Draws a centered empty-state column: an icon, an upper-cased title, an optional description
     * and an optional full-width button. Bits in flags mark omitted arguments, whose defaults are
     * filled in during the defaults group. The resolved values are then stored in the restart
     * lambda.
     */
    public static final void EmptyStateView(Modifier2 modifier, int iconRes, String title, String description, boolean showButton, long backgroundColor, long textColor, String buttonText, Function0 onButtonClick, Composer internalFunc2, int compositePriority, int flags) {
        ComposerImpl composer = (ComposerImpl) internalFunc2;
        composer.startRestartGroup(-452070009);
        // Default bits in flags: 1 modifier, 2 iconRes, 0x10 description, 0x20 showButton, 0x40
        // backgroundColor, 0x80 textColor, 0x100 buttonText, 0x200 onButtonClick. title has no
        // default bit.
        int modifierDefault = flags & 1;
        int dirty;
        Modifier2 resultModifier;
        if (modifierDefault != 0) {
            dirty = compositePriority | 6;
            resultModifier = modifier;
        } else if ((compositePriority & 6) == 0) {
            resultModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | compositePriority;
        } else {
            resultModifier = modifier;
            dirty = compositePriority;
        }
        if ((compositePriority & 0x30) == 0) {
            int iconBits;
            // A defaulted icon counts as same (16), because its real value is only chosen in the
            // defaults group below.
            if ((flags & 2) == 0 && composer.changedInt(iconRes)) {
                iconBits = 32;
            } else {
                iconBits = 16;
            }
            dirty |= iconBits;
        }
        if ((compositePriority & 0x180) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        // The slot at 0xc00 is filled without a comparison. The description's slot starts at
        // 0x2000, and every later argument sits one slot further up.
        int dirty2 = dirty | 0xc00;
        int descriptionDefault = flags & 0x10;
        String resultDescription;
        if (descriptionDefault != 0) {
            // For a defaulted description, both bits of its slot (0x6000) are set on top of the
            // fixed 0xc00.
            dirty2 = dirty | 0x6c00;
            resultDescription = description;
        } else if ((compositePriority & 0x6000) == 0) {
            resultDescription = description;
            dirty2 |= composer.changed(description) ? 16384 : 8192;
        } else {
            resultDescription = description;
        }
        int showButtonDefault = flags & 0x20;
        if (showButtonDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((0x30000 & compositePriority) == 0) {
            dirty2 |= composer.changedBoolean(showButton) ? 131072 : 65536;
        }
        if ((0x180000 & compositePriority) == 0) {
            // Colors are compared as longs. A defaulted color counts as same, so its dirty bit
            // never comes from the placeholder that was passed.
            dirty2 |= (flags & 0x40) == 0 && composer.changedLong(backgroundColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & compositePriority) == 0) {
            dirty2 |= (flags & 0x80) == 0 && composer.changedLong(textColor) ? 8388608 : 4194304;
        }
        int buttonTextDefault = flags & 0x100;
        if (buttonTextDefault != 0) {
            dirty2 |= 0x6000000;
        } else if ((compositePriority & 0x6000000) == 0) {
            dirty2 |= composer.changed(buttonText) ? 67108864 : 33554432;
        }
        int clickDefault = flags & 0x200;
        if (clickDefault != 0) {
            dirty2 |= 0x30000000;
        } else if ((compositePriority & 0x30000000) == 0) {
            dirty2 |= composer.changedInstance(onButtonClick) ? 536870912 : 268435456;
        }
        String queueCreationEvent;
        Function0 resultClick;
        // 0x12492493 keeps bit 0 and the "same" bit of all ten slots, and 306783378 (0x12492492)
        // is the all-unchanged pattern, which skips the body.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x12492493) != 306783378)) {
            composer.startDefaults();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // On a defaults-valid restart, defaults are not recomputed. The slot bits of the icon
            // and of both colors are still cleared, so those values are treated as unknown
            // downstream.
            if ((compositePriority & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((flags & 2) != 0) {
                    dirty2 &= ~0x70;
                }
                if ((flags & 0x40) != 0) {
                    dirty2 &= ~0x380000;
                }
                if ((flags & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22 to 24, the textColor slot, in the same way that
                    // ~0x380000 clears the backgroundColor slot above.
                    dirty2 &= 0xfe3fffff;
                }
                queueCreationEvent = buttonText;
                resultClick = onButtonClick;
            } else {
                if (modifierDefault != 0) {
                    resultModifier = companion;
                }
                if ((flags & 2) != 0) {
                    // Defaults applied here: the default empty-state icon, no description, no
                    // button, the palette's surface and textPrimary colors, and empty button text.
                    iconRes = DefaultIcons.emptyState;
                    dirty2 &= ~0x70;
                }
                if (descriptionDefault != 0) {
                    resultDescription = null;
                }
                if (showButtonDefault != 0) {
                    showButton = false;
                }
                if ((flags & 0x40) != 0) {
                    backgroundColor = ((ColorPalette) composer.consume(LocalColors.local)).surface;
                    dirty2 &= ~0x380000;
                }
                if ((flags & 0x80) != 0) {
                    textColor = ((ColorPalette) composer.consume(LocalColors.local)).textPrimary;
                    dirty2 &= 0xfe3fffff;
                }
                queueCreationEvent = buttonTextDefault != 0 ? "" : buttonText;
                if (clickDefault != 0) {
                    // The no-op click is remembered, so a defaulted callback keeps the same
                    // instance across compositions.
                    Object noOp = composer.rememberedValue();
                    if (noOp == ComposerCompanion.EMPTY) {
                        noOp = new NoOpAction((byte) 18);
                        composer.updateRememberedValue(noOp);
                    }
                    resultClick = (Function0) noOp;
                } else {
                    resultClick = onButtonClick;
                }
            }
            composer.endDefaults();
            ContentOptions content2 = (ContentOptions) composer.consume(LocalWidgetConfig.local);
            composer.startReplaceGroup(1400541396);
            composer.end(false);
            // Order matters: the passed modifier comes first, then fillMaxSize, the background
            // rectangle, and finally 38 of inner padding, so the padding sits inside the colored
            // area.
            Modifier2 containerModifier = ComposeUtils2.padding(
                    BackgroundModifiers.background(resultModifier.then(ModifierFactory.fillMaxSize), backgroundColor, Shapes.rectangle), 38.0F);
            HorizontalAlignment alignment = ComposeDefaults.centerHorizontally;
            // Children are centered both vertically (Arrangements.center) and horizontally.
            MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center, alignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 modifierActivated = CardLayouts.materializeModifier(composer, containerModifier);
            // A layout node is emitted in a fixed order. The node is created when inserting or
            // reused otherwise, then the measure policy, locals, key hash and modifier are set.
            // composer.end(true) further down closes it, so every exit from the body must keep
            // that pairing.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdaters.update(composer, measurePolicy, ComposeSetters.setMeasurePolicy);
            NodeUpdaters.update(composer, localMap, ComposeSetters.setLocalMap);
            NodeUpdaters.update(composer, hashCode, ComposeSetters.setCompositeKeyHash);
            NodeUpdaters.applyPending(composer);
            NodeUpdaters.update(composer, modifierActivated, ComposeSetters.setModifier);
            Modifier2 iconModifier = TestTags.testTag(companion, "empty_state_icon");
            // Shifting right by 3 moves the icon slot from bits 4–6 to bits 1–3, the
            // first-argument slot that painterResource receives.
            int shiftedDirty = dirty2 >> 3;
            Images.image(Painters.painterResource(iconRes, shiftedDirty & 0xe, composer), null, iconModifier, null,
                    ContentScales.fit, 0.0F, null, composer, 25016, 104);
            Spacers.scaledSpacer(content2, companion, 28.0F, composer);
            Modifier2 titleModifier = TestTags.testTag(companion, "empty_state_title");
            // Locale.ROOT keeps upper-casing the same whatever the device language, so letters
            // such as 'i' do not take locale-specific forms.
            String uiBlock = title.toUpperCase(Locale.ROOT);
            CompositionLocalKey typographyKey = LocalTypography.local;
            TextStyle3 requestBuilder = TextStyle3.copy(((Typography2) composer.consume(typographyKey)).headline, 0L, 0L,
                    FontWeight2.extraBold, null, 0L, 0L, null, 16777211);
            TextOverflowPolicy textOverflowPolicy = new TextOverflowPolicy(3);
            // The textColor slot at bits 22–24, shifted right by 15, lands at bits 7–9. That is
            // the third-argument slot of text, where textColor is passed.
            int textFlags = dirty2 >> 15 & 0x380 | 0x30;
            TextComposable.text(uiBlock, titleModifier, textColor, 0L, null, 0L, textOverflowPolicy, 0L, 0, false, 0, 0, null,
                    requestBuilder, composer, textFlags, 0, 130040);
            // Each branch opens its own replace group with a distinct key, even an empty one, so
            // switching between description and no description replaces that subtree cleanly.
            if (resultDescription == null) {
                composer.startReplaceGroup(-2104692);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2104691);
                SpacerLayouts.spacer(composer, ModifierFactory.height(companion, 16.0F));
                Modifier2 descriptionModifier = TestTags.testTag(companion, "empty_state_description");
                TextStyle3 bodyStyle = ((Typography2) composer.consume(typographyKey)).body;
                TextComposable.text(resultDescription, descriptionModifier, textColor, 0L, null, 0L, new TextOverflowPolicy(3), 0L, 0,
                        false, 0, 0, null, bodyStyle, composer, textFlags, 0, 130040);
                composer.end(false);
            }
            if (showButton) {
                composer.startReplaceGroup(-1725437);
                SpacerLayouts.spacer(composer, ModifierFactory.height(companion, 16.0F));
                ButtonRow.button(TestTags.testTag(ComposeUtils2.paddingSymmetric(ModifierFactory.fillMaxWidth(companion, 1.0F), 16.0F, 0.0F, 2),
                        "empty_state_action_button"), null, null, 0L, 0.0F, 0.0F, false, queueCreationEvent, false, resultClick,
                        composer, 0x1c00000 & shiftedDirty | 0x70000000 & dirty2, 382);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1342959);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, defaults are not resolved, so the passed button text and
            // callback are handed to the restart lambda as-is.
            queueCreationEvent = buttonText;
            resultClick = onButtonClick;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new EmptyStateLambda(resultModifier, iconRes, title, resultDescription, showButton, backgroundColor,
                    textColor, queueCreationEvent, resultClick, compositePriority, flags);
        }
    }
    /**
     * Runs a timed game screen. It collects the game state and keeps two dialog flags, a coroutine
     * scope, a snackbar host, a time limit that follows the challenge, a timed-out flag and an
     * elapsed counter. Four launched effects reset, tick and end the timer and start the game, and
     * remembered callbacks go to gameContent.
     */
    public static final void ContentBlock(GamesViewModel viewModel, String pinCode, Function0 onUpload, Navigator2 sharedViewModel, Composer internalFunc2, int compositePriority) {
        ComposerImpl composer = (ComposerImpl) internalFunc2;
        composer.startRestartGroup(-47046286);
        // Slots: viewModel at bits 1–3, pinCode 4–6, onUpload 7–9, sharedViewModel 10–12. Each is
        // 4, 32, 256 or 2048 when changed.
        int dirty = compositePriority | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(pinCode) ? 32 : 16)
                | (composer.changedInstance(onUpload) ? 256 : 128) | (composer.changedInstance(sharedViewModel) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            // There are no defaults to compute, so the defaults group only needs skipping when
            // compositePriority bit 1 says defaults are valid.
            if ((compositePriority & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            MutableStateHandle uiState = FlowStates.collectAsState(viewModel.state, composer);
            // Two booleans start false: the first controls the dialog used by the start effect and
            // dismiss action, the second the one toggled through the navigator.
            Object firstFlagValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (firstFlagValue == empty) {
                firstFlagValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(firstFlagValue);
            }
            MutableStateHandle firstDialogState = (MutableStateHandle) firstFlagValue;
            Object secondFlagValue = composer.rememberedValue();
            if (secondFlagValue == empty) {
                secondFlagValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(secondFlagValue);
            }
            MutableStateHandle secondDialogState = (MutableStateHandle) secondFlagValue;
            Context context = (Context) composer.consume(AndroidLocals.context);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // The scope is created once with an empty context and reused by the answer and
                // action callbacks below.
                scopeValue = Effects.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope2 scope = (CoroutineScope2) scopeValue;
            Object hostValue = composer.rememberedValue();
            SnackbarState hostState = (SnackbarState) (hostValue == empty ? RuntimeHelpers.rememberHostState(composer) : hostValue);
            // The time limit is rebuilt whenever the challenge object in the state changes. A null
            // challenge gives a limit of 0.
            boolean challengeChanged = composer.changed(((GameUiState) uiState.getValue()).challenge);
            Object timeLimitValue = composer.rememberedValue();
            if (challengeChanged || timeLimitValue == empty) {
                Challenge challenge = ((GameUiState) uiState.getValue()).challenge;
                int timeLimit = challenge != null ? challenge.timeLimit : 0;
                timeLimitValue = new IntState(timeLimit);
                composer.updateRememberedValue(timeLimitValue);
            }
            IntState timeLimitState = (IntState) timeLimitValue;
            Object timedOutValue = composer.rememberedValue();
            if (timedOutValue == empty) {
                timedOutValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(timedOutValue);
            }
            StateHandle timedOut = (MutableStateHandle) timedOutValue;
            Object elapsedValue = composer.rememberedValue();
            if (elapsedValue == empty) {
                elapsedValue = new IntState(0);
                composer.updateRememberedValue(elapsedValue);
            }
            IntState elapsedState = (IntState) elapsedValue;
            // Keyed on the limit's current value, so the reset effect relaunches each time the
            // limit changes, for example from 60 to 90.
            Integer timeLimitKey = timeLimitState.intValue();
            boolean limitChanged = composer.changed(timeLimitState);
            Object resetEffect = composer.rememberedValue();
            if (limitChanged || resetEffect == empty) {
                resetEffect = new EffectBlock(elapsedState, timeLimitState, null, (byte) 6);
                composer.updateRememberedValue(resetEffect);
            }
            Effects.launchedEffect(composer, timeLimitKey, (Function2) resetEffect);
            GamePhase phase = ((GameUiState) uiState.getValue()).phase;
            GameResult result = ((GameUiState) uiState.getValue()).result;
            boolean stateChanged = composer.changed(uiState);
            Object timerEffect = composer.rememberedValue();
            IntState elapsed;
            if (!stateChanged && timerEffect != empty) {
                elapsed = elapsedState;
            } else {
                elapsed = elapsedState;
                timerEffect = new TimerEffect(timedOut, elapsed, uiState, null, (byte) 2);
                composer.updateRememberedValue(timerEffect);
            }
            // Keyed on phase and result, so the timer effect restarts when either changes. It is
            // rebuilt whenever the state handle itself changes.
            Effects.launchedEffect2(phase, result, (Function2) timerEffect, composer);
            Object timedOutKey = timedOut.getValue();
            boolean stateChanged2 = composer.changed(uiState);
            // (dirty & 0xe) ^ 6 sorts the viewModel slot. Changed (4) gives 2, same (2) gives 4,
            // and only values above 4, such as slot 8 giving 14, fall back to comparing the
            // instance.
            int viewModelBits = dirty & 0xe ^ 6;
            boolean timeoutInvalid = stateChanged2 | (viewModelBits > 4 && composer.changedInstance(viewModel) || (dirty & 6) == 4);
            Object timeoutEffect = composer.rememberedValue();
            if (timeoutInvalid || timeoutEffect == empty) {
                TimeoutEffect effect = new TimeoutEffect(timedOut, elapsed, viewModel, uiState, null, (byte) 3);
                composer.updateRememberedValue(effect);
                timeoutEffect = effect;
            }
            // Keyed on the timed-out value, so the timeout effect relaunches whenever that flag
            // flips.
            Effects.launchedEffect(composer, timedOutKey, (Function2) timeoutEffect);
            Unit unit = Unit.INSTANCE;
            int navigatorBits = dirty & 0x1c00;
            // The navigator counts as changed when its slot reads 2048 or its instance differs.
            boolean navigatorChanged = navigatorBits == 2048 || composer.changedInstance(sharedViewModel);
            boolean startInvalid = (viewModelBits > 4 && composer.changedInstance(viewModel) || (dirty & 6) == 4) | navigatorChanged
                    | composer.changed(uiState) | composer.changedInstance(scope) | composer.changedInstance(context);
            Object startValue = composer.rememberedValue();
            Object startEffect;
            StateHandle stateHandle;
            CoroutineScope2 gameScope;
            MutableStateHandle dialogState;
            if (!startInvalid && startValue != empty) {
                startEffect = startValue;
                stateHandle = uiState;
                gameScope = scope;
                dialogState = firstDialogState;
            } else {
                gameScope = scope;
                dialogState = firstDialogState;
                // The start effect captures both dialogs' hosts, the scope, the snackbar host and
                // the context. Its key is Unit, and it is rebuilt when any of these inputs change.
                startEffect = new GameStartEffect(sharedViewModel, viewModel, gameScope, uiState, dialogState, hostState, context, null);
                stateHandle = uiState;
                composer.updateRememberedValue(startEffect);
            }
            Effects.launchedEffect(composer, unit, (Function2) startEffect);
            // These reads take the current values for this composition, so gameContent recomposes
            // with fresh values when the states change.
            GameUiState currentState = (GameUiState) stateHandle.getValue();
            int elapsedSeconds = elapsed.intValue();
            boolean firstShown = (Boolean) dialogState.getValue();
            boolean secondShown = (Boolean) secondDialogState.getValue();
            int viewModelInvalid = viewModelBits > 4 && composer.changedInstance(viewModel) || (dirty & 6) == 4 ? 1 : 0;
            int uploadBits = dirty & 0x380;
            int exitInvalid = (uploadBits == 256 ? 1 : 0) | viewModelInvalid;
            Object exitValue = composer.rememberedValue();
            if (exitInvalid != 0 || exitValue == empty) {
                exitValue = new ExitAction(viewModel, onUpload, (byte) 19);
                composer.updateRememberedValue(exitValue);
            }
            Function0 onExit = (Function0) exitValue;
            // The second-dialog toggle depends only on the navigator. The dialog state itself is
            // remembered with no keys and so never changes identity.
            int secondInvalid = navigatorBits != 2048 && !composer.changedInstance(sharedViewModel) ? 0 : 1;
            Object secondToggleValue = composer.rememberedValue();
            MutableStateHandle secondDialog;
            if (secondInvalid == 0 && secondToggleValue != empty) {
                secondDialog = secondDialogState;
            } else {
                secondDialog = secondDialogState;
                secondToggleValue = new DialogToggleAction(sharedViewModel, secondDialog, (byte) 0);
                composer.updateRememberedValue(secondToggleValue);
            }
            Function0 onSecondToggle = (Function0) secondToggleValue;
            int firstInvalid = navigatorBits != 2048 && !composer.changedInstance(sharedViewModel) ? 0 : 1;
            Object firstToggleValue = composer.rememberedValue();
            if (firstInvalid != 0 || firstToggleValue == empty) {
                firstToggleValue = new DialogToggleAction(sharedViewModel, dialogState, (byte) 1);
                composer.updateRememberedValue(firstToggleValue);
            }
            Function0 onFirstToggle = (Function0) firstToggleValue;
            boolean scopeChanged = composer.changedInstance(gameScope);
            boolean viewModelChanged;
            if ((viewModelBits <= 4 || !composer.changedInstance(viewModel)) && (dirty & 6) != 4) {
                viewModelChanged = false;
            } else {
                viewModelChanged = true;
            }
            boolean answerInvalid = scopeChanged | viewModelChanged;
            Object answerValue = composer.rememberedValue();
            if (answerInvalid || answerValue == empty) {
                answerValue = new AnswerAction(gameScope, viewModel, (byte) 8);
                composer.updateRememberedValue(answerValue);
            }
            Function1 onAnswer = (Function1) answerValue;
            boolean scopeOrNavigatorChanged = composer.changedInstance(gameScope) | (navigatorBits == 2048 || composer.changedInstance(sharedViewModel));
            boolean viewModelChanged2;
            if ((viewModelBits <= 4 || !composer.changedInstance(viewModel)) && (dirty & 6) != 4) {
                viewModelChanged2 = false;
            } else {
                viewModelChanged2 = true;
            }
            boolean actionInvalid = scopeOrNavigatorChanged | viewModelChanged2;
            Object actionValue = composer.rememberedValue();
            if (actionInvalid || actionValue == empty) {
                actionValue = new ScopedAction(gameScope, sharedViewModel, viewModel, (byte) 24);
                composer.updateRememberedValue(actionValue);
            }
            Function1 onAction = (Function1) actionValue;
            Object dismissValue = composer.rememberedValue();
            // Remembered with no keys: this action toggles the first dialog state, and that state
            // object is the same for the whole composition.
            if (dismissValue == empty) {
                dismissValue = new StateToggleAction(dialogState, (byte) 16);
                composer.updateRememberedValue(dismissValue);
            }
            Function0 onDismiss = (Function0) dismissValue;
            // The close action is rebuilt when viewModel or onUpload (slot 0x380 equal to 256)
            // changes.
            int closeInvalid = (viewModelBits > 4 && composer.changedInstance(viewModel) || (dirty & 6) == 4 ? 1 : 0) | (uploadBits == 256 ? 1 : 0);
            Object closeValue = composer.rememberedValue();
            if (closeInvalid != 0 || closeValue == empty) {
                closeValue = new DismissAction(secondDialog, viewModel, onUpload, (byte) 11);
                composer.updateRememberedValue(closeValue);
            }
            Function0 onClose = (Function0) closeValue;
            // Shifting left by 9 moves the pinCode slot to bits 13–15 (mask 0xe000) and the
            // navigator slot to bits 19–21 (0x380000), the fifth and seventh argument positions of
            // gameContent.
            int shifted = dirty << 9;
            ScreenContents.gameContent(currentState, elapsedSeconds, firstShown, secondShown, pinCode, hostState, sharedViewModel,
                    onExit, onSecondToggle, onFirstToggle, onAnswer, onAction, onDismiss, onClose, composer,
                    0xe000 & shifted | 0x230008 | shifted & 0x380000, 384);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SectionRestart(viewModel, pinCode, onUpload, sharedViewModel, compositePriority, (byte) 10);
        }
    }
    /**
     * Marks the game as not started and replaces the state with a fresh GameUiState. The callback
     * is invoked only after the state update, so the callback already sees the reset state.
     */
    public static final void resetGame(GamesViewModel viewModel, Function0 onFinished) {
        viewModel.started = false;
        viewModel.state.updateState(null, new GameUiState(false, null, null, 511));
        onFinished.invoke();
    }
    /**
     * Lays out a tagged column with an upper-cased section header, a horizontally padded lazy row
     * of photos spaced 8 apart, and a "see all" text button. Item content and the button action
     * are remembered and rebuilt only when their inputs change.
     */
    public static final void PhotosGallerySection(String title, List photos, QuadFunction onPhotoClick, Function0 onSeeAllClick, Composer internalFunc2, int compositePriority) {
        ComposerImpl composer = (ComposerImpl) internalFunc2;
        composer.startRestartGroup(2092969882);
        int dirty = compositePriority | (composer.changed(title) ? 4 : 2) | (composer.changed(photos) ? 32 : 16)
                | (composer.changedInstance(onPhotoClick) ? 256 : 128) | (composer.changedInstance(onSeeAllClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.consume(AndroidLocals.context);
            ContentOptions options = (ContentOptions) composer.consume(LocalWidgetConfig.local);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 galleryModifier = TestTags.testTag(companion, "photos_gallery");
            MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, ComposeDefaults.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = CardLayouts.materializeModifier(composer, galleryModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdaters.update(composer, measurePolicy, ComposeSetters.setMeasurePolicy);
            NodeUpdaters.update(composer, localMap, ComposeSetters.setLocalMap);
            NodeUpdaters.update(composer, hashCode, ComposeSetters.setCompositeKeyHash);
            NodeUpdaters.applyPending(composer);
            NodeUpdaters.update(composer, materialized, ComposeSetters.setModifier);
            // Locale.ROOT keeps the header text independent of the device language.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            SectionWidgets.header(upperTitle, 0.0F, 0L, null, 0L, null, "photos_gallery_header_title", composer, 12582912, 126);
            PaddingValues2 photosGalleryList2 = ComposeUtils2.horizontalPadding(2, 16.0F);
            SpacedArrangement photoSuggestionsList2 = new SpacedArrangement(8.0F, true, new CommonFunctions((byte) 0));
            // The item lambda is rebuilt when the photos slot reads changed (32), when
            // onPhotoClick's slot reads 256, or when the context instance differs.
            boolean invalid = (dirty & 0x70) == 32 | composer.changedInstance(context) | (dirty & 0x380) == 256;
            Object only = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (invalid || only == empty) {
                only = new ScopedAction(photos, context, onPhotoClick, (byte) 28);
                composer.updateRememberedValue(only);
            }
            LazyRows.lazyRow(null, null, photosGalleryList2, photoSuggestionsList2, null, null, false, null, (Function1) only, composer, 0, 491);
            Modifier2 jt2 = TestTags.testTag(ComposeUtils2.paddingSymmetric(companion, 8.0F, 0.0F, 2), "photos_gallery_see_all");
            String uiBlock = Resources2.stringResource(2131887318, composer);
            // Only the onSeeAllClick slot (0x1c00 equal to 2048) decides whether the button action
            // is rebuilt.
            int seeAllInvalid = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object recyclerViewMessages = composer.rememberedValue();
            if (seeAllInvalid != 0 || recyclerViewMessages == empty) {
                recyclerViewMessages = new SeeAllAction(onSeeAllClick, (byte) 18);
                composer.updateRememberedValue(recyclerViewMessages);
            }
            TextButtons.textButton(jt2, uiBlock, 0L, null, false, (Function0) recyclerViewMessages, composer, 0, 28);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionRestart(title, photos, onPhotoClick, onSeeAllClick, compositePriority, (byte) 11);
        }
    }
    /**
     * Places a padded card listing the top players, followed by an ad slot, in a column that uses
     * the caller's modifier.
     */
    public static final void PreviewPlayersSection(List topPlayers, Modifier2 modifier, Composer internalFunc2, int compositePriority) {
        ComposerImpl composer = (ComposerImpl) internalFunc2;
        composer.startRestartGroup(-1047255511);
        int dirty = (composer.changed(topPlayers) ? 4 : 2) | compositePriority | (composer.changed(modifier) ? 32 : 16);
        // 0x13 keeps bit 0 and the "same" bits of the two slots, and 18 (0x12) means both the list
        // and the modifier are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ContentOptions content2 = (ContentOptions) composer.consume(LocalWidgetConfig.local);
            MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, ComposeDefaults.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap trackingState = composer.currentCompositionLocalMap();
            Modifier2 match = CardLayouts.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdaters.update(composer, measurePolicy, ComposeSetters.setMeasurePolicy);
            NodeUpdaters.update(composer, trackingState, ComposeSetters.setLocalMap);
            NodeUpdaters.update(composer, hashCode, ComposeSetters.setCompositeKeyHash);
            NodeUpdaters.applyPending(composer);
            NodeUpdaters.update(composer, match, ComposeSetters.setModifier);
            // The card's content lambda is remembered under a fixed key, receiving the player list
            // and the current widget options.
            CardLayouts.card(ComposeUtils2.paddingWithDefaults(ModifierCompanion.INSTANCE, 16.0F, 16.0F, 16.0F, 0.0F, 8), null, 0L,
                    ComposableLambdas.remember(-1209014880, new PlayersCardContent(topPlayers, content2), composer), composer, 3072, 6);
            SectionWidgets.adSlot(1, AdSlots.config(35, "match", "prev-preview-players", "mrec", null), null, composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PlayersRestart(topPlayers, modifier, compositePriority);
        }
    }
    /**
     * Shows a header for a section type inside a full-size top-center box, with a disabled back
     * handler, the type's icon, an upper-cased title, a subtitle, a progress flag and an action
     * callback.
     */
    public static final void SectionHeader(SectionType type, boolean progress, Function0 onActionClick, Composer internalFunc2, int compositePriority) {
        ComposerImpl composer = (ComposerImpl) internalFunc2;
        composer.startRestartGroup(1399647415);
        // The type is compared by ordinal through changedInt, so two values with the same ordinal
        // count as unchanged.
        int dirty = compositePriority | (composer.changedInt(type.ordinal()) ? 4 : 2) | (composer.changedBoolean(progress) ? 32 : 16)
                | (composer.changedInstance(onActionClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            CompositionLocalKey configKey = LocalWidgetConfig.local;
            ContentOptions content2 = (ContentOptions) composer.consume(configKey);
            Object backAction = composer.rememberedValue();
            if (backAction == ComposerCompanion.EMPTY) {
                backAction = new BackHandlerNoOp((byte) 18);
                composer.updateRememberedValue(backAction);
            }
            // The handler is passed false and a remembered no-op, which installs a disabled back
            // handler.
            BackHandlers.backHandler(false, (Function0) backAction, composer, 48, 1);
            FillModifier fillModifier = ModifierFactory.fillMaxSize;
            Modifier2 bottomStart2 = ComposeUtils2.paddingWithDefaults(fillModifier, 0.0F, 16.0F, 0.0F, 50.0F, 5);
            BoxMeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(ComposeDefaults.topCenter, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap trackingState = composer.currentCompositionLocalMap();
            Modifier2 tiny = CardLayouts.materializeModifier(composer, bottomStart2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdaters.update(composer, measurePolicy, ComposeSetters.setMeasurePolicy);
            NodeUpdaters.update(composer, trackingState, ComposeSetters.setLocalMap);
            NodeUpdaters.update(composer, hashCode, ComposeSetters.setCompositeKeyHash);
            NodeUpdaters.applyPending(composer);
            NodeUpdaters.update(composer, tiny, ComposeSetters.setModifier);
            ContentOptions content3 = (ContentOptions) composer.consume(configKey);
            int iconRes = type.iconRes;
            String shortcut = Resources2.stringResource(type.titleRes, composer).toUpperCase(Locale.ROOT);
            // Shifting left by 9 and masking with 0x7e000 keeps only the progress and callback
            // slots, at bits 13–18, the fifth and sixth argument positions of headerContent. The
            // type's slot is dropped.
            SectionHeaders.headerContent(content3, iconRes, shortcut, Resources2.stringResource(type.subtitleRes, composer), progress,
                    onActionClick, composer, dirty << 9 & 0x7e000);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionHeaderRestart(type, progress, onActionClick, compositePriority, (byte) 9);
        }
    }
    /**
     * Lays out a full-width column with a bold upper-cased title, a row of competitions and an
     * accent-colored "see all" button. The list and click slots are forwarded to the row
     * unchanged.
     */
    public static final void OtherCompetitionsSection(String title, List competitions, Function2 onCompetitionClick, Function0 onSeeAllClick, Composer internalFunc2, int compositePriority) {
        ComposerImpl composer = (ComposerImpl) internalFunc2;
        composer.startRestartGroup(1980439940);
        int dirty = compositePriority | (composer.changed(title) ? 4 : 2) | (composer.changed(competitions) ? 32 : 16)
                | (composer.changedInstance(onCompetitionClick) ? 256 : 128) | (composer.changedInstance(onSeeAllClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ContentOptions sportChoices = (ContentOptions) composer.consume(LocalWidgetConfig.local);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 format = TestTags.testTag(ModifierFactory.fillMaxWidth(companion, 1.0F), "other_competitions");
            MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, ComposeDefaults.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap trackingState = composer.currentCompositionLocalMap();
            Modifier2 log = CardLayouts.materializeModifier(composer, format);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdaters.update(composer, measurePolicy, ComposeSetters.setMeasurePolicy);
            NodeUpdaters.update(composer, trackingState, ComposeSetters.setLocalMap);
            NodeUpdaters.update(composer, hashCode, ComposeSetters.setCompositeKeyHash);
            NodeUpdaters.applyPending(composer);
            NodeUpdaters.update(composer, log, ComposeSetters.setModifier);
            Modifier2 jt = ComposeUtils2.paddingEach(companion, 16.0F, 16.0F, 16.0F, 16.0F);
            String syncReminderEntry = title.toUpperCase(Locale.ROOT);
            TextStyle3 type = ((Typography2) composer.consume(LocalTypography.local)).title;
            FontFamily2 emptyList3 = FontDefaults.defaultFamily;
            // Copies the title style with bold weight and the default font family. The trailing
            // mask tells copy which fields to keep from the original.
            TextStyle3 textStyle3 = TextStyle3.copy(type, 0L, 0L, FontWeight2.bold, emptyList3, 0L, 0L, null, 16777179);
            CompositionLocalKey colorsKey = LocalColors.local;
            TextComposable.text(syncReminderEntry, jt, ((ColorPalette) composer.consume(colorsKey)).textPrimary, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, textStyle3, composer, 0, 0, 131064);
            // 0x3f0 passes the competitions and click slots (bits 4–9) through, matching their
            // second and third positions in competitionsRow.
            UiBuilders.competitionsRow(null, competitions, onCompetitionClick, composer, dirty & 0x3f0);
            Modifier2 seeAllModifier = TestTags.testTag(ComposeUtils2.padding(companion, 8.0F), "other_competitions_see_all");
            String skippableRemark = Resources2.stringResource(2131887318, composer);
            long accentColor = ((ColorPalette) composer.consume(colorsKey)).accent;
            // The "see all" action is rebuilt only when the onSeeAllClick slot reads changed
            // (2048).
            int seeAllInvalid = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object client = composer.rememberedValue();
            if (seeAllInvalid != 0 || client == ComposerCompanion.EMPTY) {
                client = new InvokeAction(onSeeAllClick, (byte) 3);
                composer.updateRememberedValue(client);
            }
            TextButtons.textButton(seeAllModifier, skippableRemark, accentColor, null, false, (Function0) client, composer, 0, 24);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionRestart(title, competitions, onCompetitionClick, onSeeAllClick, compositePriority, (byte) 23);
        }
    }
    /**
     * Shows a team picker scaffold. A saveable picker state comes from a remembered factory, the
     * search query starts empty, and one effect is launched from the saved state and the
     * picker-state argument. A back handler that calls onBackClick is added after the scaffold.
     */
    public static final void ExpandableList(FavouriteTeamPickerState emptyState, List teams, Function1 onCurrentTeamSelected, Function0 onBackClick, Navigator2 sharedViewModel, Composer internalFunc2, int compositePriority) {
        ComposerImpl composer = (ComposerImpl) internalFunc2;
        composer.startRestartGroup(-1597652188);
        int dirty = compositePriority | (composer.changedInstance(emptyState) ? 4 : 2) | (composer.changed(teams) ? 32 : 16)
                | (composer.changedInstance(onCurrentTeamSelected) ? 256 : 128) | (composer.changedInstance(onBackClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ContentOptions equalKey = (ContentOptions) composer.consume(LocalWidgetConfig.local);
            Object[] inputs = new Object[0];
            Object untypedBinding = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (untypedBinding == empty) {
                untypedBinding = new QueryStateFactory((byte) 11);
                composer.updateRememberedValue(untypedBinding);
            }
            // No inputs are given, so the saveable state is keyed only by its position, and its
            // factory runs only when no saved value exists.
            MutableStateHandle savedState = (MutableStateHandle) SaveableStates.rememberSaveable(inputs, (Function0) untypedBinding, composer, 48);
            Object errors = composer.rememberedValue();
            if (errors == empty) {
                // The query starts as "" and is remembered, so it keeps its value across
                // recompositions.
                errors = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(errors);
            }
            MutableStateHandle queryState = (MutableStateHandle) errors;
            Unit unit = Unit.INSTANCE;
            // The effect is rebuilt when the saved state handle or the picker-state instance
            // changes. Its key is Unit, a constant.
            boolean invalid = composer.changed(savedState) | composer.changedInstance(emptyState);
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                effect = new PickerEffect(savedState, emptyState, null, (byte) 0);
                composer.updateRememberedValue(effect);
            }
            Effects.launchedEffect(composer, unit, (Function2) effect);
            ScaffoldLayout.scaffold(null, ComposableLambdas.remember(-1142282528, new PickerTopBar((byte) 1, savedState, onBackClick), composer),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.remember(73136501, new PickerBody(teams, equalKey, savedState, queryState, onCurrentTeamSelected, onBackClick), composer),
                    composer, 805306416, 509);
            int backInvalid = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object backAction = composer.rememberedValue();
            if (backInvalid != 0 || backAction == empty) {
                backAction = new InvokeAction(onBackClick, (byte) 20);
                composer.updateRememberedValue(backAction);
            }
            // The handler is passed false with the remembered action, following the same call
            // shape as the disabled handler in SectionHeader.
            BackHandlers.backHandler(false, (Function0) backAction, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PickerRestart(emptyState, teams, onCurrentTeamSelected, onBackClick, sharedViewModel, compositePriority, (byte) 1);
        }
    }
    // Pushes a value onto the max-heap unless it equals the root or the last element.
    public static final void insertIntValue(IntHeap heap, int value) {
        // The value is skipped when it equals the root or the last element, so repeated pushes of
        // the current maximum, or of the value just added, create no copies.
        if (heap.size != 0 && (heap.getIntValue(0) == value || heap.getIntValue(heap.size - 1) == value)) {
            return;
        }
        // The new value is appended first so the array grows, then its slot is treated as a hole
        // that moves up.
        int index = heap.size;
        heap.add(value);
        int parent;
        for (; index > 0; index = parent) {
            // ((index + 1) >>> 1) − 1 equals (index − 1) / 2 for a positive index, so indexes 1
            // and 2 both map to parent 0.
            parent = (index + 1 >>> 1) - 1;
            int parentValue = heap.getIntValue(parent);
            // Stops when the parent is at least as large, so equal values never swap.
            if (value <= parentValue) {
                break;
            }
            // The parent moves down into the hole, and the value is written once at the end
            // instead of being swapped at each level. For [9, 5] plus 10: slot 2 receives 9, then
            // slot 0 receives 10, giving [10, 5, 9].
            heap.setIntValue(index, parentValue);
        }
        heap.setIntValue(index, value);
    }
    /**
     * Returns the index of the segment whose start is at or below offset and whose next segment
     * starts after it. This requires segments sorted by ascending start. An empty list or an
     * offset below the first start gives 0.
     */
    public static final int binarySearchSegment(int offset, SegmentList segments) {
        int i = segments.size - 1;
        int i2 = 0;
        while (i2 < i) {
            // Computed as lo + (hi − lo) / 2, which avoids overflow on large indexes.
            int i3 = (i - i2) / 2 + i2;
            Object[] items = segments.items;
            int start = ((Segment) items[i3]).start;
            if (start == offset) {
                return i3;
            }
            // With starts [0, 10, 20] and offset 5, the middle start 10 is at least 5, so the
            // upper bound drops to 0 and the loop ends returning 0.
            if (start >= offset) {
                i = i3 - 1;
                continue;
            }
            i2 = i3 + 1;
            // i2 is at most the upper bound here, so items[i2] is in range. For offset 15 with
            // starts [0, 10, 20], the middle is 1, and since 15 < 20 it returns 1.
            if (offset < ((Segment) items[i2]).start) {
                return i3;
            }
        }
        // Reached when the range narrows to one index, for example offset 25 in [0, 10, 20]
        // returns 2.
        return i2;
    }
    /**
     * Turns its own mask into the flags canonicalize takes. Bits 1 and 2 widen the range to the
     * whole string, and bits 8, 0x10, 0x20 and 0x40 each clear one flag that otherwise defaults to
     * true.
     */
    public static String encodeUrl(int start, int end, int mask, String source, String encodeSet) {
        int begin = (mask & 1) != 0 ? 0 : start;
        int limit = (mask & 2) != 0 ? source.length() : end;
        boolean alreadyEncoded = (mask & 8) == 0;
        boolean strict = (mask & 0x10) == 0;
        boolean plusIsSpace = (mask & 0x20) == 0;
        boolean unicodeAllowed = (mask & 0x40) == 0;
        // The mask 128 matches none of the bits canonicalize checks, so the explicit range and
        // flags computed here are used as they stand.
        return canonicalize(source, begin, limit, encodeSet, alreadyEncoded, strict, plusIsSpace, unicodeAllowed, 128);
    }
    // Percent-encodes code points of input[pos, limit) that are control characters, non-ASCII
    // (unless allowed) or listed in encodeSet.
    public static String canonicalize(String input, int pos, int limit, String encodeSet, boolean alreadyEncoded, boolean strict, boolean plusIsSpace, boolean unicodeAllowed, int mask) {
        // Mask bit 0x40 forces non-ASCII to be escaped whatever unicodeAllowed says.
        boolean allowUnicode = false;
        if ((mask & 1) != 0) {
            pos = 0;
        }
        if ((mask & 2) != 0) {
            limit = input.length();
        }
        if ((mask & 8) != 0) {
            alreadyEncoded = false;
        }
        if ((mask & 0x10) != 0) {
            strict = false;
        }
        if ((mask & 0x40) == 0) {
            allowUnicode = unicodeAllowed;
        }
        int i = pos;
        // A first scan looks for the first code point that needs rewriting. If none is found, a
        // plain substring is returned without building a buffer.
        while (i < limit) {
            int codePoint = input.codePointAt(i);
            // A code point passes through unchanged when it is 32 or above, is not 127, and is
            // ASCII or unicode is allowed. A '%' (37) also needs alreadyEncoded and, in strict
            // mode, two following hex digits; a '+' (43) needs plusIsSpace to be false.
            if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || allowUnicode)
                    && !StringsKt.C(encodeSet, (char) codePoint)
                    && (codePoint != 37 || alreadyEncoded && (!strict || isPercentEncoded(i, limit, input)))
                    && (codePoint != 43 || !plusIsSpace)) {
                i += Character.charCount(codePoint);
                continue;
            }
            BufferWriteSink serLines = new BufferWriteSink();
            // The untouched prefix [pos, i) is copied first, and the loop below rewrites from the
            // first code point that needs it.
            serLines.writeUtf8Range(pos, i, input);
            BufferWriteSink utf8Buffer = null;
            int current;
            for (; i < limit; i += Character.charCount(current)) {
                current = input.codePointAt(i);
                // With alreadyEncoded set, tab, LF, FF and CR are dropped entirely, because
                // neither branch writes them.
                if (!alreadyEncoded || current != 9 && current != 10 && current != 12 && current != 13) {
                    String plus = "+";
                    // == compares references, so the space-to-'+' rule applies only when the very
                    // same String object as this literal is passed; an equal but distinct string
                    // yields "%20" instead.
                    if (current == 32 && encodeSet == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                        serLines.writeUtf8("+");
                    } else if (current == 43 && plusIsSpace) {
                        if (!alreadyEncoded) {
                            plus = "%2B";
                        }
                        serLines.writeUtf8(plus);
                    } else if (current >= 32 && current != 127 && (current < 128 || allowUnicode)
                            && !StringsKt.C(encodeSet, (char) current)
                            && (current != 37 || alreadyEncoded && (!strict || isPercentEncoded(i, limit, input)))) {
                        serLines.writeCodePoint(current);
                    } else {
                        // Created lazily and reused. Each escaped code point is written as UTF-8
                        // and drained immediately, so the buffer is empty before the next one.
                        if (utf8Buffer == null) {
                            utf8Buffer = new BufferWriteSink();
                        }
                        utf8Buffer.writeCodePoint(current);
                        // Each byte becomes '%' plus two hex digits. For example 'é' (U+00E9)
                        // gives bytes C3 A9 and the output "%C3%A9".
                        while (!utf8Buffer.exhausted()) {
                            byte b = utf8Buffer.readByte();
                            serLines.writeByte(37);
                            char[] hexDigits = Closeables.HEX_DIGITS;
                            // b & 0xff first turns the signed byte into 0–255, so 0xC3 yields 12
                            // ('C') rather than a negative index.
                            serLines.writeByte(hexDigits[(b & 0xff) >> 4 & 0xf]);
                            serLines.writeByte(hexDigits[b & 0xf]);
                        }
                    }
                }
            }
            return serLines.readUtf8();
        }
        // The range needed no rewriting, so the substring is the canonical form.
        return input.substring(pos, limit);
    }
    /**
     * Returns the normalized form produced by an IdNormalizer built with tag 15. A null id
     * triggers an illegal-argument failure instead.
     */
    public static String normalizeApplicationId(String applicationId) {
        if (applicationId != null) {
            return new IdNormalizer(applicationId, null, (byte) 15).value();
        }
        CommonFunctions.throwIllegalArgument("applicationId cannot be null");
        return null;
    }
    /**
     * Accepts 1 and above. Zero or a negative level fails with a message that ends in the value,
     * for example "... but got 0".
     */
    public static final void checkParallelism(int parallelism) {
        if (parallelism >= 1) {
            return;
        }
        CommonFunctions.throwRequirementFailed(StringFormats.appendInt(parallelism, "Expected positive parallelism level, but got "));
    }
    // Closes the resource; a failure while closing is added as suppressed to the original cause.
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            // A null resource is ignored and nothing is thrown.
            if (closeable != null) {
                // Without a primary failure, an exception from close propagates unchanged through
                // the outer catch.
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                    return;
                } catch (Throwable closeException) {
                    ExceptionUtils.addSuppressed(cause, closeException);
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow lets a checked exception from close, such as an IOException, escape without
            // being declared or wrapped.
            throw rethrow(undeclared);
        }
    }
    /**
     * True only when pos holds '%' and both following characters are hex digits lying before
     * limit. For "%2F" with limit 3, index 2 is below 3, so it passes.
     */
    public static final boolean isPercentEncoded(int pos, int limit, String input) {
        int i2 = pos + 2;
        return i2 < limit && input.charAt(pos) == '%' && HexUtils.hexValue(input.charAt(pos + 1)) != -1
                && HexUtils.hexValue(input.charAt(i2)) != -1;
    }
    /**
     * Returns the bytes left after padding. When flag 8 is set, one byte is first taken from
     * length. For length 10, flags 8 and padding 3, that gives 9 − 3 = 6.
     */
    public static int computePaddingLength(int length, int flags, int padding) {
        if ((flags & 8) != 0) {
            length--;
        }
        // Padding equal to the remaining length is allowed and gives 0. A larger padding raises a
        // protocol error instead.
        if (padding <= length) {
            return length - padding;
        }
        ProtocolErrors.raise(RuntimeHelpers.joinMessage(padding, length, "PROTOCOL_ERROR padding ", " > remaining length "));
        return 0;
    }
    /**
     * Runs the caller's lambda on a fresh NavigationBuilder, then copies the collected settings
     * into an immutable NavOptions. A pop-up route takes precedence over a pop-up id.
     */
    public static final NavOptions buildNavOptions(Function1 optionsBuilder) {
        NavigationBuilder serializedSizeFallback2 = new NavigationBuilder();
        optionsBuilder.invoke(serializedSizeFallback2);
        boolean singleTop = serializedSizeFallback2.launchSingleTop;
        boolean restoreState = serializedSizeFallback2.restoreState;
        String popUpToRoute = serializedSizeFallback2.popUpToRoute;
        PopUpToBuilder popUpTo = serializedSizeFallback2.popUpTo;
        boolean saveState;
        boolean inclusive;
        int popUpToId;
        // When a route is set, the numeric id becomes −1 and the route is copied into the pop-up
        // builder. Otherwise the route there is cleared so the id branch below is taken.
        if (popUpToRoute != null) {
            inclusive = serializedSizeFallback2.inclusive;
            saveState = serializedSizeFallback2.saveState;
            popUpTo.route = popUpToRoute;
            popUpToId = -1;
        } else {
            popUpToId = serializedSizeFallback2.popUpToId;
            inclusive = serializedSizeFallback2.inclusive;
            saveState = serializedSizeFallback2.saveState;
            popUpTo.route = null;
        }
        // Both animation ids are read from the pop-up builder in either branch.
        String route = popUpTo.route;
        int enterAnim = popUpTo.enterAnim;
        if (route != null) {
            int exitAnim = popUpTo.exitAnim;
            // A route target is identified by the hash of its deep-link form.
            int routeId = "android-app://androidx.navigation/".concat(route).hashCode();
            NavOptions navOptions = new NavOptions(singleTop, restoreState, routeId, inclusive, saveState, enterAnim, exitAnim);
            navOptions.popUpToRoute = route;
            return navOptions;
        }
        // Reached when no route was given, so the NavOptions use the numeric id, which may be
        // whatever the builder holds if none was set.
        int exitAnim = popUpTo.exitAnim;
        return new NavOptions(singleTop, restoreState, popUpToId, inclusive, saveState, enterAnim, exitAnim);
    }
    /**
     * Pairs the two path vectors at scale 1.0 with the default path aligner and wraps them with
     * tag 0.
     */
    public static PathMorph morphPath(PathVector from, TargetVector to) {
        return new PathMorph(MorphPairs.build(from, to, 1.0F, ComposeDefaults.pathAligner, false), (byte) 0);
    }
    /**
     * Same pairing for group vectors. scaled chooses the current display scale instead of 1.0.
     */
    public static GroupMorph morphGroup(GroupVector from, TargetVector to, boolean scaled) {
        return new GroupMorph(MorphPairs.build(from, to, scaled ? DisplayScale.current() : 1.0F, ComposeDefaults.groupAligner, false), (byte) 4);
    }
    /**
     * Pairs paths using an aligner fixed to the given index. Any pair whose two sides have
     * different stop counts is resampled onto a shared set of stops, so each pair ends with
     * matching lengths.
     */
    public static PathMorph morphPathAligned(PathVector from, TargetVector to, int index) {
        IndexAligner aligner = new IndexAligner((byte) 4);
        aligner.index = index;
        ArrayList list = MorphPairs.build(from, to, 1.0F, aligner, false);
        for (int i = 0; i < list.size(); i++) {
            MorphPair pair = (MorphPair) list.get(i);
            PathSamples start = (PathSamples) pair.start;
            PathSamples end = (PathSamples) pair.end;
            // A pair with a missing side, or with equal stop counts, is written back unchanged
            // even if the stop positions differ.
            if (start != null && end != null) {
                float[] startStops = start.stops;
                int length = startStops.length;
                float[] endStops = end.stops;
                if (length != endStops.length) {
                    // Resample both sides on the union of their stop positions.
                    int total = startStops.length + endStops.length;
                    float[] merged = new float[total];
                    System.arraycopy(startStops, 0, merged, 0, startStops.length);
                    System.arraycopy(endStops, 0, merged, startStops.length, endStops.length);
                    // Sorting puts equal values next to each other, which the dedup loop below
                    // relies on.
                    Arrays.sort(merged);
                    // NaN compares unequal to everything, so the first merged value is always
                    // kept.
                    float previous = Float.NaN;
                    int count = 0;
                    for (int j = 0; j < total; j++) {
                        float value = merged[j];
                        if (value != previous) {
                            merged[count] = value;
                            count++;
                            previous = merged[j];
                        }
                    }
                    // With start stops [0, 0.5, 1] and end stops [0, 1], the merged list [0, 0,
                    // 0.5, 1, 1] becomes [0, 0.5, 1], and both sides are resampled to three stops.
                    float[] unique = Arrays.copyOfRange(merged, 0, count);
                    PathSamples resampledStart = start.resample(unique);
                    PathSamples resampledEnd = end.resample(unique);
                    pair = new MorphPair(resampledStart, resampledEnd);
                }
            }
            // Writes back either the original pair or the resampled one at the same index, keeping
            // the list order.
            list.set(i, pair);
        }
        return new PathMorph(list, (byte) 1);
    }
    /**
     * Pairs a group vector with a target using the plain aligner at scale 1.0 and wraps the pairs
     * with tag 2.
     */
    public static PathMorph morphGroupPath(GroupVector from, TargetVector to) {
        return new PathMorph(MorphPairs.build(from, to, 1.0F, MorphAligners.plainAligner, false), (byte) 2);
    }
    /**
     * T is inferred as an unchecked type at the call site and the cast is erased, so any
     * Throwable, checked or not, is thrown as-is. The RuntimeException return type lets callers
     * write "throw rethrow(e)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
