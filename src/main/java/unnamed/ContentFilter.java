/*
 * Switchable filter that tests content items and request key-value stores separately.
 */
package unnamed;

public interface ContentFilter extends Switchable {
    boolean matchesItem(ContentItem contentItem);

    boolean matchesRequest(KeyValueStore keyValueStore);
}
