/*
 * Pairs a tag with a slot for a media metrics log session id. The slot exists only on API 31 and
 * later, where LogSessionId is available. setLogSessionId is synchronized and requires the slot to
 * still hold the "none" id, so the id can be set only once.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Build;

public final class LogSessionHolder {
   public static final LogSessionHolder PRELOAD_SESSION;
   public final String tag;
   public final SessionIdSlot sessionId;

   public LogSessionHolder(String tag) {
      this.tag = tag;
      SessionIdSlot slot;
      if (Build.VERSION.SDK_INT >= 31) {
         slot = new SessionIdSlot((byte)1);
      } else {
         slot = null;
      }

      this.sessionId = slot;
   }

   static {
      // The untagged instance is built but not kept.
      new LogSessionHolder("");
      PRELOAD_SESSION = new LogSessionHolder("preload");
   }

   public final synchronized void setLogSessionId(LogSessionId logSessionId) {
      SessionIdSlot slot = this.sessionId;
      if (slot == null) {
         // Below API 31 there is no slot, so this call throws NullPointerException.
         throw null;
      } else {
         DividerComposables.checkState(slot.value.equals(AutofillFillHelper.noneSessionId()));
         slot.value = logSessionId;
      }
   }
}
