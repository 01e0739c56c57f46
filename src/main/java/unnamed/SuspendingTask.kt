/*
 * Runs three suspending blocks as one hand-written state machine. The constructor used fixes
 * classId, create copies the captured fields into a fresh instance, invoke starts that instance,
 * and invokeSuspend resumes it at the step stored in label. Block 0 reads a flag from the context,
 * refreshes the list view model and then collects the source's updates. Block 1 loads items from
 * one of two repositories into a list and marks the UI state failed on error. Block 2 clears
 * tables in an immediate transaction, then checkpoints and vacuums the database. Before each
 * suspending call, label and the values needed afterwards are saved, and COROUTINE_SUSPENDED is
 * returned straight up.
 */
package unnamed

import android.content.Context

/**
 * Suspending block shared by three call sites; [classId] picks which one runs and
 * [label] holds the point at which [invokeSuspend] resumes.
 */
class SuspendingTask : SuspendBlock, Function2<Any?, Any?, Any?> {
    /**
     * Holds the step to resume at. It is set before every suspending call, and 0 means not
     * started.
     */
    @JvmField var label: Byte = 0
    /**
     * Fixed by the constructor: 0 for the context/view-model block, 1 for the list-loading block,
     * 2 for the database block.
     */
    @JvmField val classId: Byte
    /**
     * Holds the context in block 0, the view model in block 1 and the connection in block 2.
     */
    @JvmField var value1: Any? = null
    /**
     * Holds the view model in block 0 and block 1 after a failure, and the database host in block
     * 2.
     */
    @JvmField var value2: Any? = null
    /**
     * Holds the captured payload: a flow source, a mutable list or an array of table names.
     */
    @JvmField val value3: Any?
    @JvmField var flag: Boolean = false

    /**
     * Constructor for block 0.
     */
    constructor(context: Context, viewModel: ListViewModel, source: FlowSource, completion: Resumable?) : super(2, completion) {
        classId = 0
        value1 = context
        value2 = viewModel
        value3 = source
    }

    /**
     * For blocks 0 and 1 the incoming value is ignored. Block 2 stores it in value1 as the
     * connection, which invokeSuspend reads at step 0.
     */
    override fun create(value: Any?, completion: Resumable?): Resumable {
        val kind = classId
        val payload = value3
        when (kind.toInt()) {
            0 -> return SuspendingTask(value1 as Context, value2 as ListViewModel, payload as FlowSource, completion)
            1 -> return SuspendingTask(flag, value1 as ListViewModel, payload as List<*>, completion)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val task = SuspendingTask(value2 as DatabaseHost, flag, payload as Array<String>, completion)
                task.value1 = value
                return task
            }
        }
    }

    /**
     * Each call runs a fresh copy from label 0, so the instance that holds the captured fields is
     * never advanced itself.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId.toInt()) {
            0 -> return (create(p1 as TaskScope?, p2 as Resumable?) as SuspendingTask).invokeSuspend(Unit)
            1 -> return (create(p1 as TaskScope?, p2 as Resumable?) as SuspendingTask).invokeSuspend(Unit)
            else -> return (create(p1 as DbConnection?, p2 as Resumable?) as SuspendingTask).invokeSuspend(Unit)
        }
    }

    /**
     * result is Unit on the first run and the resumed value afterwards. Every step passes it to
     * throwOnFailure before using it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = classId
        val payload = value3
        var outcome = result
        when (kind.toInt()) {
            0 -> {
                val viewModel = value2 as ListViewModel
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label.toInt()
                var enabled: Boolean
                // Step 1 resumes with the flag just read. Step 2 resumes after the refresh and
                // restores the flag saved in flag. Step 3 finishes after collection.
                refreshed@ do {
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state == 3) {
                                    ResultChecks.throwOnFailure(outcome)
                                    return Unit
                                }
                                // Reached only when label holds none of the known steps.
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            enabled = flag
                            ResultChecks.throwOnFailure(outcome)
                            break@refreshed
                        }
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        ResultChecks.throwOnFailure(outcome)
                        val context = value1 as Context
                        label = 1
                        outcome = ContextQueries.readFlag(context, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    enabled = outcome as Boolean
                    // The flag is saved before refresh suspends so that step 2 can restore it.
                    flag = enabled
                    label = 2
                    if (ListViewModel.refresh(viewModel, null, this, 3) === suspended) {
                        return suspended
                    }
                } while (false)
                val updates = (payload as FlowSource).updates
                // The collector receives the flag and the view model and is passed to
                // updates.collect.
                val collector = StateCollector(enabled, viewModel)
                flag = enabled
                label = 3
                if (updates.collect(collector, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = payload as MutableList<Any?>
                var viewModel = value1 as ListViewModel
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label.toInt()
                // Step 1 resumes after the filtered load, step 2 after the error event is sent,
                // and step 3 after the full load.
                loaded@ do {
                    failed@ do {
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    if (state == 3) {
                                        ResultChecks.throwOnFailure(outcome)
                                        break@loaded
                                    }
                                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                viewModel = value2 as ListViewModel
                                ResultChecks.throwOnFailure(outcome)
                                break@failed
                            }
                            ResultChecks.throwOnFailure(outcome)
                        } else {
                            ResultChecks.throwOnFailure(outcome)
                            // When flag is false, every item is loaded from the primary
                            // repository. When it is true, the filtered load from the secondary
                            // repository is used.
                            if (!flag) {
                                val primary = viewModel.primarySource
                                label = 3
                                outcome = primary.repository.loadAll(this)
                                if (outcome === suspended) {
                                    return suspended
                                }
                                break@loaded
                            }
                            val secondary = viewModel.secondarySource
                            label = 1
                            outcome = secondary.repository.loadFiltered(this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        }
                        val loadResult = outcome as LoadResult
                        if (loadResult is LoadSuccess) {
                            // On success the data is appended to the captured list, and the
                            // Boolean from addAll becomes the block's result.
                            @Suppress("UNCHECKED_CAST")
                            return list.addAll(loadResult.data as List<Any?>)
                        }
                        if (loadResult !is LoadFailure) {
                            WhenFailures.noWhenBranch()
                            return null
                        }
                        // A failed filtered load first sends an ErrorEvent. The view model is
                        // saved in value2 so step 2 can retrieve it.
                        val events = viewModel.events
                        value2 = viewModel
                        label = 2
                        if (events.send(this, ErrorEvent.INSTANCE) === suspended) {
                            return suspended
                        }
                    } while (false)
                    // The UI state is marked FAILED in a compare-and-set loop that retries until
                    // no concurrent write intervenes.
                    val uiState = viewModel.uiState
                    while (true) {
                        val current = uiState.getValue()
                        if (uiState.compareAndSet(current, ListUiState.copy(current as ListUiState, false, false, LoadStatus.FAILED, null, 10))) {
                            break
                        }
                    }
                    return Unit
                } while (false)
                // The result of the full load is handled here. On failure it is marked FAILED
                // without sending an error event.
                val loadResult = outcome as LoadResult
                var finished: Any? = null
                if (loadResult is LoadSuccess) {
                    @Suppress("UNCHECKED_CAST")
                    finished = list.addAll(loadResult.data as List<Any?>)
                } else if (loadResult is LoadFailure) {
                    val uiState = viewModel.uiState
                    while (true) {
                        val current = uiState.getValue()
                        if (uiState.compareAndSet(current, ListUiState.copy(current as ListUiState, false, false, LoadStatus.FAILED, null, 10))) {
                            break
                        }
                    }
                    finished = Unit
                } else {
                    WhenFailures.noWhenBranch()
                }
                return finished
            }
            else -> {
                // Clears the tables, then checkpoints and vacuums the database file.
                val database = value2 as DatabaseHost
                // The steps run in order: 1 checks for an open transaction, 2 syncs the
                // invalidation tracker, 3 clears the tables, 4 checks again, 5 checkpoints and 6
                // vacuums.
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                var connection: DbConnection
                vacuum@ do {
                    checkpoint@ do {
                        recheck@ do {
                            clear@ do {
                                when (label.toInt()) {
                                    0 -> {
                                        ResultChecks.throwOnFailure(outcome)
                                        // The connection stored by create is saved back to value1
                                        // so later steps can recover it after a suspension.
                                        connection = value1 as DbConnection
                                        value1 = connection
                                        label = 1
                                        val inTransaction = connection.inTransaction(this)
                                        if (inTransaction === suspended) {
                                            return suspended
                                        }
                                        outcome = inTransaction
                                    }
                                    1 -> {
                                        connection = value1 as DbConnection
                                        ResultChecks.throwOnFailure(outcome)
                                    }
                                    2 -> {
                                        connection = value1 as DbConnection
                                        ResultChecks.throwOnFailure(outcome)
                                        break@clear
                                    }
                                    3 -> {
                                        connection = value1 as DbConnection
                                        ResultChecks.throwOnFailure(outcome)
                                        break@recheck
                                    }
                                    4 -> {
                                        connection = value1 as DbConnection
                                        ResultChecks.throwOnFailure(outcome)
                                        break@checkpoint
                                    }
                                    5 -> {
                                        connection = value1 as DbConnection
                                        ResultChecks.throwOnFailure(outcome)
                                        break@vacuum
                                    }
                                    6 -> {
                                        ResultChecks.throwOnFailure(outcome)
                                        database.getInvalidationTracker().refresh()
                                        return Unit
                                    }
                                    else -> {
                                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                }
                                // The tracker is synced only when no transaction is already open.
                                if (!(outcome as Boolean)) {
                                    val invalidationTracker = database.getInvalidationTracker()
                                    value1 = connection
                                    label = 2
                                    if (invalidationTracker.sync(this) === suspended) {
                                        return suspended
                                    }
                                }
                            } while (false)
                            val mode = TransactionMode.IMMEDIATE
                            @Suppress("UNCHECKED_CAST")
                            val clearBlock = ClearTablesBlock(flag, payload as Array<String>, null)
                            value1 = connection
                            label = 3
                            if (connection.withTransaction(mode, clearBlock, this) === suspended) {
                                return suspended
                            }
                        } while (false)
                        value1 = connection
                        label = 4
                        outcome = connection.inTransaction(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } while (false)
                    // VACUUM cannot run inside an SQLite transaction. If one is still open, the
                    // block returns without checkpointing or vacuuming.
                    if (outcome as Boolean) {
                        return Unit
                    }
                    value1 = connection
                    label = 5
                    if (SqlRunner.execute(connection, "PRAGMA wal_checkpoint(FULL)", this) === suspended) {
                        return suspended
                    }
                } while (false)
                // The last step no longer needs the connection after resuming, so value1 is
                // cleared before VACUUM.
                value1 = null
                label = 6
                if (SqlRunner.execute(connection, "VACUUM", this) === suspended) {
                    return suspended
                }
                // Refreshes the tracker after VACUUM finishes without suspending. Step 6 performs
                // the same refresh after a resume.
                database.getInvalidationTracker().refresh()
                return Unit
            }
        }
    }

    /**
     * Constructor for block 2.
     */
    constructor(database: DatabaseHost, flag: Boolean, tableNames: Array<String>, completion: Resumable?) : super(2, completion) {
        classId = 2
        value2 = database
        this.flag = flag
        value3 = tableNames
    }

    /**
     * Constructor for block 1.
     */
    constructor(flag: Boolean, viewModel: ListViewModel, list: List<*>, completion: Resumable?) : super(2, completion) {
        classId = 1
        this.flag = flag
        value1 = viewModel
        value3 = list
    }
}
