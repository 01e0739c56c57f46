package com.belravel.common.android.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Fills a view found by id under a root view or a screen: a text, an image, a visibility. */
public class ViewFormatter {

    public TextView formatTextView(View root, int id, String text) {
        return text((TextView) root.findViewById(id), text);
    }

    /** As above; with hideWhenEmpty the view is gone while there is no text and shown with one. */
    public TextView formatTextView(View root, int id, String text, boolean hideWhenEmpty) {
        TextView view = formatTextView(root, id, text);
        if (view != null && hideWhenEmpty) view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        return view;
    }

    public TextView formatTextView(Activity activity, int id, String text) {
        return text((TextView) activity.findViewById(id), text);
    }

    public ImageView formatImageView(View root, int id, Bitmap image) {
        ImageView view = root.findViewById(id);
        if (view != null) view.setImageBitmap(image);
        return view;
    }

    public ImageView formatImageView(View root, int id, int drawableRes) {
        ImageView view = root.findViewById(id);
        if (view != null) view.setImageResource(drawableRes);
        return view;
    }

    public View setViewVisibility(View root, int id, int visibility) {
        View view = root.findViewById(id);
        if (view != null) view.setVisibility(visibility);
        return view;
    }

    private static TextView text(TextView view, String text) {
        if (view != null) view.setText(text == null ? "" : text);
        return view;
    }
}
