/*
 * Shows a gallery in a swipeable ViewPager, taking the photos, title, ids, gallery type and
 * starting page from the launching Intent. onResume fetches slideshow ad settings, inserts ad
 * entries into the photos list and refreshes the pager. Page changes update the title and send
 * view, ad-impression and page-view events, and current_index holds the page whose view is open.
 * The share button first asks for write-storage permission, then downloads the current image,
 * saves it to the media store and opens a share chooser.
 */
package com.belravel.nba.mobile.media.photos.slideshow;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.ads.AdService;
import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.analytics.AdobeManager;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.analytics.ExtendedThirdPartyAnalytics;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.nba.mobile.analytics.AdobeAnalyticsUtil;
import com.belravel.nba.mobile.cheerleaders.roster.CheerleaderRosterPhoto;
import com.belravel.nba.mobile.media.photos.PhotoThumbsActivity;
import com.belravel.nba.mobile.media.photos.data.Photo;
import com.belravel.nba.mobile.rewards.LoyaltyManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import es.zenvivex.gi.main.R;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PhotoSlideshowActivity extends YinzMenuActivity implements AdobeManager.LoadingAdobeTracker {
	
	private ViewPager viewPager;
	
	private ArrayList<SlideshowPhoto> photos;
	private String title;
	private String date;
	private String galleryId;
	private String playerId;
	private PhotoThumbsActivity.GalleryType type;

	public static final String EXTRA_PHOTOS = "Photo slideshow activity extra photos";
	public static final String EXTRA_TITLE = "photo slideshow activity extra title";
	public static final String EXTRA_DATE = "photo slideshow activity extra date";
	public static final String EXTRA_GALLERY_ID = "photo slideshow activity extra gallery id";
	public static final String EXTRA_PLAYER_ID = "photo slideshow activity extra player id";
	public static final String EXTRA_START_INDEX = "phto slidehow activity extra start index";
	public static final String EXTRA_SLIDESHOW_TYPE = "photo slideshow activity extra slideshow type";

	private int starting_index;

	@Override
    protected void onCreate(Bundle savedInstanceState) {

	    Intent intent = getIntent();

		photos = (ArrayList<SlideshowPhoto>) intent.getSerializableExtra(EXTRA_PHOTOS);

		title = intent.getStringExtra(EXTRA_TITLE);
		date = intent.getStringExtra(EXTRA_DATE);
		galleryId = intent.getStringExtra(EXTRA_GALLERY_ID);
		playerId = intent.getStringExtra(EXTRA_PLAYER_ID);
		type = PhotoThumbsActivity.GalleryType.fromString(intent.getStringExtra(EXTRA_SLIDESHOW_TYPE));

		showSystemUI();

		DLog.v("Found gallery type to be: " + type);

		// Defaults to the first page. onSaveInstanceState writes the current page back into this
		// extra, so a recreated activity reopens on that page.
		starting_index = intent.getIntExtra(EXTRA_START_INDEX, 0);

		DLog.v("onCreate(): starting_index retrieved as: " + starting_index);

        // The extras are read first, so every field is already set when super.onCreate runs.
        super.onCreate(savedInstanceState);

		LoyaltyManager.reportAction(this, new LoyaltyManager.UserAction(LoyaltyManager.UserActionType.VIEW_GALLERY, title, galleryId));
    }
	
	/**
	 * Null until the first ad configuration is applied.
	 */
	private AdsData.InlineAds slideshowAds;
	
	@Override
    protected void onResume() {
        super.onResume();
        
        // Grab slideshow ad configuration
        subscriptions.add(AdService.getAdsDataObservable(getAnalyticsMajorString(), getAnalyticsMinorString(), null).filter(new Func1<AdsData, Boolean>() {
            @Override
            public Boolean call(AdsData adsData) {
                // Configurations with no slideshow ads never reach the subscriber.
                return adsData.slideshowAds != null && ! adsData.slideshowAds.isEmpty();
            }
        }).delaySubscription(1 , TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<AdsData>() {
            @Override
            public void call(AdsData adsData) {
            	// The request starts one second after subscribing, runs on the IO scheduler and
            	// arrives here on the main thread. onResume subscribes again on every resume, so
            	// this guard keeps ads from being inserted twice.
            	if (slideshowAds != null) {
            		return;
            	}
            	slideshowAds = adsData.slideshowAds;
            	// Ads go at slideshowAds.starting_index plus multiples of frequency, cycling
            	// through ads. With 10 photos, ad start 2 and frequency 3: numToAdd is
            	// (10 - 2) / 3 = 2 and ads land at 2 and 5. Each insert
            	// shifts later items, so later positions count the ads already added. A frequency
            	// of 0 adds nothing.
            	if ((slideshowAds.starting_index < photos.size()) && (slideshowAds.frequency > 0)) {
            		numToAdd = (photos.size() - slideshowAds.starting_index) / slideshowAds.frequency;
            		for (int i = 0; i < numToAdd; i++) {
            			int index = slideshowAds.starting_index + slideshowAds.frequency * i;
                        // Ads are used in turn: with two ads, inserts 0, 1 and 2 take ads 0, 1 and
                        // 0.
                        AdsData.Ad ad = slideshowAds.ads[i % slideshowAds.ads.length];
                        SlideshowPhoto adPhoto = new SlideshowPhoto(new Photo(ad.image_url, ad.doubleclick_id, ad.clickthrough_url, ad.id, i));

                        // Targeting parameters and the gallery title are attached only when
                        // config, dfp and custom_parameters are all present.
                        if (adsData.config != null && adsData.config.dfp != null && adsData.config.dfp.custom_parameters != null) {
                            // PHOTO Gallery Custom Targeting Parameters
                            adPhoto.customParameters = adsData.config.dfp.custom_parameters;
                            adPhoto.slideShowTitle = title;
                        }

                        photos.add(index, adPhoto);
            		}
            	}
                // This runs whether or not any ad was inserted.
                viewPager.getAdapter().notifyDataSetChanged();
            }
        }, new Action1<Throwable>() {
            // Errors are dropped, so a failed ad request leaves the slideshow with photos only.
            @Override
            public void call(Throwable ignored) {
            }
        }));
    }

	@Override
	protected void populateTitlebar() {
		super.populateTitlebar();

		titlebar.setRightIconButton(R.drawable.icon_share_android, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (photos != null && viewPager != null) {
					if (ContextCompat.checkSelfPermission(PhotoSlideshowActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
						// If the user declined before, a dialog explains the request and asks
						// again only on OK. Request code 1 is the one onRequestPermissionsResult
						// checks.
						if (ActivityCompat.shouldShowRequestPermissionRationale(PhotoSlideshowActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

							new AlertDialog.Builder(PhotoSlideshowActivity.this)
									.setMessage("Please Accept the Write Permission to allow sharing of images")
									.setPositiveButton("OK", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											ActivityCompat.requestPermissions(PhotoSlideshowActivity.this,
													new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
													1);
										}
									})
									.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											dialog.cancel();
										}
									})
									.create()
									.show();
						} else {
							ActivityCompat.requestPermissions(PhotoSlideshowActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
						}
					}
					else {
						requestAndShareImage();
					}
				}
			}
		}, BaseConfig.RESOURCE_VERSION).findViewById(
				R.id.view_button_titlebar_icon)
				.setContentDescription(getString(R.string.acc_titlebar_button_share));
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putSerializable(EXTRA_PHOTOS, photos);
		outState.putString(EXTRA_TITLE, title);
		// The page is also written into the Intent because onCreate reads the start index only
		// from there, never from savedInstanceState.
		if (viewPager != null) {
			outState.putSerializable(EXTRA_START_INDEX, viewPager.getCurrentItem());
			getIntent().putExtra(EXTRA_START_INDEX, viewPager.getCurrentItem());
		}
		super.onSaveInstanceState(outState);
	}
	
	@Override
    protected void populateViews() {
		
		setContentView(R.layout.photo_slideshow_activity);
		
		//create the adapter
		PhotoSlideshowAdapter pa = new PhotoSlideshowAdapter(this, this, photos, getAnalyticsMajorString(), getAnalyticsMinorString());
		pa.type = type;

		//set up the view
		viewPager = (ViewPager) findViewById(R.id.photo_slideshow_flipper);
		viewPager.setAdapter(pa);
		viewPager.setCurrentItem(starting_index);
		// current_index must match the page on screen before the analytics calls below read it.
		current_index = starting_index;

		AnalyticsManager.registerEvent(getAnalyticsMajorString(), getAnalyticsMinorString(), "PHOTO_VIEW");
		loadedAdobeExtraVarsReady(true);

		if (getApplication() instanceof ExtendedThirdPartyAnalytics) {
			ExtendedThirdPartyAnalytics a = (ExtendedThirdPartyAnalytics) getApplication();
			// Opens a page view for the first page; onPageSelected closes it when the user swipes
			// away.
			a.startPageView(getAnalyticsMajorString(), a.assembleExtras(photos.get(current_index)));

		}

		if (type == PhotoThumbsActivity.GalleryType.CHEER_ROSTER) {
			// Cheer roster pages are titled with the person's name, which needs the list items to
			// be CheerleaderRosterPhoto instances.
			setTitle(((CheerleaderRosterPhoto) photos.get(starting_index)).name);
		}
		else {
			// Other galleries show the count without ads: 12 entries with numToAdd 2 read "of 10".
			setTitle(photos.get(starting_index).slideShowTitle + " " + getResources().getString(R.string.of) + " " + (photos.size() - numToAdd));
		}
		
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				if (type == PhotoThumbsActivity.GalleryType.CHEER_ROSTER) {
					setTitle(((CheerleaderRosterPhoto) photos.get(position)).name);
				}
				else {
					// After a swipe the title is the 1-based position over the full list, ads
					// included: position 4 of 12 entries reads "5 of 12".
					setTitle((position + 1) + " " + getResources().getString(R.string.of) + " " + (photos.size()));
				}

				// The previous entry's page view is closed before current_index moves on.
				// Selecting the same position again does not close it.
				if (current_index != position && getApplication() instanceof ExtendedThirdPartyAnalytics) {
					ExtendedThirdPartyAnalytics a = (ExtendedThirdPartyAnalytics) getApplication();
					a.endPageView(getAnalyticsMajorString(), a.assembleExtras(photos.get(current_index)));

				}

				current_index = position;

				// Ad pages record an impression with the ad's id. Other pages record a photo view
				// and refresh the Adobe data, which reads the updated current_index.
				if (photos.get(position).isAd) {
					AnalyticsManager.registerSlideshowAdImpressionEvent(getAnalyticsMajorString(), getAnalyticsMinorString(), photos.get(position).id, null);
				}
				else {
					AnalyticsManager.registerEvent(getAnalyticsMajorString(), getAnalyticsMinorString(), "PHOTO_VIEW");
					loadedAdobeExtraVarsReady(true);
				}

				if (getApplication() instanceof ExtendedThirdPartyAnalytics) {
					ExtendedThirdPartyAnalytics a = (ExtendedThirdPartyAnalytics) getApplication();
					a.startPageView(getAnalyticsMajorString(), a.assembleExtras(photos.get(position)));
				}

				current_index = position;
			}

		});

		trackScreenViewForAppCenter();
		trackScreenViewForFirebase();

		DLog.v("Given " + photos.size() + " photo objects for this gallery");
    }

	@Override
	protected int getAnalyticsMajorResource() {
		// Any gallery type not listed returns 0.
		switch(type) {
			case PLAYER:
				return R.string.analytics_res_major_player_slideshow;
			case MEDIA:
				return R.string.analytics_res_major_photo_slideshow;
			case INSTAGRAM:
				return R.string.analytics_res_major_photo_instagram;
			case CHEER_ROSTER:
				return R.string.analytics_res_major_cheerleader_roster;
			case CHEER_GALLERY:
				return R.string.analytics_res_major_cheerleader_gallery;
			default:
				return 0;
		}
	}

	@Override
	public String getAnalyticsMinorString() {
		// Only player and media galleries have a minor key; the rest use an empty string.
		switch(type) {
			case PLAYER:
				return playerId;
			case MEDIA:
				return galleryId;
			default:
				return "";
		}
	}

	private int current_index;
	
	@Override
	public HashMap<String, String> getLoadedAdobeExtraVars() {
		HashMap<String, String> adobe = new HashMap<String, String>();

		// Cheer galleries send only the screen title. Others send gallery and photo ids and a
		// photo name such as "title:3" when current_index is 2.
		if (type == PhotoThumbsActivity.GalleryType.CHEER_GALLERY) {
			adobe.put("cheerleader_name", getTitle().toString());
		}
		else {
			adobe.put("photo_gallery", 	title);
			adobe.put("photo_id", 		photos.get(current_index).adobeAnalyticsId);
			adobe.put("gallery_id", 	getIntent().getStringExtra(AdobeAnalyticsUtil.EXTRA_ANALYTICS_ID));
			adobe.put("photo_name", 	title + ":" + (current_index + 1));
		}

		return adobe;
	}

	@Override
	protected String getAdobePageDetail() {
		// On the first page this gives "title:1".
		if (photos.get(current_index) != null) {
			return title + ":" + (current_index+1);
		} else {
			return getTitle().toString();
		}
	}
	
	@Override
	protected boolean isImmersiveMode() {
		return false;
	}
	
	/**
	 * Count of ad entries inserted into photos, which the first title subtracts to show the photo
	 * count.
	 */
	private int numToAdd = 0;

	private void requestAndShareImage() {
		AsyncTask<String, Integer, Bitmap> shareTask = new AsyncTask<String, Integer, Bitmap>() {
			@Override
			protected Bitmap doInBackground(String... urls) {
				try {
					return Picasso.get().load(urls[0]).get();
				} catch (IOException e) {
					return null;
				}
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				if (bitmap != null) {
					// The image is named from the title and the page shown when the download
					// finishes. A null path means the media store did not save it.
					String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, title + viewPager.getCurrentItem(), null);
					if (bitmapPath == null) {
						Toast.makeText(PhotoSlideshowActivity.this, "This item cannot be shared!", Toast.LENGTH_SHORT).show();
						return;
					}
					Uri bitmapUri = Uri.parse(bitmapPath);

					Intent share_intent = new Intent();
					share_intent.setAction(Intent.ACTION_SEND);
					share_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
					share_intent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
					share_intent.setType("image/*");
					PhotoSlideshowActivity.this.startActivity(Intent.createChooser(share_intent, null));
				} else {
					Toast.makeText(PhotoSlideshowActivity.this, "This item cannot be shared!", Toast.LENGTH_SHORT).show();
				}
			}
		};

		// The URL comes from the page shown when sharing starts.
		String photoURLToShare = photos.get(viewPager.getCurrentItem()).imageUrl;
		shareTask.execute(photoURLToShare);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Shares only when request 1, the storage request, was granted; a denial does nothing.
		if (requestCode == 1 && 0 < grantResults.length && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			requestAndShareImage();
		}
	}

	//Quick entry points
	public void trackScreenViewForAppCenter() {
		// Each screen-view event is posted to its bus only when that tracker has been initialized.
		if (AppCenterTrackingManager.isIsInitialized()) {
			RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS")
					.post(new AppCenterScreenViewEvent(
							"ImagenesDetalle",
							"Imagenes"));
		}
	}

	public void trackScreenViewForFirebase() {
		if (FirebaseTrackingManager.isIsInitialized()) {
			RxBus.getNamedInstance("FIREBASE_TRACKING_BUS")
					.post(new FirebaseScreenViewEvent(
							"ImagenesDetalle",
							"Imagenes"));
		}
	}

	public void hideSystemUI() {
		// Hides the status and navigation bars in immersive mode while keeping the layout stable.
		final int flags = View.SYSTEM_UI_FLAG_IMMERSIVE
				| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN;
		getWindow().getDecorView().setSystemUiVisibility(flags);
		immersiveMode();
	}

	public void showSystemUI() {
		// These layout flags let content extend under the bars while the bars stay visible, since
		// no hide flags are set.
		final int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
		getWindow().getDecorView().setSystemUiVisibility(flags);
		showNavigationBars();
	}
}
