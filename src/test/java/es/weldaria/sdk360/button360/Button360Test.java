/*
 * Robolectric tests for Button360 against a MockWebServer. The button posts a form-encoded request
 * to /button360/actions and becomes visible once the JSON reply, with its event and button list,
 * has been handled; every other path is answered with the launcher PNG's bytes. Each network test
 * first creates SplashGoogle, then points LynxManager.globalEndpoint at the server, and waits with
 * Await.until while the network threads finish. A third test sends an intent to the host package's
 * button360 action and checks that SDK360Activity passes its extras to the registered handler and
 * finishes.
 */
package es.weldaria.sdk360.button360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.gi.lfp.ci.SplashGoogle;
import com.renvetia.lynx.LynxManager;

import es.weldaria.sdk360.Await;
import es.weldaria.sdk360.button360.models.SDK360Event;
import es.weldaria.sdk360.sdk.LaLiga360;
import es.weldaria.sdk360.sdk.activities.SDK360Activity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class Button360Test {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which tearDown
     * shuts down.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void buttonAppearsWithTheServersActionAndOpensTheSdk() throws Exception {
        // The PNG is read from the source tree, so this path is relative to the module directory
        // the tests run from.
        final byte[] icon = Files.readAllBytes(Paths.get("src/main/res/drawable/ic_launcher360.png"));
        // A one-element array lets the dispatcher, which runs on a server thread, hand the request
        // body back to the test.
        final String[] form = new String[1];
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the actions path gets JSON; every other request, the icon URL among them,
                // gets the PNG bytes.
                if (request.getPath().equals("/button360/actions")) {
                    form[0] = request.getBody().readUtf8();
                    // The reply echoes id_liga 9 and event type game, with one button whose icon
                    // URL points back at this server.
                    return new MockResponse().setBody("{\"event\":{\"id_liga\":\"9\",\"event_type\":\"game\"},\"buttons\":["
                            + "{\"action\":\"es.example.fantasy\",\"group_screen_id\":\"g1\",\"screen_id\":\"s1\",\"icon\":\""
                            + server.url("/icon.png") + "\"}]}");
                }
                return new MockResponse().setBody(new Buffer().write(icon));
            }
        });
        server.start();
        // The old version's start sets the SDK up, as a run of it would.
        Robolectric.buildActivity(SplashGoogle.class).create();
        // server.url("") ends with a slash, which is stripped so that paths such as
        // /button360/actions are not joined with a double slash.
        LynxManager.globalEndpoint = server.url("").toString().replaceAll("/$", "");

        // setup() takes a plain Activity through create, start and resume, giving it a content
        // frame to add the button to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final Button360 button = new Button360(activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(button);
        assertEquals(View.INVISIBLE, button.getVisibility());

        // Button id 66 and event 9 of type GAME should both reach the posted form.
        button.load("66", new LaLiga360.Event("9", null, SDK360Event.TYPE.GAME));
        Await.until(() -> button.getVisibility() == View.VISIBLE);

        // The body is form-encoded, so it is decoded before looking for button_id=66 and the event
        // JSON.
        String sent = URLDecoder.decode(form[0], "UTF-8");
        // The decoded body doubles as the failure message, so a mismatch shows what was sent.
        assertTrue(sent, sent.contains("button_id=66") && sent.contains("\"event_type\":\"game\""));

        button.performClick();
        // Robolectric records the started intent instead of launching it, so the click's target
        // can be read back.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SDK360Activity.class.getName(), opened.getComponent().getClassName());
        // The extra names the splash fragment that SDK360Activity is asked to host.
        assertEquals("es.weldaria.sdk360.sdk.fragments.FragmentSplash360", opened.getStringExtra(SDK360Activity.HOST_FRAGMENT_TAG));
        // The static action keeps the clicked button's screen id, s1 from the reply.
        assertEquals("s1", Button360.getAction().screenId);
    }

    @Test
    public void buttonHidesWhenTheNextEventHasNoActions() throws Exception {
        final byte[] icon = Files.readAllBytes(Paths.get("src/main/res/drawable/ic_launcher360.png"));
        // Counts actions requests: the first gets one button, every later one an empty list.
        final int[] asked = new int[1];
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/button360/actions")) {
                    // A list row's button is loaded again for the next row's event, which has none.
                    String buttons = asked[0]++ > 0 ? "" : "{\"action\":\"es.example.fantasy\",\"icon\":\"" + server.url("/icon.png") + "\"}";
                    // The event object is empty; this test looks only at visibility.
                    return new MockResponse().setBody("{\"event\":{},\"buttons\":[" + buttons + "]}");
                }
                return new MockResponse().setBody(new Buffer().write(icon));
            }
        });
        server.start();
        Robolectric.buildActivity(SplashGoogle.class).create();
        LynxManager.globalEndpoint = server.url("").toString().replaceAll("/$", "");

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final Button360 button = new Button360(activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(button);
        button.load("66", new LaLiga360.Event("10", null, SDK360Event.TYPE.PLAYER));
        Await.until(() -> button.getVisibility() == View.VISIBLE);

        // The same button is loaded for event 11, and the empty button list in the second reply
        // turns it invisible.
        button.load("66", new LaLiga360.Event("11", null, SDK360Event.TYPE.PLAYER));
        Await.until(() -> button.getVisibility() == View.INVISIBLE);
    }

    @Test
    public void anotherAppsButton360ActionReachesTheHostsHandler() {
        final String[] received = new String[3];
        // The handler stores each argument so the test can check them after the activity has run.
        LaLiga360.Button360.setOnActionRequired((context, groupScreenId, screenId, event) -> {
            received[0] = groupScreenId;
            received[1] = screenId;
            received[2] = event;
        });
        // The intent targets the host package's button360 action with a true marker extra plus
        // group, screen and event extras, as another app would send it.
        Intent action = new Intent("es.zenvivex.gi.main.button360")
                .addCategory(Intent.CATEGORY_DEFAULT)
                .setPackage("es.zenvivex.gi.main")
                .putExtra("button360ActionTag", true)
                .putExtra(Button360.TAG_BUTTON_GROUP_SCREEN_ID, "g1")
                .putExtra(Button360.TAG_BUTTON_SCREEN_ID, "s1")
                .putExtra(Button360.TAG_BUTTON_EVENT, "{}");
        // Resolving through the package manager checks that the manifest routes this action to
        // SDK360Activity.
        android.content.pm.ResolveInfo target = ApplicationProvider.getApplicationContext().getPackageManager().resolveActivity(action, 0);
        assertEquals(SDK360Activity.class.getName(), target.activityInfo.name);

        // Only create runs; by then the handler must already hold the extras and the activity must
        // be finishing.
        SDK360Activity activity = Robolectric.buildActivity(SDK360Activity.class, action).create().get();

        assertEquals("g1", received[0]);
        assertEquals("s1", received[1]);
        assertEquals("{}", received[2]);
        assertTrue(activity.isFinishing());
    }
}
