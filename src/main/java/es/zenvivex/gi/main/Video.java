/*
 * Lists 3D goal videos. onResume shows a progress dialog and starts AsyncChangeAdapter. That task
 * fetches the videos and reports analytics in the background, then installs an
 * ArrayAdapterVideos3D on the list and dismisses the dialog. onPause clears the preview bitmaps of
 * the rows currently laid out.
 */
package es.zenvivex.gi.main;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gi.lfp.adapter.ArrayAdapterVideos3D;
import com.gi.lfp.analytics.ManagerAnalytics;
import com.gi.lfp.analytics.Nielsen;
import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.data.VideoData3D;
import com.gi.lfp.listener.BackListener;
import com.gi.lfp.views.AlertProgressBar;

import java.util.ArrayList;
import java.util.List;

public class Video extends InterfazGraficaAHeredar {
	
	private List<VideoData3D> videos3D; 
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        TextView title = (TextView) findViewById(R.id.TextViewHeader);
        title.setText(R.string.text_tab_video);
        
        LinearLayout linearBack = (LinearLayout)findViewById(R.id.linearLayoutBack); 
        linearBack.setVisibility(View.VISIBLE);
        linearBack.setOnClickListener(new BackListener(this));
        
        LinearLayout linearLayoutContent = (LinearLayout)findViewById(R.id.LinearLayoutContent); 
        inflateView(R.layout.videos, linearLayoutContent);
	}
	@Override
    public void onResume() {
    	super.onResume();
    	AlertProgressBar.show(this, false);
    	initVideos();
    	configAds("android_lfp_otros");
	}
    
    @Override
    protected void onPause() {
        super.onPause();
        clearBitmaps();
    }
    
    
	@Override 
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	
		// Back finishes the activity, and the event is still passed to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		
		return super.onKeyDown(keyCode, event);  
    } 
	
	private void initVideos() {
		new AsyncChangeAdapter().execute();
	}	

	public class AsyncChangeAdapter extends AsyncTask<Void, Void, Boolean> {

		@Override
		protected Boolean doInBackground(Void... params) {
			// Always false; onPostExecute ignores the value and checks videos3D instead.
			boolean result = false;
			
			videos3D = new ArrayList<VideoData3D>();
			
			videos3D = LfpData.getVideos3D();
			
			ManagerAnalytics.sharedManagerAnalytics().reportEvent("Videos", "Listado de goles 3D");
			Nielsen.reportEvent("android_lfp_videos_goles3d");
			
			return result;
		};
		
		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			ListView listVideos = (ListView)findViewById(R.id.lstVideos);
			
			// A null or empty result leaves the list without an adapter, but the dialog is still
			// dismissed.
			if(videos3D != null && videos3D.size() > 0) {
				listVideos.post( new Runnable() {
					@Override
					public void run() {
						ListView listVideos = (ListView)findViewById(R.id.lstVideos);
						listVideos.setAdapter(new ArrayAdapterVideos3D(Video.this, R.layout.row_video3d, videos3D, Video.this));
					}
				});
			}
			
			AlertProgressBar.dismiss();
		}

	}	
	
	public void clearBitmaps() {
		ListView listVideos = (ListView)findViewById(R.id.lstVideos);
		
		View vista;
		ImageView img;
		
		// getCount is the adapter's item count, while getChildAt returns only rows currently laid
		// out, so indexes past those give null and are skipped. With 20 videos and 5 visible rows,
		// only children 0 to 4 are cleared.
		int numImages = listVideos.getCount();

		for(int i=0;i<numImages;i++){
			vista = listVideos.getChildAt(i);
			
			if(vista!=null){
				img = (ImageView)vista.findViewById(R.id.imgVideoPreview);
				img.setImageBitmap(null); 
			}	
		}
	}
}
