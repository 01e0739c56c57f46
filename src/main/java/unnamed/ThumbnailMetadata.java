/*
 * Value object holding one presentation timestamp, compared and hashed by that timestamp alone.
 */
package unnamed;

public final class ThumbnailMetadata implements MetadataEntry {
    public final long presentationTimeUs;

    public ThumbnailMetadata(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ThumbnailMetadata.class == obj.getClass()) {
            ThumbnailMetadata thumbnailMetadata = (ThumbnailMetadata) obj;
            return this.presentationTimeUs == thumbnailMetadata.presentationTimeUs;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Adds 527, which is 31 times 17, to the timestamp's hash, so equal timestamps give equal
        // hashes as equals requires.
        return HashUtils.hashOf(this.presentationTimeUs) + 527;
    }

    @Override
    public final String toString() {
        return "ThumbnailMetadata: presentationTimeUs=" + this.presentationTimeUs;
    }
}
