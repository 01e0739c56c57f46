/*
 * Builds one object per get() call, choosing the concrete type from a selector fixed at
 * construction. The 206 valid selectors are 0-205, and each call returns a newly constructed
 * instance. Composite cases take already-typed parts from module; for most of those parts, a
 * neighbouring selector builds the same type from one backend dependency that it reads from
 * component. get() sends selectors 100-205 through two nested switches and passes 0-99 to
 * create(). Nothing is mutated after construction, and every case reads the two registries on
 * demand.
 */
package unnamed;

/**
 * Because the selector is final, one instance only ever builds one type. Any graph needing several
 * types uses several SelectedProvider instances, which may share the same component and module.
 */
public final class SelectedProvider implements Provider3 {

    /**
     * Supplies the backend dependencies that most single-argument cases wrap, such as itemFetcher,
     * userDataRepository, fanDataRepository, mediaRepository and sportsDataRepository. It also
     * supplies collaborators like chatHistory, analyticsTracker, dataStore and reviewRequestGate
     * that composite cases take directly, and host.session, which case 4 reads as a plain field.
     */
    public final ServiceRegistry2 component;
    /**
     * Supplies the intermediate objects that composite cases combine, each read through get() and
     * cast. It also supplies appContext, a plain field that cases 14, 65 and 163 pass along
     * without any get() call.
     */
    public final ModuleRegistry module;
    /**
     * Holds a narrowed copy of the constructor argument, so it can only range over -32768..32767.
     * Only 0-205 build anything; every other value ends in an AssertionError when get() runs.
     */
    public final short selector;

    /**
     * Does no validation: a selector outside 0-205 is accepted here and only fails later, in
     * get(). Neither registry is null-checked either. A null registry surfaces as a
     * NullPointerException at the first case that reads one of its fields; cases 19 and 50 read
     * neither and still succeed.
     */
    public SelectedProvider(ServiceRegistry2 component, ModuleRegistry module, int selector) {
        this.component = component;
        this.module = module;
        // The int is narrowed to 16 bits, so out-of-range inputs wrap instead of failing. For
        // example, 65636 - 65536 = 100, so passing 65636 makes get() build a StoryRepository,
        // exactly as passing 100 would.
        this.selector = (short) selector;
    }

    // Selectors are grouped by hundreds: 0-99 are built in create(), 100-205 here.
    // The getClass() calls act as null checks on the provided dependencies.
    @Override
    public final Object get() {
        // The field is final, so this local always equals it. The inner switches and the
        // AssertionError calls below use the local. Since a short widens to int, the
        // AssertionError(int) constructor is chosen, and the message is the plain decimal
        // selector.
        final short selector = this.selector;
        // Integer division truncates toward zero, which picks the band. For example, 137 / 100 = 1
        // selects the first inner switch, 205 / 100 = 2 the second, and 99 / 100 = 0 goes to
        // create(). A negative selector such as -42 also gives 0 and reaches create(), which
        // rejects it. Values of 300 and above, or -100 and below, reach the outer default.
        switch (selector / 100) {
            case 0:
                // create() reads this.selector again rather than taking the local, but both hold
                // the same value. Its result is returned unchanged.
                return create();
            case 1: {
                // Both registry fields are final, so these locals only shorten the reads below.
                // Band 2 repeats the same two copies in its own block.
                final ModuleRegistry module = this.module;
                final ServiceRegistry2 component = this.component;
                switch (selector) {
                    // StoryRepository takes four module parts in the order fetcher, cache, queue,
                    // limiter, and cases 101-104 build exactly those four types. Each cast throws
                    // ClassCastException if a module provider yields another type. An exception
                    // from any get() stops the case before the constructor runs, so no half-built
                    // repository escapes.
                    case 100: {
                        StoryFetcher srcA = (StoryFetcher) module.storyFetcher.get();
                        StoryCache srcB = (StoryCache) module.storyCache.get();
                        StoryQueue srcC = (StoryQueue) module.storyQueue.get();
                        StoryLimiter srcD = (StoryLimiter) module.storyLimiter.get();
                        // The module parts go straight into the constructor without a getClass()
                        // call, so a null from a module provider reaches StoryRepository as it is.
                        return new StoryRepository(srcA, srcB, srcC, srcD);
                    }
                    case 101: {
                        // Each call reads component.itemFetcher again. Whether two calls receive
                        // the same ItemFetcher depends on that provider, not on this class.
                        ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                        // If the fetcher is null, getClass() throws NullPointerException here, so
                        // StoryFetcher is not constructed in that case. Cases 102-104, 109 and 110
                        // repeat the same read, check and construct steps on the same field.
                        itemFetcher.getClass();
                        return new StoryFetcher(itemFetcher);
                    }
                    case 102: {
                        ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                        itemFetcher.getClass();
                        return new StoryCache(itemFetcher);
                    }
                    case 103: {
                        ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                        itemFetcher.getClass();
                        return new StoryQueue(itemFetcher);
                    }
                    case 104: {
                        ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                        itemFetcher.getClass();
                        return new StoryLimiter(itemFetcher);
                    }
                    // PlayerStatsRepository takes thirteen positional module parts, srcA through
                    // srcM. FeedHolder, FeedSource, OwnerSource, VideoSource and MediaHolder come
                    // from cases 106-110. The others match types built in create(): QueryCache 88,
                    // SettingsSource 39, AnalyticsTracker 70, VideoRepository 13, SessionManager3
                    // 45, ProfileSource 56, RateLimiter 78 and FetchContext 33. Keep the reads in
                    // constructor order.
                    case 105: {
                        QueryCache srcA = (QueryCache) module.queryCache.get();
                        SettingsSource srcB = (SettingsSource) module.settingsSource.get();
                        FeedHolder srcC = (FeedHolder) module.feedHolder.get();
                        FeedSource srcD = (FeedSource) module.feedSource.get();
                        // This is the module-side AnalyticsTracker type, which case 70 builds from
                        // FanDataRepository. It differs from the AnalyticsTracker2 that component
                        // supplies, and the cast decides which one a case expects.
                        AnalyticsTracker srcE = (AnalyticsTracker) module.analyticsTracker.get();
                        OwnerSource srcF = (OwnerSource) module.ownerSource.get();
                        VideoRepository srcG = (VideoRepository) module.videoRepository.get();
                        SessionManager3 srcH = (SessionManager3) module.sessionManager3.get();
                        VideoSource srcI = (VideoSource) module.videoSource.get();
                        ProfileSource srcJ = (ProfileSource) module.profileSource.get();
                        RateLimiter srcK = (RateLimiter) module.rateLimiter.get();
                        MediaHolder srcL = (MediaHolder) module.mediaHolder.get();
                        FetchContext srcM = (FetchContext) module.fetchContext.get();
                        // The constructor runs only after all thirteen get() calls have returned,
                        // so the providers are invoked in the order srcA to srcM.
                        return new PlayerStatsRepository(srcA, srcB, srcC, srcD, srcE, srcF, srcG, srcH, srcI, srcJ, srcK, srcL, srcM);
                    }
                    case 106: {
                        // FeedHolder and FeedSource, in cases 106 and 107, both wrap
                        // component.feedClient, and each case reads that field separately.
                        FeedClient feedClient = (FeedClient) component.feedClient.get();
                        feedClient.getClass();
                        return new FeedHolder(feedClient);
                    }
                    case 107: {
                        FeedClient feedClient = (FeedClient) component.feedClient.get();
                        feedClient.getClass();
                        return new FeedSource(feedClient);
                    }
                    case 108: {
                        // OwnerSource wraps UserDataRepository. Case 176 also takes an
                        // OwnerSource, through module.ownerSource.
                        UserDataRepository userDataRepository = (UserDataRepository) component.userDataRepository.get();
                        userDataRepository.getClass();
                        return new OwnerSource(userDataRepository);
                    }
                    case 109: {
                        ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                        itemFetcher.getClass();
                        return new VideoSource(itemFetcher);
                    }
                    case 110: {
                        ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                        itemFetcher.getClass();
                        return new MediaHolder(itemFetcher);
                    }
                    // TeamFeedViewModel takes seven parts. Six of them come from cases 112-117,
                    // all wrapping component.mediaRepository, and VideoRepository matches case 13.
                    // A failure in any of the seven get() calls leaves no partially built view
                    // model, because the constructor runs last.
                    case 111: {
                        ResultMapper srcA = (ResultMapper) module.resultMapper.get();
                        LinkSource srcB = (LinkSource) module.linkSource.get();
                        StandingsSource srcC = (StandingsSource) module.standingsSource.get();
                        ScheduleSource srcD = (ScheduleSource) module.scheduleSource.get();
                        VideoRepository srcE = (VideoRepository) module.videoRepository.get();
                        FavouriteSource srcF = (FavouriteSource) module.favouriteSource.get();
                        TeamSource srcG = (TeamSource) module.teamSource.get();
                        return new TeamFeedViewModel(srcA, srcB, srcC, srcD, srcE, srcF, srcG);
                    }
                    case 112: {
                        // Cases 112-117 differ only in the type they wrap around the checked
                        // MediaRepository. Cases 41, 81-83, 97 and 183-188 use the same field.
                        MediaRepository mediaRepository = (MediaRepository) component.mediaRepository.get();
                        mediaRepository.getClass();
                        return new ResultMapper(mediaRepository);
                    }
                    case 113: {
                        MediaRepository mediaRepository = (MediaRepository) component.mediaRepository.get();
                        mediaRepository.getClass();
                        return new LinkSource(mediaRepository);
                    }
                    case 114: {
                        MediaRepository mediaRepository = (MediaRepository) component.mediaRepository.get();
                        mediaRepository.getClass();
                        return new StandingsSource(mediaRepository);
                    }
                    case 115: {
                        MediaRepository mediaRepository = (MediaRepository) component.mediaRepository.get();
                        mediaRepository.getClass();
                        return new ScheduleSource(mediaRepository);
                    }
                    case 116: {
                        MediaRepository mediaRepository = (MediaRepository) component.mediaRepository.get();
                        mediaRepository.getClass();
                        return new FavouriteSource(mediaRepository);
                    }
                    case 117: {
                        MediaRepository mediaRepository = (MediaRepository) component.mediaRepository.get();
                        mediaRepository.getClass();
                        return new TeamSource(mediaRepository);
                    }
                    // SessionLoader receives AnalyticsTracker2 as both its first and its twelfth
                    // argument, from two separate get() calls on component.analyticsTracker;
                    // whether the two are the same object depends on that provider. Six
                    // notification-backed parts come from cases 119-124, while MomentsCache,
                    // VideoRepository and SettingsRepository match cases 8, 13 and 44.
                    case 118: {
                        AnalyticsTracker2 srcA = (AnalyticsTracker2) component.analyticsTracker.get();
                        ChatHistory srcB = (ChatHistory) component.chatHistory.get();
                        MomentsCache srcC = (MomentsCache) module.momentsCache.get();
                        VideoRepository srcD = (VideoRepository) module.videoRepository.get();
                        SettingsRepository srcE = (SettingsRepository) module.settingsRepository.get();
                        KeySource2 srcF = (KeySource2) module.keySource2.get();
                        UpdateSource srcG = (UpdateSource) module.updateSource.get();
                        // ConfigHolder here is built by case 121 from the notifications
                        // repository, not from any create() case.
                        ConfigHolder srcH = (ConfigHolder) module.configHolder.get();
                        SwitchSource srcI = (SwitchSource) module.switchSource.get();
                        PrefSource srcJ = (PrefSource) module.prefSource.get();
                        ReviewSource srcK = (ReviewSource) module.reviewSource.get();
                        AnalyticsTracker2 srcL = (AnalyticsTracker2) component.analyticsTracker.get();
                        return new SessionLoader(srcA, srcB, srcC, srcD, srcE, srcF, srcG, srcH, srcI, srcJ, srcK, srcL);
                    }
                    case 119: {
                        // Cases 119-124 each wrap component.userNotificationsRepository, the only
                        // cases that read that field, and differ only in the type they build.
                        UserNotificationsRepository notificationsRepository = (UserNotificationsRepository) component.userNotificationsRepository.get();
                        notificationsRepository.getClass();
                        return new KeySource2(notificationsRepository);
                    }
                    case 120: {
                        UserNotificationsRepository notificationsRepository = (UserNotificationsRepository) component.userNotificationsRepository.get();
                        notificationsRepository.getClass();
                        return new UpdateSource(notificationsRepository);
                    }
                    case 121: {
                        UserNotificationsRepository notificationsRepository = (UserNotificationsRepository) component.userNotificationsRepository.get();
                        notificationsRepository.getClass();
                        return new ConfigHolder(notificationsRepository);
                    }
                    case 122: {
                        UserNotificationsRepository notificationsRepository = (UserNotificationsRepository) component.userNotificationsRepository.get();
                        notificationsRepository.getClass();
                        return new SwitchSource(notificationsRepository);
                    }
                    case 123: {
                        UserNotificationsRepository notificationsRepository = (UserNotificationsRepository) component.userNotificationsRepository.get();
                        notificationsRepository.getClass();
                        return new PrefSource(notificationsRepository);
                    }
                    case 124: {
                        UserNotificationsRepository notificationsRepository = (UserNotificationsRepository) component.userNotificationsRepository.get();
                        notificationsRepository.getClass();
                        return new ReviewSource(notificationsRepository);
                    }
                    // MomentsPlaylistViewModel combines HomeRepository2 from case 10,
                    // PlaylistSource from case 126, LiveRepository from case 15 and ImageLoader3
                    // from case 77.
                    case 125: {
                        HomeRepository2 srcA = (HomeRepository2) module.homeRepository.get();
                        PlaylistSource srcB = (PlaylistSource) module.playlistSource.get();
                        LiveRepository srcC = (LiveRepository) module.liveRepository.get();
                        ImageLoader3 srcD = (ImageLoader3) module.imageLoader.get();
                        return new MomentsPlaylistViewModel(srcA, srcB, srcC, srcD);
                    }
                    case 126: {
                        // PlaylistSource wraps PageLoaderRemote, as do GateRepository in case 171
                        // and SourceHolder2 in case 76.
                        PageLoaderRemote pageLoaderRemote = (PageLoaderRemote) component.pageLoaderRemote.get();
                        pageLoaderRemote.getClass();
                        return new PlaylistSource(pageLoaderRemote);
                    }
                    // EventWatcher takes three parts built by cases 128-130 from
                    // ContentRemoteSource, plus ImageLoader3 from case 77, which is third in
                    // constructor order.
                    case 127: {
                        StreamSource srcA = (StreamSource) module.streamSource.get();
                        ClubSource srcB = (ClubSource) module.clubSource.get();
                        ImageLoader3 srcC = (ImageLoader3) module.imageLoader.get();
                        EventDetailSource srcD = (EventDetailSource) module.eventDetailSource.get();
                        return new EventWatcher(srcA, srcB, srcC, srcD);
                    }
                    case 128: {
                        // Cases 128-130 are the only readers of component.contentRemoteSource, and
                        // each null-checks it before wrapping.
                        ContentRemoteSource contentRemoteSource = (ContentRemoteSource) component.contentRemoteSource.get();
                        contentRemoteSource.getClass();
                        return new StreamSource(contentRemoteSource);
                    }
                    case 129: {
                        ContentRemoteSource contentRemoteSource = (ContentRemoteSource) component.contentRemoteSource.get();
                        contentRemoteSource.getClass();
                        return new ClubSource(contentRemoteSource);
                    }
                    case 130: {
                        ContentRemoteSource contentRemoteSource = (ContentRemoteSource) component.contentRemoteSource.get();
                        contentRemoteSource.getClass();
                        return new EventDetailSource(contentRemoteSource);
                    }
                    // VideoStateController mixes four module parts with ChatHistory taken directly
                    // from component. GameInfoSource and TeamLineupSource come from cases 132-133,
                    // and LocaleSource and SettingsSource match cases 38 and 39.
                    case 131: {
                        GameInfoSource srcA = (GameInfoSource) module.gameInfoSource.get();
                        TeamLineupSource srcB = (TeamLineupSource) module.teamLineupSource.get();
                        LocaleSource srcC = (LocaleSource) module.localeSource.get();
                        SettingsSource srcD = (SettingsSource) module.settingsSource.get();
                        // ChatHistory is passed without a getClass() call, so a null from
                        // component.chatHistory reaches the constructor.
                        ChatHistory srcE = (ChatHistory) component.chatHistory.get();
                        return new VideoStateController(srcA, srcB, srcC, srcD, srcE);
                    }
                    case 132: {
                        ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                        itemFetcher.getClass();
                        return new GameInfoSource(itemFetcher);
                    }
                    case 133: {
                        ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                        itemFetcher.getClass();
                        return new TeamLineupSource(itemFetcher);
                    }
                    // RaffleDrawsViewModel reuses the MediaHolder type from case 110, which is
                    // also a part of PlayerStatsRepository in case 105. TeamProfileSource and
                    // HistoryRepository come from cases 135-136, and ReviewRequestGate comes from
                    // component.
                    case 134: {
                        MediaHolder srcA = (MediaHolder) module.mediaHolder.get();
                        TeamProfileSource srcB = (TeamProfileSource) module.teamProfileSource.get();
                        HistoryRepository srcC = (HistoryRepository) module.historyRepository.get();
                        ReviewRequestGate srcD = (ReviewRequestGate) component.reviewRequestGate.get();
                        return new RaffleDrawsViewModel(srcA, srcB, srcC, srcD);
                    }
                    case 135: {
                        ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                        itemFetcher.getClass();
                        return new TeamProfileSource(itemFetcher);
                    }
                    case 136: {
                        ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                        itemFetcher.getClass();
                        return new HistoryRepository(itemFetcher);
                    }
                    case 137: {
                        // Arguments are evaluated left to right, so defaultDispatcher() runs
                        // before any module provider; if it throws, no provider is invoked.
                        // ArticleSource matches case 138, and LiveRepository and
                        // CompetitionRepository match cases 15 and 11.
                        return new DetailViewModel(DispatcherProvider.defaultDispatcher(), (ArticleSource) module.articleSource.get(), (LiveRepository) module.liveRepository.get(), (CompetitionRepository) module.competitionRepository.get());
                    }
                    case 138: {
                        // CompetitionDataSource also backs cases 11, 15, 71 and 162.
                        CompetitionDataSource competitionDataSource = (CompetitionDataSource) component.competitionDataSource.get();
                        competitionDataSource.getClass();
                        return new ArticleSource(competitionDataSource);
                    }
                    case 139: {
                        // FlowViewModel takes SettingsRepository from case 44, VideoRepository
                        // from case 13, FlowState from case 140, and the module-side
                        // AnalyticsTracker from case 70, not component's AnalyticsTracker2.
                        SettingsRepository srcA = (SettingsRepository) module.settingsRepository.get();
                        VideoRepository srcB = (VideoRepository) module.videoRepository.get();
                        FlowState srcC = (FlowState) module.flowState.get();
                        AnalyticsTracker srcD = (AnalyticsTracker) module.analyticsTracker.get();
                        return new FlowViewModel(srcA, srcB, srcC, srcD);
                    }
                    case 140: {
                        // FlowState wraps FanDataRepository. SessionRecovery in case 179 takes a
                        // FlowState as well.
                        FanDataRepository fanDataRepository = (FanDataRepository) component.fanDataRepository.get();
                        fanDataRepository.getClass();
                        return new FlowState(fanDataRepository);
                    }
                    // ArticleViewModel is the largest composite here, with 27 positional arguments
                    // named srcA to srcZ and then srcAA. Fifteen come from cases 142-156.
                    // Component supplies Cache, AnalyticsTracker2, ApiHolder and ChatHistory
                    // directly. The remaining eight match create() cases: QueryCache 88,
                    // ValueMapper2 89, RetryCounter 90, ErrorHandlerIdx 91, EventSourceIdx 92,
                    // LocaleSource 38, SessionProvider 30 and SessionStorage 27.
                    case 141: {
                        Cache srcA = (Cache) component.cache.get();
                        AnalyticsTracker2 srcB = (AnalyticsTracker2) component.analyticsTracker.get();
                        ArticleBridge srcC = (ArticleBridge) module.articleBridge.get();
                        SessionProvider srcD = (SessionProvider) module.sessionProvider.get();
                        ArticleClient srcE = (ArticleClient) module.articleClient.get();
                        ArticleConfig srcF = (ArticleConfig) module.articleConfig.get();
                        ArticleStore srcG = (ArticleStore) module.articleStore.get();
                        ArticleSession srcH = (ArticleSession) module.articleSession.get();
                        // ApiHolder is read from component only here, and like the other composite
                        // inputs it is not null-checked.
                        ApiHolder srcI = (ApiHolder) component.apiHolder.get();
                        ArticleLifecycle srcJ = (ArticleLifecycle) module.articleLifecycle.get();
                        ValueMapper2 srcK = (ValueMapper2) module.valueMapper2.get();
                        RetryCounter srcL = (RetryCounter) module.retryCounter.get();
                        QueryCache srcM = (QueryCache) module.queryCache.get();
                        ErrorHandlerIdx srcN = (ErrorHandlerIdx) module.errorHandlerIdx.get();
                        EventSourceIdx srcO = (EventSourceIdx) module.eventSourceIdx.get();
                        ArticleContent srcP = (ArticleContent) module.articleContent.get();
                        ArticlePagerLoader srcQ = (ArticlePagerLoader) module.articlePagerLoader.get();
                        ArticleAssetSource srcR = (ArticleAssetSource) module.articleAssetSource.get();
                        LocaleSource srcS = (LocaleSource) module.localeSource.get();
                        VideoConnection srcT = (VideoConnection) module.videoConnection.get();
                        NotifyClient srcU = (NotifyClient) module.notifyClient.get();
                        ChatHistory srcV = (ChatHistory) component.chatHistory.get();
                        ClubState srcW = (ClubState) module.clubState.get();
                        SessionStorage srcX = (SessionStorage) module.sessionStorage.get();
                        ClubSnapshot srcY = (ClubSnapshot) module.clubSnapshot.get();
                        DataCache srcZ = (DataCache) module.dataCache.get();
                        ContentGate srcAA = (ContentGate) module.contentGate.get();
                        // Adding or removing an ArticleViewModel parameter means inserting or
                        // deleting the matching read at the same position. The src names only
                        // mirror that order.
                        return new ArticleViewModel(srcA, srcB, srcC, srcD, srcE, srcF, srcG, srcH, srcI, srcJ, srcK, srcL, srcM, srcN, srcO, srcP, srcQ, srcR, srcS, srcT, srcU, srcV, srcW, srcX, srcY, srcZ, srcAA);
                    }
                    case 142: {
                        // Both component reads finish before either check. If the second get()
                        // throws, the first value is never checked; when both succeed, a null
                        // AppSession2 is reported before a null UserDataRepository.
                        AppSession2 srcA = (AppSession2) component.appSession.get();
                        UserDataRepository srcB = (UserDataRepository) component.userDataRepository.get();
                        srcA.getClass();
                        srcB.getClass();
                        return new ArticleBridge(srcA, srcB);
                    }
                    case 143: {
                        // component.articleApi is read only in this case.
                        ArticleApi articleApi = (ArticleApi) component.articleApi.get();
                        articleApi.getClass();
                        return new ArticleClient(articleApi);
                    }
                    case 144: {
                        // Cases 144-148 each wrap the checked UserDataRepository, and all five
                        // types are parts of ArticleViewModel in case 141.
                        UserDataRepository userDataRepository = (UserDataRepository) component.userDataRepository.get();
                        userDataRepository.getClass();
                        return new ArticleConfig(userDataRepository);
                    }
                    case 145: {
                        UserDataRepository userDataRepository = (UserDataRepository) component.userDataRepository.get();
                        userDataRepository.getClass();
                        return new ArticleStore(userDataRepository);
                    }
                    case 146: {
                        UserDataRepository userDataRepository = (UserDataRepository) component.userDataRepository.get();
                        userDataRepository.getClass();
                        return new ArticleSession(userDataRepository);
                    }
                    case 147: {
                        UserDataRepository userDataRepository = (UserDataRepository) component.userDataRepository.get();
                        userDataRepository.getClass();
                        return new ArticleLifecycle(userDataRepository);
                    }
                    case 148: {
                        UserDataRepository userDataRepository = (UserDataRepository) component.userDataRepository.get();
                        userDataRepository.getClass();
                        return new ArticleContent(userDataRepository);
                    }
                    case 149: {
                        // ArticlePagerLoader, VideoConnection and ClubState, in cases 149, 151 and
                        // 153, each wrap FanDataRepository. VideoConnection is also taken by cases
                        // 179 and 198.
                        FanDataRepository fanDataRepository = (FanDataRepository) component.fanDataRepository.get();
                        fanDataRepository.getClass();
                        return new ArticlePagerLoader(fanDataRepository);
                    }
                    case 150: {
                        // component.assetRepository is read only here.
                        AssetRepository assetRepository = (AssetRepository) component.assetRepository.get();
                        assetRepository.getClass();
                        return new ArticleAssetSource(assetRepository);
                    }
                    case 151: {
                        FanDataRepository fanDataRepository = (FanDataRepository) component.fanDataRepository.get();
                        fanDataRepository.getClass();
                        return new VideoConnection(fanDataRepository);
                    }
                    case 152: {
                        UserDataRepository userDataRepository = (UserDataRepository) component.userDataRepository.get();
                        userDataRepository.getClass();
                        return new NotifyClient(userDataRepository);
                    }
                    case 153: {
                        FanDataRepository fanDataRepository = (FanDataRepository) component.fanDataRepository.get();
                        fanDataRepository.getClass();
                        return new ClubState(fanDataRepository);
                    }
                    case 154: {
                        // component.clubRepository is read only here, and ClubSnapshot is part of
                        // ArticleViewModel.
                        ClubRepository clubRepository = (ClubRepository) component.clubRepository.get();
                        clubRepository.getClass();
                        return new ClubSnapshot(clubRepository);
                    }
                    case 155: {
                        UserDataRepository userDataRepository = (UserDataRepository) component.userDataRepository.get();
                        userDataRepository.getClass();
                        return new DataCache(userDataRepository);
                    }
                    case 156: {
                        // ContentGate wraps the same AdsSpacesRepository field as AdsSpaceSource
                        // in case 20.
                        AdsSpacesRepository adsSpacesRepository = (AdsSpacesRepository) component.adsSpacesRepository.get();
                        adsSpacesRepository.getClass();
                        return new ContentGate(adsSpacesRepository);
                    }
                    case 157: {
                        // TeamSource2 is a distinct type from TeamSource in case 117. It takes
                        // NotificationManager2, matching case 71, and VideoRepository, matching
                        // case 13.
                        NotificationManager2 srcA = (NotificationManager2) module.notificationManager.get();
                        VideoRepository srcB = (VideoRepository) module.videoRepository.get();
                        return new TeamSource2(srcA, srcB);
                    }
                    case 158: {
                        // ScoreWatcher's only part is ScoreSource, which case 159 builds from
                        // SportsDataRepository.
                        ScoreSource srcA = (ScoreSource) module.scoreSource.get();
                        return new ScoreWatcher(srcA);
                    }
                    case 159: {
                        SportsDataRepository sportsDataRepository = (SportsDataRepository) component.sportsDataRepository.get();
                        sportsDataRepository.getClass();
                        return new ScoreSource(sportsDataRepository);
                    }
                    case 160: {
                        // StateViewModel depends only on LiveRepository, matching case 15.
                        LiveRepository srcA = (LiveRepository) module.liveRepository.get();
                        return new StateViewModel(srcA);
                    }
                    case 161: {
                        // This case mirrors case 137, with SummarySource from case 162 in place of
                        // ArticleSource. defaultDispatcher() is again evaluated first.
                        return new ContentViewModel(DispatcherProvider.defaultDispatcher(), (SummarySource) module.summarySource.get(), (LiveRepository) module.liveRepository.get(), (CompetitionRepository) module.competitionRepository.get());
                    }
                    case 162: {
                        CompetitionDataSource competitionDataSource = (CompetitionDataSource) component.competitionDataSource.get();
                        competitionDataSource.getClass();
                        return new SummarySource(competitionDataSource);
                    }
                    // TeamViewModel takes fourteen arguments: twelve read through get(), then
                    // module.appContext as a plain field, then the dispatcher. Because
                    // defaultDispatcher() is the last argument, it runs after every provider.
                    // PlayersSource through AssetState come from cases 164-169, CountersSource
                    // from case 170 and GateRepository from case 171.
                    case 163: {
                        HomeRepository2 srcA = (HomeRepository2) module.homeRepository.get();
                        PlayersSource srcB = (PlayersSource) module.playersSource.get();
                        FormationProvider srcC = (FormationProvider) module.formationProvider.get();
                        TransferSource srcD = (TransferSource) module.transferSource.get();
                        SquadRepository srcE = (SquadRepository) module.squadRepository.get();
                        ContentBridge srcF = (ContentBridge) module.contentBridge.get();
                        // DataStore comes from component and is not null-checked. Cases 0, 14, 54
                        // and 67 take it the same way.
                        DataStore srcG = (DataStore) component.dataStore.get();
                        PagedSource srcH = (PagedSource) module.pagedSource.get();
                        AssetState srcI = (AssetState) module.assetState.get();
                        CountersSource srcJ = (CountersSource) module.countersSource.get();
                        GateRepository srcK = (GateRepository) module.gateRepository.get();
                        ImageLoader3 srcL = (ImageLoader3) module.imageLoader.get();
                        return new TeamViewModel(srcA, srcB, srcC, srcD, srcE, srcF, srcG, srcH, srcI, srcJ, srcK, srcL, module.appContext, DispatcherProvider.defaultDispatcher());
                    }
                    case 164: {
                        // Cases 164-169 are the only readers of component.teamService, and each
                        // wraps the checked TeamService.
                        TeamService teamService = (TeamService) component.teamService.get();
                        teamService.getClass();
                        return new PlayersSource(teamService);
                    }
                    case 165: {
                        TeamService teamService = (TeamService) component.teamService.get();
                        teamService.getClass();
                        return new FormationProvider(teamService);
                    }
                    case 166: {
                        TeamService teamService = (TeamService) component.teamService.get();
                        teamService.getClass();
                        return new TransferSource(teamService);
                    }
                    case 167: {
                        TeamService teamService = (TeamService) component.teamService.get();
                        teamService.getClass();
                        return new SquadRepository(teamService);
                    }
                    case 168: {
                        TeamService teamService = (TeamService) component.teamService.get();
                        teamService.getClass();
                        return new ContentBridge(teamService);
                    }
                    case 169: {
                        TeamService teamService = (TeamService) component.teamService.get();
                        teamService.getClass();
                        return new AssetState(teamService);
                    }
                    case 170: {
                        // CountersSource wraps FanDataRepository, unlike its TeamService-backed
                        // neighbours.
                        FanDataRepository fanDataRepository = (FanDataRepository) component.fanDataRepository.get();
                        fanDataRepository.getClass();
                        return new CountersSource(fanDataRepository);
                    }
                    case 171: {
                        PageLoaderRemote pageLoaderRemote = (PageLoaderRemote) component.pageLoaderRemote.get();
                        pageLoaderRemote.getClass();
                        return new GateRepository(pageLoaderRemote);
                    }
                    case 172: {
                        // SyncCoordinator's first three parts come from cases 173-175, and
                        // LocaleSource and SettingsSource match cases 38 and 39. ReviewRequestGate
                        // is read from component without a check.
                        ActivitySource srcA = (ActivitySource) module.activitySource.get();
                        UserStatsSource srcB = (UserStatsSource) module.userStatsSource.get();
                        TeamSeasonSource srcC = (TeamSeasonSource) module.teamSeasonSource.get();
                        LocaleSource srcD = (LocaleSource) module.localeSource.get();
                        SettingsSource srcE = (SettingsSource) module.settingsSource.get();
                        ReviewRequestGate srcF = (ReviewRequestGate) component.reviewRequestGate.get();
                        return new SyncCoordinator(srcA, srcB, srcC, srcD, srcE, srcF);
                    }
                    case 173: {
                        // Cases 173-175 each wrap the checked ItemFetcher.
                        ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                        itemFetcher.getClass();
                        return new ActivitySource(itemFetcher);
                    }
                    case 174: {
                        ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                        itemFetcher.getClass();
                        return new UserStatsSource(itemFetcher);
                    }
                    case 175: {
                        ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                        itemFetcher.getClass();
                        return new TeamSeasonSource(itemFetcher);
                    }
                    case 176: {
                        // PageLoaderViewModel takes fifteen positional arguments. PageEventSource
                        // and UserLinkSource come from cases 177-178, and ArticleStore matches
                        // case 145. The rest match types built elsewhere in this class, such as
                        // SettingsProvider 24, Theme 25, Locale2 26, SessionStorage 27, Navigator
                        // 28, Router 29, SessionProvider 30, DelegatingAdapter 31, OwnerSource
                        // 108, VideoRepository 13 and NotifyClient 152.
                        AnalyticsTracker2 srcA = (AnalyticsTracker2) component.analyticsTracker.get();
                        ArticleStore srcB = (ArticleStore) module.articleStore.get();
                        PageEventSource srcC = (PageEventSource) module.pageEventSource.get();
                        UserLinkSource srcD = (UserLinkSource) module.userLinkSource.get();
                        SettingsProvider srcE = (SettingsProvider) module.settingsProvider.get();
                        SessionProvider srcF = (SessionProvider) module.sessionProvider.get();
                        Theme srcG = (Theme) module.theme.get();
                        Locale2 srcH = (Locale2) module.locale.get();
                        SessionStorage srcI = (SessionStorage) module.sessionStorage.get();
                        Navigator srcJ = (Navigator) module.navigator.get();
                        Router srcK = (Router) module.router.get();
                        OwnerSource srcL = (OwnerSource) module.ownerSource.get();
                        DelegatingAdapter srcM = (DelegatingAdapter) module.delegatingAdapter.get();
                        VideoRepository srcN = (VideoRepository) module.videoRepository.get();
                        NotifyClient srcO = (NotifyClient) module.notifyClient.get();
                        return new PageLoaderViewModel(srcA, srcB, srcC, srcD, srcE, srcF, srcG, srcH, srcI, srcJ, srcK, srcL, srcM, srcN, srcO);
                    }
                    case 177: {
                        FanDataRepository fanDataRepository = (FanDataRepository) component.fanDataRepository.get();
                        fanDataRepository.getClass();
                        return new PageEventSource(fanDataRepository);
                    }
                    case 178: {
                        UserDataRepository userDataRepository = (UserDataRepository) component.userDataRepository.get();
                        userDataRepository.getClass();
                        return new UserLinkSource(userDataRepository);
                    }
                    case 179: {
                        // SessionRecovery takes both tracker types: AnalyticsTracker2 from
                        // component as srcA and the module-side AnalyticsTracker from case 70 as
                        // srcJ. RecoveryStep and RecoveryEventSource come from cases 180-181, and
                        // FlowState from case 140.
                        AnalyticsTracker2 srcA = (AnalyticsTracker2) component.analyticsTracker.get();
                        ChatHistory srcB = (ChatHistory) component.chatHistory.get();
                        MomentsCache srcC = (MomentsCache) module.momentsCache.get();
                        QueryCache srcD = (QueryCache) module.queryCache.get();
                        SettingsSource srcE = (SettingsSource) module.settingsSource.get();
                        VideoConnection srcF = (VideoConnection) module.videoConnection.get();
                        SettingsRepository srcG = (SettingsRepository) module.settingsRepository.get();
                        VideoRepository srcH = (VideoRepository) module.videoRepository.get();
                        FlowState srcI = (FlowState) module.flowState.get();
                        AnalyticsTracker srcJ = (AnalyticsTracker) module.analyticsTracker.get();
                        RecoveryStep srcK = (RecoveryStep) module.recoveryStep.get();
                        RecoveryEventSource srcL = (RecoveryEventSource) module.recoveryEventSource.get();
                        return new SessionRecovery(srcA, srcB, srcC, srcD, srcE, srcF, srcG, srcH, srcI, srcJ, srcK, srcL);
                    }
                    case 180: {
                        // Cases 180 and 181 each wrap the checked FanDataRepository, and both
                        // types are used only by SessionRecovery here.
                        FanDataRepository fanDataRepository = (FanDataRepository) component.fanDataRepository.get();
                        fanDataRepository.getClass();
                        return new RecoveryStep(fanDataRepository);
                    }
                    case 181: {
                        FanDataRepository fanDataRepository = (FanDataRepository) component.fanDataRepository.get();
                        fanDataRepository.getClass();
                        return new RecoveryEventSource(fanDataRepository);
                    }
                    case 182: {
                        // MediaFeedViewModel takes six MediaRepository-backed parts from cases
                        // 183-188. VideoRepository sits fifth in constructor order, between
                        // MediaChatSource and MediaClipSource.
                        MediaHeadlineSource srcA = (MediaHeadlineSource) module.mediaHeadlineSource.get();
                        MediaNotificationSource srcB = (MediaNotificationSource) module.mediaNotificationSource.get();
                        MediaHighlightSource srcC = (MediaHighlightSource) module.mediaHighlightSource.get();
                        MediaChatSource srcD = (MediaChatSource) module.mediaChatSource.get();
                        VideoRepository srcE = (VideoRepository) module.videoRepository.get();
                        MediaClipSource srcF = (MediaClipSource) module.mediaClipSource.get();
                        MediaCompetitionSource srcG = (MediaCompetitionSource) module.mediaCompetitionSource.get();
                        return new MediaFeedViewModel(srcA, srcB, srcC, srcD, srcE, srcF, srcG);
                    }
                    case 183: {
                        // Cases 183-188 differ only in the type built around the checked
                        // MediaRepository.
                        MediaRepository mediaRepository = (MediaRepository) component.mediaRepository.get();
                        mediaRepository.getClass();
                        return new MediaHeadlineSource(mediaRepository);
                    }
                    case 184: {
                        MediaRepository mediaRepository = (MediaRepository) component.mediaRepository.get();
                        mediaRepository.getClass();
                        return new MediaNotificationSource(mediaRepository);
                    }
                    case 185: {
                        MediaRepository mediaRepository = (MediaRepository) component.mediaRepository.get();
                        mediaRepository.getClass();
                        return new MediaHighlightSource(mediaRepository);
                    }
                    case 186: {
                        MediaRepository mediaRepository = (MediaRepository) component.mediaRepository.get();
                        mediaRepository.getClass();
                        return new MediaChatSource(mediaRepository);
                    }
                    case 187: {
                        MediaRepository mediaRepository = (MediaRepository) component.mediaRepository.get();
                        mediaRepository.getClass();
                        return new MediaClipSource(mediaRepository);
                    }
                    case 188: {
                        MediaRepository mediaRepository = (MediaRepository) component.mediaRepository.get();
                        mediaRepository.getClass();
                        return new MediaCompetitionSource(mediaRepository);
                    }
                    case 189: {
                        // GuessWhoViewModel combines ProfileRepository 57 and SettingsCache 58
                        // from create() with GuessWhoSource from case 190, then LocaleSource 38,
                        // SettingsSource 39 and component's ReviewRequestGate.
                        ProfileRepository srcA = (ProfileRepository) module.profileRepository.get();
                        SettingsCache srcB = (SettingsCache) module.settingsCache.get();
                        GuessWhoSource srcC = (GuessWhoSource) module.guessWhoSource.get();
                        LocaleSource srcD = (LocaleSource) module.localeSource.get();
                        SettingsSource srcE = (SettingsSource) module.settingsSource.get();
                        ReviewRequestGate srcF = (ReviewRequestGate) component.reviewRequestGate.get();
                        return new GuessWhoViewModel(srcA, srcB, srcC, srcD, srcE, srcF);
                    }
                    case 190: {
                        ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                        itemFetcher.getClass();
                        return new GuessWhoSource(itemFetcher);
                    }
                    case 191: {
                        // SearchParams and ScreenParams, in cases 191 and 196, each take a single
                        // module part, here a ProfileSource matching case 56, and do no null
                        // check.
                        ProfileSource srcA = (ProfileSource) module.profileSource.get();
                        return new SearchParams(srcA);
                    }
                    case 192: {
                        // VotingCoordinator's three vote parts come from cases 193-195, followed
                        // by LocaleSource and SettingsSource.
                        DailyVoteSource srcA = (DailyVoteSource) module.dailyVoteSource.get();
                        VoteResultSource srcB = (VoteResultSource) module.voteResultSource.get();
                        VoteScheduleSource srcC = (VoteScheduleSource) module.voteScheduleSource.get();
                        LocaleSource srcD = (LocaleSource) module.localeSource.get();
                        SettingsSource srcE = (SettingsSource) module.settingsSource.get();
                        return new VotingCoordinator(srcA, srcB, srcC, srcD, srcE);
                    }
                    case 193: {
                        ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                        itemFetcher.getClass();
                        return new DailyVoteSource(itemFetcher);
                    }
                    case 194: {
                        ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                        itemFetcher.getClass();
                        return new VoteResultSource(itemFetcher);
                    }
                    case 195: {
                        ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                        itemFetcher.getClass();
                        return new VoteScheduleSource(itemFetcher);
                    }
                    case 196: {
                        // ScreenParams takes the VideoSource type built by case 109.
                        VideoSource srcA = (VideoSource) module.videoSource.get();
                        return new ScreenParams(srcA);
                    }
                    case 197: {
                        // NfeDismissViewModel depends only on ChatHistory, passed as component
                        // returns it.
                        ChatHistory srcA = (ChatHistory) component.chatHistory.get();
                        return new NfeDismissViewModel(srcA);
                    }
                    case 198: {
                        // CompetitionViewModel draws on both inner switches. CompetitionLinkSource
                        // is built in band 1 by case 199, while StoryRepositoryStub, TokenSource,
                        // TokenCollector and ErrorResolver are built in band 2 by cases 200-203.
                        // RetryCounter, NetworkMonitor, LocaleSource, VideoConnection and
                        // VideoRepository match cases 90, 75, 38, 151 and 13.
                        AnalyticsTracker2 srcA = (AnalyticsTracker2) component.analyticsTracker.get();
                        RetryCounter srcB = (RetryCounter) module.retryCounter.get();
                        CompetitionLinkSource srcC = (CompetitionLinkSource) module.competitionLinkSource.get();
                        StoryRepositoryStub srcD = (StoryRepositoryStub) module.storyRepositoryStub.get();
                        TokenSource srcE = (TokenSource) module.tokenSource.get();
                        LocaleSource srcF = (LocaleSource) module.localeSource.get();
                        VideoConnection srcG = (VideoConnection) module.videoConnection.get();
                        TokenCollector srcH = (TokenCollector) module.tokenCollector.get();
                        ErrorResolver srcI = (ErrorResolver) module.errorResolver.get();
                        NetworkMonitor srcJ = (NetworkMonitor) module.networkMonitor.get();
                        VideoRepository srcK = (VideoRepository) module.videoRepository.get();
                        ChatHistory srcL = (ChatHistory) component.chatHistory.get();
                        return new CompetitionViewModel(srcA, srcB, srcC, srcD, srcE, srcF, srcG, srcH, srcI, srcJ, srcK, srcL);
                    }
                    case 199: {
                        // Case 199 is the last selector of band 1, and it wraps
                        // UserDataRepository.
                        UserDataRepository userDataRepository = (UserDataRepository) component.userDataRepository.get();
                        userDataRepository.getClass();
                        return new CompetitionLinkSource(userDataRepository);
                    }
                    default:
                        throw new AssertionError(selector);
                }
            }
            // Only 200-205 are defined in this band. Selectors 206-299 also divide to 2, so they
            // arrive here and reach the inner default.
            case 2: {
                final ModuleRegistry module = this.module;
                final ServiceRegistry2 component = this.component;
                switch (selector) {
                    case 200: {
                        // Cases 200-202 wrap FanDataRepository under the local name streamLoader.
                        // All three types are parts of CompetitionViewModel in case 198.
                        FanDataRepository streamLoader = (FanDataRepository) component.fanDataRepository.get();
                        streamLoader.getClass();
                        return new StoryRepositoryStub(streamLoader);
                    }
                    case 201: {
                        FanDataRepository streamLoader = (FanDataRepository) component.fanDataRepository.get();
                        streamLoader.getClass();
                        return new TokenSource(streamLoader);
                    }
                    case 202: {
                        FanDataRepository streamLoader = (FanDataRepository) component.fanDataRepository.get();
                        streamLoader.getClass();
                        return new TokenCollector(streamLoader);
                    }
                    case 203: {
                        // ErrorResolver wraps UserDataRepository and is the last argument-building
                        // part that case 198 needs from this band.
                        UserDataRepository userDataRepository = (UserDataRepository) component.userDataRepository.get();
                        userDataRepository.getClass();
                        return new ErrorResolver(userDataRepository);
                    }
                    case 204: {
                        // ErrorReporter takes ErrorSource, built by case 205, and ChatHistory from
                        // component. Neither is null-checked here.
                        ErrorSource srcA = (ErrorSource) module.errorSource.get();
                        ChatHistory srcB = (ChatHistory) component.chatHistory.get();
                        return new ErrorReporter(srcA, srcB);
                    }
                    case 205: {
                        FanDataRepository fanDataRepository = (FanDataRepository) component.fanDataRepository.get();
                        fanDataRepository.getClass();
                        return new ErrorSource(fanDataRepository);
                    }
                    default:
                        // Reached for 206-299. For example, selector 250 gives 250 / 100 = 2,
                        // matches no label, and throws AssertionError with message 250.
                        throw new AssertionError(selector);
                }
            }
            default:
                // Reached when the band is not 0, 1 or 2. For example, 300 gives band 3 and -100
                // gives band -1.
                throw new AssertionError(selector);
        }
    }

    /**
     * Covers selectors 0-99 for get(). It is public and switches on this.selector itself, so
     * calling it directly on a provider whose selector is 100 or above throws AssertionError
     * instead of building anything.
     */
    public final Object create() {
        switch (this.selector) {
            // DependencyHolderViewModel takes Fetcher, PageSource and ConfigSource, built by cases
            // 1, 2 and 3, with DataStore from component in third position.
            case 0 : {
                Fetcher fetcher = (Fetcher) module.fetcher.get();
                PageSource pageSource = (PageSource) module.pageSource.get();
                DataStore dataStore = (DataStore) component.dataStore.get();
                ConfigSource configSource = (ConfigSource) module.configSource.get();
                return new DependencyHolderViewModel(fetcher, pageSource, dataStore, configSource);
            }
            case 1 : {
                // ApiClient backs Fetcher here, and TableCache, IntTransform, MatchRepository,
                // BannerRepository and StringTransform in cases 42, 68, 69, 72 and 73.
                ApiClient apiClient = (ApiClient) component.apiClient.get();
                apiClient.getClass();
                return new Fetcher(apiClient);
            }
            case 2 : {
                // Cases 2 and 3 wrap SportsDataRepository, as do cases 16-18, 52, 55, 85, 94, 95,
                // 98, 99 and 159.
                SportsDataRepository sportsDataRepository = (SportsDataRepository) component.sportsDataRepository.get();
                sportsDataRepository.getClass();
                return new PageSource(sportsDataRepository);
            }
            case 3 : {
                SportsDataRepository sportsDataRepository = (SportsDataRepository) component.sportsDataRepository.get();
                sportsDataRepository.getClass();
                return new ConfigSource(sportsDataRepository);
            }
            case 4 : {
                // component.host.session is read as a field chain with no get(); it is evaluated
                // first, so a null host throws NullPointerException before any provider runs. Next
                // come the dispatcher, AssistantRepository, AssistantUseCase and AssistantSettings
                // from cases 5-7, the two component collaborators, and MomentsCache from case 8.
                return new AssistantViewModel(component.host.session, DispatcherProvider.defaultDispatcher(), (AssistantRepository) module.assistantRepository.get(), (AssistantUseCase) module.assistantUseCase.get(), (AssistantSettings) module.assistantSettings.get(), (AnalyticsTracker2) component.analyticsTracker.get(), (ChatHistory) component.chatHistory.get(), (MomentsCache) module.momentsCache.get());
            }
            case 5 : {
                // Cases 5-7 are the only readers of component.chatbotRepository, and each wraps
                // the checked repository.
                ChatbotRepository chatbotRepository = (ChatbotRepository) component.chatbotRepository.get();
                chatbotRepository.getClass();
                return new AssistantRepository(chatbotRepository);
            }
            case 6 : {
                ChatbotRepository chatbotRepository = (ChatbotRepository) component.chatbotRepository.get();
                chatbotRepository.getClass();
                return new AssistantUseCase(chatbotRepository);
            }
            case 7 : {
                ChatbotRepository chatbotRepository = (ChatbotRepository) component.chatbotRepository.get();
                chatbotRepository.getClass();
                return new AssistantSettings(chatbotRepository);
            }
            case 8 : {
                // MomentsCache wraps FanDataRepository and is a part of cases 4, 22, 118 and 179.
                FanDataRepository fanDataRepository = (FanDataRepository) component.fanDataRepository.get();
                fanDataRepository.getClass();
                return new MomentsCache(fanDataRepository);
            }
            case 9 : {
                // HomeOverviewViewModel takes the four types built by cases 10-13 in that order,
                // then the dispatcher, which is called only after all four reads succeed.
                HomeRepository2 homeOverviewRepository = (HomeRepository2) module.homeRepository.get();
                CompetitionRepository competitionRepository = (CompetitionRepository) module.competitionRepository.get();
                StandingsRepository standingsRepository = (StandingsRepository) module.standingsRepository.get();
                VideoRepository videoRepository = (VideoRepository) module.videoRepository.get();
                return new HomeOverviewViewModel(homeOverviewRepository, competitionRepository, standingsRepository, videoRepository, DispatcherProvider.defaultDispatcher());
            }
            case 10 : {
                // HomeRepository2 wraps RecordApi, as RecordSource does in case 87. It is a part
                // of cases 9, 14, 51, 54, 67, 125 and 163.
                RecordApi recordApi = (RecordApi) component.recordApi.get();
                recordApi.getClass();
                return new HomeRepository2(recordApi);
            }
            case 11 : {
                CompetitionDataSource competitionDataSource = (CompetitionDataSource) component.competitionDataSource.get();
                competitionDataSource.getClass();
                return new CompetitionRepository(competitionDataSource);
            }
            case 12 : {
                // The local is named matchesSelector, but its cast type is StatHomeFetcher. The
                // cast, not the name, decides what StandingsRepository receives.
                StatHomeFetcher matchesSelector = (StatHomeFetcher) component.statHomeFetcher.get();
                matchesSelector.getClass();
                return new StandingsRepository(matchesSelector);
            }
            case 13 : {
                // VideoRepository is the most widely shared part here. Cases 9, 14, 43, 54, 65,
                // 67, 80, 105, 111, 118, 139, 157, 176, 179, 182 and 198 each take one through
                // module.videoRepository.
                FanDataRepository fanDataRepository = (FanDataRepository) component.fanDataRepository.get();
                fanDataRepository.getClass();
                return new VideoRepository(fanDataRepository);
            }
            case 14 : {
                // CompetitionScreen takes thirteen positional arguments. Cases 10, 11, 15, 16, 17,
                // 13, 18, 19 and 20 build its module parts. DataStore, Preferences2 and
                // ReviewRequestGate come from component, and module.appContext is passed as a
                // plain field in eleventh position.
                HomeRepository2 homeRepository = (HomeRepository2) module.homeRepository.get();
                CompetitionRepository overviewRepository = (CompetitionRepository) module.competitionRepository.get();
                LiveRepository liveSlotRepository = (LiveRepository) module.liveRepository.get();
                FlowEmitter flowEmitter = (FlowEmitter) module.flowEmitter.get();
                FlowSource matchdayEmitter = (FlowSource) module.flowSource.get();
                VideoRepository videoGridRepository = (VideoRepository) module.videoRepository.get();
                DataStore contentCache = (DataStore) component.dataStore.get();
                PagedSource pagedSource = (PagedSource) module.pagedSource.get();
                RetryPolicy retryPolicy = (RetryPolicy) module.retryPolicy.get();
                AdsSpaceSource adsSpaceSource = (AdsSpaceSource) module.adsSpaceSource.get();
                Preferences2 preferences = (Preferences2) component.preferences.get();
                ReviewRequestGate reviewRequestGate = (ReviewRequestGate) component.reviewRequestGate.get();
                return new CompetitionScreen(homeRepository, overviewRepository, liveSlotRepository, flowEmitter, matchdayEmitter, videoGridRepository, contentCache, pagedSource, retryPolicy, adsSpaceSource, module.appContext, preferences, reviewRequestGate);
            }
            case 15 : {
                // LiveRepository wraps CompetitionDataSource and is a part of cases 14, 40, 67,
                // 125, 137, 160, 161 and 163.
                CompetitionDataSource competitionDataSource = (CompetitionDataSource) component.competitionDataSource.get();
                competitionDataSource.getClass();
                return new LiveRepository(competitionDataSource);
            }
            case 16 : {
                // Cases 16-18 wrap SportsDataRepository. FlowEmitter is shared by cases 14 and 67,
                // while PagedSource is shared by cases 14 and 163.
                SportsDataRepository sportsDataRepository = (SportsDataRepository) component.sportsDataRepository.get();
                sportsDataRepository.getClass();
                return new FlowEmitter(sportsDataRepository);
            }
            case 17 : {
                SportsDataRepository sportsDataRepository = (SportsDataRepository) component.sportsDataRepository.get();
                sportsDataRepository.getClass();
                return new FlowSource(sportsDataRepository);
            }
            case 18 : {
                SportsDataRepository sportsDataRepository = (SportsDataRepository) component.sportsDataRepository.get();
                sportsDataRepository.getClass();
                return new PagedSource(sportsDataRepository);
            }
            case 19 : {
                // The only case with no constructor arguments besides case 50. It reads neither
                // registry, so it succeeds even when both are null.
                return new RetryPolicy();
            }
            case 20 : {
                // AdsSpaceSource is a part of cases 14 and 54.
                AdsSpacesRepository adsSpacesRepository = (AdsSpacesRepository) component.adsSpacesRepository.get();
                adsSpacesRepository.getClass();
                return new AdsSpaceSource(adsSpacesRepository);
            }
            case 21 : {
                // StateHolder2 is passed without a getClass() call, unlike most single-argument
                // cases, so a null reaches StateAdapter.
                StateHolder2 stateHolder = (StateHolder2) component.stateHolder.get();
                return new StateAdapter(stateHolder);
            }
            case 22 : {
                // HomeViewModel2 takes twelve positional parts. ContentSource comes from case 23,
                // SettingsProvider through Navigator from cases 24-28, and Router, SessionProvider
                // and DelegatingAdapter from cases 29-31. MomentsCache matches case 8, and the
                // tracker and ChatHistory come from component.
                AnalyticsTracker2 analyticsTracker = (AnalyticsTracker2) component.analyticsTracker.get();
                ContentSource contentSource = (ContentSource) module.contentSource.get();
                SettingsProvider settingsProvider = (SettingsProvider) module.settingsProvider.get();
                Theme theme = (Theme) module.theme.get();
                Locale2 locale = (Locale2) module.locale.get();
                SessionStorage sessionStorage = (SessionStorage) module.sessionStorage.get();
                MomentsCache momentsCache = (MomentsCache) module.momentsCache.get();
                ChatHistory chatRegistry = (ChatHistory) component.chatHistory.get();
                Navigator navigator = (Navigator) module.navigator.get();
                Router router = (Router) module.router.get();
                SessionProvider sessionProvider = (SessionProvider) module.sessionProvider.get();
                DelegatingAdapter notificationConfig = (DelegatingAdapter) module.delegatingAdapter.get();
                return new HomeViewModel2(analyticsTracker, contentSource, settingsProvider, theme, locale, sessionStorage, momentsCache, chatRegistry, navigator, router, sessionProvider, notificationConfig);
            }
            case 23 : {
                // Cases 23-28 each wrap the checked FanDataRepository, and cases 29-31 do the same
                // with UserDataRepository.
                FanDataRepository fanDataRepository = (FanDataRepository) component.fanDataRepository.get();
                fanDataRepository.getClass();
                return new ContentSource(fanDataRepository);
            }
            case 24 : {
                FanDataRepository fanDataRepository = (FanDataRepository) component.fanDataRepository.get();
                fanDataRepository.getClass();
                return new SettingsProvider(fanDataRepository);
            }
            case 25 : {
                FanDataRepository fanDataRepository = (FanDataRepository) component.fanDataRepository.get();
                fanDataRepository.getClass();
                return new Theme(fanDataRepository);
            }
            case 26 : {
                FanDataRepository fanDataRepository = (FanDataRepository) component.fanDataRepository.get();
                fanDataRepository.getClass();
                return new Locale2(fanDataRepository);
            }
            case 27 : {
                FanDataRepository fanDataRepository = (FanDataRepository) component.fanDataRepository.get();
                fanDataRepository.getClass();
                return new SessionStorage(fanDataRepository);
            }
            case 28 : {
                FanDataRepository fanDataRepository = (FanDataRepository) component.fanDataRepository.get();
                fanDataRepository.getClass();
                return new Navigator(fanDataRepository);
            }
            case 29 : {
                UserDataRepository userDataRepository = (UserDataRepository) component.userDataRepository.get();
                userDataRepository.getClass();
                return new Router(userDataRepository);
            }
            case 30 : {
                UserDataRepository userDataRepository = (UserDataRepository) component.userDataRepository.get();
                userDataRepository.getClass();
                return new SessionProvider(userDataRepository);
            }
            case 31 : {
                UserDataRepository userDataRepository = (UserDataRepository) component.userDataRepository.get();
                userDataRepository.getClass();
                return new DelegatingAdapter(userDataRepository);
            }
            case 32 : {
                // JobAction's single part is a FetchContext matching case 33, passed without a
                // check.
                FetchContext fetchContext = (FetchContext) module.fetchContext.get();
                return new JobAction(fetchContext);
            }
            case 33 : {
                ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                itemFetcher.getClass();
                return new FetchContext(itemFetcher);
            }
            case 34 : {
                // PlaybackController2 takes, in order, ResultSource 35, ClockSource 36,
                // ConfigLoader 37, LocaleSource 38, SettingsSource 39 and the gate. The local
                // names here do not follow these types, so positional order decides which
                // parameter gets each value.
                ResultSource loaderTask = (ResultSource) module.resultSource.get();
                ClockSource playerResult = (ClockSource) module.clockSource.get();
                ConfigLoader matchCritical = (ConfigLoader) module.configLoader.get();
                LocaleSource matchesLoader = (LocaleSource) module.localeSource.get();
                SettingsSource lineupsLoader = (SettingsSource) module.settingsSource.get();
                ReviewRequestGate reviewRequestGate = (ReviewRequestGate) component.reviewRequestGate.get();
                return new PlaybackController2(loaderTask, playerResult, matchCritical, matchesLoader, lineupsLoader, reviewRequestGate);
            }
            case 35 : {
                // Cases 35-37 wrap the checked ItemFetcher.
                ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                itemFetcher.getClass();
                return new ResultSource(itemFetcher);
            }
            case 36 : {
                ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                itemFetcher.getClass();
                return new ClockSource(itemFetcher);
            }
            case 37 : {
                ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                itemFetcher.getClass();
                return new ConfigLoader(itemFetcher);
            }
            case 38 : {
                // Unlike cases 35-37 and 39, LocaleSource wraps FanDataRepository. It is a part of
                // cases 34, 59, 131, 141, 172, 189, 192 and 198.
                FanDataRepository fanDataRepository = (FanDataRepository) component.fanDataRepository.get();
                fanDataRepository.getClass();
                return new LocaleSource(fanDataRepository);
            }
            case 39 : {
                // SettingsSource wraps ItemFetcher and is a part of cases 34, 59, 105, 131, 172,
                // 179, 189 and 192.
                ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                itemFetcher.getClass();
                return new SettingsSource(itemFetcher);
            }
            case 40 : {
                // LinkResolver combines component's Cache with PageSource from case 2,
                // LiveRepository from case 15, and TableRepository and TableCache from cases
                // 41-42.
                Cache cache = (Cache) component.cache.get();
                PageSource pageSource = (PageSource) module.pageSource.get();
                LiveRepository liveRepository = (LiveRepository) module.liveRepository.get();
                TableRepository tableRepository = (TableRepository) module.tableRepository.get();
                TableCache tableCache = (TableCache) module.tableCache.get();
                return new LinkResolver(cache, pageSource, liveRepository, tableRepository, tableCache);
            }
            case 41 : {
                // TableRepository wraps MediaRepository and is shared by cases 40, 67 and 96.
                MediaRepository mediaRepository = (MediaRepository) component.mediaRepository.get();
                mediaRepository.getClass();
                return new TableRepository(mediaRepository);
            }
            case 42 : {
                ApiClient apiClient = (ApiClient) component.apiClient.get();
                apiClient.getClass();
                return new TableCache(apiClient);
            }
            case 43 : {
                // ChatController takes SettingsRepository, VideoRepository and SessionManager3,
                // matching cases 44, 13 and 45.
                SettingsRepository pageRepository = (SettingsRepository) module.settingsRepository.get();
                VideoRepository videoRepository = (VideoRepository) module.videoRepository.get();
                SessionManager3 sessionManager = (SessionManager3) module.sessionManager3.get();
                return new ChatController(pageRepository, videoRepository, sessionManager);
            }
            case 44 : {
                // SettingsRepository is built from component.matchRepository2, read only here. The
                // local name api does not reflect that type.
                MatchRepository2 api = (MatchRepository2) component.matchRepository2.get();
                api.getClass();
                return new SettingsRepository(api);
            }
            case 45 : {
                FanDataRepository fanDataRepository = (FanDataRepository) component.fanDataRepository.get();
                fanDataRepository.getClass();
                return new SessionManager3(fanDataRepository);
            }
            case 46 : {
                // ScreenViewModel takes eleven positional arguments. ScopeProvider and Config come
                // from cases 47-48, and SettingsProvider, Theme, Locale2, Navigator, Router and
                // DelegatingAdapter match cases 24-26 and 28-31. Cache, AnalyticsTracker2 and
                // AppSession2 come from component, the last also used by case 142.
                ScopeProvider sessionScope = (ScopeProvider) module.scopeProvider.get();
                Config configRegistry = (Config) module.config.get();
                Cache feedCache = (Cache) component.cache.get();
                AnalyticsTracker2 delegatingPrefs = (AnalyticsTracker2) component.analyticsTracker.get();
                SettingsProvider settingsProvider = (SettingsProvider) module.settingsProvider.get();
                Theme theme = (Theme) module.theme.get();
                Locale2 locale = (Locale2) module.locale.get();
                Navigator pageAdapters = (Navigator) module.navigator.get();
                Router belovedPrefs = (Router) module.router.get();
                DelegatingAdapter shimLoader = (DelegatingAdapter) module.delegatingAdapter.get();
                AppSession2 appSession = (AppSession2) component.appSession.get();
                return new ScreenViewModel(sessionScope, configRegistry, feedCache, delegatingPrefs, settingsProvider, theme, locale, pageAdapters, belovedPrefs, shimLoader, appSession);
            }
            case 47 : {
                // Cases 47 and 48 are the only readers of component.forYouRepository. The local is
                // named dataStore but holds a ForYouRepository2.
                ForYouRepository2 dataStore = (ForYouRepository2) component.forYouRepository.get();
                dataStore.getClass();
                return new ScopeProvider(dataStore);
            }
            case 48 : {
                ForYouRepository2 dataStore = (ForYouRepository2) component.forYouRepository.get();
                dataStore.getClass();
                return new Config(dataStore);
            }
            case 49 : {
                // ChatHost's one part matches case 30's SessionProvider and is not null-checked.
                SessionProvider sessionProvider = (SessionProvider) module.sessionProvider.get();
                return new ChatHost(sessionProvider);
            }
            case 50 : {
                // Takes no arguments and reads neither registry.
                return new TagViewModel();
            }
            case 51 : {
                // PlaybackViewModel takes HomeRepository2 from case 10, TeamMapper and
                // MatchesSelector from cases 52-53, then the dispatcher last.
                HomeRepository2 homeOverviewRepository = (HomeRepository2) module.homeRepository.get();
                TeamMapper teamMapper = (TeamMapper) module.teamMapper.get();
                MatchesSelector matchesSelector = (MatchesSelector) module.matchesSelector.get();
                return new PlaybackViewModel(homeOverviewRepository, teamMapper, matchesSelector, DispatcherProvider.defaultDispatcher());
            }
            case 52 : {
                SportsDataRepository sportsDataRepository = (SportsDataRepository) component.sportsDataRepository.get();
                sportsDataRepository.getClass();
                return new TeamMapper(sportsDataRepository);
            }
            case 53 : {
                // component.matchesApi is read only here.
                MatchesApi api = (MatchesApi) component.matchesApi.get();
                api.getClass();
                return new MatchesSelector(api);
            }
            case 54 : {
                // SessionMonitor takes ten positional parts. Cases 10, 3, 2, 13, 55, 20, 56, 57
                // and 58 match its module types, and DataStore from component sits fourth. The
                // local names do not match the cast types, so order, not naming, is what must stay
                // aligned with the constructor.
                HomeRepository2 homeRepository = (HomeRepository2) module.homeRepository.get();
                ConfigSource teamsLoader = (ConfigSource) module.configSource.get();
                PageSource venuesLoader = (PageSource) module.pageSource.get();
                DataStore feedbackLoader = (DataStore) component.dataStore.get();
                VideoRepository imageLoader = (VideoRepository) module.videoRepository.get();
                FavouriteRepository favoritesLoader = (FavouriteRepository) module.favouriteRepository.get();
                AdsSpaceSource adsSpaceSource = (AdsSpaceSource) module.adsSpaceSource.get();
                ProfileSource sessionLoader = (ProfileSource) module.profileSource.get();
                ProfileRepository configLoader = (ProfileRepository) module.profileRepository.get();
                SettingsCache watchLoader = (SettingsCache) module.settingsCache.get();
                return new SessionMonitor(homeRepository, teamsLoader, venuesLoader, feedbackLoader, imageLoader, favoritesLoader, adsSpaceSource, sessionLoader, configLoader, watchLoader);
            }
            case 55 : {
                SportsDataRepository sportsDataRepository = (SportsDataRepository) component.sportsDataRepository.get();
                sportsDataRepository.getClass();
                return new FavouriteRepository(sportsDataRepository);
            }
            case 56 : {
                // Cases 56-58 each wrap the checked ItemFetcher. ProfileSource is also taken by
                // cases 105 and 191.
                ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                itemFetcher.getClass();
                return new ProfileSource(itemFetcher);
            }
            case 57 : {
                ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                itemFetcher.getClass();
                return new ProfileRepository(itemFetcher);
            }
            case 58 : {
                ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                itemFetcher.getClass();
                return new SettingsCache(itemFetcher);
            }
            case 59 : {
                // GamesViewModel takes the five ItemFetcher-backed parts from cases 60-64, then
                // LocaleSource, SettingsSource and ReviewRequestGate. The locals carry names
                // unrelated to their cast types.
                GuessSource frametimeTicker = (GuessSource) module.guessSource.get();
                GuessCache frametimeRegistry = (GuessCache) module.guessCache.get();
                GuessApi platformLoader = (GuessApi) module.guessApi.get();
                HintSource kmaPrefs = (HintSource) module.hintSource.get();
                HintRepository fanRegistry = (HintRepository) module.hintRepository.get();
                LocaleSource lagDetector = (LocaleSource) module.localeSource.get();
                SettingsSource lowFpsReporter = (SettingsSource) module.settingsSource.get();
                ReviewRequestGate accelerator = (ReviewRequestGate) component.reviewRequestGate.get();
                return new GamesViewModel(frametimeTicker, frametimeRegistry, platformLoader, kmaPrefs, fanRegistry, lagDetector, lowFpsReporter, accelerator);
            }
            case 60 : {
                // Cases 60-64 differ only in the type built around the checked ItemFetcher.
                ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                itemFetcher.getClass();
                return new GuessSource(itemFetcher);
            }
            case 61 : {
                ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                itemFetcher.getClass();
                return new GuessCache(itemFetcher);
            }
            case 62 : {
                ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                itemFetcher.getClass();
                return new GuessApi(itemFetcher);
            }
            case 63 : {
                ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                itemFetcher.getClass();
                return new HintSource(itemFetcher);
            }
            case 64 : {
                ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                itemFetcher.getClass();
                return new HintRepository(itemFetcher);
            }
            case 65 : {
                // TelemetryTrigger takes Cache and AnalyticsTracker2 from component,
                // DelegatingHandler from case 66, VideoRepository from case 13, and
                // module.appContext read as a plain field.
                Cache playbackUi = (Cache) component.cache.get();
                AnalyticsTracker2 logoView = (AnalyticsTracker2) component.analyticsTracker.get();
                DelegatingHandler streamer = (DelegatingHandler) module.delegatingHandler.get();
                VideoRepository videoRepository = (VideoRepository) module.videoRepository.get();
                return new TelemetryTrigger(playbackUi, logoView, streamer, videoRepository, module.appContext);
            }
            case 66 : {
                UserDataRepository userDataRepository = (UserDataRepository) component.userDataRepository.get();
                userDataRepository.getClass();
                return new DelegatingHandler(userDataRepository);
            }
            case 67 : {
                // HomeViewModel has 22 arguments written inline and evaluated strictly left to
                // right, so providers run in this order and the dispatcher is fetched last. Most
                // module parts match cases 68-78, with HomeRepository2, TableRepository,
                // LiveRepository, FlowEmitter, VideoRepository, SettingsRepository and
                // SessionManager3 from cases 10, 41, 15, 16, 13, 44 and 45.
                return new HomeViewModel((HomeRepository2) module.homeRepository.get(), (IntTransform) module.intTransform.get(), (MatchRepository) module.matchRepository.get(), (TableRepository) module.tableRepository.get(), (LiveRepository) module.liveRepository.get(), (FlowEmitter) module.flowEmitter.get(), (VideoRepository) module.videoRepository.get(), (SettingsRepository) module.settingsRepository.get(), (SessionManager3) module.sessionManager3.get(), (AnalyticsTracker) module.analyticsTracker.get(), (DataStore) component.dataStore.get(), (NotificationManager2) module.notificationManager.get(), (BannerRepository) module.bannerRepository.get(), (StringTransform) module.stringTransform.get(), (LocaleProvider2) module.localeProvider.get(), (NetworkMonitor) module.networkMonitor.get(), (ChatHistory) component.chatHistory.get(), (Preferences2) component.preferences.get(), (SourceHolder2) module.sourceHolder.get(), (ImageLoader3) module.imageLoader.get(), (RateLimiter) module.rateLimiter.get(), DispatcherProvider.defaultDispatcher());
            }
            case 68 : {
                // Cases 68, 69, 72 and 73 wrap the checked ApiClient.
                ApiClient apiClient = (ApiClient) component.apiClient.get();
                apiClient.getClass();
                return new IntTransform(apiClient);
            }
            case 69 : {
                ApiClient apiClient = (ApiClient) component.apiClient.get();
                apiClient.getClass();
                return new MatchRepository(apiClient);
            }
            case 70 : {
                // This module-side AnalyticsTracker wraps FanDataRepository. Cases 67, 105, 139
                // and 179 take it, while other cases take component's AnalyticsTracker2.
                FanDataRepository fanDataRepository = (FanDataRepository) component.fanDataRepository.get();
                fanDataRepository.getClass();
                return new AnalyticsTracker(fanDataRepository);
            }
            case 71 : {
                // NotificationManager2 wraps CompetitionDataSource and is shared by cases 67 and
                // 157.
                CompetitionDataSource competitionDataSource = (CompetitionDataSource) component.competitionDataSource.get();
                competitionDataSource.getClass();
                return new NotificationManager2(competitionDataSource);
            }
            case 72 : {
                ApiClient apiClient = (ApiClient) component.apiClient.get();
                apiClient.getClass();
                return new BannerRepository(apiClient);
            }
            case 73 : {
                ApiClient apiClient = (ApiClient) component.apiClient.get();
                apiClient.getClass();
                return new StringTransform(apiClient);
            }
            case 74 : {
                // Cases 74-75 wrap the checked UserDataRepository. NetworkMonitor is also a part
                // of case 198.
                UserDataRepository userDataRepository = (UserDataRepository) component.userDataRepository.get();
                userDataRepository.getClass();
                return new LocaleProvider2(userDataRepository);
            }
            case 75 : {
                UserDataRepository userDataRepository = (UserDataRepository) component.userDataRepository.get();
                userDataRepository.getClass();
                return new NetworkMonitor(userDataRepository);
            }
            case 76 : {
                PageLoaderRemote pageLoaderRemote = (PageLoaderRemote) component.pageLoaderRemote.get();
                pageLoaderRemote.getClass();
                return new SourceHolder2(pageLoaderRemote);
            }
            case 77 : {
                // ImageLoader3 wraps FanDataRepository and is taken by cases 67, 125, 127 and 163.
                FanDataRepository fanDataRepository = (FanDataRepository) component.fanDataRepository.get();
                fanDataRepository.getClass();
                return new ImageLoader3(fanDataRepository);
            }
            case 78 : {
                // RateLimiter wraps ItemFetcher and is shared by cases 67 and 105.
                ItemFetcher itemFetcher = (ItemFetcher) component.itemFetcher.get();
                itemFetcher.getClass();
                return new RateLimiter(itemFetcher);
            }
            case 79 : {
                // component.iconLoader is read only here and passed without a getClass() call.
                IconLoader playerPrefs = (IconLoader) component.iconLoader.get();
                return new PlaybackStateHolder(playerPrefs);
            }
            case 80 : {
                // FavouriteTeamViewModel takes ProfileRecord, SettingsRecord and ResponseMapper
                // from cases 81-83, followed by VideoRepository from case 13.
                ProfileRecord preferences = (ProfileRecord) module.profileRecord.get();
                SettingsRecord sessionStore = (SettingsRecord) module.settingsRecord.get();
                ResponseMapper configUtils = (ResponseMapper) module.responseMapper.get();
                VideoRepository videoRepository = (VideoRepository) module.videoRepository.get();
                return new FavouriteTeamViewModel(preferences, sessionStore, configUtils, videoRepository);
            }
            case 81 : {
                // Cases 81-83 each wrap the checked MediaRepository.
                MediaRepository mediaRepository = (MediaRepository) component.mediaRepository.get();
                mediaRepository.getClass();
                return new ProfileRecord(mediaRepository);
            }
            case 82 : {
                MediaRepository mediaRepository = (MediaRepository) component.mediaRepository.get();
                mediaRepository.getClass();
                return new SettingsRecord(mediaRepository);
            }
            case 83 : {
                MediaRepository mediaRepository = (MediaRepository) component.mediaRepository.get();
                mediaRepository.getClass();
                return new ResponseMapper(mediaRepository);
            }
            case 84 : {
                // GameStateWatcher's single part is StateStore, built by case 85 from
                // SportsDataRepository.
                StateStore watcherLoop = (StateStore) module.stateStore.get();
                return new GameStateWatcher(watcherLoop);
            }
            case 85 : {
                SportsDataRepository sportsDataRepository = (SportsDataRepository) component.sportsDataRepository.get();
                sportsDataRepository.getClass();
                return new StateStore(sportsDataRepository);
            }
            case 86 : {
                // DataViewModel takes nine positional arguments. ChatHistory, AnalyticsTracker2
                // and ReviewRequestGate come from component, RecordSource from case 87, and
                // QueryCache, ValueMapper2, RetryCounter, ErrorHandlerIdx and EventSourceIdx from
                // cases 88-92. The local names do not describe these types.
                ChatHistory diagnostics = (ChatHistory) component.chatHistory.get();
                AnalyticsTracker2 authClient = (AnalyticsTracker2) component.analyticsTracker.get();
                RecordSource sessionStore = (RecordSource) module.recordSource.get();
                QueryCache httpClient = (QueryCache) module.queryCache.get();
                ValueMapper2 tokenProvider = (ValueMapper2) module.valueMapper2.get();
                RetryCounter caller = (RetryCounter) module.retryCounter.get();
                ErrorHandlerIdx errorMapper = (ErrorHandlerIdx) module.errorHandlerIdx.get();
                EventSourceIdx keySource = (EventSourceIdx) module.eventSourceIdx.get();
                ReviewRequestGate requestGate = (ReviewRequestGate) component.reviewRequestGate.get();
                return new DataViewModel(diagnostics, authClient, sessionStore, httpClient, tokenProvider, caller, errorMapper, keySource, requestGate);
            }
            case 87 : {
                RecordApi recordApi = (RecordApi) component.recordApi.get();
                recordApi.getClass();
                return new RecordSource(recordApi);
            }
            case 88 : {
                // QueryCache wraps FanDataRepository and is a part of cases 86, 105, 141 and 179.
                FanDataRepository fanDataRepository = (FanDataRepository) component.fanDataRepository.get();
                fanDataRepository.getClass();
                return new QueryCache(fanDataRepository);
            }
            case 89 : {
                // Cases 89-92 each wrap UserDataRepository, and all four are parts of both
                // DataViewModel and ArticleViewModel. RetryCounter is also a part of case 198.
                UserDataRepository userDataRepository = (UserDataRepository) component.userDataRepository.get();
                userDataRepository.getClass();
                return new ValueMapper2(userDataRepository);
            }
            case 90 : {
                UserDataRepository userDataRepository = (UserDataRepository) component.userDataRepository.get();
                userDataRepository.getClass();
                return new RetryCounter(userDataRepository);
            }
            case 91 : {
                UserDataRepository userDataRepository = (UserDataRepository) component.userDataRepository.get();
                userDataRepository.getClass();
                return new ErrorHandlerIdx(userDataRepository);
            }
            case 92 : {
                UserDataRepository userDataRepository = (UserDataRepository) component.userDataRepository.get();
                userDataRepository.getClass();
                return new EventSourceIdx(userDataRepository);
            }
            case 93 : {
                // KeyValueViewModel takes ValueSource and KeySource from cases 94-95, then the
                // dispatcher.
                ValueSource cameraPrefs = (ValueSource) module.valueSource.get();
                KeySource fpsCounter = (KeySource) module.keySource.get();
                return new KeyValueViewModel(cameraPrefs, fpsCounter, DispatcherProvider.defaultDispatcher());
            }
            case 94 : {
                SportsDataRepository sportsDataRepository = (SportsDataRepository) component.sportsDataRepository.get();
                sportsDataRepository.getClass();
                return new ValueSource(sportsDataRepository);
            }
            case 95 : {
                SportsDataRepository sportsDataRepository = (SportsDataRepository) component.sportsDataRepository.get();
                sportsDataRepository.getClass();
                return new KeySource(sportsDataRepository);
            }
            case 96 : {
                // TimeoutWatcher takes CacheSource from case 97, TableRepository from case 41, and
                // NameSource and IntFlowAdapter from cases 98-99.
                CacheSource probeLoader = (CacheSource) module.cacheSource.get();
                TableRepository tableRepository = (TableRepository) module.tableRepository.get();
                NameSource regionLoader = (NameSource) module.nameSource.get();
                IntFlowAdapter emojiLoader = (IntFlowAdapter) module.intFlowAdapter.get();
                return new TimeoutWatcher(probeLoader, tableRepository, regionLoader, emojiLoader);
            }
            case 97 : {
                // CacheSource is the only type here built over MediaRepository in this range,
                // apart from cases 41 and 81-83.
                MediaRepository mediaRepository = (MediaRepository) component.mediaRepository.get();
                mediaRepository.getClass();
                return new CacheSource(mediaRepository);
            }
            case 98 : {
                // Cases 98-99 wrap SportsDataRepository and close the 0-99 range.
                SportsDataRepository sportsDataRepository = (SportsDataRepository) component.sportsDataRepository.get();
                sportsDataRepository.getClass();
                return new NameSource(sportsDataRepository);
            }
            case 99 : {
                SportsDataRepository sportsDataRepository = (SportsDataRepository) component.sportsDataRepository.get();
                sportsDataRepository.getClass();
                return new IntFlowAdapter(sportsDataRepository);
            }
            default:
                // Through get(), only selectors -99 to -1 reach this line; for example, -5 divides
                // to band 0 and throws AssertionError with message -5. A direct create() call also
                // ends here for any selector above 99.
                throw new AssertionError(selector);
        }
    }
}
