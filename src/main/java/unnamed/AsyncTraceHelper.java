/*
 * Thin static wrappers over android.os.Trace async sections; the int argument is the cookie that
 * pairs a begin with its end.
 */
package unnamed;

public abstract class AsyncTraceHelper {
  public static void beginAsyncTrace(int method, String category) {
    android.os.Trace.beginAsyncSection(category, method);
  }

  public static void endAsyncTrace(int method, String category) {
    android.os.Trace.endAsyncSection(category, method);
  }

  public static boolean isTraceEnabled() {
    return android.os.Trace.isEnabled();
  }
}
