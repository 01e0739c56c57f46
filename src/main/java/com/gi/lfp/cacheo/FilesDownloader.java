/*
 * Downloads remote files into a cache folder on the sd card and reuses a cached copy unless it is
 * missing or 15 bytes or smaller. Each download first polls connectivity through
 * ConnectivityManager, creates parent folders, streams the response to disk and deletes the
 * partial file on a write error. Files last modified more than three days ago can be swept with
 * eraseAllOldArchives.
 */
package com.gi.lfp.cacheo;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.gi.lfp.concurrence.runnable.RunnableToast;

import es.zenvivex.gi.main.InterfazGraficaAHeredar;
import es.zenvivex.gi.main.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class FilesDownloader{

	public static String tag = "FilesDownloader";
	private final static String EXCEPTION_NO_BYTES_URL = "Bytes leidos de internet = 0";
	private final static String EXCEPTION_NO_THERE_ISCONECTION = "No hay conexion";
	private static int bufferSize = 512;
	/**
	 * Three days in milliseconds: 1000 * 60 * 60 * 24 * 3 = 259,200,000.
	 */
	private static long tooOld = Math.round(1000f * 60 * 60 * 24 * 3);
	
	public static String localPathForLfp = "/sdcard/.lfp/tmp/";
	
	public static File downloadFile(String url) throws IOException, MalformedURLException{
		
		// The cache name is the last path segment, so ".../img/a b.png" is saved as
		// localPathForLfp + "a b.png" while the request uses "a%20b.png"; only spaces are encoded.
		String[] urlSplit = url.split("/");
		String name = urlSplit[urlSplit.length-1];
		return downloadFile(url.replace(" ", "%20"),localPathForLfp + name);
	}
	
	public static File downloadFileWithName(String url, String pNameImagen) throws IOException, MalformedURLException{
		return downloadFile(url,localPathForLfp + pNameImagen);
	}
	
	public static File downloadFile(String url,String pathLocalString) throws IOException{
		
		File fileLocal = new File(pathLocalString);
		
		// The connection check runs before the cache check, so an offline call throws even when a
		// cached copy exists.
		if (!thereIsConnection())throw new IOException(EXCEPTION_NO_THERE_ISCONECTION);
		
		if(!fileLocal.exists() || fileLocal.length() <= 15){
			
			if (!createFileLocal(fileLocal)) {
				// When the file cannot be prepared, a toast is posted and the local File is
				// returned without any download.
				InterfazGraficaAHeredar.postRunnable(new RunnableToast(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), R.string.ERROR_not_sd_card, Toast.LENGTH_SHORT, tag));
			} else {
				URL remoteUrl = new URL(url);
				HttpURLConnection con = (HttpURLConnection)remoteUrl.openConnection();
				// Only the read timeout is set; a stalled read inside saveFile throws, and the
				// catch below removes the partial file.
				con.setReadTimeout(4500);

				InputStream urlStream = con.getInputStream();
				
				try {
					fileLocal = saveFile(fileLocal,urlStream);
				} catch (IOException e) {
					remove(fileLocal.getAbsolutePath());
					throw e;
				}
			}
		}
		return fileLocal;
	}
	
	/**
	 * Returns false only when an exception is thrown; an existing file or folder just logs a
	 * warning and still counts as success.
	 */
	private static boolean createFileLocal(File fileLocal) {
		try {
			String directory = fileLocal.getParent();
			File filePath = new File(directory);
			
			if(!filePath.exists()) {
				if (!filePath.mkdirs()) {
					Log.w(tag, "directorio no creado pues ya existia --> " + filePath.getAbsolutePath());
				}
			}
			
			if (!fileLocal.createNewFile()) {
				Log.w(tag, "ERROR AL CREAR EL FICHERO ");
			}
			
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	public static boolean thereIsConnection() {
		return thereIsConnection(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual());
	}
	
	/**
	 * Checks up to five times, sleeping 100 ms after each failed check, so an offline device waits
	 * about 500 ms before getting false.
	 */
	public static boolean thereIsConnection(Activity activity) {

		boolean pastConnection = false;

		// el maximo de intentos
		int maxretries = 5;

		for (int i = 0; i < maxretries; i++) {
			if (!pastConnection) {
				pastConnection = checkConnection(activity);

				if (!pastConnection)
					InterfazGraficaAHeredar.sleep(100L);
			} else {
				return pastConnection;
			}
		}

		return pastConnection;
	}
	
	private static boolean checkConnection(Activity activity) {
		boolean bTieneConexion = false;
		ConnectivityManager connec;
		if (activity == null) {
			connec = (ConnectivityManager) InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual().getSystemService(Context.CONNECTIVITY_SERVICE);		
		} else {
			connec = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);		
		}

		NetworkInfo redActive = connec.getActiveNetworkInfo();

		// A roaming network also counts as available.
		if ((redActive != null) && (redActive.isConnected() || redActive.isRoaming()))
			bTieneConexion = true;
		return bTieneConexion;
	}
	
	private static File saveFile(File pPathFicheroLocal, InputStream url)throws IOException{
		
        FileOutputStream objFileOutputStream = new FileOutputStream(pPathFicheroLocal);
		byte []arrBytes = new byte[bufferSize];
		
		int bytesLeidos = url.read(arrBytes);
		// A zero-byte first read deletes the file before throwing; a first read of -1 skips the
		// loop and leaves an empty file.
		if(0 == bytesLeidos) {
			remove(pPathFicheroLocal.getAbsolutePath());
			throw new IOException (EXCEPTION_NO_BYTES_URL);
		}
		while(bytesLeidos > 0)   {
			objFileOutputStream.write(arrBytes, 0, bytesLeidos);
			bytesLeidos = url.read(arrBytes);
		}
		objFileOutputStream.close();
		url.close();
		   
		return pPathFicheroLocal;
	}

	private static boolean isTooOld(File fichero) {
		try {
			// lastModified returns 0 for a file it cannot read, so such a file counts as too old.
			if( (System.currentTimeMillis() - fichero.lastModified()) > tooOld ){
				return true;
			} else {
				return false;
			}
		}catch (Exception e) {
			return false;
		}
	}
	
	public static void remove(String path) {
		File f = new File(path);
		if (f.exists()) {
			f.delete();
		}
	}
	
	
	public static void eraseAllOldArchives() {
		File file = new File(localPathForLfp);
		File[] files = file.listFiles();

		// listFiles returns null when the folder does not exist, so nothing is removed.
		if (files != null) {
			for (File fileToErase : files) {
				if (isTooOld(fileToErase)) {
					remove(fileToErase.getAbsolutePath());
				}
			}
		}
	}

}
