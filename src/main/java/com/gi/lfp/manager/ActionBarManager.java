/*
 * Drives the app's toolbar from one shared enum instance. It sets the background color, swaps the
 * navigation icon between menu and back with matching drawer lock modes, and shows or hides the
 * title, logo and match hashtag views. It also wires a SearchView to filter an adapter and adds
 * image buttons to a button zone. Views inside the action bar custom view are found lazily and
 * held in weak references that the getters refresh when empty, and cleanVariables drops them.
 * Screens register Handler subclasses through setters, and both back click listeners post an empty
 * message to the back handler before navigating.
 */
package com.gi.lfp.manager;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gi.lfp.ads.DfpAdsManager;
import com.gi.lfp.data.CompetitionFull;
import com.gi.lfp.fragment.CompetitionFragment;
import com.gi.lfp.ui.TextViewTypeface;
import com.slidinglayer.SlidingLayer;

import es.zenvivex.gi.main.ILfpActionBarActivity;
import es.zenvivex.gi.main.InterstitialFlagManager;
import es.zenvivex.gi.main.LFP;
import es.zenvivex.gi.main.R;

import java.lang.ref.WeakReference;

/**
 * The single enum constant gives one process-wide instance, so its cached view references and
 * registered handlers are shared by every activity that calls it.
 */
public enum ActionBarManager {
	INSTANCE;

	private enum AbMainElement {
		logo, 
		text
	};
	/**
	 * Stays null until the custom-view showText assigns it; switchMainElementVisibility branches
	 * on it.
	 */
	private AbMainElement abMainElementShowed;
	
	/**
	 * Drops the cached view references, so the next getter call looks them up again, then applies
	 * the default toolbar color.
	 */
	public void defaultActionBar(ActionBarDrawerToggle drawerToggle, Toolbar toolbar) {
		cleanVariables();
		setDefaultBgColor(toolbar);
	}
	
	

	/**
	 * Nulls the weak references so each getter rebuilds its lookup on the next call.
	 * abHashtagTwitterHashtagTextView is not cleared here, but its getter replaces it on every
	 * call.
	 */
	public void cleanVariables() {
		abContainer = null;
		abLogo = null;
		abText = null;
		abButtonZone = null;
		abLogoLayout = null;
		
		abArrow = null;

		abHashtagTwitterLayout = null;
		
	}


	/**
	 * Returns the toolbar to its plain state: default color, both titles and the match hashtag
	 * layout hidden, competition arrow pointing up and sliding layer closed. Each findViewById
	 * result is used without a null check, so the activity layout must contain all of these ids.
	 */
	public void resetActionBar(final DrawerLayout drawerLayout, ActionBarDrawerToggle drawerToggle, Toolbar toolbar,final Activity activity) {
		setDefaultBgColor(toolbar);
		activity.findViewById(R.id.toolbar_title).setVisibility(View.GONE);
		activity.findViewById(R.id.actionbar_title).setVisibility(View.GONE);
		((ImageView)activity.findViewById(R.id.actionbar_competition_arrow)).setImageResource(R.drawable.btn_arrow_up);
		((SlidingLayer)activity.findViewById(R.id.slidingLayer3)).closeLayer(true);
		activity.findViewById(R.id.actionbar_header_match_twitter_layout).setVisibility(View.GONE);
		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
		drawerToggle.setHomeAsUpIndicator(R.drawable.ic_btn_menu);
		// With the toggle's own indicator off, taps on the menu icon reach the navigation click
		// listener below, which opens the left drawer itself.
		drawerToggle.setDrawerIndicatorEnabled(false);
		drawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				drawerLayout.openDrawer(Gravity.LEFT);
			}
		});
	}
	
	/**
	 * Points the menu's search item at the activity's searchable configuration and filters the
	 * adapter on every keystroke and on submit. Both listener methods return true, which tells
	 * SearchView the event was handled. The menu must contain action_search with a SearchView as
	 * its action view.
	 */
	public void searchActionBar(Activity activity, Menu menu, final ArrayAdapter adapter)
	{
		// SearchView
		SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
		MenuItem searchItem = menu.findItem(R.id.action_search); // In Action Bar
		final SearchView searchView = (SearchView) searchItem.getActionView();
		// Configure the search info and add any event listeners...
		searchView.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));
		// Keeps the query field expanded instead of collapsing it to an icon.
		searchView.setIconifiedByDefault(false);
		SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener(){

	@Override
	public boolean onQueryTextChange(String newText)
	{
		// filter the given adapter with the typed text
		adapter.getFilter().filter(newText);
		System.out.println("on text chnge text: "+newText);
		return true;
	}

	
	@Override
	public boolean onQueryTextSubmit(String query)
	{
		// filter the given adapter with the submitted query
		adapter.getFilter().filter(query);
		System.out.println("on query submit: "+query);
		return true;
	}

		};
		searchView.setOnQueryTextListener(textChangeListener);
	}
	
	/**
	 * Shows fill items by count: 1 shows fill_1, 2 or more shows fill_1 and fill_2, and 0 or a
	 * negative count changes nothing. Items are never hidden here, and a null count throws when it
	 * is unboxed for the comparison.
	 */
	public void showFillButtton(Integer numbButtons, Menu menu)
	{
		if(numbButtons>=1){
			MenuItem menuItem = menu.findItem(R.id.menu_item_fill_1);
			menuItem.setVisible(true);
		}
		if(numbButtons>=2){
			MenuItem menuItem = menu.findItem(R.id.menu_item_fill_1);
			menuItem.setVisible(true);
			
			menuItem = menu.findItem(R.id.menu_item_fill_2);
			menuItem.setVisible(true);
		}
		
	}
	
	/**
	 * Empties the custom button zone, then closes the competition selector if it is open. Any
	 * exception from the selector lookup or close is printed and swallowed, so the reset still
	 * returns normally.
	 */
	public void resetButtonZone(ILfpActionBarActivity lfpActionBarActivity){
		getAbButtonZone(lfpActionBarActivity).removeAllViews();
		try{
				if (lfpActionBarActivity.getCompetitionSelector().isOpened()) {
					lfpActionBarActivity.getCompetitionSelector().closeLayer(true);
				}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Only hides the match hashtag layout.
	 */
	public void showButtonHome(ILfpActionBarActivity lfpActionBarActivity) {
		getAbHashtagTwitterLayout(lfpActionBarActivity).setVisibility(View.GONE);
	}

	/**
	 * Switches navigation to a back arrow that runs OnClickListenerButtonBack, and locks the
	 * drawer closed so it cannot be swiped open on this screen.
	 */
	public void showButtonBack(final DrawerLayout drawerLayout, ActionBarDrawerToggle drawerToggle, final Activity activity) {
		drawerToggle.setHomeAsUpIndicator(R.drawable.ic_btn_back);
		drawerToggle.setDrawerIndicatorEnabled(false);
		drawerToggle.setToolbarNavigationClickListener(new OnClickListenerButtonBack(activity));
		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
	}
	/**
	 * Builds the match-detail back listener and passes it to the two-argument overload, which
	 * hides the hashtag layout.
	 */
	public void showButtonBackMatchDetail(ILfpActionBarActivity lfpActionBarActivity) {
		showButtonBack(lfpActionBarActivity, new OnClickListenerButtonBackMatchDetail(lfpActionBarActivity));
	}
	public void showButtonBack(ILfpActionBarActivity lfpActionBarActivity, View.OnClickListener onClickListener){
		getAbHashtagTwitterLayout(lfpActionBarActivity).setVisibility(View.GONE);
	}

	/**
	 * Shows msg in actionbar_title and hides toolbar_title; if either view is missing from the
	 * layout, that step is skipped.
	 */
	public void showText(String msg, Activity activity) {
		View v = activity.findViewById(R.id.toolbar_title);
		if (v != null ){
			v.setVisibility(View.GONE);
		}
		TextViewTypeface text = (TextViewTypeface) activity.findViewById(R.id.actionbar_title);
		if (text!=null){
			text.setVisibility(View.VISIBLE);
			text.setText(msg);
		}
	}
/**
 * A null or empty hashtag leaves the toolbar untouched. Otherwise toolbar_title is hidden, the
 * match twitter layout is shown, and action_bar_hashtag gets the text and click listener.
 */
public void showHashtag(String h, Activity activity, View.OnClickListener onClickListener){
	
		
		if(h!=null&&!h.isEmpty())
		{
		
		activity.findViewById(R.id.toolbar_title).setVisibility(View.GONE);
		activity.findViewById(R.id.actionbar_header_match_twitter_layout).setVisibility(View.VISIBLE);
		
		TextViewTypeface hashtag = (TextViewTypeface) activity.findViewById(R.id.action_bar_hashtag);
		hashtag.setVisibility(View.VISIBLE);
		hashtag.setText(h);

		hashtag.setOnClickListener(onClickListener);

		}
		
	}
	/**
	 * Text variant for the custom action bar view: hides the hashtag and logo layouts, shows the
	 * centered text and records text as the main element, so a later switchMainElementVisibility
	 * toggles this view.
	 */
	public void showText(ILfpActionBarActivity lfpActionBarActivity,String msg){
		getAbHashtagTwitterLayout(lfpActionBarActivity).setVisibility(View.GONE);
		getAbLogoLayout(lfpActionBarActivity).setVisibility(View.GONE);
		getAbText(lfpActionBarActivity).setVisibility(View.VISIBLE);
		
		abMainElementShowed = AbMainElement.text;
		getAbText(lfpActionBarActivity).setText(msg);
	}
	/**
	 * Only makes toolbar_title visible; it neither hides the other title views nor sets
	 * abMainElementShowed.
	 */
	public void showLogo(Activity activity){
		activity.findViewById(R.id.toolbar_title).setVisibility(View.VISIBLE);
		
	}
	
	

	/**
	 * Shows the hashtag in the header layout, hides the logo and centered text, and makes the
	 * whole layout clickable. The invalidate calls make both views redraw with the new text.
	 */
	public void showHashtagTwitter(final ILfpActionBarActivity lfpActionBarActivity,String sHashtag,View.OnClickListener onClickListener){
		
		getAbHashtagTwitterTextView(lfpActionBarActivity).setText(sHashtag);
		getAbHashtagTwitterTextView(lfpActionBarActivity).setVisibility(View.VISIBLE);
		getAbHashtagTwitterLayout(lfpActionBarActivity).setVisibility(View.VISIBLE);

		
		getAbLogoLayout(lfpActionBarActivity).setVisibility(View.GONE);
		getAbText(lfpActionBarActivity).setVisibility(View.GONE);
		
		getAbHashtagTwitterLayout(lfpActionBarActivity).setOnClickListener(onClickListener);
		getAbHashtagTwitterTextView(lfpActionBarActivity).invalidate();
		getAbHashtagTwitterLayout(lfpActionBarActivity).invalidate();
	}
	
	/**
	 * Hides all three main elements, leaving the centre of the custom view empty.
	 */
	public void hideHashtagTwitter(final ILfpActionBarActivity lfpActionBarActivity){
		getAbHashtagTwitterLayout(lfpActionBarActivity).setVisibility(View.GONE);
		getAbLogoLayout(lfpActionBarActivity).setVisibility(View.GONE);
		getAbText(lfpActionBarActivity).setVisibility(View.GONE);
	}
	/**
	 * Adds a font-size icon to the button zone through addGenericButton.
	 */
	public void addSwitchFontButton(ILfpActionBarActivity lfpActionBarActivity){
		addGenericButton(lfpActionBarActivity, R.drawable.ic_btn_size_font, new View.OnClickListener() {
			@Override public void onClick(View v) { 
				}
		});
	}
	public void addSearchView(ILfpActionBarActivity lfpActionBarActivity, View.OnClickListener onClickSearchButtonListener, SearchView.OnCloseListener onSearchViewCloseListener,
			android.widget.SearchView.OnQueryTextListener onQueryTextListener){
	}
	
	/**
	 * Inflates one button layout per call and appends it to the button zone, so repeated calls
	 * stack buttons until resetButtonZone clears them. A null listener leaves the image without a
	 * click handler.
	 */
	public void addGenericButton(ILfpActionBarActivity lfpActionBarActivity, int buttonImageResId, View.OnClickListener onClickListener){
		LinearLayout abButtonContainer = (LinearLayout) lfpActionBarActivity.getLayoutInflater().inflate(R.layout.abs_layout_button, null);
		ImageView abButton = (ImageView) abButtonContainer.findViewById(R.id.actionBarButton);
		abButton.setImageResource(buttonImageResId);
		if(onClickListener!=null)
			abButton.setOnClickListener(onClickListener);
		
		getAbButtonZone(lfpActionBarActivity).addView(abButtonContainer);	
	}
	
	/**
	 * A weak reference, so the singleton does not keep a finished activity's views alive; the
	 * getter finds the view again when the reference is null or has been cleared by the collector.
	 */
	private WeakReference<LinearLayout> abButtonZone;
	/**
	 * Lazy lookup in the action bar custom view. If the id is not found, the reference holds null
	 * and the next call looks it up again.
	 */
	private LinearLayout getAbButtonZone(ILfpActionBarActivity lfpActionBarActivity){
		if(abButtonZone==null || abButtonZone.get()==null){
			abButtonZone = new WeakReference<LinearLayout>((LinearLayout) lfpActionBarActivity.getSupportActionBarCustomView().findViewById(R.id.actionBarButtonZone));
		}
		return abButtonZone.get();
	}
	/**
	 * Cached and refreshed the same way as abButtonZone, and cleared by cleanVariables.
	 */
	private WeakReference<ImageView> abLogo;
	private ImageView getAbLogo(ILfpActionBarActivity lfpActionBarActivity){
		if(abLogo==null || abLogo.get()==null){
			abLogo = new WeakReference<ImageView>((ImageView) lfpActionBarActivity.getSupportActionBarCustomView().findViewById(R.id.actionbar_competition_logo));
		}
		return abLogo.get();
	}
	
	/**
	 * Cached like the other views; cleanVariables resets it with the rest.
	 */
	private WeakReference<ImageView> abArrow;
	private ImageView getAbArrow(ILfpActionBarActivity lfpActionBarActivity){
		if(abArrow==null || abArrow.get()==null){
			abArrow = new WeakReference<ImageView>((ImageView) lfpActionBarActivity.getSupportActionBarCustomView().findViewById(R.id.actionbar_competition_arrow));
		}
		return abArrow.get();
	}
	
	private WeakReference<View> abLogoLayout;
	/**
	 * Returns the layout that wraps the competition logo; showText and the hashtag methods hide
	 * this layout, not the logo image inside it.
	 */
	private View getAbLogoLayout(ILfpActionBarActivity lfpActionBarActivity){
		if(abLogoLayout==null || abLogoLayout.get()==null){
			abLogoLayout = new WeakReference<View>(lfpActionBarActivity.getSupportActionBarCustomView().findViewById(R.id.actionbar_competition_logo_layout));
		}
		return abLogoLayout.get();
	}
	
	
	private WeakReference<View> abHashtagTwitterLayout;
	
	// Always looks the view up again instead of reusing the cached reference
	private View getAbHashtagTwitterLayout(ILfpActionBarActivity lfpActionBarActivity){
		
			// Replacing the reference on each call always picks up a rebuilt custom view, at the
			// cost of one view lookup per call.
			abHashtagTwitterLayout = new WeakReference<View>(lfpActionBarActivity.getSupportActionBarCustomView().findViewById(R.id.actionbar_header_match_twitter_layout));
		
		return abHashtagTwitterLayout.get();
	}
	
	private WeakReference<TextView> abHashtagTwitterHashtagTextView;
	private TextView getAbHashtagTwitterTextView(ILfpActionBarActivity lfpActionBarActivity){
		
			// Looked up again on every call, like the hashtag layout, so a new custom view is
			// always used.
			abHashtagTwitterHashtagTextView = new WeakReference<TextView>((TextView) lfpActionBarActivity.getSupportActionBarCustomView().findViewById(R.id.header_match_twitter_hashtag));
		
		return abHashtagTwitterHashtagTextView.get();
	}
	
	private WeakReference<TextView> abText;
	/**
	 * Returns the centered text view that the custom-view showText fills and
	 * switchMainElementVisibility toggles.
	 */
	private TextView getAbText(ILfpActionBarActivity lfpActionBarActivity){
		if(abText==null || abText.get()==null){
			abText = new WeakReference<TextView>((TextView) lfpActionBarActivity.getSupportActionBarCustomView().findViewById(R.id.actionbar_text_centered));
		}
		return abText.get();
	}
	/**
	 * Cached like the other views and cleared by cleanVariables.
	 */
	private WeakReference<FrameLayout> abContainer;
	private FrameLayout getAbContainer(ILfpActionBarActivity lfpActionBarActivity){
		if(abContainer==null || abContainer.get()==null){
			abContainer = new WeakReference<FrameLayout>((FrameLayout) lfpActionBarActivity.getSupportActionBarCustomView().findViewById(R.id.actionBarCustomContainer));

		}
		return abContainer.get();
	}
	
	/**
	 * Holds a fixed-size array of selector image views with one slot per index from 0 to length
	 * minus 1, all null until filled.
	 */
	static class ViewHolder {
			ImageView[] selectors;
	     public ViewHolder(int length){
	    	 selectors = new ImageView[length];
	     }
	}

	/**
	 * Flips the chosen element between VISIBLE and GONE. For logo it reads the logo image's
	 * visibility but sets the logo layout's, and for text it reads and sets the same view.
	 * abMainElementShowed must already be set, because a switch on a null enum throws
	 * NullPointerException.
	 */
	public void switchMainElementVisibility(ILfpActionBarActivity lfpActionBarActivity){
		int visibility; 
		switch (abMainElementShowed) {
		case logo:
			visibility = getAbLogo(lfpActionBarActivity).getVisibility();
			getAbLogoLayout(lfpActionBarActivity).setVisibility(visibility==View.VISIBLE? View.GONE: View.VISIBLE);
			
			break;
		case text:
			visibility = getAbText(lfpActionBarActivity).getVisibility();
			getAbText(lfpActionBarActivity).setVisibility(visibility==View.VISIBLE? View.GONE: View.VISIBLE);
			
			break;
		}
	}
	

	/**
	 * Each handler field lets a screen receive a click as a message; subclasses override the empty
	 * hook method that handleMessage calls.
	 */
	private OnClickMenuButtonHandler onClickMenuButtonHandler;
	public static class OnClickMenuButtonHandler extends Handler {
		@Override public void handleMessage(Message msg) {
			onClickMenuButton();
		}
		public void onClickMenuButton(){
		}
	}
	public void setOnClickMenuButtonHandler(OnClickMenuButtonHandler onClickMenuButtonHandler){
		this.onClickMenuButtonHandler = onClickMenuButtonHandler;
	}
	
	/**
	 * Both back listeners send this handler an empty message before navigating, so the screen's
	 * hook runs from the handler's looper after the click callback returns.
	 */
	private OnClickBackButtonHandler onClickBackButtonHandler;
	public static class OnClickBackButtonHandler extends Handler {
		@Override public void handleMessage(Message msg) {
			onClickBackButton();
		}
		public void onClickBackButton(){
		}
	}
	public void setOnClickBackButtonHandler(OnClickBackButtonHandler onClickBackButtonHandler){
		this.onClickBackButtonHandler = onClickBackButtonHandler;
	}
	
	
	private OnClickSearchButtonHandler onClickSearchButtonHandler;
	public static class OnClickSearchButtonHandler extends Handler {
		@Override public void handleMessage(Message msg) {
			onClickSearchButton();
		}
		public void onClickSearchButton(){
		}
	}
	public void setOnClickSearchButtonHandler(OnClickSearchButtonHandler onClickSearchButtonHandler){
		this.onClickSearchButtonHandler = onClickSearchButtonHandler;
	}
	
	private OnClickCompetitionSelectorHandler onClickCompetitionSelectorHandler;
	public static class OnClickCompetitionSelectorHandler extends Handler {
		@Override public void handleMessage(Message msg) {
			onClickCompetitionSelector();
		}
		public void onClickCompetitionSelector(){
		}
	}
		/**
		 * Has an empty handleMessage but does not extend OnClickCompetitionSelectorHandler, so it
		 * cannot be passed to setOnClickCompetitionSelectorHandler.
		 */
		public static class OnClickCompetitionSelectorHandlerDoNothing extends Handler {
			@Override public void handleMessage(Message msg) {
			}
			public void onClickCompetitionSelector(){
			}
		}

	public void setOnClickCompetitionSelectorHandler(OnClickCompetitionSelectorHandler onClickCompetitionSelectorHandler){
		this.onClickCompetitionSelectorHandler = onClickCompetitionSelectorHandler;
	}
	private OnCompetitionChangedHandler onCompetitionChangedHandler;
	
	public static class OnCompetitionChangedHandler extends Handler {
		@Override public void handleMessage(Message msg) {
			// Expects msg.obj to be a CompetitionFull; any other object throws ClassCastException,
			// and null is passed through to the hook.
			CompetitionFull competition = (CompetitionFull) msg.obj;
			onCompetitionChanged(competition);
		}
		
		public void onCompetitionChanged(CompetitionFull competition){
			new CompetitionFragment();
		}
	}

	public void setOnCompetitionChangedHandler(OnCompetitionChangedHandler onCompetitionChangedHandler){
		this.onCompetitionChangedHandler = onCompetitionChangedHandler;
	}


	/**
	 * Takes a resolved ARGB color value, not a resource id; setBgDrawable takes a drawable
	 * resource id instead.
	 */
	public void setBgColor(Toolbar toolbar, int bgColor) {
		toolbar.setBackgroundColor(bgColor);
	}
	public void setBgDrawable(Toolbar toolbar, int bgDrawable) {
		toolbar.setBackgroundResource(bgDrawable);
	}
	
	/**
	 * Resolves the color resource through the toolbar's own context before applying it.
	 */
	public void setDefaultBgColor(Toolbar toolbar) {
		setBgColor(toolbar, ContextCompat.getColor(toolbar.getContext(),R.color.background_actionbar_360));
	}
	
	
	/**
	 * A non-static inner class, so onClick reads the manager's current onClickBackButtonHandler at
	 * click time rather than when the listener was built.
	 */
	public class OnClickListenerButtonBackMatchDetail implements View.OnClickListener {
		public ILfpActionBarActivity lfpActionBarActivity;
		public
		OnClickListenerButtonBackMatchDetail(ILfpActionBarActivity lfpActionBarActivity) {
			super();
			this.lfpActionBarActivity = lfpActionBarActivity;
		}

		@Override
		public void onClick(View v) {
			if (onClickBackButtonHandler!=null){
				onClickBackButtonHandler.sendEmptyMessage(0);
			}
			// Requests an interstitial only when the remote config enables it and the shared flag
			// allows it, then records the showing through InterstitialFlagManager. The cast
			// requires the ILfpActionBarActivity to be an Activity.
			if (DataManager.INSTANCE.getConfig().getDfpConfig().isAndroidAdsLibDfpInterstitial()&&InterstitialFlagManager.canshowAds) {
				DfpAdsManager.dfpAdsManager().requestInterstitialAd((Activity) lfpActionBarActivity, LFP.adUnitDfpInterstitial, true);
				InterstitialFlagManager.AdInterstitialShowed();
			}
			// Pops the fragment back stack last, after the handler message and any ad request,
			// rather than finishing the activity.
			lfpActionBarActivity.getSupportFragmentManager().popBackStack();
			
		}


		
	}
	public class OnClickListenerButtonBack implements View.OnClickListener {
		
		
		public Activity activity;

		public OnClickListenerButtonBack(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			if (onClickBackButtonHandler!=null){
				onClickBackButtonHandler.sendEmptyMessage(0);
			}
			// Hands off to the activity's back handling, which pops a fragment or finishes the
			// activity.
			activity.onBackPressed();
		}
	}
}
