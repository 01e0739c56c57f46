/*
 * Binds each Friend's name and phone into friends360_item rows and, on a tap, starts an SMS
 * compose carrying header and body joined by one empty line.
 */
package es.weldaria.sdk360.friends.adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import es.weldaria.sdk360.R;
import es.weldaria.sdk360.friends.models.Friend;

import java.util.ArrayList;

/**
 * The agenda's contacts; tapping one opens an SMS to it with the invitation text.
 */
public class FriendsUpRecyclerAdapter extends RecyclerView.Adapter<FriendsUpRecyclerAdapter.ViewHolder> {

    private final ArrayList<Friend> friends;
    private final Activity activity;
    private final String header;
    private final String body;

    public FriendsUpRecyclerAdapter(ArrayList<Friend> friends, Activity activity, String header, String body) {
        this.friends = friends;
        this.activity = activity;
        this.header = header;
        this.body = body;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.friends360_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The listener captures this row's friend, so a recycled holder gets a fresh listener on
        // each bind.
        final Friend friend = friends.get(position);
        holder.name.setText(friend.getNombre());
        holder.phone.setText(friend.getTelefono());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces are stripped, so 600 12 34 56 becomes smsto:600123456; getTelefono gives
                // empty rather than null, so a contact without a number still yields a URI.
                Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + friend.getTelefono().replace(" ", "")));
                // The messaging app reads sms_body as the draft text.
                sms.putExtra("sms_body", header + "\n\n" + body);
                activity.startActivity(sms);
            }
        });
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView phone;

        ViewHolder(View itemView) {
            super(itemView);
            // The row layout must hold friend_name and friend_phone TextViews; they are looked up
            // once per holder, not on each bind.
            name = (TextView) itemView.findViewById(R.id.friend_name);
            phone = (TextView) itemView.findViewById(R.id.friend_phone);
        }
    }
}
