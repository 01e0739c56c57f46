/*
 * Runs one pointer gesture inside an AwaitPointerEventScope, chosen by kind, with argument as its
 * target. The gestures are: following the pressed pointer into a SwitchingTask, firing a callback
 * on a completed tap, or firing a callback with the position of a press.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId

class SuspendActionTask(
   private val kind: Int,
   private val argument: Any
) {
   /**
    * argument must have the type this kind expects, or the cast fails at runtime.
    */
   suspend fun run(scope: AwaitPointerEventScope): Unit = when (kind) {
      0 -> {
         runSwitching(scope, argument as SwitchingTask)
      }
      1 -> {
         runCallback(scope, argument as () -> Unit)
      }
      else -> {
         runTimed(scope, argument as (Offset) -> Unit)
      }
   }

   // Follows the tracked pointer, switching to another pressed one when it is lifted,
   // until no pointer is pressed any more.
   private suspend fun runSwitching(scope: AwaitPointerEventScope, subj: SwitchingTask) {
      // requireUnconsumed = false lets tracking start even when another handler has already
      // consumed the down.
      val allGws = scope.awaitFirstDown(requireUnconsumed = false)
      subj.currentId = allGws.id
      subj.currentDate = allGws.position
      while (true) {
         val gws = scope.awaitPointerEvent(PointerEventPass.Main).changes.filter { it.pressed }
         (gws.find { it.id == subj.currentId } ?: gws.firstOrNull())?.also {
            subj.currentId = it.id
            subj.currentDate = it.position
         }
         if (gws.isEmpty()) {
            // PointerId(-1L) marks that no pointer is tracked; currentDate keeps the last position
            // seen.
            subj.currentId = PointerId(-1L)
            return
         }
      }
   }

   private suspend fun runCallback(scope: AwaitPointerEventScope, callback: () -> Unit) {
      // The Initial pass sees events before child handlers, so taps over children are still
      // detected.
      scope.awaitFirstDown(pass = PointerEventPass.Initial)
      val state = scope.waitForUpOrCancellation(PointerEventPass.Initial)
      // waitForUpOrCancellation returns null when the gesture is cancelled, so the callback fires
      // only on a completed tap.
      if (state != null) {
         callback.invoke()
      }
   }

   private suspend fun runTimed(scope: AwaitPointerEventScope, callback: (Offset) -> Unit) {
      val start = scope.awaitFirstDown()
      // Consuming the down hides it from handlers that wait for unconsumed events. The callback
      // fires on press, not on release.
      start.consume()
      callback.invoke(start.position)
      // The release is consumed only if it arrives; on cancellation there is nothing to consume.
      scope.waitForUpOrCancellation(PointerEventPass.Main)?.consume()
   }
}
