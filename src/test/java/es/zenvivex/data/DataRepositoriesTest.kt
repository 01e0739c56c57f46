/*
 * Runs the data layer's repositories and API wrappers against a MockWebServer under Robolectric,
 * checking both the HTTP request each call sends (path, headers, body) and how the JSON reply is
 * mapped into the returned objects. Each test instance gets one server, session and preference
 * store, shared by the repositories built in the fields and inside the tests, all pointed at the
 * server's root URL through ApiClient.create. Every test enqueues a response before the call that
 * consumes it and then takes the recorded request, so responses and calls must stay in the same
 * order. The error cases check whether a failure comes back as a DataFailure, as null or as a
 * thrown HttpException, which depends on the entry point.
 */
package es.zenvivex.data

import androidx.test.core.app.ApplicationProvider
import cr.GetHomeSharedDataUseCase
import es.zenvivex.data.api.ApiClient
import es.zenvivex.data.api.dto.daily_games.DailyGameDto
import es.zenvivex.data.api.dto.dsp.consents.UserConsentDto
import es.zenvivex.data.api.dto.dsp.guest.GuestDsp
import es.zenvivex.data.api.dto.dsp.guest.GuestEditDspDto
import es.zenvivex.data.api.retrofit.GuestModeApi
import es.zenvivex.data.api.retrofit.GameApi
import es.zenvivex.data.api.retrofit.HomeApi
import es.zenvivex.data.api.retrofit.WidgetApi
import es.zenvivex.data.api.retrofit.dsp.FanApi
import es.zenvivex.data.api.retrofit.dsp.FanApiDsp
import es.zenvivex.data.api.retrofit.dsp.FanApiToken
import es.zenvivex.data.api.retrofit.dsp.FanApiV2
import es.zenvivex.data.api.retrofit.dsp.FanLaLigaApi
import es.zenvivex.data.api.retrofit.dsp.GuestApi
import es.zenvivex.data.api.retrofit.dsp.GuestApiDsp
import es.zenvivex.data.api.retrofit.dsp.GuestApiV2
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.HttpException
import org.robolectric.RobolectricTestRunner
import unnamed.ApiService
import unnamed.AppSession
import unnamed.DataFailure
import unnamed.DataSuccess
import unnamed.FanRepository
import unnamed.GamesRepository
import unnamed.GuestRepository
import unnamed.HomeRepository
import unnamed.PreferenceStoreImpl
import unnamed.WidgetMatchApi
import unnamed.WidgetMatchRepository

@RunWith(RobolectricTestRunner::class)
class DataRepositoriesTest {
    /**
     * Started in the initializer so that baseUrl can be read just after; JUnit builds a new
     * instance per test, so each test has its own server, shut down in stop.
     */
    private val server = MockWebServer().apply { start() }
    private val baseUrl = server.url("/").toString()
    /**
     * The asserted game, widget and home paths all begin with /es, matching this languageLocale.
     */
    private val session = AppSession().apply { languageLocale = "es" }
    /**
     * Backed by the Robolectric application context; the home test writes ISO_CODE into it and
     * reads IS_OFF_SEASON_STATUS back.
     */
    private val preferences = PreferenceStoreImpl(ApplicationProvider.getApplicationContext())
    private val games = GamesRepository(ApiClient.create<GameApi>(baseUrl), preferences, session)
    private val widgetMatches = WidgetMatchRepository(WidgetMatchApi(ApiClient.create<WidgetApi>(baseUrl), session))

    @After
    fun stop() = server.shutdown()

    @Test
    fun contentFetchesAndMapsGamesAndWidgetMatches() = runBlocking {
        // The x-expires header is expected back as the game's expires field ("60"), and the nested
        // gameweek object is expected as gameWeek.
        server.enqueue(MockResponse().setHeader("x-expires", "60")
            .setBody("""{"id":5,"name":"A - B","gameweek":{"id":1,"name":"Jornada 1","week":1}}"""))
        // The !! is needed because fetchGameDetail returns null on an empty 200 body, as the
        // failure test checks.
        val game = games.fetchGameDetail(5)!!
        assertEquals("/es/games/5", server.takeRequest().path)
        assertEquals("Jornada 1", game.gameWeek?.name)
        assertEquals("60", game.expires)

        // The away team has no shieldUrl and the reply has no awayScore, so the mapped match must
        // carry "" and 0 for them while the present fields pass through.
        server.enqueue(MockResponse().setBody("""[{"id":7,"name":"A - B","homeScore":2,
            "competition":{"id":1,"name":"Liga","thirdImageUrl":"c.png"},
            "homeTeam":{"id":3,"shortname":"AAA","shieldUrl":"a.png"},"awayTeam":{"id":4,"shortname":"BBB"}}]"""))
        // single() also fails the test unless exactly one match came back from the one-element
        // array.
        val match = (widgetMatches.fetchMatches() as DataSuccess).data.single()
        assertEquals("/es/relevant-games", server.takeRequest().path)
        assertEquals(listOf("AAA", "a.png", "BBB", "", 2, 0, "Liga"), listOf(match.homeTeam.shortname,
            match.homeTeam.shieldUrl, match.awayTeam.shortname, match.awayTeam.shieldUrl, match.homeScore,
            match.awayScore, match.competition.name))
    }

    @Test
    fun homeDataTakesTheStoredCountryAndKeepsTheOffSeasonFlag() = runBlocking {
        val home = HomeRepository(ApiClient.create<HomeApi>(baseUrl), preferences, session)
        // The stored country "ar" must become the second path segment, giving
        // /es/ar/competitions/1/home for competition 1.
        preferences.setString("ISO_CODE", "ar")
        server.enqueue(MockResponse().setBody("""{"status":"off_season"}"""))
        assertEquals("off_season", home.getHomeData(1)?.status)
        assertEquals("/es/ar/competitions/1/home", server.takeRequest().path)
        // off_season sets the stored flag to true, and the following live reply must set it back
        // to false, so the flag follows the latest reply instead of sticking.
        assertEquals(true, preferences.getBoolean("IS_OFF_SEASON_STATUS"))
        server.enqueue(MockResponse().setBody("""{"status":"live"}"""))
        home.getHomeData(1)
        assertEquals(false, preferences.getBoolean("IS_OFF_SEASON_STATUS"))
    }

    @Test
    fun fanZoneSendsTheUsersLanguageAndReturnsTheGames() = runBlocking {
        // DTO fields absent from the JSON are expected as null, and expectedPoints 10 lands in the
        // second constructor argument.
        server.enqueue(MockResponse().setBody("""[{"minigameType":"QUIZ","name":"Daily quiz","expectedPoints":10}]"""))
        // The language passed to getDailyGames must travel in the Language header, not in the
        // path.
        val dailyGames = ApiService(ApiClient.create<FanLaLigaApi>(baseUrl)).getDailyGames("es-ES")
        assertEquals("es-ES", server.takeRequest().getHeader("Language"))
        assertEquals(listOf(DailyGameDto("QUIZ", 10, null, "Daily quiz", null, null, null)), dailyGames)
    }

    @Test
    fun fanAndGuestAccountsSendTheirCredentialsAndReadTheAnswers() = runBlocking {
        val fans = FanRepository(ApiClient.create<FanApi>(baseUrl), ApiClient.create<FanApiV2>(baseUrl),
            ApiClient.create<FanApiDsp>(baseUrl), ApiClient.create<FanApiToken>(baseUrl))
        server.enqueue(MockResponse().setBody("""{"token_type":"Bearer","access_token":"abc","expires_in":3600,"refresh_token":"r1"}"""))
        // The form body must be sent unchanged as the URL-encoded request body; the snake_case
        // token keys map to camelCase fields, with expires_in read as a Long.
        val token = fans.getOrRefreshTokenUser(FormBody.Builder().add("grant_type", "refresh_token").add("refresh_token", "r0").build())
        val request = server.takeRequest()
        assertEquals("/token?p=B2C_1A_5ULAIP_PARAMETRIZED_SIGNIN", request.path)
        assertEquals("grant_type=refresh_token&refresh_token=r0", request.body.readUtf8())
        assertEquals(listOf("Bearer", "abc", 3600L, "r1"), listOf(token.tokenType, token.accessToken, token.expiresIn, token.refreshToken))

        val guests = GuestRepository(ApiClient.create<GuestApi>(baseUrl), ApiClient.create<GuestApiV2>(baseUrl),
            ApiClient.create<GuestApiDsp>(baseUrl), ApiClient.create<GuestModeApi>(baseUrl))
        // The reply is a bare JSON string, which postGuestUser must return as the guest id.
        server.enqueue(MockResponse().setBody("\"guest-42\""))
        // "backend-token" must go into a Bearer Authorization header and "app" into the idClient
        // query parameter.
        val guestId = guests.postGuestUser("backend-token", "app", GuestEditDspDto(GuestDsp(emptyList(), "ES", "es"),
            listOf(UserConsentDto("c1", true, true))))
        val guestRequest = server.takeRequest()
        assertEquals("guest-42", guestId)
        assertEquals("/v2/guests?idClient=app&defaultUser=false", guestRequest.path)
        assertEquals("Bearer backend-token", guestRequest.getHeader("Authorization"))
        // The expected body shows the DTOs serialized with capitalized property names such as
        // Guest, Country and IdConsent, in this field order.
        assertEquals("""{"Guest":{"GuestExternalIdentities":[],"Country":"ES","Language":"es"},""" +
            """"Consents":[{"IdConsent":"c1","Mandatory":true,"Consent":true}]}""", guestRequest.body.readUtf8())
    }

    @Test
    fun httpErrorsAndEmptyBodiesReachTheCallerAsFailures() = runBlocking {
        // A 500 from fetchMatch must come back as a DataFailure named HttpError rather than as an
        // exception.
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"message":"down"}"""))
        val failure = widgetMatches.fetchMatch("3") as DataFailure
        assertEquals("HttpError", failure.error.name)

        server.enqueue(MockResponse().setResponseCode(404))
        // The use case is invoked as a function; a 404 must reach it as a DataFailure whose
        // message starts with "HTTP 404", exactly the eight characters that take(8) keeps.
        val home = GetHomeSharedDataUseCase(HomeRepository(ApiClient.create<HomeApi>(baseUrl), preferences, session))
        assertEquals(listOf("HttpError", "HTTP 404"), (home() as DataFailure).error.let { listOf(it.name, it.message.take(8)) })
        // A 200 with no body makes fetchGameDetail return null, while fetchMatchesFor must turn
        // the same reply into a DataFailure.
        server.enqueue(MockResponse().setResponseCode(200))
        assertNull(games.fetchGameDetail(5))
        server.enqueue(MockResponse().setResponseCode(200))
        assertTrue(widgetMatches.fetchMatchesFor("1") is DataFailure)
        // getFanMe is expected not to wrap errors: the 401 escapes as a retrofit2 HttpException,
        // which runCatching captures so its code can be read.
        server.enqueue(MockResponse().setResponseCode(401))
        val fans = FanRepository(ApiClient.create<FanApi>(baseUrl), ApiClient.create<FanApiV2>(baseUrl),
            ApiClient.create<FanApiDsp>(baseUrl), ApiClient.create<FanApiToken>(baseUrl))
        assertEquals(401, runCatching { fans.getFanMe() }.exceptionOrNull().let { it as HttpException }.code())
    }
}
