/*
 * Runs one of seven suspendable tasks, chosen by the kind byte fixed at construction. The tasks
 * are: combining each received value with a held one and emitting it; saving a remote fan user
 * locally; loading and syncing two favourite teams; running a block as the only active mutation
 * under a mutex; building an image fetch result from a disk snapshot or the network body; running
 * recomposition with failure reporting; and tracking game screens before collecting game updates.
 * Each constructor puts its inputs into captured and the five slots first to fifth. create copies
 * them into a fresh instance, invoke starts that instance with Unit, and invokeSuspend runs the
 * branch for kind. Before each suspending call a branch saves the locals it still needs into the
 * slots and sets label, then reads them back from the matching case when it resumes.
 */
package unnamed

import android.content.Context
import es.zenvivex.data.api.dto.dsp.fan.FanUserDto
import es.zenvivex.data.api.dto.dsp.teams.TeamDspDto
import es.zenvivex.data.api.dto.team.TeamDto
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

    /**
     * The private primary constructor takes kind, which selects the branch in both create and
     * invokeSuspend. captured holds one input specific to that branch, and 2 is passed to
     * CoroutineLambda to match the two-parameter invoke.
     */
    class ProfileSyncCoroutine private constructor(
        val kind: Byte,
        val captured: Any?,
        completion: CoroutineContinuation?,
    ) : CoroutineLambda(2, completion), (Any?, Any?) -> Any? {
        /**
         * Marks where the current branch resumes, with 0 meaning it has not started yet. Any value
         * that a branch has no case for makes it throw "call to 'resume' before 'invoke' with
         * coroutine".
         */
        var label: Byte = 0
        /**
         * The five slots have no fixed meaning: it depends on kind, and within a branch on label,
         * because the same slot holds different locals at different suspension points. For
         * example, in kind 2 fourth holds the first-team ref at label 2 and the second-team ref at
         * label 4.
         */
        var first: Any? = null
        var second: Any? = null
        var third: Any? = null
        var fourth: Any? = null
        var fifth: Any? = null

        /**
         * Constructor for kind 6. viewState becomes captured and the other five inputs fill first
         * to fifth in order. Any kind other than 0 to 5 reaches the else branches of create and
         * invokeSuspend.
         */
        constructor(
            session: SessionManager,
            repository: GameRepository,
            scope: TaskScope,
            navigator: NavigationHost,
            context: Context,
            viewState: ViewStateHolder,
            completion: CoroutineContinuation?,
        ) : this(6, viewState, completion) {
            first = session
            second = repository
            third = scope
            fourth = navigator
            fifth = context
        }

        /**
         * Constructor for kind 5. The host scope becomes captured so that a recomposition failure
         * can cancel it. first is left empty, because the branch uses it to keep the failure
         * across its report step.
         */
        constructor(
            host: ComposeHost,
            handler: RecompositionErrorHandler,
            context: Context,
            runner: RecompositionRunner,
            scope: HostScope,
            completion: CoroutineContinuation?,
        ) : this(5, scope, completion) {
            second = host
            third = handler
            fourth = context
            fifth = runner
        }

        /**
         * Constructor shared by kinds 1 and 2, which differ only in the kind passed in. The
         * TaskScope both branches need is not an argument here; it arrives later through create's
         * value and is stored in fifth.
         */
        constructor(repository: TeamSyncJob, completion: CoroutineContinuation?, kind: Byte) : this(kind, repository, completion)

        /**
         * Constructor for kind 3. The block is captured and the holder goes to fourth; the scope
         * comes in through create and is stored in third.
         */
        constructor(holder: MutexHolder, block: (Any?) -> Any?, completion: CoroutineContinuation?) : this(3, block, completion) {
            fourth = holder
        }

        /**
         * Constructor for kind 0. The job is captured and is used only to build the abort
         * exception. The launcher goes to third and the collector to second, which are the slots
         * branch 0 reads at label 0.
         */
        constructor(
            launcher: Launcher,
            collector: ValueCollector,
            transform: PairTransform,
            value: Any?,
            job: CollectJob,
            completion: CoroutineContinuation?,
        ) : this(0, job, completion) {
            third = launcher
            second = collector
            fourth = transform
            fifth = value
        }

        /**
         * Constructor for kind 4. The request is captured but the branch never reads it. The
         * NetworkResponse the branch uses in fifth is put there by create from its value argument.
         */
        constructor(
            snapshotRef: ValueRef,
            fetcher: NetworkImageFetcher,
            cacheResponseRef: ValueRef,
            request: NetworkRequest,
            completion: CoroutineContinuation?,
        ) : this(4, request, completion) {
            second = snapshotRef
            third = fetcher
            fourth = cacheResponseRef
        }

        /**
         * Builds a fresh instance with the same inputs and the given completion, so every start
         * begins at label 0 with empty spill slots. Kinds 1, 2 and 4 store value in fifth and kind
         * 3 stores it in third, while kinds 0, 5 and 6 ignore value.
         */
        override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
            return when (kind) {
                0.toByte() -> ProfileSyncCoroutine(third as Launcher, second as ValueCollector, fourth as PairTransform, fifth, captured as CollectJob, completion)
                1.toByte() ->
                    ProfileSyncCoroutine(captured as TeamSyncJob, completion, 1)
                        .apply { fifth = value }

                2.toByte() -> ProfileSyncCoroutine(captured as TeamSyncJob, completion, 2).also { it.fifth = value }
                3.toByte() -> ProfileSyncCoroutine(fourth as MutexHolder, captured as (Any?) -> Any?, completion).also { it.third = value }
                4.toByte() -> ProfileSyncCoroutine(second as ValueRef, third as NetworkImageFetcher, fourth as ValueRef, captured as NetworkRequest, completion).also { it.fifth = value }
                5.toByte() -> ProfileSyncCoroutine(second as ComposeHost, third as RecompositionErrorHandler, fourth as Context, fifth as RecompositionRunner, captured as HostScope, completion)
                else -> ProfileSyncCoroutine(first as SessionManager, second as GameRepository, third as TaskScope, fourth as NavigationHost, fifth as Context, captured as ViewStateHolder, completion)
            }
        }

        /**
         * p1 becomes create's start value and p2 must be a CoroutineContinuation. The new instance
         * runs at once with Unit, so the call returns either the branch's result or
         * COROUTINE_SUSPENDED.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? =
            (create(p1, p2 as CoroutineContinuation) as ProfileSyncCoroutine).invokeSuspend(Unit)

        /**
         * Every branch calls throwOnFailure on result first in each state. A resume that carries
         * an exception is therefore rethrown at the suspension point it belongs to.
         */
        override fun invokeSuspend(result: Any?): Any? {
            when (kind) {
                // Receives the next value, combines it with the held one and emits the result.
                0.toByte() -> {
                    val suspended = CoroutineState.COROUTINE_SUSPENDED
                    val collector: ValueCollector
                    val combined: Any?
                    when (label) {
                        // Labels 0 and 1 share the code after the receive. Label 0 asks the
                        // launcher for a result, and label 1 takes it from the ChannelResultBox it
                        // was resumed with.
                        0.toByte(), 1.toByte() -> {
                            val received: Any?
                            if (label == 0.toByte()) {
                                ResultUtils.throwOnFailure(result)
                                val launcher = third as Launcher
                                // label is set before receiveResult, so a receive that suspends
                                // resumes in case 1 and not at the start.
                                label = 1
                                received = launcher.receiveResult(this)
                                if (received === suspended) return suspended
                            } else {
                                ResultUtils.throwOnFailure(result)
                                received = (result as ChannelResultBox).holder
                            }
                            val job = captured as CollectJob
                            // A FailedResult ends the run. A ClosedResult with a cause throws that
                            // cause; any other failure, or a close with no cause, throws
                            // FlowAbortedException for the captured job.
                            if (received is FailedResult) {
                                throw (received as? ClosedResult)?.cause ?: FlowAbortedException(job)
                            }
                            collector = second as ValueCollector
                            val transform = fourth as PairTransform
                            val value = fifth
                            // NullSymbol.VALUE marks a null element, so it is turned back into
                            // null before the transform sees it.
                            val other = if (received === NullSymbol.VALUE) null else received
                            // The collector is saved in first because the transform may suspend,
                            // and case 2 must get the collector back from there.
                            first = collector
                            label = 2
                            // The held value in fifth is passed as the first argument and the
                            // received value as the second.
                            combined = transform.invoke(value, other, this)
                            if (combined === suspended) return suspended
                        }

                        // This case resumes after a suspended transform, whose result arrives as
                        // combined.
                        2.toByte() -> {
                            collector = first as ValueCollector
                            ResultUtils.throwOnFailure(result)
                            combined = result
                        }

                        // Label 3 resumes after emit; the emission is finished, so the run ends
                        // with Unit.
                        3.toByte() -> {
                            ResultUtils.throwOnFailure(result)
                            return Unit
                        }

                        else -> {
                            StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // first is cleared before emitting, because no later case reads the collector
                    // again.
                    first = null
                    label = 3
                    if (collector.emit(combined, this) === suspended) return suspended
                    return Unit
                }

                // Stores the remote fan user locally (insert or update) and returns it as a domain model.
                1.toByte() -> {
                    val repository = captured as TeamSyncJob
                    // dao starts as the repository's userDao. On resume it is reloaded from third
                    // or fourth, where it was saved before an await.
                    var dao = repository.userDao
                    val suspended = CoroutineState.COROUTINE_SUSPENDED
                    var userDto: Any? = null
                    // The nested named runs act as jump targets. Each resume case returns from the
                    // run that ends where its suspension point left off, so the code after that
                    // run continues the sequence. The order is: join the sync task (label 1), read
                    // the stored user (2), await the remote DTO (3), await again and insert (6, 7)
                    // or update (4, 5), then await once more (8) and map.
                    run fetchUser@{
                        lateinit var deferred: DeferredValue
                        run stored@{
                            var insertDto: Any? = null
                            run insertUser@{
                                var updateDto: Any? = null
                                run updateUser@{
                                    var local: FanUserEntity? = null
                                    var remoteDto: Any? = null
                                    run compare@{
                                        var localUser: Any? = null
                                        run loadLocal@{
                                            when (label) {
                                                0.toByte() -> {
                                                    ResultUtils.throwOnFailure(result)
                                                    // Starts a FanSyncTask with 0 as its last argument
                                                    // in the scope passed through create. The returned
                                                    // DeferredValue is awaited at each later step that
                                                    // needs the remote DTO.
                                                    val task = Builders.startAsync(fifth as TaskScope, null, FanSyncTask(repository, null, 0), 3)
                                                    deferred = task
                                                    // The scope is not needed after the start, so fifth
                                                    // is cleared. first keeps the deferred for every
                                                    // later resume except the last.
                                                    fifth = null
                                                    first = deferred
                                                    second = null
                                                    label = 1
                                                    // Joining makes the task finish before the stored
                                                    // user is read.
                                                    if (task.join(this) === suspended) return suspended
                                                }

                                                // After the join, control falls through to the
                                                // getUser call that follows the when.
                                                1.toByte() -> {
                                                    deferred = first as DeferredValue
                                                    ResultUtils.throwOnFailure(result)
                                                }

                                                2.toByte() -> {
                                                    deferred = first as DeferredValue
                                                    ResultUtils.throwOnFailure(result)
                                                    localUser = result
                                                    return@loadLocal
                                                }

                                                3.toByte() -> {
                                                    local = second as FanUserEntity?
                                                    deferred = first as DeferredValue
                                                    ResultUtils.throwOnFailure(result)
                                                    remoteDto = result
                                                    return@compare
                                                }

                                                4.toByte() -> {
                                                    dao = fourth as FanUserDao
                                                    deferred = first as DeferredValue
                                                    ResultUtils.throwOnFailure(result)
                                                    updateDto = result
                                                    return@updateUser
                                                }

                                                // Labels 5 (after update) and 7 (after insert) both
                                                // continue at the final await.
                                                5.toByte(), 7.toByte() -> {
                                                    deferred = first as DeferredValue
                                                    ResultUtils.throwOnFailure(result)
                                                    return@stored
                                                }

                                                6.toByte() -> {
                                                    dao = third as FanUserDao
                                                    deferred = first as DeferredValue
                                                    ResultUtils.throwOnFailure(result)
                                                    insertDto = result
                                                    return@insertUser
                                                }

                                                8.toByte() -> {
                                                    ResultUtils.throwOnFailure(result)
                                                    userDto = result
                                                    return@fetchUser
                                                }

                                                else -> {
                                                    StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                                                    return null
                                                }
                                            }
                                            // Step shared after the join: reads the stored user,
                                            // which may be null.
                                            fifth = null
                                            first = deferred
                                            second = null
                                            label = 2
                                            localUser = dao.getUser(this)
                                            if (localUser === suspended) return suspended
                                        }
                                        // local is saved in second across the await, so the code
                                        // after case 3 can still choose between insert and update.
                                        local = localUser as FanUserEntity?
                                        fifth = null
                                        first = deferred
                                        second = local
                                        label = 3
                                        remoteDto = deferred.await(this)
                                        if (remoteDto === suspended) return suspended
                                    }
                                    FanUserMappers.toEntity(remoteDto as FanUserDto)
                                    // When there is no stored user, the remote user is inserted;
                                    // otherwise it is written over the stored one with update.
                                    if (local == null) {
                                        fifth = null
                                        first = deferred
                                        second = null
                                        // The dao is saved in third on the insert path and in
                                        // fourth on the update path, matching where cases 6 and 4
                                        // read it back.
                                        third = dao
                                        label = 6
                                        insertDto = deferred.await(this)
                                        if (insertDto === suspended) return suspended
                                        return@insertUser
                                    }
                                    fifth = null
                                    first = deferred
                                    second = null
                                    third = null
                                    fourth = dao
                                    label = 4
                                    updateDto = deferred.await(this)
                                    if (updateDto === suspended) return suspended
                                }
                                // The DTO from the await at label 4 is mapped to an entity and
                                // passed to update.
                                val updated = FanUserMappers.toEntity(updateDto as FanUserDto)
                                fifth = null
                                first = deferred
                                second = null
                                third = null
                                fourth = null
                                label = 5
                                if (dao.update(updated, this) === suspended) return suspended
                                return@stored
                            }
                            // The DTO from the await at label 6 is mapped to an entity and
                            // inserted.
                            val inserted = FanUserMappers.toEntity(insertDto as FanUserDto)
                            fifth = null
                            first = deferred
                            second = null
                            third = null
                            label = 7
                            if (dao.insert(inserted, this) === suspended) return suspended
                        }
                        // Every slot is cleared before the final await, because the code after it
                        // needs only the DTO, and case 8 does not reload the deferred.
                        fifth = null
                        first = null
                        second = null
                        third = null
                        label = 8
                        userDto = deferred.await(this)
                        if (userDto === suspended) return suspended
                    }
                    // The returned model is built from the awaited DTO, not from the stored
                    // entity. A null gender code becomes 0 before Gender.fromCode.
                    val dto = userDto as FanUserDto
                    return FanUser(
                        dto.uuid,
                        dto.email,
                        Gender.fromCode(dto.gender ?: 0),
                        dto.name,
                        dto.surname,
                        dto.lastname,
                        dto.birthdate,
                        dto.phone,
                        dto.address,
                        dto.zip,
                        dto.city,
                        dto.province,
                        dto.provinceCode,
                        dto.country,
                        dto.registrationDate,
                        dto.avatar,
                        dto.noSendDataToThirds,
                        dto.alias,
                        dto.language,
                    )
                }

                // Loads the favourite teams with order 1 and 2 and syncs each one that has a positive id.
                2.toByte() -> {
                    val repository = captured as TeamSyncJob
                    val teamSource = repository.teamSource
                    // The scope from create is read once into a local and written back into fifth
                    // before each suspension whose later steps still start a task.
                    val scope = fifth
                    val suspended = CoroutineState.COROUTINE_SUSPENDED
                    lateinit var firstTeam: ValueRef
                    lateinit var secondTeam: ValueRef
                    lateinit var secondTarget: ValueRef
                    var secondDto: Any? = null
                    run saveSecond@{
                        lateinit var teams: List<TeamDspDto>
                        run findSecond@{
                            lateinit var firstTarget: ValueRef
                            var firstDto: Any? = null
                            run saveFirst@{
                                val loaded: Any?
                                when (label) {
                                    0.toByte() -> {
                                        ResultUtils.throwOnFailure(result)
                                        // Both refs start at 0 and receive the mapped team models.
                                        // The result is firstTeam.value, which stays 0 when there
                                        // is no valid first favourite.
                                        firstTeam = ValueRef(0)
                                        secondTeam = ValueRef(0)
                                        val favoriteTeams = repository.favoriteTeamsSource
                                        fifth = scope
                                        first = firstTeam
                                        second = secondTeam
                                        label = 1
                                        loaded = favoriteTeams.getTeams(this)
                                        if (loaded === suspended) return suspended
                                    }

                                    // Resumes after getTeams; the loaded list is handled by the
                                    // code after the when.
                                    1.toByte() -> {
                                        secondTeam = second as ValueRef
                                        firstTeam = first as ValueRef
                                        ResultUtils.throwOnFailure(result)
                                        loaded = result
                                    }

                                    // Resumes after fetching the first team. fourth held firstTeam
                                    // and first held the ref the mapped team is written to, which
                                    // is the same object.
                                    2.toByte() -> {
                                        firstTeam = fourth as ValueRef
                                        teams = third as List<TeamDspDto>
                                        secondTeam = second as ValueRef
                                        firstTarget = first as ValueRef
                                        ResultUtils.throwOnFailure(result)
                                        firstDto = result
                                        return@saveFirst
                                    }

                                    // Resumes after the first team's sync has been joined, and
                                    // continues with the second favourite.
                                    3.toByte() -> {
                                        teams = third as List<TeamDspDto>
                                        secondTeam = second as ValueRef
                                        firstTeam = first as ValueRef
                                        ResultUtils.throwOnFailure(result)
                                        return@findSecond
                                    }

                                    // Resumes after fetching the second team and goes on to map
                                    // and sync it.
                                    4.toByte() -> {
                                        secondTeam = fourth as ValueRef
                                        secondTarget = second as ValueRef
                                        firstTeam = first as ValueRef
                                        ResultUtils.throwOnFailure(result)
                                        secondDto = result
                                        return@saveSecond
                                    }

                                    // Labels 5 and 6 follow the last join on either path, and both
                                    // return the first team's value.
                                    5.toByte(), 6.toByte() -> {
                                        firstTeam = first as ValueRef
                                        ResultUtils.throwOnFailure(result)
                                        return firstTeam.value
                                    }

                                    else -> {
                                        StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                }
                                teams = loaded as List<TeamDspDto>
                                // The team with order 1 is the first favourite. A missing team or
                                // a null id gives 0, and any id of 0 or below skips to the second
                                // favourite, leaving firstTeam at 0.
                                val favorite = teams.firstOrNull { it.order == 1 }
                                val favoriteId = favorite?.id?.toInt() ?: 0
                                if (favoriteId <= 0) return@findSecond
                                val firstMatch = teams.firstOrNull { it.order == 1 }
                                if (firstMatch == null) {
                                    CollectionErrors.throwNoSuchElement("Collection contains no element matching the predicate.")
                                    return null
                                }
                                val teamId = firstMatch.id.toString()
                                fifth = scope
                                first = firstTeam
                                second = secondTeam
                                third = teams
                                fourth = firstTeam
                                label = 2
                                firstDto = teamSource.getTeam(teamId, this)
                                if (firstDto === suspended) return suspended
                                firstTarget = firstTeam
                            }
                            // The fetched DTO is mapped and stored in the ref before the
                            // TeamSyncTask that receives that ref is started, with 0 as its last
                            // argument, and joined.
                            firstTeam.value = TeamMapper.toModel(firstDto as TeamDto)
                            val firstSync = Builders.startAsync(scope as TaskScope, null, TeamSyncTask(repository, firstTarget, null, 0), 3)
                            fifth = scope
                            first = firstTarget
                            second = secondTeam
                            third = teams
                            fourth = null
                            label = 3
                            if (firstSync.join(this) === suspended) return suspended
                            firstTeam = firstTarget
                        }
                        // The same rule applies to order 2: no team, a null id, or an id of 0 or
                        // below counts as no second favourite.
                        val secondFavorite = teams.firstOrNull { it.order == 2 }
                        var secondId = 0
                        if (secondFavorite != null) {
                            val id = secondFavorite.id
                            if (id != null) {
                                secondId = id.toInt()
                            }
                        }
                        // Without a second favourite, a FanSyncTask with 1 as its last argument is
                        // joined instead. For example, with order 1 id 7 and order 2 id null, team
                        // 7 is fetched and synced, then this task runs, and team 7's model is
                        // returned.
                        if (secondId <= 0) {
                            val fanSync = Builders.startAsync(scope as TaskScope, null, FanSyncTask(repository, null, 1), 3)
                            fifth = null
                            first = firstTeam
                            second = null
                            third = null
                            label = 6
                            if (fanSync.join(this) === suspended) return suspended
                            return firstTeam.value
                        }
                        val secondMatch = teams.firstOrNull { it.order == 2 }
                        if (secondMatch == null) {
                            CollectionErrors.throwNoSuchElement("Collection contains no element matching the predicate.")
                            return null
                        }
                        val teamId = secondMatch.id.toString()
                        fifth = scope
                        first = firstTeam
                        second = secondTeam
                        third = null
                        fourth = secondTeam
                        label = 4
                        secondDto = teamSource.getTeam(teamId, this)
                        if (secondDto === suspended) return suspended
                        secondTarget = secondTeam
                    }
                    // Follows the first-team path, except that TeamSyncTask gets the second ref
                    // and 1 as its last argument. The result is still the first team's value.
                    secondTeam.value = TeamMapper.toModel(secondDto as TeamDto)
                    val secondSync = Builders.startAsync(scope as TaskScope, null, TeamSyncTask(repository, secondTarget, null, 1), 3)
                    fifth = null
                    first = firstTeam
                    second = null
                    third = null
                    fourth = null
                    label = 5
                    if (secondSync.join(this) === suspended) return suspended
                    return firstTeam.value
                }

                // Runs the block as the only active mutation, interrupting the previous one, under the mutex.
                3.toByte() -> {
                    // A new entry for the caller's job replaces holder.currentMutator by
                    // compare-and-set, and the job of the replaced entry is cancelled. The mutex
                    // is then locked and the block run. The entry is cleared and the mutex
                    // unlocked on success and on failure.
                    var holder = fourth as MutexHolder
                    val suspended = CoroutineState.COROUTINE_SUSPENDED
                    // state keeps the label as it was on entry, because label is overwritten
                    // before the next suspension.
                    val state = label
                    lateinit var lock: Unlockable
                    lateinit var entry: MutationEntry
                    var outcome: Any? = null
                    run completed@{
                        lateinit var failure: Throwable
                        run failed@{
                            lateinit var block: (Any?) -> Any?
                            if (state == 0.toByte()) {
                                ResultUtils.throwOnFailure(result)
                                val scope = third as TaskScope
                                // The scope's context must hold a job, or the !! throws. That job
                                // is the one a later mutation cancels when it takes over.
                                val element: CoroutineContext.Element = scope.currentContext().get(JobKeyHolder.KEY)!!
                                val job = element as ContextJob
                                entry = MutationEntry(job)
                                val current = holder.currentMutator
                                acquire@ while (true) {
                                    val previous = current.get() as MutationEntry?
                                    if (previous != null) {
                                        val priority = MutationPriority.Default
                                        if (priority.compareTo(priority) < 0) {
                                            throw CancellationException("Current mutation had a higher priority")
                                        }
                                    }
                                    // The inner loop retries the compare-and-set only while the
                                    // current entry is still the one that was read. If another
                                    // mutation changed it, the outer loop reads the new entry and
                                    // starts again.
                                    do {
                                        if (current.compareAndSet(previous, entry)) {
                                            if (previous != null) {
                                                // The replaced mutation's job is cancelled with
                                                // MutationInterruptedException before this one waits
                                                // for the mutex, so the replaced mutation can stop
                                                // while holding it.
                                                previous.job.cancel(MutationInterruptedException("Mutation interrupted"))
                                            }
                                            val mutex = holder.mutex
                                            block = captured as (Any?) -> Any?
                                            third = entry
                                            first = mutex
                                            fifth = block
                                            second = holder
                                            label = 1
                                            // Suspends until the mutex is acquired, and resumes in
                                            // state 1.
                                            if (mutex.lock(this) === suspended) return suspended
                                            lock = mutex
                                            break@acquire
                                        }
                                    } while (current.get() === previous)
                                }
                            } else {
                                if (state != 1.toByte()) {
                                    // State 2 resumes after a suspended block. A failed result is
                                    // caught here so it goes through the same cleanup as a failure
                                    // thrown at once.
                                    if (state == 2.toByte()) {
                                        holder = fifth as MutexHolder
                                        lock = first as Unlockable
                                        entry = third as MutationEntry
                                        try {
                                            ResultUtils.throwOnFailure(result)
                                            outcome = result
                                            return@completed
                                        } catch (e: Throwable) {
                                            failure = e
                                            return@failed
                                        }
                                    }
                                    StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                // State 1 reads back what was saved before locking, then runs the
                                // block.
                                holder = second as MutexHolder
                                block = fifth as (Any?) -> Any?
                                lock = first as Unlockable
                                entry = third as MutationEntry
                                ResultUtils.throwOnFailure(result)
                            }
                            // The block is invoked with this instance as its argument. A throw
                            // before it suspends is caught and sent to the failure cleanup.
                            try {
                                third = entry
                                first = lock
                                // holder moves to fifth, replacing the block, which state 2 does
                                // not need.
                                fifth = holder
                                second = null
                                label = 2
                                outcome = block.invoke(this)
                            } catch (e: Throwable) {
                                failure = e
                                return@failed
                            }
                            if (outcome === suspended) return suspended
                            return@completed
                        }
                        try {
                            val current = holder.currentMutator
                            // Clears currentMutator only while it is still this entry. A newer
                            // mutation that has already replaced it is left in place.
                            while (!current.compareAndSet(entry, null) && current.get() === entry) {
                            }
                            // failure is thrown inside the try, so the catch unlocks the mutex
                            // before rethrowing it.
                            throw failure
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }
                    // On success the same conditional clear runs. The mutex is unlocked after it,
                    // or inside the catch if the clear throws.
                    try {
                        val current = holder.currentMutator
                        do {
                            if (current.compareAndSet(entry, null)) {
                                break
                            }
                        } while (current.get() === entry)
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                    lock.unlock(null)
                    return outcome
                }

                // Builds the fetch result from the disk cache snapshot, or else from the network body.
                4.toByte() -> {
                    // snapshotRef and cacheResponseRef are refs whose values this branch reads and
                    // replaces. fifth holds the network response, stored there by create.
                    val cacheResponseRef = fourth as ValueRef
                    val snapshotRef = second as ValueRef
                    val fetcher = third as NetworkImageFetcher
                    val response = fifth as NetworkResponse
                    val suspended = CoroutineState.COROUTINE_SUSPENDED
                    val state = label
                    var buffer: Any? = null
                    run readBody@{
                        val target: ValueRef
                        val written: Any?
                        if (state != 0.toByte()) {
                            if (state != 1.toByte()) {
                                if (state == 2.toByte()) {
                                    ResultUtils.throwOnFailure(result)
                                    buffer = result
                                    return@readBody
                                }
                                StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            target = first as ValueRef
                            ResultUtils.throwOnFailure(result)
                            written = result
                        } else {
                            ResultUtils.throwOnFailure(result)
                            // The current snapshot and cached response may each be null. Both go
                            // to writeToDiskCache together with the network response.
                            val snapshot = snapshotRef.value as CacheSnapshot?
                            val cacheResponse = cacheResponseRef.value as NetworkResponse?
                            fifth = response
                            first = snapshotRef
                            label = 1
                            written = fetcher.writeToDiskCache(snapshot, cacheResponse, response, this)
                            if (written === suspended) return suspended
                            // The written value replaces the snapshot. When resuming in state 1,
                            // the same ref comes back from first.
                            target = snapshotRef
                        }
                        target.value = written
                        NetworkImageFetcher.afterCacheWrite(response)
                        val snapshot = snapshotRef.value
                        // A non-null snapshot after writing means the result is served from it.
                        // The cache response is rebuilt from the snapshot, and its Content-Type
                        // header, if present, is passed to mimeTypeOf. The origin is still
                        // reported as NETWORK.
                        if (snapshot != null) {
                            cacheResponseRef.value = fetcher.toCacheResponse(snapshot as CacheSnapshot)
                            val source = fetcher.toImageSource(snapshotRef.value as CacheSnapshot)
                            val url = fetcher.url
                            var contentType: String? = null
                            val cachedResponse = cacheResponseRef.value as NetworkResponse?
                            if (cachedResponse != null) {
                                val headers = cachedResponse.headers
                                if (headers != null) {
                                    contentType = headers.contentType()
                                }
                            }
                            val mimeType = NetworkImageFetcher.mimeTypeOf(url, contentType)
                            return FetchedSource(source, mimeType, DataOrigin.NETWORK)
                        }
                        // With no snapshot, the body is read into a buffer; a null body throws
                        // "body == null".
                        val body = response.body
                        if (body == null) {
                            StateErrors.throwIllegalState("body == null")
                            return null
                        }
                        fifth = response
                        first = null
                        label = 2
                        buffer = ResponseBodies.readBuffer(body, this)
                        if (buffer === suspended) return suspended
                    }
                    val data = buffer as DataBuffer
                    // An empty buffer gives null. A non-empty one is wrapped with the fetcher's
                    // file system and typed from the response's own Content-Type header.
                    if (data.size > 0L) {
                        val fileSystem = fetcher.fileSystem()
                        val source = BufferedImageInput(data, fileSystem, null)
                        val mimeType = NetworkImageFetcher.mimeTypeOf(fetcher.url, response.headers.contentType())
                        return FetchedSource(source, mimeType, DataOrigin.NETWORK)
                    }
                    return null
                }

                // Sets the content and runs recomposition; a failure is reported and cancels the host scope.
                5.toByte() -> {
                    // Three outcomes are possible. If recomposition finishes, the run returns
                    // Unit. If it is cancelled, it also returns Unit and nothing is reported. If
                    // it fails, the handler is flagged and told, and the host scope is cancelled
                    // with that failure as the cause.
                    val context = fourth as Context
                    val handler = third as RecompositionErrorHandler
                    val suspended = CoroutineState.COROUTINE_SUSPENDED
                    val state = label
                    run finished@{
                        run cancelled@{
                            lateinit var failure: Throwable
                            run reported@{
                                if (state != 0.toByte()) {
                                    if (state != 1.toByte()) {
                                        if (state == 2.toByte()) {
                                            failure = first as Throwable
                                            ResultUtils.throwOnFailure(result)
                                            return@reported
                                        }
                                        StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                    // State 1 resumes after recomposition. A failed result is
                                    // rethrown here so that the same catches sort it as they sort
                                    // a throw at start.
                                    try {
                                        ResultUtils.throwOnFailure(result)
                                        return@finished
                                    } catch (e: CancellationException) {
                                        return@cancelled
                                    } catch (e: Throwable) {
                                        failure = e
                                    }
                                } else {
                                    // This check sits outside the try, so a failure delivered at
                                    // start propagates and is not reported.
                                    ResultUtils.throwOnFailure(result)
                                    try {
                                        val host = second as ComposeHost
                                        val content = RecoveryContent(context, handler)
                                        host.setContent(ComposableBlock(-650544734, content, true))
                                        val runner = fifth as RecompositionRunner
                                        label = 1
                                        if (runner.runRecomposeAndApplyChanges(this) === suspended) return suspended
                                        return@finished
                                    } catch (e: CancellationException) {
                                        return@cancelled
                                    } catch (e: Throwable) {
                                        failure = e
                                    }
                                }
                                // The failure is saved in first and label set to 2. State 2 only
                                // restores the failure and then continues to the cancel.
                                first = failure
                                label = 2
                                // failed is set before report is called, so it is already true
                                // while the handler reports.
                                handler.failed.set(true)
                                handler.report(context, failure)
                            }
                            // Runs after every reported failure, with a CancellationException that
                            // carries the failure as its cause.
                            ScopeCancellation.cancel(captured as HostScope, CancellationErrors.withCause("Error in recomposition coroutine", failure))
                        }
                    }
                    return Unit
                }

                // Tracks the game screens, then collects the repository's updates.
                else -> {
                    // Label 0 tracks one event with the league, daily games and question screens
                    // and the game type, then refreshes the repository. Label 1 collects
                    // repository.updates with a GameUpdateCollector, and label 2 ends the run with
                    // Unit once collect returns.
                    val repository = second as GameRepository
                    val suspended = CoroutineState.COROUTINE_SUSPENDED
                    val state = label
                    if (state != 0.toByte()) {
                        if (state != 1.toByte()) {
                            if (state == 2.toByte()) {
                                ResultUtils.throwOnFailure(result)
                                return Unit
                            }
                            StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ResultUtils.throwOnFailure(result)
                        val session = first as SessionManager
                        val leagueScreen = ScreenName.MYLEAGUE.toString()
                        val dailyGamesScreen = ScreenName.DAILYGAMES.toString()
                        // Lowercased with Locale.ROOT, so the result does not depend on the device
                        // locale.
                        val gameType = "CHALLENGE".lowercase(Locale.ROOT)
                        val questionScreen = ScreenName.QUESTION.toString()
                        SessionManager.trackEvent(session, TrackingEvent(leagueScreen, dailyGamesScreen, gameType, questionScreen, null, 48), null, 14)
                        label = 1
                        if (repository.refresh(this) === suspended) return suspended
                    }
                    // The inputs are read from the slots only now, after the refresh. This works
                    // because this branch never clears them, so they are still valid across the
                    // suspension.
                    val updates = repository.updates
                    val session = first as SessionManager
                    val scope = third as TaskScope
                    val navigator = fourth as NavigationHost
                    val context = fifth as Context
                    val viewState = captured as ViewStateHolder
                    // The collector gets the session, scope, navigator, context and view state
                    // holder, which are every stored input except the repository.
                    val collector = GameUpdateCollector(session, scope, navigator, context, viewState)
                    label = 2
                    if (updates.collect(collector, this) === suspended) return suspended
                    return Unit
                }
            }
        }
    }
