/*
 * Contract for something that attaches to a pwd and reports a duration and a payload. isEnabled
 * defaults to false.
 */
package unnamed;

public interface Schedulable {
    void attach(pwd session);

    long getDuration();

    pwd getPayload();

    default boolean isEnabled() {
        return false;
    }
}
