/*
 * Named item that carries only a message, handed unchanged to NamedItem.
 */
package unnamed;

public final class MessageException extends NamedItem {
    public MessageException(String message) {
        super(message);
    }
}
