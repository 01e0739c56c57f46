/*
 * Shows an Android toast for a message resource id, but filters repeats through one Temporizador
 * per id, kept in a static map that every instance shares. The constructor registers the timer for
 * the id before run looks it up, so run always finds an entry. Run shows the toast when that
 * timer's comprueba() returns true, or when this instance is the one that created the timer.
 */
package com.gi.lfp.concurrence.runnable;

import android.content.Context;
import android.widget.Toast;

import com.gi.lfp.tools.Temporizador;

import java.util.HashMap;

public class RunnableToast implements Runnable {

	String tag = "RunnableToast";
	/**
	 * Keyed by message resource id; a timer is created once per id and reused by every later
	 * instance for the same id.
	 */
	private static HashMap<Integer, Temporizador> mapTemporizadorToast;
	private static long defaultTimeTemporizator = 10000; 
	/**
	 * True only on the instance that registered the id, so that first request shows its toast
	 * without asking the timer.
	 */
	private boolean temporizatorCreatedRecent = false;
	
	Context interfazGraficaAHeredar;
	int menssage;
	int length;
	
    public RunnableToast(Context interfazGraficaAHeredar, int menssage, int length, String nameClassWithMetodo) {
    	inicializeMapTemporizadorToast(menssage);
    	
    	this.interfazGraficaAHeredar = interfazGraficaAHeredar;
    	this.menssage = menssage;
    	this.length = length;
    }
	
    @Override 
    public void run(){

    	if (mapTemporizadorToast.get(menssage).comprueba() || temporizatorCreatedRecent){
    		
	        Toast.makeText(
	                        interfazGraficaAHeredar, 
	                        menssage, 
	                        length).show();
    	}
    }
    
    private void inicializeMapTemporizadorToast(int message){

    	if (mapTemporizadorToast == null){
    		mapTemporizadorToast = new HashMap<Integer, Temporizador>();
    	}
    	
    	if (!mapTemporizadorToast.containsKey(message)){
    		mapTemporizadorToast.put(message, new Temporizador(defaultTimeTemporizator));
    		
    		temporizatorCreatedRecent = true;
    	}    
    }
}
