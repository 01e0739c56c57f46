/*
 * Binds one media item to a recycler card: bind fills the title, date, live badges, type overlay
 * or indicator, thumbnail, share button and exclusive tag. It then sets a click listener that logs
 * analytics and opens the item through MediaActivity. Much of the branching depends on static
 * Config checks, so the same holder renders differently per app configuration. Views are injected
 * in the constructor before bind can run, and because holders are recycled, bind resets most of
 * the views it touches. Taps on the share button reach onClickShareButton, which forwards them to
 * the listener stored by addOnShareClickListener.
 */
package com.belravel.nba.mobile.home.recycler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.ui.UiUtils;
import com.belravel.common.android.ui.recycler.Bindable;
import com.belravel.common.android.ui.recycler.ShareButtonClick;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;
import com.belravel.lfp.appcenter.events.AppCenterNavigationEvent;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingMediaCardView;
import com.belravel.nba.mobile.media.MediaActivity;
import com.belravel.nba.mobile.media.MediaIconFactory;
import com.belravel.nba.mobile.util.config.Config;

import es.zenvivex.gi.main.R;

import java.text.DateFormat;
import java.util.Locale;

class MediaRecyclerViewHolder extends Bindable<MediaItem> implements ShareButtonClick {
    /**
     * Filled by ButterKnife.bind in the constructor. Several lookups are optional, so a field can
     * be null when the inflated layout lacks that id; that is why exclusiveIndicator,
     * typeIndicator and typeOverlay are null-checked before use.
     */
    @BindView(R.id.media_card_title) TextView titleTextView;
    @BindView(R.id.media_card_date) TextView dateTextView;
    @BindView(R.id.media_card_read_overlay)
    View readOverlay;
    @BindView(R.id.media_card_live_active) View liveActiveView;
    @BindView(R.id.media_card_live) View liveView;
    @BindView(R.id.media_card_image) ImageView imageView;
    @BindView(R.id.card_view_media_share_button) ImageView shareButton;
    @BindView(R.id.media_card_type_overlay) ImageView typeOverlay;
    @BindView(R.id.media_card_type_indicator) ImageView typeIndicator;
    @BindView(R.id.card_view_media_root) LinearLayout analyticsReportingMediaCardViewRoot;
    @BindView(R.id.exclusive_indicator)
    ViewGroup exclusiveIndicator;
    /**
     * Stays null until addOnShareClickListener is called, so share taps before then do nothing.
     */
    private View.OnClickListener mShareOnClick;

    /**
     * The root item view: bind reads its Context and sets the card click listener on it, and when
     * it is an AnalyticsReportingMediaCardView it also receives the item's identifiers.
     */
    private View cardView;
    /**
     * Passed to MediaActivity.playMediaItem on click; it is null when the one-argument constructor
     * is used.
     */
    private String leagueParam;

    MediaRecyclerViewHolder(View itemView) {
        this(itemView, null);
    }

    MediaRecyclerViewHolder(View itemView, String leagueIdShort) {
        super(itemView);
        // Must run before bind, since every annotated view field stays null until this injection.
        ButterKnife.bind(this, itemView);
        this.cardView = itemView;
        leagueParam = leagueIdShort;
    }

    /**
     * Returns at once for a null item or one flagged typeNoMedia, leaving whatever the recycled
     * views last showed. Later steps can override earlier ones: setUpMediaIndicator hides the type
     * overlay set just above, and the Glide or Picasso load replaces the generic bitmap.
     */
    @Override
    @Optional
    public void bind(final MediaItem item) {
        if (item == null || item.typeNoMedia) {
            return;
        }

        final Context context = cardView.getContext();

        if (!Config.isLaLigaLeagueApp) {
            imageView.setImageBitmap(MediaIconFactory.getGenericBitmap(context, item.type));
        }

        if (!item.live_event) {
            String id = null;
            if (!Config.isAFLApp() && !Config.APP_ID.equalsIgnoreCase("AHL_LV") && !Config.isLFPApp()) {
                // Prefers item.id and falls back to groupId. For example, id "" with groupId "g7"
                // gives "g7", while both empty gives null and no read check runs.
                id = TextUtils.isEmpty(item.id) ? (TextUtils.isEmpty(item.groupId) ? null : item.groupId) : item.id;
                if (id != null) {
                    IsItemReadTask isItemReadTask = new IsItemReadTask(readOverlay, context);
                    isItemReadTask.execute(id);
                }
            }
            imageView.setImageBitmap(MediaIconFactory.getGenericBitmap(context, item.type));
        }

        if (Config.isNBADLeagueApp()) {
            // The 16:9 resizing is posted to the view's message queue, so it runs after bind
            // returns rather than during it.
            imageView.post(new Runnable() {
                @Override
                public void run() {
                    UiUtils.resizeTo16x9(imageView);
                    UiUtils.resizeTo16x9(readOverlay);
                    UiUtils.resizeTo16x9(typeOverlay);
                }
            });
        }

        // Each type picks its drawable by MediaRecyclerViewAdapter.USE_CROPPED_MEDIA_IMAGES and
        // sets a matching accessibility description. NEWS gets an overlay only in the cropped
        // mode, and any other type hides the overlay so a recycled one is not left showing.
        if (item.type == MediaItem.Type.PHOTOS) {
            typeOverlay.setImageResource(MediaRecyclerViewAdapter.USE_CROPPED_MEDIA_IMAGES ? R.drawable.item_photo_overlay_state : R.drawable.item_overlay_photo);
            typeOverlay.setContentDescription(context.getString(R.string.acc_card_view_media_type_photo));
            typeOverlay.setVisibility(View.VISIBLE);
        }
        else if (item.type == MediaItem.Type.VIDEO) {
            typeOverlay.setImageResource(MediaRecyclerViewAdapter.USE_CROPPED_MEDIA_IMAGES ? R.drawable.item_video_overlay_state : R.drawable.item_overlay_video);
            typeOverlay.setContentDescription(context.getString(R.string.acc_card_view_media_type_video));
            typeOverlay.setVisibility(View.VISIBLE);
        }
        else if (item.type == MediaItem.Type.NEWS) {
            if(MediaRecyclerViewAdapter.USE_CROPPED_MEDIA_IMAGES) {
                typeOverlay.setImageResource(R.drawable.item_news_overlay_state);
                typeOverlay.setContentDescription(context.getString(R.string.acc_card_view_media_type_news));
                typeOverlay.setVisibility(View.VISIBLE);
            }
            else {
                typeOverlay.setVisibility(View.GONE);
            }
        }
        else if (item.type == MediaItem.Type.AUDIO){
            typeOverlay.setImageResource(MediaRecyclerViewAdapter.USE_CROPPED_MEDIA_IMAGES ? R.drawable.item_audio_overlay_state : R.drawable.item_overlay_audio);
            typeOverlay.setContentDescription(context.getString(R.string.acc_card_view_media_type_audio));
            typeOverlay.setVisibility(View.VISIBLE);
        }
        else if (item.type == MediaItem.Type.MULTIPLE) {
            typeOverlay.setImageResource(R.drawable.multimedia_overlay);
            typeOverlay.setContentDescription(context.getString(R.string.acc_card_view_media_type_multi));
            typeOverlay.setVisibility(View.VISIBLE);
        }
        else {
            typeOverlay.setVisibility(View.GONE);
        }

        if (Config.isLFPApp()) {
            setUpMediaIndicator(item);
        }

        titleTextView.setText(item.title);

        // Uses a medium date in the configuration locale. Under the LFP configuration with a
        // default locale such as "es_ES", spain_date_formatted replaces it, while "en_US" keeps
        // it. A null dateObject leaves the previous text in place.
        if (item.dateObject != null) {
            DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, context.getResources().getConfiguration().locale);
            dateTextView.setText(df.format(item.dateObject));
            if(!Locale.getDefault().toString().startsWith("en") && Config.isLFPApp()){
                dateTextView.setText(item.spain_date_formatted);
            }
        }

        // Both badges are reset first so a recycled card keeps no stale badge; live_now takes
        // precedence over live_event when both are set.
        liveActiveView.setVisibility(View.GONE);
        liveView.setVisibility(View.GONE);

        if (item.live_now) {
            liveActiveView.setVisibility(View.VISIBLE);
        }
        else if (item.live_event) {
            liveView.setVisibility(View.VISIBLE);
        }

        // Gives the card view the same resource major, minor and item id that the click handler
        // passes to AnalyticsManager.
        if(cardView instanceof AnalyticsReportingMediaCardView){
            ((AnalyticsReportingMediaCardView)cardView).major = item.getResourceMajor();
            ((AnalyticsReportingMediaCardView)cardView).minor = item.getResourceMinor();
            ((AnalyticsReportingMediaCardView)cardView).typeMinor = item.id;
        }

        // card click
        cardView.setOnClickListener(v -> {

                // On a tap, the handler logs the click and shows the read overlay at once for
                // configurations that track read state. It then opens the item, passing "VOD" as
                // the media type for VIDEO and null otherwise. For NEWS under the LFP
                // configuration, it also posts a navigation event on the named tracking bus.
                String minor = null;
                AnalyticsManager.registerMediaItemClickEvent(item.getResourceMajor(), item.getResourceMinor(), item.id, minor);

                if (!item.live_event) {

                    if(!Config.isAFLApp() && !Config.APP_ID.equalsIgnoreCase("AHL_LV") && !Config.isLFPApp()) {
                        v.findViewById(R.id.media_card_read_overlay).setVisibility(View.VISIBLE);
                    }
                }

            String mediaType = null;
                if (item.type == MediaItem.Type.VIDEO) {
                    mediaType = "VOD";
                }
                MediaActivity.playMediaItem(context, item, mediaType, leagueParam);

                // AppCenter Tracking
                if (Config.isLFPApp() && item.type == MediaItem.Type.NEWS) {
                    RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS")
                            .post(new AppCenterNavigationEvent("Button", "From_Media", "GoTo_News", null, item.title));
                }
        });


        // With no feature URL, clearing Glide cancels any load still pending from the previous
        // item on this holder, so it cannot overwrite the default thumbnail that Picasso then
        // loads. Otherwise Glide shows the default as a placeholder until the URL image arrives.
        if (item.featureImageUrl == null || item.featureImageUrl.isEmpty()) {
            Glide.with(context).clear(imageView);
            Picasso.get().load(R.drawable.cardthumb_default).fit().into(imageView);
        }
        else {
            String id = null;
            id = TextUtils.isEmpty(item.id) ? (TextUtils.isEmpty(item.groupId) ? null : item.groupId) : item.id;
            if (id != null) {
                IsItemReadTask isItemReadTask = new IsItemReadTask(readOverlay, context);
                isItemReadTask.execute(id);
            }

            Glide.with(context)
                    .load(item.featureImageUrl)
                    .placeholder(R.drawable.cardthumb_default)
                    .into(imageView);
            imageView.setVisibility(View.VISIBLE);
        }

        // Hide share button for items where url field is empty
        if(item.getSocial() != null && item.getSocial().url != null && TextUtils.isEmpty(item.getSocial().url)){
            DLog.v("SHARE", "Share button being set to GONE");
            shareButton.setVisibility(View.GONE);
        } else if(item.getSocial() != null && item.getSocial().url != null && !TextUtils.isEmpty(item.getSocial().url) && item.getSocial().url.length() > 0){
            DLog.v("SHARE", "Share button being set to VISIBLE as item.getSocial().url = " + item.getSocial().url);
            shareButton.setVisibility(View.VISIBLE);
        }

        // Show Exclusive tag only if item is exclusive
        if (exclusiveIndicator != null) {
            // When the layout has this tag, it is toggled both ways so a recycled card does not
            // carry over the previous item's tag.
            if (item.exclusive) {
                exclusiveIndicator.setVisibility(View.VISIBLE);
            } else {
                exclusiveIndicator.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called only under the LFP configuration; replaces the corner overlay with a type icon.
     * PHOTOS, VIDEO and MULTIPLE get an icon, while NEWS and every other type hide the indicator.
     * Returns early if either view is missing or the item or its type is null.
     */
    private void setUpMediaIndicator(MediaItem item) {
        if (typeIndicator == null || typeOverlay == null || item == null || item.type == null) {
            return;
        }

        typeOverlay.setVisibility(View.GONE);
        typeIndicator.setVisibility(View.VISIBLE);

        switch (item.type) {
            case PHOTOS:
                typeIndicator.setImageResource(R.drawable.media_icon_gallery);
                break;
            case VIDEO:
                typeIndicator.setImageResource(R.drawable.media_icon_video);
                break;
            case MULTIPLE:
                typeIndicator.setImageResource(R.drawable.media_icon_multimedia);
                break;
            case NEWS:
                typeIndicator.setVisibility(View.GONE);
                break;
            default:
                typeIndicator.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    @Optional
    public void addOnShareClickListener(View.OnClickListener shareOnClick) {
        // Holds a single listener, so a later call replaces the earlier one and null turns share
        // taps off.
        mShareOnClick = shareOnClick;
    }

    @Optional
    @OnClick(R.id.card_view_media_share_button)
    void onClickShareButton(View v) {
        // Ignores taps that arrive before any listener is set.
        if (mShareOnClick != null) {
            mShareOnClick.onClick(v);
        }
    }
}
