/*
 * Extends TrackSink with a ResponseInfo, adds it to the JSON form under the key "Response Info",
 * and has toString print that JSON indented by two spaces.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

// Error that also reports its response info in its JSON form.
public final class ResponseInfoError extends TrackSink {
    public final ResponseInfo responseInfo;

    public ResponseInfoError(int code, String message, String exceptionName, TrackSink cause, ResponseInfo responseInfo) {
        super(code, message, exceptionName, cause);
        this.responseInfo = responseInfo;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        ResponseInfo info = this.responseInfo;
        // A missing info is written as the string "null", so the key is always present in the
        // output.
        if (info == null) {
            json.put("Response Info", "null");
        } else {
            json.put("Response Info", info.toJsonObject());
        }
        return json;
    }

    @Override
    public final String toString() {
        try {
            return toJson().toString(2);
        } catch (JSONException e) {
            // Keeps toString from throwing: a JSONException while building the JSON yields this
            // fixed text instead.
            return "Error forming toString output.";
        }
    }
}
