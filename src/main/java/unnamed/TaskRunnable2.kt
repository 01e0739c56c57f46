/*
 * Runs one of many unrelated small actions chosen by the state code fixed at construction, applied
 * to the single value it was given. Most codes make one call on value, such as a refresh, reset,
 * layout request or invalidate. A few carry real logic: re-estimating bandwidth after a network
 * type change, sending lifecycle pause and stop events, saving a queued operation list, applying
 * queued text-input commands and writing a key snapshot. Any code above 26 or below 0 falls to the
 * final branch.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.sidesheet.SideSheetBehavior
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar

import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

class TaskRunnable2(val value:Any?, val state:Byte) : Runnable {
	override fun run() {
		// Each case casts value to the type it expects, so a value of another type throws
		// ClassCastException; only case 2 accepts null.
		when (state.toInt()) {
			0 -> (value as DelayedAction).perform()
			1 -> (value as RefreshableView).refresh()
			2 -> (value as CompletionHandle?)?.complete(null)
			3 -> (value as ListenerRegistry).notifyListeners()
			4 -> (value as SelectionState).pendingIndex = -1
			5 -> (value as Resettable).reset()
			6 -> {
				val relay = value as NetworkChangeRelay
				// A cleared reference, or one holding no listener, makes this case do nothing.
				val listener = relay.listenerRef.get() as NetworkTypeListener?
				if (listener != null) {
					val networkType = relay.monitor.getNetworkType()
					val meter = listener.meter
					// All reads and writes of the meter's fields below happen while holding the
					// meter's lock.
					synchronized(meter) {
						val current = meter.networkType
						// Updates happen only when the stored type is 0 or resetOnNetworkChange is
						// set, and the type differs or no country code is known. For example,
						// stored 0 and new 1 just stores 1, because types 0, 1 and 8 skip the
						// rest.
						if ((current == 0 || meter.resetOnNetworkChange) && (current != networkType || meter.countryCode == null)) {
							meter.networkType = networkType
							if (networkType != 1 && networkType != 0 && networkType != 8) {
								if (meter.countryCode == null) {
									val context: Context? = meter.context
									// The country code comes from the telephony network ISO when
									// that is available and non-empty, and otherwise from the
									// default locale's country; either way it is upper-cased.
									val telephonyManager = if (context != null) context.getSystemService("phone") as TelephonyManager? else null
									val networkCountryIso = telephonyManager?.networkCountryIso
									meter.countryCode = if (telephonyManager != null && !TextUtils.isEmpty(networkCountryIso)) {
										SharedUtils.upperInvariant(networkCountryIso)
									} else {
										SharedUtils.upperInvariant(Locale.getDefault().country)
									}
								}
								meter.bitrateEstimate = meter.initialBitrateFor(networkType)
								val elapsedRealtime: Long = SystemClock.elapsedRealtime()
								// Reports the sample collected so far before resetting, and
								// elapsed time counts only while transfers are active. For
								// example, activeTransfers 2, sampleStartMs 1000 and now 4500
								// report 3500, while 0 transfers report 0.
								meter.notifySample(
									(if (meter.activeTransfers > 0) {
										(elapsedRealtime - meter.sampleStartMs).toInt()
									} else {
										0
									}),
									meter.sampleBytes, meter.bitrateEstimate)
								// Opens a fresh sample window, then zeroes the byte and time
								// totals and the percentile state once the new estimate is in
								// place.
								meter.sampleStartMs = elapsedRealtime
								meter.sampleBytes = 0L
								meter.totalBytes = 0L
								meter.totalElapsedMs = 0L
								val percentile = meter.percentile
								(percentile.samples as ArrayList<*>).clear()
								percentile.order = -1
								percentile.nextIndex = 0
								percentile.totalWeight = 0
							}
						}
					}
				}
			}
			7 -> (value as SeekState).pendingSeekCount--
			8 -> (value as PositionSync).sync()
			9 -> (value as PlayerView).invalidate()
			10 -> {
				val lifecycleOwner = value as AppLifecycleOwner
				val lifecycleRegistry = lifecycleOwner.registry
				// Pause is sent only when nothing is resumed, and stop needs both nothing started
				// and a pause already sent, so stop never precedes pause. For example,
				// resumedCount 1 with startedCount 0 sends neither unless pauseSent was set
				// earlier.
				if (lifecycleOwner.resumedCount == 0) {
					lifecycleOwner.pauseSent = true
					lifecycleRegistry.handleEvent(LifecycleEvent.ON_PAUSE)
				}
				if (lifecycleOwner.startedCount == 0 && lifecycleOwner.pauseSent) {
					lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP)
					lifecycleOwner.stopSent = true
				}
			}
			11 -> PendingFlush.flush(value as PendingFlush)
			12 -> {
				val tracker = value as ChangeTracker
				val hasObservers = tracker.observerCount > 0
				// compareAndSet runs first, so it flips the flag whenever it was false; a refresh
				// is launched only by the caller that flipped it, and only when observers exist.
				if (tracker.computePending.compareAndSet(false, true) && hasObservers) {
					CoroutineLaunch.launch(tracker.database.coroutineScope, tracker.queryContext, null, RefreshBlock(tracker, null, 0), 2)
				}
			}
			13 -> {
				val holder = value as ManagedHolder
				// Under the queue's lock each item is written followed by a comma, so ["a", "b"]
				// is stored as "a,b," under topic_operation_queue.
				synchronized(holder.secondary as ArrayDeque<*>) {
					val edit: SharedPreferences.Editor = (holder.primary as SharedPreferences).edit()
					val sb = StringBuilder()
					for (item in (holder.secondary as ArrayDeque<String>)) {
						sb.append(item)
						sb.append(",")
					}
					edit.putString("topic_operation_queue", sb.toString()).apply()
				}
			}
			14 -> (value as SettleTracker).let {
				// After isSettled is cleared, exactly one path runs: either another settle is
				// posted with the same state, or view.w receives it when view.h is 2.
				it.isSettled = false
				val view = it.views as SideSheetBehavior<*>
				val materialShapeDrawable = view.i
				if (materialShapeDrawable != null &&
					materialShapeDrawable.keepSettling()) {
					it.postSettle(it.state)
				} else {
					if (view.h == 2) {
						view.w(it.state)
					}
				}
			}
			15 -> (value as View).let {
				(it.context.getSystemService("input_method") as InputMethodManager).showSoftInput(it, 0)
			}
			16 -> (value as VideoSurfaceView).let {
				val surface = it.surface
				// Listeners' players drop their output surface before the texture and surface are
				// released; listeners are touched only when a surface exists.
				if (surface != null) {
					(it.listeners as CopyOnWriteArrayList<SurfaceListener>).forEach { listener ->
						listener.player.setOutputSurface(null)
					}
				}
				it.surfaceTexture?.release()
				surface?.release()
				// Both fields are nulled, so a later run finds no surface and skips the listeners.
				it.surfaceTexture = null
				it.surface = null
			}
			17 -> (value as DetachableView).let {
				val parent = it.view.parent
				// A view without a ViewGroup parent is left where it is.
				if (parent is ViewGroup) {
					parent.removeView(it.view)
				}
			}
			18 -> (value as TextInputServiceAdapter).let { adapter: TextInputServiceAdapter ->
				val inputMethodHelper = adapter.inputMethodHelper
				adapter.frameCallback = null
				val pendingCommands = adapter.pendingCommands
				val view = adapter.view
				// Another text editor holds focus: drop the queued commands
				if (!view.isFocused) {
					val focused = view.rootView.findFocus()
					if (focused != null && focused.onCheckIsTextEditor()) {
						pendingCommands.clear()
						return
					}
				}
				// Both refs start at 0, which equals neither true nor false, and later commands
				// override earlier ones. Commands with ordinal 2 or 3 change showKeyboard only
				// while restartInput is not false.
				val restartInput = ValueRef(0)
				val showKeyboard = ValueRef(0)
				val items = pendingCommands.items
				val size = pendingCommands.size
				var index = 0
				while (index < size) {
					val command = items[index] as TextInputCommand
					when (command.ordinal) {
						0 -> {
							restartInput.value = true
							showKeyboard.value = true
						}
						1 -> {
							restartInput.value = false
							showKeyboard.value = false
						}
						2, 3 -> if (restartInput.value != false) {
							showKeyboard.value = command == TextInputCommand.ShowKeyboard
						}
						else -> {
							BranchErrors.noMatch()
							return
						}
					}
					index++
				}
				pendingCommands.clear()
				// A requested restart happens before the keyboard is shown or hidden, while a
				// false restart value restarts input after that.
				if (restartInput.value == true) {
					((inputMethodHelper.imm as LazyValue).value as InputMethodManager).restartInput(inputMethodHelper.view as View)
				}
				val keyboardVisible = showKeyboard.value as Boolean?
				if (keyboardVisible != null) {
					if (keyboardVisible) {
						((inputMethodHelper.controller as InsetsControllerHolder).impl as SoftKeyboardController).show()
					} else {
						((inputMethodHelper.controller as InsetsControllerHolder).impl as SoftKeyboardController).hide()
					}
				}
				if (restartInput.value == false) {
					((inputMethodHelper.imm as LazyValue).value as InputMethodManager).restartInput(inputMethodHelper.view as View)
				}
			}
			19 -> (value as KeyValueSync).let { sync: KeyValueSync ->
				(sync.pendingWrite as AtomicReference<Any?>).set(null)
				// The pending write is cleared first. A snapshot is taken only when the keys
				// reference is marked, it is copied under the store's own lock, and the mark is
				// then reset to false.
				var map: Map<*, *>? = null
				synchronized(sync) {
					val keysReference = sync.keysReference as AtomicMarkableReference<KeyValueStore>
					if (keysReference.isMarked) {
						val store = keysReference.reference
						synchronized(store) {
							map = Collections.unmodifiableMap(HashMap(store.entries))
						}
						keysReference.set(keysReference.reference, false)
					}
				}
				// The write runs outside both locks and only when a snapshot was taken.
				map?.let { snapshot ->
					val target = sync.target as KeyWriteTarget
					(target.writer as KeyValueWriter).write(target.ownerId as String, snapshot, sync.writeOption)
				}
			}
			20 -> (value as UpdateTask).update()
			21 -> (value as IntentHolder).let {
				Log.w("FirebaseMessaging", "Service took too long to process intent: " + it.intent.action + " finishing.")
				// Logs a warning, then finishes the holder's state with null.
				it.state.finish(null)
			}
			// Enqueues a CallbackDispatcher with code 22 for the same executor on its serial
			// queue.
			22 -> (value as TaskExecutorImpl).let {
				(it.executor as SerialQueue).enqueue(CallbackDispatcher(it, 22))
			}
			23 -> (value as YouTubePlayerSeekBar).M.setText("")
			24 -> {
				val recipient = value as Recipient
				Log.d("Tealium-1.9.2", "Init grace period expired. Clearing buffered Activities")
				(recipient.activityBuffer as ActivityBuffer).clear()
			}
			25 -> (value as RecyclerView).requestLayout()
			26 -> {
				val it = (value as RecyclerPagingAdapter)
				// Clears isStopped before asking the RecyclerView, if one is attached, for a new
				// layout.
				it.isStopped = false
				it.recyclerView?.requestLayout()
			}
			else -> (value as com.ixsafen.blazesdk.features.videos.players.ui.a).let { playerView ->
				if (playerView.d0) {
					(playerView.getViewModel() as PlayerViewModel).setActive(true)
				}
			}
		}
	}
}
