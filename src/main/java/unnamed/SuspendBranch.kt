/*
 * Runs one resumable state machine where kind picks a suspending task, such as loading a list into
 * a view model's state, waiting and then revalidating, or handing off to a collector, task or
 * emitter. The boolean started is the resume marker: each branch sets it just before its single
 * suspension point, so the next invokeSuspend handles the resumed result instead of starting over.
 * Kinds 1 and 11 never suspend and use started as a captured flag instead, which create copies
 * into the new instance. invoke always builds a fresh copy through create and starts it with Unit,
 * so each run has its own state.
 */
package unnamed

import com.ixsafen.ima.ImaHandler
import unnamed.CoroutineMarker.COROUTINE_SUSPENDED

// One coroutine body shared by several call sites; kind selects the branch that runs.
class SuspendBranch private constructor(
    val kind: Byte,
    val payload: Any?,
    var started: Boolean,
    completion: Continuation<Unit>?,
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Kind 11 stores the renderer and keeps flag in started, which invokeSuspend later passes to
     * DividerComposables.update.
     */
    constructor(renderer: Renderer?, flag: Boolean, completion: Continuation<Unit>?) :
        this(11, renderer, flag, completion)

    /**
     * Generic entry for any kind, with started false so the branch begins at its first step.
     */
    constructor(payload: Any?, completion: Continuation<Unit>?, kind: Byte) :
        this(kind, payload, false, completion)

    /**
     * Kind 1 stores the navigator; when flag is true, invokeSuspend skips the tracking call.
     */
    constructor(flag: Boolean, navigator: Navigator2, completion: Continuation<Unit>?) :
        this(1, navigator, flag, completion)

    /**
     * Returns a new instance rather than resetting this one, and value is not read.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // only kinds 1 and 11 carry a captured flag, the others start fresh
        val flag = if (kind.toInt() == 1 || kind.toInt() == 11) started else false
        return SuspendBranch(kind, payload, flag, completion as Continuation<Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The continuation in p2 becomes the completion, and the fresh instance is started with
        // Unit as its first result.
        return (create(p1, p2 as Continuation<Unit>) as SuspendBranch).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        // Each callee's return is compared by identity with this marker: a match means a real
        // suspension; anything else is an immediate result and is handled as if it had been
        // resumed.
        val suspended = COROUTINE_SUSPENDED

        when (kind.toInt()) {
            // Marks uiState as loading, fetches detail items, and then stores either the items or
            // ListState(2, false) on failure.
            0 -> {
                val viewModel = payload as DetailViewModel
                val res = viewModel.uiState
                // On the first entry, started is false; on resume, result already holds the fetch
                // outcome, so the else path uses it directly.
                val loaded = if (!started) {
                    MediaUtils.throwIfFailure(result)
                    while (true) {
                        val value = res.value
                        // The new value does not depend on the old one, so this loop only retries
                        // until compareAndSet lands against concurrent writers.
                        if (res.compareAndSet(value, ListState(2, true))) {
                            break
                        }
                    }
                    // Set before the call so that, if fetch suspends, the next invokeSuspend takes
                    // the resume path instead of fetching again.
                    started = true
                    val loader = viewModel.loader
                    val casted = loader.service.fetch(this)
                    if (casted == suspended) return suspended
                    casted
                } else {
                    MediaUtils.throwIfFailure(result)
                    result
                }
                // The outcome must be Success or Failure; anything else reaches Unreachable.fail.
                val outcome = loaded as OptionalValue
                if (outcome is Success) {
                    // For example, a Success holding 3 items becomes ListState(those 3 items,
                    // false), which clears the loading flag.
                    val items = outcome.param as List<CellDetailItem>
                    var succeeded: Boolean
                    do {
                        val value = res.value
                        succeeded = res.compareAndSet(value, ListState(items, false))
                    } while (!succeeded)
                    return Unit
                }
                if (outcome is Failure) {
                    var succeeded: Boolean
                    do {
                        val value = res.value
                        succeeded = res.compareAndSet(value, ListState(2, false))
                    } while (!succeeded)
                    return Unit
                }
                Unreachable.fail()
                return null
            }
            // Sends the ONBOARDING / MODALSIGNUP analytics hierarchy only when the captured flag
            // is false; it never suspends and returns Unit either way.
            1 -> {
                MediaUtils.throwIfFailure(result)
                if (!started) {
                    val navigator = payload as Navigator2
                    Navigator2.track(
                        navigator,
                        AnalyticsHierarchy(
                            ScreenName.ONBOARDING.toString(),
                            ScreenName.MODALSIGNUP.toString(),
                            null,
                            null,
                            null,
                            60,
                        ),
                        null,
                        14,
                    )
                }
                return Unit
            }
            // Returns whatever producer.produce yields as this coroutine's own result, either at
            // once or, after a suspension, as the resumed result.
            2 -> return if (!started) {
                MediaUtils.throwIfFailure(result)
                val producer = payload as Continuation3
                started = true
                val casted = producer.produce(this)
                if (casted == suspended) return suspended
                casted
            } else {
                MediaUtils.throwIfFailure(result)
                result
            }
            // Kinds 3, 10, 12 and 14 have no return of their own and end at the final return Unit
            // once their call completes.
            3 -> if (!started) {
                MediaUtils.throwIfFailure(result)
                val slider = payload as Slider
                started = true
                if (slider.execute(this) == suspended) return suspended
            } else {
                MediaUtils.throwIfFailure(result)
            }
            // Follows the same fetch flow as kind 0, but sets no loading state beforehand; on
            // failure it keeps the current items and only clears the flag.
            4 -> {
                val viewModel = payload as StateViewModel
                val res = viewModel.uiState
                val loaded = if (!started) {
                    MediaUtils.throwIfFailure(result)
                    val loader = viewModel.loader
                    started = true
                    val fetched = loader.service.fetch(this)
                    if (fetched == suspended) return suspended
                    fetched
                } else {
                    MediaUtils.throwIfFailure(result)
                    result
                }
                val outcome = loaded as OptionalValue
                if (outcome is Success) {
                    val items = outcome.param as List<CellDetailItem>
                    var succeeded: Boolean
                    do {
                        val value = res.value
                        succeeded = res.compareAndSet(value, ListState(items, false))
                    } while (!succeeded)
                    return Unit
                }
                if (outcome is Failure) {
                    var succeeded: Boolean
                    do {
                        val value = res.value
                        // Read inside the loop because the new state is built from the current
                        // items; if another writer swaps the state first, the retry rereads it.
                        // uiState must hold a ListState here.
                        val items: List<CellDetailItem> = (value as ListState).items
                        succeeded = res.compareAndSet(value, ListState(items, false))
                    } while (!succeeded)
                    return Unit
                }
                Unreachable.fail()
                return null
            }
            // Waits 1000 ms, then asks the router to revalidate unless its RevalidationCheck
            // already passed.
            5 -> {
                if (!started) {
                    MediaUtils.throwIfFailure(result)
                    started = true
                    if (FlowUtils.delay(1000L, this) == suspended) return suspended
                } else {
                    MediaUtils.throwIfFailure(result)
                }
                val router = (payload as DispatchRouterHolder).dispatchRouter
                Logs.debug("Tealium-1.9.2", "Revalidation requested.")
                if (!router.check(null, RevalidationCheck::class.java).passed) {
                    router.revalidate(null)
                }
                return Unit
            }
            6 -> {
                val viewModel = payload as ContentViewModel
                val res = viewModel.uiState
                val loaded = if (!started) {
                    MediaUtils.throwIfFailure(result)
                    while (true) {
                        val value = res.value
                        if (res.compareAndSet(value, ListState(2, true))) {
                            break
                        }
                    }
                    val loader = viewModel.loader
                    // Set before fetch so that a suspension resumes into the outcome handling
                    // below; this branch otherwise matches kind 0 over a ContentViewModel.
                    started = true
                    val fetched = loader.service.fetch(this)
                    if (fetched == suspended) return suspended
                    fetched
                } else {
                    MediaUtils.throwIfFailure(result)
                    result
                }
                val outcome = loaded as OptionalValue
                if (outcome is Success) {
                    val items = outcome.param as List<CellDetailItem>
                    var succeeded: Boolean
                    do {
                        val value = res.value
                        succeeded = res.compareAndSet(value, ListState(items, false))
                    } while (!succeeded)
                    return Unit
                }
                if (outcome is Failure) {
                    var succeeded: Boolean
                    do {
                        val value = res.value
                        succeeded = res.compareAndSet(value, ListState(2, false))
                    } while (!succeeded)
                    return Unit
                }
                Unreachable.fail()
                return null
            }
            // Loads items with fetchAll and copies them into the current FilterSheetState; a
            // Failure leaves uiState unchanged and still returns Unit.
            7 -> {
                val viewModel = payload as TeamViewModel
                val loaded = if (!started) {
                    MediaUtils.throwIfFailure(result)
                    val loader = viewModel.loader
                    started = true
                    val fetched = loader.service.fetchAll(this)
                    if (fetched == suspended) return suspended
                    fetched
                } else {
                    MediaUtils.throwIfFailure(result)
                    result
                }
                val outcome = loaded as OptionalValue
                if (outcome is Success) {
                    val items = outcome.param as List<*>
                    val state = viewModel.uiState
                    var succeeded: Boolean
                    do {
                        val value = state.value
                        // The copy is rebuilt from each freshly read value, so fields other
                        // writers set between retries are kept. uiState must hold a
                        // FilterSheetState.
                        val current = value as FilterSheetState
                        val copy = FilterSheetState.copy(current, false, null, items, false, false, false, false, 247)
                        succeeded = state.compareAndSet(value, copy)
                    } while (!succeeded)
                } else if (outcome !is Failure) {
                    Unreachable.fail()
                    return null
                }
                return Unit
            }
            // Runs an ItemFetcherBlock for the source through Coroutines2.runScoped and returns
            // Unit after it completes.
            8 -> {
                if (!started) {
                    MediaUtils.throwIfFailure(result)
                    val source = payload as ItemSource
                    started = true
                    if (Coroutines2.runScoped(ItemFetcherBlock(source, null, 3), this) == suspended) return suspended
                } else {
                    MediaUtils.throwIfFailure(result)
                }
                return Unit
            }
            // Cuts the selection. When it is not collapsed and the field is editable, it writes
            // back the text before and after the selection joined together, with the cursor at the
            // selection's start, and then sends the removed text to sink.
            9 -> {
                val textState = payload as SnapshotValue
                val copied = if (!started) {
                    MediaUtils.throwIfFailure(result)
                    if (!SnapshotText.isCollapsed(textState.current().selection) && textState.isEditable()) {
                        val selected: AnnotatedString = TextCursor.selectedText(textState.current())
                        val before: AnnotatedString =
                            TextCursor.textBefore(textState.current(), textState.current().annotated.text.length)
                        val after: AnnotatedString =
                            TextCursor.textAfter(textState.current(), textState.current().annotated.text.length)
                        val builder = AnnotatedStringBuilder(before)
                        builder.append(after)
                        val joined = builder.build()
                        // TextRange.of(start, start) is an empty range, so the selection collapses
                        // to a single cursor position.
                        val start = SnapshotText.min(textState.current().selection)
                        val updated = SnapshotValue.create(joined, TextRange.of(start, start))
                        textState.onValueChange.invoke(updated)
                        val none = SelectionType.None
                        textState.updateSelection(none)
                        val snapshotStateHolder = textState.state
                        snapshotStateHolder.changed = true
                        selected
                    } else null
                } else {
                    // On resume the cut has already been applied, so copied is null and nothing is
                    // sent again.
                    MediaUtils.throwIfFailure(result)
                    null
                }
                if (copied != null) {
                    val sink = textState.sink
                    if (sink != null) {
                        val entry = ListCopies2.convert(copied)
                        // Set only when a send is about to happen, because this is the branch's
                        // only suspension point.
                        started = true
                        if ((sink as TextSinkImpl).accept(entry) == suspended) return suspended
                    }
                }
                return Unit
            }
            10 -> if (!started) {
                MediaUtils.throwIfFailure(result)
                val element = payload as BooleanNodeElement
                started = true
                val holder = ValueHolder()
                val flow = element.source.asFlow()
                if (flow.collect(FlowCollector2(holder, element, 4), this) == suspended) return suspended
            } else {
                MediaUtils.throwIfFailure(result)
            }
            // Here started is the captured flag, not a resume marker; a null renderer makes this
            // branch do nothing.
            11 -> {
                MediaUtils.throwIfFailure(result)
                val renderer = payload as Renderer?
                if (renderer != null) {
                    DividerComposables.update(renderer, started)
                }
                return Unit
            }
            12 -> {
                val controller = payload as ScreenController
                if (started) {
                    MediaUtils.throwIfFailure(result)
                } else {
                    MediaUtils.throwIfFailure(result)
                    // Collects the controller's source with a FlowCollector2 that shares this
                    // IndexHolder, which starts at 0.
                    val index = IndexHolder(0)
                    val flow = controller.source.asFlow()
                    val collector = FlowCollector2(index, controller, 13)
                    started = true
                    if (flow.collect(collector, this) == suspended) return suspended
                }
            }
            // The resume path returns Unit directly; the start path reaches the final return only
            // if task.invoke completes without suspending.
            13 -> if (!started) {
                MediaUtils.throwIfFailure(result)
                val task = payload as SuspendTask
                started = true
                if (task.invoke(this) == suspended) return suspended
            } else {
                MediaUtils.throwIfFailure(result)
                return Unit
            }
            14 -> if (!started) {
                MediaUtils.throwIfFailure(result)
                val controller = payload as AudioDeviceController
                started = true
                if (controller.sync(this) == suspended) return suspended
            } else {
                MediaUtils.throwIfFailure(result)
            }
            // Resets uiState through updateState before the request, then stores either the
            // response's first and second parts or the error.
            15 -> {
                val holder = payload as VideoScreenHolder
                val loaded = if (!started) {
                    MediaUtils.throwIfFailure(result)
                    val res = holder.uiState
                    res.updateState(null, VideosState(null, null, null, 28))
                    val repository = holder.repository
                    started = true
                    val response = repository.request(this, null)
                    if (response == suspended) return suspended
                    response
                } else {
                    MediaUtils.throwIfFailure(result)
                    result
                }
                val outcome = loaded as OptionalValue
                if (outcome is Success) {
                    val videos = outcome.param as VideosResponse2
                    val res = holder.uiState
                    var succeeded: Boolean
                    do {
                        val value = res.value
                        succeeded = res.compareAndSet(value, VideosState(videos.first, videos.second, null, 19))
                    } while (!succeeded)
                    return Unit
                }
                // On failure, the error replaces the state, and the first two fields are left
                // null.
                if (outcome is Failure) {
                    val error = outcome.param
                    val res = holder.uiState
                    var succeeded: Boolean
                    do {
                        val value = res.value
                        succeeded = res.compareAndSet(
                            value,
                            VideosState(
                                null,
                                null,
                                error,
                                15,
                            ),
                        )
                    } while (!succeeded)
                    return Unit
                }
                Unreachable.fail()
                return null
            }
            // Like kind 2, it passes the fetcher's loaded value straight back as this coroutine's
            // result.
            16 -> return if (!started) {
                MediaUtils.throwIfFailure(result)
                val fetcher = payload as ItemFetcher
                started = true
                val fetched = fetcher.load(this)
                if (fetched == suspended) return suspended
                fetched
            } else {
                MediaUtils.throwIfFailure(result)
                result
            }
            else -> {
                // Any kind not matched above emits a fixed error message to the handler's
                // _adErrorEvent and returns Unit once emit completes.
                if (!started) {
                    MediaUtils.throwIfFailure(result)
                    val errorEvents = (payload as ImaHandler)._adErrorEvent
                    started = true
                    if (errorEvents.emit("ImaHandler error loading ads: invalid ad tag URL", this) == suspended) return suspended
                } else {
                    MediaUtils.throwIfFailure(result)
                }
                return Unit
            }
        }
        // Reached by branches without their own return, after their call finishes without
        // suspending or after they resume.
        return Unit
    }
}
