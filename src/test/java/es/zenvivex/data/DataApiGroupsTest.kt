package es.zenvivex.data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import es.zenvivex.data.api.ApiClient
import es.zenvivex.data.api.retrofit.AdsSpacesApi
import es.zenvivex.data.api.retrofit.ChatbotIAApi
import es.zenvivex.data.api.retrofit.ForYouApi
import es.zenvivex.data.api.retrofit.GameApi
import es.zenvivex.data.api.retrofit.MediaApi
import es.zenvivex.data.api.retrofit.NotificationsApi
import es.zenvivex.data.api.retrofit.NotificationsSecuredApi
import es.zenvivex.data.api.retrofit.NotificationsSecuredWithoutLocaleApi
import es.zenvivex.data.api.retrofit.SplashApi
import es.zenvivex.data.api.retrofit.VersionApi
import es.zenvivex.data.api.retrofit.dsp.FanLaLigaApi
import es.zenvivex.data.local.database.AppDatabase
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AdsSpaceRepository
import unnamed.AdsSpacesLoader
import unnamed.AppSession
import unnamed.AssistantResponse
import unnamed.AuthInfo
import unnamed.ChatbotLimits
import unnamed.ChatbotMessageRequest
import unnamed.ChatbotRepository
import unnamed.ChatbotStatus
import unnamed.DataFailure
import unnamed.DataSuccess
import unnamed.ForYouRepository
import unnamed.ForYouRepository2
import unnamed.GamesRepository
import unnamed.MediaRepository
import unnamed.MediaRepository2
import unnamed.MinVersion
import unnamed.MinVersionFetcher
import unnamed.MinVersionService
import unnamed.PreferenceStoreImpl
import unnamed.SplashFetcher
import unnamed.SplashRepository
import unnamed.SuspendFunctionOwner
import unnamed.TooManyRequestsError
import unnamed.ConflictError
import unnamed.NetworkError
import unnamed.NewsContent
import unnamed.NotificationItem
import unnamed.NotificationOption
import unnamed.UserNotificationsModel
import unnamed.UserNotificationsRepository
import unnamed.WinnerFetcher
import unnamed.GuestTable
import unnamed.DefaultResponse
import unnamed.PaginationToken
import unnamed.WidgetBroadcastersSource

/** The API groups against the backend stand-in, with the data under src/test/resources/backend/app.example. */
@RunWith(RobolectricTestRunner::class)
class DataApiGroupsTest {
    /**
     * The session's languageLocale and the preferences' ISO_CODE and LANGUAGE_CULTURE decide which
     * data or header a call uses; the tests change them between calls.
     */
    private val session = AppSession()
    private val preferences = PreferenceStoreImpl(ApplicationProvider.getApplicationContext())
    /**
     * An in-memory database, so each test instance starts with empty tables.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()

    @After
    fun close() = database.close()

    /**
     * use closes the backend even when an assertion inside the block throws.
     */
    private fun <T> withBackend(block: suspend () -> T): T =
        BackendStandIn.start(Paths.get("src/test/resources/backend")).use { runBlocking { block() } }

    /**
     * The repository reads its bearer token from the auth table, so tests store an AuthInfo first
     * when they check the header.
     */
    private fun chatbot(baseUrl: String) =
        ChatbotRepository(SuspendFunctionOwner(ApiClient.create<ChatbotIAApi>(baseUrl), session), database.authInfoDao())

    @Test
    fun chatbotReadsItsStatusAndQuestionsAndAnswers() = withBackend {
        val chatbot = chatbot("https://app.example/chatbot/")
        assertEquals(DataSuccess(ChatbotStatus("open", null, ChatbotLimits(20, 5, 1))), chatbot.getStatus())
        val questions = (chatbot.getHistory() as DataSuccess).data
        assertEquals(listOf("Who leads the league?", "When is the next derby?"), questions.map { it.question })
        assertEquals(listOf("3"), questions[0].teamsIds)
        // The second question's answer comes back as an empty string, not null.
        assertEquals("", questions[1].answer)

        val answer = (chatbot.sendMessage(ChatbotMessageRequest("Top scorer?", null, null)) as DataSuccess<AssistantResponse>).data
        assertEquals(listOf("Player P, 14 goals.", "restricted", "global_rate_limit", "h-1", "https://media.example/v/77.m3u8"),
            listOf(answer.answer, answer.status, answer.restrictionReason, answer.answerContext, answer.videos.single().url))
    }

    @Test
    fun chatbotSendsTheStoredTokenAndTellsTheErrorsApart() {
        // A MockWebServer here, because this test reads the outgoing request and forces error
        // statuses.
        val server = MockWebServer().apply { start() }
        val chatbot = chatbot(server.url("/").toString())
        runBlocking {
            // The stored type and token are joined as "Bearer abc" in the Authorization header.
            database.authInfoDao().insertAuthInfo(AuthInfo("Bearer", "abc", "r", 3600, 7200, 1L, 2L, 3L))
            server.enqueue(MockResponse().setBody("""{"answer":"Hi"}"""))
            // The Triple is sent as the rawquestion, humanmessage and aimessage arrays, in that
            // order, beside historyToken.
            val history = Triple(listOf("q0"), listOf("h0"), listOf("a0"))
            assertEquals("Hi", (chatbot.sendMessage(ChatbotMessageRequest("Hello", history, "t-0")) as DataSuccess).data.answer)
            val request = server.takeRequest()
            assertEquals("Bearer abc", request.getHeader("Authorization"))
            assertEquals("""{"text":"Hello","history":{"rawquestion":["q0"],"humanmessage":["h0"],"aimessage":["a0"]},"historyToken":"t-0"}""",
                request.body.readUtf8())

            // sendMessage maps 429 to TooManyRequestsError, 409 to ConflictError and 500 to an
            // error named UnknownError.
            server.enqueue(MockResponse().setResponseCode(429))
            assertTrue((chatbot.sendMessage(ChatbotMessageRequest("Again", null, null)) as DataFailure).error is TooManyRequestsError)
            server.enqueue(MockResponse().setResponseCode(409))
            assertTrue((chatbot.sendMessage(ChatbotMessageRequest("Again", null, null)) as DataFailure).error is ConflictError)
            server.enqueue(MockResponse().setResponseCode(500))
            assertEquals("UnknownError", (chatbot.sendMessage(ChatbotMessageRequest("Again", null, null)) as DataFailure).error.name)
            // The status call keeps the plain error kinds: an HTTP error, then a network error.
            server.enqueue(MockResponse().setResponseCode(429))
            // The same 429 on getStatus gives a plain HttpError.
            assertEquals("HttpError", (chatbot.getStatus() as DataFailure).error.name)
            // Once the server is down, the connection fails, and that failure becomes a
            // NetworkError.
            server.shutdown()
            assertTrue((chatbot.getStatus() as DataFailure).error is NetworkError)
        }
    }

    @Test
    fun adsSpacesAreFetchedStoredAndReadBack() = withBackend {
        session.languageLocale = "es"
        // The country code picks which ads-spaces data the backend returns.
        preferences.setString("ISO_CODE", "es")
        val ads = AdsSpaceRepository(AdsSpacesLoader(ApiClient.create<AdsSpacesApi>("https://app.example/api/"), preferences, session),
            database.adsSpacesDao())
        // loadAdsSpaces fetches and also stores the spaces; calendar is present and matchDetail is
        // null.
        val spaces = (ads.loadAdsSpaces() as DataSuccess).data
        assertEquals(listOf(9, "Calendar banner", "https://ads.example/9", "https://assets.example/ads/b-large.png"),
            spaces.calendar!!.let { listOf(it.id, it.name, it.url, it.image?.resizes?.large) })
        assertNull(spaces.matchDetail)

        // loadAdsSpace reads from the database: the stored image's original is the large resize
        // from the network reply.
        val stored = ads.loadAdsSpace("calendar")!!
        assertEquals(listOf(9, "Calendar banner", "https://ads.example/9", "https://assets.example/ads/b-large.png"),
            listOf(stored.id, stored.name, stored.url, stored.image?.original))
        assertNull(ads.loadAdsSpace("matchDetail"))

        // No ads spaces for this country: the server's 404, and the stored card stays.
        preferences.setString("ISO_CODE", "ar")
        // Retrofit's message starts with "HTTP 404", so its first 8 characters are compared.
        assertEquals(listOf("HttpError", "HTTP 404"), (ads.loadAdsSpaces() as DataFailure).error.let { listOf(it.name, it.message.take(8)) })
        // The failed fetch leaves the earlier stored calendar row in place.
        assertEquals(9, ads.loadAdsSpace("calendar")?.id)
    }

    @Test
    fun minVersionIsReadAndAMissingFeedIsAFailure() = withBackend {
        val version = MinVersionFetcher(MinVersionService(ApiClient.create<VersionApi>("https://app.example/api/")))
        assertEquals(DataSuccess(MinVersion("9.2.0", "9.1.4")), version.fetchMinVersion())
        // A base URL with no version data behind it fails as an HttpError.
        val missing = MinVersionFetcher(MinVersionService(ApiClient.create<VersionApi>("https://app.example/none/")))
        assertEquals("HttpError", (missing.fetchMinVersion() as DataFailure).error.name)
    }

    @Test
    fun broadcastersAndChannelsOfAGame() = withBackend {
        val games = GamesRepository(ApiClient.create<GameApi>("https://app.example/api/"), preferences, session)
        // The single match for game 101 carries one channel and the local broadcaster's country.
        val channels = (WidgetBroadcastersSource(games).getBroadcastersMatch(listOf(101)) as DataSuccess).data.single()
        assertEquals(listOf(101, "Channel One", "https://tv.example", "ES"), listOf(channels.gameId,
            channels.channels!!.single().name, channels.channels!!.single().url, channels.localBroadcaster.countryId))
        // Game 999 has no data, which gives a DataFailure.
        assertTrue(WidgetBroadcastersSource(games).getBroadcastersMatch(listOf(999)) is DataFailure)
    }

    @Test
    fun fanZoneGamesPollsVotingTournamentsAndInbox() = withBackend {
        // ApiService returns the models directly and lets a failed call throw, so the last check
        // catches a retrofit2.HttpException.
        val fanZone = unnamed.ApiService(ApiClient.create<FanLaLigaApi>("https://app.example/fanzone/"))
        assertEquals(5, fanZone.getDailyQuizInfo("es-ES")?.maxSteps)
        assertEquals(60, fanZone.getGuessWhoInfo("es-ES")?.time)
        assertEquals(90, fanZone.getTheListInfo("es-ES")?.timeout)
        assertEquals(listOf(31), fanZone.getPollList("es-ES")?.map { it.id })
        assertEquals("Gameweek 10", fanZone.getVotingListMVP("es-ES")?.single()?.group?.name)
        assertEquals("Winter tournament", fanZone.getTournaments("es-ES")?.tournaments?.single()?.title)
        assertEquals("Welcome", fanZone.getMessageList("es-ES")?.unread?.single()?.title)
        // Poll 31 is listed, but playing it gets a 404, which surfaces as the thrown exception's
        // code.
        assertEquals(404, (runCatching { fanZone.getPollPlay(31, "es-ES") }.exceptionOrNull() as retrofit2.HttpException).code())
    }

    @Test
    fun mediaHomeNewsAndFiltersMapToTheirModels() = withBackend {
        val media = MediaRepository(MediaRepository2(ApiClient.create<MediaApi>("https://app.example/api/"), preferences, session))
        val home = (media.getMediaHome() as DataSuccess).data
        val gallery = home.highlight!!.gallery!!
        assertEquals(listOf("gallery", "Derby day", 2, "https://assets.example/g/2.jpg"),
            listOf(home.highlight!!.type, gallery.name, gallery.numImages, gallery.images[1].original))
        // The news item's content maps to a list of typed paragraphs.
        assertEquals(listOf(NewsContent("paragraph", "Two goals late on.")), (home.latestNews.single() as unnamed.News).content)
        val video = home.latestVideos.single() as unnamed.SectionItems
        assertEquals(listOf("Highlights", 95, true, "Matches", ""), listOf(video.name, video.duration, video.isPremium, video.category?.name, video.source))
        assertEquals(listOf(listOf("home", "es")), home.wscGameMedia.labels)
        assertEquals("All stories", home.wscGameMedia.seeAll?.title)
        // A missing see-all link is read as null.
        assertEquals(listOf(8, true, null), listOf(home.wscBestPlays.displayLimit, home.wscBestPlays.titleIsVisible, home.wscBestPlays.seeAll))

        val news = (media.getNewsPage(null, null) as DataSuccess).data
        assertEquals(listOf("Gameweek preview"), news.result.map { it.title })
        // The previous-page token is parsed into PaginationToken(2026, 11).
        assertEquals(PaginationToken(2026, 11), news.previousToken)
        val filters = (media.getMediaFilters() as DataSuccess).data
        // Only the videos filter has an entry; the images and news filters are empty lists.
        assertEquals(listOf(listOf(), listOf("goals"), listOf()), listOf(filters.images, filters.videos, filters.news).map { list -> list.map { it.key } })
        // A team's news without a team id never reaches the server: a failure, not a crash.
        assertTrue(media.getLatestNews(null) is DataFailure)
    }

    @Test
    fun forYouRowAndBlocks() = withBackend {
        val forYou = ForYouRepository2(ForYouRepository(ApiClient.create<ForYouApi>("https://app.example/api/"), session))
        val row = (forYou.getForYou() as DataSuccess).data
        // labels is a list of lists, so a single label reads as listOf(listOf("player-77")).
        assertEquals(listOf("carousel", listOf(listOf("player-77")), 10, "More for you"),
            listOf(row.layout, row.labels, row.displayLimit, row.seeAll?.title))
        val blocks = (forYou.getForYouBlocks() as DataSuccess).data
        assertEquals(listOf(true, listOf("grid", "row"), listOf(true, false), listOf(null, 4)), listOf(blocks.trending,
            blocks.blocks.map { it.style }, blocks.blocks.map { it.forYou }, blocks.blocks.map { it.displayLimit }))
        // With the locale set to fr, the blocks request fails with an HttpError.
        session.languageLocale = "fr"
        assertEquals("HttpError", (forYou.getForYouBlocks() as DataFailure).error.name)
    }

    /**
     * The WinnerFetcher callback appends the uuid of each guest it hands out, so tests can see
     * which guest a call used.
     */
    private fun notifications(baseUrl: String, guests: MutableList<String>) = UserNotificationsRepository(database.authInfoDao(), preferences,
        unnamed.ApiClient(ApiClient.create<NotificationsApi>(baseUrl), ApiClient.create<NotificationsSecuredApi>(baseUrl),
            ApiClient.create<NotificationsSecuredWithoutLocaleApi>(baseUrl), session),
        WinnerFetcher(database.guestDao()) { guests += it.uuid })

    @Test
    fun notificationGroupsAndTheGuestsAndUsersSubscriptions() = withBackend {
        val guests = mutableListOf<String>()
        val notifications = notifications("https://app.example/notifications/", guests)
        val groups = (notifications.getNotifications() as DataSuccess).data
        assertEquals(listOf("general", "email"), groups.map { it.id })
        assertEquals(listOf(NotificationItem("goals", "Goals"), NotificationItem("kickoff", "Kick-off")), groups[0].notifications)
        assertEquals(emptyList<NotificationItem>(), groups[1].notifications)

        // No guest stored yet: an empty one is stored and the request goes out without a guest id.
        assertTrue(notifications.getUserNotifications() is DataFailure)
        assertEquals(listOf(""), guests)
        // Once a guest is stored, the next call uses g-1 and succeeds.
        database.guestDao().insertGuest(GuestTable(0, "g-1", 0, 0, "", "", false, false))
        assertEquals(listOf(UserNotificationsModel(1, 3, listOf("goals")), UserNotificationsModel(2, 0, emptyList())),
            (notifications.getUserNotifications() as DataSuccess).data)
        assertEquals(listOf("", "g-1"), guests)
        assertEquals(listOf("kickoff", "goals"), (notifications.getUserDetails() as DataSuccess).data.single().notifications)
    }

    @Test
    fun notificationUpdatesSendTheGeneralGroupOrTheEnabledOnes() {
        val server = MockWebServer().apply { start() }
        val notifications = notifications(server.url("/").toString(), mutableListOf())
        // Two options belong to the general group (goals disabled, kickoff enabled), and news is
        // an enabled email option.
        val options = listOf(NotificationOption("goals", "general", false), NotificationOption("news", "email", true),
            NotificationOption("kickoff", "general", true))
        runBlocking {
            preferences.setString("LANGUAGE_CULTURE", "es-ES")
            database.guestDao().insertGuest(GuestTable(0, "g-1", 0, 0, "", "", false, false))
            server.enqueue(MockResponse().setBody("""{"code":200,"message":"ok"}"""))
            // With true, the guest update sends both general-group keys, goals and kickoff,
            // whether or not they are enabled.
            assertEquals(DataSuccess(DefaultResponse(200, "ok")), notifications.updateUserNotifications(options, true))
            val guestUpdate = server.takeRequest()
            // The path keeps the /en/ segment, while the stored es-ES culture goes out as
            // Accept-Language.
            assertEquals(listOf("PUT", "/en/user/guest/g-1/notifications", "es-ES", """{"notifications":["goals","kickoff"]}"""),
                listOf(guestUpdate.method, guestUpdate.path, guestUpdate.getHeader("Accept-Language"), guestUpdate.body.readUtf8()))

            // With a token stored, the user update carries Authorization "Bearer abc".
            database.authInfoDao().insertAuthInfo(AuthInfo("Bearer", "abc", "r", 3600, 7200, 1L, 2L, 3L))
            server.enqueue(MockResponse().setBody("""{"code":200}"""))
            // With false, the enabled options news and kickoff are sent, together with teamId 7.
            notifications.updateUserNotificationsById(7, options, false)
            val userUpdate = server.takeRequest()
            assertEquals(listOf("/en/user/notifications", "Bearer abc", """{"teamId":7,"notifications":["news","kickoff"]}"""),
                listOf(userUpdate.path, userUpdate.getHeader("Authorization"), userUpdate.body.readUtf8()))

            server.enqueue(MockResponse().setResponseCode(401))
            // A 401 reply gives an HttpError.
            assertEquals("HttpError", (notifications.updateUserNotificationsById(7, options, false) as DataFailure).error.name)
        }
        // The server is shut down only after runBlocking has finished every call.
        server.shutdown()
    }

    @Test
    fun splashImageOfTheUsersCountry() = withBackend {
        val splash = SplashFetcher(SplashRepository(ApiClient.create<SplashApi>("https://app.example/api/"), preferences, session))
        val info = (splash.fetchSplash() as DataSuccess).data
        // The country-specific splash data gives id 3, code en and its image URL.
        assertEquals(listOf(3, "en", "https://assets.example/splash/en.png"), listOf(info.id, info.code, info.image?.original))
        preferences.setString("ISO_CODE", "ar")
        // With the country code set to ar, the splash fetch fails.
        assertTrue(splash.fetchSplash() is DataFailure)
    }
}
