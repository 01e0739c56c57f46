/*
 * Bridges a JSON request callback to a result sink: errors become RequestFailure exceptions, and
 * successes are parsed by the request's parser. Both paths finish the tracker in a finally block,
 * so it is released whatever the outcome.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseHandler implements JsonCallback {
    public final RequestSpec request;
    public final RequestTracker tracker;
    public final ResultSink errorSink;

    public JsonResponseHandler(RequestSpec request, RequestTracker tracker, ResultSink errorSink) {
        this.request = request;
        this.tracker = tracker;
        this.errorSink = errorSink;
    }

    @Override
    public final void onError(String str) {
        RequestTracker requestTracker = this.tracker;
        ResultSink resultSink = this.errorSink;
        // An IllegalStateException thrown by the sink is ignored, and the tracker is still
        // finished.
        try {
            if (str == null) {
                // A null message still yields a failure, built without text; both forms carry the
                // code 8.
                resultSink.setException(new RequestFailure((byte) 8));
            } else {
                resultSink.setException(new RequestFailure(str, (byte) 8));
            }
        } catch (IllegalStateException unused) {
        } finally {
            requestTracker.finish();
        }
    }

    @Override
    public final void onSuccess(JSONObject jSONObject) {
        RequestTracker requestTracker = this.tracker;
        ResultSink resultSink = this.errorSink;
        try {
            if (false) {
                throw (JSONException) null;
            }
            // The request's parser must be a JsonItemParser; a JSONException from parse is passed
            // to the sink as the exception.
            JsonItemParser parser = (JsonItemParser) this.request.parser;
            resultSink.setResult(parser.parse(jSONObject));
        } catch (IllegalStateException unused) {
        } catch (JSONException e) {
            resultSink.setException(e);
        } finally {
            requestTracker.finish();
        }
    }
}
