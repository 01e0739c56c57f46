/*
 * Continuation that stores the resumed result and re-enters getBroadcasters on the delegate,
 * passing itself so the call resumes from its saved label.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2
{
  public Object result;
  public int label;
  public final SportsDataRepository delegate;

  public SuspendContinuation(SportsDataRepository delegate, Continuation2 continuation2)
  {
    super(continuation2);
    this.delegate = delegate;
  }

  @Override
  public final Object invokeSuspend(Object obj)
  {
    this.result = obj;
    int label = this.label;
    // Sets the sign bit of label before re-entering, the way Kotlin's state machines mark a
    // resumed call.
    this.label = (label | 0x80000000);
    return delegate.getBroadcasters(0, this);
  }

}
