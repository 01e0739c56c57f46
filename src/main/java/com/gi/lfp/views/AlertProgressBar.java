/*
 * Shows one spinner dialog at a time through static state: show() closes any current dialog, then
 * builds an AlertDialog whose content is a wrap-sized ProgressBar. When building throws, the same
 * construction is posted through InterfazGraficaAHeredar.postRunnable and recorded in pendingShow.
 * dismiss() clears pendingShow, so a posted show that has not run yet does nothing, and then
 * closes the dialog directly or, if that throws, through a posted retry.
 */
package com.gi.lfp.views;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import es.zenvivex.gi.main.InterfazGraficaAHeredar;

public class AlertProgressBar {
    
    /**
     * Shared by every caller; each show() replaces it, so one dismiss() closes whatever was shown
     * last.
     */
    static AlertDialog alertDialog;

    // Posted construction not yet run; cleared by dismiss() so the posted construction is skipped.
    static RunnableAlertProgressBar pendingShow;

    
    public static void show(final Context context, boolean cancelable){
       
        if(alertDialog != null){
            try {
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

            
        try {
            alertDialog = (new AlertDialog.Builder(context)).show();
            ProgressBar progressBar = new ProgressBar(context);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            progressBar.setLayoutParams(lp);
            alertDialog.setCancelable(cancelable);
            alertDialog.setContentView(progressBar);
        } catch (Exception e) {
        	// Reached when building here throws; the posted runnable repeats the same steps later,
        	// but only if it is still the latest request.
        	RunnableAlertProgressBar runnable = new RunnableAlertProgressBar(context, cancelable);
        	synchronized (AlertProgressBar.class) {
        		// Uses the same class lock as run() and dismiss(), so the posted runnable sees
        		// either this request or a later change to it.
        		pendingShow = runnable;
        	}
        	InterfazGraficaAHeredar.postRunnable(runnable);	
		}

        
    }
    
    public static void show(final Context context){
        show(context, true); 
    }
    
    public static void dismiss(){
    	synchronized (AlertProgressBar.class) {
    		pendingShow = null;
    	}
    	try {
            // Throws NullPointerException when no dialog was ever built; that case also goes to
            // the posted retry, which swallows it again.
            alertDialog.dismiss();
        } catch (Exception e1) {
	      	InterfazGraficaAHeredar.postRunnable(new Runnable() {
				@Override
				public void run() {
					try {
						alertDialog.dismiss();
					} catch (Exception e) {}
				}
			});
        }
    }
    
    public static class RunnableAlertProgressBar implements Runnable{
    	
        private Context context;
        private boolean cancelable;

		public RunnableAlertProgressBar(Context context, boolean cancelable) {
			this.context = context;
			this.cancelable = cancelable;
		}

		@Override
		public void run() {
			synchronized (AlertProgressBar.class) {
			// Skips a stale request: a later failed show() replaced pendingShow, or dismiss() set
			// it to null.
			if (pendingShow != this) {
				return;
			}
			pendingShow = null;
			try { 
				alertDialog = (new AlertDialog.Builder(context)).show();
	            ProgressBar progressBar = new ProgressBar(context);
	            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	            progressBar.setLayoutParams(lp);
	            alertDialog.setCancelable(cancelable);
	            alertDialog.setContentView(progressBar);
			} catch (Exception e) {
				e.printStackTrace();
			}
			}
		}
    }

}
