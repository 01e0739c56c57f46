/*
 * Holds one chapter frame, tagged "CHAP", made of an element id, start and end times, start and
 * end byte offsets and nested frames. The constructor checks the time order, scans the nested
 * frames for a title, and stores every value as a public final field. Equality compares all six
 * fields, with sub-frames compared element by element through Arrays.equals. The hash covers only
 * the five scalar and id fields, so equal frames still hash equally.
 */
package unnamed;

import java.util.Arrays;

/**
 * CHAP chapter frame.
 */
public final class ChapterFrame extends Frame implements ChapterElement {

    public final String elementId;
    public final int startTime;
    public final int endTime;
    public final long startOffset;
    public final long endOffset;
    public final Frame[] subFrames;

    public ChapterFrame(
            String elementId,
            int startTime,
            int endTime,
            long startOffset,
            long endOffset,
            Frame[] subFrames) {
        super("CHAP");
        // The check runs before any field is assigned; equal start and end times pass.
        IndexChecks.checkArgument(startTime <= endTime);
        this.elementId = elementId;
        this.startTime = startTime;
        this.endTime = endTime;
        // Take the first value of the first text sub-frame that has an empty description.
        String title = null;
        for (Frame subFrame : subFrames) {
            if (subFrame instanceof TextInfoFrame) {
                TextInfoFrame titleFrame =
                        (TextInfoFrame) subFrame;
                ValueList values = titleFrame.values;
                // A text frame with an empty description but no values is passed over, and the
                // scan moves on to the next frame.
                if (titleFrame.description.equals(
                        "") && !values.isEmpty()) {
                    title = (String) values.get(0);
                    break;
                }
            }
        }
        if (title != null) {
            new ChapterTitle(null, title);
        }
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        var other = (ChapterFrame) o;
        return startTime == other.startTime
                && endTime == other.endTime
                && startOffset == other.startOffset
                && endOffset == other.endOffset
                && elementId.equals(other.elementId)
                && Arrays.equals(subFrames, other.subFrames);
    }

    @Override
    public final int hashCode() {
        var result = 17;
        result = 31 * result + startTime;
        result = 31 * result + endTime;
        // The casts keep only the low 32 bits of each offset, so offsets that differ only above
        // bit 31 hash the same; equality still tells them apart.
        result = 31 * result + (int) startOffset;
        result = 31 * result + (int) endOffset;
        result = 31 * result + elementId.hashCode();
        return result;
    }
}
