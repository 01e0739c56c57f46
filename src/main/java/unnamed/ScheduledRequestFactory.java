/*
 * Holds an engine, a scheduler and a listener, and builds ScheduledRequest objects that refer back
 * to this factory.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledRequestFactory {
    public static final RequestOptions defaultConfig = RequestOptions.DEFAULT;
    public final ConfigRecord engine;
    public final ScheduledExecutorService scheduler;
    public final RequestListener listener;

    public ScheduledRequestFactory(
        ConfigRecord engine,
        ScheduledExecutorService scheduler,
        RequestListener listener
    ) {
        this.engine = engine;
        this.scheduler = scheduler;
        this.listener = listener;
    }

    public final ScheduledRequest createRequest(
        InputFuture input,
        Object output
    ) {
        // The single input is passed in three positions, once wrapped as a one-element list, with
        // null as the third argument.
        return new ScheduledRequest(
            this,
            output,
            null,
            input,
            Collections.singletonList(input),
            input
        );
    }
}
