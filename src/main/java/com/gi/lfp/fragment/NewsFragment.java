/*
 * Shows one news article as a page of a swipeable pager. The arguments carry a position, date,
 * title, HTML text and image URL; onCreate copies them into fields, and showData writes those
 * fields into the inflated layout. The HTML is split at its first closing paragraph tag, so the
 * lead paragraph and the rest fill two separate text views. showData also decides whether a
 * publisher banner is requested and which arrows show, using the host activity's pager, and the
 * arrow listeners move that pager one page. Subclasses can override the report, preview and
 * navigation hooks to change these choices.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gi.lfp.data.Enclosure;
import com.gi.lfp.data.Item;
import com.gi.lfp.manager.DataManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.loopj.android.image.SmartImageView;

import es.zenvivex.gi.main.R;

import java.util.List;

public class NewsFragment extends Fragment {

	private static final String TAG = NewsFragment.class.getSimpleName();

	public static final String BUNDLE_EXTRA_NEWS_POSITION = "position";
	public static final String BUNDLE_EXTRA_NEWS_DATE = "date";
	public static final String BUNDLE_EXTRA_NEWS_TITLE = "title";
	public static final String BUNDLE_EXTRA_NEWS_TEXT = "text";
	public static final String BUNDLE_EXTRA_NEWS_IMAGE_URL = "imageUrl";

	/**
	 * Set from the arguments in onCreate and read by showData; they keep their defaults (0 and
	 * null) when no arguments were given.
	 */
	protected int position;
	protected String date;
	protected String title;
	protected String text;
	protected String imageUrl;

	private View fragmentView;

	private Activity activity;

	//AD DFP Native
	public NativeCustomTemplateAd adCustomDFP;
	public NativeContentAd contentAdDFP;
	public NativeAppInstallAd contentAdDFPInstall;
	public ImageView imageNativeAds;
	public ImageView logoNativeAds;
	public TextView headLineNativeAds;
	NativeContentAdView adView;
	public TextView bodyNativeAds;
	public TextView callToActionNativeAds;
	public TextView advertiserNativeAds;
	public AdLoader adLoader;
	public AdRequest adRequestDFP;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			// getInt yields 0 when the key is absent, as with bundles built by setArguments(Item),
			// which never stores a position.
			position = bundle.getInt(BUNDLE_EXTRA_NEWS_POSITION);
			date = bundle.getString(BUNDLE_EXTRA_NEWS_DATE);
			title = bundle.getString(BUNDLE_EXTRA_NEWS_TITLE);
			text = bundle.getString(BUNDLE_EXTRA_NEWS_TEXT);
			imageUrl = bundle.getString(BUNDLE_EXTRA_NEWS_IMAGE_URL);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with a null parent, so the root view is not attached here and the fragment
		// returns it itself.
		fragmentView = inflater.inflate(R.layout.news_fragment, null);

		showData(fragmentView);

		// Cached for later use; showData and getPager do not read this field, they call
		// getActivity() directly.
		activity = getActivity();

		return fragmentView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Fallback for when getActivity() was still null during onCreateView.
		if (activity == null) {
			activity = getActivity();
		}
	}

	/**
	 * Builds a bundle with the same keys the pager adapter uses, from an Item: text comes from the
	 * description and the image from the last enclosure. A null item passes a null bundle.
	 */
	public void setArguments(Item item) {
		Bundle bundle = null;
		if (item != null) {
			String date = item.getPubDate();
			String title = item.getTitle();
			String text = item.getDescription();
			// Stays empty when the item has no enclosures.
			String imageUrl = "";
			List<Enclosure> enclosure = item.getEnclosure();
			if (enclosure != null && enclosure.size() > 0) {
				imageUrl = enclosure.get(enclosure.size() - 1).get_url();
			}

			bundle = new Bundle();
			bundle.putString(BUNDLE_EXTRA_NEWS_TITLE, title);
			bundle.putString(BUNDLE_EXTRA_NEWS_DATE, date);
			bundle.putString(BUNDLE_EXTRA_NEWS_TEXT, text);
			bundle.putString(BUNDLE_EXTRA_NEWS_IMAGE_URL, imageUrl);
		}
		// Resolves to Fragment.setArguments(Bundle), not to this overload, because the argument is
		// a Bundle.
		setArguments(bundle);
	}

	/**
	 * Does nothing for a null view. Example: text "<p>Lead</p><p>More</p>" splits into "<p>Lead"
	 * for the first text view and "<p>More</p>" for the second; text without "</p>" goes whole
	 * into the first, and the second keeps its layout text.
	 */
	public void showData(View view) {
		if (view != null) {
			TextView txtDate = (TextView) view.findViewById(R.id.fragment_news_detail_date);
			TextView txtTitle = (TextView) view.findViewById(R.id.fragment_news_detail_title);
			TextView txtText1 = (TextView) view.findViewById(R.id.fragment_news_detail_text);
			SmartImageView imgImage = (SmartImageView) view.findViewById(R.id.fragment_news_detail_image);
			TextView txtText2 = (TextView) view.findViewById(R.id.fragment_news_detail_text_2);
			View backButton = view.findViewById(R.id.fragment_news_detail_arrow_back);
			View forwardButton = view.findViewById(R.id.fragment_news_detail_arrow_forward);

			txtDate.setText(DataManager.INSTANCE.getNewsFormattedDate(date));
			txtTitle.setText(title);
			if (text != null){
				// A limit of 2 gives at most two pieces, so only the first closing tag acts as the
				// cut; it is consumed by the split.
				String[] textAux = text.split("</p>", 2);
				// LinkMovementMethod lets links inside the rendered HTML be tapped.
				txtText1.setMovementMethod(LinkMovementMethod.getInstance());
				if (textAux.length > 0) {
					txtText1.setText(Html.fromHtml(textAux[0]));
				}
				if (textAux.length > 1) {
					txtText2.setMovementMethod(LinkMovementMethod.getInstance());
					txtText2.setText(Html.fromHtml(textAux[1]));
				}
			}else{
				txtText1.setText("");
			}
			// The drawable resource is passed to SmartImageView as the fallback image for this
			// URL.
			imgImage.setImageUrl(imageUrl, R.drawable.image_defecto);

			// Strip trailing blank lines left by the HTML conversion
			CharSequence txtText1Sub = txtText1.getText();
			// For example "Lead\n\n" (length 6) becomes "Lead". A text that is exactly "\n\n" is
			// kept, because the length must exceed 2.
			if(txtText1Sub.length() > 2 && txtText1Sub.subSequence(txtText1Sub.length()-2, txtText1Sub.length()).toString().equals("\n\n")){
				txtText1.setText(txtText1.getText().subSequence(0,txtText1.length()-2));
			}

			// The banner is requested only on normal article pages, and only when a config exists
			// and its flag enables it. The config is null-checked first so that getDfpConfig is
			// never called on null.
			if (!isReportFragment() && !isPreviewFragment()
					&& DataManager.INSTANCE.getConfig() != null
					&& DataManager.INSTANCE.getConfig().getDfpConfig().isAndroidDFPNative()) {
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
				.build();
				// Kept in a field so the anonymous listener can reach it.
				mAdView2 = (PublisherAdView) view.findViewById(R.id.ad_view_big);
				mAdView2.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						super.onAdLoaded();
						// The slot is shown only after an ad arrives, and collapsed on failure so
						// it takes no space.
						mAdView2.setVisibility(View.VISIBLE);
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
						super.onAdFailedToLoad(errorCode);
						mAdView2.setVisibility(View.GONE);
					}
				});
				mAdView2.loadAd(adRequest);
			} else {
				// Otherwise the slot stays collapsed.
				view.findViewById(R.id.ad_view_big).setVisibility(View.GONE);
			}

			// Botones navegacion
			if (showNavigationButtons()) {
				// Example with 10 pages: position 0 hides back and shows forward, and position 9
				// shows back and hides forward. With no pager the count is 0, so forward is
				// hidden.
				int pagerPosition = getCurrentPagerPosition();
				int pagerCount = getPagerCount();

				if (pagerPosition > 0) {
					backButton.setVisibility(View.VISIBLE);
				} else {
					backButton.setVisibility(View.GONE);
				}
				if (pagerPosition < pagerCount - 1) {
					forwardButton.setVisibility(View.VISIBLE);
				} else {
					forwardButton.setVisibility(View.GONE);
				}

				// listeners
				backButton.setOnClickListener(new GoBackPositionListener());
				forwardButton.setOnClickListener(new GoForwardPositionListener());

			} else {
				backButton.setVisibility(View.GONE);
				forwardButton.setVisibility(View.GONE);

			}
		}
	}

	/**
	 * Inflates the native ad layout into the given group, fills the headline, body, advertiser,
	 * optional logo and first image from the ad, then binds the ad to the view with setNativeAd.
	 */
	private void displayContentAd(ViewGroup view, NativeContentAd ad) {

		adView = (NativeContentAdView) ((LayoutInflater) view.getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.native_ads_news, view);
		TextView headlineView = (TextView) adView.findViewById(R.id.contentad_headline);
		headlineView.setText(ad.getHeadline());
		adView.setHeadlineView(headlineView);

		callToActionNativeAds = (TextView)adView.findViewById(R.id.contentad_call_to_action);
		callToActionNativeAds.setText(ad.getCallToAction());
		adView.setCallToActionView(callToActionNativeAds);
		bodyNativeAds = (TextView) adView.findViewById(R.id.contentad_body);
		bodyNativeAds.setText(ad.getBody());
		adView.setCallToActionView(bodyNativeAds);
		advertiserNativeAds = (TextView)adView.findViewById(R.id.contentad_advertiser);
		advertiserNativeAds.setText(ad.getAdvertiser());
		adView.setCallToActionView(advertiserNativeAds);

		logoNativeAds = (ImageView) adView.findViewById(R.id.contentad_logo);
		if(ad.getLogo() != null){
			logoNativeAds.setImageDrawable(ad.getLogo().getDrawable());
			adView.setLogoView(logoNativeAds);
		}

		if(ad.getImages() != null && ad.getImages().get(0)!= null){
			imageNativeAds = (ImageView)adView.findViewById(R.id.contentad_image);
			imageNativeAds.setImageDrawable(ad.getImages().get(0).getDrawable());
			adView.setImageView(imageNativeAds);
		}

		adView.setNativeAd(ad);
	}

	/**
	 * Hides the root returned by getView(). Nothing happens before the view exists.
	 */
	public void hideData(View view) {
		View fragmentView = getView();
		if (fragmentView != null) {
			fragmentView.setVisibility(View.GONE);
		}
	}

	/**
	 * Hook that subclasses can override to return false and hide both arrows.
	 */
	public boolean showNavigationButtons() {
		return true;
	}

	/**
	 * Looks the pager up by id in the host activity rather than in this fragment. Returns null
	 * while the fragment is detached.
	 */
	protected ViewPager getPager() {
		ViewPager viewPager = null;
		Activity activity = getActivity();
		if (activity != null) {
			viewPager = (ViewPager) activity.findViewById(R.id.pager);
		}
		return viewPager;
	}

	/**
	 * Returns 0 when there is no pager or it has no adapter yet.
	 */
	protected int getPagerCount() {
		int count = 0;
		ViewPager viewPager = getPager();
		if (viewPager != null && viewPager.getAdapter() != null) {
			count = viewPager.getAdapter().getCount();
		}
		return count;
	}

	/**
	 * Uses the position from the arguments, not the pager's live current item.
	 */
	protected int getCurrentPagerPosition() {
		return position;
	}

	private PublisherAdView mAdView2;

	/**
	 * Hook; returning false here lets the banner load.
	 */
	protected boolean isReportFragment() {
		return false;
	}

	/**
	 * Hook; returning false here lets the banner load.
	 */
	protected boolean isPreviewFragment() {
		return false;
	}

	/**
	 * Example: position 3 of 5 goes to 4. At the last page, or when the count is 0, it returns 0.
	 */
	public class GoForwardPositionListener extends GoToPositionListener {

		@Override
		protected int getPositionToGo() {
			int goTo = 0;
			int currentPosition = getCurrentPagerPosition();
			int count = getPagerCount();
			if (currentPosition < count - 1) {
				goTo = currentPosition + 1;
			}
			return goTo;
		}

	}

	/**
	 * Example: position 3 goes to 2. At position 0 it returns 0.
	 */
	public class GoBackPositionListener extends GoToPositionListener {

		@Override
		protected int getPositionToGo() {
			int goTo = 0;
			int currentPosition = getCurrentPagerPosition();
			if (currentPosition > 0) {
				goTo = currentPosition - 1;
			}
			return goTo;
		}

	}

	/* Abstract subclasses */

	public abstract class GoToPositionListener implements View.OnClickListener {

		/**
		 * The pager is fetched again on each click. A target outside 0..count-1 is ignored, and a
		 * valid one is scrolled to smoothly.
		 */
		@Override
		public void onClick(View v) {
			ViewPager viewPager = getPager();
			if (viewPager != null && viewPager.getAdapter() != null) {
				int count = getPagerCount();
				int goTo = getPositionToGo();
				if (goTo >= 0 && goTo < count) {
					viewPager.setCurrentItem(goTo, true);
				}
			}
		}

		/**
		 * Implementations return the target page index, computed from this page's position.
		 */
		protected abstract int getPositionToGo();

	}

}
