/*
 * Robolectric tests that run the SDK's login, team registration, profile completion and password
 * recovery screens end to end against a MockWebServer. Each test queues or dispatches canned JSON
 * and calls startSdk so the SDK's requests reach that server. It then starts a flow from a plain
 * host Activity, builds the SDK360Activity that the host launched through opened, and fills in or
 * clicks that screen's views. Callbacks write into AtomicReferences, and Await.until polls those
 * until they are set. Only then are the recorded requests, the callback values and the user the
 * SDK keeps checked.
 */
package es.weldaria.sdk360.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.renvetia.lynx.LynxManager;
import com.squareup.picasso.PicassoProvider;

import es.weldaria.sdk360.Await;
import es.weldaria.sdk360.R;
import es.weldaria.sdk360.sdk.LaLiga360;
import es.weldaria.sdk360.sdk.activities.SDK360Activity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class LoginManager360Test {

    /**
     * JUnit 4 makes a new test-class instance for each test method, so every test gets its own
     * server with an empty queue and a request count of zero.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // Every test starts the server through startSdk, so each one is shut down here, including
        // after a failed assertion.
        server.shutdown();
    }

    /**
     * The user JSON returned for a successful login or registration; tests assert its id 7, its
     * name and its team id 5 back from the SDK.
     */
    private static final String ANA = "{\"id\":7,\"name\":\"Ana\",\"email\":\"ana@example.es\",\"team\":{\"id\":5,\"displayName\":\"Club B\"}}";

    /** Points the SDK at the test's server, as LaLiga360.init and the Lynx endpoint setting do. */
    private void startSdk() throws Exception {
        // The server must be started before server.url, which below has to yield the real bound
        // port.
        server.start();
        // The endpoint is assigned after init, so the value set on the next line is the one in
        // force when the flows send requests.
        LaLiga360.init(ApplicationProvider.getApplicationContext(), 235, LaLiga360.ENVIRONMENT.PRODUCTION, "App");
        LynxManager.globalEndpoint = server.url("").toString().replaceAll("/$", "");
    }

    /** The SDK screen that the host's call opened. */
    private static SDK360Activity opened(Activity host) {
        // getNextStartedActivity takes the Intent that the host's start call recorded, and setup
        // runs create, start and resume, so the screen's views can be found and clicked.
        return Robolectric.buildActivity(SDK360Activity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void emailLoginOnTheLoginScreenReachesTheHostAndKeepsTheUser() throws Exception {
        // A single queued reply, because the login click is the only request this flow makes.
        server.enqueue(new MockResponse().setBody(ANA));
        startSdk();

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Captured locals must be effectively final, so the callback stores its values in these
        // holders, and Await polls them.
        final AtomicReference<LaLiga360.Login.LOGIN_RESULT> result = new AtomicReference<>();
        final AtomicReference<LaLiga360.User> logged = new AtomicReference<>();
        // Opens the SDK's login screen from the host; the callback receives the user, the result
        // and any error.
        LaLiga360.Login.login(host, 0, 0, (user, loginResult, error) -> {
            logged.set(user);
            result.set(loginResult);
        });

        SDK360Activity screen = opened(host);
        ((EditText) screen.findViewById(R.id.input_email)).setText("ana@example.es");
        ((EditText) screen.findViewById(R.id.input_password)).setText("secreto");
        screen.findViewById(R.id.btn_login).performClick();

        // The response is handled asynchronously, so the assertions wait until the callback has
        // stored a result.
        Await.until(() -> result.get() != null);

        // The body is form-encoded, so the "@" of the typed address goes out as %40.
        RecordedRequest request = server.takeRequest();
        assertEquals("/login/login", request.getPath());
        String form = request.getBody().readUtf8();
        // Passing the form as the message prints the whole body if the check fails.
        assertTrue(form, form.contains("email=ana%40example.es") && form.contains("password=secreto"));
        assertEquals(LaLiga360.Login.LOGIN_RESULT.OK, result.get());
        assertEquals(7, logged.get().getId());
        // Shows that the SDK keeps the logged-in user and does not only hand it to the callback.
        assertEquals("Ana", LaLiga360.Login.getUserlogued().getName());
        // A successful login closes the SDK screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void registerWithTeamsSendsTheChosenMainTeamAndKeepsTheCompletedUser() throws Exception {
        // A one-slot array, because the anonymous Dispatcher cannot assign a local variable.
        final String[] form = new String[1];
        // A dispatcher instead of a queue: this flow asks for the teams, loads the team pictures
        // and then sends the completion, so replies are chosen by path.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/login/teams")) {
                    // The picture URLs point at this same server, so those image loads reach the
                    // 404 branch below.
                    return new MockResponse().setBody("[{\"id\":3,\"displayName\":\"Club A\",\"picture\":\"" + server.url("/a.png")
                            + "\",\"league\":\"bbva\"},{\"id\":5,\"displayName\":\"Club B\",\"picture\":\"" + server.url("/b.png")
                            + "\",\"league\":\"bbva\"}]");
                }
                if (request.getPath().equals("/login/register/complete")) {
                    form[0] = request.getBody().readUtf8();
                    return new MockResponse().setBody(ANA);
                }
                // Any other path, including /a.png and /b.png, gets a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        // Android creates the manifest's providers at process start; Robolectric only on demand
        Robolectric.setupContentProvider(PicassoProvider.class, "es.zenvivex.gi.main.com.squareup.picasso");
        startSdk();

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Gson builds a user with no team, like an account that has just registered.
        LaLiga360.User registered = new Gson().fromJson("{\"id\":7,\"name\":\"Ana\",\"email\":\"ana@example.es\"}", LaLiga360.User.class);
        final AtomicReference<LaLiga360.Login.LOGIN_RESULT> result = new AtomicReference<>();
        LoginManager360.getInstance(host).launchCompleteRegisterTeams(host, registered, (user, loginResult, error) -> result.set(loginResult));

        SDK360Activity screen = opened(host);
        final ListView teams = screen.findViewById(R.id.teamsListView);
        // The adapter is set only once the teams reply has been handled, so the test waits for it.
        Await.until(() -> teams.getAdapter() != null);
        // Position 1 is Club B (id 5); ticking its main-team box is what makes team_id=5 appear in
        // the form.
        teams.getAdapter().getView(1, null, teams).findViewById(R.id.checkbox_main).performClick();
        screen.findViewById(R.id.toolbarRegisterCompleteOk).performClick();

        Await.until(() -> result.get() != null);

        assertEquals(LaLiga360.Login.LOGIN_RESULT.OK, result.get());
        // The form already carries team_id=5, so the id=7 match has to come from the user's own id
        // field.
        assertTrue(form[0], form[0].contains("team_id=5") && form[0].contains("id=7"));
        // The kept user takes its team from the server's reply (ANA, team 5).
        assertEquals(5, LaLiga360.Login.getUserlogued().getTeam().id);
    }

    @Test
    public void registerWithTeamsSendsTheTeamOfARecycledRow() throws Exception {
        final String[] form = new String[1];
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/login/teams")) {
                    return new MockResponse().setBody("[{\"id\":3,\"displayName\":\"Club A\",\"league\":\"bbva\"},"
                            + "{\"id\":5,\"displayName\":\"Club B\",\"league\":\"bbva\"}]");
                }
                // This list has no pictures, so the only other request is the completion call, and
                // its body is recorded.
                form[0] = request.getBody().readUtf8();
                return new MockResponse().setBody(ANA);
            }
        });
        Robolectric.setupContentProvider(PicassoProvider.class, "es.zenvivex.gi.main.com.squareup.picasso");
        startSdk();

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LaLiga360.User registered = new Gson().fromJson("{\"id\":7,\"name\":\"Ana\",\"email\":\"ana@example.es\"}", LaLiga360.User.class);
        final AtomicReference<LaLiga360.Login.LOGIN_RESULT> result = new AtomicReference<>();
        LoginManager360.getInstance(host).launchCompleteRegisterTeams(host, registered, (user, loginResult, error) -> result.set(loginResult));

        SDK360Activity screen = opened(host);
        final ListView teams = screen.findViewById(R.id.teamsListView);
        Await.until(() -> teams.getAdapter() != null);
        // A scrolled list binds the first team's row view to the second team.
        android.view.View row = teams.getAdapter().getView(0, null, teams);
        // Passing the row built for position 0 as the convertView rebinds a view last bound to
        // team 3; the sent team must follow position 1 (id 5), not the view's earlier binding.
        teams.getAdapter().getView(1, row, teams).findViewById(R.id.checkbox_main).performClick();
        screen.findViewById(R.id.toolbarRegisterCompleteOk).performClick();

        Await.until(() -> result.get() != null);

        assertTrue(form[0], form[0].contains("team_id=5"));
    }

    @Test
    public void refusedLoginReportsTheServersErrorHeaderAndStatus() throws Exception {
        // A refusal carries its reason in the x-error header and an empty JSON body.
        server.enqueue(new MockResponse().setResponseCode(400).setHeader("x-error", "Clave incorrecta").setBody("{}"));
        startSdk();

        final AtomicReference<LaLiga360.Login.LoginError> refused = new AtomicReference<>();
        final AtomicReference<LaLiga360.Login.LOGIN_RESULT> result = new AtomicReference<>();
        // The credentials overload logs in without opening any screen.
        LaLiga360.Login.login("ana@example.es", "mal", (user, loginResult, error) -> {
            refused.set(error);
            result.set(loginResult);
        });
        Await.until(() -> result.get() != null);

        // A 400 reply maps to USERNAME_PASSWORD_ERROR; the error keeps the status code and takes
        // its message from the header.
        assertEquals(LaLiga360.Login.LOGIN_RESULT.USERNAME_PASSWORD_ERROR, result.get());
        assertEquals(400, refused.get().errorCode);
        assertEquals("Clave incorrecta", refused.get().message);
    }

    @Test
    public void completeProfileSendsTheFormAndReachesTheHost() throws Exception {
        server.enqueue(new MockResponse().setBody(ANA));
        startSdk();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The registered user has no name, so the screen's name field starts empty until the test
        // fills it in.
        LaLiga360.User registered = new Gson().fromJson("{\"id\":7,\"email\":\"ana@example.es\"}", LaLiga360.User.class);
        final AtomicReference<LaLiga360.Login.LOGIN_RESULT> result = new AtomicReference<>();
        LoginManager360.getInstance(host).launchCompleteRegister(host, registered, (user, loginResult, error) -> result.set(loginResult));

        SDK360Activity screen = opened(host);
        ((EditText) screen.findViewById(R.id.input_name)).setText("Ana");
        ((EditText) screen.findViewById(R.id.input_postal_code)).setText("28001");
        screen.findViewById(R.id.input_gender_woman).performClick();
        screen.findViewById(R.id.toolbarRegisterCompleteOk).performClick();
        Await.until(() -> result.get() != null);

        // The completion is the only request, so the first recorded one is the profile form.
        String form = server.takeRequest().getBody().readUtf8();
        // country=ES is sent even though the test never types a country; the woman option goes out
        // as gender=1.
        assertTrue(form, form.contains("name=Ana") && form.contains("country=ES") && form.contains("postal_code=28001") && form.contains("gender=1"));
        assertEquals(LaLiga360.Login.LOGIN_RESULT.OK, result.get());
    }

    @Test
    public void completeProfileWithoutANameSaysSoAndSendsNothing() throws Exception {
        startSdk();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LaLiga360.User registered = new Gson().fromJson("{\"id\":7,\"email\":\"ana@example.es\"}", LaLiga360.User.class);
        LoginManager360.getInstance(host).launchCompleteRegister(host, registered, (user, loginResult, error) -> { });

        SDK360Activity screen = opened(host);
        ((EditText) screen.findViewById(R.id.input_postal_code)).setText("28001");
        screen.findViewById(R.id.input_gender_woman).performClick();
        screen.findViewById(R.id.toolbarRegisterCompleteOk).performClick();
        final String nameMissing = screen.getString(R.string.validation_error_name_empty);
        // The error is shown in the window rather than returned, so the test searches the view
        // tree until a TextView shows that string.
        Await.until(() -> shows(screen.getWindow().getDecorView(), nameMissing));

        // No request reached the server, so validation stops the flow before any call.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void recoverPasswordMailsTheTypedAddressAndSaysSo() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        startSdk();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the recovery screen with no callback; the outcome is checked on screen and in the
        // request.
        LaLiga360.Login.recoverPassword(host, null);

        SDK360Activity screen = opened(host);
        ((EditText) screen.findViewById(R.id.input_email)).setText("ana@example.es");
        screen.findViewById(R.id.btn_recover_password).performClick();
        final String sent = screen.getString(R.string.recover_password_successful_message);
        Await.until(() -> shows(screen.getWindow().getDecorView(), sent));

        RecordedRequest request = server.takeRequest();
        // The typed address is form-encoded in the body of the /login/recover request.
        assertEquals("/login/recover", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("email=ana%40example.es"));
    }

    /**
     * Depth-first search that returns true at the first TextView whose text matches; contentEquals
     * compares the CharSequence by its characters, so styled text also matches.
     */
    private static boolean shows(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void guestLoginFromTheLoginScreenReachesTheHost() throws Exception {
        server.enqueue(new MockResponse().setBody(ANA.replace("ana@example.es", "invitado@guest.example")));
        startSdk();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final AtomicReference<LaLiga360.User> logged = new AtomicReference<>();
        // This overload takes two extra flags; with false and true, the screen it opens offers the
        // guest button clicked below.
        LaLiga360.Login.login(host, 0, 0, (user, loginResult, error) -> logged.set(user), false, true);

        SDK360Activity screen = opened(host);
        screen.findViewById(R.id.btn_login_as_guest).performClick();
        Await.until(() -> logged.get() != null);

        // The request carries the SDK's own guest address, not the one in the server's reply, and
        // the returned user counts as a guest.
        assertTrue(server.takeRequest().getBody().readUtf8().contains("email=invitado%40login.example"));
        assertTrue(logged.get().isInvitado());
    }
}
