/*
 * Variant of the gallery that keeps the base hooks, so it still acts as the general gallery with
 * its search menu. It sets chargeCustomBar to true at create, pause and resume. Once the activity
 * exists, it hides the powered-by rows and registers a menu-button handler on the shared
 * ActionBarManager that records a tracking event. After each successful load, it reports an images
 * screen view.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.gi.lfp.manager.ActionBarManager;
import com.gi.lfp.manager.TrackingManager;

import es.zenvivex.gi.main.R;

import java.util.Timer;

public class ImageGalleryWithTitleFragment extends ImageGalleryFragment {
	
	private static final String TAG = ImageGalleryWithTitleFragment.class.getSimpleName();
	
	private Activity activity;
	
	private View fragmentView;
	
	// Parametros opcionales.
	private int matchCompetition;
	private Timer timerOn;
	private Timer timerOff;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    chargeCustomBar = true;
	}
	
	@Override
	public void onPause(){
		super.onPause();
		chargeCustomBar = true;
	}
	
	@Override
	public void onResume(){
		super.onResume();
		chargeCustomBar = true;
	}

	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
    	super.onActivityCreated(savedInstanceState);
    	
    	activity = getActivity();
    	
    	// The view is cached and refreshed whenever the fragment view is recreated.
    	if(fragmentView != getView()){
    		fragmentView = getView();
    	}
    	
    	if(activity != null) {
			// Registered only while attached; the handler uses the activity cached just above.
			ActionBarManager.INSTANCE.setOnClickMenuButtonHandler(new ActionBarManager.OnClickMenuButtonHandler() {

				@Override
				public void onClickMenuButton() {
					TrackingManager.INSTANCE.trackEvent(activity, TrackingManager.EventCategory.interaccion, TrackingManager.EventImagenes.menu);
				}
			});
		}
    	
    	fragmentView.findViewById(R.id.row_poweredby_header).setVisibility(View.GONE);
		fragmentView.findViewById(R.id.row_poweredby_layout).setVisibility(View.GONE);
    }
    
    @Override
    protected void trackImageGallery() {
    	// The base version is empty; the screen view is sent only while the fragment is attached.
    	super.trackImageGallery();
    	
    	Activity activity = getActivity();
    	if(activity != null){
    		TrackingManager.INSTANCE.screenViewed(activity, TrackingManager.Screens.imagenes);
    	}
    }

}
