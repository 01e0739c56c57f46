/*
 * Robolectric tests of the consent flow against a BackendStandIn that answers from the files in
 * Feeds.FOLDER. Before each test the backend starts, the terms config is cleared and fetched again
 * through GDPRManager, and the test waits until the config is set, so every test starts from
 * freshly loaded terms. The tests drive the terms dialog, the terms screen and the subscription
 * center opened through links, the onboarding and the account landing. They then check what
 * GDPRManager stores, through getDeviceConsentOptins and shouldLaunchTermsandConditions. openLink
 * resolves a link the way the app does and returns the intent of the screen it started.
 */
package com.belravel.v2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import backend.BackendStandIn;

import com.belravel.common.android.util.KeyValuePair;
import com.belravel.common.android.bus.events.AdvertisingIdAvailableEvent;
import com.belravel.common.android.util.RxBus;
import com.belravel.lfp.accounts.AccountLandingActivity;
import com.belravel.nba.mobile.accounts.DSPManager;
import com.belravel.lfp.onboarding.LFPOnboardingActivity;
import com.belravel.lfp.onboarding.data.TermsConditionsConfigSingleton;
import com.belravel.lfp.onboarding.termsandconditions.TermsAndConditionsActivity;
import com.belravel.lfp.onboarding.termsandconditions.TermsAndConditionsDialogActivity;
import com.belravel.nba.mobile.application.IntegrationInitializer;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.lfp.subscriptioncenter.LFPSubscriptionCenterActivity;
import com.belravel.nba.mobile.accounts.GDPRManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import androidx.test.core.app.ApplicationProvider;
import com.belravel.nba.mobile.application.LaLigaLeagueApplication;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import es.zenvivex.gi.main.R;

/** Job 2: the terms and consents load from the backend, and the consent screens store the answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LaLigaLeagueApplication.class)
public class ConsentsJobTest {
    private BackendStandIn backend;

    @Before
    public void loadConsents() throws Exception {
        backend = BackendStandIn.start(Feeds.FOLDER);
        // As the app's start does: the team picker's rows load their logos.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        // The singleton can keep a config from an earlier test in the same run, so clearing it
        // makes the wait below pass only once this fetch has stored a new one.
        TermsConditionsConfigSingleton.INSTANCE.setConfig(null);
        GDPRManager.fetchLegalPolicyandConsents();
        // Feeds.await idles the main looper and polls up to 200 times, 50 ms apart, so a false
        // here fails setup instead of every assertion after it.
        assertTrue(Feeds.await(() -> TermsConditionsConfigSingleton.INSTANCE.getConfig() != null));
    }

    @After
    public void stop() {
        // Runs the re-arm of the last click, for the tests after this one.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        backend.close();
    }

    /**
     * The accept button stays disabled until the required consent's box is ticked. Accepting
     * finishes the activity with result code 3232, stores legal_terms as true and stores the next
     * consent, left unticked, as false.
     */
    @Test
    public void termsDialogAcceptsTheRequiredConsentOnlyOnceTicked() throws Exception {
        // With nothing accepted yet, the terms must launch, which lets the final assertFalse show
        // the change the click made.
        assertTrue(GDPRManager.shouldLaunchTermsandConditions());
        Activity activity = Robolectric.buildActivity(TermsAndConditionsDialogActivity.class).setup().get();
        // This activity shows its views in a dialog, so they are looked up on the latest dialog,
        // not on the activity.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        TextView accept = dialog.findViewById(R.id.toc_dialog_accept_button);
        assertFalse(accept.isEnabled());
        ((CheckBox) dialog.findViewById(R.id.dialog_select_item)).setChecked(true);
        assertTrue(accept.isEnabled());
        accept.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(3232, shadowOf(activity).getResultCode());
        // Index 0 must be legal_terms with "true"; index 1, whose box was never ticked, must be
        // "false".
        ArrayList<KeyValuePair> stored = GDPRManager.getDeviceConsentOptins();
        assertEquals("legal_terms", stored.get(0).key);
        assertEquals("true", stored.get(0).value);
        assertEquals("false", stored.get(1).value);
        assertFalse(GDPRManager.shouldLaunchTermsandConditions());
    }

    /** The home registers the league's links; a link opens its screen as the app resolves it. */
    private static Intent openLink(String url) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        new IntegrationInitializer().init(home);
        YCUrlResolver.get().resolveUrl(url, ApplicationProvider.getApplicationContext());
        // The resolver starts the linked screen from the application context, so its intent is
        // taken from the application's shadow, null when nothing started. The tests then build
        // that screen from the intent themselves.
        return shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    @Test
    public void aTermsLinkOpensTheTermsAndAcceptingThemClosesTheScreen() {
        // This is the terms screen as the TERMS_CONDITIONS link opens it: accept reveals the
        // consents, and ticking the first row and continuing must finish the screen and clear the
        // need to launch the terms.
        Activity activity = Robolectric.buildActivity(TermsAndConditionsActivity.class, openLink("yc://feature/TERMS_CONDITIONS")).setup().get();
        activity.findViewById(R.id.toc_accept_button).performClick();
        RecyclerView consents = activity.findViewById(R.id.consents_list);
        // Measuring and laying out the list on a 1080×1920 box creates its rows, so getChildAt(0)
        // has a row to tick.
        consents.measure(0, 0);
        consents.layout(0, 0, 1080, 1920);
        ((CheckBox) consents.getChildAt(0).findViewById(R.id.select_item)).setChecked(true);
        // Idling runs what the tick posted to the main looper before continue is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(R.id.toc_continue_button).performClick();

        assertTrue(activity.isFinishing());
        assertFalse(GDPRManager.shouldLaunchTermsandConditions());
    }

    @Test
    public void termsWhoseConsentsDidNotLoadCloseOnContinue() {
        // Clears the config that loadConsents fetched, so the screen opens with no consents
        // loaded; continue must still close it.
        TermsConditionsConfigSingleton.INSTANCE.setConfig(null);
        Activity activity = Robolectric.buildActivity(TermsAndConditionsActivity.class, openLink("yc://feature/TERMS_CONDITIONS")).setup().get();
        activity.findViewById(R.id.toc_continue_button).performClick();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void subscriptionCenterShowsAGuestOnlyTheOptionalConsentsAndStoresTheSwitch() {
        // The link carries the screen's title as an encoded query parameter, which must reach the
        // activity decoded.
        Intent intent = openLink("yc://feature/SUBSCRIPTION_CENTER/?title=Mis%20suscripciones");
        LFPSubscriptionCenterActivity activity = Robolectric.buildActivity(LFPSubscriptionCenterActivity.class, intent).setup().get();
        assertEquals("Mis suscripciones", String.valueOf(activity.getTitle()));
        RecyclerView list = activity.findViewById(R.id.subscription_center_consents_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // For a guest only one row shows, the optional consent titled Comunicaciones comerciales.
        assertEquals(1, list.getAdapter().getItemCount());
        android.view.View row = list.getChildAt(0);
        assertEquals("Comunicaciones comerciales", ((TextView) row.findViewById(R.id.subscription_center_consent_title)).getText().toString());
        ((CompoundButton) row.findViewById(R.id.subscription_switch_button)).setChecked(true);
        activity.findViewById(R.id.subscription_center_accept_button).performClick();

        assertTrue(activity.isFinishing());
        // Switching the row on and accepting stores legal_marketing as "true" at index 1 and
        // leaves index 2 "false".
        ArrayList<KeyValuePair> stored = GDPRManager.getDeviceConsentOptins();
        assertEquals("legal_marketing", stored.get(1).key);
        assertEquals("true", stored.get(1).value);
        assertEquals("false", stored.get(2).value);
    }

    @Test
    public void subscriptionCenterKeepsTheSwitchWhenTheListBindsItsRowAgain() {
        // The row is switched on, the adapter is told that every item changed and the list is laid
        // out again. The switch must still be on, and accepting must store it as "true".
        Intent intent = openLink("yc://feature/SUBSCRIPTION_CENTER/?title=Mis%20suscripciones");
        LFPSubscriptionCenterActivity activity = Robolectric.buildActivity(LFPSubscriptionCenterActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.subscription_center_consents_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ((CompoundButton) list.getChildAt(0).findViewById(R.id.subscription_switch_button)).setChecked(true);
        // as when the row scrolls away and back
        list.getAdapter().notifyDataSetChanged();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(((CompoundButton) list.getChildAt(0).findViewById(R.id.subscription_switch_button)).isChecked());
        activity.findViewById(R.id.subscription_center_accept_button).performClick();

        assertEquals("true", GDPRManager.getDeviceConsentOptins().get(1).value);
    }

    @Test
    public void onboardingOpensOnTheTermsUntilTheyAreAccepted() throws Exception {
        // The onboarding opens on the terms fragment tagged TERMS_CONDITIONS_LANDING, which is
        // added after setup, hence the wait.
        LFPOnboardingActivity activity = Robolectric.buildActivity(LFPOnboardingActivity.class).setup().get();
        assertTrue(Feeds.await(() -> activity.getSupportFragmentManager().findFragmentByTag("TERMS_CONDITIONS_LANDING") != null));
        // The consents show under the terms once the user reads on; ticking the required one lets them continue.
        RecyclerView consents = activity.findViewById(R.id.consents_list);
        assertFalse(consents.isShown());
        activity.findViewById(R.id.toc_accept_button).performClick();
        assertTrue(consents.isShown());
        consents.measure(0, 0);
        consents.layout(0, 0, 1080, 1920);
        ((CheckBox) consents.getChildAt(0).findViewById(R.id.select_item)).setChecked(true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(R.id.toc_continue_button).performClick();

        assertFalse(GDPRManager.shouldLaunchTermsandConditions());
        // Once the terms are accepted, the onboarding moves on to the fragment tagged
        // FAV_TEAM_LANDING, which is also added later, so it is awaited.
        assertTrue(Feeds.await(() -> activity.getSupportFragmentManager().findFragmentByTag("FAV_TEAM_LANDING") != null));
    }

    @Test
    public void accountLandingRegistersTheGuestAndOffersTheSignIn() throws Exception {
        // Play services give the advertising id: the app registers the device's guest with the account service.
        RxBus.getInstance().post(new AdvertisingIdAvailableEvent("ad-1"));
        // The wait ends when DSPManager.dspGuestID holds "guest-7", the guest id that the
        // backend's files give back for this registration.
        assertTrue(Feeds.await(() -> "guest-7".equals(DSPManager.dspGuestID)));
        AccountLandingActivity activity = Robolectric.buildActivity(AccountLandingActivity.class).setup().get();
        // Idling lets the landing's posted work finish before the button is checked. isShown is
        // true only when the button and every ancestor are visible in an attached window.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.lfp_web_login_button).isShown());
    }
}
