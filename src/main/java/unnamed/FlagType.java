/*
 * Each instance behaves according to a byte code fixed at construction, and one class fills
 * several roles. getFlagValue and runAction switch on that code. The first reads a configuration
 * flag, mostly through FlagBuilder after FlagInitializer. The second casts its argument to a
 * listener type and fires one callback. toJson and parse convert ad request and response data to
 * and from JSON forms and ignore the code, as does getController. The public constants are built
 * once in the static initializer and shared by all callers.
 */
package unnamed;

import android.os.RemoteException;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class FlagType implements FlagValueProvider, JsonItemParser, ActionRunner, JsonSink, FlagSource, ControllerProvider {
    public static final FlagType BOOLEAN_FLAG;
    public static final FlagType EDPB_EVENTS_FLAG;
    public static final FlagType UPLOAD_URL_FLAG;
    public static final FlagType VIDEO_END_ACTION;
    public static final FlagType UPLOAD_BACKOFF_CODES_FLAG;
    public static final FlagType SGTM_RETRY_INTERVAL_FLAG;
    public static final FlagType SGTM_RETRY_MAX_COUNT_FLAG;
    public static final FlagType SGTM_MIN_DELAY_FLAG;
    public static final FlagType UPLOAD_BACKOFF_PERIOD_FLAG;
    public static final FlagType UPLOAD_MINIMUM_DELAY_FLAG;
    public static final FlagType UPLOAD_DELAY_FLAG;
    public static final FlagType URL_SCHEME_FLAG;
    public static final FlagType AD_METADATA_CHANGED_ACTION;
    public static final FlagType COMPLETED_ACTION;
    public static final FlagType PLAY_STARTED_ACTION;
    public static final FlagType PLAY_PAUSED_ACTION;
    public static final FlagType AUDIENCE_FILTER_MAX_COUNT_FLAG;
    public static final FlagType AD_LOADED_ACTION;
    public static final FlagType AD_OPENED_ACTION;
    public static final FlagType AD_CLOSED_ACTION;
    public static final FlagType AD_LEFT_APPLICATION_ACTION;
    public static final FlagType DEFAULT_HANDLER;
    public static final FlagType MAX_PARAM_VALUE_LENGTH_FLAG;
    public static final FlagType ATTRIBUTION_URI_PATH_FLAG;
    public static final FlagType ATTRIBUTION_EVENT_PARAMS_FLAG;
    public static final FlagType BUNDLE_FOR_BACKGROUND_FLAG;
    public static final FlagType FALLBACK_HANDLER;
    /**
     * Selects the branch in runAction and getFlagValue. A code with no case in one of them falls
     * through to that method's default.
     */
    public final byte type;

    public FlagType(byte flagType) {
        super();
        this.type = flagType;
    }

    /**
     * Serializes the object to text and wraps its UTF-8 bytes in a new in-memory stream on each
     * call. For example, {"a":1} yields a stream of 7 bytes.
     */
    @Override
    public final Object parse(JSONObject json) {
        return new ByteArrayInputStream(json.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The argument must be an instance of the listener type that the chosen case casts to,
     * otherwise the cast throws ClassCastException. Each case fires exactly one callback and
     * returns.
     */
    @Override
    public final void runAction(Object interstitialListener) {
        switch (type) {
            // Code 13 hands the listener a new object from AdErrorFactory.create(11, null, null)
            // rather than anything taken from the argument.
            case 13: {
                ((AdMetadataListener) interstitialListener).onAdMetadataChanged(AdErrorFactory.create(11, null, null));
                return;
            }
            case 14: {
                ((InAppPurchaseListener) interstitialListener).onCompleted();
                return;
            }
            case 15: {
                ((OnPlayerEventListener) interstitialListener).onPlayStarted();
                return;
            }
            case 16: {
                ((OnPlayerEventListener) interstitialListener).onPlayPaused();
                return;
            }
            case 18: {
                ((AdLoadedListener) interstitialListener).onAdLoaded();
                return;
            }
            case 19: {
                ((InterstitialListener) interstitialListener).onAdOpened();
                return;
            }
            case 20: {
                ((AdClosedListener) interstitialListener).onAdClosed();
                return;
            }
            case 21: {
                ((AdLeftApplicationListener) interstitialListener).onAdLeftApplication();
                return;
            }
            // Reached by codes 3, 22 and 29 and by any other code without a case. The argument
            // must be a VideoHolder whose delegate supplies the video controller.
            default: {
                VideoEventListener videoEventListener = null;
                AdVideoController videoController = ((VideoHolder) interstitialListener).delegate.getVideoController();
                // A missing controller and a RemoteException while fetching the listener both
                // leave videoEventListener null, so the end event is dropped without notice.
                if (videoController != null) {
                    try {
                        videoEventListener = videoController.getVideoEventListener();
                    } catch (RemoteException remoteException) {
                        // no listener available; nothing to notify
                    }
                }
                if (videoEventListener != null) {
                    try {
                        videoEventListener.onVideoEnd();
                    } catch (RemoteException remoteException) {
                        // A failure inside the callback itself is logged as a warning and not
                        // rethrown.
                        ClientLogger.warn("Unable to call onVideoEnd()", remoteException);
                    }
                }
                return;
            }
        }
    }

    /**
     * The argument must be a JsonAdResponse. The output has three keys: request holds the base
     * URL, the signals and optionally the raw URL and body; response holds the body, converted
     * headers, status code and latency; flags is taken from the request.
     */
    @Override
    public final JSONObject toJson(Object jsonResponse) throws JSONException {
        JsonAdResponse responseData = (JsonAdResponse) jsonResponse;
        JSONObject result = new JSONObject();
        JSONObject requestJson = new JSONObject();
        JSONObject responseJson = new JSONObject();
        AdFlag requestUrlFlag = AdFlags2.AD_REQUEST_URL_KEY;
        // The exact request URL and POST body are added only when the AD_REQUEST_URL_KEY flag
        // reads true. base_url and signals below are always written.
        if ((Boolean) FlagProvider.INSTANCE.flagSource.getValue(requestUrlFlag)) {
            AdRequestData request = responseData.request;
            requestJson.put("ad_request_url", request.requestUrl);
            requestJson.put("ad_request_post_body", request.postBody);
        }
        AdRequestData request = responseData.request;
        requestJson.put("base_url", request.baseUrl);
        requestJson.put("signals", responseData.json);
        AdResponseData adResponse = responseData.adResponse;
        responseJson.put("body", adResponse.body);
        // Headers go through the shared HeaderConverter instead of being put directly, so their
        // JSON form is whatever that converter produces.
        responseJson.put("headers", HeaderConverter.INSTANCE.converter.toJson(adResponse.headers));
        responseJson.put("response_code", adResponse.responseCode);
        responseJson.put("latency", adResponse.latency);
        result.put("request", requestJson);
        result.put("response", responseJson);
        // request here is the local declared above, the same object as responseData.request.
        result.put("flags", request.flags);
        return result;
    }

    /**
     * Returns a boxed String, Long, Integer or Boolean depending on the code, so the caller must
     * cast to the type of the case it asked for. Most cases build a descriptor from a key, a
     * default and a numeric id via FlagBuilder, then read its current value.
     */
    @Override
    public final Object getFlagValue() {
        switch (type) {
            // Code 0 returns the static BooleanFlags.ENABLED value, boxed again into a new Boolean
            // object.
            case 0: {
                BooleanFlags flags = (BooleanFlags) BooleanFlagHolder.INSTANCE.supplier.value;
                boolean booleanValue = (Boolean) BooleanFlags.ENABLED.get();
                return new Boolean(booleanValue);
            }
            case 1: {
                // Reading FlagRegistry.FLAGS makes sure that class is initialized, and
                // FlagInitializer.INSTANCE.get() runs before the flag is built. Every FlagBuilder
                // case keeps this order.
                List flagList = FlagRegistry.FLAGS;
                FlagInitializer.INSTANCE.get();
                return (String) FlagBuilder.INSTANCE.stringFlag(14, "measurement.edpb.events_cached_in_no_data_mode", "_f,_v,_cmp").get();
            }
            // Code 2 is the one string case read from the static UploadUrlFlags.UPLOAD_URL rather
            // than from a FlagBuilder descriptor.
            case 2: {
                List flagList = FlagRegistry.FLAGS;
                UploadUrlFlags flags = (UploadUrlFlags) UploadUrlFlagHolder.INSTANCE.supplier.value;
                return (String) UploadUrlFlags.UPLOAD_URL.get();
            }
            case 5: {
                List flagList = FlagRegistry.FLAGS;
                FlagInitializer.INSTANCE.get();
                return (String) FlagBuilder.INSTANCE.stringFlag(78, "measurement.upload.url", "https://app-measurement.com/a").get();
            }
            case 6: {
                List flagList = FlagRegistry.FLAGS;
                FlagInitializer.INSTANCE.get();
                return (String) FlagBuilder.INSTANCE.stringFlag(45, "measurement.sgtm.upload.backoff_http_codes", "404,429,503,504").get();
            }
            case 7: {
                List flagList = FlagRegistry.FLAGS;
                FlagInitializer.INSTANCE.get();
                return (Long) FlagBuilder.INSTANCE.longFlag("measurement.sgtm.batch.retry_interval", 1800000L, 41).get();
            }
            case 8: {
                List flagList = FlagRegistry.FLAGS;
                FlagInitializer.INSTANCE.get();
                // Codes 8, 17 and 23 narrow the stored long to int, so a value above
                // Integer.MAX_VALUE wraps. With its default of 10L, code 8 returns Integer 10.
                return (int) ((Long) FlagBuilder.INSTANCE.longFlag("measurement.sgtm.batch.retry_max_count", 10L, 42).get()).longValue();
            }
            case 9: {
                List flagList = FlagRegistry.FLAGS;
                FlagInitializer.INSTANCE.get();
                return (Long) FlagBuilder.INSTANCE.longFlag("measurement.sgtm.upload.min_delay_after_startup", 5000L, 50).get();
            }
            case 10: {
                List flagList = FlagRegistry.FLAGS;
                FlagInitializer.INSTANCE.get();
                return (Long) FlagBuilder.INSTANCE.longFlag("measurement.upload.backoff_period", 43200000L, 63).get();
            }
            case 11: {
                List flagList = FlagRegistry.FLAGS;
                FlagInitializer.INSTANCE.get();
                return (Long) FlagBuilder.INSTANCE.longFlag("measurement.upload.minimum_delay", 500L, 28).get();
            }
            case 12: {
                List flagList = FlagRegistry.FLAGS;
                FlagInitializer.INSTANCE.get();
                return (String) FlagBuilder.INSTANCE.stringFlag(8, "measurement.config.url_scheme", "https").get();
            }
            case 17: {
                List flagList = FlagRegistry.FLAGS;
                FlagInitializer.INSTANCE.get();
                return (int) ((Long) FlagBuilder.INSTANCE.longFlag("measurement.audience.filter_result_max_count", 200L, 22).get()).longValue();
            }
            case 23: {
                List flagList = FlagRegistry.FLAGS;
                FlagInitializer.INSTANCE.get();
                return (int) ((Long) FlagBuilder.INSTANCE.longFlag("measurement.upload.max_event_parameter_value_length", 500L, 19).get()).longValue();
            }
            case 25: {
                List flagList = FlagRegistry.FLAGS;
                FlagInitializer.INSTANCE.get();
                return (String) FlagBuilder.INSTANCE.stringFlag(58, "measurement.rb.attribution.uri_path", "privacy-sandbox/register-app-conversion").get();
            }
            case 26: {
                List flagList = FlagRegistry.FLAGS;
                FlagInitializer.INSTANCE.get();
                return (String) FlagBuilder.INSTANCE.stringFlag(13, "measurement.rb.attribution.event_params", "value|currency").get();
            }
            // Codes without a case, such as 3, 4, 13 and 28, return the boolean flag whose default
            // is true.
            default: {
                List flagList = FlagRegistry.FLAGS;
                FlagInitializer.INSTANCE.get();
                return (Boolean) FlagBuilder.INSTANCE.booleanFlag(2, "measurement.config.bundle_for_all_apps_on_backgrounded", true).get();
            }
        }
    }

    /**
     * Every instance returns null, whatever its code.
     */
    @Override
    public final AdVideoController getController() {
        return null;
    }

    static {
        // Codes 4, 24 and 27 get no constant here; instances with those codes come only from the
        // public constructor.
        BOOLEAN_FLAG = new FlagType((byte)0);
        EDPB_EVENTS_FLAG = new FlagType((byte)1);
        UPLOAD_URL_FLAG = new FlagType((byte)2);
        VIDEO_END_ACTION = new FlagType((byte)3);
        UPLOAD_BACKOFF_CODES_FLAG = new FlagType((byte)5);
        SGTM_RETRY_INTERVAL_FLAG = new FlagType((byte)6);
        SGTM_RETRY_MAX_COUNT_FLAG = new FlagType((byte)7);
        SGTM_MIN_DELAY_FLAG = new FlagType((byte)8);
        UPLOAD_BACKOFF_PERIOD_FLAG = new FlagType((byte)9);
        UPLOAD_MINIMUM_DELAY_FLAG = new FlagType((byte)10);
        UPLOAD_DELAY_FLAG = new FlagType((byte)11);
        URL_SCHEME_FLAG = new FlagType((byte)12);
        AD_METADATA_CHANGED_ACTION = new FlagType((byte)13);
        COMPLETED_ACTION = new FlagType((byte)14);
        PLAY_STARTED_ACTION = new FlagType((byte)15);
        PLAY_PAUSED_ACTION = new FlagType((byte)16);
        AUDIENCE_FILTER_MAX_COUNT_FLAG = new FlagType((byte)17);
        AD_LOADED_ACTION = new FlagType((byte)18);
        AD_OPENED_ACTION = new FlagType((byte)19);
        AD_CLOSED_ACTION = new FlagType((byte)20);
        AD_LEFT_APPLICATION_ACTION = new FlagType((byte)21);
        DEFAULT_HANDLER = new FlagType((byte)22);
        MAX_PARAM_VALUE_LENGTH_FLAG = new FlagType((byte)23);
        ATTRIBUTION_URI_PATH_FLAG = new FlagType((byte)25);
        ATTRIBUTION_EVENT_PARAMS_FLAG = new FlagType((byte)26);
        BUNDLE_FOR_BACKGROUND_FLAG = new FlagType((byte)28);
        FALLBACK_HANDLER = new FlagType((byte)29);
    }
}
