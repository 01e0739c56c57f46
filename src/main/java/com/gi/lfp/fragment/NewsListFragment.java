/*
 * Shows the competition news feed as a list, with native ad rows and title search.
 * onActivityCreated reads the ad row settings, then a background task starts a native content ad
 * load and fetches the news. On completion it sorts the items by configured importance, sets
 * maxPagerElements and calls loadAdapter. loadAdapter numbers each item by its sorted index and
 * builds adapterItems, putting copies under ad rows. NewsAdapter maps each row to an item past a
 * pager offset and renders ad rows from the latest loaded ad, or as news after a failed load.
 * Clicks and search read the same shared fields, and an opened item goes to NewsFragmentPager by
 * its sorted index.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.ListFragment;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gi.androidutilities.manager.ProgressAsyncTask;
import com.gi.lfp.util.LogUtility;
import com.gi.lfp.data.CompetitionNews;
import com.gi.lfp.data.Enclosure;
import com.gi.lfp.data.Item;
import com.gi.lfp.data.ex.ItemEx;
import com.gi.lfp.exception.DataManagerException;
import com.gi.lfp.manager.ActionBarManager;
import com.gi.lfp.manager.DataManager;
import com.gi.lfp.manager.TrackingManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.loopj.android.image.SmartImageView;
import com.viewpagerindicator.CirclePageIndicator;

import es.zenvivex.gi.main.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The list rows, the ad state and the search filter all live on this fragment; the inner adapters
 * read and write its fields directly.
 */
public class NewsListFragment extends ListFragment {

	private static final String TAG = NewsListFragment.class.getSimpleName();
	/**
	 * Starting value of maxPagerElements; onPostExecute replaces it from the news config before
	 * the adapter is built.
	 */
	private static final int MAX_PAGER_ELEMENTS = 10;
	private static final long TIMER_INTERVAL = 4000;

	private NewsAdapter mNewsAdapter;
	private View fragmentView;

	/**
	 * Every fetched item in sorted order, with no ad spacers; getFilteredResults always searches
	 * this list, so filtering never runs over spacer copies.
	 */
	private List<NewsItem> newsItems;
	private ImageView imgFreeApp = null;
	private TextView txtFreeApp = null;

	public AdRequest adRequestDFP;
	public AdLoader adLoader;
	public NativeCustomTemplateAd adCustomDFP;
	private Integer nativeIndex;
	private Integer nativeRepeatPeriod;
	private Activity activity;
	public NativeContentAd contentAdDFP;
	public NativeAppInstallAd contentAdDFPInstall;
	public boolean firstAdapterRefresh;
	public LayoutInflater inflater;
	private Timer timer;
	private Random rnd;
	/**
	 * Rows as handed to the adapter: the sorted items plus spacer copies under ad rows, or the
	 * latest filter result after a search.
	 */
	private List<NewsItem> adapterItems;
	private String mCurFilter;
	private MenuItem searchItem;
	private Context context;
	/**
	 * When positive, row p shows item maxPagerElements + p - 1, so the first maxPagerElements - 1
	 * items never appear as list rows.
	 */
	private int maxPagerElements = MAX_PAGER_ELEMENTS;

	/**
	 * Set by the ad listener on a failed load and cleared on a successful one. getView reads it to
	 * draw ad rows as news, and loadAdapter reads it to decide on spacers.
	 */
	public boolean contentAdFailed = false;
	public boolean alreadyAdded = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		fragmentView = inflater.inflate(R.layout.news_list_fragment, null);
		// Reset so the first ad that loads for this view refreshes the list once.
		firstAdapterRefresh = false;
		activity = getActivity();
		setHasOptionsMenu(true);
		return fragmentView;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		activity = getActivity();
		context = getContext();
		rnd = new Random();
		setHasOptionsMenu(true);

		// nativeIndex and nativeRepeatPeriod must be set before loadData runs, because the row
		// tests unbox them. nativeRepeatPeriod must also be positive, since those tests take
		// position % nativeRepeatPeriod once position reaches it.
		adRequestDFP = new AdRequest.Builder().build();
		nativeIndex = DataManager.INSTANCE.getConfig().getDfpConfig().getAndroidDFPNativeIndexPath();
		nativeRepeatPeriod = DataManager.INSTANCE.getConfig().getDfpConfig().getAndroidDFPNativeRepeatEach();

		if (activity != null) {
			registerAnalyticsEvents();
			// getView() is already non-null here because onCreateView has returned, so loadData
			// goes on to start the task.
			loadData();
		}

	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Inflates through the activity's own menu inflater rather than the one passed in.
		activity.getMenuInflater().inflate(R.menu.actionbar_main, menu);

		Toolbar toolbar = (Toolbar) activity.findViewById(R.id.my_toolbar);

		DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
		// The drawer toggle is rebuilt and synced on each menu creation, so the hamburger icon
		// matches the drawer state whenever this fragment owns the toolbar.
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
				activity, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		drawer.addDrawerListener(toggle);
		toggle.syncState();

		ActionBarManager.INSTANCE.resetActionBar(drawer, toggle, toolbar, activity);
		ActionBarManager.INSTANCE.showText(getResources().getString(R.string.news_actionbar_title), activity);

		// Kept in a field so onListItemClick can collapse the search view before opening an item.
		searchItem = menu.findItem(R.id.action_search);
		searchItem.setVisible(true);
		searchItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

			@Override
			public boolean onMenuItemClick(MenuItem item) {
				TrackingManager.INSTANCE.trackInteraccion(context, TrackingManager.Interacciones.noticiasBuscar);
				// Returning false leaves the click unconsumed, so the default handling still
				// expands the search action view.
				return false;
			}
		});


		SearchManager searchManager = (SearchManager) activity
				.getSystemService(Context.SEARCH_SERVICE);
		SearchView searchView = (SearchView) searchItem.getActionView();
		searchView.setSearchableInfo(searchManager.getSearchableInfo(activity
				.getComponentName()));

		// With this off, the field shows expanded as soon as the action view opens.
		searchView.setIconifiedByDefault(false);
		SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener() {

			@Override
			public boolean onQueryTextChange(String newText) {
				// this is your adapter that will be filtered
				mNewsAdapter.getFilter().filter(newText);
				System.out.println("on text chnge text: " + newText);
				return true;
			}

			@Override
			public boolean onQueryTextSubmit(String query) {
				// this is your adapter that will be filtered

				mNewsAdapter.getFilter().filter(query);
				System.out.println("on query submit: " + query);
				return true;
			}
		};
		searchView.setOnQueryTextListener(textChangeListener);

	}

	@Override
	public void onResume() {
		super.onResume();
		// The adapter is null until the first load completes; otherwise rows are redrawn to pick
		// up any ad that arrived while paused.
		if (mNewsAdapter != null) {
			mNewsAdapter.notifyDataSetChanged();
			Log.d(TAG, "Notify 2");
		}
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		// Undoes the pager offset from getCount, as doNormalViewInflate does. With maxPagerElements
		// 3, row 0 becomes item 2, row 1 becomes item 3 and row 2 becomes item 4.
		int itemPosition = position;
		if(maxPagerElements > 0) {
			itemPosition = maxPagerElements + position - 1;
		}

		// Same ad row test as getItemViewType, on the raw row. While native ads are enabled, taps
		// on ad rows do nothing.
		if((position != nativeIndex && !(position >= nativeRepeatPeriod && (position % nativeRepeatPeriod == 0))) || !DataManager.INSTANCE.getConfig().getDfpConfig().isAndroidDFPNative()) {
			searchItem.collapseActionView();
			// getDefPosition is the item's index in the sorted list, so spacer copies and
			// filtering do not change which news item opens.
			openNews(mNewsAdapter.getItem(itemPosition).getDefPosition());
		}

	}

	/**
	 * Replaces the navigation content with NewsFragmentPager, passing the sorted index as
	 * "news_selected". It is added to the back stack, so Back returns to this list.
	 */
	private void openNews(int definitivePosition) {
		FragmentActivity activity = getActivity();
		if(activity != null) {
			Bundle bundle = new Bundle();
			bundle.putInt("news_selected", definitivePosition);
			NewsFragmentPager fragment = new NewsFragmentPager();
			fragment.setArguments(bundle);
			FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
			transaction.replace(R.id.navigation_content, fragment);
			transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			transaction.addToBackStack(null);
			transaction.commit();
		}
	}


	/**
	 * Does nothing unless the fragment is attached and its view exists; the task shows its
	 * progress inside that view.
	 */
	public void loadData() {

		Activity activity = getActivity();
		View contentView = getView();
		if(activity != null && contentView != null) {
			LoadNewsListProgressAsyncTask loadTask = new LoadNewsListProgressAsyncTask(activity, (ViewGroup) contentView);
			loadTask.execute();
		}
	}

	/**
	 * Rebuilds newsItems and adapterItems from scratch and installs a new adapter. A null list or
	 * a detached fragment leaves the current adapter untouched.
	 */
	private void loadAdapter(List<Item> list, boolean isDFP) {
		Activity activity = getActivity();
		if(activity != null && list != null) {
			newsItems = new ArrayList<NewsItem>();
			int i;
			for (i = 0; i < list.size(); i++) {
				newsItems.add(new NewsItem(list.get(i), i));
			}

			adapterItems = new ArrayList<NewsListFragment.NewsItem>();
			adapterItems.addAll(newsItems);

			if (DataManager.INSTANCE.getConfig().getDfpConfig().isAndroidDFPNative()) {

				// The bound is read again each pass, so every inserted spacer extends the loop by
				// one. With maxPagerElements 3 and nativeIndex 2, row 2 gives auxIndex 4. The copy
				// of item 3 goes in at 4, and the old item 4 moves to 5, where row 3 shows it.
				for (i = 0; i <= adapterItems.size(); i++) {

					// i is a row, as in getItemViewType; auxIndex is the item that row shows, with
					// the same shift as doNormalViewInflate.
					final int auxIndex = maxPagerElements > 0 ? maxPagerElements + i - 1 : i;

					// After a failed ad load the ad rows show news, so no spacer goes under them.
					if (isDFP && !contentAdFailed) {
						// Same ad row rule as getItemViewType. With nativeIndex 2 and period 5,
						// rows 2, 5, 10, 15 and so on get a spacer.
						if (i == nativeIndex || (i >= nativeRepeatPeriod && (i % nativeRepeatPeriod == 0))) {

							NewsItem n = null;
							try {
								// At item 0 this throws and is caught, leaving n null so nothing
								// is inserted.
								n = adapterItems.get(auxIndex - 1);

							} catch (Exception ex) {
								ex.printStackTrace();
							}
							// If auxIndex - 1 is past the end, the get throws, so n stays null and
							// the row gets no spacer.
							if (n != null) {
								// The copy is a spacer under the ad row, so the item that row
								// would show moves one row down instead of being hidden.
								adapterItems.add(auxIndex,  n);
							}

						}
					}
				}
			}

			// The resource id is unused because getView inflates its own row layouts.
			mNewsAdapter = new NewsAdapter(activity, -1, adapterItems);
			setListAdapter(mNewsAdapter);
			mNewsAdapter.notifyDataSetChanged();
			Log.d(TAG, "Notify 3");
		}
	}

	private void registerAnalyticsEvents() {

	}

	/**
	 * Loads the news off the main thread and builds the list when done; ProgressAsyncTask is given
	 * the fragment view as its content area.
	 */
	private class LoadNewsListProgressAsyncTask extends
			ProgressAsyncTask<Void, Void, CompetitionNews> {

		public LoadNewsListProgressAsyncTask(Context context, ViewGroup content) {
			super(context, content);

		}

		@Override
		protected CompetitionNews doInBackground(Void... params) {
			CompetitionNews auxResult = null;
			try {

				String ADMANAGER_AD_UNIT_ID = DataManager.INSTANCE
						.getConfig().getDfpConfig().getAndroidDFPNativeListId();

				// The loader is built once per fragment instance and kept. Later runs only request
				// a new ad, and skip that while a load is still in progress.
				if (adLoader == null) {
					contentAdFailed = false;
					adLoader = (new AdLoader.Builder(activity,
							ADMANAGER_AD_UNIT_ID))
							.forContentAd(
									new NativeContentAd.OnContentAdLoadedListener() {
										@Override
										public void onContentAdLoaded(
												NativeContentAd nativeContentAd) {
											Log.d("DFP", "oncontentAdloaded");
											contentAdDFP = nativeContentAd;
											contentAdFailed = false;
											// Only the first ad refreshes the list. Later ads
											// replace contentAdDFP and show as rows are redrawn.
											if (!firstAdapterRefresh && mNewsAdapter != null) {
												mNewsAdapter
														.notifyDataSetChanged();
												firstAdapterRefresh = true;
											}

										}
									}).withAdListener(new AdListener(){
										@Override
										public void onAdFailedToLoad(int errorCode) {
											super.onAdFailedToLoad(errorCode);

											// From here on getView draws ad rows as news. Spacers
											// already inserted stay until loadAdapter runs again.
											contentAdFailed = true;
										}
									})
							.withNativeAdOptions(
									new NativeAdOptions.Builder()
											.build()).build();

				}

				if (!adLoader.isLoading()) {
					adLoader.loadAd(adRequestDFP);

				}

				// A DataManagerException leaves the result null, and onPostExecute then shows the
				// empty message.
				auxResult = DataManager.INSTANCE.getCompetitionNews(DataManager.INSTANCE.getLanguagePhone());
			} catch (DataManagerException e) {
				e.printStackTrace();
			}
			return auxResult;
		}

		@Override
		protected void onPostExecute(CompetitionNews result) {
			super.onPostExecute(result);
			if (result != null) {
				try {

					// Configured importance values, in priority order; they drive both the sort
					// and the featured count.
					List<Integer> importancias = DataManager.INSTANCE.getConfig().getNewsConfig().getFeaturedNews();
					try {
						// If reading the maximum fails, 0 turns off the row offset entirely.
						maxPagerElements = DataManager.INSTANCE.getConfig().getNewsConfig().getMaxFeaturedNews();

					} catch (Exception e) {
						e.printStackTrace();
						maxPagerElements = 0;
					}

					List<Item> aux = result.getRss().getChannel().getItem();
					// Sorts the feed list in place; Collections.sort is stable, so items of equal
					// rank keep their feed order.
					Collections.sort(aux, new NewsComparator(importancias));

					int featuredNewsCount = getFeaturedNewsCount(importancias, aux);

					// The offset never exceeds the featured count. With a maximum of 10 and a
					// count of 0, maxPagerElements becomes 0 and rows map one to one.
					if(featuredNewsCount < maxPagerElements) {
						maxPagerElements = featuredNewsCount;
					}
					// isDFP is true, so spacers go in as long as no ad load has failed yet.
					loadAdapter(aux, true);
					Activity activity =  getActivity();
					if(activity != null) {
						TrackingManager.INSTANCE.screenViewed(activity, TrackingManager.Screens.noticiasGeneral);
					}


					if (mNewsAdapter != null) {
						mNewsAdapter.notifyDataSetChanged();
						Log.d(TAG, "Notify 5");
					}
				} catch (Exception e) {
					// Any failure while building is only logged, and the previous list, if any,
					// stays shown.
					e.printStackTrace();
				}
			} else {
				// Reached when the fetch returned nothing, including after a DataManagerException.
				showEmpty(R.string.no_news_list_fragment);
			}

		}

		/**
		 * Returns the index of the first item that isFeatured rejects, which is the length of the
		 * leading featured run. For featured, featured, plain, the result is 2. It is 0 for null
		 * or empty inputs, or when no item is rejected.
		 */
		private int getFeaturedNewsCount(List<Integer> importancias,
				List<Item> aux) {
			int result = 0;

			if(aux != null && importancias != null && importancias.size() > 0) {
				int featured = aux.size();
				boolean find = false;
				// The loop stops at the first rejected item; later featured items are not counted.
				for(int i = 0; !find && i < featured; i++) {
					Item news = aux.get(i);
					find = !isFeatured(importancias, news);
					if(find) {
						result = i;
					}
				}
			}

			return result;
		}

		/**
		 * Tests the item's importancia against each configured entry in turn and stops at the
		 * first match. A null list, an empty list, a null item or a null importancia gives false.
		 */
		private boolean isFeatured(List<Integer> importancias, Item news) {

			boolean isFeatured = false;

			if(importancias != null && importancias.size() > 0 && news != null) {
				String newsImportancia = news.getImportancia();
				if(newsImportancia != null) {
					int i = 0;
					int size = importancias.size();
					while(i < size && !isFeatured) {
						Integer importancia = importancias.get(i);
						isFeatured = newsImportancia.equals(importancia);
						i++;
					}
				}

			}
			return isFeatured;

		}

	}

	/**
	 * View holder stored as the tag of each row_news view. Each child view is looked up on first
	 * request and cached for later binds.
	 */
	public class NewsWrapper {

		private View base;

		private TextView date;
		private TextView title;
		private TextView text;
		private SmartImageView image;

		public NewsWrapper(View base) {
			super();
			this.base = base;
		}

		public TextView getDate() {

			if (date == null) {
				date = (TextView) base.findViewById(R.id.row_news_date);
			}

			return date;
		}

		public TextView getTitle() {

			if (title == null) {
				title = (TextView) base.findViewById(R.id.row_news_title);
			}

			return title;
		}

		public TextView getText() {

			if (text == null) {
				text = (TextView) base.findViewById(R.id.row_news_text);
			}

			return text;
		}

		public SmartImageView getImage() {

			if (image == null) {
				image = (SmartImageView) base.findViewById(R.id.row_news_image);
			}

			return image;
		}
	}

	/**
	 * View holder for row_news_ad views, caching the headline, body and image views after their
	 * first lookup.
	 */
	public class NewsWrapperAd {
		private View adView;

		private TextView headLine;
		private TextView bodyNativeAds;
		private ImageView imageNativeAds;

		public NewsWrapperAd(View adView) {

			super();
			this.adView = adView;
		}

		public TextView getHeadLine() {
			if (headLine == null) {
				headLine = (TextView) adView
						.findViewById(R.id.contentad_headline);
			}

			return headLine;
		}

		public TextView getBodyNativeAds() {
			if (bodyNativeAds == null) {
				bodyNativeAds = (TextView) adView
						.findViewById(R.id.contentad_body);
			}

			return bodyNativeAds;
		}

		public ImageView getImageNativeAds() {
			if (imageNativeAds == null) {
				imageNativeAds = (ImageView) adView
						.findViewById(R.id.contentad_image);
			}

			return imageNativeAds;
		}

	}

	/**
	 * Two row kinds share this adapter: type 0 shows the native ad and type 1 shows a news item.
	 * News rows are offset by maxPagerElements as described on that field.
	 */
	public class NewsAdapter extends ArrayAdapter<NewsItem> {

		private PagerAdapter pagerAdapter;
		private SimpleDateFormat sdf;

		public NewsAdapter(Context context, int resource,
				List<NewsItem> objects) {
			super(context, resource, objects);


            // English phones get month first; every other language gets day first with dashes.
            if(DataManager.INSTANCE.getLanguagePhone().equals(DataManager.Language.en)) {
                sdf = new SimpleDateFormat("MM/dd/yyyy");
            } else {
                sdf = new SimpleDateFormat("dd-MM-yyyy");
            }
		}

		/**
		 * Keeps items whose title contains the filter, ignoring case. A null or empty filter keeps
		 * everything, and a null or empty newsItems gives an empty list.
		 */
		public List<NewsItem> getFilteredResults(CharSequence filter) {

			List<NewsItem> result = new ArrayList<NewsItem>();

			if (newsItems != null && newsItems.size() > 0) {
				for (NewsItem it : newsItems) {
					if (filter != null
							&& !filter.equals("")
							&& !((it.getItem().getTitle().toLowerCase())
									.contains(filter.toString().toLowerCase()))) {
						continue;
					}
					result.add(it);
				}
			}

			return result;

		}

		@Override
		public int getCount() {
			// With 20 items and maxPagerElements 3 there are 18 rows, covering items 2 to 19. With
			// maxPagerElements 0 the count is unchanged.
			int result = super.getCount();
			if(maxPagerElements > 0) {
				if(result > maxPagerElements) {
					result = result - maxPagerElements + 1;
				} else {
					result = 1;
				}
			}
			return result;
		}

		@Override
		public int getViewTypeCount() {
			// Two types let ListView recycle ad rows only into ad rows and news rows only into
			// news rows.
			return 2;
		}

		/**
		 * Uses the raw row index, as onListItemClick does for its ad test.
		 */
		@Override
		public int getItemViewType(int position) {
			// Type 0 means ad row; with native ads off every row is type 1.
			return (DataManager.INSTANCE.getConfig().getDfpConfig().isAndroidDFPNative() && (position == nativeIndex || (position >= nativeRepeatPeriod && (position % nativeRepeatPeriod == 0))) ? 0 : 1);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			NativeContentAdView contentAdView = null;
			// Filled lazily, because getView needs the activity's inflater.
			if(activity == null) {
				activity = getActivity();
			}
			if (getItemViewType(position) == 0) {

				// Ad rows get the ad layout only while no ad load has failed.
				if (contentAdFailed == false) {
					if (inflater == null) {
						inflater = activity.getLayoutInflater();
					}

					if (convertView == null) {
						contentAdView = (NativeContentAdView) inflater.inflate(R.layout.row_news_ad,
								parent, false);
						convertView = contentAdView;
						convertView.setTag(new NewsWrapperAd(convertView));
					}
					NewsWrapperAd wrapper = (NewsWrapperAd) convertView
							.getTag();

					if (contentAdView == null) {
						contentAdView = (NativeContentAdView) convertView;
					}

					// Some assets are guaranteed to be in every
					// NativeContentAd.
					if (contentAdDFP != null) {
						// Reached only once an ad has loaded; until then the row keeps the bare ad
						// layout.
						wrapper.getHeadLine().setText(
								contentAdDFP.getHeadline());
						wrapper.getBodyNativeAds().setText(
								contentAdDFP.getBody());

						if (contentAdDFP.getImages() != null) {
							// Only the first image of the ad is shown.
							if (contentAdDFP.getImages().get(0) != null)
								wrapper.getImageNativeAds().setImageDrawable(
										contentAdDFP.getImages().get(0)
												.getDrawable());
						}

						// Assign native ad object to the native view.
						contentAdView.setNativeAd(contentAdDFP);
						// The body view is registered as the call to action, so taps on it go to
						// the ad.
						contentAdView.setCallToActionView(wrapper
								.getBodyNativeAds());

					}

				} else {
					// A recycled ad view carries a NewsWrapperAd tag, so it is dropped and a fresh
					// news row is inflated instead.
					convertView = doNormalViewInflate(position,
							convertView instanceof NativeContentAdView ? null : convertView,
							parent);
				}

			} else {

				convertView = doNormalViewInflate(position,
						convertView, parent);

			}

			return convertView;
		}

		@NonNull
		private View doNormalViewInflate(int position,
				View convertView, ViewGroup parent) {
			// Recycled news rows keep their NewsWrapper tag, so only new rows pay for inflation
			// and lookup.
			if (convertView == null) {

				if (inflater == null) {

					inflater = activity.getLayoutInflater();

				}

				convertView = inflater.inflate(R.layout.row_news, parent,
						false);

				convertView.setTag(new NewsWrapper(convertView));

			}
			NewsWrapper wrapper = (NewsWrapper) convertView
					.getTag();

			// Same row-to-item shift as getCount and onListItemClick.
			int optPosition = position;
			if(maxPagerElements > 0) {
				optPosition = maxPagerElements + position - 1;
			}
			// Reads from the adapter's items, so a spacer copy renders exactly like the item it
			// copies.
			NewsItem item = getItem(optPosition);

			Item newsItem = item.getItem();

			if (newsItem != null) {
				newsItem.getPubDate();
			}

			String title = null;

			if (newsItem != null) {
				title = newsItem.getTitle();
			}

			String description = null;

			if (newsItem != null) {
				description = newsItem.getDescription();
			}

			String imageUrl = null;

			// Como la primera lista de enclosure siempre es de imagen recuperamos el primero
			List<Enclosure> enclosureList = newsItem.getEnclosure();
			// Only the first enclosure is read, as its URL is treated as the image.
			if(enclosureList != null
					&& enclosureList.size() > 0) {
				imageUrl = enclosureList.get(0).get_url();
			}

			Log.d(TAG, "Date");
			// Casts to ItemEx to get the parsed date, so every item must be an ItemEx.
			String textDate = sdf.format(((ItemEx) newsItem).getPubDateParsed());

			wrapper.getDate().setText(textDate);

			if (title != null) {

				wrapper.getTitle().setText(title);
			} else {

				// Rows without a title show "--".
				wrapper.getTitle().setText("--");
			}

			if (imageUrl != null) {

				// image_defecto is passed as the fallback while the URL loads, and is shown
				// outright when there is no URL.
				wrapper.getImage().setImageUrl(imageUrl,
						R.drawable.image_defecto);
			} else {

				wrapper.getImage().setImageResource(R.drawable.image_defecto);

			}
			return convertView;
		}

		@Override
		public Filter getFilter() {

			// Each call builds a new Filter. Under the Filter contract performFiltering runs on a
			// worker thread and publishResults on the UI thread.
			return new Filter() {

				@Override
				protected void publishResults(CharSequence constraint,
						FilterResults results) {

					// The filter result replaces adapterItems and has no spacer copies, so ad rows
					// over filtered results cover news items.
					adapterItems = (List<NewsItem>) results.values;
					NewsAdapter.this.clear();
					// ArrayAdapter.addAll exists only from Honeycomb on, so older systems add the
					// items one by one.
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
						for (NewsItem x : adapterItems) {
							NewsAdapter.this.add(x);
						}
					} else {
						NewsAdapter.this.addAll(adapterItems);

					}

					NewsAdapter.this.notifyDataSetChanged();
					Log.d(TAG, "Notify 6");
				}

				@Override
				protected FilterResults performFiltering(
						CharSequence constraint) {
					// Runs off the UI thread; it only reads newsItems.
					LogUtility.d(TAG, "**** PERFORM FILTERING for: " + constraint);
					List<NewsItem> filterResultsData = getFilteredResults(constraint);
					FilterResults filterResults = new FilterResults();
					filterResults.values = filterResultsData;
					return filterResults;
				}
			};

		}

		private void initNewsPager(View imageContentAdView) {

            // Expects a view that holds both the image pager and its circle indicator.
            ViewPager contentPager = (ViewPager) imageContentAdView.findViewById(R.id.fragment_news_image_pager);

            CirclePageIndicator indicator = (CirclePageIndicator) imageContentAdView.findViewById(R.id.indicator);

            if (context == null) {
                context = getContext();
            }

            // The pager shows the first maxPagerElements entries of adapterItems.
            List<NewsItem> pagerItems = getPagerItems(adapterItems);
            pagerAdapter =  new NewsItemPagerAdapter(imageContentAdView, pagerItems);

            contentPager.setAdapter(pagerAdapter);
            indicator.setViewPager(contentPager);

            // Selected and unselected circle colours come from resources, so they need a non-null
            // context.
            indicator.setFillColor(ContextCompat.getColor(context, R.color.indicator_circle_selected));
            indicator.setPageColor(ContextCompat.getColor(context, R.color.indicator_circle_normal));

            indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Because the pager adapter returns POSITION_NONE, this makes the ViewPager rebuild
            // every page.
            pagerAdapter.notifyDataSetChanged();
            Log.d(TAG, "Notify 1");
		}

		/**
		 * Returns the first min(maxPagerElements, size) items, and an empty list for null or empty
		 * input or a maximum of 0.
		 */
		private List<NewsItem> getPagerItems(List<NewsItem> itemsList) {
			List<NewsItem> items = new ArrayList<NewsItem>();
			if (itemsList != null && itemsList.size() > 0) {
                int size = itemsList.size();
				for (int i = 0; i < maxPagerElements
                        && i < size; i++) {
					items.add(itemsList.get(i));
				}
			}

			return items;
		}

		public PagerAdapter getPagerAdapter() {

			return pagerAdapter;
		}

	}

/**
 * Inflates every page up front in the constructor and keeps those views for the adapter's whole
 * life; the pager only attaches and detaches them.
 */
public class NewsItemPagerAdapter extends PagerAdapter {

    private List<View> pages;

    public  NewsItemPagerAdapter(View view, List<NewsItem> list) {
        pages = new ArrayList<>();
        if (list != null) {
            int size = list.size();

            Context context = view.getContext();
            LayoutInflater li = LayoutInflater.from(context);

            for (int position = 0; position < size; position++) {
                try {
                    NewsItem news = list.get(position);
                    // The page index is captured for the click and looked up in mNewsAdapter, so
                    // page i opens the item at adapter position i.
                    final int pos = position;
                    View rView = li.inflate(
                            R.layout.news_fragment_image_pager, null);
                    SmartImageView sivImage = (SmartImageView) rView.findViewById(R.id.fragment_news_pager_item_image);
                    TextView tvFooter = (TextView) rView.findViewById(R.id.fragment_news_pager_item_footer);
                    // Stays empty when there is no enclosure, so the image falls back to
                    // image_defecto.
                    String imageUrl = "";
                    // Como la primera lista de enclosure siempre es de imagen recuperamos el primero
                    List<Enclosure> enclosureList = news.getItem().getEnclosure();
                    if(enclosureList != null
                            && enclosureList.size() > 0) {
                        imageUrl = enclosureList.get(0).get_url();
                    }
                    sivImage.setImageUrl(imageUrl, R.drawable.image_defecto);
                    tvFooter.setText(news.getItem().getTitle());

                    rView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                           openNews(mNewsAdapter.getItem(pos).getDefPosition());
                        }
                    });

                    pages.add(rView);
                } catch (Exception ex) {
                    // An item that throws while building gets no page, so the count can be lower
                    // than the list size.
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Adds the prebuilt page view for this position and returns it as its own key, which
     * isViewFromObject relies on.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(pages.get(position), 0);
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is treated as changed, so notifyDataSetChanged always rebuilds them.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((View) object);
    }
}

	/**
	 * Pairs an item with its index in the sorted list. Spacer copies are the same object, so they
	 * open the same news.
	 */
	private class NewsItem {

		private Item item;
		private int defPosition;

		public NewsItem(Item item, int defPosition) {

			this.item = item;
			this.defPosition = defPosition;

		}

		public Item getItem() {
			return item;
		}

		public void setItem(Item item) {
			this.item = item;
		}

		public int getDefPosition() {
			return defPosition;
		}

		public void setDefPosition(int defPosition) {
			this.defPosition = defPosition;
		}
	}

	/**
	 * Moves a pager to the next page and wraps to 0 after the last, so with 4 pages, page 3 goes
	 * to 0. The page is read on the timer thread and the move is posted to the UI thread. The task
	 * cancels itself when the fragment is detached, the pager is null or has no pages, or the move
	 * throws.
	 */
	public class NewsSliderTimerTask extends TimerTask {

        private ViewPager pager;

        public NewsSliderTimerTask(ViewPager pager) {
            this.pager = pager;
        }

        @Override
        public void run() {
            final Activity activity = getActivity();
            if(activity != null && pager != null) {
                final int item;
                final int currentItem = pager.getCurrentItem();
                int count = 0;
                try {
                    // A pager with no adapter throws here; count stays 0 and the task cancels.
                    count = pager.getAdapter().getCount();
                } catch (Exception ex) {

                }
                if(count > 0) {
                    if(currentItem < count - 1) {
                        item = currentItem + 1;
                    } else {
                        item = 0;
                    }

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                pager.setCurrentItem(item, true);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                cancel();
                            }
                        }
                    });

                } else {
                    cancel();
                }

            } else {
                cancel();
            }
        }
    }

	/**
	 * Ranks items by where their importancia appears in the configured list; items with no match
	 * rank last. With the list [3, 1], an item marked "3" comes first, then "1", then any other
	 * value.
	 */
	public class NewsComparator implements Comparator<Item> {

		private List<Integer> importancias;

		public NewsComparator(List<Integer> importancias) {
			this.importancias = importancias;
		}

		@Override
		public int compare(Item lhs, Item rhs) {
			int result = 0;
			if(lhs != null
					&& rhs != null) {
				if(importancias != null && importancias.size() > 0) {
					// Unmatched items keep MAX_VALUE. Indices are never negative, so the
					// subtraction below cannot overflow.
					int impL = Integer.MAX_VALUE;
					int impR = Integer.MAX_VALUE;

					String lImp = lhs.getImportancia();
					String rImp = rhs.getImportancia();
					int size = importancias.size();
					for(int i = 0; i < size; i++) {

						Integer importancia = importancias.get(i);

						// Matches against the string form of each configured value; if a value
						// appears twice, the later index wins.
						if(lImp != null
								&& lImp.equals(String.valueOf(importancia))) {
							impL = i;
						}

						if(rImp != null
								&& rImp.equals(String.valueOf(importancia))) {

							impR = i;
						}
					}
					// An empty importance list leaves the result 0 for every pair, so the stable
					// sort keeps feed order.
					result = impL - impR;

				}


			} else if(lhs != null) {
				// A null rhs sorts before a non-null lhs; a null lhs always gives -1.
				result = 1;

			} else {
				result = -1;

			}
			return result;
		}

	}

	/**
	 * Returns false for every event, so touches are never consumed and pass on to normal handling.
	 */
	private class OnTouchListenerNoFunction implements View.OnTouchListener {

		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
			return false;
		}
	}
}
