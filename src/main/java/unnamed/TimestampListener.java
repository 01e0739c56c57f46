/*
 * Listener interface that adds a callback receiving one long sample timestamp.
 */
package unnamed;

public interface TimestampListener extends TimestampedListener {

  void onSampleTimestamp(long timestamp);
}
