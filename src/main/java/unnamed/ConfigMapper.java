/*
 * Converts a raw app configuration DTO into the AppConfigs model, with one private helper per
 * section and fixed defaults for absent fields. toAppConfiguration is the only entry point: it
 * runs the helpers one after another on sections of the same DTO and passes their results to the
 * AppConfigs constructor. The helpers share no state. Absent universal links, experiments, logger
 * or load balancer sections become null, while an absent recommendations section gets default
 * values. The likes thresholds and the logger numbers are parsed to int with fallbacks on bad
 * text, but the analytics batch settings stay strings.
 */
package unnamed;

import com.ixsafen.blazesdk.app_configurations.models.AppConfigurationsDto;
import com.ixsafen.blazesdk.app_configurations.models.analytics.AnalyticsLoadBalancerConfigurationDto;
import com.ixsafen.blazesdk.app_configurations.models.configurations.ConfigurationsDto;
import com.ixsafen.blazesdk.app_configurations.models.experiments.ExperimentDto;
import com.ixsafen.blazesdk.app_configurations.models.logger.IgnoredLogDTO;
import com.ixsafen.blazesdk.app_configurations.models.logger.LoggerConfigurationsDTO;
import com.ixsafen.blazesdk.app_configurations.models.platform.PlatformConfigurationsDto;
import com.ixsafen.blazesdk.app_configurations.models.recommendations.RecommendationsConfigurations;
import com.ixsafen.blazesdk.app_configurations.models.recommendations.RecommendationsConfigurationsDTO;
import com.ixsafen.blazesdk.app_configurations.models.universal_links.UniversalLinksConfigurationDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

public abstract class ConfigMapper {

    /**
     * Passes the section results to the AppConfigs constructor in a fixed argument order. Both dto
     * and its configurations section must be non-null, because neither is null-checked before use.
     * Platform configurations go through unchanged.
     */
    public static final AppConfigs toAppConfiguration(AppConfigurationsDto dto) {
        ConfigurationsDto configurationsDto = dto.getConfigurations();

        AnalyticsConfigs analyticsConfigs = communicationAnalyticsConfigs(configurationsDto);

        PlatformConfigurationsDto platformConfigurations = dto.getPlatformConfigurations();

        com.ixsafen.blazesdk.app_configurations.models.ads.c adsConfigs =
                com.ixsafen.blazesdk.app_configurations.models.ads.k.b(dto.getAdsConfigurations());

        UniversalLinksConfig universalLinksConfig = universalLinksConfigs(
                dto.getUniversalLinksConfiguration()
        );

        RecommendationsConfigurations recommendationsConfigs =
                recommendationsConfigs(
                        dto.getRecommendationsConfigurations()
                );

        List<ExperimentConfig> experimentConfigs = experimentConfigs(
                dto.getExperiments()
        );

        LoggerConfigurationsDTO loggerConfigurationsDto = dto.getLoggerConfigurations();
        // A null logger section is allowed and simply gives null logger configs. Only a present
        // section that maps to null stops the mapping below.
        LoggerConfigurations loggerConfigs = loggerConfigs(
                loggerConfigurationsDto
        );
        // an unmapped log level aborts the whole mapping
        if (loggerConfigurationsDto != null && loggerConfigs == null) return null;

        AnalyticsLoadBalancerConfigs analyticsLoadBalancerConfigs = analyticsLoadBalancerConfigs(
                dto.getAnalyticsLoadBalancerConfiguration()
        );

        return new AppConfigs(
                analyticsConfigs,
                platformConfigurations,
                adsConfigs,
                universalLinksConfig,
                recommendationsConfigs,
                experimentConfigs,
                loggerConfigs,
                analyticsLoadBalancerConfigs
        );
    }

    /**
     * Builds AnalyticsConfigs from the flat configurations section and replaces each absent field
     * with a fixed default. Batch and interval settings stay strings and are not validated here,
     * so a value such as "abc" passes through untouched. Only the three likes thresholds and the
     * refetch interval are parsed.
     */
    private static AnalyticsConfigs communicationAnalyticsConfigs(
            ConfigurationsDto configurationsDto) {
        String analyticsBatchIntervalInSeconds = configurationsDto.getAnalyticsBatchIntervalInSeconds() != null ?
                configurationsDto.getAnalyticsBatchIntervalInSeconds() : "3";

        String analyticsMaxAllowedBatchSize = configurationsDto.getAnalyticsMaxAllowedBatchSize() != null ?
                configurationsDto.getAnalyticsMaxAllowedBatchSize() : "80";

        String analyticsMinAllowedBatchSize = configurationsDto.getAnalyticsMinAllowedBatchSize() != null ?
                configurationsDto.getAnalyticsMinAllowedBatchSize() : "1";

        boolean analyticsFlushOnStartEnabled = configurationsDto.getAnalyticsFlushOnStartEnabled() != null ?
                configurationsDto.getAnalyticsFlushOnStartEnabled() : false;

        boolean analyticsFlushOnBackgroundEnabled = configurationsDto.getAnalyticsFlushOnBackgroundEnabled() != null ?
                configurationsDto.getAnalyticsFlushOnBackgroundEnabled() : false;

        String activityFetchTimeIntervalInSeconds = configurationsDto.getActivityFetchTimeIntervalInSeconds() != null ?
                configurationsDto.getActivityFetchTimeIntervalInSeconds() : "43200"; // 43200s = 12 hours

        String activitySyncMinAllowedBatchSize = configurationsDto.getActivitySyncMinAllowedBatchSize() != null ?
                configurationsDto.getActivitySyncMinAllowedBatchSize() : "1";

        String activitySyncMaxAllowedBatchSize = configurationsDto.getActivitySyncMaxAllowedBatchSize() != null ?
                configurationsDto.getActivitySyncMaxAllowedBatchSize() : "100";

        String activitySyncTimeIntervalInSeconds = configurationsDto.getActivitySyncTimeIntervalInSeconds() != null ?
                configurationsDto.getActivitySyncTimeIntervalInSeconds() : "120"; // 120s = 2 minutes

        boolean allowUserActivityRemoteSync = configurationsDto.getAllowUserActivityRemoteSync() != null ?
                configurationsDto.getAllowUserActivityRemoteSync() : false;

        boolean disableAppActivityEvents = configurationsDto.getDisableAppActivityEvents() != null ?
                configurationsDto.getDisableAppActivityEvents() : false;

        boolean analyticsAddEntitiesInfo = configurationsDto.getAnalyticsAddEntitiesInfo() != null ?
                configurationsDto.getAnalyticsAddEntitiesInfo() : false;

        // Passed through as-is and may be null.
        String closedCaptionsParserURL = configurationsDto.getClosedCaptionsParserURL();

        boolean widgetBuilderEnabled = configurationsDto.getWidgetBuilderEnabled() != null ?
                configurationsDto.getWidgetBuilderEnabled() : false;

        // Each threshold starts at 0, and a value that Integer.parseInt rejects leaves it there:
        // "25" gives 25, while "25.0", " 25" or "abc" give 0. Only NumberFormatException is
        // caught.
        int momentsLikesThreshold = 0, storiesLikesThreshold = 0, videosLikesThreshold = 0;
        try {
            momentsLikesThreshold = configurationsDto.getMomentsLikesThreshold() != null ?
                    Integer.parseInt(configurationsDto.getMomentsLikesThreshold()) : 0;
        } catch (NumberFormatException e) {
            // do nothing
        }

        try {
            storiesLikesThreshold = configurationsDto.getStoriesLikesThreshold() != null ?
                    Integer.parseInt(configurationsDto.getStoriesLikesThreshold()) : 0;
        } catch (NumberFormatException e) {
            // do nothing
        }

        try {
            videosLikesThreshold = configurationsDto.getVideosLikesThreshold() != null ?
                    Integer.parseInt(configurationsDto.getVideosLikesThreshold()) : 0;
        } catch (NumberFormatException e) {
            // do nothing
        }


        // toLongOrNull gives null for text that is not a whole number, so a missing value and an
        // unparsable one both fall back to 60 minutes. The minutes are then turned into
        // milliseconds: the default gives 60 * 60 * 1000 = 3,600,000, and "5" gives 300,000.
        Long configRefetchIntervalInMinutes = configurationsDto.getConfigRefetchIntervalInMinutes() != null ?
                StringsKt.toLongOrNull(configurationsDto.getConfigRefetchIntervalInMinutes()) : null;
        long configRefetchInterval =
                ((configRefetchIntervalInMinutes != null ? configRefetchIntervalInMinutes : 60L) * 60L) * 1000L;

        // Unlike the other flags, this one stays null when absent instead of defaulting to false,
        // so null, true and false all reach AnalyticsConfigs.
        Boolean enableHLSPrefetch = configurationsDto.getEnableHLSPrefetch();

        boolean enableClientPlaybackModification = configurationsDto.getEnableClientPlaybackModification() != null ?
                configurationsDto.getEnableClientPlaybackModification() : false;

        return new AnalyticsConfigs(analyticsBatchIntervalInSeconds, analyticsMaxAllowedBatchSize, analyticsMinAllowedBatchSize,
                analyticsFlushOnStartEnabled, analyticsFlushOnBackgroundEnabled, activityFetchTimeIntervalInSeconds,
                activitySyncMinAllowedBatchSize, activitySyncMaxAllowedBatchSize, activitySyncTimeIntervalInSeconds, allowUserActivityRemoteSync,
                disableAppActivityEvents, analyticsAddEntitiesInfo, closedCaptionsParserURL, widgetBuilderEnabled, momentsLikesThreshold,
                storiesLikesThreshold, videosLikesThreshold, configRefetchInterval, enableHLSPrefetch, enableClientPlaybackModification);
    }

    /**
     * Returns null when the section is absent. Missing sharing copy texts become empty strings,
     * and missing sharing path entries fall back to the fixed names below. A sharing copy or path
     * object that is missing as a whole stays null.
     */
    private static UniversalLinksConfig universalLinksConfigs(UniversalLinksConfigurationDto dto) {
        if (dto == null) return null;

        SharingCopy sharingCopyDto = null;
        if (dto.getSharingCopy() != null)
            sharingCopyDto = new SharingCopy(
                    dto.getSharingCopy().getStory() != null ? dto.getSharingCopy().getStory() : "",
                    dto.getSharingCopy().getMoment() != null ? dto.getSharingCopy().getMoment() : "",
                    dto.getSharingCopy().getVideo() != null ? dto.getSharingCopy().getVideo() : ""
            );

        SharingPath sharingPath = null;
        if (dto.getSharingPath() != null)
            sharingPath = new SharingPath(
                    dto.getSharingPath().a != null ? dto.getSharingPath().a : "stories",
                    dto.getSharingPath().b != null ? dto.getSharingPath().b : "moments",
                    dto.getSharingPath().c != null ? dto.getSharingPath().c : "videos"
            );

        String shareDomain = dto.getShareDomain() != null ? dto.getShareDomain() : "";
        String shareProtocol = dto.getShareProtocol() != null ? dto.getShareProtocol() : "";

        // With no protocol list the shared EmptyItemList.INSTANCE is used. Otherwise a new list is
        // built that skips null entries, so ["https", null] becomes ["https"].
        List<String> validProtocols = EmptyItemList.INSTANCE;
        if (dto.getValidProtocols() != null) {
            validProtocols = new ArrayList<>();
            for (String url : dto.getValidProtocols())
                if (url != null)
                    validProtocols.add(url);
        }

        return new UniversalLinksConfig(sharingCopyDto, sharingPath, shareDomain, shareProtocol, validProtocols);
    }

    /**
     * An absent section and absent single flags give the same result: every flag is false except
     * trending content preparation, which defaults to true. If you change one of these default
     * sets, change the other to match.
     */
    private static RecommendationsConfigurations recommendationsConfigs(
            RecommendationsConfigurationsDTO dto
    ) {
        if (dto == null) return new RecommendationsConfigurations(false, false, false, false, true);

        boolean supportForYou = dto.getSupportForYou() != null
                ? dto.getSupportForYou()
                : false;
        boolean supportTrending = dto.getSupportTrending() != null
                ? dto.getSupportTrending()
                : false;
        boolean supportMoreLike = dto.getSupportMoreLike() != null
                ? dto.getSupportMoreLike()
                : false;
        boolean enableForYouContentPreparation = dto.getEnableForYouContentPreparation() != null
                ? dto.getEnableForYouContentPreparation()
                : false;
        boolean enableTrendingContentPreparation = dto.getEnableTrendingContentPreparation() != null
                ? dto.getEnableTrendingContentPreparation()
                : true;

        return new RecommendationsConfigurations(
                supportForYou,
                supportTrending,
                supportMoreLike,
                enableForYouContentPreparation,
                enableTrendingContentPreparation
        );
    }

    /**
     * Copies each experiment's id, type and variants map into an ExperimentConfig, in iteration
     * order. A null input gives null rather than an empty list, and a null element would throw a
     * NullPointerException at getId.
     */
    private static List<ExperimentConfig> experimentConfigs(
            Iterable<ExperimentDto> experimentsDto
    ) {
        List<ExperimentConfig> configs = null;

        if (experimentsDto != null) {
            configs = new ArrayList<>();
            for (ExperimentDto experimentDto : experimentsDto) {

                String id = experimentDto.getId();
                String type = experimentDto.getType();
                Map<String, Double> variants = experimentDto.getVariants();

                configs.add(
                        new ExperimentConfig(
                                id,
                                type,
                                variants
                        )
                );
            }
        }

        return configs;
    }

    /**
     * Returns null for an absent section. It also returns null when either log level reaches its
     * default branch and Unreachable.fail() returns. Each numeric setting is set to its default
     * first, so a value that Integer.parseInt rejects keeps that default: a batch interval of
     * "abc" stays 30, while "45" gives 45.
     */
    private static LoggerConfigurations loggerConfigs(LoggerConfigurationsDTO dto) {
        if (dto == null) return null;

        boolean enabled = dto.isEnabled() != null ? dto.isEnabled() : false;
        int batchIntervalInSeconds = 30;
        try {
            batchIntervalInSeconds = dto.getLoggerBatchIntervalInSeconds() != null ?
                    Integer.parseInt(dto.getLoggerBatchIntervalInSeconds()) : 30;
        } catch (NumberFormatException e) {
            // do nothing
        }
        int maxAllowedBatchSize = 80;
        try {
            maxAllowedBatchSize = dto.getLoggerMaxAllowedBatchSize() != null ?
                    Integer.parseInt(dto.getLoggerMaxAllowedBatchSize()) : 80;
        } catch (NumberFormatException e) {
            // do nothing
        }

        int minAllowedBatchSize = 1;
        try {
            minAllowedBatchSize = dto.getLoggerMinAllowedBatchSize() != null ?
                    Integer.parseInt(dto.getLoggerMinAllowedBatchSize()) : 1;
        } catch (NumberFormatException e) {
            // do nothing
        }

        // A missing level uses LogLevel.DEFAULT_LOG_LEVEL. Each of the five known DTO values maps
        // to the LogLevel of the same name.
        LogLevel logLevel;
        if (dto.getLogLevel() == null) {
            logLevel = LogLevel.DEFAULT_LOG_LEVEL;
        } else {
            logLevel = null;
            switch (dto.getLogLevel()) {
                case DEBUG:
                    logLevel = LogLevel.DEBUG;
                    break;
                case INFO:
                    logLevel = LogLevel.INFO;
                    break;
                case WARN:
                    logLevel = LogLevel.WARN;
                    break;
                case ERROR:
                    logLevel = LogLevel.ERROR;
                    break;
                case CRITICAL:
                    logLevel = LogLevel.CRITICAL;
                    break;
                default:
                    Unreachable.fail();
                    break;
            }
            if (logLevel == null) return null;
        }

        // Same mapping as the log level above, but a missing value takes
        // LogLevel.DEFAULT_IMMEDIATE_LOG_LEVEL.
        LogLevel immediateLogLevel;
        if (dto.getImmediateLogLevel() == null) {
            immediateLogLevel = LogLevel.DEFAULT_IMMEDIATE_LOG_LEVEL;
        } else {
            immediateLogLevel = null;
            switch (dto.getImmediateLogLevel()) {
                case DEBUG:
                    immediateLogLevel = LogLevel.DEBUG;
                    break;
                case INFO:
                    immediateLogLevel = LogLevel.INFO;
                    break;
                case WARN:
                    immediateLogLevel = LogLevel.WARN;
                    break;
                case ERROR:
                    immediateLogLevel = LogLevel.ERROR;
                    break;
                case CRITICAL:
                    immediateLogLevel = LogLevel.CRITICAL;
                    break;
                default:
                    Unreachable.fail();
                    break;
            }
            if (immediateLogLevel == null) return null;
        }

        // A missing list takes IgnoredLog.DEFAULT_IGNORED_LOGS, but an empty list from the DTO
        // stays empty, so the defaults are not applied. Entries without a log identifier or SDK
        // type are dropped. The version fields are copied even when they are null.
        List<IgnoredLog> ignoredLogs;
        if (dto.getIgnoredLogs() == null)
            ignoredLogs = IgnoredLog.DEFAULT_IGNORED_LOGS;
        else {
            ignoredLogs = new ArrayList<>();
            for (IgnoredLogDTO ignoredLogDTO : dto.getIgnoredLogs()) {
                IgnoredLog model = null;
                if (ignoredLogDTO.getLogIdentifier() != null && ignoredLogDTO.getSdkType() != null)
                    model = new IgnoredLog(
                            ignoredLogDTO.getLogIdentifier(),
                            ignoredLogDTO.getSdkType(),
                            ignoredLogDTO.getApplyFromVersion(),
                            ignoredLogDTO.getApplyBelowVersion(),
                            ignoredLogDTO.getApplySpecificVersions()
                    );

                if (model != null)
                    ignoredLogs.add(model);
            }
        }

        return new LoggerConfigurations(enabled, batchIntervalInSeconds, maxAllowedBatchSize, minAllowedBatchSize, logLevel, immediateLogLevel, ignoredLogs);
    }

    private static AnalyticsLoadBalancerConfigs analyticsLoadBalancerConfigs(
            AnalyticsLoadBalancerConfigurationDto dto
    ) {
        // An absent section, a null host list and an empty one all give null, so any non-null
        // result has at least one host. The DTO's host list is handed on directly.
        if (dto == null || dto.getHosts() == null || dto.getHosts().isEmpty()) return null;

        List<String> hosts = dto.getHosts();

        return new AnalyticsLoadBalancerConfigs(hosts);
    }
}
