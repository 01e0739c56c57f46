/*
 * Immutable chapter whose constructor rejects a start after the end unless either time is the
 * unset sentinel. Its equals, hashCode and toString all cover the same four fields, so equal
 * chapters hash alike.
 */
package unnamed;

import java.util.Objects;

/** A chapter with a start time, an optional end time and an optional title. */
public final class Chapter implements ChapterElement {

  /** The start time of the chapter in milliseconds. */
  public final long startTimeMs;

  /** The end time of the chapter in milliseconds. */
  public final long endTimeMs;

  /**
   * Takes part in equality and hashing, and toString shows it as a bare "hidden" marker.
   */
  public final boolean hidden;

  /** The chapter title. */
  public final Title title;

  public Chapter(
      long startTimeMs,
      long endTimeMs,
      boolean hidden,
      Title title) {
    // Passes when either time is the sentinel that toString prints as UNSET, or when start is at
    // most end. For example, start 5000 with end 3000 fails, while start 5000 with the sentinel
    // end passes.
    Checks.checkArgument(
        (startTimeMs == -9223372036854775807L)
            || (endTimeMs == -9223372036854775807L)
            || (startTimeMs <= endTimeMs));
    this.startTimeMs = startTimeMs;
    this.endTimeMs = endTimeMs;
    this.hidden = hidden;
    this.title = title;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || Chapter.class != o.getClass()) {
      return false;
    }
    Chapter other = (Chapter) o;
    return startTimeMs == other.startTimeMs
        && endTimeMs == other.endTimeMs
        && this.hidden == other.hidden
        && Objects.equals(this.title, other.title);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = (31 * result + HashHelper.hashLong(startTimeMs));
    result = (31 * result + HashHelper.hashLong(endTimeMs));
    result = 31 * result + (hidden ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "Chapter: "
        + "startTimeMs="
        + ((startTimeMs == -9223372036854775807L) ? "UNSET" : startTimeMs)
        + ((endTimeMs == -9223372036854775807L) ? "" : ", endTimeMs=" + endTimeMs)
        + (hidden ? ", hidden" : "")
        + (title != null ? ", title=" + title : "");
  }
}
