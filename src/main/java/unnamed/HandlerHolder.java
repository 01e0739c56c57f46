/*
 * Holds one shared DefaultHandler built once from a HandlerAction of kind 21.
 */
package unnamed;

public abstract class HandlerHolder {
    public static final DefaultHandler handler;

    static {
        HandlerAction handlerAction = new HandlerAction((byte) 21);
        handler = new DefaultHandler(handlerAction, (byte) 0);
    }
}
