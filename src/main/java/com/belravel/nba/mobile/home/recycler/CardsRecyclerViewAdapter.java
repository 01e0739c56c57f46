/*
 * Binds each Card to a CardHolder: a card with an ad uses the ad layout, and any other card uses
 * the card layout. The holder fills whichever of title, image and item list its layout has, and
 * builds one media view per MediaItem through MediaRecyclerViewHolder. It also sets a click
 * handler that reports analytics and resolves the card's link. setCards only swaps the array, so
 * the caller must notify the adapter afterwards, as CardListFragment does.
 */
package com.belravel.nba.mobile.home.recycler;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.home.cards.Card;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import es.zenvivex.gi.main.R;

/**
 * Shows cards: each its title, image and media items; a tap on a card opens its link. Ads among
 * the cards show their image.
 */
public class CardsRecyclerViewAdapter extends RecyclerView.Adapter<CardsRecyclerViewAdapter.CardHolder> {
    private static final int TYPE_CARD = 0;
    private static final int TYPE_AD = 1;

    private final Context context;
    private final Activity activity;
    private final String analyticsMajor;
    private final String leagueParam;
    /**
     * Starts empty so that counting and binding work before the first setCards; a null array is
     * stored as empty too.
     */
    private Card[] cards = new Card[0];

    public CardsRecyclerViewAdapter(Context context, Activity activity, String analyticsMajor) {
        // Without a league parameter the media views get null for it.
        this(context, activity, analyticsMajor, null);
    }

    public CardsRecyclerViewAdapter(Context context, Activity activity, String analyticsMajor, String leagueParam) {
        this.context = context;
        this.activity = activity;
        this.analyticsMajor = analyticsMajor;
        this.leagueParam = leagueParam;
    }

    public void setCards(Card[] cards) {
        this.cards = cards == null ? new Card[0] : cards;
    }

    @Override
    public int getItemViewType(int position) {
        // Any card holding an ad, whatever its card type, is shown with the ad layout.
        return cards[position].ad != null ? TYPE_AD : TYPE_CARD;
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_AD ? R.layout.card_view_media_ad : R.layout.card_view_card;
        return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        holder.bind(cards[position], position);
    }

    @Override
    public int getItemCount() {
        return cards.length;
    }

    class CardHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView image;
        final LinearLayout items;

        CardHolder(View itemView) {
            super(itemView);
            // findViewById returns null when the inflated layout lacks a view, so bind checks each
            // one before using it.
            title = itemView.findViewById(R.id.card_title);
            image = itemView.findViewById(R.id.media_card_image);
            items = itemView.findViewById(R.id.card_items);
        }

        void bind(final Card card, final int position) {
            if (title != null) {
                title.setText(card.title);
                title.setVisibility(TextUtils.isEmpty(card.title) ? View.GONE : View.VISIBLE);
            }
            if (image != null) {
                // With no URL the image is hidden and nothing is loaded, so any picture left from
                // an earlier card stays in the view unseen.
                image.setVisibility(TextUtils.isEmpty(card.imageUrl) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(card.imageUrl)) Glide.with(context).load(card.imageUrl).into(image);
            }
            if (items != null) {
                // Cleared first, since a recycled holder still holds the previous card's item
                // views.
                items.removeAllViews();
                int minor = 0;
                for (MediaItem item : card.mediaItems) {
                    item.setResourceMajor(analyticsMajor);
                    // Each item's minor is its index within the card, e.g. "0", "1" and "2" for
                    // three items, and it is written onto the MediaItem itself on every bind.
                    item.setResourceMinor(Integer.toString(minor++));
                    View view = LayoutInflater.from(items.getContext()).inflate(R.layout.card_view_media, items, false);
                    new MediaRecyclerViewHolder(view, leagueParam).bind(item);
                    items.addView(view);
                }
            }
            // A null listener on cards without a link also clears any listener left on a recycled
            // holder.
            itemView.setOnClickListener(TextUtils.isEmpty(card.link) ? null : v -> {
                AnalyticsManager.registerAction("CardClick", card.title, analyticsMajor, Integer.toString(position));
                // The Activity is preferred for resolving; when none was given, the clicked view's
                // context is used.
                YCUrlResolver.get().resolveUrl(new YCUrl(card.link), activity != null ? activity : v.getContext());
            });
        }
    }
}
