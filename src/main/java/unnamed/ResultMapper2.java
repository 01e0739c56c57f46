/*
 * Maps a result to the next future, with kind choosing the step. Kind 0 may restart a connection
 * monitor, kind 1 runs a request in the background, and any other kind wraps a supplied future.
 */
package unnamed;

public final class ResultMapper2
		implements FutureTransform {
	public final byte kind;
	public final Object payload;

	public ResultMapper2(Object obj, byte b) {
		this.kind = b;
		this.payload = obj;
	}

	@Override
	public final InputFuture apply(Object obj) {
		byte byKind = this.kind;
		Object byPayload = this.payload;
		switch (byKind) {
			case 0:
				ConnectionMonitor monitor = (ConnectionMonitor) byPayload;
				int code = ((StatusResult) obj).code;
				// Codes 29501 and 29537 to 29544 restart the monitor unless its latch is done; for
				// example, 29540 restarts it and 29545 does not.
				if (((code == 29501) || (code == 29537) || (code == 29538) || (code == 29539) || (code == 29540) || (code == 29541) || (code == 29542) || (code == 29543) || (code == 29544)) && !monitor.latch.isDone()) {
					monitor.restart();
				}
				return CompletedFutures.EMPTY;
			case 1:
				RequestRunner runner = (RequestRunner) byPayload;
				RequestInput input = (RequestInput) obj;
				TaggedRunnable task = new TaggedRunnable(runner, input, (byte) 25);
				TaskExecutor executor = runner.executors.background();
				TaskFuture future = new TaskFuture(task);
				executor.execute(future);
				return future;
			default:
				FutureHolder holder = (FutureHolder) byPayload;
				// This asks the holder's supplier for a future on every call.
				return ComposeUtils2.wrapFuture((InputFuture) holder.futureSupplier.get());
		}
	}
}
