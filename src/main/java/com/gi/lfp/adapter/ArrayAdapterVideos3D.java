/*
 * Renders each 3D goal video as a list row and opens the video player when a registered user taps
 * the row. getView inflates or reuses a row and its ViewWrapperVideos holder, then has
 * putVideoData fill it. The thumbnail comes from the shared LfpData bitmap cache, or a background
 * download thread fills it in later. A fresh OnClickListenerRow is attached to the row on every
 * bind, so it always carries the current item's URL.
 */
package com.gi.lfp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.concurrence.ThreadDownloadDrawableAndSetToImageViews;
import com.gi.lfp.data.VideoData3D;
import com.gi.lfp.wrapper.ViewWrapperVideos;

import es.zenvivex.gi.main.InterfazGraficaAHeredar;
import es.zenvivex.gi.main.MenuTab;
import es.zenvivex.gi.main.R;
import es.zenvivex.gi.main.VideoReproductor;

import java.util.List;

public class ArrayAdapterVideos3D  extends ArrayAdapter<VideoData3D> {
	
	String tag = "ArrayAdapterVideos3d";
	/**
	 * Stored and handed to each row listener; launching the player goes through the adapter's own
	 * getContext().
	 */
	private Activity actContext;
	
	/**
	 * COnstructor con parámetros
	 * 
	 * @param context
	 * @param resource
	 * @param objects
	 * @param actContext
	 */
	public ArrayAdapterVideos3D(Context context, int resource, List<VideoData3D> objects, Activity actContext) {
		super(context, resource, objects);
		this.actContext=actContext;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewWrapperVideos wrapper = null;
		View row = convertView;
		// Only new rows are inflated, using the layout inflater of the current
		// InterfazGraficaAHeredar screen; recycled rows keep their holder in the view tag.
		if (row == null) {
			row = InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual().getLayoutInflater().inflate(R.layout.row_video3d, parent, false);
			wrapper=new ViewWrapperVideos(row);
			row.setTag(wrapper);
		} else {
			wrapper = (ViewWrapperVideos) row.getTag();
		}
		
		VideoData3D video = getItem(position);
		putVideoData(row.getContext(), wrapper, video, position);
		
		// The listener must be replaced on every bind, because a recycled row still holds the
		// listener of the item it last showed.
		row.setOnClickListener(new OnClickListenerRow(video.getUrl(), wrapper.getImageViewPreview(), actContext));
		return row;
	}
	
	/**
	 * Lee la info con video 3d y la mete en los views
	 * 
	 * @param context
	 * @param wrapper
	 * @param video
	 * @param position
	 */
	private void putVideoData(final Context context, ViewWrapperVideos wrapper, VideoData3D video, final int position ) {
		
		String thumbNailVideo3D = video.getThumbNail();
		// The cache key is the last path segment of the thumbnail URL, so ".../img/goal12.jpg" is
		// looked up as "goal12.jpg".
		String[] tmp = thumbNailVideo3D.split("/");
		String thumbNailName = tmp[tmp.length-1];
		// A cached bitmap is used only if the map exists, holds the key and the bitmap has not
		// been recycled.
		if (LfpData.hashMapBitmapImages != null && LfpData.hashMapBitmapImages.containsKey(thumbNailName) && !LfpData.hashMapBitmapImages.get(thumbNailName).isRecycled()) {
			wrapper.getImageViewPreview().setImageBitmap(LfpData.hashMapBitmapImages.get(thumbNailName));
		} else {
			// Clearing the image first stops a recycled row from showing the previous item's
			// thumbnail while the download runs.
			wrapper.getImageViewPreview().setImageDrawable(null);
			ThreadDownloadDrawableAndSetToImageViews objThreadDownloadDrawables = new ThreadDownloadDrawableAndSetToImageViews(wrapper.getImageViewPreview(), thumbNailVideo3D, thumbNailName, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			objThreadDownloadDrawables.start();
		}
		
		String fecha = video.getFecha();
		// Takes the date part before the first space and needs at least three dash-separated
		// fields. It swaps the first and third, so "2013-05-21 20:00" becomes "21/05/2013".
		String[] fechaRaw = fecha.split(" ");
		String[] fechaOrdenada = fechaRaw[0].split("-");
		
		String aux = fechaOrdenada[0];
		fechaOrdenada[0] = fechaOrdenada[2];
		fechaOrdenada[2] = aux;
		
		fecha = fechaOrdenada[0] + "/" + fechaOrdenada[1] + "/" + fechaOrdenada[2];
		
		wrapper.getTextViewDate().setText(fecha);
		wrapper.getTextViewTitle().setText(video.getPartido());
		wrapper.getTextViewResultado().setText(video.getResultado());
		
		String description = "";
		
		// The scorer field compares against the literal text "null", not a null reference; in that
		// case the long scorer name is shown.
		if (video.getGoleador().equals("null")) {
			description = getContext().getResources().getString(R.string.minute) + " " + video.getMinuto() + " " + video.getGoleadorLong();			
		} else {
			description = getContext().getResources().getString(R.string.minute) + " " + video.getMinuto() + " " + video.getGoleador();
		}
		
		wrapper.getTextViewDescription().setText(description);
	}
				
	/**
	 * Implementación de OnClickListener
	 * 
	 */	
	public class OnClickListenerRow implements View.OnClickListener {
		
		String urlVideo3D;
		Activity actContext;
		
			
		public OnClickListenerRow(String urlVideo3D, ImageView imageView, Activity contexto) {
			super();			
			this.urlVideo3D = urlVideo3D;
			this.actContext=contexto;
		}

		@Override
		public void onClick(View v) {
			// Unregistered users get the registration dialog instead. Registered users with a null
			// URL get no response.
			if (MenuTab.isRegistered(v.getContext())) {
				if (urlVideo3D != null) {
					showGol3d(urlVideo3D);
				}
			} else {
				MenuTab.showRegisterDialog(v.getContext());
			}
		}
		
		/**
		 * Abre el reproductor con el vídeo 3D indicado
		 * 
		 * @param url
		 */
		private void showGol3d(String url) {
			Intent intent = new Intent(getContext(), VideoReproductor.class);
			intent.putExtra(InterfazGraficaAHeredar.PARAM1, url);		
			getContext().startActivity(intent);
        }
		
	}
	
}
