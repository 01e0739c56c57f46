/*
 * Turns images into Drawables, either from the app's resources by name or by downloading a URL to
 * a local file with FilesDownloader and decoding it, and offers static helpers for fitting and
 * downsampling bitmaps. fetchDrawable consults the in-memory map first, otherwise downloads,
 * decodes and caches; fetchDrawableOnThread runs that lookup on a new thread and hands the result
 * to the ImageView through a Handler. loadScaledBitmapFromPath chains a bounds-only decode,
 * inSampleSize, bmpOptionsFactory and createScaleBitmap, and the static inDensity written by
 * initLoad links the first and second decoding passes.
 */
package com.gi.twitterlibrary.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Loads drawables through FilesDownloader and keeps them in an unbounded in-memory map keyed by
 * the caller's key. The map is synchronized, since the threads started by fetchDrawableOnThread
 * also read and write it.
 */
public class DrawableManager {

	/**
	 * Written by initLoad from the display density and read by bmpOptionsFactory; being static it
	 * is shared by all instances and threads, and it stays zero until initLoad first runs.
	 */
	private static int inDensity;
	private Map<String, Drawable> drawableMap;
	private Context context;
	
	
	public DrawableManager(Context context){
		drawableMap = Collections.synchronizedMap(new HashMap<String, Drawable>());
		this.context = context;
	}
	
	
	public static Drawable getDrawableFromResourcesByName(Context context, String name) {
		Drawable res = null;
		if(name != null && context != null){
			Resources resources = context.getResources();
	        // getIdentifier returns 0 when no drawable of that name exists in the app package, so
	        // the check below leaves null in that case.
	        final int resourceId = resources.getIdentifier(name, "drawable", context.getPackageName());
	        if(resourceId>0){
		        res = resources.getDrawable(resourceId);
	        }
		}
		return res;
	}
	
    public Drawable fetchDrawable(String urlString) {
    	return fetchDrawable(urlString,urlString);
    }
    
    
    /**
     * The key is both the map key and the prefix handed to FilesDownloader, which places the file
     * under its localPath named by the key followed by the URL's last path segment; a file already
     * there and younger than the default age limit is reused without a network request.
     */
    public Drawable fetchDrawable(String key, String urlString) {
    	Drawable drawable = null;
        
    	if(drawableMap.containsKey(key)){
    		drawable = drawableMap.get(key);
    	}
    	else{
    		File fDrawable;
	        try {
	        	// Throws IOException when offline and no local file exists; on failure the catch
	        	// blocks log and null is returned without touching the map.
	        	fDrawable = FilesDownloader.downloadFile(context, urlString, key);
	        	String path = fDrawable.getAbsolutePath();
				drawable = Drawable.createFromPath(path);
				if(drawable!=null){
					drawableMap.put(key, drawable);
				}
				else{
					// A file that cannot be decoded is deleted so the next call downloads it again
					// rather than reusing it, and nothing is cached for the key.
					File file = new File(path);
					if(file!=null && file.exists())
						file.delete();
					
					Log.w(getClass().getSimpleName(), "could not get thumbnail");
				}
			} catch (MalformedURLException e) {
				Log.e(getClass().getSimpleName(),
						"fetchDrawable failed", e);
			}
			catch (IOException e) {
				Log.e(getClass().getSimpleName(),
						"fetchDrawable failed", e);
			}
    	}
    	
        return drawable;
    }
    
    public void fetchDrawableOnThread(final String urlString, final ImageView imageView) {
    	fetchDrawableOnThread(urlString, urlString, imageView);
    }
    
    
    public void fetchDrawableOnThread(final String key, final String urlString, final ImageView imageView) {
    	// A cached drawable is posted to the view's message queue, so the view is updated on its
    	// UI thread whichever thread calls this.
    	if (drawableMap.containsKey(key)) {
            imageView.post(new Runnable() {
                public void run() {
                	imageView.setImageDrawable(drawableMap.get(key));
                }
            });
        } else {
            // The no-argument Handler binds to the calling thread's Looper, so this overload must
            // be called from a thread that has one, normally the UI thread; handleMessage then
            // runs there and sets whatever came back, null included.
            final Handler handler = new Handler() {
               @Override
               public void handleMessage(Message message) {
            	   imageView.setImageDrawable((Drawable) message.obj);
               }
            };

            // Each uncached call starts its own thread, so two calls for the same key that both
            // miss the map may both fetch, and the later put replaces the earlier entry.
            Thread thread = new Thread() {
               @Override
               public void run() {
                  Drawable drawable = fetchDrawable(key, urlString);
                  Message message = handler.obtainMessage(1, drawable);
                  handler.sendMessage(message);
               }
            };
            thread.start();
        }
    }

    private InputStream fetch(String urlString) throws MalformedURLException, IOException {
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpGet request = new HttpGet(urlString);
        HttpResponse response = httpClient.execute(request);
        return response.getEntity().getContent();
    }
    
    
	/**
	 * Scales the object so one side equals the matching viewport side and the other meets or
	 * exceeds its viewport side, apart from truncation, keeping proportions. For a 100x100
	 * viewport and a 200x100 object, widthRatio is 2 and heightRatio 1, so the inner else gives
	 * width 100 * 2 = 200 and height 100. The computed side is truncated by the int casts before
	 * Math.round.
	 */
	public static int[] mantenerAspectRatio(float viewPortWidth, float viewPortHeight, float objectWidth, float objectHeight) {

		float outWidth = viewPortWidth;
		float outHeight;

		float widthRatio = objectWidth / viewPortWidth;
		float heightRatio = objectHeight / viewPortHeight;

		float ratioWidthHeight = objectWidth / objectHeight;
		float ratioHeightWidth = objectHeight / objectWidth;


		if ((heightRatio > 1) || (widthRatio > 1)) {


			if (heightRatio > widthRatio) {
				outHeight = (int) (viewPortWidth * ratioHeightWidth);
			}
			else {
				outWidth = (int) (viewPortHeight * ratioWidthHeight);
				outHeight = (int) viewPortHeight;
			}

		} else {

			if (heightRatio < widthRatio) {
				outWidth = (int) (viewPortHeight * ratioWidthHeight);
				outHeight = (int) viewPortHeight;
			} else {
				outHeight = (int) (viewPortWidth * ratioHeightWidth);
			}
		}
		int[] widthheight = { Math.round(outWidth), Math.round(outHeight) };
		return widthheight;
	}
	
	
	/**
	 * Offsets that centre the object in the viewport; they are negative when the object is larger.
	 * Integer division truncates toward zero: a 100-wide viewport and a 61-wide object give x = 39
	 * / 2 = 19.
	 */
	public static int[] centerXY(int viewPortWidth, int viewPortHeight, int objectWidth, int objectHeight){
		int[] widthheight = { objectWidth, objectHeight };
		int x = (viewPortWidth - widthheight[0]) / 2;
		int y = (viewPortHeight - widthheight[1]) / 2;
		int[] xy = { x, y };
		return xy;
	}
	
	public static Bitmap loadScaledBitmapFromPath(Resources res, String path, int reqWidth, int reqHeight, boolean bitmapFilter, boolean andMaintainAspectRatio){
		// The first pass decodes only the bounds to pick the sample size and also stores the
		// display density in inDensity, which bmpOptionsFactory reads on the next line, so the
		// order of these calls matters.
		int inSampleSize = DrawableManager.loadAndShrinkBitmapFromPath(res, path, reqWidth, reqHeight);
		BitmapFactory.Options bmpFactoryOptions = DrawableManager.bmpOptionsFactory(inSampleSize);
		return DrawableManager.createScaleBitmap(path, bmpFactoryOptions, reqWidth, reqHeight, bitmapFilter, andMaintainAspectRatio);
	}
	
	
	public static int loadAndShrinkBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight){
		BitmapFactory.Options bmpFactoryOptions = DrawableManager.initLoad(res);
		BitmapFactory.decodeResource(res, resId, bmpFactoryOptions);
		return DrawableManager.inSampleSize(bmpFactoryOptions, reqWidth, reqHeight);
	}
	
	
	public static int loadAndShrinkBitmapFromPath(Resources res, String path, int reqWidth, int reqHeight) {		  
		BitmapFactory.Options bmpFactoryOptions = DrawableManager.initLoad(res);
		try {
			// With inJustDecodeBounds set, only outWidth and outHeight are filled; if the file
			// cannot be decoded they are not positive, so inSampleSize falls back to 1.
			BitmapFactory.decodeFile(path, bmpFactoryOptions);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return DrawableManager.inSampleSize(bmpFactoryOptions, reqWidth, reqHeight);
	}
	
	

	
	private static BitmapFactory.Options initLoad(Resources res) {
		inDensity = res.getDisplayMetrics().densityDpi;
		BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
		bmpFactoryOptions.inJustDecodeBounds = true;
		return bmpFactoryOptions;
	}
	
	
	/**
	 * The larger of the two rounded-up ratios wins so both sides fit the request: an 800-high,
	 * 1000-wide image against 300x300 gives ceil(2.67) = 3 and ceil(3.33) = 4, so 4. The result is
	 * also written back into the passed options.
	 */
	public static int inSampleSize(BitmapFactory.Options bmpFactoryOptions, int reqWidth, int reqHeight) {
		int inSampleSize = 1;		  
		if (bmpFactoryOptions != null) {
			int heightRatio = (int) Math.ceil((float) bmpFactoryOptions.outHeight / (float) reqHeight);
			int widthRatio = (int) Math.ceil((float) bmpFactoryOptions.outWidth / (float) reqWidth);
			if (heightRatio > 1 || widthRatio > 1) {
				if (heightRatio > widthRatio) {
					inSampleSize = heightRatio;
				}
				else {
					inSampleSize = widthRatio;
				}
			}
			else{
				inSampleSize = 1;
			}
			bmpFactoryOptions.inSampleSize = inSampleSize;
		}
		return inSampleSize;
	}	
	
	   
	/**
	 * inDensity and inTargetDensity are equal, so inScaled causes no density scaling and only the
	 * sample size shrinks the decode; this relies on initLoad having run first.
	 */
	public static BitmapFactory.Options bmpOptionsFactory(int inSampleSize) {
		BitmapFactory.Options newbmpOptions = new BitmapFactory.Options();
		newbmpOptions.inSampleSize = inSampleSize;
		newbmpOptions.inTargetDensity = inDensity;
		newbmpOptions.inDensity = inDensity;
		newbmpOptions.inScaled = true;
		return newbmpOptions;
	}
	
	   
	public static Bitmap createScaleBitmap(String path, BitmapFactory.Options bmpFactoryOptions, int reqWidth, int reqHeight, boolean bitmapFilter, boolean andMaintainAspectRatio) {
		Bitmap smallbitmap = BitmapFactory.decodeFile(path, bmpFactoryOptions);
		if (smallbitmap != null) {
			int width = reqWidth;
			int height = reqHeight;
			// With aspect ratio kept the target comes from mantenerAspectRatio, so one side
			// matches the request and the other may exceed it; otherwise the bitmap is stretched
			// to exactly reqWidth by reqHeight.
			if (andMaintainAspectRatio) {
				int[] widthHeight = DrawableManager.mantenerAspectRatio(reqWidth, reqHeight, smallbitmap.getWidth(), smallbitmap.getHeight());
				width = widthHeight[0];
				height = widthHeight[1];
			}
			Bitmap scaledbitmap = Bitmap.createScaledBitmap(smallbitmap, width, height,
					bitmapFilter);
			// The intermediate bitmap is recycled when a new one was created. Null is returned
			// when the file can't be decoded.
			if (scaledbitmap != smallbitmap) {
				smallbitmap.recycle();
			}
			smallbitmap = scaledbitmap;
		}
		return smallbitmap;
    }
	
	/**
	 * Only a bitmap carrying a compiled nine-patch chunk becomes a drawable; a plain image has no
	 * chunk, so it is logged and null is returned. A missing file, or a decode that yields null
	 * and fails inside the try, also returns null.
	 */
	public static NinePatchDrawable createNineDrawable(String path) {
		NinePatchDrawable res = null;
		if (path != null) {
			 File file = new File(path);
			 if (file.exists()) {
						Bitmap bitmap = BitmapFactory.decodeFile(path);
						try{
							byte[] chunk = bitmap.getNinePatchChunk();
							boolean result = NinePatch.isNinePatchChunk(chunk);
							if (!result) {
								Log.d("DrawableManager", "No es nine compilado");
							}
							else {
								res = new NinePatchDrawable(bitmap, chunk, new Rect(), null);
							}
						}
						catch (Exception e) {
							e.printStackTrace();
						}
			  }
		}
		else {
			Log.e("DrawableManger", "NinePatchDrawable Path = "+path);
		}
			return res;
	}
	
	public Map<String, Drawable> getDrawableMap() {
		return drawableMap;
	}


	/**
	 * The background threads use whichever map is set here, and the synchronized wrapper made in
	 * the constructor is lost unless the caller passes a synchronized map.
	 */
	public void setDrawableMap(Map<String, Drawable> drawableMap) {
		this.drawableMap = drawableMap;
	}
}
