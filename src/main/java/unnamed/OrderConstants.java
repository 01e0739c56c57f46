/*
 * Holds one shared default OrderSpec, created once when the interface is initialized.
 */
package unnamed;

public interface OrderConstants {
    OrderSpec DEFAULT_ORDER = new OrderSpec((byte) 10);
}
