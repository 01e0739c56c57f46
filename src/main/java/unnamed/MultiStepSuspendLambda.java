/*
 * Implements thirty coroutine bodies in one class and picks among them by the variant byte fixed
 * at construction. Each instance holds up to two operands, subject and captured, and their types
 * depend on the variant. invoke(a, b) calls create to build a fresh instance bound to the given
 * continuation, then runs invokeSuspend on it with Unit. For variants 3, 12, 13, 14, 20 and 21,
 * create copies the captured operand and puts the invoke argument into subject. Every other
 * variant copies both stored operands. invokeSuspend rethrows a failed incoming result, then runs
 * a single step of the chosen variant. Most steps navigate, launch further coroutines or update
 * state held by the operands.
 */
package unnamed;

import androidx.glance.session.SessionWorker;

import com.ixsafen.blazesdk.features.stories.widgets.compose.BlazeComposeWidgetStoriesStateHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sun.misc.Unsafe;

/**
 * The 2 passed to the base constructor matches the two arguments that invoke accepts: a scope-like
 * receiver and the continuation.
 */
public final class MultiStepSuspendLambda extends SuspendLambdaBase implements Function2 {
    /**
     * Chooses the body that create and invokeSuspend run. Values 0 to 28 have their own cases, and
     * any other value falls to the default body, which create rebuilds with variant 29.
     */
    public final byte variant;
    /**
     * Not final because create assigns it after construction when the first operand is the
     * receiver passed to invoke rather than a stored object. For those variants it stays null
     * until then.
     */
    public Object subject;
    /**
     * Second operand fixed at construction and carried unchanged into every instance that create
     * builds. Its type is cast per variant, so a value of the wrong type fails with
     * ClassCastException at create or invokeSuspend.
     */
    public final Object captured;

    /**
     * Used when both operands are known in advance. The template instance and every copy made by
     * create share the same subject and captured objects.
     */
    public MultiStepSuspendLambda(Object subject, Object captured, CoroutineContinuation completion, byte variant) {
        super(2, completion);
        this.variant = variant;
        this.subject = subject;
        this.captured = captured;
    }

    /**
     * Used for variants whose subject is only known at invoke time. The caller (create) must fill
     * subject before invokeSuspend reads it.
     */
    public MultiStepSuspendLambda(Object captured, CoroutineContinuation completion, byte variant) {
        super(2, completion);
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        // Read once into a local so that each case below casts the same reference.
        Object captured = this.captured;
        // Each case rebuilds an instance with the same variant and casts the operands to that
        // variant's types. The value argument is ignored except in the cases that store it as
        // subject.
        switch(this.variant) {
            case 0: {
                return new MultiStepSuspendLambda(((CoroutineScopeRef)this.subject), ((BlazeComposeWidgetStoriesStateHandler)captured), completion, (byte) 0);
            }
            case 1: {
                return new MultiStepSuspendLambda(((AssistantViewModel)this.subject), ((Navigator2)captured), completion, (byte) 1);
            }
            case 2: {
                return new MultiStepSuspendLambda(((Callable)this.subject), ((ResumableContinuation)captured), completion, (byte) 2);
            }
            case 3: {
                MultiStepSuspendLambda lambda = new MultiStepSuspendLambda(((JobHolder)captured), completion, (byte) 3);
                // Here value is the scope passed to invoke, so the new instance works on that
                // scope rather than on a stored one. The same pattern repeats for variants 12, 13,
                // 14, 20 and 21.
                lambda.subject = value;
                return lambda;
            }
            case 4: {
                return new MultiStepSuspendLambda(((Navigator2)this.subject), ((Payload)captured), completion, (byte) 4);
            }
            case 5: {
                return new MultiStepSuspendLambda(((ChatController)this.subject), ((Navigator2)captured), completion, (byte) 5);
            }
            case 6: {
                return new MultiStepSuspendLambda(((CompetitionRepository)this.subject), ((CompetitionRepository)captured), completion, (byte) 6);
            }
            case 7: {
                return new MultiStepSuspendLambda(((Navigator2)this.subject), ((GuessWhoSendTryResponse)captured), completion, (byte) 7);
            }
            case 8: {
                return new MultiStepSuspendLambda(((Navigator2)this.subject), ((UiStateHomeData)captured), completion, (byte) 8);
            }
            case 9: {
                return new MultiStepSuspendLambda(((FlowCollectorRef)this.subject), ((Function0)captured), completion, (byte) 9);
            }
            case 10: {
                return new MultiStepSuspendLambda(((UiStateHomeData)this.subject), ((HomeViewModel)captured), completion, (byte) 10);
            }
            case 11: {
                return new MultiStepSuspendLambda(((Navigator2)this.subject), ((String)captured), completion, (byte) 11);
            }
            case 12: {
                MultiStepSuspendLambda lambda = new MultiStepSuspendLambda(((Function0)captured), completion, (byte) 12);
                lambda.subject = value;
                return lambda;
            }
            case 13: {
                MultiStepSuspendLambda lambda = new MultiStepSuspendLambda(((Request)captured), completion, (byte) 13);
                lambda.subject = value;
                return lambda;
            }
            case 14: {
                MultiStepSuspendLambda lambda = new MultiStepSuspendLambda(((Registration)captured), completion, (byte) 14);
                lambda.subject = value;
                return lambda;
            }
            case 15: {
                return new MultiStepSuspendLambda(((GuardedRunner)this.subject), ((Function0)captured), completion, (byte) 15);
            }
            case 16: {
                return new MultiStepSuspendLambda(((TimeoutWatcher)this.subject), ((Navigator2)captured), completion, (byte) 16);
            }
            case 17: {
                return new MultiStepSuspendLambda(((ReadOnlyState)this.subject), ((Function1)captured), completion, (byte) 17);
            }
            case 18: {
                return new MultiStepSuspendLambda(((Team)this.subject), ((TeamViewModel)captured), completion, (byte) 18);
            }
            case 19: {
                return new MultiStepSuspendLambda(((CompetitionRepository)this.subject), ((PlayerTransferFilter)captured), completion, (byte) 19);
            }
            case 20: {
                MultiStepSuspendLambda lambda = new MultiStepSuspendLambda(((Function2)captured), completion, (byte) 20);
                lambda.subject = value;
                return lambda;
            }
            case 21: {
                MultiStepSuspendLambda lambda = new MultiStepSuspendLambda(((SessionWorker)captured), completion, (byte) 21);
                lambda.subject = value;
                return lambda;
            }
            case 22: {
                return new MultiStepSuspendLambda(((RoundController)this.subject), ((List)captured), completion, (byte) 22);
            }
            case 23: {
                return new MultiStepSuspendLambda(((SlideState)this.subject), ((Function1)captured), completion, (byte) 23);
            }
            case 24: {
                return new MultiStepSuspendLambda(((StoreController)this.subject), ((String)captured), completion, (byte) 24);
            }
            case 25: {
                return new MultiStepSuspendLambda(((FlowCollectorRef)this.subject), ((CompetitionRepository)captured), completion, (byte) 25);
            }
            case 26: {
                return new MultiStepSuspendLambda(((CompetitionScreen)this.subject), ((Competition)captured), completion, (byte) 26);
            }
            case 27: {
                return new MultiStepSuspendLambda(((Function1)this.subject), ((ArrayList)captured), completion, (byte) 27);
            }
            case 28: {
                return new MultiStepSuspendLambda(((Navigator2)this.subject), ((ListResponse)captured), completion, (byte) 28);
            }
            default: {
                // Catches 29 and any unlisted variant, and always builds a variant 29 copy. A
                // stray variant value therefore runs the videos detail body.
                return new MultiStepSuspendLambda(((VideosDetailState)this.subject), ((TimeoutWatcher)captured), completion, (byte) 29);
            }
        }
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        // Every case does the same thing and differs only in the cast of the first argument.
        // Variant 13 expects a Model and variant 21 a SessionScope. Whatever invokeSuspend returns
        // is passed straight back. That is Unit for most variants, and a Boolean, a built model, a
        // session entry or the block's own value for the others.
        switch(this.variant) {
            case 0: {
                return ((MultiStepSuspendLambda)this.create(((CoroutineScopeRef)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((MultiStepSuspendLambda)this.create(((CoroutineScopeRef)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((MultiStepSuspendLambda)this.create(((CoroutineScopeRef)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                return ((MultiStepSuspendLambda)this.create(((CoroutineScopeRef)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                return ((MultiStepSuspendLambda)this.create(((CoroutineScopeRef)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                return ((MultiStepSuspendLambda)this.create(((CoroutineScopeRef)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                return ((MultiStepSuspendLambda)this.create(((CoroutineScopeRef)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                return ((MultiStepSuspendLambda)this.create(((CoroutineScopeRef)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            case 8: {
                return ((MultiStepSuspendLambda)this.create(((CoroutineScopeRef)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            case 9: {
                return ((MultiStepSuspendLambda)this.create(((CoroutineScopeRef)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            case 10: {
                return ((MultiStepSuspendLambda)this.create(((CoroutineScopeRef)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            case 11: {
                return ((MultiStepSuspendLambda)this.create(((CoroutineScopeRef)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            case 12: {
                return ((MultiStepSuspendLambda)this.create(((CoroutineScopeRef)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            case 13: {
                return ((MultiStepSuspendLambda)this.create(((Model)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            case 14: {
                return ((MultiStepSuspendLambda)this.create(((CoroutineScopeRef)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            case 15: {
                return ((MultiStepSuspendLambda)this.create(((CoroutineScopeRef)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            case 16: {
                return ((MultiStepSuspendLambda)this.create(((CoroutineScopeRef)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            case 17: {
                return ((MultiStepSuspendLambda)this.create(((CoroutineScopeRef)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            case 18: {
                return ((MultiStepSuspendLambda)this.create(((CoroutineScopeRef)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            case 19: {
                return ((MultiStepSuspendLambda)this.create(((CoroutineScopeRef)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            case 20: {
                return ((MultiStepSuspendLambda)this.create(((CoroutineScopeRef)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            case 21: {
                return ((MultiStepSuspendLambda)this.create(((SessionScope)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            case 22: {
                return ((MultiStepSuspendLambda)this.create(((CoroutineScopeRef)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            case 23: {
                return ((MultiStepSuspendLambda)this.create(((CoroutineScopeRef)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            case 24: {
                return ((MultiStepSuspendLambda)this.create(((CoroutineScopeRef)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            case 25: {
                return ((MultiStepSuspendLambda)this.create(((CoroutineScopeRef)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            case 26: {
                return ((MultiStepSuspendLambda)this.create(((CoroutineScopeRef)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            case 27: {
                return ((MultiStepSuspendLambda)this.create(((CoroutineScopeRef)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            case 28: {
                return ((MultiStepSuspendLambda)this.create(((CoroutineScopeRef)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((MultiStepSuspendLambda)this.create(((CoroutineScopeRef)object0), ((CoroutineContinuation)object1))).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.variant) {
            case 0: {
                // Rethrows the exception carried by a failed result, so the body below runs only
                // when the previous step succeeded. Every variant does this before touching its
                // operands' state.
                ResultUtils.throwOnFailure(result);
                CoroutineScopeRef scope = (CoroutineScopeRef)this.subject;
                BlazeComposeWidgetStoriesStateHandler handler = (BlazeComposeWidgetStoriesStateHandler)this.captured;
                // Launches the handler task as a separate coroutine in the given scope and returns
                // at once, without waiting for it to finish.
                UiHelpers2.startCoroutineAsync(scope, null, null, new StoriesHandlerLambda(handler, null, (byte) 1), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultUtils.throwOnFailure(result);
                AssistantViewModel viewModel = (AssistantViewModel)this.subject;
                Navigator2 navigator = (Navigator2)this.captured;
                CoroutineDispatcherRef dispatcher = viewModel.dispatcher;
                // Checked before the assignment on the next line. Task 0 therefore starts only the
                // first time a navigator is set, while task 1 starts on every call. Both run on
                // the view model's dispatcher.
                boolean firstNavigator = viewModel.navigator == null;
                viewModel.navigator = navigator;
                if(firstNavigator) {
                    UiHelpers2.startCoroutineAsync(ScopeUtils.scopeOf(viewModel), dispatcher, null, new AssistantTask(viewModel, null, (byte) 0), 2);
                }
                UiHelpers2.startCoroutineAsync(ScopeUtils.scopeOf(viewModel), dispatcher, null, new AssistantTask(viewModel, null, (byte) 1), 2);
                return Unit.INSTANCE;
            }
            case 2: {
                // Read before throwOnFailure, but it is only used after the callable runs.
                ResumableContinuation continuation = (ResumableContinuation)this.captured;
                ResultUtils.throwOnFailure(result);
                try {
                    // The callable runs on the current thread inside this coroutine. Its return
                    // value resumes the continuation directly.
                    Object value = ((Callable)this.subject).call();
                    continuation.resumeWith(value);
                }
                catch(Throwable throwable) {
                    // A throwing callable is wrapped in ResultFailure, so the waiting continuation
                    // receives the failure and this coroutine itself still completes with Unit.
                    continuation.resumeWith(new ResultFailure(throwable));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ResultUtils.throwOnFailure(result);
                CoroutineScopeRef scope = (CoroutineScopeRef)this.subject;
                JobHolder holder = (JobHolder)this.captured;
                // Removes the previous job from the holder and hands it to the new coroutine. This
                // leaves the reference null so the loop below can install the new job.
                JobHandle previousJob = (JobHandle)holder.jobRef.getAndSet(null);
                AtomicReference jobRef = holder.jobRef;
                // Starts the new coroutine before it is published. The handle returned here is
                // what the loop tries to store.
                JobHandle job = UiHelpers2.startCoroutineAsync(scope, null, null, new StateMachineCoroutine(previousJob, holder, null, (byte) 3), 3);
                // Publish the new job unless another one was stored in the meantime.
                boolean stored = false;
                // Returns true when the new job was stored. If compareAndSet fails because another
                // job is already present, it returns false and leaves that job in place. It only
                // spins again while the reference reads null, which covers a value that was
                // cleared between the two reads. Example: reference empty gives true; another
                // thread stored job X first, so get() returns X and the result is false.
                while(true) {
                    if(jobRef.compareAndSet(null, job)) {
                        stored = true;
                    }
                    else if(jobRef.get() == null) {
                        continue;
                    }
                    return stored;
                }
            }
            case 4: {
                ResultUtils.throwOnFailure(result);
                Navigator2 navigator = (Navigator2)this.subject;
                // The analytics path has four levels: my league, daily games, the lower-cased game
                // name, and an outcome. The outcome is TYP when a payload arrived and TIMEOUT when
                // captured is null.
                String section = ScreenName.MYLEAGUE.toString();
                String subsection = ScreenName.DAILYGAMES.toString();
                TrackingAction2 action = TrackingAction2.AUTO;
                String game = "QUIZ".toLowerCase(Locale.ROOT);
                String outcome = ((Payload)this.captured) != null ? ScreenName.TYP.toString() : ScreenName.TIMEOUT.toString();
                Navigator2.navigate$default(navigator, new AnalyticsHierarchy(section, subsection, game, outcome, null, 48), null, 14);
                return Unit.INSTANCE;
            }
            case 5: {
                ResultUtils.throwOnFailure(result);
                ((ChatController)this.subject).clearChat();
                Navigator2 navigator = (Navigator2)this.captured;
                ScreenName screen = ScreenName.ONBOARDING_FAVOURITETEAM;
                // Navigates to the favourite team onboarding screen with an empty path appended to
                // it.
                Navigator2.navigate$default(navigator, TypedWrapper.withPath(new TypedWrapper(screen, (byte) 3), ""), null, 14);
                return Unit.INSTANCE;
            }
            case 6: {
                ResultUtils.throwOnFailure(result);
                CompetitionRepository repository = (CompetitionRepository)this.subject;
                // Copies the other repository's count only while this one is still 0. A count that
                // was already set is never overwritten.
                if(repository.getCount() == 0) {
                    repository.setCount(((CompetitionRepository)this.captured).getCount());
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ResultUtils.throwOnFailure(result);
                Navigator2 navigator = (Navigator2)this.subject;
                String section = ScreenName.MYLEAGUE.toString();
                String subsection = ScreenName.DAILYGAMES.toString();
                String game = TrackingAction2.WHOSWHO.toKebabName();
                GuessWhoSendTryResponse response = (GuessWhoSendTryResponse)this.captured;
                // Unlike the quiz variant, a null response counts as TYP here. TIMEOUT is chosen
                // only when a response exists and its timeout flag is set.
                String outcome = response != null && response.timeout ? ScreenName.TIMEOUT.toString() : ScreenName.TYP.toString();
                Navigator2.navigate$default(navigator, new AnalyticsHierarchy(section, subsection, game, outcome, null, 48), null, 14);
                return Unit.INSTANCE;
            }
            case 8: {
                ResultUtils.throwOnFailure(result);
                Navigator2 navigator = (Navigator2)this.subject;
                // Starts empty, so missing home data or a missing status still gives
                // homeStateFromKey a key to resolve.
                String key = "";
                HomeData homeData = ((UiStateHomeData)this.captured).homeData;
                if(homeData != null) {
                    String status = homeData.status;
                    if(status != null) {
                        key = status;
                    }
                }
                ScreenName screen = HomeScreens.homeStateFromKey(key, false);
                // The screen resolved from the status is wrapped and then narrowed with index 1
                // before navigating.
                Navigator2.navigate$default(navigator, new TypedWrapper(screen, (byte) 3).getScreenForIndex(new Integer(1)), null, 14);
                return Unit.INSTANCE;
            }
            case 9: {
                ResultUtils.throwOnFailure(result);
                // The callback fires only when the collector reports mode 1. Any other mode does
                // nothing.
                if(((FlowCollectorRef)this.subject).getMode() == 1) {
                    ((Function0)this.captured).invoke();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ResultUtils.throwOnFailure(result);
                HomeData homeData = ((UiStateHomeData)this.subject).homeData;
                // Loading is switched off only once home data with a status exists. Otherwise the
                // loading flag is left as it was.
                if(homeData != null && homeData.status != null) {
                    ((HomeViewModel)this.captured).updateLoading(false);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ResultUtils.throwOnFailure(result);
                Navigator2 navigator = (Navigator2)this.subject;
                String section = ScreenName.VIDEOS.toString();
                String subsection = ScreenName.IMAGE.toString();
                String title = (String)this.captured;
                // Records a videos, then image path with the captured title as the third level and
                // no outcome.
                Navigator2.navigate$default(navigator, new AnalyticsHierarchy(section, subsection, title, null, null, 56), null, 14);
                return Unit.INSTANCE;
            }
            case 12: {
                // Subject is read before throwOnFailure, but it is only used once the result is
                // known to be a success.
                CoroutineScopeRef scope = (CoroutineScopeRef)this.subject;
                ResultUtils.throwOnFailure(result);
                CoroutineContext context = scope.getCoroutineContext();
                Function0 block = (Function0)this.captured;
                try {
                    // Runs the block on this thread so that cancelling the job interrupts it.
                    InterruptibleState state = new InterruptibleState();
                    // Registers the state as a completion handler on the scope's job so that
                    // cancelling the job can interrupt this thread. The returned handle is kept on
                    // the state.
                    state.cancelHandle = JobUtils.invokeOnCompletion(JobUtils.getJob(context), true, state);
                    while(true) {
                        Unsafe unsafe = UnsafeAccess.UNSAFE;
                        long offset = InterruptibleState.STATE_OFFSET;
                        // Reads the state word atomically. When it is 0, the compare-and-swap must
                        // succeed or the read is retried. The values 2 and 3 also fall through to
                        // running the block. Any other value goes to invalidState.
                        int current = unsafe.getIntVolatile(state, offset);
                        if(current != 0) {
                            if(current != 2 && current != 3) {
                                InterruptibleState.invalidState(current);
                                throw null;
                            }
                        }
                        else if(!unsafe.compareAndSwapInt(state, offset, current, 0)) {
                            continue;
                        }
                        try {
                            // The block's return value becomes this coroutine's result.
                            // clearInterrupt runs in the finally block whether the block returns
                            // or throws.
                            return block.invoke();
                        }
                        finally {
                            state.clearInterrupt();
                        }
                    }
                }
                catch(Throwable throwable) {
                    // Turns a thread interrupt into a CancellationException with the interrupt as
                    // its cause, so callers see cancellation. Any other throwable is rethrown
                    // unchanged through sneakyThrow.
                    if(throwable instanceof InterruptedException) {
                        CancellationException cancellation = new CancellationException("Blocking call was interrupted due to parent cancellation");
                        cancellation.initCause(throwable);
                        throw cancellation;
                    }
                    throw sneakyThrow(throwable);
                }
            }
            case 13: {
                ResultUtils.throwOnFailure(result);
                Model model = (Model)this.subject;
                ModelBuilder builder = (ModelBuilder)model.newBuilder(5);
                // Merges the source into the builder only when the model differs from the default
                // instance. A default model yields a builder with default contents.
                if(!builder.defaultInstance.equals(model)) {
                    builder.ensureMutable();
                    ModelBuilder.mergeFrom(builder.instance, model);
                }
                Request request = (Request)this.captured;
                ModelBuilder modelBuilder = (ModelStateBuilder)builder;
                // The count is read and then written back before the entries are cleared. This
                // keeps the count while the entry list is rebuilt from the request.
                int count = ((Model)modelBuilder.instance).getCount();
                modelBuilder.ensureMutable();
                ((Model)modelBuilder.instance).setCount(count);
                modelBuilder.ensureMutable();
                ((Model)modelBuilder.instance).clearEntries();
                // Keeps a request entry only when its integer value is in request.filter. For
                // example, entries {a=1, b=4} with filter {1, 2} add a single entry a=1 to the
                // model.
                for(Map.Entry entry: (Set<Map.Entry>)request.entries.entrySet()) {
                    ModelKey key = (ModelKey)entry.getKey();
                    int value = ((Number)entry.getValue()).intValue();
                    if(request.filter.contains(new Integer(value))) {
                        ModelBuilder entryBuilder = ModelEntry.newBuilder();
                        entryBuilder.ensureMutable();
                        ((ModelEntry)entryBuilder.instance).setKey(key);
                        entryBuilder.ensureMutable();
                        ((ModelEntry)entryBuilder.instance).setValue(value);
                        modelBuilder.ensureMutable();
                        ((Model)modelBuilder.instance).addEntry((ModelEntry)entryBuilder.build());
                    }
                }
                // Returns the rebuilt model rather than Unit, so invoke hands the new model back
                // to its caller.
                return modelBuilder.build();
            }
            case 14: {
                ResultUtils.throwOnFailure(result);
                CoroutineScopeRef scope = (CoroutineScopeRef)this.subject;
                Registration registration = (Registration)this.captured;
                LifecycleRef lifecycle = registration.lifecycle;
                // A lifecycle whose state compares at or after INITIALIZED gets the registration
                // added as an observer. Otherwise the scope's job is cancelled with no cause.
                if(lifecycle.getCurrentState().compareTo(LifecycleState.INITIALIZED) >= 0) {
                    lifecycle.addObserver(registration);
                }
                else {
                    JobUtils.cancel(scope.getCoroutineContext(), null);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ResultUtils.throwOnFailure(result);
                GuardedRunner runner = (GuardedRunner)this.subject;
                Function0 block = (Function0)this.captured;
                // The flag is set before the block runs, so the block runs at most once for calls
                // that see the flag. If the block throws, the flag stays true and the block is not
                // retried.
                if(!runner.ran) {
                    runner.ran = true;
                    block.invoke();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ResultUtils.throwOnFailure(result);
                TimeoutWatcher watcher = (TimeoutWatcher)this.subject;
                // Order of steps: launch the watcher's task, start the watcher, then record the
                // for you analytics path with no sub-levels.
                UiHelpers2.startCoroutineAsync(ScopeUtils.scopeOf(watcher), null, null, new TimeoutWatcherTask(watcher, null, (byte) 1), 3);
                watcher.start();
                Navigator2 navigator = (Navigator2)this.captured;
                String section = ScreenName.FORYOU.toString();
                Navigator2.navigate$default(navigator, new AnalyticsHierarchy(section, null, null, null, null, 62), null, 14);
                return Unit.INSTANCE;
            }
            case 17: {
                Function1 callback = (Function1)this.captured;
                ResultUtils.throwOnFailure(result);
                // Reads the current UI state's tag. A null tag or a null link skips the mapping
                // entirely.
                ItemTag itemTag = ((UiState)((ReadOnlyState)this.subject).getValue()).tag;
                String link = null;
                if(itemTag != null) {
                    link = itemTag.link;
                }
                if(link != null) {
                    // Maps a known link to the route string handed to the callback. Any other
                    // link, for example one not listed below, invokes nothing.
                    switch(link) {
                        case "#premioslaliga": {
                            callback.invoke("voting_prizes");
                            break;
                        }
                        case "tournaments": {
                            callback.invoke("raffles");
                            break;
                        }
                        case "#mvp": {
                            callback.invoke("voting_mvp/1");
                            break;
                        }
                        case "#get-points": {
                            callback.invoke("daily_games");
                            break;
                        }
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ResultUtils.throwOnFailure(result);
                int teamId = ((Team)this.subject).teamId;
                // A team id of 0 starts no update. Any other id launches a state update for that
                // team in the view model's scope.
                if(teamId != 0) {
                    TeamViewModel teamViewModel = (TeamViewModel)this.captured;
                    UiHelpers2.startCoroutineAsync(ScopeUtils.scopeOf(teamViewModel), null, null, new StateUpdateCoroutine2(teamViewModel, teamId, null, (byte) 0), 3);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ResultUtils.throwOnFailure(result);
                CompetitionRepository repository = (CompetitionRepository)this.subject;
                PlayerTransferFilter filter = (PlayerTransferFilter)this.captured;
                // Defaults to 1 when the filter or its selection is null. For example, a selection
                // of 4 sets the count to 4, and a missing filter sets it to 1.
                int count = 1;
                if(filter != null) {
                    Integer selection = filter.getSelection();
                    if(selection != null) {
                        count = selection;
                    }
                }
                repository.setCount(count);
                return Unit.INSTANCE;
            }
            case 20: {
                ResultUtils.throwOnFailure(result);
                // The interceptor taken from the scope's context is used both to start the
                // producer and to wait on it.
                ContinuationInterceptor interceptor = (ContinuationInterceptor)((CoroutineScopeRef)this.subject).getCoroutineContext().get(ContinuationInterceptor.Key);
                AsyncTask2 task = ColorScheme.createFuture();
                Function2 block = (Function2)this.captured;
                MultiplexedSuspendLambda producer = new MultiplexedSuspendLambda(task, block, null, (byte) 18);
                // Starts the producer undispatched, so it begins running inside this call and is
                // expected to complete the task.
                UiHelpers2.startCoroutine(MainDispatchers.dispatcher, interceptor, StartMode.UNDISPATCHED, producer);
                // An interrupted wait is retried until the task is done.
                while(!task.isDone()) {
                    try {
                        return AwaitUtils.awaitOn(interceptor, new SuspendBranch(task, null, (byte) 2));
                    }
                    catch(Throwable throwable) {
                        if(!(throwable instanceof InterruptedException)) {
                            throw sneakyThrow(throwable);
                        }
                    }
                }
                // Reached only when the task was already done before a wait returned, so the
                // stored result is read directly.
                return task.getResult();
            }
            case 21: {
                ResultUtils.throwOnFailure(result);
                SessionScope scope = (SessionScope)this.subject;
                // Looks up the session entry stored under the worker's key and returns it as this
                // coroutine's result.
                String key = ((SessionWorker)this.captured).e;
                return (SessionEntry)scope.sessions.get(key);
            }
            case 22: {
                ResultUtils.throwOnFailure(result);
                RoundController roundController = (RoundController)this.subject;
                StateSlot state = roundController.state;
                Team team = (Team)roundController.teamSource.current();
                // Sets the favourite team state only if the slot is still empty. It then clears
                // pending and applies the captured items, but only when there are any.
                state.compareAndSet(null, new FavouriteTeamState(team, 1));
                roundController.pending.clear();
                List items = (List)this.captured;
                if(!items.isEmpty()) {
                    roundController.applyItems(items, true);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ResultUtils.throwOnFailure(result);
                SlideState slideState = (SlideState)this.subject;
                DragState dragState = slideState.rangeState;
                SwipeValue value = (SwipeValue)dragState.currentValue.getValue();
                SwipeValue target = SwipeValue.Settled;
                if(value != target) {
                    Function1 callback = (Function1)this.captured;
                    // Runs only when the drag is not settled. A zero or NaN offset reports
                    // Settled; a positive offset reports StartToEnd and a negative one EndToStart.
                    // For example, an offset of -12.5 passes EndToStart to the callback.
                    if(dragState.offset.getFloatValue() != 0.0F && !Float.isNaN(dragState.offset.getFloatValue())) {
                        if(dragState.offset.getFloatValue() > 0.0F) {
                            target = SwipeValue.StartToEnd;
                        }
                        else {
                            target = SwipeValue.EndToStart;
                        }
                    }
                    callback.invoke(target);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ResultUtils.throwOnFailure(result);
                ChunkProcessor chunkProcessor = ((StoreController)this.subject).chunkProcessor;
                String chunk = (String)this.captured;
                // Hands the chunk to the processor as a dispatch job and returns without waiting
                // for it to run.
                chunkProcessor.submit(new ChunkDispatch(chunkProcessor, chunk, (byte) 19));
                return Unit.INSTANCE;
            }
            case 25: {
                ResultUtils.throwOnFailure(result);
                CollectorBase collector = (FlowCollectorRef)this.subject;
                // Copies the collector's mode into the repository count only while its gate is
                // closed.
                if(!collector.gate.isOpen()) {
                    ((CompetitionRepository)this.captured).setCount(collector.getMode());
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ResultUtils.throwOnFailure(result);
                CompetitionScreen screen = (CompetitionScreen)this.subject;
                // Starts the initial load before selecting the captured competition by its id.
                screen.launchInitialLoad();
                screen.onCompetitionSelected(((Competition)this.captured).id);
                return Unit.INSTANCE;
            }
            case 27: {
                ResultUtils.throwOnFailure(result);
                ((Function1)this.subject).invoke(((ArrayList)this.captured));
                return Unit.INSTANCE;
            }
            case 28: {
                ResultUtils.throwOnFailure(result);
                Navigator2 navigator = (Navigator2)this.subject;
                String section = ScreenName.MYLEAGUE.toString();
                String subsection = ScreenName.DAILYGAMES.toString();
                TrackingAction2 action = TrackingAction2.AUTO;
                String game = "CHALLENGE".toLowerCase(Locale.ROOT);
                // Same path as the quiz variant with the challenge game name. TYP means a response
                // arrived, and TIMEOUT means captured is null.
                String outcome = ((ListResponse)this.captured) != null ? ScreenName.TYP.toString() : ScreenName.TIMEOUT.toString();
                Navigator2.navigate$default(navigator, new AnalyticsHierarchy(section, subsection, game, outcome, null, 48), null, 14);
                return Unit.INSTANCE;
            }
            default: {
                ResultUtils.throwOnFailure(result);
                // Starts the watcher only when there are no related videos. Otherwise it does
                // nothing.
                if(((VideosDetailState)this.subject).relatedVideos.isEmpty()) {
                    ((TimeoutWatcher)this.captured).start();
                }
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The method never returns normally. Its RuntimeException return type exists only so
        // callers can write throw sneakyThrow(...) and satisfy the compiler that the branch ends.
        throw (T) thrown;
    }
}
