/*
 * Thin mqg subclass that passes the given rqg message to the superclass constructor and adds
 * nothing else.
 */
package unnamed;

public final class LiteMessageBuilder extends mqg {
    public LiteMessageBuilder(rqg protoMessage) {
      super(protoMessage);
    }

}
