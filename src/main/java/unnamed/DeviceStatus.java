/*
 * Holds one snapshot of device readings: battery level and velocity, proximity flag, orientation,
 * and RAM and disk use. The type is an immutable value. equals and hashCode compare the same six
 * fields, so equal snapshots always hash alike. toString lists the fields in declaration order.
 */
package unnamed;

public final class DeviceStatus extends DeviceReport
{
    /**
     * May be null; equals, hashCode and toString each handle the null case.
     */
    public final Double batteryLevel;
    public final int batteryVelocity;
    public final boolean proximityOn;
    public final int orientation;
    public final long ramUsed;
    public final long diskUsed;
    
    public DeviceStatus(final Double batteryLevel, final int batteryVelocity, final boolean proximityOn, final int orientation, final long ramUsed, final long diskUsed) {
        this.batteryLevel = batteryLevel;
        this.batteryVelocity = batteryVelocity;
        this.proximityOn = proximityOn;
        this.orientation = orientation;
        this.ramUsed = ramUsed;
        this.diskUsed = diskUsed;
    }
    
    /**
     * Two snapshots are equal only when the other object is also a DeviceStatus and all six fields
     * match.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeviceStatus) {
            final DeviceStatus device = (DeviceStatus)o;
            final Double batteryLevel = this.batteryLevel;
            // A null level matches only another null level. A non-null level is compared with
            // Double.equals, so NaN matches NaN, and 0.0 does not match -0.0.
            if ((batteryLevel == null) ? (device.batteryLevel == null) : batteryLevel.equals(device.batteryLevel)) {
                final int batteryVelocity = device.batteryVelocity;
                final int batteryVelocity2 = this.batteryVelocity;
                if (batteryVelocity2 == batteryVelocity && this.proximityOn == device.proximityOn && this.orientation == device.orientation && this.ramUsed == device.ramUsed && this.diskUsed == device.diskUsed) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Folds the six fields in declaration order. For each field, the running value is multiplied
     * by 1000003 and then XORed with that field's hash.
     */
    @Override
    public final int hashCode() {
        final Double batteryLevel = this.batteryLevel;
        final int n = 1000003;
        int hashCode;
        if (batteryLevel == null) {
            // A null battery level contributes 0, which keeps hashCode consistent with equals for
            // null levels.
            hashCode = 0;
        }
        else {
            hashCode = batteryLevel.hashCode();
        }
        final int batteryVelocity = this.batteryVelocity;
        int n2;
        if (this.proximityOn) {
            // 1231 and 1237 are the values that Boolean.hashCode returns for true and false.
            n2 = 1231;
        }
        else {
            n2 = 1237;
        }
        final int orientation = this.orientation;
        final long ramUsed = this.ramUsed;
        // Each long is folded into an int by XORing its high 32 bits into its low 32 bits, as
        // Long.hashCode does. For example, 0x1_0000_0002 becomes 1 ^ 2 = 3.
        final int n3 = (int)(ramUsed ^ ramUsed >>> 32);
        final long diskUsed = this.diskUsed;
        // 0xF4243 is 1000003 in hex, so the first step seeds the fold with the same constant that
        // serves as the multiplier. Any overflow wraps silently in int arithmetic.
        return (((((hashCode ^ 0xF4243) * 1000003 ^ batteryVelocity) * 1000003 ^ n2) * 1000003 ^ orientation) * 1000003 ^ n3) * n ^ (int)(diskUsed ^ diskUsed >>> 32);
    }
    
    @Override
    public final String toString() {
        // The label in the output is "Device{", not the class name.
        final StringBuilder append = new StringBuilder("Device{batteryLevel=").append(this.batteryLevel).append(", batteryVelocity=");
        append.append(this.batteryVelocity);
        append.append(", proximityOn=");
        append.append(this.proximityOn);
        append.append(", orientation=");
        append.append(this.orientation);
        append.append(", ramUsed=");
        append.append(this.ramUsed);
        append.append(", diskUsed=");
        // Passes the disk figure, the closing brace and the partly built text to the helper, which
        // produces the returned string.
        return NumericStringHelpers.appendTail(this.diskUsed, "}", append);
    }
}
