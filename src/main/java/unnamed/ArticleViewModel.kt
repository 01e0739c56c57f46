/*
 * Holds screen state: it loads version, update-check and image data when created, and offers
 * suspend helpers that prefer remote config values over repository calls. Results go into private
 * MutableStateFlows. _contentState is built in two steps, first the installed version and then the
 * comparison with the latest published version, so the order of calls in init matters. Every
 * Failure branch turns into a fallback value (true, empty string, empty list or null) rather than
 * an error for the caller. Two channels carry one-shot events to collectors.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ArticleViewModel(
    private val dataStore: CacheRegionalSource,
    private val articleRepository: AnalyticsTracker,
    private val matchRepository: MatchRepository,
    private val teamRepository: TeamRepository,
    private val playerRepository: PlayerRepository,
    private val attributeRepository: AttributeRepository,
    private val settingsRepository: SettingsRepository,
    private val searchRepository: MediaLoader,
    private val favoritesRepository: MediaRepository,
    private val notificationRepository: PlayerNameRepository,
    private val preferencesRepository: MediaRepositoryImpl,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val videoRepository: VideoRepository,
    private val imageRepository: ImageRepository,
    private val bannerRepository: BannerRepository,
    private val commentRepository: CommentRepository,
    private val sessionManager: SessionManager,
    private val contentRepository: ContentRepository,
    private val liveRepository: LiveRepository,
    private val calendarRepository: CalendarRepository,
    private val logRepository: LogRepository,
    chatHistory: ChatHistory,
    private val versionRepository: VersionRepository,
    private val configRepository: ConfigRepository,
    private val standingsRepository: StandingsRepository,
    private val tagRepository: TagRepository,
    private val rankingRepository: RankingRepository
) : ViewModel() {
    /**
     * These are rendezvous channels exposed through receiveAsFlow, so each event reaches only one
     * collector, and a send suspends until some collector receives it.
     */
    private val _attributeEvents = Channel<AppErrorType>()
    val attributeFlow = _attributeEvents.receiveAsFlow()
    private val _articleEvents = Channel<ArticleUiAction>()
    val articleFlow = _articleEvents.receiveAsFlow()
    private val _loadingState = MutableStateFlow(FanRouteUiState(true))
    private val _searchState = MutableStateFlow(SearchUiState())
    private val _filterState = MutableStateFlow(FilterUiState())
    private val _imageState = MutableStateFlow(ImageUiState(null))
    private val _contentState = MutableStateFlow(FanPrivacyPolicyUiState())
    init {
        // These run one after another. checkPlayerRating reads the currentVersion that
        // loadPreferences sets, so swapping them would compare a null version, which is treated as
        // "0".
        ScopeUtils.scope(this).launch {
            loadPreferences()
            checkPlayerRating()
            loadImage()
        }
    }

    suspend fun loadAttributes(): List<AttributesGroupItem> {
        // A non-empty att value from remote config skips the repository; for example, att "x"
        // yields a single item ("ATT", "x"). A null or empty value falls through to the
        // repository.
        fetchAppVersion()?.takeIf { it.isNotEmpty() }?.let { return listOf(AttributesGroupItem("ATT", it)) }
        when (val response = attributeRepository.getAttributes()) {
            is Success -> {
                return response.data
            }
            is Failure -> {
                // Only the name of the failure's critical value is logged. Callers just get an
                // empty list, the same as a successful empty response.
                val erroResponse = response.critical.name
                Log2.e(erroResponse)
                return emptyList()
            }
            
        }

    }
    suspend fun resolveAttribute(key: String, value: String?): String? {
        // This is the same shortcut as in loadAttributes but uses the config's message field. The
        // key and value are sent only when no non-empty message is configured.
        val attemp1 = fetchRemoteConfigValue()
        attemp1?.takeIf { it.isNotEmpty() }?.let { return it }
        return when (val response = searchRepository.postGuestUser(PostGuestUserUseCaseInput(key, value))) {
            is Success -> {
                response.data.message
            }
            is Failure -> {
                ""
            }
            
        }

    }
    suspend fun trackArticle(isSecond: Boolean) {
        // When isSecond is false, only logRepository.execute runs and no article is fetched or
        // tracked.
        if (!isSecond) {
            logRepository.execute()
            return
        }
        val time1 = when (val response = calendarRepository.getArticle()) {
            is Success -> {
                response.data
            }
            is Failure -> {
                null
            }
            
        }
        if (time1 != null) {
            // LinkedHashMap keeps the four keys in insertion order. ID is converted to a string,
            // and the other values are passed as they are. If getArticle fails, nothing is
            // tracked.
            val map = LinkedHashMap<String, Any?>()
            map["ID"] = time1.id.toString()
            map["Abbreviated"] = time1.abbreviated
            map["PrimaryArticle"] = time1.primaryArticle
            map["SecondaryArticle"] = time1.secondaryArticle
            MapUtils.track(map)
        }
    }

    suspend fun loadImage() {
        when (val response = contentRepository.getContent()) {
            is Success -> {
                // A success without an image gives null, the same as the initial state, while a
                // failure gives an empty string.
                _imageState.value = ImageUiState(response.data.image?.original)
            }
            is Failure -> {
                _imageState.value = ImageUiState("")
            }
            
        }

    }
    suspend fun checkPlayerRating() {
        when (val response = configRepository.getLatestVersion()) {
            is Success -> {
                val standings = response.data
                val currentVersion = _contentState.value.currentVersion
                // Compares the stored version with the latest "major.minor" version
                val hasStandings = compareVersion(currentVersion ?: "0", "${standings.major}.${standings.minor}") != CompareResult.OLDER
                if (hasStandings) {
                    _contentState.update { state ->
                        state.copy(
                            data = true,
                            latestVersion = standings
                        )
                    }
                } else {
                    _contentState.update { state ->
                        state.copy(
                            data = false,
                            latestVersion = standings
                        )
                    }
                }
            }
            is Failure -> {
                // On failure, latestVersion keeps its previous value and data is forced to true,
                // so a failed check never reports the app as outdated.
                _contentState.update { state ->
                    state.copy(data = true)
                }
            }
        }
    }

    suspend fun loadPreferences() {
        when (val appVersion = versionRepository.getVersion()) {
            is Success -> {
                val version = appVersion.data
                // This replaces the whole state, so any fields other than currentVersion and data
                // go back to their FanPrivacyPolicyUiState defaults. That is why init runs this
                // before checkPlayerRating stores latestVersion.
                _contentState.value = FanPrivacyPolicyUiState(
                    currentVersion = version.versionName,
                    data = version.isUpToDate
                )
            }
            is Failure -> {
                _contentState.update { state ->
                    state.copy(data = true)
                }
            }
        }
    }

    /**
     * Each helper calls getConfig again, and a null config yields null from both.
     */
    suspend fun fetchRemoteConfigValue(): String? {
        val latestVersion = remoteConfigRepository.getConfig()
        return latestVersion?.message
    }
    suspend fun fetchAppVersion(): String? {
        val configResult = remoteConfigRepository.getConfig()
        return configResult?.att
    }
}
