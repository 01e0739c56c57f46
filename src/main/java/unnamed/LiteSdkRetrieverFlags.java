/*
 * Declares three preference flags read by key: two booleans defaulting to false and one long
 * defaulting to 232400000.
 */
package unnamed;

public abstract class LiteSdkRetrieverFlags {
    public static final PrefFlag adapterEnabled;
    public static final PrefFlag dynamiteVersion;
    public static final PrefFlag versionNumberEnabled;

    static {
        adapterEnabled = PrefFlag.booleanFlag("gads:lite_sdk_retriever:adapter:enable", false);
        // longFlag takes its default before the key, while booleanFlag takes the key first.
        dynamiteVersion = PrefFlag.longFlag(232400000L, "gads:lite_sdk_retriever:dynamite_version");
        versionNumberEnabled = PrefFlag.booleanFlag("gads:lite_sdk_retriever:version_number:enable", false);
    }
}
