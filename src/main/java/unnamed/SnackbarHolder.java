package unnamed;

import android.content.Context;
import android.os.Handler;

public final class SnackbarHolder {
   public final Context context;
   public Handler handler;
   public boolean enabled;
   public byte mode;
   public short delayMillis;
   public boolean paused;

   public Registry helper;
   public Callbacks callbacks;

   public SnackbarHolder(Context context) {
      this.context = context;
      this.helper = new Registry(context, '\u0000');
   }
}
