/*
 * Extends SourceBase with a timestamp, a count and elapsed-time query.
 */
package unnamed;

public interface TimedSource extends SourceBase {
    long timestamp();

    int count();

    long elapsedSince(long startInstant);
}
