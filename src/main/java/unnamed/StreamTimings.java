/*
 * Holds eight millisecond timing values for a stream in a generated-message class, each starting
 * at -1 until set. Setters mark each assigned field by OR-ing a distinct bit into bitField0.
 * dynamicMethod hands the shared default instance, new instances and builders to
 * GeneratedMessageBase.
 */
package unnamed;

public final class StreamTimings extends GeneratedMessageBase {

    private static final StreamTimings defaultInstance = new StreamTimings();
    /**
     * Presence mask: start sets 1, duration 4, elapsed 8, buffered 16 and played 32, so setting
     * start and played leaves 33.
     */
    private int bitField0;
    private long startMillis_ = -1L;
    private long endMillis_ = -1L;
    private long durationMillis_ = -1L;
    private long elapsedMillis_ = -1L;
    private long bufferedMillis_ = -1L;
    private long playedMillis_ = -1L;
    private long totalMillis_ = -1L;
    private long lastMillis_ = -1L;

    public static StreamTimingsBuilder newBuilder() {
        return (StreamTimingsBuilder) defaultInstance.createBuilder();
    }

    public final void setDurationMillis(long value) {
        bitField0 |= 4;
        durationMillis_ = value;
    }

    public final void setElapsedMillis(long value) {
        bitField0 |= 8;
        elapsedMillis_ = value;
    }

    public final void setBufferedMillis(long value) {
        bitField0 |= 16;
        bufferedMillis_ = value;
    }

    public final void setPlayedMillis(long value) {
        bitField0 |= 32;
        playedMillis_ = value;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase arg) {
        // Ordinal 2 yields message metadata over the default instance with a nine-entry names
        // array, 3 a fresh message, 4 a builder seeded with the default instance, anything else
        // null.
        int id = EnumUtils.ordinalOf(method);
        if (id != 2) {
            if (id != 3) {
                return id != 4 ? null : new StreamTimingsBuilder(defaultInstance);
            } else {
                return new StreamTimings();
            }
        }
        Object[] names = new Object[]{"", "", "", "", "", "", "", "", ""};
        return new MessageInfo2(defaultInstance, "", names);
    }

    public final void setStartMillis(long value) {
        bitField0 |= 1;
        startMillis_ = value;
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(StreamTimings.class, defaultInstance);
    }

}
