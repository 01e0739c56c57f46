/*
 * Function0 that handles a tap on a MediaHome's highlights entry. The constructor with teamDetail
 * first (kind 0) opens the video player for the highlighted video. The constructor with navigator
 * first (kind 1) opens the news detail for the highlighted news item. Both record the same in-app
 * tracking event, whose label is normalized videosHighlight plus -0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VideoHighlightAction implements Function0 {
    public final byte kind;
    public final Navigator2 navigator;
    public final MediaHome teamDetail;
    public final Function1 onClick;

    public VideoHighlightAction(MediaHome teamDetail, Navigator2 navigator, Function1 onClick) {
        super();
        this.kind = 0;
        this.teamDetail = teamDetail;
        this.navigator = navigator;
        this.onClick = onClick;
    }

    public VideoHighlightAction(Navigator2 navigator, MediaHome teamDetail, Function1 onClick) {
        super();
        this.kind = 1;
        this.navigator = navigator;
        this.teamDetail = teamDetail;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MediaHome teamDetail = this.teamDetail;
                Navigator2 navigator = this.navigator;
                Function1 onClick = this.onClick;
                Highlights videos = teamDetail.highlights;
                // Navigation is skipped when highlights or its video is null, but the tracking
                // event below still runs.
                if (videos != null) {
                    Video video = videos.video;
                    if (video != null) {
                        String p = "video_player_screen/";
                        StringBuilderHelper.appendAndInvoke(p, video.id, onClick);
                    }
                }
                // Kind 0 navigates before tracking and kind 1 tracks before navigating, so the
                // order decides which call has run if the other one throws.
                ItemStyle itemStyle = new ItemStyle(ReviewPromptType.FORYOU.toString(), null, null, null, null, 62);
                ClickTarget clickTarget = ClickTarget.CTA;
                String clickTargetStr = clickTarget.toString();
                String interactionChannelStr = InteractionChannel.IN_APP.toString();
                String clickTargetStr2 = clickTarget.toString();
                TrackingParams trackingParams = new TrackingParams(null, interactionChannelStr, MutableVectorUtils.normalizeKey("videosHighlight") + "-0", clickTargetStr2, 17);
                Navigator2.T(navigator, itemStyle, clickTargetStr, trackingParams, null, null, 24);
                return Unit.INSTANCE;
            }
            case 1: {
                Navigator2 navigator = this.navigator;
                MediaHome teamDetail = this.teamDetail;
                Function1 onClick = this.onClick;
                ItemStyle itemStyle = new ItemStyle(ReviewPromptType.FORYOU.toString(), null, null, null, null, 62);
                ClickTarget clickTarget = ClickTarget.CTA;
                String clickTargetStr = clickTarget.toString();
                String interactionChannelStr = InteractionChannel.IN_APP.toString();
                String clickTargetStr2 = clickTarget.toString();
                TrackingParams trackingParams = new TrackingParams(null, interactionChannelStr, MutableVectorUtils.normalizeKey("videosHighlight") + "-0", clickTargetStr2, 17);
                Navigator2.T(navigator, itemStyle, clickTargetStr, trackingParams, null, null, 24);
                // News navigation needs both highlights and its news item; without them only the
                // tracking event has run.
                Highlights news = teamDetail.highlights;
                if (news != null) {
                    News newsItem = news.news;
                    if (newsItem != null) {
                        String p = "news_detail_screen/";
                        StringBuilderHelper.appendAndInvoke(p, newsItem.id, onClick);
                    }
                }

                return Unit.INSTANCE;
            }
        }

        // Reached only if kind is neither 0 nor 1, which neither constructor produces.
        throw null;
    }
}
