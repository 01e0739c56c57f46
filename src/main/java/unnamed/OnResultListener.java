/*
 * Callback interface whose single method is handed one ResultEvent.
 */
package unnamed;

public interface OnResultListener {
	void onResult(ResultEvent event);
}
