package unnamed;

/**
 * Creation time, modification time and timescale of an MP4 file.
 */
public final class Mp4Timestamp implements Entry2 {
    public final long creationTime;
    public final long modificationTime;
    public final long timescale;

    /**
     * @param creationTimestampSeconds The creation time to store in the MP4 file.
     * @param modificationTimestampSeconds The modification time to store in the MP4 file.
     * @param timescale The timescale to use for the creation and modification timestamps.
     */
    public Mp4Timestamp(long creationTimestampSeconds, long modificationTimestampSeconds,
            long timescale) {
        this.creationTime = creationTimestampSeconds;
        this.modificationTime = modificationTimestampSeconds;
        this.timescale = timescale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Mp4Timestamp)) {
            return false;
        }
        Mp4Timestamp other = (Mp4Timestamp) o;
        return creationTime == other.creationTime && modificationTime == other.modificationTime
                && timescale == other.timescale;
    }

    @Override
    public int hashCode() {
        int creationHash = Long.hashCode(creationTime) + 527;
        int creationAndModificationHash = 31 * creationHash + Long.hashCode(modificationTime);
        return 31 * creationAndModificationHash + Long.hashCode(timescale);
    }

    @Override
    public String toString() {
        return "Mp4Timestamp: creation time=" + creationTime + ", modification time="
                + modificationTime + ", timescale=" + timescale;
    }
}
