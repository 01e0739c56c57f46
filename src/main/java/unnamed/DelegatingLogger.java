/*
 * Forwards logging, threshold and formatter lookups to a LogHandler held in an AtomicReference.
 * Each call reads the reference anew, so replacing the delegate redirects later calls without
 * rebuilding the logger.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class DelegatingLogger extends LogHandler {
    /**
     * Starts out forwarding to SystemLogHandler.INSTANCE.
     */
    public static final DelegatingLogger DEFAULT_LOGGER = new DelegatingLogger(SystemLogHandler.INSTANCE);
    /**
     * Public and replaceable through set, so any holder of the logger can swap its target.
     */
    public final AtomicReference<LogHandler> delegate;

    public DelegatingLogger(LogHandler logHandler) {
        this.delegate = new AtomicReference<>(logHandler);
    }

    @Override // unnamed.LogHandler
    public final void log(String msg, Level level, boolean isAttributed) {
        this.delegate.get().log(msg, level, isAttributed);
    }

    @Override // unnamed.LogHandler
    public final LogThreshold getThreshold() {
        return this.delegate.get().getThreshold();
    }

    @Override // unnamed.LogHandler
    public final CodecUtils getFormatter() {
        return this.delegate.get().getFormatter();
    }
}
