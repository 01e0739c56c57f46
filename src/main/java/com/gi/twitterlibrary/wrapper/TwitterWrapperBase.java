/*
 * Holds a row view and looks up its thumbnail, text, author, username and date children on demand.
 * Each view is found once and then cached in a field. Subclasses supply only the layout ids,
 * through the abstract getters.
 */
package com.gi.twitterlibrary.wrapper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class TwitterWrapperBase {

    protected View base;

    private ImageView thumbnail = null;
    private TextView text = null, author = null, username = null, date = null;

    public TwitterWrapperBase(View base) {
        this.base = base;
    }

    public View getBase() {
        return base;
    }

    /**
     * The cached child views are kept. After a new base is set, getters that already found a view
     * still return the one found in the earlier base.
     */
    public void setBase(View base) {
        this.base = base;
    }

    public ImageView getImage() {
        // Caching depends on the lookup being non-null. If findViewById finds nothing, the field
        // stays null and the search runs again on every call.
        if(thumbnail == null) {
            thumbnail = (ImageView) base.findViewById(getThumbnailViewId());
        }
        return thumbnail;
    }

    public TextView getText() {
        if(text == null) {
            text = (TextView) base.findViewById(getTextViewId());
        }
        return text;
    }

    public TextView getAuthor() {
        if(author == null) {
            author = (TextView) base.findViewById(getAuthorViewId());
        }
        return author;
    }

    public TextView getUsername() {
        if(username == null) {
            username = (TextView) base.findViewById(getUsernameViewId());
        }
        return username;
    }

    public TextView getDate() {
        if(date == null){
            date = (TextView) base.findViewById(getDateViewId());
        }
        return date;
    }

    protected abstract  Integer getThumbnailViewId();
    protected abstract  Integer getTextViewId();
    protected abstract  Integer getAuthorViewId();
    protected abstract  Integer getUsernameViewId();
    protected abstract  Integer getDateViewId();

}
