/*
 * Resume state for StoriesState.load that also carries a loader and a key; it stores the result,
 * sets label's sign bit and calls load with itself.
 */
package unnamed;

public final class LoadContinuation extends vq1 {
  public StoriesState cachedLoader;
  public String key;
  public Object result;
  public int label;
  public final StoriesState owner;

  public LoadContinuation(StoriesState owner, vq1 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    this.result = object;
    this.label |= Integer.MIN_VALUE;
    return owner.load(this);
  }
}
