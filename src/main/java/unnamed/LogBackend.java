/*
 * Named log sink: subclasses implement publish, every level counts as loggable by default, and
 * internal failures go to Android's error log.
 */
package unnamed;

import android.util.Log;

import java.util.logging.Level;

/**
 * Base class for Android logging backends.
 */
public abstract class LogBackend {

  public String name;

  public LogBackend(String name) {
    this.name = name;
  }

  public abstract void publish(LogEntry record);

  public boolean isLoggable(Level level) {
    return true;
  }

  public void reportLoggingError(RuntimeException thrown, LogEntry record) {
    Log.e("AbstractAndroidBackend", "Internal logging error", thrown);
  }
}
