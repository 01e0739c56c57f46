/*
 * Creates a new HandlerThread on each get(), named by combining a prefix chosen by kind with
 * fieldId through NameBuilder.withSuffix.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements ThreadSupplier {
    public final int fieldId;
    public final byte kind;

    public HandlerThreadFactory(int fieldId, byte kind) {
        this.kind = kind;
        this.fieldId = fieldId;
    }

    @Override
    public final Object get() {
        final byte kind = this.kind;
        final int fieldId = this.fieldId;
        HandlerThread thread;
        switch (kind) {
            case 0:
                String threadName = NameBuilder.withSuffix(fieldId, "ExoPlayer:MediaCodecAsyncAdapter:");
                thread = new HandlerThread(threadName);
                return thread;
            // Every kind other than 0 gets the queueing-thread prefix.
            default:
                threadName = NameBuilder.withSuffix(fieldId, "ExoPlayer:MediaCodecQueueingThread:");
                thread = new HandlerThread(threadName);
                return thread;
        }
    }

}
