/*
 * Fills a grid with one cell per App. Each cell shows the app's icon loaded by Picasso into a
 * square, a download marker when the app is not downloaded, and the name in light text. The
 * constructor works out the square's side once, from the screen width and a column-count resource.
 * getView inflates a cell only when no recycled view is given and keeps its three views in a
 * Holder stored as the view's tag. It then sets every view again for the position, so nothing from
 * the previous app stays visible.
 */
package es.weldaria.sdk360.launcher.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import es.weldaria.sdk360.R;
import es.weldaria.sdk360.launcher.models.App;
import es.weldaria.sdk360.sdk.utils.CustomTypeface;

import java.util.ArrayList;

/**
 * Adapter que contiene los datos de los iconos y nombres de las apps.
 */

public class ApplicationsAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<App> apps;
    private int size;

    public ApplicationsAdapter(Context _context, ArrayList<App> _apps){
        context=_context;
        Resources res = _context.getResources();
        int colNum = res.getInteger(R.integer.launcher_column_number);
        int widthInPx = res.getDisplayMetrics().widthPixels;
        // Integer division with the remainder dropped: a 1080 px wide screen with 4 columns gives
        // 270 px squares, the size every icon is resized to.
        size = widthInPx / colNum;
        apps=_apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Only brand-new cells are inflated; a recycled convertView already carries its Holder in
        // the tag that is read below.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater
                    .inflate(R.layout.launcher_cell, parent, false);
            Holder auxHolder = new Holder();
            auxHolder.setAppIcon((ImageView) convertView.findViewById(R.id.app_icon));
            auxHolder.setDownloadIcon((ImageView) convertView.findViewById(R.id.app_download));
            auxHolder.setAppName((TextView) convertView.findViewById(R.id.app_name));
            convertView.setTag(auxHolder);
        }

        App app = apps.get(position);
        Holder holder = (Holder) convertView.getTag();

        // An empty icon string means there is no picture, so the placeholder is used; getIcon is
        // expected to be non-null here.
        if (!app.getIcon().isEmpty()) {
            Picasso.get().load(app.getIcon())
                    .resize(size, size)
                    .centerInside()
                    .placeholder(R.drawable.sdk360_placeholder_app)
                    .into(holder.appIcon);
        } else {
            // A recycled ImageView may still have a Picasso load running for the app it showed
            // before; cancelling it stops that load from replacing the placeholder when it
            // finishes.
            Picasso.get().cancelRequest(holder.appIcon);
            holder.appIcon.setImageResource(R.drawable.sdk360_placeholder_app);
        }

        if (app.isDownloaded()) {
            holder.downloadIcon.setVisibility(View.GONE);
        } else {
            // Recycled cells may have the icon hidden from a previous app
            holder.downloadIcon.setVisibility(View.VISIBLE);
        }

        holder.appName.setText(CustomTypeface.getTextLight(app.getName()));

        return convertView;
    }

    /**
     * Clase que maneja los datos de cada una de las apps.
     */
    public class Holder {

        /**
         * The Holder's fields are set once, through the setters, when a cell is inflated; getView
         * then reads them directly on every bind.
         */
        public ImageView appIcon;

        public void setDownloadIcon(ImageView _downloadIcon) {
            this.downloadIcon = _downloadIcon;
        }

        public ImageView downloadIcon;

        public void setAppIcon(ImageView _appIcon) {
            this.appIcon = _appIcon;
        }

        public TextView appName;

        public void setAppName(TextView _appName) {
            this.appName = _appName;
        }

    }
}
