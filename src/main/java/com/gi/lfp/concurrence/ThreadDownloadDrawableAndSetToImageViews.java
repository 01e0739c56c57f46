/*
 * Worker whose action runs once: for each ImageView it downloads the image at the matching url
 * through FilesDownloader, decodes a scaled-down bitmap and posts a runnable that sets it on the
 * view. When a saved name is given, that runnable also caches the bitmap in
 * LfpData.hashMapBitmapImages. Five failed downloads in a row post a connection error toast and
 * stop the thread, and the optional AlertProgressBar is dismissed when the work ends. Views, urls
 * and saved names are matched by index.
 */
package com.gi.lfp.concurrence;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.gi.lfp.cacheo.FilesDownloader;
import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.concurrence.runnable.RunnableToast;
import com.gi.lfp.views.AlertProgressBar;

import es.zenvivex.gi.main.InterfazGraficaAHeredar;
import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.List;

public class ThreadDownloadDrawableAndSetToImageViews extends FatherThread {
	
	/**
	 * Sentinel compared with width and height in RunnableSetToImageViews.
	 */
	public static int NO_CHANGE_WIDTH = -698;
	private static long defaultTimeRetry = 200;
	private static final int maxNumberRetries = 5;
	
	// PROBLEMA CON LA CONEXIÓN
	boolean conexionProblems = false;
	// TIEMPO MAXIMO DE REPETICIÓN DE LLAMADA
	long maxTimeToPoorConnection = 5000;
	
	private String tag = "ThreadDownloadDrawableAndSetToImageView";
	String pathImage;
	private boolean isDownloadedAndPosted = false;
	
	List<ImageView> imageViews;
	List<String> urls;
	
	Bitmap drawableimageCircuit;
	private int numberRetries;
	int width;
	int height;
	AlertProgressBar alertProgressBar;
	/**
	 * When non-empty, it must hold at least as many entries as imageViews because it is read by
	 * the same index; an empty list means names come from the urls.
	 */
	List<String> nameImagesSaved;

	
	public ThreadDownloadDrawableAndSetToImageViews(ImageView imageView, String url, String nameImageSaved, int width, int height, AlertProgressBar alertProgressBar) {
		List<ImageView> listImageViews;
		List<String> listurls;
		listImageViews = new ArrayList<ImageView>();
		listurls = new ArrayList<String>();
		listImageViews.add(imageView);
		listurls.add(url);
		List<String> listNameImagesSaved = new ArrayList<String>();
		listNameImagesSaved.add(nameImageSaved);
		
		this.imageViews = listImageViews;
		this.urls = listurls;
		numberRetries = 0;
		this.width = width;
		this.height = height;
		this.alertProgressBar = alertProgressBar;
		this.nameImagesSaved = listNameImagesSaved;
	}

	public ThreadDownloadDrawableAndSetToImageViews(List<ImageView> imageViews, List<String> urls, List<String> nameImagesSaved, int width, int height, AlertProgressBar alertProgressBar) {
		this.imageViews = imageViews;
		this.urls = urls;
		numberRetries = 0;
		this.width = width;
		this.height = height;
		this.alertProgressBar = alertProgressBar;
		this.nameImagesSaved = nameImagesSaved;
	}
	
	public ThreadDownloadDrawableAndSetToImageViews(List<ImageView> imageViews, List<String> urls, int width, int height) {
		this(imageViews, urls, new ArrayList<String>(), width, height, null);
	}	
	
	public ThreadDownloadDrawableAndSetToImageViews(List<ImageView> imageViews, List<String> urls, int width, int height, AlertProgressBar alertProgressBar) {
		this(imageViews, urls, new ArrayList<String>(), width, height, alertProgressBar);
	}	
	
	public ThreadDownloadDrawableAndSetToImageViews(List<ImageView> imageViews, List<String> urls, List<String> nameImagesSaved, int width, int height) {
		this(imageViews, urls, nameImagesSaved, width, height, null);
	}	
	
	public ThreadDownloadDrawableAndSetToImageViews(ImageView imageView, String urls, int width, int height) {
		// new String() is empty, so the file name is taken from the url and the bitmap is not
		// cached.
		this(imageView, urls, new String(), width, height, null);
	}	

	public ThreadDownloadDrawableAndSetToImageViews(ImageView imageView, String urls, int width, int height, AlertProgressBar alertProgressBar) {
		this(imageView, urls, new String(), width, height, alertProgressBar);
	}	
	
	public ThreadDownloadDrawableAndSetToImageViews(ImageView imageView, String urls, String nameImageSaved, int width, int height) {
		this(imageView, urls, nameImageSaved, width, height, null);
	}	
	
	@Override
	protected void action() {
		for (int i=0; i<imageViews.size(); i++) {

			ImageView imageView;
			try {
				imageView = imageViews.get(i);
			} catch (Exception e) {
				Log.e(tag, "Error grave");
				e.printStackTrace();
				return;
			}
			String url = urls.get(i);
			
			String nameImageSaved = null;
			if (nameImagesSaved.size() > 0) {
				nameImageSaved = nameImagesSaved.get(i);
			}
			
			try {
			    if (nameImageSaved != null && !nameImageSaved.equalsIgnoreCase("")) {
			    	pathImage = FilesDownloader.downloadFileWithName(url, nameImageSaved).getAbsolutePath();
			    } else {
			    	pathImage = FilesDownloader.downloadFile(url).getAbsolutePath();
			    }
			    
				if (imageViews.isEmpty()) {
					isDownloadedAndPosted = true;
				}
				numberRetries = 0;
			} catch (Exception e) {
				// Counts failures in a row across images; a failed image is not retried. pathImage
				// is cleared, so the decode below gives null for this image.
				Log.e(tag, "Error downloading " + url, e);
				pathImage = null;
				numberRetries++;
			}
			
			drawableimageCircuit = null;
			drawableimageCircuit = loadAndShrinkBitmapFromResource(pathImage, width, height);
			
			// The bitmap is posted even when null, so a failed image clears the view's picture.
			InterfazGraficaAHeredar.postRunnable(new RunnableSetToImageViews(imageView, drawableimageCircuit, nameImageSaved));
			
			if (isDownloadedAndPosted ) {
				killMe();
				killAlertProgressBar();
			} else if (numberRetries >= maxNumberRetries) {
				InterfazGraficaAHeredar.postRunnable(new RunnableToast(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(),R.string.error_connection_problem,Toast.LENGTH_SHORT, tag));
				killAlertProgressBar();
				killMe();
			} else {
				// Waits defaultTimeRetry (200 ms) before the next image.
				InterfazGraficaAHeredar.sleep(defaultTimeRetry);
			}
		}
		
		// Runs after the loop so the thread stops after one pass even when every image succeeds;
		// run() then exits after its sleep.
		killAlertProgressBar();
		killMe();
	}
	
	private void killAlertProgressBar() {
		if (alertProgressBar != null) { 
			// dismiss is static on AlertProgressBar; the field only decides whether to call it.
			AlertProgressBar.dismiss();
		}
	}
	
	/**
	 * 
	 * @param path ruta del fichero de imagen
	 * @param targetWidth maximo ancho permitido en pixels
	 * @param targetHeight maximo alto permitido en pixels
	 * @return bitmap reducido
	 */
	public Bitmap loadAndShrinkBitmapFromResource(String path, int targetWidth, int targetHeight) {
		
		Options bmpFactoryOptions = new BitmapFactory.Options();
		bmpFactoryOptions.inJustDecodeBounds = true;
		// This first pass only fills outWidth and outHeight without allocating pixels.
		BitmapFactory.decodeFile(path, bmpFactoryOptions);
		// Example: a 1000x600 file with a 300x300 target gives heightRatio ceil(2.0)=2 and
		// widthRatio ceil(3.33)=4, so inSampleSize becomes 4; the larger ratio wins so both sides
		// fit the target.
		int heightRatio = (int)Math.ceil((float)bmpFactoryOptions.outHeight / (float)targetHeight);
		int widthRatio = (int)Math.ceil((float)bmpFactoryOptions.outWidth/(float)targetWidth);

		// A file already within the target keeps the default sample size of 1.
		if (heightRatio > 1 || widthRatio > 1) {
			if (heightRatio > widthRatio) {
				bmpFactoryOptions.inSampleSize = heightRatio;
			} else {
				bmpFactoryOptions.inSampleSize = widthRatio;
			}
		}
		bmpFactoryOptions.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, bmpFactoryOptions);
	}
	
	public class RunnableSetToImageViews implements Runnable
	{
	    ImageView imageView;
	    Bitmap drawableimageCircuit;
	    String nameImageSaved;
	    
	    public RunnableSetToImageViews(ImageView imageView, Bitmap drawableimageCircuit, String nameImageSaved) {
			this.imageView = imageView;
			this.drawableimageCircuit = drawableimageCircuit ;
			this.nameImageSaved = nameImageSaved;
		}
	    
	    public void run()
	    {
	    	// When both sizes differ from NO_CHANGE_WIDTH, the view re-applies its own current
	    	// layout params.
	    	if ( width != NO_CHANGE_WIDTH && height != NO_CHANGE_WIDTH) {
	    		imageView.setLayoutParams(imageView.getLayoutParams());
	    	}
	    	
	    	imageView.setImageBitmap(drawableimageCircuit);
	    	imageView.invalidate();
	    	
			// Only a decoded bitmap with a non-empty saved name enters the shared cache.
			if (drawableimageCircuit != null &&  nameImageSaved != null && !nameImageSaved.equalsIgnoreCase("")) {
				LfpData.hashMapBitmapImages.put(nameImageSaved, drawableimageCircuit);
			}	    	
	    }
	}
}
