/*
 * Forwards each handled message to another handler, giving it the fixed target in place of the
 * incoming object.
 */
package unnamed;

import java.util.Map;

public final class OrderedWriter implements MessageHandler {
    public final DelegateTarget target;
    public final MessageHandler delegate;

    public OrderedWriter(DelegateTarget target, MessageHandler delegate) {
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final void handle(Object obj, Map properties) {
        // The incoming object must be a WebViewHost, or this cast throws ClassCastException.
        WebViewHost host = (WebViewHost) obj;
        this.delegate.handle(this.target, properties);
    }
}
