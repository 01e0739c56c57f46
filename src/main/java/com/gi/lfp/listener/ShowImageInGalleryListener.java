/*
 * Click listener for a gallery item: if MenuTab reports the context as registered, it opens the
 * GalleryBig activity at the stored position; otherwise it shows MenuTab's register dialog.
 */
package com.gi.lfp.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.gi.lfp.cacheo.LfpData;

import es.zenvivex.gi.main.GalleryBig;
import es.zenvivex.gi.main.MenuTab;

public class ShowImageInGalleryListener implements View.OnClickListener {
	int position;
	Context context; 
	
	public ShowImageInGalleryListener(Context context, int position) {
		this.position = position;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		if(MenuTab.isRegistered(context)){
			LfpData.clearHashImages();
			Intent intent = new Intent(context, GalleryBig.class);
			// The position given to the constructor is passed under the key image_selected.
			intent.putExtra("image_selected", position);
			context.startActivity(intent);
		}else{
			MenuTab.showRegisterDialog(context);
		}
	}
}
