/*
 * Shows the live comment feed for one match, whose id comes from the fragment arguments, in a list
 * that refreshes itself. A background task fetches the comments through DataManager and refills
 * one shared list, which the adapter reads. While the fragment is resumed, a TimeManager event
 * calls loadData(true) on each tick; onPause removes that event. Rows whose text mentions Fantasy
 * get the COMMENT_FANTASY icon type, and underlined text without a link starts the PACKAGE_FANTASY
 * app, or opens its store page when that app cannot be launched.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.gi.androidutilities.manager.ProgressAsyncTask;
import com.gi.androidutilities.util.string.StringUtils;
import com.gi.lfp.data.Commants;
import com.gi.lfp.data.MatchComment;
import com.gi.lfp.manager.ContentManager;
import com.gi.lfp.manager.DataManager;
import com.gi.lfp.manager.TimeManager;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.List;

public class CommentsFragment extends Fragment {

	private static final String TAG = CommentsFragment.class.getSimpleName(); 
	
	/**
	 * onResume registers this id with the same period that onPause unregisters it with, so both
	 * calls must keep using the same id and period.
	 */
	public static final int TIMER_ID_MATCH_DETAIL_COMMENTS_REFRESH = 20140111;
	public static final String PACKAGE_FANTASY 		= "com.lfp.laligafantasy";
	/**
	 * Passed to ContentManager instead of the comment's own type when the text mentions Fantasy,
	 * so those rows get that type's icon.
	 */
	public static final Integer COMMENT_FANTASY 	= 170;
	
	/**
	 * The adapter wraps this same list instance, and the task clears and refills it in place.
	 * Assigning a new list here would leave the adapter showing the old one.
	 */
	private List<Commants> comments;	
	private String matchId;
	
	//background
	private boolean loading = false;
	
	private CommentsAdapter adapter;
	
	private TimeManager.OnTimeElapsedHandler onTimeElapsedHandler;
	
	private Activity activity;
	private PackageManager packageManagerFantasy;
	private Intent packageInfoFantasy;
	
	/**
	 * If the "match_match_id" argument is null or empty, the id becomes "1". With no arguments at
	 * all, matchId stays null. The list is created here so that it exists before onActivityCreated
	 * builds the adapter.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Bundle args = getArguments();
		 	
		if (activity==null)
			activity = getActivity();
		
		if(args!=null) {
			matchId = args.getString("match_match_id");
			if(matchId==null || matchId.length()==0) matchId = "1";
		}
		comments = new ArrayList<Commants>();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.listview_comments, null);
		((ImageView)view.findViewById(R.id.row_poweredby_image)).setImageResource(R.drawable.logo_patro_heuer);
		
		return view;
	}	
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		final View view = getView();
			
		if (activity==null)
			activity = getActivity();
		// Resolved once per view creation. getLaunchIntentForPackage returns null when the package
		// has no launchable activity, and launchFantasyApp then opens the store page instead.
		packageInfoFantasy = activity.getPackageManager().getLaunchIntentForPackage(CommentsFragment.PACKAGE_FANTASY);
		if(activity==null || view==null) return;
		
		//UI 
		adapter = new CommentsAdapter(activity, comments);
		final ListView listViewComments = (ListView) view.findViewById(R.id.listviewComments);
		// The first load runs after the adapter is attached and may use cached data. Timer
		// refreshes pass true instead.
		listViewComments.setAdapter(adapter);
		
		//load data
		loadData(false);
	}
	
	@Override
	public void onResume() {
		super.onResume();        
	    // A new handler is created on each resume. Each tick reloads while bypassing the cache.
	    onTimeElapsedHandler = new TimeManager.OnTimeElapsedHandler(){			
			@Override
			public void onTimeElapsed(final Long period) {
				super.onTimeElapsed(period);
				loadData(true);
			}
		};
	    TimeManager.INSTANCE.registerEvent(TIMER_ID_MATCH_DETAIL_COMMENTS_REFRESH, MatchDetailFragment.getRefreshDetailMatchTime(), onTimeElapsedHandler);
	    
	    if (activity==null)
			activity = getActivity();
	}
	@Override
	public void onPause() {
		super.onPause();
		
		TimeManager.INSTANCE.unregisterEvent(TIMER_ID_MATCH_DETAIL_COMMENTS_REFRESH, MatchDetailFragment.getRefreshDetailMatchTime());
	}
	
	/**
	 * Does nothing while a task is already running or when there is no activity or view. A timer
	 * tick that arrives during a load is dropped, not queued.
	 */
	public void loadData(final boolean ignoreCache) {
		final View view = getView();
		if(!loading && activity!=null && view!=null) {
			new LoadCommentsProgressAsyncTask(activity, (ViewGroup)view, ignoreCache).execute();
		}
	}
	
	//task
	private class LoadCommentsProgressAsyncTask extends ProgressAsyncTask<Void, Void, MatchComment> {
		private boolean ignoreCache;
		public LoadCommentsProgressAsyncTask(final Context context, final ViewGroup view, final boolean ignoreCache) {
			super(context, view, true, true, false);
			this.ignoreCache = ignoreCache;
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Set on the UI thread before the background work starts and cleared in onPostExecute,
			// so loadData cannot start overlapping tasks.
			loading = true;
		}
		
		@Override
		protected MatchComment doInBackground(final Void... params) {
			// This local variable shadows the fragment's list. Any exception yields null, which
			// onPostExecute treats as "keep the current list".
			MatchComment comments = null;
			try {
				comments = DataManager.INSTANCE.getMatchComment(matchId, DataManager.INSTANCE.getLanguagePhone(), ignoreCache);
			} catch (final Exception e) {
				e.printStackTrace();
			}
			return comments;
		}
		
		@Override
		protected void onPostExecute(final MatchComment result) {
			super.onPostExecute(result);
			try {
				// A null result leaves the previous comments on screen. The empty-view check below
				// still runs.
				if(result!=null) {
					comments.clear();
					comments.addAll(result.getComments());					
					adapter.notifyDataSetChanged();
				}
			} catch (final Exception e) {
				e.printStackTrace();
			}
			// Reset outside the try block, so a failure while updating the list does not stop
			// later refreshes.
			loading = false;
			final View view = getView();
			if(view!=null) {
				// An empty list shows only the container. A non-empty list hides both the
				// container and its icon.
				if(comments==null || comments.size()==0)
					view.findViewById(R.id.emptyViewContainer).setVisibility(View.VISIBLE);
				else {
					view.findViewById(R.id.emptyViewContainer).setVisibility(View.GONE);
					view.findViewById(R.id.emptyViewIcon).setVisibility(View.GONE);
				}
			}
		}
	}
	
	
	/**
	 * Resource id -1 is passed because getView inflates row_comment itself rather than using
	 * ArrayAdapter's default row.
	 */
	public class CommentsAdapter extends ArrayAdapter<Commants>{
		
		private int listSize;
		
		public CommentsAdapter(final Context context, final List<Commants> objects) {
			super(context, -1, objects);
			listSize = objects.size();
		}
		
		@Override
		public View getView(int position, View row, final ViewGroup parent) {
			CommentWrapper wrapper = null;
			
			// Recycled rows reuse the CommentWrapper stored in their tag, so child views are
			// looked up once per row.
			if(row==null){
				row = activity.getLayoutInflater().inflate(R.layout.row_comment, parent, false);
				wrapper = new CommentWrapper(row);
				row.setTag(wrapper);			
			}else{
				wrapper = (CommentWrapper)row.getTag();
			}			
			
			final Commants comment = getItem(position);
			final String minute = comment.getMinute(); 
			String text = comment.getText();
			Integer type;
			
			// Example: "...descargándote Laliga Fantasy" becomes "...descargándote <font
			// color=blue><u>Laliga Fantasy</u></font>". The added <u> is what later makes the text
			// start the app. Other text containing "antasy" gets the icon type but no underline,
			// and so no launcher.
			if(text!=null && text.contains("descargándote Laliga Fantasy")){
				text = text.replace("descargándote Laliga Fantasy", "descargándote <font color=blue><u>Laliga Fantasy</u></font>");
				type = CommentsFragment.COMMENT_FANTASY;
			}else{
				if(text!=null && text.contains("antasy"))
					type = CommentsFragment.COMMENT_FANTASY;
				else
					type = comment.getComment_typefk();
				// rows without the Fantasy link do nothing on click
				row.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(final View v) {
					}
				});
			}
			
			// A non-null minute goes through the row_comment_minute_format string resource. A null
			// minute shows "--".
			if(minute!=null) 
				wrapper.getMinute().setText(String.format(getString(R.string.row_comment_minute_format), minute));
			else 
				wrapper.getMinute().setText("--");
			
			if(text!=null){
				wrapper.getText().setText(StringUtils.linkifyHtml(text, 1));
				// LinkMovementMethod makes links in the rendered HTML respond to taps.
				wrapper.getText().setMovementMethod(LinkMovementMethod.getInstance());
				// The whole text launches the app only when it has underline markup and no "http".
				// Otherwise an empty listener replaces any launcher left on a recycled row.
				if(text!=null && text.contains("<u>") && !text.contains("http")){
					wrapper.getText().setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(final View v) {
							launchFantasyApp(packageInfoFantasy);
						}
					});
				}else{
					wrapper.getText().setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(final View v) {
						}
					});
				}
			}
			else wrapper.getText().setText("--");
			
			// The icon comes from the chosen type. With no drawable, the image becomes INVISIBLE
			// rather than GONE, so row layout keeps its space.
			final Drawable drawable = ContentManager.INSTANCE.getCommentDrawable(getContext(), type);
			if(drawable!=null) {
				wrapper.getImage().setImageDrawable(drawable);
				wrapper.getImage().setVisibility(View.VISIBLE);
			}
			else wrapper.getImage().setVisibility(View.INVISIBLE);
			
			return row;
		}
		
	}
	
	/**
	 * Each getter looks up its child view on first call and then returns the cached reference. One
	 * wrapper belongs to one row view.
	 */
	public class CommentWrapper{
		private View base;
		private LinearLayout headerHuawei;
		private TextView minute;
		private TextView text;
		private ImageView image;
		
		public CommentWrapper(final View base){
			this.base = base;
		}
		
		public TextView getMinute(){
			if(minute==null)
				minute = (TextView)base.findViewById(R.id.row_comment_minute);
			return minute;
		}
		
		public TextView getText(){
			if(text==null)
				text = (TextView)base.findViewById(R.id.row_comment_text);
			return text;
		}

		public ImageView getImage() {
			if(image==null)
				image = (ImageView)base.findViewById(R.id.row_comment_image);
			return image;
		}
		
	}

	/**
	 * Shows a toast first, then starts the resolved launch intent, or opens the store page when
	 * none was resolved. Any exception, for example when no activity can handle the intent, is
	 * printed and ignored.
	 */
	private void launchFantasyApp(Intent packageInfo) {
		try{
			Toast.makeText(activity, "Redirigiendo a LaLiga Fantasy", Toast.LENGTH_SHORT).show();
			Intent i;			
			if (packageInfo != null){
				i = packageInfo;
				if (i != null)
				   activity.startActivity(i);
				else
					launchUrlFantasy();
			}
			else{
				launchUrlFantasy();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	private void launchUrlFantasy() {
		// ACTION_VIEW on the store page address, started from the fragment itself.
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lfp.laligafantasy"));
		CommentsFragment.this.startActivity(i);
	}
}
