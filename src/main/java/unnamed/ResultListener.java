/*
 * Callback interface receiving a single ResultValue through onResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(ResultValue result);
}
