/*
 * Supplies one of several ad-request values, chosen by the kind byte fixed at construction. Each
 * call reads the current AdRequestConfig from the held provider inside its branch, so the config
 * is read when provide runs rather than when the object is built. Kinds 0 and 1 turn the config's
 * ad format code into an enum constant or a string label. Kind 2 derives a request id, and kind 3
 * or any other value wraps the config in a task object.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdSignalProvider implements SessionFactory {

    public final byte kind;
    public final AdConfigProvider sdk;

    public AdSignalProvider(AdConfigProvider provider, byte b) {
        this.kind = b;
        this.sdk = provider;
    }

    @Override
    public final Object provide() {
        switch (kind) {
            case 0:
                // Format code 3 selects the rewarded-interstitial variant, and every other code
                // falls back to the reward-based video type.
                return sdk.get().adFormat.code == 3 ? AdFormatType.REWARDED_INTERSTITIAL : AdFormatType.REWARD_BASED_VIDEO_AD;
            case 1:
                return sdk.get().adFormat.code == 3 ? "rewarded_interstitial" : "rewarded";
            case 2:
                AdResponse response = sdk.get().response;
                FlagKey key = AdFlags2.requestIdFromResponse;
                String requestId = null;
                // The response JSON is searched for an id only when this flag is on: the response
                // body first, then the adapter response's JSON if the body gave nothing.
                if (((Boolean) FlagProvider.instance.flags.get(key)).booleanValue() == true) {
                    String responseBody = response.responseJson;
                    if (!TextUtils.isEmpty(responseBody)) {
                        try {
                            JSONObject json = new JSONObject(responseBody);
                            // getString throws JSONException when the key is absent, and the empty
                            // catch treats that as no id from this source.
                            String id = json.getString("request_id");
                            if (!TextUtils.isEmpty(id)) {
                                requestId = id;
                            }
                        } catch (JSONException jsonException) {
                        }
                    }
                    AdapterResponseInfo responseInfo = response.adapterResponse;
                    // The adapter JSON is consulted only when the body produced no usable id, so a
                    // body id always wins.
                    if (requestId == null && responseInfo != null) {
                        try {
                            JSONObject json = new JSONObject(responseInfo.json);
                            String id = json.getString("request_id");
                            if (!TextUtils.isEmpty(id)) {
                                requestId = id;
                            }
                        } catch (JSONException jsonException) {
                        }
                    }

                }
                if (requestId == null) {
                    // Fallback id: masking with 0x7FFFFFFF clears the sign bit, so the decimal
                    // string is never negative; for example -5 & 0x7FFFFFFF = 2147483643.
                    requestId = String.valueOf(AdRuntime.instance.random.nextInt() & 0x7FFFFFFF);
                }
                UiComponents.checkNonNullProvision(requestId);
                return requestId;
            case 3:
                AdRequestConfig sdkItem = sdk.get();
                return new AdRequestTask(sdkItem, (byte) 2);
            default:
                // Any kind other than 0 to 3 builds an AdEventTask from the shared DirectExecutor2
                // instance, which is null-checked first.
                ConfigRecord recordA = DirectExecutor2.instance;
                UiComponents.checkNonNullProvision(recordA);
                AdRequestConfig config = sdk.get();
                return new AdEventTask(recordA, config, (byte) 1);
        }
    }
}
