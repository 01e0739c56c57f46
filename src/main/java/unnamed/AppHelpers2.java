/*
 * Collects unrelated static helpers: Android theme-colour and edge-effect lookups, text-layout hit
 * testing over packed 64-bit coordinates, JSON and serialization error messages, a protobuf wire
 * decoder, WAV and FLAC header checks, a Bundle builder, and several Compose screen functions. The
 * protobuf readers return the next buffer position and leave the decoded value in state.intValue,
 * state.longValue or state.message, so a caller must read that field before the next read
 * overwrites it; nesting depth is also counted in that shared state. The Compose functions follow
 * one pattern: pack per-parameter change bits, skip the body when every slot reads unchanged,
 * cache objects with rememberedValue/updateRememberedValue keyed on those bits, and register a
 * restart lambda that calls the function again with the same arguments. Packed positions put x in
 * the high 32 bits and y in the low 32 bits as raw float bits, as packPointF builds them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.TypedValue;
import android.view.View;
import android.widget.EdgeEffect;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class AppHelpers2 {
    public static final int flagNone = 0;

    /**
     * Mutable process-wide static that starts as null; every caller reads and writes the same
     * slot.
     */
    public static ConfigRecord2 sharedState = null;
    public static final int flagZero = 0;
    public static final int flagDefault = 0;

    public static final ComposableLambda2 sharedConfig = new ComposableLambda2(107861633, new SwitchableComposable((byte) 22), false);
    /**
     * Executor that whenBothComplete hands to both tasks together with the shared listener.
     */
    public static final DirectExecutor mainExecutor = new DirectExecutor((byte) 2);

    public static final WhitePoint chromaA = new WhitePoint(0.31006f, 0.31616f);
    public static final WhitePoint chromaB = new WhitePoint(0.34567f, 0.35850f);
    public static final WhitePoint chromaC = new WhitePoint(0.32168f, 0.33767f);
    public static final WhitePoint chromaD = new WhitePoint(0.31271f, 0.32902f);

    public static final float[] whitePointXyz = new float[]{0.964212f, 1.0f, 0.825188f};

    /**
     * Shared zero-length stack trace; being empty, one instance can be handed to every caller.
     */
    public static final StackTraceElement[] EMPTY_STACK = {};

    public static final byte[] prefixBytes = {0, 0, 0, 0, 0x10, 0, -0x80, 0, 0, -0x56, 0, 0x38, -0x65, 0x71};
    public static final byte[] suffixBytes = {0, 0, 0x21, 7, -0x2d, 0x11, -0x7a, 0x44, -0x38, -0x3f, -0x36, 0, 0, 0};

    public static final HelperState helperState = new HelperState((byte) 7);

    /**
     * A TypedValue that points at a resource (non-zero resourceId) is resolved through
     * Context.getColor; otherwise its inline data is taken as the colour itself. If the attribute
     * is not set in the theme at all, fallback is returned.
     */
    public static int resolveThemeColor(Context ctx, int attr, int fallback) {
        TypedValue tv = LayoutHelpers.resolveThemeAttr(ctx, attr);
        Integer color = null;
        if (tv != null) {
            if (tv.resourceId != 0) {
                color = ctx.getColor(tv.resourceId);
            } else {
                color = tv.data;
            }
        }
        return color != null ? color : fallback;
    }

    /**
     * Same resolution as resolveThemeColor, except that an unset attribute is an error instead of
     * a fallback. The message is filled with the view's canonical class name and the attribute's
     * resource name.
     */
    public static int getThemeColorOrThrow(View view, int attrId) {
        Context owner = view.getContext();
        Context callerCtx = view.getContext();
        String className = view.getClass().getCanonicalName();
        TypedValue tv = LayoutHelpers.resolveThemeAttr(callerCtx, attrId);
        if (tv != null) {
            if (tv.resourceId != 0) {
                return owner.getColor(tv.resourceId);
            } else {
                return tv.data;
            }
        } else {
            String fmt = "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).";
            Object[] args = new Object[]{className, callerCtx.getResources().getResourceName(attrId)};
            // The 0 below is reached only if ThemeErrors.fail returns normally.
            ThemeErrors.fail(fmt, args);
            return 0;
        }
    }

    /**
     * Edge-effect distance is only queried from API 31; on older platforms 0 is returned.
     */
    public static float getEdgeEffectDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    public static final int findTextOffsetAt(MultiParagraphLayout layout, long point, OffsetTolerance tolerance) {
        float verticalTolerance = (tolerance != null) ? tolerance.getTolerance() : 0.0f;
        int intY = (int) (point & 0xFFFFFFFFL);
        float y = Float.intBitsToFloat(intY);
        int lineIndex = layout.getLineForVerticalPosition(y);
        float lineTop = layout.getLineTop(lineIndex);
        if (!(Float.intBitsToFloat(intY) < lineTop - verticalTolerance)) {
            float lineBottom = layout.getLineBottom(lineIndex);
            if (!(Float.intBitsToFloat(intY) > verticalTolerance + lineBottom)) {
                int intX = (int) (point >> 32);
                float x = Float.intBitsToFloat(intX);
                if (!(x < -verticalTolerance) && !(x > layout.width + verticalTolerance)) {
                    return lineIndex;
                }
            }
        }
        return -1;
    }

    /**
     * The mapping turns the caller's position into layout-local coordinates, findTextOffsetAt
     * checks it against a line within the tolerance, and the offset is then read at the same x but
     * at the line's vertical middle, so a point just above or below the line box still resolves on
     * that line. Returns -1 when there is no layout, no mapping, or no line hit.
     */
    public static final int findOffsetAtPosition(TextLayoutState state, long position, OffsetTolerance tolerance) {
        TextLayoutHolder holder = state.getTextLayout();
        if (holder != null) {
            MultiParagraphLayout layout = holder.result.layout;
            TextPositionMapper mapping = state.getMapping();
            if (mapping != null) {
                long localPosition = mapping.map(position);
                int lineIndex = findTextOffsetAt(layout, localPosition, tolerance);
                if (lineIndex != -1) {
                    float lineTop = layout.getLineTop(lineIndex);
                    // Snap to the vertical middle of the hit line.
                    return layout.getOffsetForPosition(OffsetUtils.copy(localPosition, (layout.getLineBottom(lineIndex) + lineTop) / 2.0F, 1));
                }
            }
        }
        return -1;
    }

    /**
     * Opens the preferences file named for Firebase Messaging in mode 0 (private), preferring the
     * application context; a context with no application context is used directly.
     */
    public static SharedPreferences getMessagingPrefs(Context context) {
        Context appCtx = context.getApplicationContext();
        Context target = (appCtx != null) ? appCtx : context;
        return target.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    /**
     * The rect is shifted by mapping.map(0L), the layout-local position of the caller's origin,
     * before the layout computes the offset range it covers on the given line. Returns
     * TextRangeUtils.EMPTY while either the layout or the mapping is not yet available.
     */
    public static final long getTextRangeForLine(TextLayoutState state, Rect2 rect, int lineIndex) {
        ErrorReporter2 policy = ComposeDefaults.defaultPolicy;
        TextLayoutHolder holder = state.getTextLayout();
        MultiParagraphLayout layout = (holder != null) ? holder.result.layout : null;
        TextPositionMapper mapping = state.getMapping();
        if (layout != null && mapping != null) {
            return layout.getLineOffsetRange(rect.translate(mapping.map(0L)), lineIndex, policy);
        }
        return TextRangeUtils.EMPTY;
    }

    /**
     * Unions the ranges two rectangles select on one line; each range packs its start in the high
     * 32 bits and its end in the low 32 bits. If either lookup is unspecified the result is EMPTY,
     * not the other range alone. Example: A = (3, 8) and B = (5, 12) give (3, 12).
     */
    public static final long mergeRanges(TextLayoutState state, Rect2 rectA, Rect2 rectB, int lineIndex) {
        long rangeA = getTextRangeForLine(state, rectA, lineIndex);
        if (TextRangeUtils.isUnspecified(rangeA)) {
            return TextRangeUtils.EMPTY;
        }
        long rangeB = getTextRangeForLine(state, rectB, lineIndex);
        if (TextRangeUtils.isUnspecified(rangeB)) {
            return TextRangeUtils.EMPTY;
        }

        int startA = (int) (rangeA >> 0x20);
        int startB = (int) (rangeB >> 0x20);
        int start = Math.min(startA, startB);

        int endA = (int) (rangeA & 0xFFFFFFFFL);
        int endB = (int) (rangeB & 0xFFFFFFFFL);
        int end = Math.max(endA, endB);

        return TextRangeFactory.packRange(start, end);
    }

    /**
     * A copy of the current Configuration gets the English locale and a temporary configuration
     * context is built from it, so the caller's context and resources keep their own locale. The
     * getClass calls throw NullPointerException on a null argument or result and have no other
     * effect.
     */
    public static final String getEnglishString(Context context, int resId, Object... args) {
        Locale locale = Locale.ENGLISH;
        context.getClass();
        locale.getClass();
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        String result = context.createConfigurationContext(config).getResources().getString(resId, Arrays.copyOf(args, args.length));
        result.getClass();
        return result;
    }

    /**
     * The error position is one character before the lexer's current position; the message names
     * the delimiter that followed the comma.
     */
    public static final void throwTrailingCommaError(JsonLexer lexer, String delimiter) {
        String message = "Trailing comma before the end of JSON ".concat(delimiter);
        int pos = lexer.currentPosition;
        String hint = "Trailing commas are non-complaint JSON and not allowed by default. " + "Use 'allowTrailingComma = true' in 'Json {}' builder to support them.";
        lexer.fail(pos - 1, message, hint);
    }

    /**
     * Inside a line (neither its start offset nor its end offset) the run level of the character
     * at the cursor is compared with that of the one before it. At a line start or end the
     * previous character may belong to another line, so the boundary level reported for the offset
     * is compared with the run level instead.
     */
    public static final boolean isCursorAtBoundary(CursorMetrics metrics, int cursorIndex) {
        MultiParagraphLayout layout = metrics.layout;
        int lineIndex = layout.getLineForOffset(cursorIndex);
        int lineStart = metrics.lineStart(lineIndex);
        if (cursorIndex != lineStart && cursorIndex != layout.getLineEnd(lineIndex, false)) {
            return metrics.getRunLevel(cursorIndex) != metrics.getRunLevel(cursorIndex - 1);
        }
        return metrics.getBoundaryLevel(cursorIndex) != metrics.getRunLevel(cursorIndex);
    }

    /**
     * Character.getType categories counted as punctuation: dash (0x14), start (0x15), end (0x16),
     * connector (0x17), other (0x18), initial quote (0x1D) and final quote (0x1E). Symbols and
     * currency signs are not included.
     */
    public static final boolean isPunctuationCodePoint(int cp) {
        int type = Character.getType(cp);
        return (type == 0x17) || (type == 0x14) || (type == 0x16) || (type == 0x1E) || (type == 0x1D) || (type == 0x18) || (type == 0x15);
    }

    /**
     * The sign is flipped for reversed flows, and zero or a negative effective offset returns
     * true. Example: offset 5 in a reversed flow becomes -5 and returns true; offset 5 in a normal
     * flow returns false. The layout info is fetched only to be null-checked.
     */
    public static final boolean isOffsetAtEnd(FlowSource flow, float offset) {
        ViewportSize viewport = flow.getLayoutInfo();
        viewport.getClass();
        float effectiveOffset = flow.isReversed() ? -offset : offset;
        return !(effectiveOffset > 0.0f);
    }

    /**
     * Character.isWhitespace does not include U+00A0 (160), the no-break space, so it is added
     * explicitly.
     */
    public static final boolean isWhitespaceOrNbsp(int cp) {
        return Character.isWhitespace(cp) || cp == 160;
    }

    /**
     * Excludes line separators (type 13), paragraph separators (type 14) and line feed (10); the
     * no-break space accepted by isWhitespaceOrNbsp still counts here.
     */
    public static final boolean isBreakingWhitespace(int cp) {
        if (!isWhitespaceOrNbsp(cp)) {
            return false;
        }
        int type = Character.getType(cp);
        return type != 14 && type != 13 && cp != 10;
    }

    /**
     * Scales color2's alpha by the factor, rounding to nearest, then passes the adjusted colour
     * and color1 to ColorMath.blend. Example: color2 with alpha 255 and a factor of 0.5 gives
     * round(127.5) = 128 before blending.
     */
    public static int blendColorWithAlpha(int color1, float alpha, int color2) {
        int alphaValue = Color.alpha(color2);
        int scaledAlpha = Math.round(alphaValue * alpha);
        int adjustedColor = ColorMath.setAlpha(color2, scaledAlpha);
        return ColorMath.blend(adjustedColor, color1);
    }

    /**
     * Parses an embedded message through the concrete MessageSchemaImpl between start and limit,
     * passing tag on. Depth is counted in state across recursive calls and must stay below 100,
     * otherwise a ProtoParseException is thrown before any byte is parsed. After a successful
     * parse the depth is lowered again and state.message points at the filled object.
     */
    public static int parseNestedMessage(Object object, ProtoSchema2 schema, byte[] bytes, int start, int limit, int tag, ParseState2 state) throws ProtoParseException {
        MessageSchemaImpl impl = (MessageSchemaImpl) schema;

        if (++state.depth >= 100) {
            throw new ProtoParseException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
        int current = impl.parseMessage(object, bytes, start, limit, tag, state);

        state.depth--;
        state.message = object;
        return current;
    }

    /**
     * Reads a length prefix at offset and parses exactly that many bytes into message, returning
     * the position just past them. A negative first byte has its continuation bit set, so the full
     * varint is decoded by readVarintSlow. Example: offset 10, a one-byte length of 20 and limit
     * 25 throws, because only 14 bytes follow the prefix.
     */
    public static int parseLengthDelimitedMessage(Object message, ProtoSchema2 schema, byte[] bytes, int offset, int limit, ParseState2 state) throws ProtoParseException {
        int pos = offset + 1;
        int len = bytes[offset];
        if (len < 0) {
            pos = readVarintSlow(len, pos, state, bytes);
            len = state.intValue;
        }
        if (len < 0 || len > limit - pos) {
            throw ProtoParseException.truncatedMessage();
        }

        // The same shared depth counter as in parseNestedMessage; 100 levels is the limit.
        if (++state.depth >= 100) {
            throw new ProtoParseException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
        int end = pos + len;
        schema.parseFrom(message, bytes, pos, end, state);
        state.depth--;
        state.message = message;
        return end;
    }

    /**
     * Text under 200 characters is returned unchanged. With an index, up to 30 characters on each
     * side are kept and "....." marks each side that was cut. Example: index 100 in a
     * 300-character text keeps characters 70 to 129, giving "....." + 60 characters + ".....".
     * With index -1 only the last 60 characters are kept, behind one leading marker.
     */
    public static final CharSequence abbreviateAroundIndex(int index, CharSequence text) {
        String indicator = ".....";
        int desiredLength = 60;
        int maxSearchLength = 30;

        text.getClass();
        if (text.length() < 200) {
            return text;
        }
        int markerIndex = index;
        if (markerIndex != -1) {
            int startIndex = markerIndex - maxSearchLength;
            int endIndex = markerIndex + maxSearchLength;
            // Near either end the marker is left off; for index 10 the start becomes -20, so no
            // leading marker is added and the slice starts at 0.
            String leading = (startIndex <= 0) ? "" : indicator;
            String trailing = (endIndex >= text.length()) ? "" : indicator;
            StringBuilder sb = new StringBuilder(leading);
            int safeStart = startIndex < 0 ? 0 : startIndex;
            int maxLength = text.length();
            int safeEnd = endIndex > maxLength ? maxLength : endIndex;
            CharSequence sub = text.subSequence(safeStart, safeEnd);
            sb.append(sub.toString());
            sb.append(trailing);
            return sb.toString();
        }
        int tailStart = text.length() - desiredLength;
        if (tailStart > 0) {
            return "....." + text.subSequence(tailStart, text.length()).toString();
        }
        return text;
    }

    /**
     * The message holds the value, then " with key K. " when a key is given or just ". ", then the
     * rule text.
     */
    public static final String unexpectedFloatMessage(Number value, String key) {
        return StringFormat.joinMessage(new StringBuilder("Unexpected special floating-point value ").append(value),
                key != null ? HashUtils.concat(" with key ", key, ". ") : ". ",
                "By default, non-finite floating point values are prohibited because they do not conform JSON specification.");
    }

    /**
     * From API 31 the platform call decides and returns the consumed distance; on older platforms
     * onPull is applied and the full deltaDistance is reported back.
     */
    public static float onPullEdgeEffect(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPull(edgeEffect, deltaDistance, displacement);
        }
        edgeEffect.onPull(deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * Opens url with ACTION_VIEW. Unless bit 2 of flags is set, a non-null packageName pins the
     * intent to that package with FLAG_ACTIVITY_NEW_TASK (0x10000000). The intent is started only
     * when resolveActivity with MATCH_DEFAULT_ONLY (0x10000) finds a handler; otherwise a plain
     * VIEW intent for the same URI, with no package and no flags, is started.
     */
    public static void openUrlInBrowser(Context context, String url, int flags, String packageName) {
        String targetPackage = (flags & 2) != 0 ? null : packageName;

        context.getClass();
        url.getClass();
        Intent intent = new Intent("android.intent.action.VIEW");
        Uri uri = Uri.parse(url);
        uri.getClass();
        intent.setData(uri);

        if (targetPackage != null) {
            intent.addFlags(0x10000000);
            intent.setPackage(targetPackage);
        }

        if (context.getPackageManager().resolveActivity(intent, 0x10000) != null) {
            context.startActivity(intent);
            return;
        }

        Uri fallbackUri = Uri.parse(url);
        Intent fallback = new Intent("android.intent.action.VIEW", Objects.requireNonNull(fallbackUri));
        context.startActivity(fallback);
    }

    /**
     * Builds a task for the completion of both inputs. A single CompletionListener, holding the
     * completed flag, the wrapper and the returned task's source, is passed with mainExecutor to
     * each task's h method, so both callbacks share the same state.
     */
    public static CombinedTask whenBothComplete(Task<?> taskA, Task<?> taskB) {
        WrappedValue wrapper = new WrappedValue((byte) 7);
        ExtrasBundle unwrapped = new ExtrasBundle((TaskSource) wrapper.value);
        AtomicBoolean completed = new AtomicBoolean(false);
        CompletionListener listener = new CompletionListener(unwrapped, completed, wrapper, (byte) 1);

        DirectExecutor executor = mainExecutor;
        taskA.h(executor, listener);
        taskB.h(executor, listener);
        return unwrapped.task;
    }

    /**
     * Decodes the 4-bit block-size code of a FLAC frame header. Code 1 is 192 samples; codes 2 to
     * 5 double 576 per step (code 3 gives 1152); codes 6 and 7 read an 8-bit or 16-bit value
     * stored after the header and add one (a stored 4095 means 4096); codes 8 to 15 double 256 per
     * step (code 10 gives 1024). Code 0 and anything else give -1. Codes 6 and 7 advance the
     * buffer, so the call must happen where that extra field sits.
     */
    public static int getFlacBlockSize(int encoding, ParsableByteArray buffer) {
        if (encoding == 1) {
            return 192;
        }
        if (encoding >= 2 && encoding <= 5) {
            return 576 << (encoding - 2);
        }
        if (encoding == 6) {
            return buffer.readUnsignedByte() + 1;
        }
        if (encoding == 7) {
            return buffer.readUnsignedShort() + 1;
        }
        if (encoding >= 8 && encoding <= 15) {
            return 256 << (encoding - 8);
        }
        return -1;
    }

    /**
     * Depth-first search that stops at the first LeafNode; other node kinds, and groups with no
     * children, give false.
     */
    public static final boolean containsLeaf(ExpressionNode node) {
        if (node instanceof LeafNode) {
            return true;
        }
        if (node instanceof GroupNode) {
            ArrayList children = ((GroupNode) node).children;
            if (!children.isEmpty()) {
                for (Object child : children) {
                    if (containsLeaf((ExpressionNode) child)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Always ends by throwing ArgumentValueException. A null serialName means the input had no
     * class discriminator and no default serializer; otherwise the message names the missing
     * subclass and what registration it needs, both scoped to the base class name.
     */
    public static final void throwSubclassNotFound(ClientContext context, String serialName) {
        context.getClass();
        String contextName = "in the polymorphic scope of '" + context.getBaseName() + "'";
        String message;
        if (serialName == null) {
            message = StringJoins.concatWithSuffix('.', "Class discriminator was missing and no default serializers were registered ", contextName);
        } else {
            StringBuilder inner = StringFormat.buildMessage("Serializer for subclass '", serialName, "' is not found ", contextName, ".\nCheck if class with serial name '");
            StringFormat.appendMessage(inner, serialName, "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '", serialName, "' has to be '@Serializable', and the base class '");
            message = inner.append(context.getBaseName()).append("' has to be sealed and '@Serializable'.").toString();
        }
        throw new ArgumentValueException(message);
    }

    /**
     * Resolves a StoryPlayerViewModel when the caller does not supply one, starts an effect keyed
     * on keyForVm and renders a timed banner fed by the view model's loading state. The view-model
     * slot is forced to 2, and keyForVm, navigator and onBack use 16/32, 128/256 and 1024/2048,
     * the higher value meaning changed. The body is skipped only when the masked bits equal 1170
     * (0x492), the pattern where every slot reads unchanged and bit 0 is clear.
     */
    public static final void ViewModelContent(StoryPlayerViewModel storyPlayerViewModel, int keyForVm, Navigator2 navigator, Function0 onBack, Composer composer, int changed) {

        navigator.getClass();
        onBack.getClass();

        ComposerImpl composer2 = (ComposerImpl) composer;

        composer2.startRestartGroup(-821157961);

        int dirty = changed | 2 | (composer2.changedInt(keyForVm) ? 32 : 16) | (composer2.changedInstance(navigator) ? 256 : 128) | (composer2.changedInstance(onBack) ? 2048 : 1024);

        StoryPlayerViewModel vm;
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer2.startDefaults();
            int dirty2;
            // When bit 0 of changed is set and the composer's defaults are still valid, the
            // defaults block is skipped and the passed view model is kept; otherwise the view
            // model is looked up from the LocalViewModelStoreOwner with the default factory and
            // extras.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                // Mask 0xe covers the view-model slot; both branches clear it since the value may
                // come from defaults.
                dirty2 = dirty & ~0xe;
                vm = storyPlayerViewModel;
            } else {
                VideoPlayerListener viewModelStoreOwner = ViewModelLocals.currentStoreOwner(composer2);
                // Without a store owner there is nothing to scope the view model to, so the error
                // is logged and the function returns at once.
                if (viewModelStoreOwner == null) {
                    Logger3.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                ClientProvider factory = ViewModelFactories.createViewModelFactory(AnimationUtilsKt.defaultViewModelFactory(viewModelStoreOwner), composer2);
                CreationExtras creationExtras = AnimationUtilsKt.defaultViewModelExtras(viewModelStoreOwner);

                vm = (StoryPlayerViewModel) ViewModelResolver.resolveViewModel(ReflectionFactory.factory.kotlinClass(StoryPlayerViewModel.class), viewModelStoreOwner, null, factory, creationExtras, composer2);
                dirty2 = dirty & ~0xe;
            }

            composer2.endDefaults();

            MutableState state2 = FlowCollectors.collectAsState(vm.loadingState, composer2);

            // Boolean state created on first composition and reused afterwards; it goes to the
            // banner's second content lambda.
            Object remembered = composer2.rememberedValue();
            EmptyMarker empty = ComposerConstants.empty;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(remembered);
            }
            MutableState mutableState = (MutableState) remembered;

            Integer key = keyForVm;
            // The effect object is rebuilt when the view model instance changes or the keyForVm
            // slot reads 32; keyForVm is also the key handed to launchedEffect.
            boolean effectChanged = composer2.changedInstance(vm) | (dirty2 & 0x70) == 32;
            Object effect = composer2.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new ViewModelEffect(vm, keyForVm, null, (byte) 0);
                composer2.updateRememberedValue(effect);
            }
            AppUtils.launchedEffect(composer2, key, (Function2) effect);

            MaterialHelpers.renderTimedBanner(null, ComposeLambdaFactory.composableLambda(-106205573, new ComposeLambdaOne((byte) 0, state2, onBack), composer2), null, null, null, 0, 0L, 0L, null, ComposeLambdaFactory.composableLambda(1086289094, new ComposeSwitchLambda2(mutableState, navigator, state2, (byte) 0), composer2), composer2, 805306416, 509);
        } else {
            composer2.skipToGroupEnd();
            vm = storyPlayerViewModel;
        }

        // When a restart scope is returned, the stored lambda calls this function again with the
        // same arguments and changed flags.
        ScopeUpdateRecord block = composer2.endRestartGroup();
        if (block != null) {
            block.block = new StateUpdateLambda(vm, keyForVm, navigator, onBack, changed, (byte) 6);
        }
    }

    /**
     * y is masked to 32 bits so its sign bit cannot spill into the x half. Example: (1.0, -1.0)
     * packs to 0x3F800000_BF800000.
     */
    public static final long packPointF(PointF point) {
        float x = point.x;
        float y = point.y;
        return ((long) Float.floatToRawIntBits(x) << 32) | ((long) Float.floatToRawIntBits(y) & 0xffff_ffffL);
    }

    /**
     * Renders one score row inside a modal container padded by ElementDescriptor.padding. The skip
     * check covers the six slots from teamSpec to stadium; teamSpec is compared by its ordinal,
     * and modifier has no slot. 599186 (0x92492) is the pattern where all six slots read
     * unchanged.
     */
    public static final void ScoreRow(TeamEventType teamSpec, int score, int penalties, String matchName, String matchDate, String stadium, Modifier2 modifier, Composer composer, int changed) {

        teamSpec.getClass();

        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(45824495);

        int dirty = changed | (composer2.changedInt(teamSpec.ordinal()) ? 4 : 2) | (composer2.changedInt(score) ? 32 : 16)
                | (composer2.changedInt(penalties) ? 256 : 128) | (composer2.changed(matchName) ? 2048 : 1024)
                | (composer2.changed(matchDate) ? 16384 : 8192) | (composer2.changed(stadium) ? 131072 : 65536);

        if (composer2.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {

            ((WidgetConfig) composer2.consume(LocalWidgetConfig.instance)).getClass();

            Modifier2 padded = ElementDescriptor.padding(modifier, 16.0f, 0.0f, 2);
            MatchEventRenderer renderer = new MatchEventRenderer(teamSpec, modifier, score, penalties, matchName, matchDate, stadium);

            ModalContainer2.render(padded, null, 0L, ComposeLambdaFactory.composableLambda(-2139775006, renderer, composer2), composer2, 3072, 6);
        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateRecord block = composer2.endRestartGroup();
        if (block != null) {
            // The restart lambda uses another MatchEventRenderer constructor, with modifier after
            // stadium and the changed flags last.
            block.block = new MatchEventRenderer(teamSpec, score, penalties, matchName, matchDate, stadium, modifier, changed);
        }
    }

    /**
     * The first chunk header is read into an 8-byte buffer and its id must be RIFF or RF64; the
     * next 4 bytes are peeked, not consumed, and must spell WAVE. Any other form type is logged
     * with its numeric value and gives false.
     */
    public static boolean isWavHeader(ByteStreamReader reader) throws IOException {
        PacketReader buffer = new PacketReader(8);
        int chunkId = WavChunk.read(reader, buffer).id;

        // "RIFF" or "RF64"
        if (chunkId != 0x52494646 && chunkId != 0x52463634) {
            return false;
        }

        reader.peekFully(buffer.data, 0, 4);
        buffer.setPosition(0);
        int formatType = buffer.readInt();
        // "WAVE"
        if (formatType != 0x57415645) {
            StringBuilder sb = new StringBuilder(23);
            sb.append("Unsupported form type: ").append(formatType);
            AppUtils6.error("WavHeaderReader", sb.toString());
            return false;
        }
        return true;
    }

    /**
     * Emits a single node whose factory captures a remembered callback. With changed 0 and a
     * skipping composer nothing is emitted again. DefaultLambdas.instance is stored once, so the
     * same callback object is reused across recompositions. The node is created only while
     * inserting and reused otherwise, and the applier must be a ComposeNodeApplier, else
     * ComposeSectionUtils.throwInvalidApplier is called.
     */
    public static void HandleBackPress(int changed, Composer composer) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1257244356);
        if (changed == 0 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Object existing = composer2.rememberedValue();
            if (existing == ComposerConstants.empty) {
                existing = DefaultLambdas.instance;
                composer2.updateRememberedValue(existing);
            }
            Function0 onBack = (Function0) (LambdaHolder) existing;
            composer2.startReplaceableGroup(-1115894518);
            composer2.startReplaceableGroup(1886828752);

            if (!(composer2.applier instanceof ComposeNodeApplier)) {
                ComposeSectionUtils.throwInvalidApplier();
                return;
            }
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(new ApplyLambda(onBack, (byte) 2));
            } else {
                composer2.useNode();
            }
            HashCombiner.finishBlock(composer2, true, false, false);
        }

        ScopeUpdateRecord block2 = composer2.endRestartGroup();
        if (block2 != null) {
            block2.block = new SwitchFunction2(changed, (byte) 8);
        }
    }

    /**
     * Walks chunk headers until one has expectedId, skipping each other chunk's 8-byte header, its
     * body and any pad byte. Example: an unknown chunk of size 5 is passed over by skipping 8 + 5
     * + 1 = 14 bytes. A skip larger than Integer.MAX_VALUE ends the walk with a ParseException2
     * naming the chunk id.
     */
    public static WavChunk findWavChunk(int expectedId, ByteStreamReader stream, PacketReader buffer) throws IOException {
        WavChunk chunk = WavChunk.read(stream, buffer);
        int chunkId;
        while (true) {
            chunkId = chunk.id;
            if (chunkId == expectedId) {
                return chunk;
            }
            LogHelper.appendAndLog(new StringBuilder(28), "Ignoring unknown WAV chunk: ", chunkId, "WavHeaderReader");
            long size = chunk.size;
            // Chunk bodies are padded to an even length.
            long increment = 8L + size;
            if ((1L & size) != 0L) {
                increment = 9L + size;
            }
            if (increment > 2147483647L) {
                break;
            }
            stream.skipFully((int) increment);
            chunk = WavChunk.read(stream, buffer);
        }
        StringBuilder error = new StringBuilder(40);
        error.append("Chunk is too large (~2GB+) to skip; id: ").append(chunkId);
        throw ParseException2.create(error.toString());
    }

    /**
     * Builds the exception without throwing it, for a map key whose descriptor kind is neither
     * primitive nor enum; the caller decides when to throw. The serial name is read a second time
     * without using the result.
     */
    public static final JsonMapKeyException createInvalidMapKeyError(DescriptorContext descriptor) {
        StringBuilder buffer = new StringBuilder();
        buffer.append("Value of type '");
        String serialName = descriptor.getSerialName();
        buffer.append(serialName);
        buffer.append("' can't be used in JSON as a key in the map. ");
        buffer.append("It should have either primitive or enum kind, but its kind is '");
        buffer.append(descriptor.getKind());
        buffer.append("'");
        String message = buffer.toString();
        descriptor.getSerialName();
        String hint = "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.";
        JsonMapKeyException exception = new JsonMapKeyException(message, hint);
        return exception;
    }

    /**
     * Resolves the settings view model when none is supplied, collects its settings, competitions
     * and notifications flows, keeps several remembered flags and a BooleanList of teams, observes
     * a "notification_remove_result" value from both the back-stack entry and the saved-state
     * handle, launches effects for each, derives the team list and feature flags, and passes
     * everything to LayoutHelpers.NotificationSettingsScreen.
     */
    public static final void NotificationSettingsContent(NotificationSettingsState state, Function1 onToggle, Function0 onNavigate, Function1 onBack, NavBackStackEntry backEntry, SavedStateHandle savedStateHandle, Navigator2 navigator, Composer composer, int changed) {

        onToggle.getClass();
        onNavigate.getClass();
        onBack.getClass();
        navigator.getClass();

        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(343597419);

        int changes;
        // A slot already set in changed means the caller decided that parameter's state, so the
        // composer is asked only for slots still zero; the view-model slot is marked 2.
        if ((changed & 6) == 0) {
            changes = changed | 2;
        } else {
            changes = changed;
        }
        if ((changed & 0x30) == 0) {
            changes |= composer2.changedInstance(onToggle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changes |= composer2.changedInstance(onNavigate) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changes |= composer2.changedInstance(onBack) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            changes |= composer2.changedInstance(backEntry) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            changes |= composer2.changedInstance(savedStateHandle) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            // Bit 0x200000 makes navigator compare by identity (changedInstance) instead of
            // through changed.
            changes |= ((changed & 0x200000) == 0 ? composer2.changed(navigator) : composer2.changedInstance(navigator)) ? 1048576 : 524288;
        }

        NotificationSettingsState currentState;
        if (composer2.shouldExecute(changes & 1, (0x92493 & changes) != 599186)) {
            composer2.startDefaults();
            NotificationSettingsState vm;
            int dirty;
            // Same defaults handling as in ViewModelContent: bit 0 with valid defaults keeps the
            // passed view model; otherwise it is resolved from the store owner.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                dirty = changes & ~0xe;
                vm = state;
            } else {
                VideoPlayerListener owner = ViewModelLocals.currentStoreOwner(composer2);
                if (owner == null) {
                    Logger3.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                ClientProvider factory = ViewModelFactories.createViewModelFactory(AnimationUtilsKt.defaultViewModelFactory(owner), composer2);
                CreationExtras extras = AnimationUtilsKt.defaultViewModelExtras(owner);

                vm = (NotificationSettingsState) ViewModelResolver.resolveViewModel(ReflectionFactory.factory.kotlinClass(NotificationSettingsState.class), owner, null, factory, extras, composer2);
                dirty = changes & ~0xe;
            }
            composer2.endDefaults();

            Context context = (Context) composer2.consume(SharedHelpers2.localContext);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer2.consume(LocalLifecycleOwnerHolder.instance);

            // A coroutine scope created once for this composition; it is a key for two of the
            // effects below.
            Object scopeValue = composer2.rememberedValue();
            EmptyMarker emptyMarker = ComposerConstants.empty;
            if (scopeValue == emptyMarker) {
                scopeValue = AppUtils.createCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer2);
                composer2.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;

            // On first composition the handler comes from StringFormat.rememberErrorHandler; later
            // compositions use the value stored in the slot.
            Object handlerValue = composer2.rememberedValue();
            ErrorHandler errorHandler = (ErrorHandler) (handlerValue == emptyMarker ? StringFormat.rememberErrorHandler(composer2) : handlerValue);

            // Four boolean states, a BooleanList and a nullable state are each created on first
            // composition and reused. rememberedValue reads slots in order, so the sequence of
            // these calls fixes which object each variable gets.
            Object mutableStateObj = composer2.rememberedValue();
            if (mutableStateObj == emptyMarker) {
                mutableStateObj = StateFactory.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(mutableStateObj);
            }
            MutableState booleanState1 = (MutableState) mutableStateObj;

            mutableStateObj = composer2.rememberedValue();
            if (mutableStateObj == emptyMarker) {
                mutableStateObj = StateFactory.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(mutableStateObj);
            }
            MutableState booleanState2 = (MutableState) mutableStateObj;

            mutableStateObj = composer2.rememberedValue();
            if (mutableStateObj == emptyMarker) {
                mutableStateObj = StateFactory.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(mutableStateObj);
            }
            MutableState booleanState3 = (MutableState) mutableStateObj;

            mutableStateObj = composer2.rememberedValue();
            if (mutableStateObj == emptyMarker) {
                mutableStateObj = new BooleanList();
                composer2.updateRememberedValue(mutableStateObj);
            }
            BooleanList booleanList = (BooleanList) mutableStateObj;

            mutableStateObj = composer2.rememberedValue();
            if (mutableStateObj == emptyMarker) {
                mutableStateObj = StateFactory.mutableStateOf(null);
                composer2.updateRememberedValue(mutableStateObj);
            }
            MutableState nullableState = (MutableState) mutableStateObj;

            mutableStateObj = composer2.rememberedValue();
            if (mutableStateObj == emptyMarker) {
                mutableStateObj = StateFactory.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(mutableStateObj);
            }
            MutableState booleanState4 = (MutableState) mutableStateObj;

            BooleanList intList = vm.notificationTypes;
            State favouriteTeamValue = FlowCollectors.collectAsState(vm.settingsState, composer2);
            State stateCompetitionsValue = FlowCollectors.collectAsState(vm.competitionsState, composer2);
            MutableState stateNotificationsValue = FlowCollectors.collectAsState(vm.notificationsState, composer2);

            SavedStateHandle entryHandle;
            TrackedValue entryValue;
            // The removal result can arrive on the back-stack entry's saved state or on the given
            // handle; each is observed only when present.
            if (backEntry != null && (entryHandle = backEntry.getSavedStateHandle()) != null) {
                entryValue = entryHandle.getTrackedValue("notification_remove_result");
            } else {
                entryValue = null;
            }
            State removeSavedState;
            // Different replace-group keys for the present and absent cases keep the slot table
            // consistent when the value appears or disappears between compositions.
            if (entryValue == null) {
                composer2.startReplaceGroup(1205051206);
                composer2.endReplaceGroup(false);
                removeSavedState = null;
            } else {
                composer2.startReplaceGroup(-515316709);
                removeSavedState = ErrorState.toState(entryValue, composer2);
                composer2.endReplaceGroup(false);
            }

            TrackedValue handleValue;
            if (savedStateHandle != null) {
                handleValue = savedStateHandle.getTrackedValue("notification_remove_result");
            } else {
                handleValue = null;
            }
            State handleRemoveState;
            if (handleValue == null) {
                composer2.startReplaceGroup(1205187110);
                composer2.endReplaceGroup(false);
                handleRemoveState = null;
            } else {
                composer2.startReplaceGroup(-515312325);
                handleRemoveState = ErrorState.toState(handleValue, composer2);
                composer2.endReplaceGroup(false);
            }

            // Every competition's teams are flattened into one list, which is later passed to an
            // effect and used as one of its keys.
            Iterable competitions = ((CompetitionsUiState) stateCompetitionsValue.getValue()).competitions;
            ArrayList arrayList = new ArrayList();
            for (Object competition : competitions) {
                CollectionUtils2.addAllTo(((CompetitionTeams) competition).teams, arrayList);
            }

            ArrayList competitionsCopy = CollectionsKt.t0(((CompetitionsUiState) stateCompetitionsValue.getValue()).competitions);

            // Ids of the teams in booleanList are gathered first; each competition then keeps only
            // teams not in that set, and competitions left empty are dropped. Example: a
            // competition with teams 1, 2, 3 and booleanList holding team 2 becomes 1, 3.
            ArrayList selectedTeamIds = new ArrayList(CollectionSizes.sizeOrDefault(booleanList, 10));
            ListIterator removedIterator = booleanList.listIterator();
            while (removedIterator.hasNext()) {
                selectedTeamIds.add(Integer.valueOf(((Team) removedIterator.next()).teamId));
            }

            ArrayList filteredCompetitions = new ArrayList(CollectionSizes.sizeOrDefault(competitionsCopy, 10));
            for (Object rawCompetition : competitionsCopy) {
                CompetitionTeams competitionCopy = (CompetitionTeams) rawCompetition;
                ArrayList mutableTeams = new ArrayList();
                for (Object teamObj : competitionCopy.teams) {
                    if (!selectedTeamIds.contains(((Team) teamObj).teamId)) {
                        mutableTeams.add(teamObj);
                    }
                }
                filteredCompetitions.add(CompetitionTeams.withTeams(competitionCopy, mutableTeams));
            }

            ArrayList nonEmptyCompetitions = new ArrayList();
            for (Object candidate : filteredCompetitions) {
                if (!((CompetitionTeams) candidate).teams.isEmpty()) {
                    nonEmptyCompetitions.add(candidate);
                }
            }

            String onText = CollectionStringsKt.stringResource(2131887008, composer2);
            String offText = CollectionStringsKt.stringResource(2131887007, composer2);
            String saveText = CollectionStringsKt.stringResource(2131887378, composer2);
            String cancelText = CollectionStringsKt.stringResource(2131887423, composer2);

            // The removal result is the effect's key; the effect object is rebuilt when the state,
            // the two texts or the handle change, and it receives booleanState3 and the error
            // handler.
            Boolean handleResult = handleRemoveState != null ? (Boolean) handleRemoveState.getValue() : null;
            boolean handleChanged = composer2.changed(handleRemoveState) | composer2.changed(onText) | composer2.changed(offText) | composer2.changedInstance(savedStateHandle);
            Object cachedValue = composer2.rememberedValue();
            if (handleChanged || cachedValue == emptyMarker) {
                cachedValue = new NotificationActionCoroutine(handleRemoveState, booleanState3, errorHandler, onText, offText, savedStateHandle, null);
                composer2.updateRememberedValue(cachedValue);
            }
            AppUtils.launchedEffect(composer2, handleResult, (Function2) cachedValue);

            // Same pattern for the back-stack entry's result, with the save and cancel texts and
            // booleanState2.
            Boolean entryResult = removeSavedState != null ? (Boolean) removeSavedState.getValue() : null;
            boolean entryChanged = composer2.changed(removeSavedState) | composer2.changed(saveText) | composer2.changed(cancelText) | composer2.changedInstance(backEntry);
            Object entryCached = composer2.rememberedValue();
            if (entryChanged || entryCached == emptyMarker) {
                entryCached = new NotificationActionCoroutine(removeSavedState, booleanState2, errorHandler, saveText, cancelText, backEntry, null);
                composer2.updateRememberedValue(entryCached);
            }
            AppUtils.launchedEffect(composer2, entryResult, (Function2) entryCached);

            // Keyed on the notifications list; the effect receives the flattened teams,
            // booleanList and the notifications state.
            List notifications = ((NotificationsUiState) stateNotificationsValue.getValue()).items;
            boolean teamsChanged = composer2.changedInstance(arrayList) | composer2.changed(stateNotificationsValue);
            Object teamsCached = composer2.rememberedValue();
            if (teamsChanged || teamsCached == emptyMarker) {
                teamsCached = new CoroutineTask2(arrayList, booleanList, stateNotificationsValue, null, (byte) 5);
                composer2.updateRememberedValue(teamsCached);
            }
            AppUtils.launchedEffect(composer2, notifications, (Function2) teamsCached);

            // Unit is a constant key, so this effect object changes only through the rebuild test:
            // view model, navigator, onToggle (slot 32), onBack (slot 2048), the scope or the two
            // texts.
            Unit noOpLambda = Unit.INSTANCE;
            int navigatorBits = dirty & 0x380000;
            boolean dynamicChanged = composer2.changedInstance(vm) | (navigatorBits == 1048576 || (dirty & 0x200000) != 0 && composer2.changedInstance(navigator));
            int toggleBits = dirty & 0x70;
            dynamicChanged = dynamicChanged | toggleBits == 32 | composer2.changedInstance(coroutineScope) | composer2.changed(offText) | (dirty & 0x1c00) == 2048 | composer2.changed(onText);
            Object lifeCoroutine = composer2.rememberedValue();
            if (dynamicChanged || lifeCoroutine == emptyMarker) {
                lifeCoroutine = new ScreenLambda(vm, navigator, onToggle, nullableState, coroutineScope, onBack, errorHandler, offText, onText, null, (byte) 0);
                composer2.updateRememberedValue(lifeCoroutine);
            }
            AppUtils.launchedEffect(composer2, noOpLambda, (Function2) lifeCoroutine);

            // The disposable effect is keyed on lifecycleOwner and rebuilt when the scope, context
            // or owner change; it receives booleanState1 and the context.
            boolean lifecycleChanged = composer2.changedInstance(coroutineScope) | composer2.changedInstance(context) | composer2.changedInstance(lifecycleOwner);
            Object obj2 = composer2.rememberedValue();
            if (lifecycleChanged || obj2 == emptyMarker) {
                obj2 = new LifecycleLambda(lifecycleOwner, coroutineScope, booleanState1, context, (byte) 0);
                composer2.updateRememberedValue(obj2);
            }
            AppUtils.disposableEffect(lifecycleOwner, (Function1) obj2, composer2);

            // Each feature flag is the first entry in vm.notificationTypes with that key, and a
            // missing key counts as disabled; predictions are on when either predictions_1 or
            // predictions_2 is enabled.
            FeatureFlag predictions1Flag = null;
            ListIterator flagIterator = intList.listIterator();
            while (flagIterator.hasNext()) {
                FeatureFlag candidate = (FeatureFlag) flagIterator.next();
                if (candidate.key.equals("predictions_1")) {
                    predictions1Flag = candidate;
                    break;
                }
            }
            boolean predictions1Enabled = predictions1Flag != null ? predictions1Flag.enabled : false;

            FeatureFlag predictions2Flag = null;
            flagIterator = intList.listIterator();
            while (flagIterator.hasNext()) {
                FeatureFlag candidate = (FeatureFlag) flagIterator.next();
                if (candidate.key.equals("predictions_2")) {
                    predictions2Flag = candidate;
                    break;
                }
            }
            boolean predictions2Enabled = predictions2Flag != null ? predictions2Flag.enabled : false;
            boolean predictionsEnabled = predictions1Enabled || predictions2Enabled;

            FeatureFlag mvpFlag = null;
            flagIterator = intList.listIterator();
            while (flagIterator.hasNext()) {
                FeatureFlag candidate = (FeatureFlag) flagIterator.next();
                if (candidate.key.equals("mvp")) {
                    mvpFlag = candidate;
                    break;
                }
            }
            boolean mvpEnabled = mvpFlag != null ? mvpFlag.enabled : false;

            FeatureFlag awardsFlag = null;
            flagIterator = intList.listIterator();
            while (flagIterator.hasNext()) {
                FeatureFlag candidate = (FeatureFlag) flagIterator.next();
                if (candidate.key.equals("awards")) {
                    awardsFlag = candidate;
                    break;
                }
            }
            boolean awardsEnabled = awardsFlag != null ? awardsFlag.enabled : false;

            FeatureFlag rafflesFlag = null;
            flagIterator = intList.listIterator();
            while (flagIterator.hasNext()) {
                FeatureFlag candidate = (FeatureFlag) flagIterator.next();
                if (candidate.key.equals("raffles")) {
                    rafflesFlag = candidate;
                    break;
                }
            }
            boolean rafflesEnabled = rafflesFlag != null ? rafflesFlag.enabled : false;

            // Reading booleanState4 here ties this composition to it; two of the callbacks below
            // are built around the same state.
            boolean removeFlag = (Boolean) booleanState4.getValue();
            // Only competitions whose id is 1 are passed on, taken from the filtered, non-empty
            // list.
            ArrayList fifthList = new ArrayList();
            for (Object candidate : nonEmptyCompetitions) {
                if (((CompetitionTeams) candidate).competition.id == 1) {
                    fifthList.add(candidate);
                }
            }

            Team favouriteTeam = ((FavouriteTeamState) favouriteTeamValue.getValue()).favouriteTeam;

            // Four view-model callbacks, each rebuilt when the view model instance changes and
            // differing only in the byte code passed to StateLambda.
            boolean stateChanged = composer2.changedInstance(vm);
            Object memberValue = composer2.rememberedValue();
            if (stateChanged || memberValue == emptyMarker) {
                memberValue = new StateLambda(vm, (byte) 4);
                composer2.updateRememberedValue(memberValue);
            }
            Function1 onTypingChanged = (Function1) memberValue;

            stateChanged = composer2.changedInstance(vm);
            memberValue = composer2.rememberedValue();
            if (stateChanged || memberValue == emptyMarker) {
                memberValue = new StateLambda(vm, (byte) 5);
                composer2.updateRememberedValue(memberValue);
            }
            Function1 onPredictionsOneChanged = (Function1) memberValue;

            stateChanged = composer2.changedInstance(vm);
            memberValue = composer2.rememberedValue();
            if (stateChanged || memberValue == emptyMarker) {
                memberValue = new StateLambda(vm, (byte) 6);
                composer2.updateRememberedValue(memberValue);
            }
            Function1 onPredictionsTwoChanged = (Function1) memberValue;

            stateChanged = composer2.changedInstance(vm);
            memberValue = composer2.rememberedValue();
            if (stateChanged || memberValue == emptyMarker) {
                memberValue = new StateLambda(vm, (byte) 7);
                composer2.updateRememberedValue(memberValue);
            }
            Function1 onMvpChanged = (Function1) memberValue;

            memberValue = composer2.rememberedValue();
            // Rebuilt only when the onToggle slot reads 32 (changed).
            if (toggleBits == 32 || memberValue == emptyMarker) {
                memberValue = new CallbackLambda(onToggle, (byte) 7);
                composer2.updateRememberedValue(memberValue);
            }
            Function0 onDeleteTypingChanged = (Function0) memberValue;

            memberValue = composer2.rememberedValue();
            if (memberValue == emptyMarker) {
                memberValue = new ValueLambda(booleanState4, (byte) 9);
                composer2.updateRememberedValue(memberValue);
            }
            Function0 onRetryLoading = (Function0) memberValue;

            memberValue = composer2.rememberedValue();
            if (memberValue == emptyMarker) {
                memberValue = new NoopLambda((byte) 8);
                composer2.updateRememberedValue(memberValue);
            }
            Function1 onBlockNavigation = (Function1) memberValue;

            memberValue = composer2.rememberedValue();
            if (memberValue == emptyMarker) {
                memberValue = new ValueLambda(booleanState4, (byte) 10);
                composer2.updateRememberedValue(memberValue);
            }
            Function0 onClearStatus = (Function0) memberValue;

            // Same navigator test as above: slot value 1048576, or an identity change when bit
            // 0x200000 is set.
            boolean navigatorChanged = navigatorBits == 1048576 || (dirty & 0x200000) != 0 && composer2.changedInstance(navigator);
            Object navigationCallback = composer2.rememberedValue();
            if (navigatorChanged || navigationCallback == emptyMarker) {
                navigationCallback = new KeyLambda(navigator, (byte) 0);
                composer2.updateRememberedValue(navigationCallback);
            }

            // The last argument forwards two slots: navigator bits 0x380000 shifted left by 3 land
            // at 0x1C00000, and onNavigate bits 0x380 shifted left by 18 land at 0xE000000;
            // 0x1000000 is ORed in as a fixed bit.
            LayoutHelpers.NotificationSettingsScreen(mvpEnabled, awardsEnabled, rafflesEnabled, predictionsEnabled, removeFlag, fifthList, favouriteTeam, navigator, onNavigate, onTypingChanged, onPredictionsOneChanged, onPredictionsTwoChanged, onMvpChanged, onDeleteTypingChanged, onRetryLoading, onBlockNavigation, onClearStatus, (Function0) navigationCallback, composer2, dirty << 3 & 0x1c00000 | 0x1000000 | dirty << 18 & 0xe000000);
            currentState = vm;
        } else {
            composer2.skipToGroupEnd();
            currentState = state;
        }

        ScopeUpdateRecord block2 = composer2.endRestartGroup();
        if (block2 != null) {
            block2.block = new ContentLambda(currentState, onToggle, onNavigate, onBack, backEntry, savedStateHandle, navigator, changed);
        }
    }

    /**
     * Lazy list tagged "team_detail_latest_list" that fills the available size. Ten slots in dirty
     * cover modifier through onSearchChanged, ten in innerDirty (from changed1) cover
     * onFilterChanged through onRetry, with slot 1 computed for a null value, and tabDirty covers
     * selectedTab. The body is skipped only when both words equal 306783378 (0x12492492), every
     * slot unchanged, and tabDirty & 3 is 2.
     */
    public static final void TeamDetailList(Modifier2 modifier, TeamDetailInput subjectId, ViewState tabs, boolean showSearchField, List visibleEvents, List assistPages, List listState, ScreenContentLambda3 configParam, Function0 retentionPolicy, Function0 onSearchChanged, FilterState onFilterChanged, Function1 onSearchQueryChanged, Function1 onSortOrderChanged, Function1 onTabsChanged, TabsState onClearSearch, Function1 lazyListState, Integer isFeatureEnabled, boolean hasError, boolean onRetry, Navigator2 selectedTab, Composer composer, int changed, int changed1) {

        subjectId.getClass();
        tabs.getClass();
        visibleEvents.getClass();
        listState.getClass();
        retentionPolicy.getClass();
        onSearchChanged.getClass();
        onSearchQueryChanged.getClass();
        onSortOrderChanged.getClass();
        onTabsChanged.getClass();
        lazyListState.getClass();
        selectedTab.getClass();

        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-128169396);

        int dirty = changed | (composer2.changed(modifier) ? 4 : 2) | (composer2.changedInstance(subjectId) ? 32 : 16) | (composer2.changed(tabs) ? 256 : 128);
        dirty |= composer2.changedBoolean(showSearchField) ? 2048 : 1024;
        dirty |= composer2.changed(visibleEvents) ? 16384 : 8192;
        dirty |= composer2.changed(assistPages) ? 131072 : 65536;
        dirty |= composer2.changed(listState) ? 1048576 : 524288;
        dirty |= composer2.changedInstance(configParam) ? 8388608 : 4194304;
        dirty |= composer2.changedInstance(retentionPolicy) ? 67108864 : 33554432;
        dirty |= composer2.changedInstance(onSearchChanged) ? 536870912 : 268435456;

        int innerDirty;
        if ((changed1 & 6) == 0) {
            innerDirty = changed1 | (composer2.changedInstance(onFilterChanged) ? 4 : 2);
        } else {
            innerDirty = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            innerDirty |= ((changed1 & 0x40) == 0 ? composer2.changed(null) : composer2.changedInstance(null)) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            innerDirty |= composer2.changedInstance(onSearchQueryChanged) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            innerDirty |= composer2.changedInstance(onSortOrderChanged) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            innerDirty |= composer2.changedInstance(onTabsChanged) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            innerDirty |= composer2.changedInstance(onClearSearch) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            innerDirty |= composer2.changedInstance(lazyListState) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            innerDirty |= composer2.changed(isFeatureEnabled) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            innerDirty |= composer2.changedBoolean(hasError) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            innerDirty |= composer2.changedBoolean(onRetry) ? 536870912 : 268435456;
        }
        // 8 is fixed; the low bits are 2 when selectedTab is the same instance and 4 when it
        // changed, so & 3 gives 2 or 0.
        int tabDirty = 8 | (composer2.changedInstance(selectedTab) ? 4 : 2);

        if (composer2.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (innerDirty & 0x12492493) != 306783378 || (tabDirty & 3) != 2)) {

            // Coroutine scope created on first composition and reused; it keys the effect below.
            Object existingScope = composer2.rememberedValue();
            EmptyMarker emptyMarker = ComposerConstants.empty;
            if (existingScope == emptyMarker) {
                existingScope = AppUtils.createCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer2);
                composer2.updateRememberedValue(existingScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) existingScope;

            Context context = (Context) composer2.consume(SharedHelpers2.localContext);
            WidgetConfig styleConfig = (WidgetConfig) composer2.consume(LocalWidgetConfig.instance);

            // Slot 1 of innerDirty, the one computed for null.
            int nullSlotBits = innerDirty & 0x70;
            // The effect object is rebuilt when the scope, the tabs slot (256) or the null slot
            // changes, and it is launched with subjectId as its key.
            boolean scopeChanged = composer2.changedInstance(coroutineScope) | (dirty & 0x380) == 256 | (nullSlotBits == 32 || (innerDirty & 0x40) != 0 && composer2.changedInstance(null));
            Object existingClick = composer2.rememberedValue();
            if (scopeChanged || existingClick == emptyMarker) {
                existingClick = new ListStateEffect(coroutineScope, tabs, null, (byte) 2);
                composer2.updateRememberedValue(existingClick);
            }
            Function2 effectCallback = (Function2) existingClick;
            // dirty >> 3 moves the tabs slot from 0x380 to 0x70, the position lazyColumn reads for
            // its second argument.
            int shiftedDirty = dirty >> 3;
            AppUtils.launchedEffect(composer2, subjectId, effectCallback);

            Modifier2 labeledModifier = LabelSource.testTag(modifier.then(ModifierFactory.fillMaxSize), "team_detail_latest_list");

            // The content builder captures almost every parameter, so it is recreated when any of
            // their slots reads changed or the subjectId, style config, selectedTab, context or
            // onFilterChanged instances differ; reusing a stale builder would render old values.
            boolean contentChanged = (innerDirty & 0xe000000) == 67108864
                    | (((dirty & 0x70) == 32 || composer2.changedInstance(subjectId))
                    | composer2.changedInstance(styleConfig)
                    | (innerDirty & 0x70000000) == 536870912
                    | (nullSlotBits == 32 || (innerDirty & 0x40) != 0 && composer2.changedInstance(null))
                    | (innerDirty & 0x380) == 256
                    | (innerDirty & 0x380000) == 1048576
                    | ((tabDirty & 0xe) == 4 || composer2.changedInstance(selectedTab))
                    | (dirty & 0x1c00) == 2048
                    | (dirty & 0xe000) == 16384
                    | (0xe000 & innerDirty) == 16384
                    | (innerDirty & 0x70000) == 131072
                    | (dirty & 0x70000000) == 536870912
                    | (dirty & 0x70000) == 131072
                    | (innerDirty & 0x1c00000) == 8388608
                    | (0x1c00000 & dirty) == 8388608
                    | (innerDirty & 0x1c00) == 2048)
                    | composer2.changedInstance(context)
                    | (dirty & 0xe000000) == 67108864
                    | (dirty & 0x380000) == 1048576
                    | composer2.changedInstance(onFilterChanged);

            Object rememberedContent = composer2.rememberedValue();
            if (contentChanged || rememberedContent == emptyMarker) {
                ContentBuilder contentBuilder = new ContentBuilder(subjectId, assistPages, styleConfig, onRetry, onSearchQueryChanged, lazyListState, selectedTab, showSearchField, visibleEvents, onTabsChanged, onClearSearch, onSearchChanged, isFeatureEnabled, configParam, onSortOrderChanged, hasError, context, retentionPolicy, listState, onFilterChanged);
                composer2.updateRememberedValue(contentBuilder);
                rememberedContent = contentBuilder;
            }
            LazyListKt.lazyColumn(labeledModifier, tabs, null, null, null, null, false, false, (Function1) rememberedContent, composer2, shiftedDirty & 0x70, 508);
        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateRecord block2 = composer2.endRestartGroup();
        if (block2 != null) {
            block2.block = new TeamDetailListLambda(modifier, subjectId, tabs, showSearchField, visibleEvents, assistPages, listState, configParam, retentionPolicy, onSearchChanged, onFilterChanged, onSearchQueryChanged, onSortOrderChanged, onTabsChanged, onClearSearch, lazyListState, isFeatureEnabled, hasError, onRetry, selectedTab, changed, changed1);
        }
    }

    /**
     * Background from a brush with the default shape; colour 0 and kind 1, whereas
     * withBackgroundColor passes a colour, no brush and kind 2.
     */
    public static Modifier2 withBackgroundBrush(Modifier2 modifier, ComposeColors brush) {
        BackgroundShape shape = ColorScheme.defaultShape;
        long color = 0L;
        return modifier.then(new BackgroundElement(color, brush, shape, 1));
    }

    public static final Modifier2 withBackgroundColor(Modifier2 modifier, long value, Shape2 shape) {
        int kind = 0x2;
        return modifier.then(new BackgroundElement(value, null, shape, kind));
    }

    /**
     * Delegates to withBackgroundColor with ColorScheme.defaultShape.
     */
    public static Modifier2 withDefaultBackground(long colorRes, Modifier2 modifier) {
        BackgroundShape shape = ColorScheme.defaultShape;
        return withBackgroundColor(modifier, colorRes, shape);
    }

    /**
     * Builds a Bundle sized for the pairs and picks the put method from each value's runtime type.
     * Object arrays are checked before Serializable because every Java array is Serializable, and
     * Parcelable is checked before Serializable too. A null value is stored with putString. An
     * unsupported type is reported through Logger3.reportIllegalArgument, and if that returns, the
     * method returns null instead of a partial bundle.
     */
    public static final Bundle toBundle(Pair<String, ?>... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();

            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else if (value instanceof Object[]) {
                // Array element type decides the call, and String[] is tested before
                // CharSequence[]. Example: a Uri[] goes to putParcelableArray, a String[] to
                // putStringArray, and an Integer[] reaches putSerializable because Integer is
                // Serializable.
                Class componentType = value.getClass().getComponentType();
                componentType.getClass();
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                } else {
                    if (!Serializable.class.isAssignableFrom(componentType)) {
                        Logger3.reportIllegalArgument(StringJoins.concat("Illegal value array type ", componentType.getCanonicalName(), " for key \"", key, "\""));
                        return null;
                    }
                    bundle.putSerializable(key, (Serializable) value);
                }
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
            } else if (value instanceof Size) {
                bundle.putSize(key, (Size) value);
            } else {
                if (!(value instanceof SizeF)) {
                    String typeName = value.getClass().getCanonicalName();
                    Logger3.reportIllegalArgument(StringJoins.concat("Illegal value type ", typeName, " for key \"", key, "\""));
                    return null;
                }
                bundle.putSizeF(key, (SizeF) value);
            }
        }

        return bundle;
    }

    /**
     * Checks a candidate FLAC frame header at the buffer position against the stream info and
     * fills frameInfo.sampleNumber. The first 32 bits hold the 16-bit sync word, whose low bit
     * marks variable block size, then 4-bit block-size and sample-rate codes, a 4-bit channel
     * assignment, a 3-bit sample-size code and a reserved bit. Any mismatch returns false, and the
     * buffer position stays wherever reading stopped.
     */
    public static boolean readFlacFrame(ParsableByteArray buffer, FlacStreamInfo streamInfo, int frameStartMarker, FrameInfo frameInfo) {
        int frameStartPosition = buffer.position;
        long header = buffer.readUnsignedInt();
        long syncBits = header >>> 16;
        if (syncBits == frameStartMarker) {
            boolean variableBlockSize = (syncBits & 1L) == 1L;
            int blockSizeKey = (int) (header >> 12 & 0xfL);
            int sampleRateKey = (int) (header >> 8 & 0xfL);
            int channelAssignment = (int) (header >> 4 & 0xfL);
            int bitsPerSampleKey = (int) (header >> 1 & 7L);
            boolean reservedBit = (header & 1L) == 1L;
            // Channel codes 0 to 7 mean code + 1 independent channels, 8 to 10 need exactly 2
            // channels, and 11 or more fail; sample-size code 0 defers to the stream info.
            if ((channelAssignment <= 7 ? channelAssignment == streamInfo.channels - 1 : channelAssignment <= 10 && streamInfo.channels == 2)
                    && (bitsPerSampleKey == 0 || bitsPerSampleKey == streamInfo.bitsPerSampleLookupKey) && !reservedBit) {
                long sampleNumber;
                try {
                    sampleNumber = buffer.readUtf8EncodedLong();
                } catch (NumberFormatException e) {
                    return false;
                }
                // Fixed block size streams store the frame number instead of the sample number.
                if (!variableBlockSize) {
                    sampleNumber *= (long) streamInfo.maxBlockSizeSamples;
                }
                long totalSamples = streamInfo.totalSamples;
                // A total of 0 means the stream length is unknown, so any sample number passes.
                if (totalSamples == 0L || sampleNumber <= totalSamples) {
                    frameInfo.sampleNumber = sampleNumber;
                    // Example for the length test below: min and max 4096 and a total of 10000; a
                    // frame at 8192 with 1808 samples ends exactly at the total, so it passes
                    // despite being under the minimum.
                    int blockSize = getFlacBlockSize(blockSizeKey, buffer);
                    long knownTotal = streamInfo.totalSamples;
                    // Only the last frame may be shorter than the minimum block size.
                    if (blockSize != -1 && (!(knownTotal != 0L && sampleNumber + blockSize < knownTotal) || blockSize >= streamInfo.minBlockSizeSamples) && blockSize <= streamInfo.maxBlockSizeSamples) {
                        int sampleRate = streamInfo.sampleRate;
                        // Rate code 0 takes the stream's rate; codes 1 to 11 must equal the
                        // stream's own code; 12 reads kHz from one byte (48 means 48000); 13 reads
                        // Hz and 14 tens of Hz from 16 bits (4410 means 44100); 15 fails.
                        if (sampleRateKey != 0) {
                            if (sampleRateKey <= 11) {
                                if (sampleRateKey != streamInfo.sampleRateLookupKey) {
                                    return false;
                                }
                            } else if (sampleRateKey == 12) {
                                if (buffer.readUnsignedByte() * 1000 != sampleRate) {
                                    return false;
                                }
                            } else {
                                if (sampleRateKey > 14) {
                                    return false;
                                }
                                int rate = buffer.readUnsignedShort();
                                if ((sampleRateKey == 14 ? rate * 10 : rate) != sampleRate) {
                                    return false;
                                }
                            }
                        }
                        // The CRC-8 covers every header byte from the sync word up to, but not
                        // including, itself; crcEnd is the CRC byte's own index because the read
                        // already moved past it.
                        int expectedCrc = buffer.readUnsignedByte();
                        int crcEnd = buffer.position - 1;
                        byte[] data = buffer.data;
                        int crc = 0;
                        for (int index = frameStartPosition; index < crcEnd; index++) {
                            // Table-driven step: the running value XOR the next unsigned byte
                            // indexes the table.
                            crc = Crc8Table.table[crc ^ data[index] & 0xff];
                        }
                        if (expectedCrc == crc) {
                            // When subframe data follows, its first byte is peeked without
                            // consuming: the top bit must be zero and the 6-bit type must not be
                            // reserved (2 to 7 or 13 to 31).
                            if (buffer.bytesLeft() != 0) {
                                int subframeHeader = buffer.peekUnsignedByte();
                                if ((subframeHeader & 0x80) != 0) {
                                    return false;
                                }
                                int subframeType = (subframeHeader & 0x7e) >> 1;
                                if (subframeType >= 2 && subframeType <= 7 || subframeType >= 13 && subframeType <= 31) {
                                    WarningLog.warn("FlacFrameReader", "Ignoring frame where first subframe has a reserved type: " + subframeType);
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Multiplies the colour's existing alpha by alpha/255 with integer division, which truncates.
     * Example: alpha channel 200 and alpha 128 give 25600 / 255 = 100.
     */
    public static int applyAlpha(int color, int alpha) {
        int channel = Color.alpha(color);
        int value = (channel * alpha) / 0xFF;
        return ColorMath.setAlpha(color, value);
    }

    /**
     * Reads a varint length, then that many bytes as a byte string stored in state.message, and
     * returns the position after them. The length is checked against buffer.length. A zero length
     * stores ByteStrings.EMPTY without copying.
     */
    public static int readBytes(byte[] buffer, int startPosition, ParseState2 state) throws ProtoParseException {
        int sizeBytesEnd = readVarint32(buffer, startPosition, state);
        int length = state.intValue;
        int tailIndex = 0x0;
        boolean negative = length < tailIndex;

        if (negative) {
            throw ProtoParseException.negativeSize();
        }

        boolean endMismatch = length > buffer.length - sizeBytesEnd;
        if (endMismatch) {
            throw ProtoParseException.truncatedMessage();
        }

        boolean zeroLength = length == 0;
        if (zeroLength) {

            state.message = ByteStrings.EMPTY;
            return sizeBytesEnd;
        }

        Object byteString = ByteStrings.copyFrom(buffer, sizeBytesEnd, length);
        int copyEnd = sizeBytesEnd + length;
        state.message = byteString;
        return copyEnd;
    }

    /**
     * Assembles four bytes least significant first; each is masked with 0xff so sign extension
     * cannot set higher bits. Example: bytes 01 02 03 04 give 0x04030201.
     */
    public static int readLittleEndianInt(byte[] buffer, int offset) {
        int firstMask = buffer[offset] & 0xff;
        int secondMask = (buffer[offset + 1] & 0xff) << 8;
        int thirdValue = (buffer[offset + 2] & 0xff) << 16;
        int lowBytes = firstMask | secondMask | thirdValue;
        int fourthValue = buffer[offset + 3] & 0xff;
        return (fourthValue << 24) | lowBytes;
    }

    /**
     * Same for eight bytes; the 0xffL masks widen each byte to long before shifting, so shifts of
     * 32 or more keep their bits.
     */
    public static long readLittleEndianLong(byte[] buffer, int offset) {
        long lowBytes = buffer[offset] & 0xffL
                | (buffer[offset + 1] & 0xffL) << 8
                | (buffer[offset + 2] & 0xffL) << 16
                | (buffer[offset + 3] & 0xffL) << 24
                | (buffer[offset + 4] & 0xffL) << 32
                | (buffer[offset + 5] & 0xffL) << 40
                | (buffer[offset + 6] & 0xffL) << 48;
        return (buffer[offset + 7] & 0xffL) << 56 | lowBytes;
    }

    /**
     * Parses a run of repeated message fields sharing one tag. The caller has already consumed the
     * first tag, so the first message starts at startPosition. A later element is parsed only if
     * the next tag equals targetField; on a different tag the loop stops without advancing, so the
     * returned offset points at that tag and the caller reads it again. Each message is made
     * immutable before it is added.
     */
    public static int parseRepeatedMessage(ProtoSchema2 messageSchema, int targetField, byte[] buffer, int startPosition, int endPosition, ProtoList messageList, ParseState2 state) throws ProtoParseException {
        ProtoMessage message = messageSchema.newInstance();
        int currentOffset = parseLengthDelimitedMessage(message, messageSchema, buffer, startPosition, endPosition, state);
        messageSchema.makeImmutable(message);
        state.message = message;
        messageList.add(message);

        while (currentOffset < endPosition) {
            int afterTag = readVarint32(buffer, currentOffset, state);
            if (targetField != state.intValue) {
                break;
            }
            ProtoMessage next = messageSchema.newInstance();
            currentOffset = parseLengthDelimitedMessage(next, messageSchema, buffer, afterTag, endPosition, state);
            messageSchema.makeImmutable(next);
            state.message = next;
            messageList.add(next);
        }

        return currentOffset;
    }

    /**
     * Stores one field with an unrecognised tag in fieldSet and returns the position after it. The
     * low 3 bits are the wire type: 0 varint, 1 fixed 64-bit, 2 length-delimited, 3 start group, 5
     * fixed 32-bit; 4 and 6 to 7 are rejected. A tag whose field number (tag >>> 3) is 0 is
     * rejected first.
     */
    public static int parseUnknownField(int fieldTag, byte[] buffer, int startPosition, int endPosition, UnknownFieldSet fieldSet, ParseState2 state) throws ProtoParseException {
        if (fieldTag >>> 3 == 0) {
            throw ProtoParseException.invalidTag();
        }

        int wireType = fieldTag & 7;
        switch (wireType) {
            case 0: {
                int result = readVarint64(buffer, startPosition, state);
                fieldSet.addField(fieldTag, state.longValue);
                return result;
            }
            case 1: {
                fieldSet.addField(fieldTag, readLittleEndianLong(buffer, startPosition));
                return startPosition + 8;
            }
            case 2: {
                int result = readVarint32(buffer, startPosition, state);
                int length = state.intValue;
                if (length < 0) {
                    throw ProtoParseException.negativeSize();
                }
                if (length > buffer.length - result) {
                    throw ProtoParseException.truncatedMessage();
                }
                if (length == 0) {
                    fieldSet.addField(fieldTag, ByteStrings.EMPTY);
                } else {
                    fieldSet.addField(fieldTag, ByteStrings.copyFrom(buffer, result, length));
                }
                return result + length;
            }
            case 3: {
                UnknownFieldSet subSet = UnknownFieldSet.newInstance();
                // The group ends with the same field number and the end-group wire type.
                int endGroupTag = fieldTag & ~7 | 4;
                // Example: field 5 starts a group with tag 43 (5 << 3 | 3), and 43 & ~7 | 4 gives
                // the end tag 44.
                if (++state.depth >= 100) {
                    throw new ProtoParseException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                }
                int current = startPosition;
                int capturedTag = 0;
                // Nested fields are decoded recursively into subSet until the end tag is read;
                // reaching endPosition without it, or passing endPosition, is an invalid group.
                while (current < endPosition) {
                    current = readVarint32(buffer, current, state);
                    capturedTag = state.intValue;
                    if (capturedTag == endGroupTag) {
                        break;
                    }
                    current = parseUnknownField(capturedTag, buffer, current, endPosition, subSet, state);
                }
                state.depth--;
                if (current > endPosition || capturedTag != endGroupTag) {
                    throw ProtoParseException.invalidEndGroup();
                }
                fieldSet.addField(fieldTag, subSet);
                return current;
            }
            case 5: {
                fieldSet.addField(fieldTag, readLittleEndianInt(buffer, startPosition));
                return startPosition + 4;
            }
            default:
                throw ProtoParseException.invalidTag();
        }
    }

    /**
     * Continues a varint whose first byte, byteVal, was negative, meaning its continuation bit was
     * set. Each further byte adds 7 bits, and a non-negative byte ends the value. Example: bytes
     * 0xAC 0x02 give 0x2C | 2 << 7 = 300, with the position just past the 0x02.
     */
    public static int readVarintSlow(int byteVal, int position, ParseState2 state, byte[] buffer) {
        int accumulated = byteVal & 0x7F;

        byte current = buffer[position];
        if (current >= 0) {
            state.intValue = accumulated | current << 7;
            return position + 1;
        }
        accumulated |= (current & 0x7F) << 7;

        current = buffer[position + 1];
        if (current >= 0) {
            state.intValue = accumulated | current << 14;
            return position + 2;
        }
        accumulated |= (current & 0x7F) << 14;

        current = buffer[position + 2];
        if (current >= 0) {
            state.intValue = accumulated | current << 21;
            return position + 3;
        }
        accumulated |= (current & 0x7F) << 21;

        current = buffer[position + 3];
        if (current >= 0) {
            state.intValue = accumulated | current << 28;
            return position + 4;
        }
        accumulated |= (current & 0x7F) << 28;

        // Skip the remaining bytes of an over-long encoding.
        int pos = position + 4;
        while (buffer[pos++] < 0) {
        }
        // Only the low 32 bits survive; a negative int32 is written as ten bytes, and the loop
        // above passes over the ones beyond the fifth.
        state.intValue = accumulated;
        return pos;
    }

    /**
     * Fast path for a one-byte varint (0 to 127); longer values go to readVarintSlow with the
     * first byte.
     */
    public static int readVarint32(byte[] buffer, int position, ParseState2 state) {
        int nextPosition = position + 1;
        byte rawByte = buffer[position];
        if (rawByte >= 0) {
            state.intValue = rawByte;
            return nextPosition;
        }
        return readVarintSlow(rawByte, nextPosition, state, buffer);
    }

    /**
     * Reads varint values that each follow the same tag: the first at startPosition, then another
     * each time the next tag equals targetTag. On a different tag the position before that tag is
     * returned, so the caller reads it again.
     */
    public static int readPackedInts(int targetTag, byte[] buffer, int startPosition, int endPosition, ProtoList intList, ParseState2 state) {
        IntArrayList2 ints = (IntArrayList2) intList;
        int res = readVarint32(buffer, startPosition, state);
        ints.addInt(state.intValue);

        while (res < endPosition) {
            int afterTag = readVarint32(buffer, res, state);
            if (targetTag != state.intValue) {
                break;
            }
            res = readVarint32(buffer, afterTag, state);
            ints.addInt(state.intValue);
        }

        return res;
    }

    /**
     * One-byte values return at once; otherwise the first two bytes are combined and the loop adds
     * 7 bits per byte while the last byte read had its continuation bit set. Example: 0x96 0x01
     * give 22 | 1 << 7 = 150 and return startPosition + 2.
     */
    public static int readVarint64(byte[] buffer, int startPosition, ParseState2 state) {
        int initialIndex = startPosition + 1;
        long firstByte = buffer[startPosition];
        if (firstByte >= 0L) {
            state.longValue = firstByte;
            return initialIndex;
        }

        int position = startPosition + 2;
        byte current = buffer[initialIndex];
        long combinedValue = firstByte & 0x7FL | (long) (current & 0x7F) << 7;
        int shiftAmount = 7;
        while (current < 0) {
            current = buffer[position];
            shiftAmount += 7;
            combinedValue |= (long) (current & 0x7F) << shiftAmount;
            position++;
        }

        state.longValue = combinedValue;
        return position;
    }

    /**
     * Horizontal layouts read the high 32 bits (x) of the packed position; any other orientation
     * reads the low 32 bits (y).
     */
    public static final float getMainAxisPosition(FlowSource slider) {
        if (slider.getLayoutInfo().orientation == Orientation.Horizontal) {
            int positionBits = (int) (slider.getPosition() >> 32);

            return Float.intBitsToFloat(positionBits);
        }
        int positionBits = (int) (slider.getPosition() & 0xffff_ffffL);

        return Float.intBitsToFloat(positionBits);
    }

    /**
     * The max width is Integer.MAX_VALUE unless position is true or sizeFlag is 2, 4 or 5, and
     * then only when the spec has a bounded width. The rounded size is clamped into [minWidth,
     * max]; if min equals max that value is used. Example: size 120.6, min 0, bounded max 100,
     * position true: 121 clamps to 100. The result is built from 0, that width, 0 and the spec's
     * max height.
     */
    public static final long resolveConstraints(float size, int sizeFlag, long sizeSpec, boolean position) {
        int sizeValue;
        if (!position && sizeFlag != 2 && sizeFlag != 4 && sizeFlag != 5 || !Constraints.hasBoundedWidth(sizeSpec)) {
            sizeValue = Integer.MAX_VALUE;
        } else {
            sizeValue = Constraints.maxWidth(sizeSpec);
        }
        int width = Constraints.minWidth(sizeSpec) != sizeValue
                ? MathUtils.coerceIn(MaterialHelpers.roundToInt(size), Constraints.minWidth(sizeSpec), sizeValue)
                : sizeValue;
        return ConstraintsFactory.of(0, width, 0, Constraints.maxHeight(sizeSpec));
    }

    /**
     * Example: offset 12, message "Expected quote", context "$.name", input null and stream "{}"
     * give "Unexpected JSON token at offset 12: Expected quote at path: $.name", a newline and
     * "JSON input: {}". A negative offset omits the prefix, a blank context or input is skipped,
     * and stream is appended even when empty.
     */
    public static final String buildJsonErrorMessage(int offset, String message, String context, String input, String stream) {
        StringBuilder error = new StringBuilder();
        if (offset >= 0) {
            error.append("Unexpected JSON token at offset " + offset + ": ");
        }

        error.append(message);
        if (context != null && !StringsKt.isBlank(context)) {
            error.append(" at path: ");
            error.append(context);
        }

        if (input != null && !StringsKt.isBlank(input)) {
            error.append("\n".concat(input));
        }

        if (stream != null) {
            error.append("\nJSON input: ");
            error.append(stream);
        }

        return error.toString();
    }

    /**
     * Maps an environment name, lower-cased under Locale.ROOT, to a level: dev 1, qa 2, silent 4,
     * and anything else, prod included, 3. The switch on hashCode is confirmed by equals, so
     * another string sharing a hash still falls through to 3.
     */
    public static int parseEnvironmentLevel(String environment) {

        environment.getClass();

        Locale locale = Locale.ROOT;

        locale.getClass();

        String lower = environment.toLowerCase(locale);
        lower.getClass();

        switch (lower.hashCode()) {
            case -902327211:
                if (lower.equals("silent")) {
                    return 4;
                }
                break;
            case 3600:
                if (lower.equals("qa")) {
                    return 2;
                }
                break;
            case 99349:
                if (lower.equals("dev")) {
                    return 1;
                }
                break;
            case 3449687:
                // "prod" uses the default level
                break;
        }

        return 3;
    }

    /**
     * For a Goal event the accent from the LocalColors palette is returned and color is ignored;
     * every other event type returns color as given. The two branches open replace groups with
     * different keys, so the slot table stays consistent when the event type switches.
     */
    public static final long resolveGoalColor(TeamEventType eventType, long color, Composer composer) {

        eventType.getClass();
        Color3 overrideColor = new Color3(color);

        if (eventType == TeamEventType.Goal) {
            overrideColor = null;
        }

        if (overrideColor == null) {
            ComposerImpl composer2 = (ComposerImpl) composer;
            composer2.startReplaceGroup(-1957622997);
            long accent = ((ColorPalette) composer2.consume(LocalColors.current)).accent;
            composer2.endReplaceGroup(false);
            return accent;
        }

        ComposerImpl localComposer = (ComposerImpl) composer;
        localComposer.startReplaceGroup(-1957625663);
        localComposer.endReplaceGroup(false);
        return overrideColor.value;
    }
}
