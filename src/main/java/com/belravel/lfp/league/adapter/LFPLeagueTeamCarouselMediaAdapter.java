/*
 * Media adapter for a team carousel. Ads and no-media placeholders keep the view type the factory
 * gives them, and every other item is shown with the team carousel type. Each time a holder's view
 * is attached to the window, its adapter position is reported to the listener passed to the
 * constructor.
 */
package com.belravel.lfp.league.adapter;

import androidx.annotation.NonNull;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.ui.recycler.Bindable;
import com.belravel.nba.mobile.home.recycler.MediaItemViewFactory;
import com.belravel.nba.mobile.home.recycler.MediaRecyclerViewAdapter;

public class LFPLeagueTeamCarouselMediaAdapter extends MediaRecyclerViewAdapter {


    SelectedItemListener listener;

    public LFPLeagueTeamCarouselMediaAdapter(SelectedItemListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int i) {


        // Any other type the factory returns is replaced by TYPE_TEAM_CAROUSEL.
        if (getMediaItemViewFactory().getItemViewType(getItems().get(i))==MediaItemViewFactory.TYPE_AD)  return MediaItemViewFactory.TYPE_AD;
        if (getMediaItemViewFactory().getItemViewType(getItems().get(i))==MediaItemViewFactory.TYPE_NO_MEDIA) return MediaItemViewFactory.TYPE_NO_MEDIA;

        return MediaItemViewFactory.TYPE_TEAM_CAROUSEL;
    }

    @Override
    public void onBindViewHolder(@NonNull final Bindable<MediaItem> holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull Bindable<MediaItem> holder) {
        super.onViewAttachedToWindow(holder);

        // Attachment happens as items come into view. The reported position can be
        // RecyclerView.NO_POSITION (-1) when the holder has no current adapter position.
        listener.onItemSelected(holder.getAdapterPosition());

    }

    public interface SelectedItemListener {
        void onItemSelected(int position);
    }
}
