/*
 * Copies kind, an Integer and a Boolean from a UIProperty.e and stamps createdAt with the current
 * wall-clock millis.
 */
package unnamed;

public final class UiPropertySnapshot {
    /**
     * This is the only mutable field, and the constructor leaves it at 0.
     */
    public long updatedAt;
    public final byte kind;
    public final Integer intValue;
    public final Boolean boolValue;
    public final long createdAt;

    public UiPropertySnapshot(com.lansano.otpublishers.headless.UI.UIProperty.e property) {
        this.kind = property.b;
        this.intValue = (Integer) property.c;
        this.boolValue = (Boolean) property.d;
        this.createdAt = System.currentTimeMillis();
    }
}
