/*
 * Standalone suspend functions, each running one coroutine step for the object it is given: drag
 * flings, flow collection after a frame, widget requests, cursor blinking, view-model loads, topic
 * toggles, session lifecycle handling, database invalidation checks and token requests. They share
 * no state with each other. Each reads and writes only through its parameters or the receiver
 * scope, so they can be called in any order.
 */
package unnamed

import android.database.SQLException
import android.os.Bundle
import android.os.Parcel
import android.util.Log

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.unit.Velocity
import androidx.glance.appwidget.AsyncRequestWorker
import androidx.work.ListenableWorker

import es.zenvivex.data.api.dto.dsp.token.OAuthRequestDto
import es.zenvivex.data.api.dto.dsp.token.TokenRequestDto

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope

/**
 * Reverses the velocity's sign for a reversed node, then flings along its axis only. For example,
 * a reversed vertical node with velocity (3, -200) calls fling(200).
 */
internal suspend fun flingAfterDragStop(node: DragNode, velocity: Velocity) {
    val directed = if (node.isReversed()) velocity * -1f else velocity * 1f
    node.fling(if (node.orientation == Orientation.Vertical) directed.y else directed.x)
}

/**
 * Waits for the next frame before reading the flow. If stateFlow() returns null, nothing is
 * collected. Otherwise collect suspends for as long as the flow keeps emitting.
 */
internal suspend fun collectAfterFrame(source: FrameFlowSource, target: FlowTarget) {
    coroutineContext.monotonicFrameClock.withFrameNanos(FrameNanosCallback(FrameCallback(4), 2))
    val flow = source.stateFlow() ?: return
    flow.collect(TargetCollector(target, 0))
}

/**
 * Handles only the first case present, checked in this order: update, delete, lambda,
 * actionCallback, refresh, options. Receivers are built by reflection through a no-argument
 * constructor. An exception from Class.forName or the constructor propagates, so success is only
 * returned when the handled branch does not throw.
 */
internal suspend fun CoroutineScope.handleWidgetRequest(worker: AsyncRequestWorker): ListenableWorker.Result {
    val request = worker.b
    if (request.hasUpdate()) {
        val update = request.update
        // The as? cast gives null for a class that is not a WidgetRequestReceiver, so the request
        // is skipped without error.
        val receiver = Class.forName(update.className)
            .getDeclaredConstructor().newInstance() as? WidgetRequestReceiver
        if (receiver != null) {
            receiver.update(this, worker.applicationContext, update.widgetIds.toIntArray())
        }
    } else if (request.hasDelete()) {
        val delete = request.delete
        val receiver = Class.forName(delete.className)
            .getDeclaredConstructor().newInstance() as? WidgetRequestReceiver
        if (receiver != null) {
            receiver.delete(this, worker.applicationContext, delete.widgetIds.toIntArray())
        }
    } else if (request.hasLambda()) {
        val lambda = request.lambda
        val receiver = Class.forName(lambda.className)
            .getDeclaredConstructor().newInstance() as? WidgetRequestReceiver
        if (receiver != null) {
            receiver.runLambda(this, worker.applicationContext, lambda.widgetId, lambda.actionKey)
        }
    } else if (request.hasActionCallback()) {
        val action = request.actionCallback
        val context = worker.applicationContext
        val className = action.className
        val widgetId = AppWidgetId(action.widgetId)
        val parameterBytes = action.parameters
        // Copy the serialized parameters out of the message before unparcelling them
        val size = parameterBytes.size()
        // A size of 0 uses the shared empty array instead of allocating a new one.
        val data = if (size == 0) {
            EmptyArrays.BYTES
        } else {
            ByteArray(size).also { parameterBytes.copyTo(size, it) }
        }
        val parcel = Parcel.obtain()
        // unmarshall leaves the read position at the end of the data. Resetting it to 0 lets
        // createFromParcel read from the start.
        parcel.unmarshall(data, 0, data.size)
        parcel.setDataPosition(0)
        val bundle = Bundle.CREATOR.createFromParcel(parcel)
        // Recycled only after the Bundle has been read, so the parcel must not be touched
        // afterwards.
        parcel.recycle()
        val parameters = ActionParameterConversions.fromBundle(bundle)
        val callbackClass = Class.forName(className)
        // Unlike the receiver branches, a class of the wrong type throws IllegalStateException
        // instead of being skipped.
        if (!ActionCallback::class.java.isAssignableFrom(callbackClass)) {
            error("Provided class must implement ActionCallback.")
        }
        (callbackClass.getDeclaredConstructor().newInstance() as ActionCallback).a(context, widgetId, parameters)
    } else if (request.hasRefresh()) {
        WidgetUpdater(worker.applicationContext).refresh()
    } else if (request.hasOptions()) {
        val options = request.options
        val receiver = Class.forName(options.className)
            .getDeclaredConstructor().newInstance() as? WidgetRequestReceiver
        if (receiver != null) {
            val context = worker.applicationContext
            val widgetId = options.widgetId
            val optionBytes = options.options
            // Turns the options bytes into a Bundle the same way as the action-callback branch
            // above.
            val size = optionBytes.size()
            val data = if (size == 0) {
                EmptyArrays.BYTES
            } else {
                ByteArray(size).also { optionBytes.copyTo(size, it) }
            }
            val parcel = Parcel.obtain()
            parcel.unmarshall(data, 0, data.size)
            parcel.setDataPosition(0)
            val bundle = Bundle.CREATOR.createFromParcel(parcel)
            parcel.recycle()
            receiver.changeOptions(this, context, widgetId, bundle)
        }
    }
    return ListenableWorker.Result.success()
}

// Shows the cursor and, when animating, toggles it every 500 ms until cancelled
internal suspend fun blinkCursor(previousJob: Job?, state: CursorBlinkState) {
    // Waiting for the old blinker to finish lets its finally block set alpha to 0 before this job
    // sets it to 1. Without the wait, the old job could hide the cursor after this one shows it.
    previousJob?.cancelAndJoin()
    try {
        state.alpha.floatValue = 1f
        if (!state.animate) {
            // Without animation the cursor stays visible until cancellation, and then the finally
            // block hides it.
            awaitCancellation()
        }
        while (true) {
            delay(500L)
            state.alpha.floatValue = 0f
            delay(500L)
            state.alpha.floatValue = 1f
        }
    } finally {
        // Runs on cancellation at any point in the cycle, so the cursor always ends up hidden.
        state.alpha.floatValue = 0f
    }
}

/**
 * Sends a loading event before the lookup starts. A success sends the value's string form, and a
 * failure sends a loading event of false. The cast throws if the success data is not an
 * IdentifiedItem.
 */
internal suspend fun loadValue(viewModel: LookupViewModel, id: String) {
    val events = viewModel.events
    events.send(LoadingEvent(true))
    when (val result = viewModel.lookupUseCase.execute(id)) {
        is SuccessResult -> events.send(ValueEvent((result.data as IdentifiedItem).value.toString()))
        is FailureResult -> events.send(LoadingEvent(false))
    }
}

/**
 * The URL is stored before it is returned. If the API call throws, nothing is written.
 */
internal suspend fun fetchLoginUrl(repository: LoginUrlRepository): String {
    val url = repository.api.getLoginUrl().url.toString()
    repository.preferences.putString("FAN_LOGIN_URL", url)
    return url
}

/**
 * Returns before touching settings when no registered subscriber has data collection enabled.
 */
internal suspend fun listenToLifecycle(starter: SessionsStarter) {
    val settings = starter.settings
    val subscribers = SubscriberRegistry.getRegisteredSubscribers().values
    if (subscribers.none { it.subscriber.isDataCollectionEnabled() }) {
        Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
        return
    }
    settings.updateSettings()
    // Precedence is local override, then remote setting, then true. For example, a null local
    // override with a remote value of false disables listening.
    val enabled = settings.localOverrides.sessionEnabled()
        ?: settings.remoteSettings.sessionEnabled()
        ?: true
    if (!enabled) {
        Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
    } else {
        val app = starter.app
        val listener = LifecycleEventListener(12)
        app.checkNotDeleted()
        app.lifecycleListeners.add(listener)
    }
}

/**
 * Falls back to an empty team id when there is no current user or no team id. first() throws if
 * the API returns an empty list.
 */
internal suspend fun syncFavouriteTeam(sync: FavouriteTeamSync): Team? {
    val api = sync.dspApi
    val teamId = sync.userSource.current()?.teamId ?: ""
    val teams = api.getTeams(teamId)
    val id = teams.first().id
    // A null id or an id of 0 or less returns null without saving anything.
    if ((id?.toInt() ?: 0) <= 0) {
        return null
    }
    // The team is saved before it is returned, so callers only get back a team that has been
    // stored.
    val team = sync.teamRepository.getTeam(teams.first().id.toString()).toTeam()
    sync.saveTeam(team)
    return team
}

internal suspend fun CoroutineScope.checkAlerts(model: AlertsViewModel) {
    // The task starts immediately in the receiver scope. It keeps running even when the early
    // return below is taken.
    val check = async(block = AlertsTask(model, null, 12) as suspend CoroutineScope.() -> Boolean)
    if (model.uiState.value.alert == null) {
        return
    }
    // Dismissal happens only when the task reports true.
    if (check.await()) {
        // Suspends until the task finishes, so dismissal only follows its completion.
        coroutineScope(block = AlertsTask(model, null, 11) as suspend CoroutineScope.() -> Any?)
        model.dismissUseCase.execute(false)
    }
}

internal suspend fun updateTopicSubscription(model: TopicSubscriptionViewModel) {
    val topic = model.currentTopic()
    // A null or empty topic leaves the toggle and the subscriptions unchanged.
    if (topic.isNullOrEmpty()) {
        return
    }
    if (!model.statusUseCase.execute()) {
        // update sets the value atomically, but the new value does not depend on the old one, so
        // the toggle always ends as false.
        model.toggleState.update { ToggleState(false) }
        model.updateTopicsUseCase.execute(TopicsRequest(arrayListOf(topic), ArrayList()))
    } else {
        model.updateTopicsUseCase.execute(TopicsRequest(ArrayList(), arrayListOf(topic)))
    }
}

internal suspend fun CoroutineScope.processPointerEvents(processor: PointerEventProcessor) {
    try {
        // Each receive suspends until an event arrives. Pixel values are recomputed from density
        // for every event, so a change in density applies from the next event.
        while (isActive) {
            val event = processor.events.receive()
            val slop = processor.density.toPx(6f)
            val step = processor.density.toPx(1f)
            processor.process(processor.target, event, slop, step)
        }
    } finally {
        // Clears the stored job however the loop ends, whether by cancellation or by an exception
        // from receive or process.
        processor.processingJob = null
    }
}

internal suspend fun onAppForegrounded(repository: SessionRepository, state: SessionState) {
    try {
        repository.dataStore.updateData(
            ForegroundUpdate(repository, null, 1) as suspend (SessionState) -> SessionState
        )
    } catch (e: Exception) {
        Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + e.message)
        // The fallback runs only when the store update throws and the state has expired. Otherwise
        // only the log line is written.
        if (repository.isExpired(state)) {
            val session = repository.sessionGenerator.generate(state.current)
            repository.localState = state.copy(session, null)
            val publisher = repository.eventPublisher
            // The new scope is built from the publisher's context, so publishing does not belong
            // to the caller's scope.
            CoroutineScope(publisher.context).launch(
                block = PublishSession(publisher, session, null) as suspend CoroutineScope.() -> Unit
            )
            repository.notifySubscribers(session.sessionId, SessionSource.FALLBACK)
        }
    }
}

internal suspend fun updateTopicSettings(model: TopicSettingsViewModel) {
    val topic = model.currentTopic()
    if (topic.isNullOrEmpty()) {
        return
    }
    if (!model.statusUseCase.execute()) {
        model.toggleState.value = ToggleState(false)
        model.updateTopicsUseCase.execute(TopicsRequest(arrayListOf(topic), ArrayList()))
    } else {
        model.updateTopicsUseCase.execute(TopicsRequest(ArrayList(), arrayListOf(topic)))
    }
}

internal suspend fun loadAfterJoin(job: Job, loader: ContentLoader) {
    // join returns whether the job completed or was cancelled, so load runs in both cases.
    job.join()
    loader.load()
}

internal suspend fun TransactionConnection.checkInvalidatedTables(checker: InvalidationChecker): Set<*> {
    // Returns an empty set inside an existing transaction instead of starting another one.
    if (inTransaction()) {
        return emptySet<Any>()
    }
    return try {
        withTransaction(TransactionMode.IMMEDIATE, TrackerQuery(checker, null, 19)) as Set<*>
    } catch (e: SQLException) {
        emptySet<Any>()
    }
}

internal suspend fun CoroutineScope.requestToken(refresher: TokenRefresher) {
    // Awaiting straight away makes this sequential. When the credentials are null, every field of
    // the request is null.
    val credentials = async(
        block = CredentialsTask(refresher, null, 16) as suspend CoroutineScope.() -> OAuthCredentials?
    ).await()
    val api = refresher.tokenApi
    val request = OAuthRequestDto(
        credentials?.accessToken,
        credentials?.expiresIn,
        credentials?.refreshToken,
        credentials?.refreshExpiresIn,
    )
    api.requestToken(TokenRequestDto(request))
}
