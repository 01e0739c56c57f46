/*
 * Translates each analytics event from the SDK into a tracking event and a payload, then hands
 * both to the dispatcher in one call. onEventTriggered first fires the start-without-ad callback
 * when needed. It then picks the tracking event from the action and the payload from the category
 * in two independent switches. Finally it calls the dispatcher with a content label, an optional
 * ad label and the two built objects. Either object stays null when its switch has no case for the
 * event, and missing props fall back to "n/a" or to the text "null", depending on the field.
 */
package unnamed;

import com.ixsafen.blazesdk.analytics.enums.ContentType;
import com.ixsafen.blazesdk.analytics.enums.EventActionName;
import com.ixsafen.blazesdk.analytics.models.BlazeAnalyticsEvent;
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsAd;
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsMoments;
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsStory;
import com.ixsafen.blazesdk.delegates.BlazeSDKDelegate;

import kotlin.jvm.functions.Function0;

/**
 * Delegate that converts Blaze SDK analytics events into [TrackingEvent]
 * and [EventPayload] models and forwards them to a [ComposeDispatcher].
 *
 * When a [BlazeAnalyticsEvent] is forwarded to [onEventTriggered], it classifies
 * the event by category (STORY / MOMENT / AD) and action
 * to build the [TrackingEvent]. It also populates an [EventPayload]
 * with relevant identifiers and duration/advertiser metadata.
 *
 * If a STORY_START or MOMENT_START event arrives without an associated ad,
 * [onStartWithoutAd] is invoked.
 */
public final class AnalyticsEventDelegate implements BlazeSDKDelegate {
    /**
     * Receives the result of every event, called once at the end of each onEventTriggered call
     * after both switches.
     */
    public final ComposeDispatcher sink;
    /**
     * Called with no arguments when a story or moment starts without ad props attached.
     */
    public final Function0 onStartWithoutAd;

    public AnalyticsEventDelegate(ComposeDispatcher sink, Function0 onStartWithoutAd) {
        this.sink = sink;
        this.onStartWithoutAd = onStartWithoutAd;
    }

    @Override
    public final void onEventTriggered(BlazeAnalyticsEvent event) {
        // Runs before anything is built or dispatched, so the callback sees the event ahead of the
        // sink; any other action, or a start that carries ad props, skips it.
        if ((event.getEvent_action() == EventActionName.STORY_START || event.getEvent_action() == EventActionName.MOMENT_START) && event.getAd() == null) {
            this.onStartWithoutAd.invoke();
        }
        // The content label depends only on whether story props are present, so ad events, likes
        // and events with neither story nor moment props all get "MOMENT" unless story props are
        // set.
        String payloadTxt = event.getStory() != null ? "STORY" : "MOMENT";
        AnalyticsPropsAd analyticsPropsAd = event.getAd();
        // Null unless the event carries ad props, whatever its action or category.
        String adLabel = analyticsPropsAd != null ? PlacementType.AD.toString() : null;
        // Stays null for actions that reach the default branch, and is then passed on as null.
        TrackingEvent trackingEvent = null;
        switch (event.getEvent_action()) {
            case STORY_START:
                String value = event.getEvent_action().getValue();
                AnalyticsPropsStory story = event.getStory();
                // The trigger is kept as an object and turned into text with String.valueOf; a
                // missing story or trigger becomes "n/a".
                Object storyStartTrigger = story != null ? story.getStory_start_trigger() : null;
                if (storyStartTrigger == null) {
                    storyStartTrigger = "n/a";
                }
                trackingEvent = new TrackingEvent("STORY", "STORY", String.valueOf(storyStartTrigger), value, 16);
                break;
            case STORY_EXIT:
                String value2 = event.getEvent_action().getValue();
                AnalyticsPropsStory story2 = event.getStory();
                // Same fallback as the start trigger, applied to the exit trigger.
                Object storyExitTrigger = story2 != null ? story2.getStory_exit_trigger() : null;
                if (storyExitTrigger == null) {
                    storyExitTrigger = "n/a";
                }
                trackingEvent = new TrackingEvent("STORY", "STORY", String.valueOf(storyExitTrigger), value2, 16);
                break;
            case STORY_PAGE_START:
                String value3 = event.getEvent_action().getValue();
                AnalyticsPropsStory story3 = event.getStory();
                // There is no "n/a" fallback here: without story props String.valueOf(null) gives
                // the text "null".
                trackingEvent = new TrackingEvent("STORY", "STORY", String.valueOf(story3 != null ? story3.getStory_id() : null), value3, 16);
                break;
            case STORY_PAGE_EXIT:
                String value4 = event.getEvent_action().getValue();
                AnalyticsPropsStory story4 = event.getStory();
                // The viewed percent is passed through as text, so a percent of 75 becomes "75"; a
                // missing value gives "n/a".
                Object storyPageDurationViewedPercent = story4 != null ? story4.getStory_page_duration_viewed_percent() : null;
                if (storyPageDurationViewedPercent == null) {
                    storyPageDurationViewedPercent = "n/a";
                }
                trackingEvent = new TrackingEvent("STORY", "STORY", String.valueOf(storyPageDurationViewedPercent), value4, 16);
                break;
            case CTA_CLICK:
                AnalyticsPropsStory story5 = event.getStory();
                // A non-empty story page id marks the click as a story click; a null or empty id,
                // for example "", files it under MOMENT, and the third field is "n/a" either way.
                String story_page_id = story5 != null ? story5.getStory_page_id() : null;
                if (story_page_id == null || story_page_id.length() == 0) {
                    trackingEvent = new TrackingEvent("MOMENT", "MOMENT", "n/a", event.getEvent_action().getValue(), 16);
                    break;
                } else {
                    trackingEvent = new TrackingEvent("STORY", "STORY", "n/a", event.getEvent_action().getValue(), 16);
                    break;
                }
            case SHARE_CLICK:
                // Same story-or-moment split as CTA_CLICK.
                AnalyticsPropsStory story6 = event.getStory();
                String story_page_id2 = story6 != null ? story6.getStory_page_id() : null;
                if (story_page_id2 == null || story_page_id2.length() == 0) {
                    trackingEvent = new TrackingEvent("MOMENT", "MOMENT", "n/a", event.getEvent_action().getValue(), 16);
                    break;
                } else {
                    trackingEvent = new TrackingEvent("STORY", "STORY", "n/a", event.getEvent_action().getValue(), 16);
                    break;
                }
            case MOMENT_START:
                String value5 = event.getEvent_action().getValue();
                AnalyticsPropsMoments moment = event.getMoment();
                // The moment id as text, or "null" when moment props are missing.
                trackingEvent = new TrackingEvent("MOMENT", "MOMENT", String.valueOf(moment != null ? moment.getMoment_id() : null), value5, 16);
                break;
            case MOMENT_EXIT:
                String value6 = event.getEvent_action().getValue();
                AnalyticsPropsMoments moment2 = event.getMoment();
                // The viewed percent of the moment, or "n/a" when absent.
                Object momentDurationViewedPercent = moment2 != null ? moment2.getMoment_duration_viewed_percent() : null;
                if (momentDurationViewedPercent == null) {
                    momentDurationViewedPercent = "n/a";
                }
                trackingEvent = new TrackingEvent("MOMENT", "MOMENT", String.valueOf(momentDurationViewedPercent), value6, 16);
                break;
            // Likes and unlikes are classed as MOMENT with "n/a" in the third field.
            case LIKE:
                trackingEvent = new TrackingEvent("MOMENT", "MOMENT", "n/a", event.getEvent_action().getValue(), 16);
                break;
            case UNLIKE:
                trackingEvent = new TrackingEvent("MOMENT", "MOMENT", "n/a", event.getEvent_action().getValue(), 16);
                break;
            // Each of the six ad actions builds the same shape: the ad's content type value (or
            // "n/a") first, the AD placement name second, and "n/a" third.
            case AD_VIEW:
                AnalyticsPropsAd analyticsPropsAd2 = event.getAd();
                ContentType content_type = analyticsPropsAd2 != null ? analyticsPropsAd2.getContent_type() : null;
                String contentValue = content_type != null ? content_type.getValue() : null;
                if (contentValue == null) {
                    contentValue = "n/a";
                }
                trackingEvent = new TrackingEvent(contentValue, PlacementType.AD.toString(), "n/a", event.getEvent_action().getValue(), 16);
                break;
            case AD_CLICK:
                AnalyticsPropsAd analyticsPropsAd3 = event.getAd();
                ContentType content_type2 = analyticsPropsAd3 != null ? analyticsPropsAd3.getContent_type() : null;
                String contentValue2 = content_type2 != null ? content_type2.getValue() : null;
                if (contentValue2 == null) {
                    contentValue2 = "n/a";
                }
                trackingEvent = new TrackingEvent(contentValue2, PlacementType.AD.toString(), "n/a", event.getEvent_action().getValue(), 16);
                break;
            case BANNER_AD_VIEW:
                AnalyticsPropsAd analyticsPropsAd4 = event.getAd();
                ContentType content_type3 = analyticsPropsAd4 != null ? analyticsPropsAd4.getContent_type() : null;
                String contentValue3 = content_type3 != null ? content_type3.getValue() : null;
                if (contentValue3 == null) {
                    contentValue3 = "n/a";
                }
                trackingEvent = new TrackingEvent(contentValue3, PlacementType.AD.toString(), "n/a", event.getEvent_action().getValue(), 16);
                break;
            case BANNER_AD_CLICK:
                AnalyticsPropsAd analyticsPropsAd5 = event.getAd();
                ContentType content_type4 = analyticsPropsAd5 != null ? analyticsPropsAd5.getContent_type() : null;
                String contentValue4 = content_type4 != null ? content_type4.getValue() : null;
                if (contentValue4 == null) {
                    contentValue4 = "n/a";
                }
                trackingEvent = new TrackingEvent(contentValue4, PlacementType.AD.toString(), "n/a", event.getEvent_action().getValue(), 16);
                break;
            case IMA_AD_STARTED:
                AnalyticsPropsAd analyticsPropsAd6 = event.getAd();
                ContentType content_type5 = analyticsPropsAd6 != null ? analyticsPropsAd6.getContent_type() : null;
                String contentValue5 = content_type5 != null ? content_type5.getValue() : null;
                if (contentValue5 == null) {
                    contentValue5 = "n/a";
                }
                trackingEvent = new TrackingEvent(contentValue5, PlacementType.AD.toString(), "n/a", event.getEvent_action().getValue(), 16);
                break;
            case IMA_AD_CLICKED:
                AnalyticsPropsAd analyticsPropsAd7 = event.getAd();
                ContentType content_type6 = analyticsPropsAd7 != null ? analyticsPropsAd7.getContent_type() : null;
                String contentValue6 = content_type6 != null ? content_type6.getValue() : null;
                if (contentValue6 == null) {
                    contentValue6 = "n/a";
                }
                trackingEvent = new TrackingEvent(contentValue6, PlacementType.AD.toString(), "n/a", event.getEvent_action().getValue(), 16);
                break;
            default:
                break;
        }
        EventPayload eventPayload = null;
        // Chosen from the category, independent of the action switch above, so an event can get a
        // payload without a tracking event or the reverse.
        switch (event.getEvent_category()) {
            case STORY:
                AnalyticsPropsStory story7 = event.getStory();
                String str = String.valueOf(story7 != null ? story7.getStory_id() : null);
                AnalyticsPropsStory storyForTitle = event.getStory();
                // The label is title, a dash, then page index, built with StringBuilder so missing
                // values print as "null": title "News" and index 2 give "News-2", and no story
                // props give "null-null".
                StringBuilder append = new StringBuilder().append(storyForTitle != null ? storyForTitle.getStory_title() : null).append('-');
                AnalyticsPropsStory story8 = event.getStory();
                String storyPageLabel = append.append(story8 != null ? story8.getStory_page_index() : null).toString();
                AnalyticsPropsStory story9 = event.getStory();
                // Id, label and page duration, each turned into text.
                eventPayload = new EventPayload(str, storyPageLabel, String.valueOf(story9 != null ? story9.getStory_page_duration() : null), 8);
                break;
            case MOMENT:
                AnalyticsPropsMoments moment3 = event.getMoment();
                String str2 = String.valueOf(moment3 != null ? moment3.getMoment_id() : null);
                StringBuilder sb = new StringBuilder();
                AnalyticsPropsMoments moment4 = event.getMoment();
                StringBuilder append2 = sb.append(moment4 != null ? moment4.getMoment_title() : null).append('-');
                AnalyticsPropsMoments moment5 = event.getMoment();
                // Same title-dash-index label as for stories, so a moment titled "Intro" at index
                // 0 gives "Intro-0".
                String momentLabel = append2.append(moment5 != null ? moment5.getMoment_index() : null).toString();
                AnalyticsPropsMoments moment6 = event.getMoment();
                eventPayload = new EventPayload(str2, momentLabel, String.valueOf(moment6 != null ? moment6.getMoment_duration() : null), 8);
                break;
            case AD:
                AnalyticsPropsAd analyticsPropsAd8 = event.getAd();
                // For ads the second field holds the advertiser name instead of a title-index
                // label, and the third holds the ad duration.
                String str3 = String.valueOf(analyticsPropsAd8 != null ? analyticsPropsAd8.getAd_id() : null);
                AnalyticsPropsAd analyticsPropsAd9 = event.getAd();
                String advertiserName = String.valueOf(analyticsPropsAd9 != null ? analyticsPropsAd9.getAdvertiser_name() : null);
                AnalyticsPropsAd analyticsPropsAd10 = event.getAd();
                eventPayload = new EventPayload(str3, advertiserName, String.valueOf(analyticsPropsAd10 != null ? analyticsPropsAd10.getAd_duration() : null), 8);
                break;
            default:
                break;
        }
        // One dispatch per event; trackingEvent and eventPayload may each be null, and adLabel is
        // null without ad props.
        this.sink.invoke(payloadTxt, adLabel, trackingEvent, eventPayload);
    }
}
