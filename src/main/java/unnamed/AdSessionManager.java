/*
 * Turns ad lifecycle callbacks into a measurement session for a web-view ad. onAdReady and
 * onAdImpression first check whether the gate flag is on and the ImpressionGate holds a pending
 * item. If so, the event goes only to the gate. Otherwise each callback starts the session if it
 * has not started yet, and an impression also sends "onSdkImpression" once a session exists.
 * startSession creates the session, registers views, starts it and sends "onSdkLoaded". All three
 * methods are synchronized on this object.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public final class AdSessionManager implements SessionListener, ErrorListener {
    public final Context context;
    public final WebViewHost webView;
    public final FirstResponse adConfig;
    public final VersionPair adSize;
    public final ImpressionGate impressionGate;
    /**
     * Null until createSession returns a session; every attempt overwrites it, even with null.
     */
    public SessionInfo session;
    /**
     * Set only after a session was created and started; while it is false, the next ready or
     * impression callback tries again.
     */
    public boolean sessionStarted;

    public AdSessionManager(final Context context, final WebViewHost webView, final FirstResponse adConfig, final VersionPair adSize, final ImpressionGate impressionGate) {
        this.context = context;
        this.webView = webView;
        this.adConfig = adConfig;
        this.adSize = adSize;
        this.impressionGate = impressionGate;
    }

    @Override
    public final synchronized void onAdReady() {
        final FlagKey gateFlag = AdFlags2.gateFlag;
        boolean gated = false;
        if ((Boolean) FlagProvider.instance.registry.get(gateFlag)) {
            final ImpressionGate impressionGate = this.impressionGate;
            // The pending check is taken under the gate's own lock, not this object's.
            synchronized (impressionGate) {
                gated = impressionGate.pending != null;
            }
        }
        if (gated) {
            this.impressionGate.onReady();
            return;
        }
        if (this.sessionStarted) {
            return;
        }
        this.startSession();
    }

    @Override
    public final synchronized void onAdImpression() {
        final FlagKey gateFlag = AdFlags2.gateFlag;
        boolean gated = false;
        if ((Boolean) FlagProvider.instance.registry.get(gateFlag)) {
            final ImpressionGate impressionGate = this.impressionGate;
            synchronized (impressionGate) {
                gated = impressionGate.pending != null;
            }
        }
        if (gated) {
            this.impressionGate.onImpression();
            return;
        }
        if (!this.sessionStarted) {
            this.startSession();
        }
        // The impression event needs a session, so it is skipped when creation failed or was never
        // possible.
        if (this.adConfig.measurementEnabled && this.session != null) {
            final JsMessageSink webView = this.webView;
            if (webView != null) {
                webView.sendEvent("onSdkImpression", new EventParams(0));
            }
        }
    }

    public final synchronized void startSession() {
        final FirstResponse adConfig = this.adConfig;
        if (adConfig.measurementEnabled) {
            final WebViewHost webView = this.webView;
            if (webView != null) {
                final Context context = this.context;
                final OmidHelper helper = AppServices.instance.omidHelper;
                // When the helper is not available, nothing is created and sessionStarted stays
                // false.
                if (OmidHelper.isAvailable(context)) {
                    final int e = this.adSize.major;
                    final int i = this.adSize.minor;
                    // Builds "major.minor": for major 1 and minor 4 the capacity is 1 + 1 + 1 = 3
                    // and the result is "1.4".
                    final StringBuilder sb = new StringBuilder(String.valueOf(e).length() + 1 + String.valueOf(i).length());
                    sb.append(e);
                    sb.append(".");
                    sb.append(i);
                    final String string = sb.toString();
                    final RenderConfig v = adConfig.renderConfig;
                    // Only a render kind of 2 gives null here; every other kind gives
                    // "javascript".
                    final String s = v.kind() - 1 != 1 ? "javascript" : null;
                    int sessionKind;
                    int ownerKind;
                    // Render kind 1 takes precedence over adType: kind 1 gives (2, 3), otherwise
                    // adType 1 gives (3, 1), and anything else gives (1, 1).
                    if (v.kind() == 1) {
                        sessionKind = 2;
                        ownerKind = 3;
                    } else if (adConfig.adType == 1) {
                        sessionKind = 3;
                        ownerKind = 1;
                    } else {
                        sessionKind = 1;
                        ownerKind = 1;
                    }
                    final SessionInfo created = OmidHelper.createSession(sessionKind, ownerKind, webView.getView(), string, s, adConfig.extraParams);
                    this.session = created;
                    if (created != null) {
                        final SessionHandle a = created.handle;
                        // With the multi-view flag, the main view is registered and each extra
                        // view is posted as its own task; otherwise only the container view is
                        // registered.
                        if ((Boolean) FlagProvider.instance.registry.get(AdFlags2.multiViewFlag)) {
                            OmidHelper.registerView(a, webView.getView());
                            for (final View view : (ArrayList<View>) webView.getViews()) {
                                final OmidHelper current = AppServices.instance.omidHelper;
                                OmidHelper.post(new SessionTask(a, view, (byte) 4));
                            }
                        } else {
                            OmidHelper.registerView(a, webView.getContainerView());
                        }
                        // The session is handed to the web view and started before the flag is set
                        // and the loaded event is sent.
                        webView.setSession(this.session);
                        final OmidHelper current = AppServices.instance.omidHelper;
                        OmidHelper.start(a);
                        this.sessionStarted = true;
                        webView.sendEvent("onSdkLoaded", new EventParams(0));
                    }
                }
            }
        }
    }
}
