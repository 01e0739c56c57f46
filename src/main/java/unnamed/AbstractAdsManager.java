/*
 * Keeps the state of one ad slot and links it to the message router, the session, the overlay and
 * per-slot handlers. The constructor builds fresh rendering settings and shares them, through a
 * SettingsHolder, with the skip and click handlers. onAdEvent reacts to each event by its enum
 * position, wraps it with the tracked current ad and passes it to every registered listener.
 * destroy undoes this wiring in a fixed order and swaps in a NoOpSession, so later calls no longer
 * reach the released session.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.ext.SdkExtensions;

import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage;
import com.google.ads.interactivemedia.v3.impl.data.AdUiImpl;
import com.google.ads.interactivemedia.v3.impl.data.AdsRenderingSettingsImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class AbstractAdsManager implements AdsManagerContract {
   public AdSession session;
   public final String adSlotId;
   public final MessageRouter eventBus;
   public final SessionStore sessionStore;
   public final Context context;
   public final ArrayList listeners = new ArrayList(1);
   public final SettingsHolder settingsHolder;
   /**
    * Stays null unless assigned elsewhere; destroy unregisters it only when it is set.
    */
   public LifecycleTracker lifecycleCallbacks;
   public final SkipHandler skipHandler;
   public final ClickHandler clickHandler;
   public final DataHolder mediaSession;
   public final OverlayController overlayController;
   public final ManagerTimer timer;
   public final CallbackAdapter adsState;
   /**
    * The ad given to listeners with each event; it is reset to null after COMPLETED or SKIPPED has
    * been dispatched.
    */
   public AdModel currentAd;
   public AdsRenderingSettingsImpl renderingSettings;
   public AdUiImpl adUi;
   public boolean started = false;

   public AbstractAdsManager(String adSlotId, MessageRouter eventBus, AdsLoaderSession adsLoaderImpl, SessionStore sessionStore, DisplayContainer adDisplayContainer, OverlayController adBreakOverlayController, ManagerTimer adsManagerTimer, CallbackAdapter adsState, Transport transport, Context context, boolean isMultipleVideoView) {
      this.session = adsLoaderImpl;
      this.adSlotId = adSlotId;
      this.eventBus = eventBus;
      this.sessionStore = sessionStore;
      this.context = context;
      this.adsState = adsState;
      AdsRenderingSettingsImpl settings = this.renderingSettings = new AdsRenderingSettingsImpl();
      this.settingsHolder = new SettingsHolder(context, settings, (byte)5);
      // The container must be a DisplayContainerImpl, or this cast throws ClassCastException.
      DisplayContainerImpl adDisplayContainerImpl = (DisplayContainerImpl)adDisplayContainer;
      this.skipHandler = new SkipHandler(context, transport, adSlotId, adDisplayContainerImpl, adsState, this.settingsHolder, eventBus);
      this.clickHandler = new ClickHandler(context, transport, adSlotId, adDisplayContainerImpl, adsState, this.settingsHolder, eventBus);
      // 1000000 is the ad services SDK extension; version 5 or later is required on API 33+
      this.mediaSession = new DataHolder(Build.VERSION.SDK_INT >= 33 && SdkExtensions.getExtensionVersion(1000000) >= 5 ? MeasurementSupport.create(context) : null, transport, (byte)17);
      this.overlayController = adBreakOverlayController;
      adBreakOverlayController.multipleVideoView = isMultipleVideoView;
      this.timer = adsManagerTimer;
   }

   /**
    * Acts only when FocusSupport.canFocus allows it, and reports a user interaction to the session
    * before asking the element with that id to take focus.
    */
   public final void sendFocusMessage(String uiElement) {
      if (FocusSupport.canFocus(this.context, this.eventBus.testingConfiguration)) {
         this.session.onUserInteraction();
         this.eventBus.send(new JsMessage(JavaScriptMessage.MsgChannel.userInteraction, JavaScriptMessage.MsgType.focusUiElement, uiElement, null, null));
      }
   }

   public void onAdEvent(AdEventData ytAdEventData) {
      AdEventKind eventType = (AdEventKind)ytAdEventData.type;
      AdModel ytAd = (AdModel)ytAdEventData.ad;
      // Cases are ordinals, the declared positions of the AdEventKind constants, so reordering
      // that enum changes which branch runs.
      switch(eventType.ordinal()) {
         case 5:
            // Callbacks are registered only for multiple video views, and only when the
            // application context is an Application; otherwise the step is skipped.
            if (this.overlayController.multipleVideoView) {
               Context applicationContext = this.overlayController.adContainer.getContext().getApplicationContext();
               Application application = null;
               if (applicationContext instanceof Application) {
                  application = (Application)applicationContext;
               }

               if (application != null) {
                  OverlayController ctrl = this.overlayController;
                  ActivityCallbacks callback = new ActivityCallbacks(ctrl, (byte)2);
                  ctrl.activityCallbacks = callback;
                  application.registerActivityLifecycleCallbacks(callback);
               }
            }
            break;
         case 6:
            this.overlayController.detach();
            break;
         case 14:
            if (this.renderingSettings.getFocusSkipButtonWhenAvailable()) {
               this.sendFocusMessage(this.adSlotId);
            }
            break;
         // A null ad keeps the previous current ad, while a non-null one becomes current and gets
         // this manager's adUi.
         case 16:
         case 28:
            if (ytAd != null) {
               this.currentAd = ytAd;
               ytAd.adUi = this.adUi;
            }

            if (this.renderingSettings.getFocusSkipButtonWhenAvailable()) {
               this.sendFocusMessage(this.adSlotId);
            }
            break;
         case 18:
            ImaUtils.logWarning("Received unexpected ICON_TAPPED event.");
            break;
         // Here the event's ad replaces the current ad even when it is null.
         case 21:
            this.currentAd = ytAd;
            if (ytAd != null) {
               ytAd.adUi = this.adUi;
            }
      }

      // Listeners get the tracked current ad, which may differ from the event's own ad, and the
      // lazy event context is resolved once per event.
      AdEventRecord event = new AdEventRecord(eventType, this.currentAd, (Map)ytAdEventData.adData, (EventPayload)ytAdEventData.payload, (EventMetadata)ytAdEventData.metadata, (EventContext)((LazyEventContext)ytAdEventData.eventContext).get());

      // A listener that adds or removes listeners during this loop causes
      // ConcurrentModificationException.
      for (AdEventListener adListener : (ArrayList<AdEventListener>)this.listeners) {
         adListener.onAdEvent(event);
      }

      // Cleared only after dispatch, so listeners of the finishing event still see the ad.
      if (eventType == AdEventKind.COMPLETED || eventType == AdEventKind.SKIPPED) {
         this.currentAd = null;
      }

   }

   public final void sendMessage(JavaScriptMessage.MsgType type) {
      JsMessage msg = new JsMessage(JavaScriptMessage.MsgChannel.adsManager, type, this.adSlotId, null, null);
      this.eventBus.send(msg);
   }

   /**
    * Stops the timer and the overlay and unregisters lifecycle callbacks. It then drops this slot
    * from the router's managers map, clears listeners, callbacks and stored state, and finally
    * releases the session.
    */
   public final void destroy() {
      this.timer.stop();
      this.overlayController.detach();
      LifecycleTracker lifecycleCallbacks = this.lifecycleCallbacks;
      if (lifecycleCallbacks != null) {
         ((Application)lifecycleCallbacks.application).unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
         ((ArrayList)lifecycleCallbacks.activities).clear();
      }

      this.eventBus.managers.remove(this.adSlotId);
      this.listeners.clear();
      ((List)this.adsState.callbacks).clear();
      this.sessionStore.clear();
      this.session.release();
      // Later calls such as onUserInteraction go to this NoOpSession instead of the released one.
      this.session = new NoOpSession();
   }
}
