/*
 * Bundles a deferred action into one object: a kind byte selects the branch in invoke, and two
 * untyped arguments carry that branch's inputs, so one class can serve as many different
 * no-argument callbacks. Each secondary constructor fixes the kind for a known pair of inputs and
 * places them in the slots its branch reads. invoke casts both arguments to the types its branch
 * expects, so a caller must pair each kind with matching argument types or the cast throws
 * ClassCastException. Most branches return Unit, but some return a computed value, such as a
 * packed position or a log message.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.textclassifier.TextClassification

import androidx.work.impl.WorkDatabase

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.features.search.ui.SearchActivity
import com.ixsafen.blazesdk.players.ui.StatusIndicatorView
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.widgets.ui.WidgetItemCustomView
import com.ixsafen.blazesdk.widgets.ui.WidgetTimeElementCustomView

import java.util.ArrayList

/**
 * The kinds handled by invoke run from 0 to 24. Any other value falls through to the else branch,
 * which makes a view opaque and then runs a callback.
 */
class ActionInvoker private constructor(
    @JvmField val kind: Byte,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Function0<Any?> {

    /**
     * Only the range and the listener reach the stored fields, as first and second argument, which
     * matches the casts in branch 9.
     */
    constructor(holder: TextAnnotationHolder, range: TaggedRange, listener: ClickListener) :
        this(9, range, listener)

    /**
     * The order is swapped on purpose: the block becomes firstArg and the scope becomes secondArg,
     * which is how branch 7 casts them back.
     */
    constructor(scope: CoroutineScope2, block: Function1<Any?, Any?>) :
        this(7, block, scope)

    /**
     * This is the general way to build any kind, with the kind passed last instead of first as in
     * the primary constructor.
     */
    constructor(first: Any?, second: Any?, kind: Byte) :
        this(kind, first, second)

    override fun invoke(): Any? {

        return when (kind) {
            // The function's result is discarded and Unit is returned, unlike branch 2, which
            // returns the function's result.
            0.toByte() -> {
                (firstArg as Function1<Any?, Any?>)(secondArg as ItemEvent)
                Unit
            }
            1.toByte() -> {
                StatusIndicatorView.f(
                    firstArg as Context,
                    secondArg as StatusIndicatorView
                )
            }

            2.toByte() -> {
                (firstArg as Function1<Any?, Any?>)(secondArg as WorkDatabase)
            }

            3.toByte() -> {
                (firstArg as ItemHandler).handle(secondArg as QueuedItem)
                Unit
            }

            // The event is tracked before the callback runs, so an exception thrown while tracking
            // stops the callback from running.
            4.toByte() -> {
                val dispatcher = firstArg as AnalyticsEventDispatcher
                val function = secondArg as Function0<Unit>
                val placement = PlacementType.IN_APP.toString()
                val actionType = ActionType.CTA.toString()
                val group = "matches-view-all"

                val holder = dispatcher.holder
                val provider = dispatcher.provider
                val analytics = dispatcher.analytics
                // The hierarchy is recomputed from a fresh snapshot on every invoke and stored on
                // the holder, so both this event and later readers of the holder see the current
                // value.
                holder.analyticsHierarchy = provider.invoke(dispatcher.source.snapshot())
                analytics.trackEvent(
                    holder.analyticsHierarchy,
                    actionType,
                    TrackingEvent(
                        placement = placement,
                        group = group,
                        type = actionType
                    )
                )
                function.invoke()
                Unit
            }
            5.toByte() -> {
                (firstArg as Function1<Any?, Any?>).invoke(secondArg as LabeledItem)
                Unit
            }
            6.toByte() -> {
                SdkCompat.sendTextClassificationIntent(
                    firstArg as Context,
                    secondArg as TextClassification
                )
                Unit
            }
            7.toByte() -> {
                val scope = secondArg as CoroutineScope2
                val function = firstArg as Function1<Any?, Any?>
                scope.startCoroutineAsync(
                    start = CoroutineStartMode.UNDISPATCHED,
                    block = InvokeCallbackLambda(function, null)
                )
                Unit
            }
            // Computes a position for the dragged selection handle: the drag x is clamped to the
            // horizontal extent of the handle's text line, and y is that line's vertical centre.
            // If there is no drag position, the text is empty, or there is no handle, layout or
            // text, the unspecified value is returned.
            8.toByte() -> {
                val manager = firstArg as TextSelectionManager
                // The packed size keeps the width in the upper 32 bits, which is why the width is
                // read with shr 32 further down.
                val size = (secondArg as MutableState<IntSize>).value.packedValue
                val dragPosition = manager.dragPosition()
                // Packed unspecified position, kept when no line position can be computed
                var packed = 9205357640488583168L
                if (dragPosition != null) {
                    val position = dragPosition.packedValue
                    val text = manager.currentText()
                    if (text != null && text.text.isNotEmpty()) {
                        val handle = manager.draggingHandle.value as SelectionHandle?
                        if (handle != null) {
                            val selection = manager.currentValue().selection
                            // The selection packs its start offset in the high 32 bits and its end
                            // offset in the low 32 bits. For a selection from 3 to 7, CURSOR and
                            // START read 3 and END reads 7.
                            val offset = when (handle) {
                                SelectionHandle.CURSOR, SelectionHandle.START -> selection shr 32
                                SelectionHandle.END -> selection and 0xffffffffL
                            }.toInt()
                            val layoutState = manager.layoutState
                            if (layoutState != null) {
                                val layout = layoutState.layoutResult()
                                if (layout != null) {
                                    val currentState = manager.layoutState
                                    if (currentState != null) {
                                        val layoutText = currentState.textDelegate.text as StyledText?
                                        if (layoutText != null) {
                                            // The offset in the original text is mapped into the
                                            // displayed, transformed text and clamped to
                                            // 0..length, so lineForOffset always gets an index
                                            // inside the layout text.
                                            val transformed = MathUtils.clampInt(
                                                manager.offsetMapping.originalToTransformed(offset),
                                                0,
                                                layoutText.text.length
                                            )
                                            // Only the x coordinate of the drag is used. It is
                                            // taken from the high 32 bits after the position is
                                            // converted into the layout's inner coordinates.
                                            val x = Float.fromBits((layout.toInnerCoordinates(position) shr 32).toInt())
                                            val info = layout.result
                                            val paragraph = info.paragraph
                                            val line = paragraph.lineForOffset(transformed)
                                            val left = info.lineLeft(line)
                                            val right = info.lineRight(line)
                                            // Taking min and max keeps the clamp range valid even
                                            // when lineLeft is greater than lineRight. For
                                            // example, x = 250 on a line spanning 10 to 200 clamps
                                            // to 200.
                                            val clampedX = MathUtils.clampFloat(x, minOf(left, right), maxOf(left, right))

                                            // Stay on the line unless the drag is more than half the width away
                                            if (IntSize.equalsPacked(size, 0L) ||
                                                !(Math.abs(x - clampedX) > ((size shr 32).toInt() / 2).toFloat())
                                            ) {
                                                val top = paragraph.lineTop(line)
                                                // A line with top 40 and bottom 60 gives centerY =
                                                // 10 + 40 = 50.
                                                val centerY = (paragraph.lineBottom(line) - top) / 2.0f + top
                                                // The raw float bits of x go into the high half and
                                                // those of centerY into the low half; the mask stops
                                                // the sign extension of y from overwriting x.
                                                packed = (clampedX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 4294967295L)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                FloatPacker(packed)
            }
            // Only UrlLink annotations open anything, and every other annotation type does
            // nothing. An IllegalArgumentException from opening the URI is swallowed so that the
            // click does not throw.
            9.toByte() -> {
                val range = firstArg as TaggedRange
                val listener = secondArg as ClickListener
                val annotation = range.item as SourceProvider2
                when (annotation) {
                    is UrlLink -> {
                        try {
                            listener.openUri(annotation.url)
                        } catch (ignored: IllegalArgumentException) {
                        }
                    }
                }
                Unit
            }
            // Opens an account page in the browser with the guest's client id as a query
            // parameter. Any exception is logged under OPEN_URL and does not propagate to the
            // caller.
            10.toByte() -> {
                val context = firstArg as Context
                val analytics = secondArg as Analytics
                try {
                    val clientId = analytics.guest?.clientId
                    context.openUrlInBrowser(
                        "https://myaccount.sportsleague.example/?clientId=$clientId"
                    )
                } catch (e: Exception) {
                    NoOpLogger.log(e, "OPEN_URL")
                }
                Unit
            }
            11.toByte() -> {
                val state = firstArg as MutableState<Boolean>
                val session = secondArg as SessionRecovery
                // The flag is cleared before the coroutine is launched, so observers of the state
                // see the change even if launching fails.
                state.value = false
                ScopeUtils.scopeOf(session).startCoroutineAsync(
                    block = DispatchingSuspendLambda(session, null, 13.toByte())
                )
                Unit
            }
            12.toByte() -> {
                (firstArg as SelectionUpdater).update((secondArg as MutableState<Selection2>).value.position, true)
                Unit
            }
            13.toByte() -> {
                (firstArg as ComposeHostView).removeOnAttachStateChangeListener(secondArg as AttachStateListener)
                Unit
            }
            14.toByte() -> {
                (firstArg as Lifecycle).removeObserver(secondArg as LifecycleObserver)
                Unit
            }
            // The callback runs only while the list state is enabled; otherwise invoke does
            // nothing and returns Unit.
            15.toByte() -> {
                val listState = firstArg as PlayerListState
                val function = secondArg as Function0<Unit>
                if (listState.enabled) {
                    function.invoke()
                }
                Unit
            }
            16.toByte() -> WidgetItemCustomView.b(firstArg as Context, secondArg as WidgetItemCustomView)
            17.toByte() -> {
                val context = firstArg as Context
                val widget = secondArg as WidgetTimeElementCustomView
                WidgetTimeElementCustomView.f(context, widget)
            }
            // The value is read when invoke runs, not when the invoker was built.
            18.toByte() -> {
                (firstArg as Function1<Any?, Any?>).invoke((secondArg as ValueSource).read())
                Unit
            }
            19.toByte() -> {
                val activity = firstArg as SearchActivity
                (secondArg as MutableState<String>).setValue("")
                SearchActivity.k(activity).resetSearch()
                Unit
            }
            // Returns a description string instead of Unit. The data source type is shown by the
            // simple name of its runtime class, for example Search.
            20.toByte() -> {
                val remoteIdentifier = firstArg as String
                val type = secondArg as BlazeDataSourceType
                "remoteIdentifier=$remoteIdentifier, fallbackDataSource=${type::class.simpleName}"
            }
            // Broadcasts an intent saying the player left fullscreen, carrying the broadcaster id
            // and the player type. If no application is set, or if sending throws, the error goes
            // to the global throwable catcher instead.
            21.toByte() -> {
                val session: PlayerSessionBase = firstArg as PlayerSession
                val type = secondArg as BlazePlayerType
                val broadcasterId = session.broadcasterId()
                val application: Application? = BlazeSDK.application
                if (application != null) {
                    try {
                        val intent = Intent("player_broadcast")
                        intent.putExtra("on_trigger_key_broadcaster_id", broadcasterId)
                        // The casts to Parcelable make putExtra use its Parcelable overload for
                        // these values.
                        intent.putExtra("player_type", type as Parcelable)
                        intent.putExtra(
                            "player_broadcast_event_type",
                            PlayerBroadcastEventType.PLAYER_EXITED_FULLSCREEN as Parcelable
                        )
                        Navigator2.forContext(application).send(intent)
                        PlayerBroadcastSender.notifySent(intent)
                    } catch (e: Throwable) {
                        BlazeSDK.globalThrowableCatcher.invoke(e, null)
                    }
                } else {
                    BlazeSDK.globalThrowableCatcher.invoke(SdkErrors.applicationNotSet, null)
                }
                Unit
            }
            // Parses the JSON string into a map from strings to nullable strings, keeps only
            // entries with real values, and passes them to the web view's communicator if one is
            // attached. For example, {"a":"1","b":null,"c":"null"} yields only the pair a=1.
            22.toByte() -> {
                val webView = firstArg as InteractionWebView
                val str = secondArg as String
                val map: Map<String, String?> = JsonConverter().fromJson(str, StringMapTypeToken().type)
                val arrayList: ArrayList<Pair<String, String>> = ArrayList()
                for ((key, value) in map) {
                    // A missing value or the literal "null" drops the entry
                    val pair = if (value != null && value != "null") {
                        Pair(key, value)
                    } else {
                        null
                    }
                    if (pair != null) {
                        arrayList.add(pair)
                    }
                }
                val parameters = MapConverters.fromPairs(arrayList)
                val communicator = webView.communicator
                if (communicator != null) {
                    communicator.onParameters(parameters)
                }
                Unit
            }
            23.toByte() -> {
                val prevUser = firstArg as String
                val newUser = secondArg as String
                "User changed - prevUser=$prevUser, newUser=$newUser"
            }
            // The callback runs only when the owner of the flags reports the PLAYER feature as
            // enabled.
            24.toByte() -> {
                val flags = firstArg as FeatureFlags
                val function = secondArg as Function0<Unit>
                if (flags.owner.isEnabled(FeatureKey.PLAYER)) {
                    function.invoke()
                }
                Unit
            }
            else -> {
                // Any kind not listed above lands here: the view is made fully opaque before the
                // callback runs.
                val view = firstArg as View
                val function = secondArg as Function0<Unit>
                view.alpha = 1.0f
                function.invoke()
                Unit
            }

        }
    }
}
