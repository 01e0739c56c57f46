/*
 * Adapts two callback interfaces onto one continuation. g resumes with response.body when
 * response.raw.isSuccessful is true, and otherwise with a ResultFailure wrapping an mp4 built from
 * the response. k and t resume with a ResultFailure carrying the thrown error, and n forwards info
 * to continuation.u together with DeleteButtonLambda.ZERO.
 */
package unnamed;

import java.io.IOException;

public final class ContinuationCallback implements hu0, gu0 {
    public final tv0 continuation;

    public ContinuationCallback(tv0 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void g(tt0 call, ApiResponse response) {
        if (!response.raw.isSuccessful) {
            ResultCompanion companion = ResultHelper.companion;
            mp4 exception = new mp4(response);
            continuation.resumeWith(new ResultFailure(exception));
        } else {
            ResultCompanion companion = ResultHelper.companion;
            // The body is passed unwrapped, so a null body resumes the continuation with null.
            continuation.resumeWith(response.body);
        }
    }

    @Override
    public void k(tt0 call, Throwable e) {
        ResultCompanion companion = ResultHelper.companion;
        continuation.resumeWith(new ResultFailure(e));
    }

    @Override
    public void n(ut0 call, ResponseInfo info) {
        this.continuation.u(info, DeleteButtonLambda.ZERO);
    }

    @Override
    public void t(ut0 call, IOException e) {
        ResultCompanion companion = ResultHelper.companion;
        continuation.resumeWith(new ResultFailure(e));
    }
}
