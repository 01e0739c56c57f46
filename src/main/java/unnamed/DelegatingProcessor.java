/*
 * Adapts a BaseProcessor to a ProcessorDelegate. Schema, closed state and descriptor all come from
 * the delegate. The long, int and PeriodKey mapping methods return their input unchanged unless a
 * subclass overrides mapResult. Each consumed value goes to the abstract handleValue, and starting
 * replaces handler before restarting the child.
 */
package unnamed;

public abstract class DelegatingProcessor extends BaseProcessor {
  public final ProcessorDelegate delegate;

  public abstract void handleValue(RouteDescriptor value);

  public DelegatingProcessor(ProcessorDelegate delegate) {
    this.delegate = delegate;
  }

  public void restart() {
    // Passes the same delegate on every call, so repeated restarts all prepare the same child.
    prepareChild(null, delegate);
  }

  @Override
  public final SchemaType getSchema() {
    return delegate.getSchema();
  }

  @Override
  public final boolean isClosed() {
    return delegate.isClosed();
  }

  @Override
  public final RouteDescriptor getDescriptor() {
    return delegate.getDescriptor();
  }

  @Override
  public final void onStart(StartOptions mapper) {
    handler = DeviceMatcher.create(null);
    restart();
  }

  @Override
  public final PeriodKey mapValue(Object $deliberatelyDiscardedHack, PeriodKey value) {
    // The first argument is ignored, and mapResult decides the result.
    return mapResult(value);
  }

  @Override
  public final long mapLong(Object $deliberatelyDiscardedHack, long value) {
    return value;
  }

  /**
   * This is the one mapping hook that subclasses can override. By default it is the identity, so
   * mapValue returns its input.
   */
  public PeriodKey mapResult(PeriodKey value) {
    return value;
  }

  @Override
  public final int mapInt(int value, Object $deliberatelyDiscardedHack) {
    return value;
  }

  @Override
  public final void consumeValue(Object $deliberatelyDiscardedHack, MediaSourceBase secondaryProcessors, RouteDescriptor value) {
    // Only the RouteDescriptor reaches the subclass; the other two arguments are dropped.
    handleValue(value);
  }
}
