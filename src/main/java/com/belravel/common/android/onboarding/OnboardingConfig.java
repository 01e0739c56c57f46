/*
 * Holds the process-wide onboarding state: which pages the app's config defines and which of them
 * still need showing. An init method must run first, since getInstance returns null until one
 * does. init fetches the config over HTTP on an io thread and fills the page lists on the main
 * thread, while initFromConfigFile loads a bundled config on the calling thread.
 * loadOnBoardingPages filters the config's Item nodes into mAllPages and mOnboardingPages,
 * checking them against viewed-page ids kept as one comma-separated string in shared preferences,
 * which viewedPage and markAllAsViewed append to. A separate preference file stores a location
 * opt-in flag for devices below SDK 23.
 */
package com.belravel.common.android.onboarding;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.network.OkConnectionFactory;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.util.config.ConfigLoader;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Singleton class that holds and loads up most important info on onboarding config.
 */
public class OnboardingConfig
{
    private static final String TAG = OnboardingConfig.class.getSimpleName();
    /**
     * Preference key under which viewed page ids are stored as one comma-separated string, e.g.
     * "a,b,c".
     */
    private static final String VIEWED_PAGES = "OnboardingConfig.VIEWED_PAGES";
	private static final String SHARED_PREFS_NAME = "OnboardingSharedPrefs";
    private static final String LOCATION_OPT_IN_PREF_NAME = "LOCATION_OPT_IN_PREF_NAME";
    private static final String LOCATION_OPT_IN_PREF_FILE = "LOCATION_OPT_IN_PREF_FILE file name";

	/**
	 * Created once by the first call to init, initFromConfigFile or initForCustomOnboarding; later
	 * calls reuse it without reloading pages.
	 */
	private static OnboardingConfig instance;

	/**
	 * Pages to present, in config order; when only unacknowledged pages are loaded, viewed or
	 * opted-in pages are left out.
	 */
	private List<OnboardingPage> mOnboardingPages = new ArrayList<>();

    /**
     * Every page that passed the platform and form-factor filters, whatever its viewed or opted-in
     * state; hasPage searches this list.
     */
    private List<OnboardingPage> mAllPages = new ArrayList<>();

	private OnboardingPageActionFactory mPageActionFactory;

	/**
	 * Set only while pages load and cleared by markAllAsViewed; viewedPage leaves it unchanged.
	 */
	private boolean mHasOnboardingPagestoShow;
	private int mTotalNumberOfPages;
	private boolean mLoadOnlyUnackedPages;

	private boolean usesCustomOnboarding = false;

	public OnboardingConfig()
	{

	}

	/**
	 * Wraps a blocking request to the server's /Config/Onboarding path; it runs on subscription,
	 * on whatever scheduler subscribeOn picks. Emits null if the request throws IOException or the
	 * status is unsuccessful, and an empty Node if the body cannot be read.
	 */
	private static Observable<Node> getOnboardingConfigNodeObservable(final String config_server_url)
	{
		return Observable.fromCallable(new Callable<Node>() {
			@Override
			public Node call() throws Exception {
	    		OkHttpClient client = OkConnectionFactory.getOkHttpClient();
	    		Request request = new Request.Builder().url(config_server_url+"/Config/Onboarding")
						.headers(Headers.of(ConnectionFactory.DEFAULT_HEADERS)).build();
				Node result = null;
				try 
				{
					DLog.v("RxLoad", "Requesting: "+request.url().toString());
					Response response = client.newCall(request).execute();
					if(response.isSuccessful())
					{
						try 
						{
							result = NodeFactory.nodeFromBytes(response.body().bytes());
						} 
						catch (IOException e) 
						{
							result = new Node();
						}
					}
				} 
				catch (IOException e1) 
				{
				    e1.printStackTrace();
				}

				return result;
			}
		});
	}

	public static OnboardingConfig getInstance() {
		return instance;
	}

    public boolean hasOnBoardingPagesToShow()
	{
		return mHasOnboardingPagestoShow;
	}

	/**
	 * Asynchronously loads up onboarding config from server.
	 * @param config_server_url server from which to load onboarding config.
	 */
	public static void init(final Context context, boolean onboardingEnabled, final String config_server_url, final OnboardingSettingsChecker onBoardingSettingsChecker, final OnboardingPageActionFactory onBoardingPageActionFactory)
	{
		init(context, onboardingEnabled, config_server_url, onBoardingSettingsChecker, onBoardingPageActionFactory, true);
	}

	/**
	 * Asynchronously loads up onboarding config from server.
	 * @param loadOnlyUnAckedPages whether to keep only pages that were not viewed or opted in to.
	 */
	public static void init(final Context context, boolean onboardingEnabled, final String config_server_url, final OnboardingSettingsChecker onBoardingSettingsChecker, final OnboardingPageActionFactory onBoardingPageActionFactory, final boolean loadOnlyUnAckedPages)
	{
		// Only the first call creates the instance and starts loading; a repeat call just
		// overwrites the flag and factory set below.
		if(instance == null)
		{
			instance = new OnboardingConfig();

			if(onboardingEnabled)
			{
				Observable<Node> node = getOnboardingConfigNodeObservable(config_server_url);
				// Network work runs on the io scheduler and the lists are filled on the main
				// thread, so until the reply arrives the page lists are empty and
				// hasOnBoardingPagesToShow returns false.
				node.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Action1<Node>() {
							@Override
							public void call(Node node) {
								// A null node means the request failed, and the page lists stay
								// empty.
								if (node != null)
									loadOnBoardingPages(context, node, onBoardingSettingsChecker, loadOnlyUnAckedPages);
							}
						});

			}
		}
		// Runs even when the instance already existed, so the latest caller's flag and factory
		// take effect.
		instance.mLoadOnlyUnackedPages = loadOnlyUnAckedPages;
		instance.mPageActionFactory = onBoardingPageActionFactory;
	}

	public static void initFromConfigFile(final Context context, boolean onboardingEnabled, String onboardingConfigFileName, final OnboardingSettingsChecker onBoardingSettingsChecker, final OnboardingPageActionFactory onBoardingPageActionFactory, boolean loadOnlyUnAckedPages)
	{
		if(instance == null)
		{
			instance = new OnboardingConfig();

			if(onboardingEnabled)
			{
				// Falls back to the config named "onboarding" when no name is given.
				if(TextUtils.isEmpty(onboardingConfigFileName)) onboardingConfigFileName = "onboarding";
				Node node = ConfigLoader.retrieveConfig(onboardingConfigFileName);
				loadOnBoardingPages(context, node, onBoardingSettingsChecker, loadOnlyUnAckedPages);
			}
		}
		instance.mLoadOnlyUnackedPages = loadOnlyUnAckedPages;
		instance.mPageActionFactory = onBoardingPageActionFactory;
	}

	/**
	 * Needs instance to be set already. Appends to both lists without clearing them, so each load
	 * adds to what is already there.
	 */
	private static void loadOnBoardingPages(final Context context, Node node, OnboardingSettingsChecker onBoardingSettingsChecker, boolean loadOnlyUnAckedPages)
	{
		ArrayList<Node> pages = node.getChildrenWithName("Item");
		SharedPreferences sharedPreferences = getSharedPreferences(context);
		List<String> viewedPages = loadViewedPages(sharedPreferences);

		instance.mHasOnboardingPagestoShow = false;

		for(int i = 0; i < pages.size(); i++)
		{
			Node onBoardingNode = pages.get(i);
			// Tablets match FormFactors "t" and other devices "m"; the attribute must equal that
			// value exactly, so "mt" matches neither.
			String formFactorAttr = (BaseConfig.isTABLET ? "t": "m");

			// A page passes when it has no Platforms attribute or its value contains "A" in either
			// case; e.g. Platforms="iA" passes and "i" is skipped.
			if(!onBoardingNode.hasAttributeWithName("Platforms")
					||  (onBoardingNode.hasAttributeWithName("Platforms")
					&& (onBoardingNode.getAttributeWithName("Platforms").contains("A")
					|| onBoardingNode.getAttributeWithName("Platforms").contains("a"))))
			{
				if(!onBoardingNode.hasAttributeWithName("FormFactors")
						|| (onBoardingNode.hasAttributeWithName("FormFactors")
						&& onBoardingNode.getAttributeWithName("FormFactors").equals(formFactorAttr)))
				{
					// i is the position among all Item children, so it counts items the filters
					// skipped.
					OnboardingPage page = OnboardingPage.create(onBoardingNode, i);
                    instance.mAllPages.add(page);

                    if(loadOnlyUnAckedPages)
                    {
						// The checker is asked about the page's action, so a page is left out if
						// either test shows it was acknowledged.
						if(!viewedPages.contains(page.id) && !onBoardingSettingsChecker.hasOptedIn(page.action))
                        {
                            //Add the on boarding page to the list if it has not been viewed and if the user has not acknowledged the permission
                            instance.mOnboardingPages.add(page);
                            instance.mHasOnboardingPagestoShow = true;
                        }
                    }
                    else
                    {
						// Every page is kept, but the show flag is raised only if at least one of
						// them has not been viewed.
						instance.mOnboardingPages.add(page);
						if(!viewedPages.contains(page.id))
						{
							instance.mHasOnboardingPagestoShow = true;
						}
					}
				}

				// Updated inside the Platforms branch, so it holds the size of mOnboardingPages
				// after the last item that passed the Platforms check.
				instance.mTotalNumberOfPages = instance.mOnboardingPages.size();
			}
		}
	}

	private static SharedPreferences getSharedPreferences(Context context)
	{
		return context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
	}

	private static List<String> loadViewedPages(SharedPreferences sharedPreferences)
	{
		// Example: a stored "intro,location" yields [intro, location], and no stored value yields
		// an empty list. The result is a mutable ArrayList, so callers can add to it.
		String viewedPagesString = sharedPreferences.getString(VIEWED_PAGES, null);

		List<String> viewedPages;

		if(viewedPagesString != null)
		{
			viewedPages = new ArrayList<>(Arrays.asList(viewedPagesString.split(",")));
		}
		else
		{
			viewedPages = new ArrayList<>();
		}

		return viewedPages;
	}

	/**
	 * Marks an onboarding page as viewed.
	 * @param pageId id of the page that was viewed.
	 */
	public void viewedPage(Context context, String pageId)
	{
		// Rebuilds the stored string from the saved ids plus pageId: saved "a,b" with pageId "c"
		// gives "a,b,c", and with nothing saved the result is just "c". Ids must not contain
		// commas, since loading splits on them.
		List<String> viewedPages = loadViewedPages(getSharedPreferences(context));

		StringBuilder viewedPagesString = new StringBuilder();

		for(String page : viewedPages)
		{
			viewedPagesString.append(page).append(",");
		}

		viewedPagesString.append(pageId);

		SharedPreferences.Editor editor = getSharedPreferences(context).edit();
		editor.putString(VIEWED_PAGES, viewedPagesString.toString());
		editor.apply();
	}

	/**
	 * Marks all onboarding pages as viewed.
	 */
	public void markAllAsViewed(Context context)
	{
		// Adds the ids of mOnboardingPages only, not of mAllPages, to the saved list and writes it
		// back joined with commas.
		mHasOnboardingPagestoShow = false;
		List<String> viewedPages = loadViewedPages(getSharedPreferences(context));

		for(OnboardingPage page:mOnboardingPages)
		{
			viewedPages.add(page.id);
		}

		SharedPreferences.Editor editor = getSharedPreferences(context).edit();
		editor.putString(VIEWED_PAGES, TextUtils.join(",",viewedPages));
		editor.apply();
	}

	public OnboardingPage getPage(int position)
	{
		// position must lie in 0..getNumberOfPages()-1, otherwise List.get throws
		// IndexOutOfBoundsException.
		return mOnboardingPages.get(position);
	}

	public int getTotalNumberOfPages()
	{
		// A count stored while loading rather than read from the live list, unlike
		// getNumberOfPages.
		return mTotalNumberOfPages;
	}

	public int getNumberOfPages()
	{
		return mOnboardingPages.size();
	}

	public OnboardingPageActionFactory getPageActionFactory()
	{
		return mPageActionFactory;
	}

	/**
	 * Returns first onboarding page not yet viewed.
	 */
	public OnboardingPage getFirstNonViewedPage(Context context)
	{
		// Reads preferences afresh, so pages marked by viewedPage after loading are skipped;
		// returns null when the list is empty or every page in it has been viewed.
		List<String> viewedPages = loadViewedPages(getSharedPreferences(context));

		for(OnboardingPage page : mOnboardingPages)
		{
			if(!viewedPages.contains(page.id))
			{
				return page;
			}
		}

		return null;
	}

	public OnboardingPage getPage(String action)
	{
		for(OnboardingPage page : mOnboardingPages)
		{
			// Compares against the action enum's name; action must not be null, since equals is
			// called on it.
			if(page.action != null && action.equals(page.action.name()))
			{
				return page;
			}
		}

		return null;
	}

	/**
	 * Returns true if the onboarding config of the app includes a certain onboarding page.
	 * @param pageType type of page to check.
	 * @return whether this page is included in the configs.
	 */
	public boolean hasPage(OnboardingPage.PageActionType pageType)
	{
		// Checks the static ONBOARDING_ENABLED flag first, then searches mAllPages, so a page
		// counts even if it was already viewed or opted in.
		if(!YinzMenuActivity.ONBOARDING_ENABLED || mAllPages.size() == 0)
		{
			return false;
		}

		for(OnboardingPage page : mAllPages)
		{
			if(page.action == pageType)
			{
				return true;
			}
		}

		return false;
	}

	public static void initForCustomOnboarding()
	{
		if(instance == null)
		{
			instance = new OnboardingConfig();
			// The custom flag is set only when this call creates the instance; an instance made by
			// an init method keeps it false.
			instance.usesCustomOnboarding = true;
		}
	}

	public boolean usesCustomOnboarding()
	{
		return usesCustomOnboarding;
	}

    /**
     * Checks whether the user has enabled or dis-abled location services from within the app on pre-sdk23 devices.
     * @return true if user opted in to location services.
     */
    public static boolean preSDK23IsLocationOptedIn(Context context)
    {
        // Uses a preference file apart from the viewed-pages one; the flag reads false until it is
        // set.
        SharedPreferences sharedPreferences = context.getSharedPreferences(LOCATION_OPT_IN_PREF_FILE, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(LOCATION_OPT_IN_PREF_NAME, false);
    }

    /**
     * Sets location opt in status on pre-sdk23 devices.
     * @param optedIn user opted in to location services.
     */
    public static void preSDK23OptInLocation(Context context, boolean optedIn)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(LOCATION_OPT_IN_PREF_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // commit writes synchronously, unlike the apply calls above, so the value is persisted
        // when this returns.
        editor.putBoolean(LOCATION_OPT_IN_PREF_NAME, optedIn).commit();
    }
}
