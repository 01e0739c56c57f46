/*
 * Holds the suspended state of an AnalyticsEvent.Factory createEvent call: a state counter, the
 * last result, and slots for the event's category, action, ids, strings, props groups and an
 * index. On resume it stores the result, flags the state and passes this object back into
 * createEvent.
 */
package com.ixsafen.blazesdk.analytics.models;

import com.ixsafen.blazesdk.analytics.enums.EventActionName;
import com.ixsafen.blazesdk.analytics.enums.EventCategoryType;
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsAd;
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsContainer;
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsInteraction;
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsMoments;
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsReferring;
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsSearch;
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsStory;
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsTech;
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsVideos;
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsWidget;

import unnamed.tq1;
import unnamed.vq1;

public final class AnalyticsEventContinuation extends vq1 {
    /**
     * A step counter whose sign bit is set on each resume. The lower bits are left as they were.
     */
    public int state;
    public Object result;
    public final AnalyticsEvent.Factory eventFactory;
    public EventCategoryType categoryType;
    public EventActionName actionName;
    public String widgetId;
    public String widgetReferrer;
    public String screenName;
    public String sessionId;
    public String value;
    public String target;
    public String referrerUrl;
    public AnalyticsPropsAd adProps;
    public AnalyticsPropsContainer containerProps;
    public AnalyticsPropsReferring referringProps;
    public AnalyticsPropsTech techProps;
    public AnalyticsPropsInteraction interactionProps;
    public AnalyticsPropsSearch searchProps;
    public AnalyticsPropsStory storyProps;
    public AnalyticsPropsMoments momentsProps;
    public AnalyticsPropsWidget widgetProps;
    public AnalyticsPropsVideos videosProps;
    public int eventIndex;

    /**
     * Keeps the factory so invokeSuspend can call back into it. The continuation argument goes to
     * the superclass constructor.
     */
    public AnalyticsEventContinuation(AnalyticsEvent.Factory eventFactory, tq1 continuation) {
        super(continuation);
        this.eventFactory = eventFactory;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a state of 1 becomes -2147483647
        // and its low 31 bits are kept.
        this.state |= Integer.MIN_VALUE;
        // Every argument but the last is null. This object goes last, and createEvent's return
        // value is handed straight back.
        return this.eventFactory.createEvent(null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
