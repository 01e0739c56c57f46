/*
 * Callback with two notifications: a boolean flag change and an int value change.
 */
package unnamed;

public interface ValueListener {
    void onFlagChanged(boolean value);
    
    void onValueChanged(int newValue);
}
