/*
 * Shared cb7 whose a always throws the exception MethodKind.i builds from obj; loading the class
 * runs jc3.a once.
 */
package unnamed;

public final class UnsupportedMetricsSink implements cb7 {
  public static final UnsupportedMetricsSink INSTANCE = new UnsupportedMetricsSink();

  static {
    jc3.a("clientMetrics");
  }

  @Override
  public final void a(Object obj, Object value) {
    throw MethodKind.i(obj);
  }
}
