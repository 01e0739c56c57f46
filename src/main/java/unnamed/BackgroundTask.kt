/*
 * Runs one of seven coroutine bodies, chosen by kind, on a single class that can suspend and
 * resume: scrolling a list to chosen indices, starting a home screen's loaders, running a block
 * under a priority-guarded lock (two variants), loading identity data and sending it to signals,
 * counting two offer timers down, and streaming a global settings value. Each constructor stores
 * its arguments in the shared untyped fields. create copies those fields into a fresh instance for
 * each call, and invoke starts that copy. invokeSuspend switches on kind and then on label. Before
 * each suspension it stores in the fields whatever later steps read back.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import java.util.Date
import java.util.concurrent.CancellationException

/**
 * Coroutine body shared by several screen tasks; [kind] selects the task and
 * [label] holds the point at which a suspended run resumes.
 */
class BackgroundTask : CoroutineLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point within the body for the current kind. Every suspending call sets it first, so
     * the next invokeSuspend call jumps to the step after that call. A value that a kind's switch
     * does not handle is reported through StateErrors.fail.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Selects the body in create, invoke and invokeSuspend. The fixed constructors set 0, 1, 4, 5
     * or 6. The shared constructor takes the value from its caller, and create passes 2 or 3. Any
     * value other than 0 to 5 falls to the settings-stream body.
     */
    @JvmField
    val kind: Byte

    /**
     * Its meaning depends on kind: a flag, data source, guard, timer visibility flag or content
     * resolver captured at construction. Kinds 2 and 4 also use it to carry a local across a
     * suspension and clear it afterwards.
     */
    @JvmField
    var target: Any? = null

    /**
     * Holds a captured argument for kinds 0, 1, 5 and 6. For kinds 2 and 3 it first holds the
     * receiver passed to create and later the active mutation. For kind 4 it holds the logger or a
     * signal across suspensions.
     */
    @JvmField
    var scope: Any? = null

    /**
     * For kinds 2 and 3 this is the mutation priority. For kind 4 it is reused for the log message
     * builder and later for the guest signal. For the other kinds it is a captured argument.
     */
    @JvmField
    var extra: Any? = null

    /**
     * For kinds 2 and 3 this is the guard or slot. For kind 4 it is the receiver scope set by
     * create and re-saved before each suspension. For the other kinds it is a captured argument.
     */
    @JvmField
    var source: Any? = null

    /**
     * The only captured value that stays fixed after construction: a list controller, preference
     * store, block, view model, event name or context, depending on kind.
     */
    @JvmField
    val payload: Any?

    @JvmField
    var state: Any? = null

    /**
     * For kind 6 it holds the value collector passed to create. For kinds 2 and 3 it first holds
     * the block and then the guard or slot. For kind 4 it holds the identity task between
     * suspensions.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Builds the kind 0 task, which sets the screen text and then scrolls the list for each flag
     * that is true.
     */
    constructor(
        screenState: ScreenState,
        textState: ObservableState,
        firstFlag: ObservableState,
        controller: ListController,
        secondFlag: ObservableState,
        thirdFlag: ObservableState,
        fourthFlag: ObservableState,
        completion: CoroutineCallback,
    ) : super(2, completion) {
        kind = 0
        // Fields are not filled in parameter order. The kind 0 branch of create reads them back
        // with this same mapping, so the two places must change together.
        state = screenState
        owner = textState
        target = firstFlag
        payload = controller
        scope = secondFlag
        extra = thirdFlag
        source = fourthFlag
    }

    /**
     * Builds the kind 1 task: the home view model, the objects it awaits in turn, and the state
     * that finally receives the stored preference.
     */
    constructor(
        viewModel: HomeViewModel,
        dataSource: DataSource,
        refresher: Refresher,
        tracker: Tracker,
        loader: Loader,
        nfeState: ObservableState,
        preferenceStore: PreferenceStore,
        completion: CoroutineCallback,
    ) : super(2, completion) {
        kind = 1
        state = viewModel
        target = dataSource
        scope = refresher
        extra = tracker
        source = loader
        owner = nfeState
        payload = preferenceStore
    }

    /**
     * Shared by kinds 2 and 3; guard must be a MutationGuard for kind 2 and a MutationSlot for
     * kind 3, because invokeSuspend casts it that way.
     */
    constructor(
        priority: MutationPriority,
        guard: Any?,
        block: Function1<*, *>,
        completion: CoroutineCallback,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        extra = priority
        source = guard
        payload = block
    }

    /**
     * Builds the kind 5 countdown. Each timer is paired with its visibility flag, and eventName is
     * what the tracker reports.
     */
    constructor(
        firstTimer: TimerState,
        offerWindow: OfferWindow,
        secondTimer: TimerState,
        firstVisible: ObservableState,
        secondVisible: ObservableState,
        tracker: Tracker,
        eventName: String?,
        completion: CoroutineCallback,
    ) : super(2, completion) {
        kind = 5
        state = firstTimer
        scope = offerWindow
        extra = secondTimer
        owner = firstVisible
        target = secondVisible
        source = tracker
        payload = eventName
    }

    /**
     * Builds the kind 4 identity loader; its receiver scope is supplied later by create through
     * source.
     */
    constructor(viewModel: IdentityViewModel, completion: CoroutineCallback) : super(2, completion) {
        kind = 4
        payload = viewModel
    }

    /**
     * Builds the kind 6 settings stream from a resolver and uri to observe, an observer and signal
     * channel, and the context used to read the value.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: SettingsObserver,
        channel: SignalChannel,
        context: Context,
        completion: CoroutineCallback,
    ) : super(2, completion) {
        kind = 6
        target = resolver
        scope = uri
        extra = observer
        source = channel
        payload = context
    }

    /**
     * Makes a new instance from this one's captured fields so each run has its own label and saved
     * locals. Kinds 0, 1 and 5 ignore value. The other kinds store it in the field their body
     * reads as the receiver.
     */
    override fun create(value: Any?, completion: CoroutineCallback): CoroutineCallback {
        val captured = payload
        return when (kind.toInt()) {
            0 -> BackgroundTask(
                state as ScreenState,
                owner as ObservableState,
                target as ObservableState,
                captured as ListController,
                scope as ObservableState,
                extra as ObservableState,
                source as ObservableState,
                completion,
            )
            1 -> BackgroundTask(
                state as HomeViewModel,
                target as DataSource,
                scope as Refresher,
                extra as Tracker,
                source as Loader,
                owner as ObservableState,
                captured as PreferenceStore,
                completion,
            )
            // The receiver scope goes into scope; step 0 of kind 2 reads it there to find the
            // current job before the field is reused for the mutation.
            2 -> {
                val task = BackgroundTask(
                    extra as MutationPriority,
                    source as MutationGuard,
                    captured as Function1<*, *>,
                    completion,
                    2,
                )
                task.scope = value
                task
            }
            3 -> {
                val task = BackgroundTask(
                    extra as MutationPriority,
                    source as MutationSlot,
                    captured as Function1<*, *>,
                    completion,
                    3,
                )
                task.scope = value
                task
            }
            // Kind 4 reads its scope from source; a null value passes the cast here but fails at
            // the first async launch in step 0.
            4 -> {
                val task = BackgroundTask(captured as IdentityViewModel, completion)
                task.source = value
                task
            }
            5 -> BackgroundTask(
                state as TimerState,
                scope as OfferWindow,
                extra as TimerState,
                owner as ObservableState,
                target as ObservableState,
                source as Tracker,
                captured as String?,
                completion,
            )
            else -> {
                // Any kind other than 0 to 5 rebuilds as the settings stream, with the receiver
                // collector kept in owner.
                val task = BackgroundTask(
                    target as ContentResolver,
                    scope as Uri,
                    extra as SettingsObserver,
                    source as SignalChannel,
                    captured as Context,
                    completion,
                )
                task.owner = value
                task
            }
        }
    }

    /**
     * Entry point: p1 is the receiver and p2 the completion. It creates a fresh copy and starts it
     * at label 0, returning either its result or the suspended marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind.toInt()) {
            0, 1, 2, 3, 4 ->
                (create(p1 as TaskScope?, p2 as CoroutineCallback) as BackgroundTask).invokeSuspend(Unit)
            // Kind 5 returns the suspended marker even when its body returns, so callers always
            // see it as still running.
            5 -> {
                // The countdown never completes on its own.
                (create(p1 as TaskScope?, p2 as CoroutineCallback) as BackgroundTask).invokeSuspend(Unit)
                CoroutineState.COROUTINE_SUSPENDED
            }
            else ->
                (create(p1 as ValueCollector?, p2 as CoroutineCallback) as BackgroundTask).invokeSuspend(Unit)
        }
    }

    /**
     * Resumes the body for kind at the point stored in label. Result is the value the last
     * suspending call resumed with, and each resume point passes it to ResultCheck.ensureSuccess
     * before using it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            // Scrolls the list for each true flag in the order target, scope, extra, source, to
            // indices 0, 2, 6 and 18. The nested runs let a resume at label 2 or 3 skip the checks
            // already done. For example, with only scope and source true, it scrolls to 2, resumes
            // at label 2, then scrolls to 18.
            0 -> {
                val controller = payload as ListController
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                run fourthCheck@{
                    run thirdCheck@{
                        // Label 0 is the first entry. Label 1 resumes after scrolling to 0, label
                        // 2 after 2, label 3 after 6 and label 4 after 18.
                        when (label.toInt()) {
                            0 -> {
                                ResultCheck.ensureSuccess(result)
                                val details = (state as ScreenState).details
                                // The text is written only when details and their text are
                                // present; otherwise the text state keeps its previous value.
                                if (details != null && details.text != null) {
                                    val text = details.text
                                    (owner as ObservableState).setValue(
                                        TextFormatter.format(text ?: "", false).toString()
                                    )
                                }
                                // Label is set before each scroll call so that a suspended scroll
                                // resumes at the next flag check instead of repeating this one.
                                if ((target as ObservableState).getValue() as Boolean) {
                                    label = 1
                                    if (controller.scrollToIndex(0, this) === suspended) {
                                        return suspended
                                    }
                                }
                            }
                            1 -> ResultCheck.ensureSuccess(result)
                            2 -> {
                                ResultCheck.ensureSuccess(result)
                                return@thirdCheck
                            }
                            3 -> {
                                ResultCheck.ensureSuccess(result)
                                return@fourthCheck
                            }
                            4 -> {
                                ResultCheck.ensureSuccess(result)
                                return Unit
                            }
                            else -> {
                                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        // Reached on the first pass and after resuming at label 1.
                        if ((scope as ObservableState).getValue() as Boolean) {
                            label = 2
                            if (controller.scrollToIndex(2, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // Reached after the scope check or by jumping out of the label 2 resume.
                    if ((extra as ObservableState).getValue() as Boolean) {
                        label = 3
                        if (controller.scrollToIndex(6, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // The last check; resuming at label 4 returns Unit directly.
                if ((source as ObservableState).getValue() as Boolean) {
                    label = 4
                    if (controller.scrollToIndex(18, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // On the first entry it launches the view model's background tasks, then awaits in a
            // fixed order: ready, refresh, track with no name, and load. Finally it stores the
            // should_show_nfe preference, which defaults to true, in the state. Labels 1 to 4
            // resume after each of the four awaits.
            1 -> {
                val dataSource = target as DataSource
                val viewModel = state as HomeViewModel
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                run loadStep@{
                    run trackStep@{
                        when (label.toInt()) {
                            0 -> {
                                ResultCheck.ensureSuccess(result)
                                // Ten launches go into the view model's scope, each with the same
                                // final argument 3. This coroutine does not wait for them. Only
                                // awaitReady below is waited on.
                                TaskRunner.launch(ViewModelScopes.scopeOf(viewModel), null, null, StartupTask(viewModel, null, 0), 3)
                                TaskRunner.launch(ViewModelScopes.scopeOf(viewModel), null, null, SourceTask(viewModel, dataSource, null, 0), 3)
                                TaskRunner.launch(ViewModelScopes.scopeOf(viewModel), null, null, SourceTask(viewModel, dataSource, null, 1), 3)
                                TaskRunner.launch(ViewModelScopes.scopeOf(viewModel), null, null, IndexedTask(viewModel, 1, null, 2), 3)
                                TaskRunner.launch(ViewModelScopes.scopeOf(viewModel), null, null, IndexedTask(viewModel, 2, null, 2), 3)
                                TaskRunner.launch(ViewModelScopes.scopeOf(viewModel), null, null, RefreshTask(viewModel, null, 5), 3)
                                TaskRunner.launch(ViewModelScopes.scopeOf(viewModel), null, null, RefreshTask(viewModel, null, 7), 3)
                                TaskRunner.launch(ViewModelScopes.scopeOf(viewModel), null, null, RefreshTask(viewModel, null, 3), 3)
                                // prepare runs between the third RefreshTask launch and the last
                                // two launches, so those two start after it.
                                viewModel.prepare()
                                TaskRunner.launch(ViewModelScopes.scopeOf(viewModel), null, null, RefreshTask(viewModel, null, 2), 3)
                                TaskRunner.launch(ViewModelScopes.scopeOf(viewModel), null, null, ObserveTask(viewModel, null, 8), 3)
                                label = 1
                                // Label 1 means the ready wait is done, so a resume there falls
                                // through to the refresh step.
                                if (viewModel.awaitReady(this) === suspended) {
                                    return suspended
                                }
                            }
                            1 -> ResultCheck.ensureSuccess(result)
                            2 -> {
                                ResultCheck.ensureSuccess(result)
                                return@trackStep
                            }
                            3 -> {
                                ResultCheck.ensureSuccess(result)
                                return@loadStep
                            }
                            // Resuming after load repeats the same preference read as the
                            // straight-through path below.
                            4 -> {
                                ResultCheck.ensureSuccess(result)
                                (owner as ObservableState).setValue(
                                    (payload as PreferenceStore).storage.preferences.getBoolean("should_show_nfe", true)
                                )
                                return Unit
                            }
                            else -> {
                                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        // Reached on the first pass once ready returns without suspending, or on a
                        // resume at label 1.
                        val refresher = scope as Refresher
                        label = 2
                        if (refresher.refresh(this) === suspended) {
                            return suspended
                        }
                    }
                    val tracker = extra as Tracker
                    label = 3
                    // The tracker is called with a null name at this step.
                    if (tracker.track(null, this) === suspended) {
                        return suspended
                    }
                }
                val loader = source as Loader
                label = 4
                // If load completes at once, the preference is read here. Otherwise the label 4
                // resume reads it.
                if (loader.load(this) === suspended) {
                    return suspended
                }
                (owner as ObservableState).setValue(
                    (payload as PreferenceStore).storage.preferences.getBoolean("should_show_nfe", true)
                )
                return Unit
            }
            // Runs the block while this task holds the guard. A new mutation replaces the current
            // one unless that one has higher priority, and cancels the job of the one it replaces.
            // Label 0 claims the slot and takes the lock, label 1 resumes after the lock is
            // granted, and label 2 resumes after the block suspends. Every exit clears the slot if
            // it still holds this mutation and releases the lock.
            2 -> {
                var guard = source as MutationGuard
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = label.toInt()
                val mutation: Mutation
                val lock: AsyncLock
                val outcome: Any?
                if (step == 2) {
                    guard = owner as MutationGuard
                    lock = state as AsyncLock
                    mutation = scope as Mutation
                    // The resumed value is the block's outcome. If it fails the check, the slot
                    // and lock are freed before the error is rethrown.
                    outcome = try {
                        ResultCheck.ensureSuccess(result)
                        result
                    } catch (failure: Throwable) {
                        val current = guard.current
                        try {
                            // Clear the slot only while this mutation still holds it.
                            while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                            }
                        } finally {
                            lock.release(null)
                        }
                        throw failure
                    }
                } else {
                    val block: Function1<Any?, Any?>
                    // First entry: the mutation records the priority and the job of the receiver
                    // scope's context, so a later, stronger mutation can cancel this run.
                    if (step == 0) {
                        ResultCheck.ensureSuccess(result)
                        val taskScope = scope as TaskScope
                        val priority = extra as MutationPriority
                        // The cast needs a TaskJob under TaskJobKey.KEY in the receiver's context.
                        val job = taskScope.currentContext()[TaskJobKey.KEY] as TaskJob
                        mutation = Mutation(priority, job)
                        val current = guard.current
                        // Replace the running mutation unless it has a higher priority.
                        acquire@ while (true) {
                            // Example: if the current mutation's priority compares greater than
                            // the new one, compareTo is negative and the run is cancelled before
                            // the lock is touched. Equal priority lets the new mutation replace
                            // the old one.
                            val previous = current.get() as Mutation?
                            if (previous != null && mutation.priority.compareTo(previous.priority) < 0) {
                                throw CancellationException("Current mutation had a higher priority")
                            }
                            // The inner loop retries the swap while the slot still holds the same
                            // previous mutation. If another mutation has taken the slot, the outer
                            // loop reads it again and redoes the priority check.
                            do {
                                if (current.compareAndSet(previous, mutation)) {
                                    if (previous != null) {
                                        // The replaced mutation's job is cancelled only after this
                                        // mutation holds the slot, so the two never hold it at the
                                        // same time.
                                        previous.job.cancel(null)
                                    }
                                    break@acquire
                                }
                            } while (current.get() === previous)
                        }
                        // Mutation, lock, block and guard are saved to fields before acquire,
                        // because a suspended acquire resumes at label 1 without these locals.
                        val guardLock = guard.lock
                        lock = guardLock
                        block = payload as Function1<Any?, Any?>
                        scope = mutation
                        state = lock
                        owner = block
                        target = guard
                        label = 1
                        // The slot is claimed before the lock is requested, so a waiting run can
                        // already be replaced and cancelled by a stronger one.
                        if (guardLock.acquire(this) === suspended) {
                            return suspended
                        }
                    } else if (step == 1) {
                        // Label 1: the lock was granted after suspending, so the locals saved
                        // before acquire are restored.
                        guard = target as MutationGuard
                        block = owner as Function1<Any?, Any?>
                        lock = state as AsyncLock
                        mutation = scope as Mutation
                        ResultCheck.ensureSuccess(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 2 and the fields the label 2 branch reads are saved before the block
                    // runs. If the block suspends, its result later arrives as result at label 2.
                    outcome = try {
                        scope = mutation
                        state = lock
                        owner = guard
                        target = null
                        label = 2
                        // The block runs with this task as its continuation argument; its return
                        // value is either the final outcome or the suspended marker.
                        block.invoke(this)
                    } catch (failure: Throwable) {
                        val current = guard.current
                        try {
                            while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                            }
                        } finally {
                            lock.release(null)
                        }
                        throw failure
                    }
                    // While the block is suspended, the slot and lock stay held, and the release
                    // happens on the label 2 resume.
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Normal completion: the slot is cleared only if it still holds this mutation. A
                // stronger mutation that has since taken the slot is left in place, and the lock
                // is released either way.
                val current = guard.current
                try {
                    while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                    }
                } finally {
                    lock.release(null)
                }
                return outcome
            }
            // Same flow as kind 2, but the slot is claimed through MutationSlot.begin instead of
            // the priority compare-and-swap loop. The release paths are the same: clear the slot
            // only if it holds this mutation, then release the lock.
            3 -> {
                var slot = source as MutationSlot
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = label.toInt()
                val mutation: SlotMutation
                val lock: AsyncLock
                val outcome: Any?
                if (step == 2) {
                    slot = owner as MutationSlot
                    lock = state as AsyncLock
                    mutation = scope as SlotMutation
                    outcome = try {
                        ResultCheck.ensureSuccess(result)
                        result
                    } catch (failure: Throwable) {
                        val current = slot.current
                        try {
                            // Clear the slot only while this mutation still holds it.
                            while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                            }
                        } finally {
                            lock.release(null)
                        }
                        throw failure
                    }
                } else {
                    val block: Function1<Any?, Any?>
                    if (step == 0) {
                        ResultCheck.ensureSuccess(result)
                        val taskScope = scope as TaskScope
                        val priority = extra as MutationPriority
                        val job = taskScope.currentContext()[TaskJobKey.KEY] as TaskJob
                        mutation = SlotMutation(priority, job)
                        // Claiming happens through begin before the lock is requested; any
                        // priority check or cancellation is up to begin.
                        slot.begin(mutation)
                        val slotLock = slot.lock
                        lock = slotLock
                        block = payload as Function1<Any?, Any?>
                        scope = mutation
                        state = lock
                        owner = block
                        target = slot
                        label = 1
                        // All locals are saved to fields first, so the label 1 resume can restore
                        // them.
                        if (slotLock.acquire(this) === suspended) {
                            return suspended
                        }
                    } else if (step == 1) {
                        slot = target as MutationSlot
                        block = owner as Function1<Any?, Any?>
                        lock = state as AsyncLock
                        mutation = scope as SlotMutation
                        ResultCheck.ensureSuccess(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // As in kind 2, label 2 must be set before the block runs, because its
                    // suspended result resumes there.
                    outcome = try {
                        scope = mutation
                        state = lock
                        owner = slot
                        target = null
                        label = 2
                        block.invoke(this)
                    } catch (failure: Throwable) {
                        val current = slot.current
                        try {
                            while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                            }
                        } finally {
                            lock.release(null)
                        }
                        throw failure
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Clears the slot only if this mutation still holds it, then always releases the
                // lock.
                val current = slot.current
                try {
                    while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                    }
                } finally {
                    lock.release(null)
                }
                return outcome
            }
            // Starts the profile, external-id, identity and guest-id lookups at once, then awaits
            // and forwards them one by one. The external ids and guest UUID are logged. The
            // identity name goes to nameSignal. Unless the identity flag is true, the guest id
            // goes to guestSignal. The refresh signal is then fired. Finally a non-empty profile
            // name runs FinishTask, and an empty one updates the ui state and sends DoneEvent.
            // Labels 1 to 9 resume after each await or send, and the nested runs jump to the
            // matching step.
            4 -> {
                val viewModel = payload as IdentityViewModel
                val taskScope = source as TaskScope?
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                lateinit var profileTask: AsyncResult
                var profileName: Any? = null
                run awaitProfile@{
                    run refreshDone@{
                        run refresh@{
                            lateinit var guestSignal: SharedSignal
                            var guestId: Any? = null
                            run guestLoaded@{
                                lateinit var guestTask: AsyncResult
                                var identityFlag: Any? = null
                                run flagLoaded@{
                                    run nameSent@{
                                        lateinit var nameSignal: SharedSignal
                                        var identityOutcome: Any? = null
                                        run identityLoaded@{
                                            lateinit var logMessage: StringBuilder
                                            lateinit var logger: EventLogger
                                            lateinit var identityTask: AsyncResult
                                            var guestUuid: Any? = null
                                            run guestUuidLoaded@{
                                                val externalIds: Any?
                                                when (label.toInt()) {
                                                    0 -> {
                                                        ResultCheck.ensureSuccess(result)
                                                        // The four async tasks start together. The dependent
                                                        // task receives profileTask, and the guest-id task
                                                        // receives both the dependent and external-id tasks.
                                                        // These tasks may therefore wait on each other,
                                                        // while this coroutine awaits them in its own order.
                                                        profileTask = TaskRunner.async(taskScope!!, null, FetchTask(viewModel, null, 17), 3)
                                                        val externalIdsTask = TaskRunner.async(taskScope, null, IdentityQueryTask(viewModel, null, 1), 3)
                                                        val dependentTask = TaskRunner.async(taskScope, null, DependentTask(viewModel, profileTask, null, 9), 3)
                                                        identityTask = dependentTask
                                                        // guestTask reuses dependentTask, which is stored as
                                                        // identityTask, so the identity value is awaited
                                                        // once here and once through the guest lookup.
                                                        guestTask = TaskRunner.async(taskScope, null, GuestIdTask(viewModel, dependentTask, externalIdsTask, null), 3)
                                                        logger = Logs.logger
                                                        logMessage = StringUtil.builderOf("External identities: ")
                                                        // Each task and the log builder are stored in a
                                                        // field before the first await, because labels 1 and
                                                        // 2 read them back from exactly these fields.
                                                        source = taskScope
                                                        state = profileTask
                                                        owner = identityTask
                                                        target = guestTask
                                                        scope = logger
                                                        extra = logMessage
                                                        label = 1
                                                        // If the external ids are ready at once, the value
                                                        // falls through to the log step. Otherwise label 1
                                                        // restores the fields and takes result as the value.
                                                        externalIds = externalIdsTask.awaitValue(this)
                                                        if (externalIds === suspended) {
                                                            return suspended
                                                        }
                                                    }
                                                    1 -> {
                                                        logMessage = extra as StringBuilder
                                                        logger = scope as EventLogger
                                                        guestTask = target as AsyncResult
                                                        identityTask = owner as AsyncResult
                                                        profileTask = state as AsyncResult
                                                        ResultCheck.ensureSuccess(result)
                                                        externalIds = result
                                                    }
                                                    // Label 2 resumes with the guest UUID after the log
                                                    // message has already been built, so it jumps
                                                    // straight to the debug log.
                                                    2 -> {
                                                        logMessage = extra as StringBuilder
                                                        logger = scope as EventLogger
                                                        guestTask = target as AsyncResult
                                                        identityTask = owner as AsyncResult
                                                        profileTask = state as AsyncResult
                                                        ResultCheck.ensureSuccess(result)
                                                        guestUuid = result
                                                        return@guestUuidLoaded
                                                    }
                                                    3 -> {
                                                        nameSignal = scope as SharedSignal
                                                        guestTask = target as AsyncResult
                                                        profileTask = state as AsyncResult
                                                        ResultCheck.ensureSuccess(result)
                                                        identityOutcome = result
                                                        return@identityLoaded
                                                    }
                                                    4 -> {
                                                        guestTask = target as AsyncResult
                                                        profileTask = state as AsyncResult
                                                        ResultCheck.ensureSuccess(result)
                                                        return@nameSent
                                                    }
                                                    5 -> {
                                                        guestTask = target as AsyncResult
                                                        profileTask = state as AsyncResult
                                                        ResultCheck.ensureSuccess(result)
                                                        identityFlag = result
                                                        return@flagLoaded
                                                    }
                                                    6 -> {
                                                        guestSignal = extra as SharedSignal
                                                        profileTask = state as AsyncResult
                                                        ResultCheck.ensureSuccess(result)
                                                        guestId = result
                                                        return@guestLoaded
                                                    }
                                                    7 -> {
                                                        profileTask = state as AsyncResult
                                                        ResultCheck.ensureSuccess(result)
                                                        return@refresh
                                                    }
                                                    8 -> {
                                                        profileTask = state as AsyncResult
                                                        ResultCheck.ensureSuccess(result)
                                                        return@refreshDone
                                                    }
                                                    9 -> {
                                                        profileTask = state as AsyncResult
                                                        ResultCheck.ensureSuccess(result)
                                                        profileName = result
                                                        return@awaitProfile
                                                    }
                                                    10, 11 -> {
                                                        ResultCheck.ensureSuccess(result)
                                                        return Unit
                                                    }
                                                    else -> {
                                                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                                                        return null
                                                    }
                                                }
                                                // The message is built in steps around the await: it
                                                // starts as the prefix, gets the external ids and
                                                // the separator, and the guest UUID is added after
                                                // the next await.
                                                logMessage.append(externalIds)
                                                logMessage.append(" and guest UUID: ")
                                                source = taskScope
                                                state = profileTask
                                                owner = identityTask
                                                target = guestTask
                                                scope = logger
                                                extra = logMessage
                                                label = 2
                                                // The scope, tasks, logger and builder are saved
                                                // again because label 2 reads all of them back.
                                                guestUuid = guestTask.await(this)
                                                if (guestUuid === suspended) {
                                                    return suspended
                                                }
                                            }
                                            // A null UUID is appended as the text null by
                                            // StringBuilder.
                                            logger.debug(logMessage.append(guestUuid as String?).toString())
                                            // nameSignal is stored in scope so that label 3 can
                                            // send to it after the identity await resumes.
                                            nameSignal = viewModel.nameSignal
                                            source = taskScope
                                            state = profileTask
                                            owner = null
                                            target = guestTask
                                            scope = nameSignal
                                            extra = null
                                            label = 3
                                            identityOutcome = identityTask.await(this)
                                            if (identityOutcome === suspended) {
                                                return suspended
                                            }
                                        }
                                        var displayName = ""
                                        // A failed outcome, a null identity or a null name all
                                        // give an empty display name, so the signal always
                                        // receives a string.
                                        val identity = (identityOutcome as Outcome).valueOrNull() as Identity?
                                        if (identity != null) {
                                            val name = identity.name
                                            if (name != null) {
                                                displayName = name
                                            }
                                        }
                                        source = taskScope
                                        state = profileTask
                                        owner = null
                                        target = guestTask
                                        scope = null
                                        label = 4
                                        // owner, which holds the identity task, is cleared before
                                        // these awaits, since no later step reads it.
                                        if (nameSignal.send(this, displayName) === suspended) {
                                            return suspended
                                        }
                                    }
                                    // The flag lookup starts only after the name has been sent;
                                    // the receiver scope is dropped from source from here on
                                    // because no later step launches with it.
                                    val flagTask = TaskRunner.async(taskScope!!, null, IdentityQueryTask(viewModel, null, 2), 3)
                                    source = null
                                    state = profileTask
                                    owner = null
                                    target = guestTask
                                    scope = null
                                    label = 5
                                    identityFlag = flagTask.awaitValue(this)
                                    if (identityFlag === suspended) {
                                        return suspended
                                    }
                                }
                                // A true flag skips the guest-id await and send and goes straight
                                // to firing the refresh signal.
                                if (identityFlag as Boolean) {
                                    return@refresh
                                }
                                // The guest signal is kept in extra so label 6 can send the
                                // awaited id to it.
                                guestSignal = viewModel.guestSignal
                                source = null
                                state = profileTask
                                owner = null
                                target = null
                                scope = null
                                extra = guestSignal
                                label = 6
                                guestId = guestTask.await(this)
                                if (guestId === suspended) {
                                    return suspended
                                }
                            }
                            // Every field except state, which still holds profileTask, is cleared.
                            // That is the only task the later steps await.
                            source = null
                            state = profileTask
                            owner = null
                            target = null
                            scope = null
                            extra = null
                            label = 7
                            if (guestSignal.send(this, guestId) === suspended) {
                                return suspended
                            }
                        }
                        // Fired whether or not the guest id was sent.
                        val refreshSignal = viewModel.refreshSignal
                        source = null
                        state = profileTask
                        owner = null
                        target = null
                        scope = null
                        label = 8
                        if (refreshSignal.fire(this) === suspended) {
                            return suspended
                        }
                    }
                    source = null
                    state = profileTask
                    owner = null
                    target = null
                    scope = null
                    label = 9
                    // The profile task started at label 0 may have finished long before; awaiting
                    // it here only collects its value.
                    profileName = profileTask.await(this)
                    if (profileName === suspended) {
                        return suspended
                    }
                }
                val profile = profileName as CharSequence?
                if (profile != null && profile.length != 0) {
                    // A profile name of length 0 or null takes the else path. For example, an
                    // empty string sends DoneEvent rather than running FinishTask.
                    source = null
                    state = null
                    owner = null
                    target = null
                    scope = null
                    label = 10
                    val finished = ScopeRunner.runScoped(FinishTask(profileTask, viewModel, null), this)
                    if (finished === suspended) {
                        return suspended
                    }
                } else {
                    // The ui state is updated without suspending before the event is sent, so it
                    // is already applied when DoneEvent arrives.
                    val uiState = viewModel.uiState
                    val update = StateUpdate(6)
                    uiState.update(null, update)
                    val events = viewModel.events
                    source = null
                    state = null
                    owner = null
                    target = null
                    scope = null
                    label = 11
                    if (events.send(this, DoneEvent.INSTANCE) === suspended) {
                        return suspended
                    }
                }
                // Labels 10 and 11 return Unit directly when the last call suspends.
                return Unit
            }
            // Sets each timer to the time left until its deadline and shows a flag while that time
            // is positive. Then, after each 1000 ms sleep, it takes 1000 from both timers. Label 1
            // resumes after a sleep and label 2 after tracking. The body has no exit, so it ends
            // only by cancellation or failure.
            5 -> {
                val secondVisible = target as ObservableState
                val firstVisible = owner as ObservableState
                val offerWindow = scope as OfferWindow
                val secondTimer = extra as TimerState
                val firstTimer = state as TimerState
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                run firstTick@{
                    when (label.toInt()) {
                        0 -> {
                            ResultCheck.ensureSuccess(result)
                            // Remaining time is the deadline in milliseconds minus the current
                            // time, so a past deadline gives a negative value and a hidden flag.
                            firstTimer.setMillis(TimeConvert.toMillis(offerWindow.firstDeadline) - Date().time)
                            secondTimer.setMillis(TimeConvert.toMillis(offerWindow.secondDeadline) - Date().time)
                            // Example: a deadline 2500 ms away starts at 2500 and is visible. It
                            // becomes 1500 and then 500, and at the third tick it reaches -500 and
                            // the flag goes false.
                            firstVisible.setValue(firstTimer.millis() > 0L)
                            secondVisible.setValue(secondTimer.millis() > 0L)
                        }
                        1 -> {
                            ResultCheck.ensureSuccess(result)
                            return@firstTick
                        }
                        // After a tracking call resumes, control falls through to set label 1 and
                        // sleep, and so continues the countdown.
                        2 -> ResultCheck.ensureSuccess(result)
                        else -> {
                            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // The first sleep happens before any decrement, so the first tick lands one
                    // second after the start.
                    label = 1
                    if (Delays.sleep(1000L, this) === suspended) {
                        return suspended
                    }
                }
                // Count both timers down once a second and report when either one runs out.
                do {
                    // Timers keep counting below zero, since nothing stops them.
                    firstTimer.setMillis(firstTimer.millis() - 1000L)
                    secondTimer.setMillis(secondTimer.millis() - 1000L)
                    // Tracking fires when a visibility flag no longer matches whether its timer
                    // has time left. Both flags are then set to match their timers.
                    if ((firstVisible.getValue() as Boolean) != firstTimer.millis() > 0L ||
                        (secondVisible.getValue() as Boolean) != secondTimer.millis() > 0L
                    ) {
                        firstVisible.setValue(firstTimer.millis() > 0L)
                        secondVisible.setValue(secondTimer.millis() > 0L)
                        val tracker = source as Tracker
                        val eventName = payload as String?
                        label = 2
                        // Tracking fires at most once per tick, even if both flags changed in that
                        // tick. If it suspends, the loop breaks with label 2 set.
                        if (tracker.track(eventName, this) === suspended) {
                            break
                        }
                    }
                    // Label 1 is restored before the sleep, so a suspended sleep resumes at the
                    // label 1 branch and goes straight to the next decrement.
                    label = 1
                } while (Delays.sleep(1000L, this) !== suspended)
                // Reached only when a sleep or tracking call has suspended; the loop condition
                // stops only on suspension.
                return suspended
            }
            else -> {
                // Registers the observer on the uri and creates an iterator over the signal
                // channel, then emits the global animator_duration_scale each time the iterator
                // yields. When the channel ends or any step throws, the observer is unregistered.
                // Label 1 resumes after hasNext and label 2 after emit.
                val observer = extra as SettingsObserver
                val resolver = target as ContentResolver
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = label.toInt()
                val iterator: SignalIterator
                val collector: ValueCollector
                if (step == 0) {
                    ResultCheck.ensureSuccess(result)
                    collector = owner as ValueCollector
                    // The false argument limits notifications to this uri and not its descendants.
                    resolver.registerContentObserver(scope as Uri, false, observer)
                    // If making the iterator throws, the observer just registered is removed
                    // before the error is rethrown.
                    iterator = try {
                        SignalIterator(source as SignalChannel)
                    } catch (failure: Throwable) {
                        resolver.unregisterContentObserver(observer)
                        throw failure
                    }
                } else if (step == 1 || step == 2) {
                    iterator = state as SignalIterator
                    collector = owner as ValueCollector
                } else {
                    StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    var hasNext: Any?
                    if (step == 1) {
                        ResultCheck.ensureSuccess(result)
                        hasNext = result
                    } else {
                        if (step == 2) {
                            ResultCheck.ensureSuccess(result)
                        }
                        owner = collector
                        state = iterator
                        label = 1
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    // Emit the current animator duration scale on every settings change.
                    while (hasNext as Boolean) {
                        // The channel element is consumed but not read, and each one just triggers
                        // a fresh read of the setting.
                        iterator.next()
                        val context = payload as Context
                        // Reads the current setting on each change. It falls back to 1.0 when the
                        // setting is absent.
                        val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                        owner = collector
                        state = iterator
                        label = 2
                        // Collector and iterator are saved before the emit because a suspended
                        // emit resumes at label 2 without these locals.
                        if (collector.emit(scale, this) === suspended) {
                            return suspended
                        }
                        owner = collector
                        state = iterator
                        label = 1
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (failure: Throwable) {
                    // Any failure from hasNext, next, the read or the emit unregisters the
                    // observer before rethrowing.
                    resolver.unregisterContentObserver(observer)
                    throw failure
                }
                // Reached when hasNext reports false; the observer is removed before the stream
                // completes.
                resolver.unregisterContentObserver(observer)
                return Unit
            }
        }
    }
}
