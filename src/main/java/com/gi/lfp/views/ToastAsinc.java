package com.gi.lfp.views;

import android.app.Activity;
import android.content.Context;

import com.gi.lfp.concurrence.runnable.RunnableToast;

import es.zenvivex.gi.main.InterfazGraficaAHeredar;

public class ToastAsinc {
	
	public static void show(Context activity, int text, int duration){
		
		// The context is cast to Activity, so passing any other Context throws before the try
		// block.
		RunnableToast runnable = new RunnableToast((Activity)activity, text, duration, "ToasSinchronoushAndAsinchronous");
		
		try {
			runnable.run();
		} catch(Exception e) {
			// If showing it directly fails, post it to be run later
			InterfazGraficaAHeredar.postRunnable(runnable);
		}
	}

}
