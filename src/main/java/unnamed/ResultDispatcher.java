/*
 * ema whose a() routes an ImageResult to the callback: a success passes its image to onSuccess, an
 * error passes its error to onError.
 */
package unnamed;

public final class ResultDispatcher implements ema {
    public final jma callback;
    public final ImageResult result;

    public ResultDispatcher(final jma callback, final ImageResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void a() {
        final ImageResult result = this.result;
        final boolean isSuccess = result instanceof ImageSuccessResult;
        // The jma field is used through the s1a type, which compiles only because jma is
        // assignable to s1a.
        final s1a callback = this.callback;
        if (isSuccess) {
            callback.onSuccess(((ImageSuccessResult)result).image);
            return;
        }
        if (result instanceof ImageErrorResult) {
            callback.onError(((ImageErrorResult)result).error);
            return;
        }
        // Any result that is neither a success nor an error goes to Unreachable.fail().
        Unreachable.fail();
    }
}
