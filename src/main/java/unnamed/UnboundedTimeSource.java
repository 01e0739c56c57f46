/*
 * Returns fixed answers: a gives 0 for any input, d gives -1, and f gives Integer.MIN_VALUE + 1.
 */
package unnamed;

public final class UnboundedTimeSource extends y80 implements s49 {
  @Override
  public final long a(long j) {
    return 0;
  }

  @Override
  public final long d() {
    return -1;
  }

  @Override
  public final int f() {
    return -2147483647;
  }

  public UnboundedTimeSource(long j) {
    super(j);
  }
}
