package unnamed;

/** What an AssetLoader returns for an asset path. */
public interface AssetResult {
}
