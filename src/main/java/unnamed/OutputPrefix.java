/*
 * Named constants with two roles. toString returns the name for types 0 and 1. get starts a new
 * background-priority HandlerThread named after the constant and returns a Handler on its looper.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

public final class OutputPrefix implements ValueSupplier {
   public static final OutputPrefix TINK_PREFIX = new OutputPrefix("TINK", (byte)0);
   public static final OutputPrefix CRUNCHY_PREFIX = new OutputPrefix("CRUNCHY", (byte)0);
   public static final OutputPrefix NO_PREFIX_TYPE = new OutputPrefix("NO_PREFIX", (byte)0);
   public static final OutputPrefix SHA256_PREFIX = new OutputPrefix("SHA256", (byte)1);
   public static final OutputPrefix SHA384_PREFIX = new OutputPrefix("SHA384", (byte)1);
   public static final OutputPrefix SHA512_PREFIX = new OutputPrefix("SHA512", (byte)1);
   public final byte type;
   public final String name;

    public OutputPrefix(String name, byte type) {
      this.type = type;
      this.name = name;
   }

   @Override
   public String toString() {
      switch (this.type) {
         case 0:
         case 1:
            return this.name;
         default:
            // Any other type falls back to Object's toString.
            return super.toString();
      }
   }

   @Override
   public Object get() {
      // Each call starts a new thread. getLooper waits until the started thread has prepared its
      // looper.
      HandlerThread handlerThread = new HandlerThread(this.name, Process.THREAD_PRIORITY_BACKGROUND);
      handlerThread.start();
      // The Handler posts work to the new thread, not the caller's thread.
      return new Handler(handlerThread.getLooper());
   }
}
