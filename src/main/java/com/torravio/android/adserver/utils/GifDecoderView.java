/*
 * Shows an animated GIF in an ImageView by decoding the whole stream up front and then playing its
 * frames on a background thread. For each frame, the worker thread stores the bitmap in
 * mTmpBitmap, posts mUpdateResults to mHandler so the bitmap is set on the view, and then sleeps
 * for that frame's delay. stopRendering clears the playing flag before interrupting the worker, so
 * the outer loop ends after the interrupted pass; it then drops the decoder and the current frame.
 */
package com.torravio.android.adserver.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;

public class GifDecoderView extends ImageView {
	private GifDecoder mGifDecoder;
	private Bitmap mTmpBitmap;
	private boolean mIsPlayingGif = false;
	private volatile Thread gifThread; 
	
	/**
	 * A Handler created with no arguments uses the looper of the thread that builds the view, so a
	 * view built on the UI thread gets its frames applied on the UI thread.
	 */
	final Handler mHandler = new Handler();

	final Runnable mUpdateResults = new Runnable() {
		public void run() {
			// Skips a bitmap that was recycled between the post and this run.
			if(mTmpBitmap != null && !mTmpBitmap.isRecycled()) {
				setImageBitmap(mTmpBitmap);
			}
		}
	};

	public GifDecoderView(Context context, InputStream is) {
		super(context);
		playGif(is);
	}
	
	/**
	 * This and getGifWidth read the decoder, so they only work until stopRendering sets it to
	 * null.
	 */
	public int getGifHeight()
	{
		return mGifDecoder.height;
	}
	
	public int getGifWidth()
	{
		return mGifDecoder.width;
	}
	
	private void playGif(InputStream stream) {
		mGifDecoder = new GifDecoder();
		mGifDecoder.read(stream);
		
		mIsPlayingGif = true;
		
		startThread();
	}
	
	public void stopRendering() {
		mIsPlayingGif = false;
        
		stopThread();	

        mGifDecoder = null;
        mTmpBitmap = null;
	}
	
	/**
	 * The null check allows only one worker at a time; a repeat call while a worker exists does
	 * nothing.
	 */
	public synchronized void startThread() {
		if (gifThread == null)
        {	
			gifThread = new Thread(new Runnable() 
        	{
				public void run() 
				{
					final int n = mGifDecoder.getFrameCount();
					final int ntimes = mGifDecoder.getLoopCount();
					int repetitionCounter = 0;
					
					do {
						// a pass only counts as a repetition when every frame was shown
						boolean completed = true;
						for (int i = 0; i < n; i++) {
							try 
							{
								mTmpBitmap = mGifDecoder.getFrame(i);
								int t = mGifDecoder.getDelay(i);
								
								mHandler.post(mUpdateResults);
								Thread.sleep(t);
							}
							catch (InterruptedException e)
							{
								completed = false;
								break;
						    }
							catch(Exception e)
							{
								Log.e(this.getClass().getName(), "Unable to process GIF frame");
								completed = false;
								break;
							}
						}
						// With a loop count of 0 the counter never rises, so playback repeats
						// until stopped. With a loop count of 2, full passes bring the counter to
						// 1, 2 and 3, and playback stops after the third pass.
						if(completed && ntimes != 0) {
							repetitionCounter ++;
						}
					} while (mIsPlayingGif && (repetitionCounter <= ntimes));
				}
			});
			
			gifThread.start();
        }
	}
	
	public synchronized void stopThread() {		
		if (gifThread != null) 
		{
			Thread moribund = gifThread;
			// The field is cleared before the interrupt so that a later startThread can create a
			// new worker.
			gifThread = null;
			moribund.interrupt();
			Log.d(this.getClass().getName(), "stopping thread");
			System.gc();
		}
	}
}
