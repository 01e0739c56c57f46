/*
 * Holds a UUID, flags, a payload and a list of service UUIDs, as given to the constructor.
 */
package unnamed;

import java.util.UUID;

public final class ServiceRecord {
    public final short flags;
    public final UUID[] serviceUuids;
    public final byte[] payload;
    public final UUID uuid;

    public ServiceRecord(final UUID uuid, final int flags, final byte[] payload, final UUID[] serviceUuids) {
        this.uuid = uuid;
        // Narrowed to short, keeping the low 16 bits, so 0x12345 becomes 0x2345.
        this.flags = (short)flags;
        this.payload = payload;
        this.serviceUuids = serviceUuids;
    }
}
