/*
 * Resume state for ApiClient.send: invokeSuspend stores the result, sets the sign bit of label,
 * and re-enters send with this continuation first and null for the rest.
 */
package unnamed;

public final class ResumeContinuation97 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ApiClient this$0;

    public ResumeContinuation97(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.send(this, null, null, null);
    }
}
