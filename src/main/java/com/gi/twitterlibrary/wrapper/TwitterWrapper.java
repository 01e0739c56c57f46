/*
 * Maps the tweet row layout's view ids onto the lookups in TwitterWrapperBase. Each override
 * returns one R.id value, and the base class passes it to findViewById the first time that view is
 * asked for.
 */
package com.gi.twitterlibrary.wrapper;

import android.view.View;

import com.gi.twitterlibrary.R;

/**
 * ViewWrapper for tweet item row
 */
public class TwitterWrapper extends TwitterWrapperBase {

    public TwitterWrapper(View base) {
        super(base);
    }

    @Override
    protected Integer getThumbnailViewId() {
        return R.id.imgThumbnail;
    }

    @Override
    protected Integer getTextViewId() {
        return R.id.txtText;
    }

    @Override
    protected Integer getAuthorViewId() {
        return R.id.txtAuthor;
    }

    @Override
    protected Integer getUsernameViewId() {
        return R.id.txtUsername;
    }

    @Override
    protected Integer getDateViewId() {
        return R.id.txtDate;
    }

}
