/*
 * Hosts the article pager. onActivityCreated wires the toolbar and drawer toggle, configures the
 * pager and starts a background load of the competition news feed. When the load returns,
 * loadAdapter installs a state pager adapter that builds one NewsFragment per item, jumps to the
 * selected index and shows an "n/total" counter. Later page changes keep currentItem, the counter
 * and screen tracking in step. The options menu adds share and font-size actions; sharing reads
 * currentItem, so it does nothing until the feed has loaded.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.gi.androidutilities.manager.ProgressAsyncTask;
import com.gi.lfp.data.CompetitionNews;
import com.gi.lfp.data.Enclosure;
import com.gi.lfp.data.Item;
import com.gi.lfp.exception.DataManagerException;
import com.gi.lfp.manager.ActionBarManager;
import com.gi.lfp.manager.ContentManager;
import com.gi.lfp.manager.DataManager;
import com.gi.lfp.manager.TrackingManager;
import com.gi.lfp.ui.listener.ShareClickListener;

import es.zenvivex.gi.main.R;

import java.util.List;

public class NewsFragmentPager extends Fragment {

	private static final String TAG = NewsFragmentPager.class.getSimpleName();

	public static final String BUNDLE_EXTRA_KEY_NEWS_SELECTED = "news_selected";

	/**
	 * Null until the background load finishes; the page listener and trackNews index into it.
	 */
	private List<Item> newsItems;
	private Item currentItem;
	/**
	 * lastPosition starts at -1 and afterwards holds the last position shown in the counter.
	 */
	private int newsSelected, lastPosition;
	private ViewPager pager;
	private PagerAdapter mNewsAdapter;
	private Activity activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requires arguments to be set; a missing key selects the first article.
		newsSelected = getArguments().getInt(BUNDLE_EXTRA_KEY_NEWS_SELECTED, 0);
		lastPosition = -1;
		// Needed so that onCreateOptionsMenu is called for this fragment.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(R.layout.news_fragment_pager, null);
		return fragmentView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (activity == null) {
			activity = getActivity();
		}
		View fragmentView = getView();
		if (activity != null && fragmentView != null) {
			Toolbar toolbar = (Toolbar) activity.findViewById(R.id.my_toolbar);

			DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
			// The toggle links the drawer to the toolbar; showButtonBack then switches it to a
			// back button.
			ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, drawer, toolbar,R.string.navigation_drawer_open, R.string.navigation_drawer_close);

			drawer.addDrawerListener(toggle);
			toggle.syncState();
			ActionBarManager.INSTANCE.showButtonBack(drawer, toggle, activity);
			
			pager = (ViewPager) fragmentView.findViewById(R.id.pager);
			// Keeps one page on each side of the current page alive.
			pager.setOffscreenPageLimit(1);

			// page margin
			int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
			pager.setPageMargin(pageMargin);

			// page change listener
			pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageSelected(int position) {
					// Selection events only start once loadAdapter has set the adapter, by which
					// time newsItems is filled.
					currentItem = newsItems.get(position);
					updateActionBarNewsCounter(position);
					trackNews(position);
				}

				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				}

				@Override
				public void onPageScrollStateChanged(int state) {

				}
			});

			// Runs after the pager is configured, because loadAdapter later sets its adapter.
			loadData();
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		if (activity == null) {
			activity = getActivity();
		}
		activity.getMenuInflater().inflate(R.menu.actionbar_main, menu);
		Toolbar toolbar = (Toolbar) activity.findViewById(R.id.my_toolbar);

		DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, drawer, toolbar,R.string.navigation_drawer_open, R.string.navigation_drawer_close);

		drawer.addDrawerListener(toggle);
		toggle.syncState();
		// The bar is reset first so that the back button replaces whatever an earlier screen left.
		ActionBarManager.INSTANCE.resetActionBar(drawer, toggle, toolbar,activity);
		ActionBarManager.INSTANCE.showButtonBack(drawer, toggle, activity);

		MenuItem itemShare = menu.findItem(R.id.menu_item_share);
		MenuItem itemFont = menu.findItem(R.id.menu_item_font);
		itemShare.setVisible(true);
		itemFont.setVisible(true);

		itemShare.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

			@Override
			public boolean onMenuItemClick(MenuItem item) {
				// Returning false lets the menu item go on to normal handling after the share.
				new ItemShareClickListener(activity).onClick(item
						.getActionView());
				return false;
			}

		});

		itemFont.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

			@Override
			public boolean onMenuItemClick(MenuItem item) {
				// Toggles the text size through ContentManager.
				ContentManager.INSTANCE.switchTamFont(activity);
				return false;
			}

		});

	}

	public void loadData() {
		if (activity == null) {
			activity = getActivity();
		}
		View fragmentView = getView();
		if (activity != null && fragmentView != null) {
			// The fragment root is given to the task as its content view for progress and empty
			// states.
			new LoadNewsFragmentPagerProgressAsyncTask(activity, (ViewGroup) fragmentView).execute();
		}
	}

	private void loadAdapter(List<Item> newsItems) {
		if (activity == null) {
			activity = getActivity();
		}
		View fragmentView = getView();
		if (activity != null && fragmentView != null) {
			// Uses the field, which onPostExecute has just set to the same list it passes in.
			mNewsAdapter = new NewsPagerAdapter(getChildFragmentManager(), this.newsItems);
			pager = (ViewPager) fragmentView.findViewById(R.id.pager);
			pager.setAdapter(mNewsAdapter);
			pager.setCurrentItem(newsSelected);
			// With a newly set adapter, setCurrentItem(0) fires no onPageSelected because the
			// pager is already at 0, so page 0 is tracked here; other indexes are tracked by the
			// listener.
			if (newsSelected == 0) {
				trackNews(newsSelected);
			}
			// newsSelected must lie within the list; an index beyond its end throws.
			currentItem = this.newsItems.get(newsSelected);
			updateActionBarNewsCounter(newsSelected);
		}
	}

	private void updateActionBarNewsCounter(int position) {
		if (activity == null) {
			activity = getActivity();
		}
		if (activity != null) {
			// Example: position 2 of 10 items shows "3/10". mNewsAdapter is set in loadAdapter
			// before the first call.
			ActionBarManager.INSTANCE.showText((position + 1) + "/" + mNewsAdapter.getCount(), activity);
			lastPosition = position;
		}
	}

	
	
	private void trackNews(int position) {
		Item news = newsItems.get(position);
		String newsTitle = news.getTitle();
		// Reports a detail-screen view labelled with the article title.
		TrackingManager.INSTANCE.screenViewed(getActivity(), TrackingManager.Screens.noticiaDetalle, newsTitle);
	}

	/* Private subclasses */

	private class NewsPagerAdapter extends FragmentStatePagerAdapter {

		/**
		 * The list passed in at construction; getCount treats null as no pages.
		 */
		private List<Item> items;

		public NewsPagerAdapter(FragmentManager fm, List<Item> items) {
			super(fm);
			this.items = items;
		}

		/**
		 * Called when the pager needs a page. The page's bundle uses the item's encoded content as
		 * its text and the first enclosure's URL as its image, or "" when the item has none.
		 */
		@Override
		public Fragment getItem(int position) {

			Item news = items.get(position);

			String imageUrl = "";
			List<Enclosure> enclosure = news.getEnclosure();
			if (enclosure != null && enclosure.size() > 0) {
				imageUrl = enclosure.get(0).get_url();
			}

			Bundle bundle = new Bundle();
			bundle.putInt(NewsFragment.BUNDLE_EXTRA_NEWS_POSITION, position);
			bundle.putString(NewsFragment.BUNDLE_EXTRA_NEWS_DATE, news.getPubDate());
			bundle.putString(NewsFragment.BUNDLE_EXTRA_NEWS_TITLE, news.getTitle());
			bundle.putString(NewsFragment.BUNDLE_EXTRA_NEWS_TEXT, news.getContent_encoded());
			bundle.putString(NewsFragment.BUNDLE_EXTRA_NEWS_IMAGE_URL, imageUrl);

			NewsFragment newsFragment = new NewsFragment();
			newsFragment.setArguments(bundle);

			return newsFragment;
		}

		@Override
		public int getCount() {
			return items == null ? 0 : items.size();
		}

	}

	/**
	 * Fetches the competition news for the phone's language off the main thread, then builds the
	 * pager or shows the empty state.
	 */
	private class LoadNewsFragmentPagerProgressAsyncTask extends ProgressAsyncTask<Void, Void, CompetitionNews> {

		public LoadNewsFragmentPagerProgressAsyncTask(Context context, ViewGroup contentView) {
			super(context, contentView);
		}

		@Override
		protected CompetitionNews doInBackground(Void... params) {
			// Stays null when DataManager throws, which leads to the empty state.
			CompetitionNews newsCompelete = null;
			try {
				newsCompelete = DataManager.INSTANCE.getCompetitionNews(DataManager.INSTANCE.getLanguagePhone());
			} catch (DataManagerException e) {
				e.printStackTrace();

			}

			return newsCompelete;
		}

		@Override
		protected void onPostExecute(CompetitionNews result) {
			super.onPostExecute(result);
			if (result != null) {
				try {
					// Any exception from the rss, channel and item chain or from loadAdapter is
					// printed, and no adapter is installed.
					newsItems = result.getRss().getChannel().getItem();
					loadAdapter(newsItems);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}else{
				// Shows this string resource as the empty state through the base task.
				showEmpty(R.string.no_news_list_fragment);
			}

		}

	}

	/**
	 * Created with empty strings; the share fields are filled from currentItem on each click.
	 */
	public class ItemShareClickListener extends ShareClickListener {

		public ItemShareClickListener(Activity activity) {
			super(activity, "", "", "");
		}

		@Override
		public void onClick(View v) {
			// Does nothing before the feed has loaded.
			if (currentItem != null) {
				if (activity == null) {
					activity = getActivity();
				}
				Resources res = activity.getResources();
				String imgUrl = null;

				List<Enclosure> enclosure = currentItem.getEnclosure();
				if (enclosure != null && enclosure.size() > 0) {
					imgUrl = enclosure.get(0).get_url();
				}
				dialogTitle = res.getString(R.string.news_share_dialog_title);
				subject = currentItem.getTitle();
				text = currentItem.getTitle();
				if (imgUrl != null) {
					// For example, title "Goal" and an image URL give "Goal - " followed by the
					// URL; without an enclosure only the title is shared.
					text +=" - "+imgUrl;
				}
				TrackingManager.INSTANCE.trackInteraccion(activity,TrackingManager.Interacciones.noticiasCompartir);
				// Called last, because the base listener uses dialogTitle, subject and text, which
				// are only set above.
				super.onClick(v);
			}
		}

	}
}
