/*
 * Passes the message instance to DelegatingWrapper3 and adds nothing.
 */
package unnamed;

public final class ForwardingWrapper extends DelegatingWrapper3 {

  public ForwardingWrapper(GeneratedMessageBase instance) {
    super(instance);
  }
}
