/*
 * Lists a player's media items in a RecyclerView, showing the first three with a large card and
 * the rest with a short one. The constructor copies the given items into its own list.
 * onBindViewHolder sets the title, formatted date and a Picasso-loaded thumbnail, and each
 * holder's bind attaches a click handler that plays the item through MediaActivity. The context
 * for playback is captured in onAttachedToRecyclerView, so the handlers need the adapter to have
 * been attached first.
 */
package com.belravel.lfp.match_center.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.model.MediaItem;
import com.belravel.nba.mobile.media.MediaActivity;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for Player MediaCard;
 * the first 3 items use the large layout
 */
public class LFPPlayerMediaAdapter extends RecyclerView.Adapter<LFPPlayerMediaAdapter.ViewHolder> {

    Context mContext;
    List<MediaItem> mediaItemList;

    final int TYPE_LARGE = 0;
    final int TYPE_SHORT = 1;

    /**
     * Copies the items into a new list, so later additions or removals in the caller's list do not
     * reach the adapter.
     */
    public LFPPlayerMediaAdapter(List<MediaItem> mediaItems){

        mediaItemList = new ArrayList<MediaItem>();
        mediaItemList.addAll(mediaItems);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType){
            case TYPE_LARGE:
                View largeView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.lfp_player_media_large,parent,false);
                return new LFPPlayerMediaAdapter.ViewHolder(largeView);

            default:
                View songCardSmall = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.lfp_player_media_short,parent,false);
                return new LFPPlayerMediaAdapter.ViewHolder(songCardSmall);

        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.mediaTitle.setText(mediaItemList.get(position).title);


        holder.mediaDate.setText(mediaItemList.get(position).date_formatted);

        Picasso.get()
                .load( mediaItemList.get(position).thumbUrl)
                .into(holder.mediaImage);

        holder.bind(mediaItemList.get(position),position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stored for the click handlers created in bind; it stays null until the adapter is
        // attached to a RecyclerView.
        mContext  = recyclerView.getContext();
    }

    @Override
    public int getItemCount() {
        return mediaItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 1 and 2 get TYPE_LARGE and position 3 onward gets TYPE_SHORT. With five
        // items, for example, three large cards are followed by two short ones.
        if(position < 3){
            return TYPE_LARGE;
        }else{
            return TYPE_SHORT;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView mediaImage;
        public TextView mediaTitle;
        public TextView mediaDate;

        public  ViewHolder(View itemView){
            super(itemView);
            this.mediaImage = (ImageView) itemView.findViewById(R.id.lfp_player_media_card_image);
            this.mediaTitle = (TextView) itemView.findViewById(R.id.lfp_player_media_card_title);
            this.mediaDate = (TextView) itemView.findViewById(R.id.lfp_player_media_card_date);

        }

        void bind(final MediaItem mediaItem,int i){
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Items whose type is VIDEO are played with the "VOD" label, and every other
                    // type passes null. The context is the one captured when the adapter was
                    // attached.
                    MediaActivity.playMediaItem(mContext,mediaItem,mediaItem.type == MediaItem.Type.VIDEO ? "VOD" : null);
                }
            });
        }
    }
}
