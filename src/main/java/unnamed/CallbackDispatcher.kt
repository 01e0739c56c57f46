/*
 * Routes many single-method callback interfaces through one object: each override casts target to
 * the type that callback expects and acts on it. Where a method has several bodies, kind picks
 * one: 24 in a, 11 in updateObservers, 10 in d, 15 in execute, 5 to 7 in invoke, and 18 and 19 in
 * onComplete. Any other kind value falls to that method's last branch. Methods without a switch,
 * such as c, create, e or k, ignore kind. A target of the wrong type for a callback fails at its
 * cast with ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture

/**
 * Implements several callback interfaces at once; [kind] selects which body runs against [target].
 */
class CallbackDispatcher(
  private val target: Any,
  private val kind: Byte
) : fh3, x66, vx5, ad2, vl8, po1, xc7, sy9, uq1,
  OnCompleteListener<Any?>,
  SupportSQLiteOpenHelper.Factory,
  w8,
  rq3 {
  /**
   * The token is not stored, and kind is fixed at 4, which matches no case, so every kind switch
   * takes its else branch.
   */
  constructor(source: DispatchSource, token: DispatchToken) : this(source, 4)

  /**
   * Both branches run only when "selectedLanguageEvent" is true. They post CC_ON if the
   * closedCaptions flag is enabled and CC_OFF otherwise, but only when the current item's track is
   * the matching CaptionTrack subtype.
   */
  override fun a(bundle: Bundle) {
    when (kind.toInt()) {
      24 -> {
        val fragment = target as MatchesFragment
        if (bundle.getBoolean("selectedLanguageEvent", false)) {
          val viewModel = fragment.viewModel as MomentsViewModel
          // Failures inside the block go to BlazeSDK.globalThrowableCatcher instead of
          // propagating, but the viewModel cast above sits outside it.
          runCatching {
            if (FeatureFlags2.closedCaptions.isEnabled()) {
              val item = viewModel.currentItem()
              val track = item?.track
              if (track is CaptionTrack.Single) {
                val moments = viewModel.createMomentsPlayerProps(track)
                viewModel.postMomentEvent(EventActionName.CC_ON, moments)
              }
            } else {
              val item = viewModel.currentItem()
              val track = item?.track
              if (track is CaptionTrack.Single) {
                val moments = viewModel.createMomentsPlayerProps(track)
                viewModel.postMomentEvent(EventActionName.CC_OFF, moments)
              }
            }
          }.getOrElse { th -> BlazeSDK.globalThrowableCatcher.invoke(th, null) }
        }
      }

      else -> {
        val fragment = target as PagerHost
        if (bundle.getBoolean("selectedLanguageEvent", false)) {
          val viewModel = fragment.viewModel as StoryViewModel
          runCatching {
            if (FeatureFlags2.closedCaptions.isEnabled()) {
              val item = viewModel.currentItem()
              val track = item?.track
              if (track is CaptionTrack.StoryItemStory) {
                val story = viewModel.createStoryPlayerProps(track)
                viewModel.postStoryEvent(EventActionName.CC_ON, story)
              }
            } else {
              val item = viewModel.currentItem()
              val track = item?.track
              if (track is CaptionTrack.StoryItemStory) {
                val story = viewModel.createStoryPlayerProps(track)
                viewModel.postStoryEvent(EventActionName.CC_OFF, story)
              }
            }
          }.getOrElse { th -> BlazeSDK.globalThrowableCatcher.invoke(th, null) }
        }
        // This check is independent of the language flag, so a bundle carrying both flags posts
        // the caption event first and then dismisses.
        if (bundle.getBoolean("dismissEvent", false)) {
          (fragment.viewModel as StoryViewModel).onAction(PlayerAction.dismiss, false)
        }
      }
    }
  }

  override fun accept(value: Any?) {
    (target as ByteArrayWriter).write(value as PeriodTiming)
  }

  /**
   * Each branch replaces a field of ij9 with the result of b0 while holding the ij9.c lock. Only
   * kind 11 then calls ij9.c(), and that call runs after the lock is released.
   */
  fun updateObservers() {
    when (kind.toInt()) {
      11 -> {
        val observer = target as TaggedFunction
        synchronized(ij9.c) {
          ij9.i = ij9.i.b0(observer)
        }
        ij9.c()
      }

      else -> {
        val function = target as Function2<*, *, *>
        synchronized(ij9.c) {
          ij9.h = ij9.h.b0(function)
        }
      }
    }
  }

  /**
   * The level is written and update(false) runs only when the value changes. For example, a level
   * of 0.5 receiving 0.5 skips the update but still refreshes the host.
   */
  override fun c(value: Float) {
    val host = target as GestureHost
    val state = host.controller.state
    if (state.level != value) {
      state.level = value
      state.update(false)
    }
    host.refresh(host.currentState)
  }

  /**
   * A null or empty name skips the vr3 branch and reaches Checks.fail. A non-empty name returns a
   * vr3 built with both boolean flags set to true.
   */
  override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
    val context = target as Context
    val name = configuration.name
    val callback = configuration.callback
    if (name != null && name.length != 0) {
      SupportSQLiteOpenHelper.Configuration(context, name, callback, true, true)
      return vr3(context, name, callback, true, true)
    }
    Checks.fail("Must set a non-null database name to a configuration that uses the no backup directory.")
  }

  /**
   * The target's array is cast to Array<pka> without a check.
   */
  override fun d(time: Long, buffer: cl7) {
    when (kind.toInt()) {
      10 -> CodecNalUtil.consumeSeiMessages(time, buffer, (target as goe).outputs as Array<pka>)
      else -> CodecNalUtil.outputCeaSamples(time, buffer, (target as yzg).e as Array<pka>)
    }
  }

  /**
   * The subscriber joins handler.v before the task continuation is attached on the handler.s
   * executor. Log level 3 is Log.DEBUG.
   */
  override fun e(supplier: ValueSupplier<*>) {
    val subscriber = target as vt1
    val handler = ((supplier.get() as hg3) as vk8).b("firebase").i
    (handler.v as MutableSet<Any?>).add(subscriber)
    val task = (handler.e as qi1).b()
    task.f(handler.s as Executor, yi1(handler, task, subscriber, 9.toByte()))
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
    }
  }

  override fun execute(): Any? = when (kind.toInt()) {
    // Both statements share one transaction. If either throws, setTransactionSuccessful is skipped
    // and endTransaction in the finally block rolls both back.
    15 -> {
      val store = (target as q70).i as yu8
      val database: SQLiteDatabase = store.a()
      database.beginTransaction()
      try {
        database.compileStatement("DELETE FROM log_event_dropped")
          .execute()
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=${store.e.f()}")
          .execute()
        database.setTransactionSuccessful()
      } finally {
        database.endTransaction()
      }
      null
    }

    else -> {
      // Every l80 returned by yu8.e is passed to goe.E with 1 and false. Both branches return
      // null.
      val j = target as j38
      ((j.i as yu8).e(jq8(8.toByte())) as Iterable<l80>)
        .iterator()
        .forEach {
          (j.s as goe).E(it, 1, false)
        }
      null
    }
  }

  /**
   * The result is ignored. A null resultListener means nothing is invoked.
   */
  override fun h(result: Any?) {
    val fragment = target as PlayerFragment
    fragment.resultListener?.invoke(true)
  }

  /**
   * Kind 5 reports a timeline change with reason 1, kind 6 playback parameters, and kind 7 tracks.
   * Any other kind reports a media item transition with reason 2.
   */
  override fun invoke(listener: Any?) = when (kind.toInt()) {
    5 -> (listener as PlayerListener).onTimelineChanged(target as RouteDescriptor, 1)
    6 -> (listener as PlayerListener).onPlaybackParametersChanged(target as yq7)
    7 -> (listener as PlayerListener).onTracksChanged(target as ala)
    else -> (listener as PlayerListener).onMediaItemTransition(target as ee6, 2)
  }

  override fun j(key: Any?, items: Any?): Any? {
    val holder = target as AdapterHolder
    val list = items as List<*>
    val adapter: WebMessageListenerAdapter = holder.adapter
    return ListMapping.map(list, AdapterCall(adapter, key))
  }

  /**
   * The latch counts down whatever the task outcome, so a waiter wakes on failure as well as on
   * success.
   */
  override fun k(task: Task<*>?): Any? {
    (target as CountDownLatch).countDown()
    return null
  }

  /**
   * The ScheduledFuture is cancelled with mayInterruptIfRunning false, so a run already in
   * progress is not interrupted.
   */
  override fun onComplete(task: Task<Any?>) {
    when (kind.toInt()) {
      18 -> eqh.J(target as Intent)
      19 -> (target as IntentHolder).result.complete(null)
      else -> (target as ScheduledFuture<*>).cancel(false)
    }
  }

  override fun q(view: View, windowInsets: igb): igb {
    val holder = target as zy9
    val listeners = holder.b
    windowInsets.a.let { impl ->
      val insets = RawModel.b(impl.i(519), impl.i(64))
      val stableInsets = RawModel.b(impl.j(519), impl.j(64))
      // The cache and listeners are touched only when either value differs from the cached
      // holder.c or holder.d, so repeated identical insets cause no notifications.
      if (!insets.equals(holder.c) || !stableInsets.equals(holder.d)) {
        holder.c = insets
        holder.d = stableInsets
        // The range is fixed at loop start, running from the last index down to 0. Listeners added
        // during the loop are not visited.
        for (index in listeners.size - 1 downTo 0) {
          (listeners[index] as h48).let { componentDirection ->
            componentDirection.c = insets
            componentDirection.d = stableInsets
            componentDirection.c()
          }
        }
      }
    }
    // The insets are returned unchanged, whether or not anything was updated.
    return windowInsets
  }
}
