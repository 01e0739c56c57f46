/*
 * Image gallery screen inside the inherited layout, with a back button in the header. On each
 * resume it shows a progress alert, configures ads and starts an AsyncTask. The task loads
 * GalleryData off the UI thread and then fills the grid, reports analytics events and dismisses
 * the alert. On stop, LfpData's image hash is cleared on a separate thread.
 */
package es.zenvivex.gi.main;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gi.lfp.adapter.GridViewImageAdapter;
import com.gi.lfp.analytics.ManagerAnalytics;
import com.gi.lfp.analytics.Nielsen;
import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.data.GalleryData;
import com.gi.lfp.listener.BackListener;
import com.gi.lfp.views.AlertProgressBar;

import java.util.List;

/**
 * Galeria de imagenes (Mas - Zona Media)
 */

public class Gallery extends InterfazGraficaAHeredar  {
	
	@Override
    public void onCreate(Bundle savedInstanceState) {	
	    super.onCreate(savedInstanceState);		
	    
	    TextView textHeader  = (TextView)findViewById(R.id.TextViewHeader);
	    textHeader .setText(R.string.text_more_gallery);	    
	
		// Boton atras
		LinearLayout layoutBack = (LinearLayout) findViewById(R.id.linearLayoutBack);
		layoutBack.setVisibility(View.VISIBLE);	   		
		layoutBack.setOnClickListener(new BackListener(this));
		TextView texto = (TextView) layoutBack.findViewById(R.id.txtAtras);
		texto.setText(R.string.back);
		
		
	    LinearLayout  linearLayoutContent = (LinearLayout)findViewById(R.id.LinearLayoutContent);		    
	    // The content container is emptied first, so the gallery layout is its only child.
	    linearLayoutContent.removeAllViews();	    
	    InterfazGraficaAHeredar.inflateView(R.layout.gallery, linearLayoutContent);		   
	}	
	
	@Override
	public void onResume() {		
		super.onResume();		
		AlertProgressBar.show(this, false);
		configAds("android_lfp_otros");
		// A fresh task is created on each resume, because an AsyncTask instance can be executed
		// only once.
		new AsyncChangeAdapter().execute();
		
	}	
	
	@Override
	protected void onStop() {
		super.onStop();
		// Clearing the images on a separate thread keeps onStop from blocking the UI thread.
		new Thread() {
			public void run() {
				LfpData.clearHashImages();				
			};
		}.start();
	}
	
	public class AsyncChangeAdapter extends AsyncTask<Void, Void, Integer>{
		
		private List<GalleryData> images;
				
		@Override
		protected Integer doInBackground(Void... params) {
			// Runs on a background thread; the list travels to onPostExecute through the images
			// field, and the returned 0 is not used.
			images = LfpData.getGalleryData(Gallery.this, false);		
			return 0;
		}
		
		@Override
		protected void onPostExecute(Integer result) {			
			super.onPostExecute(result);
			// When the list is null or empty the grid gets no adapter, but the events are still
			// reported and the alert is still dismissed.
			if(images!=null && images.size()>0){
				GridView grid = (GridView) findViewById(R.id.gridImages);		
				grid.setAdapter(new GridViewImageAdapter(Gallery.this, images, true));		
			}
			ManagerAnalytics.sharedManagerAnalytics().reportEvent("Galeria", "Visualizada");	
			Nielsen.reportEvent("android_lfp_imagenes_galeria");
			AlertProgressBar.dismiss();
		}		
	}
}
