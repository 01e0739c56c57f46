/*
 * Consumer that reports a failure to each ConsumerSink it receives. It passes the request's index
 * and data together with the captured response, converter, exception and cancelled flag. Every
 * sink it is applied to gets the same captured values.
 */
package unnamed;

import java.io.IOException;

public final class ResultDispatcher2 implements ObjectConsumer {
    public final ConsumerSource request;
    public final ConsumerTarget response;
    public final ConsumerListener converter;
    public final IOException exception;
    public final boolean cancelled;

    public ResultDispatcher2(ConsumerSource request, ConsumerTarget response, ConsumerListener converter, IOException exception, boolean cancelled) {
        this.request = request;
        this.response = response;
        this.converter = converter;
        this.exception = exception;
        this.cancelled = cancelled;
    }

    @Override
    public final void accept(Object o) {
        ConsumerSink sink = (ConsumerSink) o;
        ConsumerSource source = this.request;
        // The request data is cast to ConsumerData, so data of any other type throws
        // ClassCastException here.
        sink.onError(source.index, (ConsumerData) source.data, response, converter, exception, cancelled);
    }
}
