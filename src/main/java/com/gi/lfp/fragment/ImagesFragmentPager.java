/*
 * Shows a swipeable, full-screen gallery of competition images and lets the user share or save the
 * image on screen. Once the fragment's activity exists, a background task fetches the image list
 * from DataManager and hands it to a FragmentStatePagerAdapter, which builds one ImageFragment per
 * page. Each page change updates the shared currentItem, the "n/total" action bar counter and the
 * next/prev tracking events. The share and download menu items read currentItem, fetch its bitmap
 * with Picasso and write it to external storage, so the pager must have loaded before they act.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.gi.androidutilities.manager.ProgressAsyncTask;
import com.gi.lfp.data.CompetitionImages;
import com.gi.lfp.data.Image;
import com.gi.lfp.exception.DataManagerException;
import com.gi.lfp.manager.ActionBarManager;
import com.gi.lfp.manager.DataManager;
import com.gi.lfp.manager.TrackingManager;
import com.gi.lfp.ui.listener.ShareClickListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import es.zenvivex.gi.main.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.TimerTask;

import org.apache.commons.io.FilenameUtils;

public class ImagesFragmentPager  extends Fragment {

	public static final String BUNDLE_EXTRA_KEY_IMAGE_SELECTED = "image_selected";

	private static final String TAG = ImagesFragmentPager.class.getSimpleName();

	/**
	 * Filled only by the load task and read by position, so its indexes line up with the adapter's
	 * pages.
	 */
	protected List<Image> images;

	private ViewPager pager;
	private Activity activity;
	private PagerAdapter adapter;
	
	/**
	 * Start page taken from the fragment arguments; a value past the list's end makes loadAdapter
	 * throw, which the load task reports as no images.
	 */
	private int imageSelected;
	/**
	 * Starts at -1 so the first position reported to trackEvents sets a baseline instead of
	 * counting as a swipe.
	 */
	private int lastPosition;
	
	private Intent mShareIntent;
	private Image currentItem;
	/**
	 * Picasso keeps only weak references to Targets, so the targets are held in fields to stop
	 * them being collected before the bitmap arrives.
	 */
	private Target shareTarget;
	private Target saveTarget;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// getArguments() must not be null here, so the fragment has to be created with an
		// arguments Bundle.
		this.imageSelected = this.getArguments().getInt(BUNDLE_EXTRA_KEY_IMAGE_SELECTED, 0);
		this.lastPosition = -1;
		// create the share intent and set parameters
        mShareIntent = new Intent();
        mShareIntent.setAction(Intent.ACTION_SEND);
        mShareIntent.setType("text/plain");
        mShareIntent.putExtra(Intent.EXTRA_TEXT, "From me to you, this text is new.");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Without this the fragment's onCreateOptionsMenu is never called and the share and
		// download items stay hidden.
		this.setHasOptionsMenu(true);
		return inflater.inflate(R.layout.fragment_image_pager, null);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		this.startTimer();
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		if (this.activity == null) {
			this.activity = this.getActivity();
		}
		
		View fragmentView = this.getView();
		if ((fragmentView != null) && (this.activity != null)) {
			
			this.pager = (ViewPager) fragmentView.findViewById(R.id.pager);
			
			this.pager.setOffscreenPageLimit(2);
			
			// Turns 4 dp into pixels for the current screen, e.g. 8 px at a density of 2.0.
			int photoMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, this.getResources().getDisplayMetrics());
			this.pager.setPageMargin(photoMargin);
			
			// This later call replaces the limit of 2 set above, so one page on each side of the
			// current one is kept.
			this.pager.setOffscreenPageLimit(1);

			this.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

				@Override
				public void onPageSelected(int position) {
					
					// Keeps currentItem in step with the visible page, since the share and save
					// handlers read it rather than asking the pager.
					currentItem = images.get(position);
					updateActionBarNewsCounter(position);
					startTimer();
				}
				
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

				@Override
				public void onPageScrollStateChanged(int state) {}
			});

			// Loading only starts once the pager and its listener exist, because loadAdapter
			// attaches the adapter to this same pager.
			this.loadData();
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
		this.stopTimer();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.actionbar_main, menu);
		
		super.onCreateOptionsMenu(menu, inflater);
		
		// Both views are looked up in the host activity, so its layout must contain my_toolbar and
		// drawer_layout or these casts and calls fail.
		final Toolbar toolbar = (Toolbar) this.activity.findViewById(R.id.my_toolbar);
        final DrawerLayout drawer = (DrawerLayout) this.activity.findViewById(R.id.drawer_layout);
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this.activity, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
		
        ActionBarManager.INSTANCE.resetActionBar(drawer, toggle, toolbar, this.activity);
        ActionBarManager.INSTANCE.showButtonBack(drawer, toggle, this.activity);

		MenuItem itemShare = menu.findItem(R.id.menu_item_share);
		MenuItem itemDownload = menu.findItem(R.id.menu_item_download);
		
		itemShare.setVisible(true);
		itemDownload.setVisible(true);
		
		itemShare.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
			
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				// The view passed may be null; the share handler only uses currentItem and the
				// activity.
				new ItemShareClickListener(activity).onClick(item.getActionView());
				// Returning false leaves the click unconsumed, so the normal menu handling still
				// runs afterwards.
				return false;
			}
		});
		
		itemDownload.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
			
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				new ItemSaveClickListener(activity).onClick(item.getActionView());
				return false;
			}
		});
	}
	
	public void loadData() {
		if (this.activity == null) {
			this.activity = this.getActivity();
		}
		
		View fragmentView = this.getView();
		if ((fragmentView != null) && (this.activity != null)) {
			// Skipped when the view or activity is gone, e.g. if the fragment was detached before
			// this call.
			new LoadImagesFragmentPagerProgressAsyncTask(this.activity, (ViewGroup) fragmentView).execute();
		}
	}

	// hook the views to the adapter and show the selected image
	public void loadAdapter(List<Image> nImages) {
		if (this.activity == null) {
			this.activity = this.getActivity();
		}
		
		View contentView = this.getView();
		if ((this.activity != null) && (contentView != null)) {
			// A new adapter is built on every load, using this fragment's child fragment manager.
			this.adapter = new ImagesPagerAdapter(this.getChildFragmentManager(), nImages);
			this.pager = (ViewPager) contentView.findViewById(R.id.pager);
			this.pager.setAdapter(this.adapter);
			this.pager.setCurrentItem(this.imageSelected);
			// Reads the images field rather than nImages; both hold the same list when called from
			// the load task.
			this.currentItem = this.images.get(this.imageSelected);
			this.updateActionBarNewsCounter(this.imageSelected);
		}
	}
	
	private class LoadImagesFragmentPagerProgressAsyncTask extends ProgressAsyncTask<Void, Void, CompetitionImages> {

		public LoadImagesFragmentPagerProgressAsyncTask(Context context, ViewGroup contentView) {
			super(context, contentView);
		}

		@Override
		protected CompetitionImages doInBackground(Void... params) {
			CompetitionImages competitionImages = null;

			try {
				competitionImages = DataManager.INSTANCE.getCompetitionImages();
			} catch (DataManagerException e) {
				e.printStackTrace();
			}

			return competitionImages;
		}

		@Override
		protected void onPostExecute(CompetitionImages result) {
			super.onPostExecute(result);
			
			if (activity == null) {
				activity = getActivity();
			}
			
			// Any failure while unpacking the result or building the pager, including a selected
			// index out of range, falls through to the same "no image" message as a null result.
			if ((result != null) && (activity != null)) {

				try {
					images = result.getXml().getImages().getImage();
					loadAdapter(images);
					
					TrackingManager.INSTANCE.screenViewed(activity, TrackingManager.Screens.imagenesDetalle);
				} catch (Exception e) {
					this.showEmpty(R.string.no_image);
				}
			} else {
				this.showEmpty(R.string.no_image);
			}
		}
		
	}
	
	private void updateActionBarNewsCounter(int position) {
		if (activity == null) {
			activity = getActivity();
		}
		
		//Count
		if (this.activity != null) {
			// Shows a one-based counter, e.g. position 2 of 10 images gives "3/10"; the adapter
			// must already be set or this throws.
			ActionBarManager.INSTANCE.showText((position + 1) + "/" + this.adapter.getCount(), this.activity);
		}
		this.trackEvents(position);
	}
	
	public ViewPager getViewPager() {
		return this.pager;
	}
	
	// setup a pager adapter to the view pager
	private class ImagesPagerAdapter extends FragmentStatePagerAdapter {
		private List<Image> items;

		public ImagesPagerAdapter(FragmentManager fm, List<Image> nItems) {
			super(fm);
			this.items = nItems;
		}

		@Override
		public Fragment getItem(int position) {
			Image item = this.items.get(position);
			Bundle bundle = new Bundle();
			// Stays empty if the URL lookup throws, so the page fragment still gets created, just
			// with no URL.
			String imageUrl = "";
			
			try {
				imageUrl = DataManager.INSTANCE.getImageUrl(ImagesFragmentPager.this.getActivity(), item);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			bundle.putString("image_footer", item.getDescripcion());
			bundle.putString("image_url", imageUrl);
			// The bundle keys must match those ImageFragment reads.
			bundle.putInt("image_position", position);
			
			ImageFragment fragment = new ImageFragment();
			fragment.setArguments(bundle);
			
			return fragment;
		}

		@Override
		public int getCount() {
			// A null list counts as zero pages instead of failing.
			return (this.items == null) ? 0 : this.items.size();
		}

	}
	
	protected void trackEvents(int position) {
		if (activity == null) {
			activity = getActivity();
		}
		
		// Any position not greater than the last one, including the same position again, is logged
		// as prev.
		if ((this.lastPosition >= 0) && (activity != null)) {
			if (position > this.lastPosition) {
				TrackingManager.INSTANCE.trackEvent(activity, TrackingManager.EventCategory.interaccion, TrackingManager.EventImagenes.next);
			} else {
				TrackingManager.INSTANCE.trackEvent(activity, TrackingManager.EventCategory.interaccion, TrackingManager.EventImagenes.prev);
			}
		}
		this.lastPosition = position;
	}
	
    //Timer
    public void startTimer() {
    	
    }
    
    public void stopTimer() {
    	
    }
    
    /**
     * Advances the pager by one page and wraps to the first page after the last, e.g. with 5 pages
     * item 2 becomes 3 and item 4 becomes 0.
     */
    public class ImageTimerTask extends TimerTask {

        @Override
        public void run() {
        	if (activity == null) {
    			activity = getActivity();
    		}
        	
        	final ViewPager pager = getViewPager();
        	if (pager != null) {
        		int item = pager.getCurrentItem();
            	int count = 0;

    			try {
    				// A missing adapter throws here and is treated as zero pages, which stops the
    				// timer.
    				count = pager.getAdapter().getCount();
    			} catch (Exception e) {
    				count = 0;
    			}

            	if (count > 0) {
            		item = (item < count - 1) ? item + 1 : 0;
            		final int finalItem = item;

            		// TimerTask runs on a background thread, while ViewPager may only be changed
            		// on the UI thread, so the page change is posted there.
            		activity.runOnUiThread(new Runnable() {
            			@Override
            			public void run() {
            				pager.setCurrentItem(finalItem, true);
            			}
            		});
            	} else {
            		stopTimer();
            	}
        	} else {
        		stopTimer();
        	}
        }
    }
    
    private String getImageName(String image) {
    	String fileName = "lfp_" + System.currentTimeMillis();
    	try {
	    	String fileNameNoExt = FilenameUtils.getBaseName(image);
	    	String extension = FilenameUtils.getExtension(image);
	    	fileName = fileNameNoExt + "." + extension;
    	} catch (Exception e) {
    	}
    	
    	return fileName;
    }
    
    /**
     * Writes the bitmap as JPEG at quality 90 to external storage under path/filename and returns
     * the file's absolute path, or null if any step throws.
     */
    private String addImageToGallery(Context context, Bitmap bmImg, String path, String filename, String title, String description, boolean addToGallery) {
    	String filePath = null;
    	
    	try {
	    	
	    	String root = Environment.getExternalStorageDirectory().toString();
	        Log.i("in save()", "after mkdir");
	        File myDir = new File(root + File.separator + path);
	        if (!myDir.exists()) {
	        	// Creates every missing parent folder so the stream below can open the file.
	        	myDir.mkdirs();
	        }
	        File file = new File (myDir.getAbsolutePath() + File.separator + filename);
	        Log.i("in save()", "after file");
	        FileOutputStream out = new FileOutputStream(file);
	        Log.i("in save()", "after outputstream");
			bmImg.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.flush();
			out.close();
			Log.i("in save()", "after outputstream closed");
			
			// Registers the file with MediaStore so gallery apps list it, with the bucket id set
			// to the hash of the lower-cased parent folder path.
			if (addToGallery) {
				ContentValues values = new ContentValues();
				values.put(MediaStore.Images.Media.TITLE, filename);
				values.put(MediaStore.Images.Media.DISPLAY_NAME, title);
				values.put(MediaStore.Images.Media.DESCRIPTION, description);
				values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis());
				values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
				values.put(MediaStore.Images.Media.ORIENTATION, 0);
				File parent = file.getParentFile();
				String path2 = parent.toString().toLowerCase();
				String name = parent.getName().toLowerCase();
				values.put(MediaStore.Images.ImageColumns.BUCKET_ID, path2.hashCode());
				values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, name);
				values.put("_size", file.length());
				values.put("_data", file.getAbsolutePath());
				
				ContentResolver cr = context.getContentResolver();
				cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			}
			filePath = file.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
    	return filePath;

    }
    
    private class ItemShareClickListener extends ShareClickListener {

		public ItemShareClickListener(Activity activity) {
			// The empty strings are ignored, since onClick is overridden and builds its own share
			// intent from the current image.
			super(activity, "", "", "");
		}

		@Override
		public void onClick(View v) {
			// The share interaction is tracked even when no image has loaded yet.
			TrackingManager.INSTANCE.trackInteraccion(this.activity, TrackingManager.Interacciones.imagenesCompartir);
			
			if (currentItem != null) {
		        String imageUrl = DataManager.INSTANCE.getImageUrl(getActivity(), currentItem);
		        
		        // The bitmap is fetched again from the same URL the page uses, and the work
		        // continues in onBitmapLoaded once Picasso delivers it.
		        Picasso.get().load(imageUrl).into(shareTarget = new Target() {
		            @Override
		            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
		            	String name = getImageName(imageUrl);
		            	String descripcion = (currentItem.getDescripcion() != null) ? currentItem.getDescripcion() : "";
		            	// Written under external storage in "lfp/.tmp" without a MediaStore entry,
		            	// only so it can be shared through the app's FileProvider as a content Uri.
		            	String absPath = addImageToGallery(ItemShareClickListener.this.activity, bitmap, "lfp/.tmp", name, descripcion, descripcion, false);
		            	if (absPath != null) {
		            		File f = new File(absPath);
		            		// The authority must equal the FileProvider declared for this package,
		            		// and the .tmp folder must be covered by its paths, or this call
		            		// throws.
		            		Uri uri = FileProvider.getUriForFile(ItemShareClickListener.this.activity, ItemShareClickListener.this.activity.getPackageName() + ".fileprovider", f);
		                    if (uri != null) {
		                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		                        sharingIntent.setType("image/jpeg");
		                        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
		                        // Lets the chosen receiving app read the content Uri without
		                        // having storage permission itself.
		                        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		                        startActivity(Intent.createChooser(sharingIntent, "LFP"));
		                    }
		            	}
		            	
		            }

		            @Override
		            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
		            }
		            
		            @Override
					public void onPrepareLoad(Drawable placeHolderDrawable) {
					}
		        });
			}
			
		}
		
	}
    
    /**
     * Downloads the current image and saves it to the public "lfp" folder with a MediaStore entry;
     * its own activity field shadows the fragment's.
     */
    public class ItemSaveClickListener implements View.OnClickListener {

		private Activity activity;

		public ItemSaveClickListener(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			TrackingManager.INSTANCE.trackInteraccion(this.activity, TrackingManager.Interacciones.imagenesDescargar);
			
			if (currentItem != null) {
		        String imageUrl = DataManager.INSTANCE.getImageUrl(getActivity(), currentItem);
		        
		        Picasso.get().load(imageUrl).into(saveTarget = new Target() {

					@Override
					public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
						String name = getImageName(imageUrl);
						String descripcion = (currentItem.getDescripcion() != null) ? currentItem.getDescripcion() : "";
						// A non-null return means the JPEG file was written, which is the only
						// case the user sees a confirmation.
						String uri = addImageToGallery(activity, bitmap, "lfp", name, descripcion, descripcion, true);
						
						if (uri != null) {
						      Toast.makeText(activity, R.string.gallery_image_saved,
						          Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onBitmapFailed(Exception e, Drawable errorDrawable) {}

					@Override
					public void onPrepareLoad(Drawable placeHolderDrawable) {}
		        	
		        });
			}
		}

	}

    /**
     * Both checks return a constant false in this class.
     */
    public Boolean isMatchImagesFragment() {
    	return false;
    }
    
    public Boolean isTeamImagesFragment() {
    	return false;
    }
}
