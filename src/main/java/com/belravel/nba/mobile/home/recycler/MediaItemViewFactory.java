/*
 * Decides which card layout each media item gets and builds the holder for it, asking
 * app-registered hooks before the built-in rules. getItemViewType asks each registered injector in
 * order and takes the first answer other than -1; only when none answers does it fall back to ad,
 * no-media or plain media. create looks up a creator registered for the view type and falls back
 * to inflating a built-in layout when there is none or it returns null. The injector list and
 * creator map live on the one shared instance, so a registration made anywhere affects every list
 * that uses it.
 */
package com.belravel.nba.mobile.home.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.ui.recycler.Bindable;
import com.belravel.common.android.ui.recycler.CustomViewTypeInjector;
import com.belravel.common.android.ui.recycler.ViewHolderCreator;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import es.zenvivex.gi.main.R;

/**
 * The view types of media lists and the holders for them. An app adds its own types: an injector
 * picks the type of an item, a creator makes its holders.
 */
public class MediaItemViewFactory {
    public static final int TYPE_MEDIA = 0;
    public static final int TYPE_AD = 1;
    public static final int TYPE_NO_MEDIA = 3;
    /** The league team page's list and carousel cards. */
    public static final int TYPE_TEAM_MEDIA = 8;
    public static final int TYPE_TEAM_CAROUSEL = 9;

    /**
     * The single shared instance; getInstance always returns it, so registrations stay in effect
     * for every later caller.
     */
    private static final MediaItemViewFactory INSTANCE = new MediaItemViewFactory();

    /**
     * Creators keyed by view type; a second put for the same type replaces the first.
     */
    private final Map<Integer, ViewHolderCreator<MediaItem>> creators = new HashMap<>();
    /**
     * Injectors in registration order, which is the order getItemViewType asks them; adding one
     * twice makes it asked twice.
     */
    private final List<CustomViewTypeInjector<MediaItem>> injectors = new ArrayList<>();

    public static MediaItemViewFactory getInstance() {
        return INSTANCE;
    }

    public void putCustomViewHolderCreator(int viewType, ViewHolderCreator<MediaItem> creator) {
        creators.put(viewType, creator);
    }

    public void registerCustomViewType(CustomViewTypeInjector<MediaItem> injector) {
        injectors.add(injector);
    }

    /**
     * The first injector to answer something other than -1 wins, so an earlier injector shadows
     * later ones for the same item.
     */
    public int getItemViewType(MediaItem item) {
        for (CustomViewTypeInjector<MediaItem> injector : injectors) {
            int type = injector.getViewType(item);
            if (type != -1) return type;
        }
        // The AD check comes before typeNoMedia, so an ad item that no injector claims gets
        // TYPE_AD even when typeNoMedia is set.
        if (item.type == MediaItem.Type.AD) return TYPE_AD;
        if (item.typeNoMedia) return TYPE_NO_MEDIA;
        return TYPE_MEDIA;
    }

    /**
     * leagueParam goes only to the built-in media holders, while custom creators receive the
     * RecyclerView instead.
     */
    public Bindable<MediaItem> create(@NonNull ViewGroup parent, int viewType, RecyclerView recyclerView, String leagueParam) {
        ViewHolderCreator<MediaItem> creator = creators.get(viewType);
        if (creator != null) {
            // A null from the creator is not an error: control drops through to the built-in
            // switch below.
            Bindable<MediaItem> holder = creator.create(parent, viewType, recyclerView);
            if (holder != null) return holder;
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_AD:
                return new AdHolder(inflater.inflate(R.layout.card_view_media_ad, parent, false));
            case TYPE_TEAM_MEDIA:
                return new MediaRecyclerViewHolder(inflater.inflate(R.layout.lfp_team_media_card, parent, false), leagueParam);
            case TYPE_TEAM_CAROUSEL:
                return new MediaRecyclerViewHolder(inflater.inflate(R.layout.lfp_team_carousel_media_card, parent, false), leagueParam);
            // TYPE_MEDIA, TYPE_NO_MEDIA and any type without its own case all get the plain media
            // card here.
            default:
                return new MediaRecyclerViewHolder(inflater.inflate(R.layout.card_view_media, parent, false), leagueParam);
        }
    }

    /** An ad among the items: its image, a tap opens its link. */
    static class AdHolder extends Bindable<MediaItem> {
        private final ImageView image;

        AdHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.media_card_image);
        }

        @Override
        public void bind(final MediaItem item) {
            // A missing or empty image URL skips loading entirely.
            if (item.imageURL != null && !item.imageURL.isEmpty()) {
                Glide.with(itemView.getContext()).load(item.imageURL).into(image);
            }
            // The listener is set again on each bind, so a tap always acts on the item bound last;
            // an item without a url does nothing when tapped.
            itemView.setOnClickListener(v -> {
                if (item.url != null) YCUrlResolver.get().resolveUrl(new YCUrl(item.url), v.getContext());
            });
        }
    }
}
