/*
 * Media parameters that pass eleven values to MediaParamsBase and add two booleans of their own,
 * extraFlag and isEnabled.
 */
package unnamed;

public final class ExtendedMediaParams extends MediaParamsBase {
    public final boolean extraFlag;
    public final boolean isEnabled;

    public ExtendedMediaParams(
            String url,
            MediaMetadata metadata,
            long timeMs,
            int permissions,
            long contentLength,
            AnalyticsData analyticsData,
            String mimeType,
            String extras,
            long cacheControl,
            long lastModified,
            boolean isCompleteEpisode,
            boolean extraFlag,
            boolean isEnabled
    ) {
        // The order must match the base constructor. Several longs and strings sit next to each
        // other, so a swap would still compile.
        super(
                url,
                metadata,
                timeMs,
                permissions,
                contentLength,
                analyticsData,
                mimeType,
                extras,
                cacheControl,
                lastModified,
                isCompleteEpisode
        );
        this.extraFlag = extraFlag;
        this.isEnabled = isEnabled;
    }
}
