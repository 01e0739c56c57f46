/*
 * RecyclerView holder for a playlist row. It looks up the title TextView and the container view
 * once, so binding reuses them instead of searching again.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

public final class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final View container;
    public final TextView titleView;

    public ItemViewHolder(View itemView) {
        super(itemView);
        // Below API 26 (Android O) the row is made focusable explicitly so it can take focus, for
        // example from key navigation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            itemView.setFocusable(true);
        }
        this.titleView = (TextView) itemView.findViewById(R.id.playlist_title);
        this.container = itemView.findViewById(R.id.playlist_container);
    }
}
