/*
 * Loads an asset at a path through an AssetManager into an AssetResult.
 */
package unnamed;

import android.content.res.AssetManager;

public interface AssetLoader {
    AssetResult load(AssetManager assetManager, String path);
}
