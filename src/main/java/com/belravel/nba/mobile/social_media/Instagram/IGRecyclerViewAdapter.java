/*
 * Binds InstagramCell posts to card views, showing text, date, like and comment counts, and a
 * photo scaled to the screen width with its aspect ratio kept. A video post opens an in-app player
 * activity when its card is tapped; a photo post, like the Instagram button on every card, opens
 * the post link in the Instagram app, or in any app that handles the link if that one is absent.
 */
package com.belravel.nba.mobile.social_media.Instagram;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import es.zenvivex.gi.main.R;

import java.util.List;

public class IGRecyclerViewAdapter extends RecyclerView.Adapter<IGRecyclerViewAdapter.ViewHolder> {

    private List<InstagramCell> videos;
    private Activity activity;
    /**
     * Measured once in the constructor, so image heights do not follow later rotation or resizing.
     */
    private int screenWidth;

    public IGRecyclerViewAdapter(List<InstagramCell> videos, Activity activity) {
        // The list is kept by reference, so the adapter shows whatever the caller's list holds.
        this.videos = videos;
        this.activity = activity;

        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.instagram_cell, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        InstagramCell video = videos.get(position);
        holder.description.setText(video.getText());
        holder.lastUpdated.setText(video.getFormattedCreatedTime());
        // The empty string turns the counts into text; passing a bare int to setText would be read
        // as a string resource id.
        holder.likes.setText(video.getLikes()+"");
        holder.comments.setText(video.getComments() + "");

        final String link = video.getLink();
        holder.igButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInstagramLink(link);
            }
        });

        // Integer math on screen width: a 640x800 image on a 1080-pixel screen gets 1080 * 800 /
        // 640 = 1350 pixels; imageWidth must be nonzero.
        int imageHeight = screenWidth * video.getImageHeight() / video.getImageWidth();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        holder.photo.setLayoutParams(layoutParams);
        Glide
            .with(activity)
            .load(video.getImageUrl())
            .into(holder.photo);

        // Both branches set the play icon and the container click, because recycled holders keep
        // the state of the last post they showed.
        if (video.getType() == InstagramCell.INSTAGRAM_POST_TYPE.VIDEO) {
            holder.playIcon.setVisibility(View.VISIBLE);

            final String videoUrl = video.getVideoUrl();
            holder.postContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, RRSSPlayerActivity.class);
                    // The player activity reads the stream address from the "url" extra.
                    intent.putExtra("url", videoUrl);
                    activity.startActivity(intent);
                }
            });
        } else {
            holder.playIcon.setVisibility(View.GONE);
            holder.postContainer.setOnClickListener(null);
            holder.postContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openInstagramLink(link);
                }
            });
        }
    }

    private void openInstagramLink(String link) {
        Uri uri = Uri.parse(link);
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
        // Limiting the intent to the Instagram app package makes startActivity throw
        // ActivityNotFoundException when that app is absent, which triggers the fallback below.
        likeIng.setPackage("com.instagram.android");
        try {
            activity.startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            // Without a package, the same link goes to any app that handles it, such as a browser.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Looks up each child view once per inflated card, so binding only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView description;
        private TextView lastUpdated;
        private TextView likes;
        private TextView comments;
        private ImageView photo;
        private ImageView playIcon;
        private View postContainer;
        private ImageView igButton;

        public ViewHolder(View itemView) {
            super(itemView);
            description = (TextView) itemView.findViewById(R.id.description);
            lastUpdated = (TextView) itemView.findViewById(R.id.last_updated);
            likes = (TextView) itemView.findViewById(R.id.likes);
            comments = (TextView) itemView.findViewById(R.id.comments);
            photo = (ImageView) itemView.findViewById(R.id.photo);
            playIcon = (ImageView) itemView.findViewById(R.id.play_icon);
            postContainer = itemView.findViewById(R.id.post_container);
            igButton = (ImageView) itemView.findViewById(R.id.instagram_button);
        }
    }
}
