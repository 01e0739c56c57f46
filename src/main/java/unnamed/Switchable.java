/*
 * Contract for something that has a name and an enabled flag that can be read and set.
 */
package unnamed;

public interface Switchable {
    String getName();

    boolean isEnabled();

    void setEnabled(boolean enabled);
}
