package com.belravel.v2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import backend.BackendStandIn;

import com.belravel.nba.mobile.application.LaLigaLeagueApplication;
import com.belravel.nba.mobile.samsung.service.ProviderService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.samsung.android.sdk.accessory.SAAgentV2;
import com.samsung.android.sdk.accessory.SAPeerAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/** Job 6: the Samsung watch's provider answers a watch's request with the competition's scores feed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LaLigaLeagueApplication.class)
public class WatchJobTest {

    @Test
    public void aWatchGetsTheGamesOfTheScoresFeedThenAGamesPlays() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            // as the home screen asks for its agent
            AtomicReference<SAAgentV2> agent = new AtomicReference<>();
            SAAgentV2.requestAgent(ApplicationProvider.getApplicationContext(), ProviderService.class.getName(),
                    new SAAgentV2.RequestAgentCallback() {
                        @Override
                        public void onAgentAvailable(SAAgentV2 available) {
                            agent.set(available);
                        }

                        // onError is left empty. A failed request leaves the reference null, and
                        // the await below then fails.
                        @Override
                        public void onError(int errorCode, String message) {
                        }
                    });
            assertTrue(Feeds.await(() -> agent.get() != null));

            SAPeerAgent watch = new SAPeerAgent();
            // The connection is made before any send, so the provider has a peer to answer.
            watch.requestServiceConnection(agent.get());
            // Channel 1666 is also used for the detail request below.
            watch.send(1666, "LaLiga".getBytes(StandardCharsets.UTF_8));
            // receive is given a limit of 10_000 and can return null, which assertNotNull reports.
            byte[] reply = watch.receive(10_000);
            assertNotNull(reply);

            JsonArray games = JsonParser.parseString(new String(reply, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("matches");
            // The feed holds two games. Game g1 is checked field by field, and only the away
            // team's name is read from the second game.
            assertEquals(2, games.size());
            JsonObject first = games.get(0).getAsJsonObject();
            assertEquals("g1", first.get("game_id").getAsString());
            assertEquals("Northside", first.getAsJsonObject("home_team").get("name").getAsString());
            assertEquals("1", first.getAsJsonObject("away_team").get("score").getAsString());
            assertEquals("FINAL", first.get("state").getAsString());
            assertEquals("Westfield", games.get(1).getAsJsonObject().getAsJsonObject("away_team").get("name").getAsString());

            // a game's detail: its plays, with the score and state of the last asked competition's scores feed
            watch.send(1666, "DETAIL-g1".getBytes(StandardCharsets.UTF_8));
            JsonObject detail = JsonParser.parseString(new String(watch.receive(10_000), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(2, detail.getAsJsonArray("events").size());
            assertEquals("Northside score first", detail.getAsJsonArray("events").get(0).getAsJsonObject().get("text").getAsString());
            // The home score and state come from the scores feed fetched by the earlier request,
            // not from the detail request.
            assertEquals("2", detail.get("homeScore").getAsString());
            assertEquals("FINAL", detail.get("state").getAsString());
        }
    }
}
