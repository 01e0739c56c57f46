package es.zenvivex.data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import es.zenvivex.data.local.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AdsSpacesTable
import unnamed.AuthInfo
import unnamed.FanTable
import unnamed.FavouriteTeamTable
import unnamed.GuestTable
import unnamed.RouteTable

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * A file-backed database built for each test instance and closed after each test.
     */
    private val database = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "app.db").build()

    @After
    fun close() = database.close()

    @Test
    fun storesAndReturnsEachTableAndLooksRoutesUpByAlias() = runBlocking {
        val guest = GuestTable(1, "uuid-1", 0, 2, "dsp", "ids", isAppRegistered = true, isPrivacyPolicyAccepted = false)
        database.guestDao().insertGuest(guest)
        // Both inserts use id 1, so the second replaces the first, and getGuest returns the uuid-2
        // row.
        database.guestDao().insertGuest(guest.copy(uuid = "uuid-2"))
        assertEquals(guest.copy(uuid = "uuid-2"), database.guestDao().getGuest())

        val fan = FanTable(1, "uuid-2", "Ana", null, "ES", "ana@mail.example", null, true, null, 2, "es")
        database.userDao().insertUser(fan)
        // The last argument, uuid-2, selects the row; the other fields replace the stored ones
        // while id 1 stays.
        database.userDao().updateUser("Eva", "Ruiz", "ES", fan.email, null, false, "eva", 1, "en", "uuid-2")
        assertEquals(FanTable(1, "uuid-2", "Eva", "Ruiz", "ES", fan.email, null, false, "eva", 1, "en"), database.userDao().getUser())

        val team = FavouriteTeamTable(1, 186, 3, "Club", "C", "CLU", "#fff", "s.png", "el", "del")
        database.favouriteTeamDao().insertFavouriteTeam(team)
        assertEquals(team, database.favouriteTeamDao().getFavouriteTeam())
        // A table that nothing has been written to reads back as null.
        assertNull(database.secondFavouriteTeamDao().getSecondFavouriteTeam())

        val auth = AuthInfo("Bearer", "token", "refresh", 3600, 7200, 3600L, 1_700_000_000_000L, 7200L)
        database.authInfoDao().insertAuthInfo(auth)
        assertEquals(auth, database.authInfoDao().getAuthInfo())

        database.adsSpacesDao().insertAdsSpace(AdsSpacesTable("calendar", 9, "Banner", "b.png", "https://ads.example/9"))
        assertEquals("https://ads.example/9", database.adsSpacesDao().getAdsSpace("calendar")?.url)
        assertNull(database.adsSpacesDao().getAdsSpace("matchDetail"))

        database.routeDao().insertRoutes(listOf(RouteTable(0, 30, "news", "/news/{id}"), RouteTable(0, 60, "team's", "/teams")))
        assertEquals("/teams", database.routeDao().getRoute("team's")?.path)
        // Both routes were inserted with id 0, so the ids are generated as 1 and 2 in insertion
        // order.
        assertEquals(listOf(1, 2), database.routeDao().getRoutes().map { it.id })

        // Room refuses clearAllTables on the main thread, which is Robolectric's test thread, so
        // the call moves to the IO dispatcher.
        withContext(Dispatchers.IO) { database.clearAllTables() }
        assertNull(database.guestDao().getGuest())
    }
}
