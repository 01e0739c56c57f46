/*
 * Wraps a GeneratedMessageBase by passing it to DelegatingWrapper3, adding nothing.
 */
package unnamed;

public final class DelegatingWrapper2 extends DelegatingWrapper3 {
  public DelegatingWrapper2(GeneratedMessageBase data) {
    super(data);
  }
}
