/*
 * A jq9 holding an ElementList with version and flags; a copies all three from another ValueRecord
 * while holding ButtonRow.lock.
 */
package unnamed;

public final class ValueRecord extends jq9 {
    public ElementList sourceBuffer;
    public int version;
    public int flags;

    public ValueRecord(long l, ElementList sourceBuffer) {
        super(l);
        this.sourceBuffer = sourceBuffer;
    }


    @Override
    public final void a(jq9 value) {
        synchronized (ButtonRow.lock) {
            this.sourceBuffer = ((ValueRecord)value).sourceBuffer;
            this.version = ((ValueRecord)value).version;
            this.flags = ((ValueRecord)value).flags;
        }
    }

    /**
     * The new record shares the buffer, but its version and flags start at 0.
     */
    @Override
    public final jq9 b(long id) {
        return new ValueRecord(id, this.sourceBuffer);
    }
}
