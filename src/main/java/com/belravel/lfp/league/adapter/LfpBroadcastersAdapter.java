/*
 * Lists a game's broadcasters by country. Each row shows the country's flag, ISO code, date and
 * time, plus channel logos built during binding. The country list comes from the GameBroadcasters
 * passed to the constructor, and a null list gives an empty adapter. Tapping a channel logo passes
 * its URL to YCUrlResolver when YCUrl treats it as a yc link, and otherwise opens the URL in
 * WebActivity.
 */
package com.belravel.lfp.league.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.gamestats.boxscore.data.Channel;
import com.belravel.nba.mobile.gamestats.boxscore.data.Country;
import com.belravel.nba.mobile.gamestats.boxscore.data.GameBroadcasters;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.web.WebActivity;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;

public class LfpBroadcastersAdapter extends RecyclerView.Adapter{

    Context mContext;
    ArrayList<Country> countries;

    public LfpBroadcastersAdapter(Context context, GameBroadcasters broadcasters){
        this.mContext = context;
        countries = new ArrayList<>();
        // The empty list is replaced at once by the broadcasters' own list object, not a copy.
        // That list may be null, which getItemCount and onBindViewHolder both handle.
        countries = broadcasters.countries;

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // There is only one row type, so the view type argument is ignored.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.tv_broadcaster_row_item, viewGroup, false);

        return new RowViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (countries!=null){
            final Country country = countries.get(i);

            RowViewHolder holder = (RowViewHolder) viewHolder;
            // INVISIBLE, not GONE, so the missing flag still takes its space in the layout.
            if (!TextUtils.isEmpty(country.imageUrl)){
                Picasso.get().load(country.imageUrl).into(holder.countryFlag);
                holder.countryFlag.setVisibility(View.VISIBLE);
            }else {
                holder.countryFlag.setVisibility(View.INVISIBLE);
            }
            holder.countryIso.setText(country.iso);
            holder.gameTime.setText(country.timeString);
            holder.gameDate.setText(country.dateString);

            // Holders are recycled, so the container must be emptied first. Otherwise the previous
            // country's logos would stay and this country's logos would be appended after them.
            holder.channelsContainer.removeAllViews();
            for (final Channel channel : country.channels){

                // Inflated with no parent and added to the container at the end of the loop. A
                // channel with no image URL leaves the logo view as inflated.
                View item = View.inflate(mContext, R.layout.tv_broadcaster_logo_item, null);
                ImageView logo = item.findViewById(R.id.lfp_broadcaster);
                if (!TextUtils.isEmpty(channel.imageUrl)){
                    Picasso.get().load(channel.imageUrl).into(logo);
                }

                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The channel URL is used as given. Web URLs go to WebActivity through the
                        // adapter's context rather than the clicked view's.
                        YCUrl ycUrl = new YCUrl(channel.url);
                        if (ycUrl.isYCLink()) {
                            Log.d("BROADCAST_YC_URL", "onClick() called with: view = [" + channel.url + "]");
                            YCUrlResolver.get().resolveUrl(ycUrl, mContext);
                        } else {
                            Intent intent = new Intent(mContext, WebActivity.class);
                            intent.putExtra("Web activity extra url", channel.url);
                            mContext.startActivity(intent);
                        }
                    }
                });
                holder.channelsContainer.addView(item);
            }

            // Striping here starts with row_background_1: indexes 0 and 2 get row_background_1 and
            // index 1 gets row_background_2.
            if (i % 2 == 0){
                viewHolder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.row_background_1));
            }else {
                viewHolder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.row_background_2));
            }
        }

    }

    @Override
    public int getItemCount() {
        return countries!=null? countries.size() : 0;
    }

    /**
     * Looks up the row's views once. channelsContainer is refilled on every bind.
     */
    class RowViewHolder extends RecyclerView.ViewHolder{

        ImageView countryFlag;
        TextView countryIso;
        TextView gameDate;
        TextView gameTime;
        ViewGroup channelsContainer;

        RowViewHolder(@NonNull View itemView) {
            super(itemView);
            countryFlag = itemView.findViewById(R.id.country_flag);
            countryIso = itemView.findViewById(R.id.country_iso);
            gameDate = itemView.findViewById(R.id.game_date);
            gameTime = itemView.findViewById(R.id.game_time);

            channelsContainer = itemView.findViewById(R.id.channels_container);


        }
    }
}
