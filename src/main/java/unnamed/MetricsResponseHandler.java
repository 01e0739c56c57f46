/*
 * Wraps another ResponseHandler and records request metrics before passing the response on. It
 * stores the stopwatch's elapsed time and the status code in the recorder, plus the content length
 * and type when the helpers find them. It then calls record, and only after that lets the delegate
 * handle the response and returns the delegate's result.
 */
package unnamed;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public final class MetricsResponseHandler implements ResponseHandler {
    public final ResponseHandler delegate;
    public final Stopwatch timer;
    public final RequestMetrics recorder;

    public MetricsResponseHandler(ResponseHandler delegate, Stopwatch timer, RequestMetrics recorder) {
        this.delegate = delegate;
        this.timer = timer;
        this.recorder = recorder;
    }

    @Override
    public final Object handleResponse(HttpResponse response) {
        String contentType;
        this.recorder.setElapsed(this.timer.elapsed());
        this.recorder.setStatusCode(response.getStatusLine().getStatusCode());
        // The optional headers are set only when found, so a missing header leaves that recorder
        // value as it was.
        Long contentLength = ResponseHeaders.contentLength(response);
        if (contentLength != null) {
            this.recorder.setContentLength(contentLength);
        }

        contentType = ResponseHeaders.contentType(response);
        if (contentType != null) {
            this.recorder.setContentType(contentType);
        }

        // Recording comes before delegation, so the metrics are saved even if the delegate then
        // throws, and the elapsed time does not include the delegate's work.
        this.recorder.record();
        return this.delegate.handleResponse(response);
    }
}
