/*
 * A RecyclerView row holder for a vendor detail list. It looks up its image, progress bar and
 * label views once at construction and keeps a reference to the adapter.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ProgressViewHolder
extends RecyclerView.ViewHolder {
    public final View rootView;
    public final TextView label;
    public final ProgressBar progressBar;
    public final ImageView image;
    public final VendorDetailAdapter adapter;
    public final float progressWidth;
    public MediaRoute itemState;

    public ProgressViewHolder(VendorDetailAdapter vendorDetailAdapter, View view) {
        super(view);
        adapter = vendorDetailAdapter;
        rootView = view;
        // The casts throw if these ids resolve to views of other types.
        image = (ImageView) view.findViewById(2131363277);
        progressBar = (ProgressBar) view.findViewById(2131363279);
        label = (TextView) view.findViewById(2131363278);
        // The adapter's host must be a VendorDetailHost. Its context supplies progressWidth and
        // tints the indeterminate progress bar.
        VendorDetailHost host = (VendorDetailHost) vendorDetailAdapter.host;
        progressWidth = AppUtils.getDisabledAlpha(host.hostContext);
        AppUtils.tintIndeterminateProgress(host.hostContext, progressBar);
    }
}
