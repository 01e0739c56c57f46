/*
 * Async step that ignores its input and submits a PassbackTask for the stored requester and
 * passback info to the requester's executor, returning the future of that task.
 */
package unnamed;

public final class ChainedFunction implements AsyncTransform {
    public final PassbackRequester requester;
    public final PassbackInfo passbackInfo;

    public ChainedFunction(PassbackRequester requester, PassbackInfo passbackInfo) {
        this.requester = requester;
        this.passbackInfo = passbackInfo;
    }

    @Override
    public final InputFuture apply(Object obj) {
        // The chained input carries no value.
        Void input = (Void) obj;
        PassbackRequester requester = this.requester;
        // The executor is looked up from the provider on each apply call, not at construction.
        return ((TaskExecutor) requester.executorProvider.get()).submit(new PassbackTask(requester, this.passbackInfo));
    }
}
