/*
 * Wraps an HttpURLConnection so that each request step also feeds a Metrics record. It records the
 * URL at construction, the start time and HTTP method before the first read, a first-response
 * time, the response code and content type, and any IOException, which goes to
 * HashUtils.recordError before being rethrown. Two timestamps start at -1 and are each written
 * once, so repeated calls keep the first values. Streams handed back are wrapped in instrumented
 * streams sharing the same metrics and timer, while content that is not a stream completes the
 * metrics directly.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class InstrumentedConnection {
    /**
     * Shared by all wrappers; only getErrorStream writes to it.
     */
    public static final Logger logger;
    public final Metrics metrics;
    public final HttpURLConnection connection;
    /**
     * Stays -1 until connect or prepareRequest first starts the timer, then holds the timer's
     * start time.
     */
    public long connectTimestamp;
    /**
     * Stays -1 until the first getResponseCode or getResponseMessage call stores the first-byte
     * time.
     */
    public long responseTimestamp;
    public final RequestTimer timer;

    static {
        Logger loggerInstance = Logger.getInstance();
        logger = loggerInstance;
    }

    /**
     * Only stores the parts and records the URL; no timing starts until a connect or read.
     */
    public InstrumentedConnection(HttpURLConnection rawConnection, RequestTimer requestTimer, Metrics metricsRecord) {
        connectTimestamp = -1L;
        responseTimestamp = -1L;
        connection = rawConnection;
        metrics = metricsRecord;
        timer = requestTimer;
        String urlStr = rawConnection.getURL().toString();
        metricsRecord.setUrl(urlStr);
    }

    public final int getResponseCode() throws IOException {
        prepareRequest();
        // Only the first of getResponseCode and getResponseMessage records first-byte time, and
        // the time is taken before the underlying call runs.
        if (responseTimestamp == -1L) {
            responseTimestamp = timer.getTime();
            MetricField field3 = metrics.timeToFirstByte;
            field3.lock();
            ((MetricsRecord) field3.value).setValue(responseTimestamp);
        }
        int responseCode;
        try {
            responseCode = connection.getResponseCode();
            metrics.setResponseCode(responseCode);
            return responseCode;
        } catch (IOException ioe) {
            RequestTimer timer3 = timer;
            HashUtils.recordError(timer3, metrics, metrics);
            throw ioe;
        }
    }

    public final String getResponseMessage() throws IOException {
        HttpURLConnection conn2 = connection;
        prepareRequest();
        if (responseTimestamp == -1L) {
            responseTimestamp = timer.getTime();
            MetricField field3 = metrics.timeToFirstByte;
            field3.lock();
            ((MetricsRecord) field3.value).setValue(responseTimestamp);
        }
        try {
            String responseMessage = conn2.getResponseMessage();
            // The code is read as well so that the metrics carry the status, just as after
            // getResponseCode.
            int responseCode = conn2.getResponseCode();
            metrics.setResponseCode(responseCode);
            return responseMessage;
        } catch (IOException ioe) {
            RequestTimer timer3 = timer;
            HashUtils.recordError(timer3, metrics, metrics);
            throw ioe;
        }
    }

    public final InputStream getInputStream() throws IOException {
        RequestTimer timerLocal = timer;
        prepareRequest();
        HttpURLConnection connLocal = connection;
        // This call sits outside the try, so only a failure of getInputStream itself passes
        // through recordError.
        int responseCode = connLocal.getResponseCode();
        Metrics metricsLocal = metrics;
        metricsLocal.setResponseCode(responseCode);
        metricsLocal.setContentType(connLocal.getContentType());
        try {
            InputStream realInputStream = connLocal.getInputStream();
            InputStream result;
            // A null stream is returned as is rather than wrapped.
            if (realInputStream != null) {
                result = new InstrumentedInputStream(realInputStream, metricsLocal, timerLocal);
            } else {
                result = realInputStream;
            }
            return result;
        } catch (IOException ioe) {
            RequestTimer timer3 = timer;
            HashUtils.recordError(timer3, metrics, metrics);
            throw ioe;
        }
    }

    /**
     * Never throws: a failure reading the response code is only logged, and the error stream is
     * fetched anyway. Unlike the response methods, it records no first-byte time.
     */
    public final InputStream getErrorStream() {
        HttpURLConnection conn2 = connection;
        Metrics metrics2 = metrics;
        prepareRequest();
        try {
            int responseCode = conn2.getResponseCode();
            metrics2.setResponseCode(responseCode);
        } catch (IOException e2) {
            Logger logger = InstrumentedConnection.logger;
            logger.warn("IOException thrown trying to obtain the response code");
        }
        InputStream stream = conn2.getErrorStream();
        if (stream != null) {
            RequestTimer timer3 = timer;
            stream = new InstrumentedInputStream((InputStream) stream, metrics2, timer3);
        }
        return stream;
    }

    public final Object getContent() throws IOException {
        RequestTimer timerLocal = timer;
        prepareRequest();
        HttpURLConnection connLocal = connection;
        int responseCode = connLocal.getResponseCode();
        Metrics metricsLocal = metrics;
        metricsLocal.setResponseCode(responseCode);
        Object content;
        try {
            content = connLocal.getContent();
        } catch (IOException ioe) {
            RequestTimer timer3 = timer;
            HashUtils.recordError(timer3, metrics, metrics);
            throw ioe;
        }
        // A stream result is wrapped so that reading it keeps feeding the metrics; the content
        // type is set in both branches.
        if (content instanceof InputStream) {
            String contentType = connLocal.getContentType();
            metricsLocal.setContentType(contentType);
            InputStream innerStream = (InputStream) content;
            InstrumentedInputStream instrumented = new InstrumentedInputStream(innerStream, metricsLocal, timerLocal);
            return instrumented;
        } else {
            // Any other content is returned unwrapped, so its length, response time and finish are
            // recorded here before it is returned.
            String contentType2 = connLocal.getContentType();
            metricsLocal.setContentType(contentType2);
            int contentLength = connLocal.getContentLength();
            metricsLocal.setContentLength(contentLength);
            long time = timerLocal.getTime();
            metricsLocal.setResponseTime(time);
            metricsLocal.finish();
            return content;
        }
    }

    /**
     * Same flow as getContent, but forwards the requested classes to getContent(Class[]).
     */
    public final Object getContentWithTypes(Class[] types) throws IOException {
        RequestTimer timerLocal = timer;
        prepareRequest();
        HttpURLConnection connLocal = connection;
        int responseCode = connLocal.getResponseCode();
        Metrics metricsLocal = metrics;
        metricsLocal.setResponseCode(responseCode);
        Object byTypes;
        try {
            byTypes = connLocal.getContent(types);
        } catch (IOException ioe) {
            RequestTimer timer3 = timer;
            HashUtils.recordError(timer3, metrics, metrics);
            throw ioe;
        }
        if (byTypes instanceof InputStream) {
            String contentType = connLocal.getContentType();
            metricsLocal.setContentType(contentType);
            InputStream innerStream = (InputStream) byTypes;
            InstrumentedInputStream instrumented = new InstrumentedInputStream(innerStream, metricsLocal, timerLocal);
            return instrumented;
        } else {
            String contentType2 = connLocal.getContentType();
            metricsLocal.setContentType(contentType2);
            int contentLength = connLocal.getContentLength();
            metricsLocal.setContentLength(contentLength);
            long time = timerLocal.getTime();
            metricsLocal.setResponseTime(time);
            metricsLocal.finish();
            return byTypes;
        }
    }

    /**
     * Calls neither prepareRequest nor the timer start, so getting the body stream first leaves
     * connectTimestamp at -1 until a read or connect.
     */
    public final OutputStream getOutputStream() throws IOException {
        RequestTimer timerLocal = timer;
        Metrics metricsLocal = metrics;
        try {
            OutputStream rawOutputStream = connection.getOutputStream();
            OutputStream result;
            if (rawOutputStream != null) {
                result = new InstrumentedOutputStream(rawOutputStream, metricsLocal, timerLocal);
            } else {
                result = rawOutputStream;
            }
            return result;
        } catch (IOException ioe) {
            RequestTimer timer3 = timer;
            HashUtils.recordError(timer3, metrics, metrics);
            throw ioe;
        }
    }

    public final void connect() throws IOException {
        long tsCheck = connectTimestamp;
        RequestTimer timerLocal = timer;
        // Same one-time timer start as prepareRequest, so after connect a later read keeps the
        // start time from connect.
        if (tsCheck == -1L) {
            timerLocal.start();
            long start = timerLocal.startTime;
            connectTimestamp = start;
            Metrics metricsLocal = metrics;
            metricsLocal.setConnectTimestamp(start);
        }
        try {
            connection.connect();
        } catch (IOException ioe) {
            RequestTimer timer3 = timer;
            HashUtils.recordError(timer3, metrics, metrics);
            throw ioe;
        }
    }

    /**
     * toString, hashCode and equals all delegate to the raw connection.
     */
    @Override
    public final String toString() {
        return connection.toString();
    }

    @Override
    public final int hashCode() {
        return connection.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return connection.equals(obj);
    }

    /**
     * Starts timing on first use and records the method: the connection's request method if it is
     * non-null, otherwise POST when output is enabled, else GET. For example, a null method with
     * doOutput true records POST.
     */
    public final void prepareRequest() {
        long ts = connectTimestamp;
        Metrics metrics2 = metrics;
        RequestTimer timer2 = timer;
        if (ts == -1L) {
            timer2.start();
            long start = timer2.startTime;
            connectTimestamp = start;
            metrics2.setConnectTimestamp(start);
        }
        HttpURLConnection conn2 = connection;
        String requestMethod = conn2.getRequestMethod();
        if (requestMethod != null) {
            metrics2.setMethod(requestMethod);
            return;
        }
        boolean doOutput = conn2.getDoOutput();
        if (doOutput) {
            String postMethod = "POST";
            metrics2.setMethod(postMethod);
            return;
        }
        String getMethod = "GET";
        metrics2.setMethod(getMethod);
    }
}
