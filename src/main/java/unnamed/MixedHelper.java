/*
 * One class implements many unrelated interfaces, and its instances differ only by a kind byte
 * that only toString reads. Most interface methods ignore that byte: they do nothing, return a
 * fixed value, or pass the work to a helper. Static helpers build a retry backoff spec, horizontal
 * and vertical gradient shaders from colour lists, and an ad request from request parameters and
 * the caller's stack frames. Pairs of floats travel as one long, with the first float in the high
 * 32 bits and the second in the low 32 bits.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import kotlin.Pair;

import org.json.JSONObject;

public final class MixedHelper implements FileCache, HorizontalArrangement, VerticalArrangement, ScaleStrategy, kotlin.coroutines.f, ResourceTranscoder, SettingsParser, ValueConsumer, DataEncoder, SpacingProvider {

    public static final MixedHelper KIND_0 = new MixedHelper((byte) 0);
    public static final MixedHelper KIND_1 = new MixedHelper((byte) 1);
    public static final MixedHelper KIND_2 = new MixedHelper((byte) 2);
    public static final MixedHelper KIND_3 = new MixedHelper((byte) 3);
    public static final MixedHelper KIND_4 = new MixedHelper((byte) 4);
    public static final MixedHelper KIND_5 = new MixedHelper((byte) 5);
    public static final MixedHelper KIND_6 = new MixedHelper((byte) 6);
    public static final MixedHelper KIND_7 = new MixedHelper((byte) 7);
    public static final MixedHelper KIND_8 = new MixedHelper((byte) 8);

    /**
     * The config argument is ignored. Instances made this way get kind 15, which toString treats
     * like any kind other than 10.
     */
    public MixedHelper(final DispatcherConfig config) {
        this.kind = 15;
    }

    public static BackoffSpec createBackoffSpec(final AdRequestContext eu) {
        final RetryPolicy retryPolicy = new RetryPolicy(8, (byte) 7);
        final RetryFlags retryFlags = new RetryFlags(true, false, false);
        // The spec expires one hour (3,600,000 ms) after the current wall-clock time. The context
        // argument is not read.
        final long n = 3600000L + System.currentTimeMillis();
        return new BackoffSpec(n, retryPolicy, retryFlags, 10.0, 1.2, 60);
    }

    public static LinearGradientShader createGradientShader(final List list) {
        // Both floats of the start point are 0. The end point has +Infinity in the high half and 0
        // in the low half, so the gradient runs from the origin along the first axis without
        // limit.
        final long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        final long end = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        return new LinearGradientShader(list, null, start, end);
    }

    public static void logTealium(final String str) {
        // Calling getClass on a null message throws a NullPointerException before anything is
        // logged.
        str.getClass();
        Logger logger = LogConfig.LOGGER;
        Logger.log("Tealium-CollectDispatcher-1.1.4", str);
    }

    public static void screenModePreferred(final Pair[] array) {
        final int length = array.length;
        final ArrayList list = new ArrayList(length);
        int i = 0;
        while (i < length) {
            final PackedColor color = (PackedColor) array[i].e;
            long packedValue = color.value;
            list.add(color);
            ++i;
        }
        final int length2 = array.length;
        final ArrayList list2 = new ArrayList(length2);
        int j2 = 0;
        while (j2 < length2) {
            list2.add(Float.valueOf(((Number) array[j2].d).floatValue()));
            ++j2;
        }
    }

    // Bits 2 and 4 of the mask select the default start and end offsets.
    public static LinearGradientShader createVerticalGradientShader(final List list, final float startY, final float endY, final int mask) {
        // The flags override the arguments: mask 6 gives start 0 and end +Infinity whatever startY
        // and endY are, while mask 0 keeps both. Each offset packs 0 in the high half and the
        // value in the low half, so the gradient runs along the second axis only.
        final float start = (mask & 2) != 0 ? 0.0F : startY;
        final float end = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endY;
        final long startOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(start) & 0xffffffffL;
        final long endOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(end) & 0xffffffffL;
        return new LinearGradientShader(list, null, startOffset, endOffset);
    }

    public static AdRequestParcel buildAdRequest(final Context context, final AdRequestParams params) {
        final String contentUrl = params.contentUrl;
        final Bundle networkExtras = params.networkExtras;
        final Set keywordSet = params.keywords;
        // An empty keyword set becomes null rather than an empty list. Otherwise the set is
        // copied, in its iteration order, into an unmodifiable list.
        final List keywords = !keywordSet.isEmpty() ? Collections.unmodifiableList(new ArrayList<>(keywordSet)) : null;
        final RequestConfiguration configuration = AdsSettings.getInstance().requestConfiguration;
        final AdUtil util = AdServices.INSTANCE.util;
        final Set testDevices = params.testDevices;
        final String deviceId = AdUtil.getDeviceId(context);
        final boolean contains = testDevices.contains(deviceId);
        int index = 0;
        // The device counts as a test device if its id is listed either in the request or in the
        // global request configuration.
        final boolean isTestDevice = contains || new ArrayList<>(configuration.testDeviceIds).contains(deviceId);
        // Network extras are looked up under the AdMob adapter's class name, and the result is
        // null when there is no such entry.
        final Bundle adMobExtras = networkExtras.getBundle(AdMobAdapter.class.getName());
        final String publisherId = params.publisherId;
        final Context applicationContext = context.getApplicationContext();
        String callerClass;
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            // Find the class that called one of the SDK's loadAd methods.
            while (true) {
                final int next = index + 1;
                // The loop stops before the last frame, so next always indexes a real frame. If no
                // frame matches, callerClass stays null.
                if (next >= stackTrace.length) {
                    callerClass = null;
                    break;
                }
                final StackTraceElement element = stackTrace[index];
                final String className = element.getClassName();
                if ("loadAd".equalsIgnoreCase(element.getMethodName()) && (AdUtil.FIRST_LOADER_CLASS.equalsIgnoreCase(className)
                        || AdUtil.SECOND_LOADER_CLASS.equalsIgnoreCase(className) || AdUtil.THIRD_LOADER_CLASS.equalsIgnoreCase(className)
                        || AdUtil.FOURTH_LOADER_CLASS.equalsIgnoreCase(className) || AdUtil.FIFTH_LOADER_CLASS.equalsIgnoreCase(className))) {
                    // The frame after the loadAd frame belongs to the class that called it. Only
                    // the first match from the top of the stack is used.
                    callerClass = stackTrace[next].getClassName();
                    break;
                }
                index = next;
            }
            if (packageName != null) {
                // Keep at most the first three segments of the package name.
                final StringTokenizer tokenizer = new StringTokenizer(packageName, ".");
                final StringBuilder builder = new StringBuilder();
                if (tokenizer.hasMoreElements()) {
                    builder.append(tokenizer.nextToken());
                    // For example, "com.example.app.feature" becomes "com.example.app", and names
                    // with three or fewer segments are kept whole.
                    for (int remaining = 2; remaining > 0 && tokenizer.hasMoreElements(); remaining--) {
                        builder.append(".");
                        builder.append(tokenizer.nextToken());
                    }
                    packageName = builder.toString();
                }
                // A caller inside the app's own package prefix is dropped, so only callers from
                // other packages are passed on.
                if (callerClass == null || callerClass.contains(packageName)) {
                    callerClass = null;
                }
            } else {
                callerClass = null;
            }
        } else {
            callerClass = null;
        }
        final boolean designedForFamilies = params.designedForFamilies;
        AdsSettings.getInstance();
        // Values below -1 are raised to -1, and -1 and above pass through unchanged.
        final int childDirectedTreatment = Math.max(params.childDirectedTreatment, -1);
        final String maxContentRating = Collections.max(Arrays.asList(new String[]{null, ""}), SharedComparators.STRING_ORDER);
        final ArrayList neighboringUrls = new ArrayList<>(params.neighboringUrls);
        return new AdRequestParcel(8, -1L, adMobExtras, -1, keywords, isTestDevice, childDirectedTreatment, false, publisherId, null, null, contentUrl, networkExtras, params.customTargeting,
                Collections.unmodifiableList(new ArrayList<>(params.categoryExclusions)), params.requestAgent, callerClass, designedForFamilies, null, -1, maxContentRating, neighboringUrls, 60000, null,
                0, params.source, 0L, -1);
    }

    @Override
    public final BackoffSpec parseSettings(final AdRequestContext eu, final JSONObject jsonObject) {
        // The JSON object is not read. Each parse yields a new spec from createBackoffSpec with
        // its own one-hour expiry.
        return createBackoffSpec(eu);
    }

    @Override
    public final void putFile(final ImageSource imageSource, final LoadCallbacks consentCallback) {
    }

    @Override
    public final boolean encode(final Object o, final File file, final EncodeOptions options) {
        // The object must be a ByteBuffer. A successful write returns true. An IOException returns
        // false and is logged at debug level (3) only when that level is enabled for the tag.
        final ByteBuffer byteBuffer = (ByteBuffer)o;
        try {
            ByteBufferUtil.toFile(byteBuffer, file);
            return true;
        }
        catch (IOException ex) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", ex);
            }
            return false;
        }
    }

    @Override
    public final File getFile(final ImageSource imageSource) {
        return null;
    }

    @Override
    public final ResourceRef transcode(final ResourceRef resourceRef, final EncodeOptions options) {
        // The read-only view shares the payload's bytes but keeps its own position, so copying the
        // bytes out does not move the original buffer's position.
        final ByteBuffer asReadOnlyBuffer = ((PayloadHolder) ((ResponseWrapper) resourceRef.get()).content.source).payload.buffer.asReadOnlyBuffer();
        return new ByteBufferResource(ByteBufferUtil.toBytes(asReadOnlyBuffer));
    }

    @Override
    public final void accept(final Object o) {
    }

    @Override
    public final float getSpacing() {
        return 0.0f;
    }

    @Override
    public final long computeScaleFactor(final long srcSize, final long dstSize) {
        final float minScaleRatio = ScaleUtils.minScaleRatio(srcSize, dstSize);
        // The same ratio fills both halves, so both axes scale equally. For example, a ratio of
        // 0.5 puts the bits of 0.5f in each half.
        final long packed = ((long)Float.floatToRawIntBits(minScaleRatio) << 32 | ((long)Float.floatToRawIntBits(minScaleRatio) & 0xFFFFFFFFL));
        int unspecified = ScaleFactorDefaults.UNSPECIFIED;
        return packed;
    }

    @Override
    public final void arrangeHorizontally(final DensityScope Arrangement, final int totalSize, final int[] sizes, final Density layoutDirection, final int[] outPositions) {
        // Only Density.Ltr passes false to placeFromStart; every other value passes true.
        if (layoutDirection == Density.Ltr) {
            ArrangementSpec.placeFromStart(totalSize, sizes, outPositions, false);
            return;
        }
        ArrangementSpec.placeFromStart(totalSize, sizes, outPositions, true);
    }

    @Override
    public final void arrangeVertically(final DensityScope Arrangement, final int totalSize, final int[] sizes, final int[] outPositions) {
        // Vertical placement has no direction, so false is always passed.
        ArrangementSpec.placeFromStart(totalSize, sizes, outPositions, false);
    }

    public final void onStatus(final int i, final String str) {
        // As in the static logger, a null message throws a NullPointerException. The code and the
        // message are joined into the form "status code: <i>, message: <str>".
        str.getClass();
        Logger logger = LogConfig.LOGGER;
        Logger.log("Tealium-CollectDispatcher-1.1.4", "status code: " + i + ", message: " + str);
    }

    /**
     * Set once per instance at construction. Only toString reads it, returning an empty string for
     * kind 10 and the default Object text otherwise.
     */
    public final byte kind;

    public MixedHelper(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 10: {
                return "";
            }
            default: {
                return super.toString();
            }
        }
    }
}
