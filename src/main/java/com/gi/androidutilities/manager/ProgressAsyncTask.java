package com.gi.androidutilities.manager;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * An AsyncTask that shows a progress bar over its content view while it runs, and can show an
 * empty message there afterwards (showEmpty). The flags say whether to show the progress, to
 * hide the content while loading, to keep the content when the empty message shows, and
 * (the fourth) whether the progress blocks touches.
 */
public abstract class ProgressAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

	protected final Context context;
	protected final ViewGroup contentView;
	private final boolean showProgress;
	private final boolean hideContent;
	private final boolean keepContentOnEmpty;
	private final boolean blocking;
	private ProgressBar progressBar;
	private TextView emptyView;

	public ProgressAsyncTask(Context context, ViewGroup contentView) {
		this(context, contentView, true, false, false, false);
	}

	public ProgressAsyncTask(Context context, ViewGroup contentView, boolean showProgress, boolean hideContent, boolean keepContentOnEmpty) {
		this(context, contentView, showProgress, hideContent, keepContentOnEmpty, false);
	}

	public ProgressAsyncTask(Context context, ViewGroup contentView, boolean showProgress, boolean hideContent, boolean keepContentOnEmpty, boolean blocking) {
		this.context = context;
		this.contentView = contentView;
		this.showProgress = showProgress;
		this.hideContent = hideContent;
		this.keepContentOnEmpty = keepContentOnEmpty;
		this.blocking = blocking;
	}

	@Override
	protected void onPreExecute() {
		if (contentView == null) return;
		if (emptyView != null) contentView.removeView(emptyView);
		if (showProgress) {
			progressBar = new ProgressBar(context);
			progressBar.setClickable(blocking);
			contentView.addView(progressBar, 0);
		}
		if (hideContent) setContentVisibility(View.INVISIBLE);
	}

	@Override
	protected void onPostExecute(Result result) {
		if (contentView == null) return;
		if (progressBar != null) {
			contentView.removeView(progressBar);
			progressBar = null;
		}
		if (hideContent) setContentVisibility(View.VISIBLE);
	}

	public void showEmpty(int messageResId) {
		if (contentView == null) return;
		if (!keepContentOnEmpty) setContentVisibility(View.GONE);
		emptyView = new TextView(context);
		emptyView.setText(messageResId);
		contentView.addView(emptyView, 0);
	}

	private void setContentVisibility(int visibility) {
		for (int i = 0; i < contentView.getChildCount(); i++) {
			View child = contentView.getChildAt(i);
			if (child != progressBar && child != emptyView) child.setVisibility(visibility);
		}
	}
}
