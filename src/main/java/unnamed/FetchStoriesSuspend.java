/*
 * Coroutine body bound to one StoriesController. invoke builds a fresh copy through create for the
 * same controller and runs invokeSuspend with Unit. That method passes the result to
 * MediaUtils.throwIfFailure, sends getSelectedId() to StoriesRepositoryImpl.o and hands its return
 * to applyResult, then finishes with Unit without suspending.
 */
package unnamed;

import com.ixsafen.blazesdk.features.stories.repos.StoriesRepositoryImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FetchStoriesSuspend extends SuspendLambda2 implements Function2 {
    public final StoriesController viewModel;

    public FetchStoriesSuspend(StoriesController segmentsViewModel, tq1 continuation) {
        super(2, continuation);
        this.viewModel = segmentsViewModel;
    }

    @Override
    public final tq1 create(Object value, tq1 continuation) {
        return new FetchStoriesSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((FetchStoriesSuspend) create((String) value, (tq1) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        rs1 suspended = rs1.COROUTINE_SUSPENDED;
        MediaUtils.throwIfFailure(result);
        StoriesState stateContainer = this.viewModel;
        stateContainer.applyResult(StoriesRepositoryImpl.o(stateContainer.getSelectedId()));
        return Unit.a;
    }
}
