package unnamed;

/** Marks an item of content that a ContentFilter can match. */
public interface ContentItem {
}
