/*
 * Frame for owner.execute: invokeSuspend records the resumed result, sets the sign bit of state
 * and calls execute again with this frame.
 */
package unnamed;

public final class ResultContinuation3 extends Continuation2 {
  public Object result;
  public int state;
  public final RangeState owner;

  public ResultContinuation3(RangeState owner, Continuation2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sign bit marks the call as resumed
    this.state |= Integer.MIN_VALUE;
    return owner.execute(null, null, null, this);
  }
}
