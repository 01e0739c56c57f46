/*
 * Maps a value to the next InputFuture according to mode. Mode 0 chains a ResolveStep (mode 2),
 * holding this mapper and the value, onto the stored future with DirectExecutor2.instance. Mode 1
 * returns the stored future for a non-null value, else an immediate failure with ApiError code 1.
 * Any other mode returns the stored future unchanged.
 */
package unnamed;

public final class NativeAdValueMapper implements ResponseTransformer {
    public final byte mode;
    public final InputFuture future;

    public NativeAdValueMapper(InputFuture inputFuture, byte mode) {
        this.mode = mode;
        this.future = inputFuture;
    }

    @Override
    public final InputFuture resolve(Object value) {
        byte mode = this.mode;
        InputFuture inputFuture = this.future;
        switch (mode) {
            case 0:
                return AppUtils4.chainAsync(inputFuture, new ResolveStep(this, value, (byte) 2), DirectExecutor2.instance);
            case 1:
                if (value != null) {
                    return inputFuture;
                }
                return AppUtils4.immediateFailure(new ApiError(1, "Retrieve required value in native ad response failed."));
            default:
                return inputFuture;
        }
    }
}
