/*
 * Extends Provider2 with a getter that returns a Source.
 */
package unnamed;

public interface MediaSourceProvider extends Provider2 {
    Source getSource();
}
