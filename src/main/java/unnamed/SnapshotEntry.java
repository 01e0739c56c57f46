/*
 * Holds a StateValue and a version under a record id, and copies the two from another record as a
 * pair.
 */
package unnamed;

public final class SnapshotEntry extends StateRecord {
    public StateValue payload;
    public int version;

    public SnapshotEntry(long j, StateValue stateValue) {
        super(j);
        this.payload = stateValue;
    }

    @Override // unnamed.StateRecord
    public final void assign(StateRecord stateRecord) {
        stateRecord.getClass();
        SnapshotEntry snapshotEntry = (SnapshotEntry) stateRecord;
        // Both fields are copied under the shared lock, so a reader that takes the same lock never
        // sees a new payload with an old version.
        synchronized (CodecNalUtil.sentinel) {
            this.payload = snapshotEntry.payload;
            this.version = snapshotEntry.version;
        }
    }

    @Override // unnamed.StateRecord
    public final StateRecord create(long j) {
        // The new record keeps this payload, but its version starts at 0.
        return new SnapshotEntry(j, this.payload);
    }
}
