/*
 * Base log sink. log does nothing by default, and getThreshold and getFormatter return shared
 * defaults.
 */
package unnamed;

import java.util.logging.Level;

public abstract class LogHandler {

  public void log(String text, Level level, boolean something) {
  }

  public Threshold getThreshold() {
    return Threshold.DEFAULT;
  }

  public CodecUtils getFormatter() {
    return Formatters.DEFAULT;
  }
}
