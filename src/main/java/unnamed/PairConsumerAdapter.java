/*
 * Adapts a fixed source, target and listener into a one-argument consumer. When given a
 * ConsumerSink, it forwards the source's index and key, with the stored target and listener, to
 * either onRetry or onCancelled, depending on the kind byte set at construction.
 */
package unnamed;

public final class PairConsumerAdapter implements ObjectConsumer {
    public final ConsumerSource source;
    public final ConsumerTarget target;
    public final ConsumerListener listener;
    public final byte kind;

    public PairConsumerAdapter(ConsumerSource source, ConsumerTarget target, ConsumerListener listener, byte kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 calls onRetry, and any other kind value calls onCancelled. In both branches the
        // argument must be a ConsumerSink and source.key must be a PeriodKey, otherwise a
        // ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                ConsumerSink consumerSink = (ConsumerSink) obj;
                ConsumerSource consumerSource = this.source;
                ConsumerTarget consumerTarget = this.target;
                ConsumerListener consumerListener = this.listener;
                consumerSink.onRetry(consumerSource.index, (PeriodKey) consumerSource.key, consumerTarget, consumerListener);
                return;
            default:
                ConsumerSink consumerSink2 = (ConsumerSink) obj;
                ConsumerSource consumerSource2 = this.source;
                ConsumerTarget consumerTarget2 = this.target;
                ConsumerListener consumerListener2 = this.listener;
                consumerSink2.onCancelled(consumerSource2.index, (PeriodKey) consumerSource2.key, consumerTarget2, consumerListener2);
                return;
        }
    }
}
