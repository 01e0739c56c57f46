/*
 * Callback interface that receives two strings together in a single onPair call.
 */
package unnamed;

public interface PairListener {

    void onPair(String first, String second);
}
