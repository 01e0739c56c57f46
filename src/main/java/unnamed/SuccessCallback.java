/*
 * Callback interface with a single no-argument onSuccess method that returns nothing.
 */
package unnamed;

public interface SuccessCallback {
    void onSuccess();
}
