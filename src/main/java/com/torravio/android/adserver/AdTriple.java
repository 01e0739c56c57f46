/*
 * Runs a single shared ad controller that requests banners, loads their image and slides them into
 * the bottom of the current activity's window. setTag launches an AdTripleRequest. The
 * BannerListener callback bannerReceived stores the banner and, for a still image, creates an
 * ImageBannerView. The ImageBannerListener callback onImageDownloadReceived records the image size
 * and calls showAd, which builds the layout and animates it in. showAd then schedules
 * showAdRunnable to hide the ad and loadAdRunnable to request the next one. Nearly all state is
 * static and shared by the two runnables, which run on one Handler. getInstance must be called
 * first, since it creates the config, fills in device data and binds the activity.
 */
package com.torravio.android.adserver;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.torravio.android.adserver.banner.types.TypesBannersSupport;
import com.torravio.android.adserver.banners.Banner;
import com.torravio.android.adserver.banners.ImageBannerView;
import com.torravio.android.adserver.utils.GifDecoderView;
import com.torravio.android.adserver.utils.WebViewController;

import java.io.InputStream;

public class AdTriple implements Animation.AnimationListener, BannerListener,
		ImageBannerListener {

	/**
	 * Created only for interstitial banners in configureBannerLayout; it stays GONE until the
	 * slide-in animation ends.
	 */
	private static Button closeButton;
	/**
	 * Outermost ad layout, added to the window's root view; most failure paths empty and hide it.
	 */
	private static RelativeLayout containerLayout;
	private static ViewGroup rootView;
	/**
	 * Holds only the still-image banner, sized to the banner height and lifted by bottomOffset.
	 */
	private RelativeLayout backgroundLayout;

	/**
	 * Static, yet reassigned by every constructor call, so a new AdTriple discards the device data
	 * filled in by getInstance.
	 */
	static AdTripleConfig serverConfig;

	private static AdTriple sharedInstance = null;

	/**
	 * Activity the ad views are built on; loadAdRunnable stops rescheduling itself once it is
	 * finishing.
	 */
	private Activity currentActivity;

	private static Banner myBanner; // Variable to store the banner received
									// from server

	private static boolean adIsShowing; // Variable to know if an ad is showing
										// right now.

	private static Handler mHandler = new Handler();

	private static Dialog AdDialog;

	/**
	 * Static, so the offset applies to every AdTriple, not just the one it was set on.
	 */
	private static int bottomOffset = 0;

	/**
	 * Exactly one of adImage and adImageAnimated is used for a banner, chosen by
	 * myBanner.getAnimated().
	 */
	private static ImageBannerView adImage;

	private static GifDecoderView adImageAnimated;

	/**
	 * Kept so that setTag can cancel a request that is still pending before starting a new one.
	 */
	private AdTripleRequest requestObject;

	private static WebViewController adTripleWebView;

	// /////////////////////////////////////
	// Runnables
	// /////////////////////////////////////

	private static Runnable loadAdRunnable = new Runnable() {

		// Launches a new ad request and schedules itself again, until the
		// screen it shows ads on is finished.
		public void run() {
			Log.d(getClass().getName(), "loadAdRunnable called");
			// Requires getInstance to have set sharedInstance and its activity; otherwise this
			// dereference fails.
			if (sharedInstance.currentActivity.isFinishing()) {
				return;
			}
			new AdTripleRequest(sharedInstance)
					.execute(serverConfig);
			try {
				// Before posting again, we have to be sure that we
				// remove all callbacks
				// to that specific runnable.
				mHandler.removeCallbacks(loadAdRunnable);
				// Retries every 20 s; showAd later replaces this post with a delay based on the
				// banner's own timing.
				mHandler.postDelayed(loadAdRunnable, 20000);
			} catch (Exception e) {
				if (containerLayout != null) {
					containerLayout.removeAllViews();
					containerLayout.setVisibility(View.GONE);
				}
			}
		}
	};

	private static Runnable showAdRunnable = new Runnable() {

		// Toggles the ad view: hides it if it is showing, otherwise shows it
		// and schedules hiding it again.
		public void run() {
			try {

				Log.d(getClass().getName(), "showAdRunnable called");
				// Each run flips the state: a showing ad slides out and is disabled, and a hidden
				// ad is made visible again.
				if (adIsShowing) {
					adIsShowing = false;
					Animation animatedIn = AnimationUtils.loadAnimation(
							sharedInstance.currentActivity, R.anim.push_down_out);
					if (myBanner.getAnimated() == true) {
						adImageAnimated.setVisibility(View.GONE);
						if (myBanner.getType().equals(
								AdTripleConfig.TYPE_INTERSTICIAL)) {
							closeButton.setVisibility(View.GONE);
						}
						adImageAnimated.startAnimation(animatedIn);
						adImageAnimated.setEnabled(false);
						adImageAnimated.stopRendering();
					} else {
						if (myBanner.getType().equals(
								AdTripleConfig.TYPE_INTERSTICIAL)) {
							closeButton.setVisibility(View.GONE);
						}
						adImage.setVisibility(View.GONE);
						adImage.startAnimation(animatedIn);
						adImage.setEnabled(false);
					}
					// Only the hide branch ends the cycle; the show branch below schedules the
					// next hide.
					mHandler.removeCallbacks(showAdRunnable);
					Log.d(getClass().getName(), "Hiding AdImage");
				} else {
					if (myBanner.getAnimated() == true) {
						adImageAnimated.setEnabled(true);
						adImageAnimated.setVisibility(View.VISIBLE);
					} else {
						adImage.setEnabled(true);
						adImage.setVisibility(View.VISIBLE);
					}
					adIsShowing = true;

					try {
						// Before posting again, we have to be sure
						// that we remove all callbacks to that specific
						// runnable
						mHandler.removeCallbacks(showAdRunnable);
						// The visible time is in seconds, so "5" gives 5000 ms; a non-numeric
						// value throws here and the catch empties and hides the container.
						mHandler.postDelayed(showAdRunnable, Integer.parseInt(myBanner.getTimeVisible()) * 1000);
					} catch (Exception e) {
						if (containerLayout != null) {
							containerLayout.removeAllViews();
							containerLayout.setVisibility(View.GONE);
						}
					}
					Log.d(getClass().getName(), "Showing AdImage");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * Creates the instance on first use, reading ANDROID_ID and the package version code. Every
	 * call rebinds to act, re-reads the display size and discards the current ad views. It also
	 * cancels both runnables, so nothing shows until a new request succeeds.
	 */
	public static AdTriple getInstance(Activity act) {
		if (sharedInstance == null) {
			sharedInstance = new AdTriple();
			serverConfig.deviceId = Settings.Secure.getString(
					act.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
			try {
				PackageInfo packageInfo = act.getPackageManager().getPackageInfo(
						act.getPackageName(), 0);
				serverConfig.setVersionCode(packageInfo.versionCode);
			} catch (PackageManager.NameNotFoundException e) {
				// With the version unknown, setVersionCode(0) makes the request carry "0000".
				serverConfig.setVersionCode(0);
			}
			// New instances advertise support for all banner types until setBannersSupported
			// changes it.
			sharedInstance
					.setBannersSupported(TypesBannersSupport.SUPPORT_ALL_BANNER);
		}
		if (act != null) {
			sharedInstance.currentActivity = act;
			WindowManager wm = (WindowManager) act
					.getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			System.out.println("LANDSCAPE BEFORE / Height: "
					+ display.getHeight() + " / Width: " + display.getWidth());
			// These values are sent with each request and size the banner and the close button's
			// margins.
			serverConfig.deviceWidth = display.getWidth();
			serverConfig.deviceHeight = display.getHeight();
			System.out.println("LANDSCAPE AFTER/ Height: "
					+ serverConfig.deviceHeight + " / Width: "
					+ serverConfig.deviceWidth);
		}
		adImage = null;
		adImageAnimated = null;
		adIsShowing = false;
		if (containerLayout != null) {
			containerLayout.removeAllViews();
			containerLayout.setVisibility(View.GONE);
		}
		mHandler.removeCallbacks(showAdRunnable);
		mHandler.removeCallbacks(loadAdRunnable);
		return sharedInstance;
	}

	// Set the base URL
	public void setUrl(String newUrl) {
		// Applies to the shared config, so it affects every later request URL.
		serverConfig.URL_ADSERVER = newUrl;
	}

	public AdTriple() {
		serverConfig = new AdTripleConfig();

	}

	public int getBottomOffset() {
		return bottomOffset;
	}

	public void setBottomOffset(int bottomOffset) {
		AdTriple.bottomOffset = bottomOffset;
	}

	public void setBannersSupported(String bannersSupported) {
		serverConfig.bannersSupported = bannersSupported;

	}

	/**
	 * A null or empty tag is still stored, but no request is sent for it.
	 */
	public void setTag(String bannerTag) {
		serverConfig.TAG = bannerTag;
		if (bannerTag != null && !bannerTag.equals("")) {
			
			// A still-running request is cancelled so that only one request is outstanding from
			// this method.
			if (requestObject != null) {
				requestObject.cancel(true);
				requestObject = null;
			}
			
			requestObject = (AdTripleRequest) new AdTripleRequest(this)
					.execute(serverConfig);
		}
	}

	/**
	 * Builds fresh container and background layouts on every call, emptying the previous ones
	 * first. The current banner's view is placed in them, plus a close button for interstitials.
	 * It depends on myBanner and the matching image view already being set.
	 */
	private RelativeLayout configureBannerLayout() throws Exception {

		if (backgroundLayout != null) {
			backgroundLayout.removeAllViews();
		}
		if (containerLayout != null) {
			containerLayout.removeAllViews();
		}
		containerLayout = new RelativeLayout(
				sharedInstance.currentActivity);
		backgroundLayout = new RelativeLayout(
				sharedInstance.currentActivity);

		// Full width and as tall as the downloaded image, raised from the bottom by bottomOffset.
		RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT   ,
				serverConfig.bannerHeight);
		
		backParams.setMargins(0, 0, 0, getBottomOffset());
		backParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		backParams.addRule(RelativeLayout.CENTER_VERTICAL);
		backgroundLayout.setLayoutParams(backParams);
		System.out.println("DEVICEWIDT: " + serverConfig.deviceWidth);
		// The image view takes the device's full width rather than the image's own width.
		RelativeLayout.LayoutParams childParams = new RelativeLayout.LayoutParams(
				serverConfig.deviceWidth, serverConfig.bannerHeight);

		childParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		childParams.addRule(RelativeLayout.CENTER_VERTICAL);
		// An animated view goes straight into the container, so it gets no background layout and
		// no bottomOffset margin.
		if (myBanner.getAnimated() == true) {
			Log.d(getClass().getName(), "adding banner Animated" + serverConfig.deviceWidth + " - " + serverConfig.bannerHeight);
			containerLayout.addView(adImageAnimated, childParams);
		} else {
			backgroundLayout.addView(adImage, childParams);
			containerLayout.addView(backgroundLayout);
		}
		
		if (myBanner.getType().equals(AdTripleConfig.TYPE_INTERSTICIAL)) {
			closeButton = new Button(currentActivity);
			closeButton.setText("Close");
			closeButton
					.setTextColor(android.graphics.Color.WHITE);
			closeButton
					.setBackgroundResource(R.drawable.myclosebutton);
			closeButton.setVisibility(View.GONE);
			// Clicking while the ad is showing runs showAdRunnable at once, and since adIsShowing
			// is true it hides the ad.
			closeButton.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View view) {
					try {
						mHandler.removeCallbacks(showAdRunnable);
						mHandler.post(showAdRunnable);
					} catch (Exception e) {
						if (containerLayout != null) {
							containerLayout.removeAllViews();
							containerLayout.setVisibility(View.GONE);
						}
					}
				}
			});
			RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);

			buttonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			// Places the button's top just above where a bottom-aligned banner of bannerHeight
			// begins.
			buttonParams.topMargin = serverConfig.deviceHeight
					- serverConfig.bannerHeight
					- buttonParams.height;
			Log.d(getClass().getName(), "deviceHeight: " + serverConfig.deviceHeight +
					" / bannerHeight: " + serverConfig.bannerHeight);
			
			// For example, a 320-wide banner on a 480-wide screen gives (480-320)/2 = 80, matching
			// a centred banner's right edge; a 600-wide banner on 480 gives 120.
			if (serverConfig.bannerWidth > serverConfig.deviceWidth) {
				Log.d(getClass().getName(), "bannerWidth > deviceWidth");
				Log.d(getClass().getName(), serverConfig.bannerWidth + " - " + serverConfig.deviceWidth);
				Log.d(getClass().getName(), "leftMargin: " + buttonParams.leftMargin);
				buttonParams.rightMargin = (serverConfig.bannerWidth - serverConfig.deviceWidth) ;
				
			} else { 
				buttonParams.rightMargin = (serverConfig.deviceWidth - serverConfig.bannerWidth)/2 ;
				Log.d(getClass().getName(), "deviceWidth > bannerWidth");
				Log.d(getClass().getName(), serverConfig.deviceWidth + " - " + serverConfig.bannerWidth + " - " + buttonParams.width);
				Log.d(getClass().getName(), "leftMargin: " + buttonParams.leftMargin);
			}

			
			containerLayout.addView(closeButton, buttonParams);
		}
		return containerLayout;
	}

	/**
	 * A transaction id of "" or "0" means no ad was delivered. Otherwise the layout is attached
	 * and animated in, and the hide and next-request runnables are scheduled.
	 */
	private void showAd(Banner banner) {

		myBanner = banner;

		if (banner.getTransId().equals("")
				|| banner.getTransId().equals("0")) {
			// When ActivarAdMob is "1", both runnables are cancelled and no further requests are
			// scheduled from here.
			if (banner.getActivarAdMob().equals("1")) {
				try{
					mHandler.removeCallbacks(showAdRunnable);
					mHandler.removeCallbacks(loadAdRunnable);
				} catch (Exception e) {
					if (containerLayout != null) {
						containerLayout.removeAllViews();
						containerLayout.setVisibility(View.GONE);
					}
				}			
			} else {
				Log.d("AdTripleLog", "An error has ocurred receiving the Ad");
			
				try {
					// Before posting again, we have to be sure that we
					// remove all callbacks to that specific runnable.
					mHandler.removeCallbacks(showAdRunnable);
					mHandler.removeCallbacks(loadAdRunnable);
					// Without a usable ad, the next request is tried after 20 s.
					mHandler.postDelayed(loadAdRunnable, 20000);
				} catch (Exception e) {
					if (containerLayout != null) {
						containerLayout.removeAllViews();
						containerLayout.setVisibility(View.GONE);
					}
				}	
			}
		} else {

			System.out.println("This is the banner URL: "
					+ banner.getImgSrc());

			System.out.println("We are at the activity: "
					+ sharedInstance.currentActivity.getTitle());

			RelativeLayout.LayoutParams prms = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.FILL_PARENT,
					RelativeLayout.LayoutParams.FILL_PARENT);

			prms.addRule(RelativeLayout.ALIGN_BOTTOM);
			
			// The ad is added on top of the window's decor view rather than into the activity's
			// own layout.
			rootView = (ViewGroup) currentActivity.getWindow()
					.getDecorView().getRootView();
			try {
				// A layout failure is only logged, and the code below still animates and schedules
				// the views.
				rootView.addView(configureBannerLayout(), prms);
			} catch (Exception e1) {
				Log.e(getClass().getName(),
						"Exception Catched when trying to Configure the Banner Layout");
				e1.printStackTrace();
			} // Configure UI Elements of the Layout
			
			System.out.println("bottomoffset: " + getBottomOffset());

			if (myBanner.getAnimated() == true) {
				try {
					Animation animatedIn = AnimationUtils
							.loadAnimation(sharedInstance.currentActivity,
									R.anim.push_up_in);
					// Registering this object makes onAnimationEnd reveal the close button and
					// attach the click handler once the slide-in finishes.
					animatedIn.setAnimationListener(this);
					adImageAnimated.startAnimation(animatedIn);
				} catch (Exception e) {
					System.out.println("AnimationExceptionMessage: "
							+ e.getMessage());
				}
				adImageAnimated.setVisibility(View.VISIBLE);
				
			} else {
				try {
					Animation animatedIn = AnimationUtils
							.loadAnimation(sharedInstance.currentActivity,
									R.anim.push_up_in);
					animatedIn.setAnimationListener(this);
					adImage.startAnimation(animatedIn);
				} catch (Exception e) {
					System.out.println("AnimationExceptionMessage: "
							+ e.getMessage());
				}

				adImage.setVisibility(View.VISIBLE);
			}

			// Marks the ad as showing, so the first run of showAdRunnable hides it.
			adIsShowing = true;

			// Post Runnables (Ad Visible and Load another Ad)
			try {
				// Before posting again, we have to be sure that we
				// remove all callbacks to that specific runnable
				mHandler.removeCallbacks(showAdRunnable);
				mHandler.postDelayed(showAdRunnable, Integer.parseInt(banner.getTimeVisible()) * 1000);
				mHandler.removeCallbacks(loadAdRunnable);
				// Both values are in seconds: with visible "5" and between "30" the ad hides at 5
				// s and the next request starts at 35 s.
				int totalTime = Integer.parseInt(banner.getTimeSecBetweenAdservers()) + Integer.parseInt(banner.getTimeVisible());
				mHandler.postDelayed(loadAdRunnable, totalTime * 1000);

			} catch (Exception e) {
				if (containerLayout != null) {
					containerLayout.removeAllViews();
					containerLayout.setVisibility(View.GONE);
				}
			}

		}
	}

	/**
	 * Only the slide-in animation from showAd has this listener, so this runs once per shown ad.
	 * The click handler is attached here, so taps during the slide-in do nothing.
	 */
	public void onAnimationEnd(Animation animation) {

		// Make close button visible once the animation has ended

		if (adIsShowing && myBanner.getType().equals(AdTripleConfig.TYPE_INTERSTICIAL)) {
			closeButton.setVisibility(View.VISIBLE);
		}
		
		if (myBanner.getAnimated()) {
			if (adImageAnimated != null) {
				adImageAnimated
						.setOnClickListener(new ImageBannerActions(
								myBanner, sharedInstance.currentActivity));
			}
		} else {
			if (adImage != null) {
				adImage.setOnClickListener(new ImageBannerActions(
						myBanner, sharedInstance.currentActivity));
			}
		}
	}

	public void onAnimationRepeat(Animation animation) {

	}

	public void onAnimationStart(Animation animation) {

	}

	/**
	 * Only still banners get a view here; an animated banner's view is built later from the
	 * downloaded stream in onImageDownloadReceived.
	 */
	public void bannerReceived(Banner banner) {
		Log.d(getClass().getName(),
				"Received new Banner " + banner.getDescription());

		myBanner = banner;

		if (!myBanner.getAnimated()) {
			// Passing this as the listener lets the view's download results come back to
			// onImageDownloadReceived and onImageDownloadFailed.
			adImage = new ImageBannerView(banner,
					sharedInstance.currentActivity, this);
		}
	}

	/**
	 * The type of result depends on the banner: an InputStream for animated banners and a Bitmap
	 * otherwise. A wrong type throws a cast exception, which is caught, clears the container and
	 * retries after 20 s.
	 */
	public void onImageDownloadReceived(Object result) {

		// An image has been received by the Image Loader Task. We have
		// to "refresh" in the case of changing animated->not animated
		// By reloading the entire layout
		if (myBanner.getAnimated()) {
			try {
				InputStream streamResult = (InputStream) result;
				adImageAnimated = new GifDecoderView(
						sharedInstance.currentActivity,
						streamResult);
				// The GIF's own size becomes the banner size that configureBannerLayout and the
				// close button margins use.
				serverConfig.bannerHeight = adImageAnimated
						.getGifHeight();
				serverConfig.bannerWidth = adImageAnimated.getGifWidth();
				
				showAd(myBanner);
			} catch (Exception e) {
				if (containerLayout != null) {
					containerLayout.removeAllViews();
					containerLayout.setVisibility(View.GONE);
				}
				mHandler.postDelayed(loadAdRunnable, 20000);
				Log.d(getClass().getName(), "Exception: " + e.getMessage());
			}
		} else {
			try {
				Bitmap iresult = (Bitmap) result;
				Log.d(getClass().getName(), "Image Load Complete");

				// Save to ServerConfig Options the Size of the image
				serverConfig.bannerHeight = iresult.getHeight();
				serverConfig.bannerWidth = iresult.getWidth();
				adImage.mBitmap = iresult;
				adImage.setImageBitmap(iresult);
				
				showAd(myBanner);
			} catch (Exception e) {
				if (containerLayout != null) {
					containerLayout.removeAllViews();
					containerLayout.setVisibility(View.GONE);
				}
				mHandler.postDelayed(loadAdRunnable, 20000);
				System.out.println("exception message: " + e.getMessage());
			}
		}
	}

	/**
	 * Drops the still view and the showing flag, then schedules a fresh request after 20 s.
	 */
	public void onImageDownloadFailed() {
		Log.d(getClass().getName(), "Image Load Failed");
		Log.d(getClass().getName(), "Waiting 20 sec until new AdRequest");
		adImage = null;
		adIsShowing = false;
		try {

			// If image Download has failed, we make fire a new load of
			// AdRequest
			mHandler.removeCallbacks(loadAdRunnable);
			mHandler.postDelayed(loadAdRunnable, 20000);

		} catch (Exception e) {
			if (containerLayout != null) {
				containerLayout.removeAllViews();
				containerLayout.setVisibility(View.GONE);
			}
			e.printStackTrace();
		}
	}

	public void onImageDownloadStarted() {
		Log.d(getClass().getName(), "Image Load Started");

	}

}
