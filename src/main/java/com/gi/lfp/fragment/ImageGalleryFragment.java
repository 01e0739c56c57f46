/*
 * Shows a grid of competition images loaded in the background and opens an image pager at the
 * tapped image. When the activity is created, loadData hides the powered-by rows and starts an
 * async task that asks DataManager for the competition images. A usable list goes to loadAdapter,
 * which numbers each image by its position and binds the grid adapter; a null result or a failure
 * while reading it shows a no-images message instead. The adapter loads each thumbnail with
 * Picasso and, on tap, replaces the navigation content with a match, team or general pager, chosen
 * by hooks that subclasses override. Only when both hooks return false does the fragment add a
 * search menu that filters the adapter as text is typed.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.gi.androidutilities.manager.ProgressAsyncTask;
import com.gi.lfp.data.CompetitionImages;
import com.gi.lfp.data.Image;
import com.gi.lfp.exception.DataManagerException;
import com.gi.lfp.manager.ActionBarManager;
import com.gi.lfp.manager.DataManager;
import com.gi.lfp.manager.TrackingManager;
import com.loopj.android.image.SmartImageView;
import com.squareup.picasso.Picasso;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.List;

public abstract class ImageGalleryFragment extends Fragment {
	
	private static final String TAG = ImageGalleryFragment.class.getSimpleName();
	
	public static final String BUNDLE_EXTRA_MATCH_COMPETION = "match_competion";
	
	/**
	 * Set to false at create, pause and resume here; the titled subclass sets it to true at the
	 * same three points.
	 */
	public boolean chargeCustomBar;
	
	private Activity activity;
	
	// Parametros opcionales.
	private int matchCompetition;

	/**
	 * Null until loadAdapter runs with a non-empty list, which is why both search listeners check
	 * it before filtering.
	 */
	private ArrayAdapter<Image> adapter;
	/**
	 * Raw list from the last successful load; the adapter gets its own list in the same order.
	 */
	protected List<Image> images;
	
	// Filters
	private String mCurFilter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    chargeCustomBar = false;
	}
	
	@Override
	public void onPause(){
		super.onPause();
		chargeCustomBar = false;
	}
	
	@Override
	public void onResume(){
		super.onResume();
		chargeCustomBar = false;
	}
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        
        // With a null parent, the container's layout parameters are not applied to the inflated
        // root.
        View fragmentView = inflater.inflate(R.layout.fragment_images_grid, null);
        
        // Cached for onCreateOptionsMenu and its listeners, which use this field rather than
        // calling getActivity again.
        activity = getActivity();
        
        // Only the general gallery shows the options menu
        if(!isMatchImagesGalleryFragment() && !isTeamImagesGalleryFragment()) {
        	setHasOptionsMenu(true);
        }
        
        return fragmentView;
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    	super.onActivityCreated(savedInstanceState);
        // Loading starts here rather than in onCreateView because loadData needs getView(), which
        // is only non-null once onCreateView has returned.
        this.loadData();
    }
    
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Each menu creation builds a new drawer toggle, registers it and resets the shared action
		// bar with the images title before wiring the search item.
		activity.getMenuInflater().inflate(R.menu.actionbar_main, menu);
		
		Toolbar toolbar = (Toolbar) activity.findViewById(R.id.my_toolbar);
		DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, drawer, toolbar,
		        R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		drawer.addDrawerListener(toggle);
		toggle.syncState();
		ActionBarManager.INSTANCE.resetActionBar(drawer, toggle, toolbar, activity);
    	ActionBarManager.INSTANCE.showText(getResources().getString(R.string.images_actionbar_title), activity);
		
		// Get the SearchView and set the searchable configuration
        MenuItem itemSearch = menu.findItem(R.id.action_search);
        itemSearch.setVisible(true);

        itemSearch.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

			@Override
			public boolean onMenuItemClick(MenuItem item) {
				TrackingManager.INSTANCE.trackInteraccion(activity, TrackingManager.Interacciones.imagenesBuscar);
				// Returning false leaves the click unconsumed, so the normal handling that expands
				// the search view still runs after tracking.
				return false;
			}
		});
        
		SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
        final SearchView searchView = (SearchView) itemSearch.getActionView();
        // Assumes current activity is the searchable activity
        searchView.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));
        searchView.setIconifiedByDefault(false); // Do not iconify the widget; expand it by default

        SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener() {
	        @Override
	        public boolean onQueryTextChange(String newText) {
	     
	            // this is your adapter that will be filtered
	        	if(adapter != null) {
	        		// ArrayAdapter filters asynchronously, matching the query against each Image's
	        		// toString().
	        		adapter.getFilter().filter(newText);
	        	}
	            System.out.println("on text chnge text: " + newText);
	            return true;
	        }
	 
	        @Override
	        public boolean onQueryTextSubmit(String query) {
	            // this is your adapter that will be filtered
	        	if(adapter != null) {
	        		adapter.getFilter().filter(query);
	        	}
	            System.out.println("on query submit: " + query);
	            // Returning true marks the submit as handled, so the SearchView takes no default
	            // action of its own.
	            return true;
	        }
        };
        
        searchView.setOnQueryTextListener(textChangeListener);
    }
    
    /**
     * The defaults describe the general gallery: neither a match nor a team gallery, with an empty
     * id. Overriding them changes which pager openImage builds and removes the options menu.
     */
    public Boolean isMatchImagesGalleryFragment() {
    	return false;
    }
    
    public Boolean isTeamImagesGalleryFragment() {
    	return false;
    }
    
    public String getMatchOrTeamId() {
    	return "";
    }
    
    /**
     * Called after each successful load; empty here, so only subclasses report anything.
     */
    protected void trackImageGallery() {
    	return;
    }
    
  //***********************************************************************************************
    
    public class ImageGridWrapper {
    	/**
    	 * Stored as the item view's tag so a recycled view gives back its SmartImageView without
    	 * inflating again.
    	 */
    	public ImageGridWrapper(SmartImageView base) {
    		this.base = base;
    	}
    	
    	private SmartImageView base;
    	public SmartImageView getBase() {
			return base;
		}
    }
    
    public class ImageGridAdapter extends ArrayAdapter<Image>{
    	
    	private Context context;
    	
    	public ImageGridAdapter(Context context, List<Image> objects) {
            // The -1 resource id is never used, because getView is overridden and inflates its own
            // layout.
            super(context, -1, objects);
            this.context = context;
        }

    	@Override
        public View getView(int position, View convertView, final ViewGroup parent) {
			
    		ImageGridWrapper wrapper;
    		
			// Only a null convertView is inflated and tagged; a recycled view reuses the wrapper
			// stored in its tag.
			if (convertView == null){
				convertView = (SmartImageView) getActivity().getLayoutInflater().inflate(R.layout.image_grid_item, parent, false);
				wrapper = new ImageGridWrapper((SmartImageView)convertView);
				convertView.setTag(wrapper);
			} else {
				wrapper = (ImageGridWrapper) convertView.getTag();
			}
        
			final Image image = getItem(position);
			String imagePreviewUrl = null;
			try {
            	// Any failure here is printed and leaves the URL null, so the default drawable is
            	// shown below.
            	imagePreviewUrl = DataManager.INSTANCE.getImagePreviewUrl(getActivity(), image);
			} catch (Exception e) {
				e.printStackTrace();
			}
            
            if(imagePreviewUrl != null){
            	// The default image shows while loading and on error, and fit() scales the picture
            	// to the view's size.
            	Picasso.get().load(imagePreviewUrl).placeholder(R.drawable.image_defecto).error(R.drawable.image_defecto).fit().into(wrapper.getBase());
            } else {
            	wrapper.getBase().setImageResource(R.drawable.image_defecto);
            }
            
            
        	// The listener is set again on every bind so that a recycled view opens the image now
        	// at this position, not the one it showed before.
        	convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
			        // defPosition is the index set in loadAdapter, so it stays the index in the
			        // full list even while the adapter shows a filtered subset.
			        openImage(image.getDefPosition(), isMatchImagesGalleryFragment(), isTeamImagesGalleryFragment(), getMatchOrTeamId());
				}
			});
			
            return convertView;
        }
    }
    
    private void openImage(int imagePosition, boolean isMatchImagesGalleryFragment, boolean isTeamImagesGalleryFragment, String matchOrTeamId) {
		
    	FragmentActivity activity = getActivity();
    	if(activity != null) {
    		
    		Bundle bundle = new Bundle();
    		bundle.putInt("image_selected", imagePosition);
    		
    		Fragment actualFragment;
    		  
    		// The match case is checked first, so it wins if both flags are true. A match needs an
    		// id, passed as images_match_id; a team needs an id, passed as team_id; anything else
    		// opens the general pager with only image_selected.
    		if(isMatchImagesGalleryFragment && matchOrTeamId != "" && matchOrTeamId != null){
    			actualFragment = new MatchImageFragmentPager();
    			bundle.putString("images_match_id", matchOrTeamId);
    		} else if (isTeamImagesGalleryFragment && matchOrTeamId != "" && matchOrTeamId != null){
    			actualFragment = new TeamImageFragmentPager();
    			bundle.putString("team_id", matchOrTeamId);
    		} else {
    			actualFragment = new ImagesFragmentPager();
    		}
			   
			actualFragment.setArguments(bundle);
        	FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        	ft.replace(R.id.navigation_content, actualFragment);
        	ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // Putting the pager on the back stack lets Back return to this grid.
            ft.addToBackStack(null);
            ft.commit();
    	}
	}
    
  //***********************************************************************************************
    
    private class LoadImageGalleryProgressAsyncTask extends ProgressAsyncTask<Void, Void, CompetitionImages> {

    	public LoadImageGalleryProgressAsyncTask(Context context, ViewGroup contentView) {
    		super(context, contentView);
    	}

    	@Override
    	protected CompetitionImages doInBackground(Void... params) {
    		
    		// Stays null on DataManagerException, which onPostExecute turns into the no-images
    		// message.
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

    		if(result != null) {
    			try {
    				// Any exception while walking getXml().getImages().getImage() is caught below
    				// and shows the no-images message instead.
    				images = result.getXml().getImages().getImage();
	    			
	    			// A null list leaves the grid without an adapter, yet trackImageGallery still
	    			// runs.
	    			if (images != null ){
	        			loadAdapter(images);
	        		}
        			
        			trackImageGallery();
        			
    			} catch (Exception e) {
    				showEmpty(R.string.no_images);
    			}
    			
    		} else {
    			showEmpty(R.string.no_images);
    		}
    		
    	}
    }
    
    public void loadData() {
    	
    	Activity activity = getActivity();
    	View fragmentView = getView();
    	
    	// Without an attached activity and a live view nothing is loaded, and no message is shown.
    	if(activity != null && fragmentView != null) {
    		fragmentView.findViewById(R.id.row_poweredby_header).setVisibility(View.GONE);
    		fragmentView.findViewById(R.id.row_poweredby_layout).setVisibility(View.GONE);
        	new LoadImageGalleryProgressAsyncTask(activity, (ViewGroup) fragmentView).execute();
    	}
    	
    }
    
    public void loadAdapter (List<Image> images) {

    	Activity activity = getActivity();
    	View fragmentView = getView();
    	
    	// An empty or null list does nothing, leaving any earlier adapter on the grid.
    	if(activity != null && fragmentView != null && images != null && images.size() > 0) {
    		
    		List<Image> orderedImages = new ArrayList<Image>();
			for(int i=0; i< images.size(); i++){
				Image image = images.get(i);
				// The index is written into the Image itself, so the third image gets 2, which a
				// tap later passes as image_selected.
				image.setDefPosition(i);
				orderedImages.add(image);
			}
    		
			adapter = new ImageGridAdapter(activity, orderedImages);
			GridView grid = (GridView) fragmentView.findViewById(R.id.gridViewMultimedia);
			grid.setAdapter(adapter);
			adapter.notifyDataSetChanged();
    	}
	}
    
    /**
     * Uses the same image_selected key that openImage sets when it opens the general pager.
     */
    public ImagesFragmentPager getImageFragmentPagerInstance() {
    	return new ImagesFragmentPager();
    }

	public Bundle getImageFragmentPagerArguments(int imagePosition) {
		Bundle bundle = new Bundle();
		bundle.putInt("image_selected", imagePosition);
		return bundle;
	}
}
