/*
 * Holds one WorkHandle sink, fixed at construction.
 */
package unnamed;

public final class SinkHolder {

    public final WorkHandle sink;

    public SinkHolder(WorkHandle sink) {
        SinkPolicy policy = SinkPolicy.Default;
        this.sink = sink;
    }
}
