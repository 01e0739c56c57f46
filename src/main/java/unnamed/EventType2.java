/*
 * Three event kinds, query, view and click, with ordinals 0 to 2.
 */
package unnamed;

public enum EventType2 {
    QUERY,
    VIEW,
    CLICK;
}
