/*
 * Saves a resumed result and re-enters MixedLoggerUtils.awaitCompletion with this step, which
 * carries the owner, session and label between suspensions.
 */
package unnamed;

/** Continuation state for {@link MixedLoggerUtils#awaitCompletion}. */
public final class CoroutineStep extends SuspendStep {

  public StepOwner owner;

  public BufferSource session;

  public int label;

  public Object result;

  /** Creates a new instance. */
  public CoroutineStep(ContinuationRef completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object outcome) {
    result = outcome;
    // Sets only the sign bit and leaves the lower label bits intact.
    this.label |= Integer.MIN_VALUE;
    return MixedLoggerUtils.awaitCompletion(null, this);
  }
}
