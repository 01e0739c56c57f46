/*
 * Carries the state of a suspended ItemFetcher.submitRequest call; resuming stores the result and
 * calls submitRequest again with itself.
 */
package unnamed;

public final class SubmitRequestContinuation extends Continuation2 {
  public SubmitRequestContinuation(ItemFetcher owner, Continuation2 completion) {
    super(completion);
    this.owner = owner;
  }

  public Object result;

  public int label;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit marks a resumption, the flag Kotlin suspend functions check before
    // reusing a passed continuation.
    this.label |= 0x80000000;
    return owner.submitRequest(null, this);
  }

  public final ItemFetcher owner;
}
