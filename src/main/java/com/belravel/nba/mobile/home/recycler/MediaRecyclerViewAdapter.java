/*
 * Shows media cards from a list the adapter owns, handing the choice of view type and the creation
 * of holders to the shared MediaItemViewFactory. The RecyclerView is kept when the adapter is
 * attached, so the factory can pass it on to custom holder creators. Binding first calls the
 * holder's own bind. Then, for a holder that has a share button, it wires that button to an
 * ACTION_SEND chooser built from the item's social text and url.
 */
package com.belravel.nba.mobile.home.recycler;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.ui.recycler.Bindable;
import com.belravel.common.android.ui.recycler.ShareButtonClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows media items as cards; each item's view type comes from the MediaItemViewFactory. A card
 * with a share button shares its item's social link.
 */
public class MediaRecyclerViewAdapter extends RecyclerView.Adapter<Bindable<MediaItem>> {
    /** Cards use the cropped images with the state overlays. */
    public static boolean USE_CROPPED_MEDIA_IMAGES = false;

    /**
     * The list is handed out directly by getItems, so callers who change it change what the
     * adapter shows.
     */
    private final List<MediaItem> items = new ArrayList<>();
    /**
     * Set in onAttachedToRecyclerView and passed through to the factory for custom creators.
     */
    private RecyclerView recyclerView;
    private final String leagueParam;

    public MediaRecyclerViewAdapter() {
        this(null);
    }

    public MediaRecyclerViewAdapter(String leagueParam) {
        this.leagueParam = leagueParam;
    }

    /**
     * Replaces the whole content, and a null array leaves the list empty. No notify method is
     * called here.
     */
    public void setItems(MediaItem[] mediaItems) {
        items.clear();
        if (mediaItems != null) items.addAll(Arrays.asList(mediaItems));
    }

    public List<MediaItem> getItems() {
        return items;
    }

    public MediaItemViewFactory getMediaItemViewFactory() {
        return MediaItemViewFactory.getInstance();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position's type is worked out again from its item through the factory on every
        // call.
        return getMediaItemViewFactory().getItemViewType(items.get(position));
    }

    @NonNull
    @Override
    public Bindable<MediaItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getMediaItemViewFactory().create(parent, viewType, recyclerView, leagueParam);
    }

    @Override
    public void onBindViewHolder(@NonNull Bindable<MediaItem> holder, int position) {
        final MediaItem item = items.get(position);
        holder.bind(item);
        if (holder instanceof ShareButtonClick) {
            ((ShareButtonClick) holder).addOnShareClickListener(v -> {
                // Nothing is shared without a social url. Example: text "Great dunk" with url U
                // gives the shared text "Great dunk U", and a null text gives just U.
                if (item.getSocial() == null || item.getSocial().url == null) return;
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, item.getSocial().text == null ? item.getSocial().url
                                : item.getSocial().text + " " + item.getSocial().url);
                // The item's title becomes the chooser's title.
                v.getContext().startActivity(Intent.createChooser(share, item.title));
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
