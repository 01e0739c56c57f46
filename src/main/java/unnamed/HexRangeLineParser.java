/*
 * Finds a start/end pair of hex values in audio metadata text. parseGaplessInfo first tries every
 * comment entry whose description is "iTunSMPB", in order, and stops at the first one parseLine
 * accepts. Only if none is accepted does it try internal entries that pass EntryFilter kind 2.
 * parseLine writes startValue and endValue only on success, so both stay -1 when nothing matches.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HexRangeLineParser
{
    /**
     * A line must start with a space followed by three space-separated groups of eight hex digits;
     * the first group is skipped and the second and third are captured.
     */
    public static final Pattern LINE_PATTERN = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
    public int startValue = -1;
    public int endValue = -1;

    public final boolean parseLine(String line) {
        final Matcher matcher = LINE_PATTERN.matcher(line);
        if (matcher.find()) {
            try {
                final String firstGroup = matcher.group(1);
                final String deviceName = DeviceMatcher.deviceName;
                // Example: " 00000000 00000210 000007A4" gives 528 and 1956. A value above
                // 7FFFFFFF overflows int and throws; the exception is caught and the method
                // returns false.
                final int first = Integer.parseInt(firstGroup, 16);
                final int second = Integer.parseInt(matcher.group(2), 16);
                // A pair of zeros is rejected and leaves any earlier values in place.
                if (first > 0 || second > 0) {
                    this.startValue = first;
                    this.endValue = second;
                    return true;
                }
            }
            catch (NumberFormatException ex) {}
        }
        return false;
    }

    public final void parseGaplessInfo(final MetadataContainer metadata) {
        final ListBuilder builder = FrozenList.builder();
        for (final MetadataEntry entry : metadata.entries) {
            MetadataEntry match = null;
            if (CommentEntry.class.isAssignableFrom(entry.getClass())) {
                final MetadataEntry comment = (MetadataEntry) CommentEntry.class.cast(entry);
                if (((CommentEntry) comment).description.equals("iTunSMPB")) {
                    match = comment;
                }
            }
            if (match != null) {
                builder.add(match);
            }
        }
        final ReadOnlyListIterator listIterator = builder.build().listIterator(0);
        while (listIterator.hasNext()) {
            if (this.parseLine(((CommentEntry) listIterator.next()).text)) {
                return;
            }
        }
        final Condition filter = new EntryFilter((byte) 2);
        final ListBuilder builder2 = FrozenList.builder();
        for (final MetadataEntry entry : metadata.entries) {
            MetadataEntry match;
            if (InternalEntry.class.isAssignableFrom(entry.getClass())) {
                match = (MetadataEntry) InternalEntry.class.cast(entry);
                if (!filter.apply(match)) {
                    match = null;
                }
            } else {
                match = null;
            }
            if (match != null) {
                builder2.add(match);
            }
        }
        final ReadOnlyListIterator listIterator2 = builder2.build().listIterator(0);
        while (listIterator2.hasNext() && !this.parseLine(((InternalEntry) listIterator2.next()).text)) {}
    }
}
