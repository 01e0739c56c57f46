/*
 * Downloads a URL into a local file and reuses that file as a cache on later calls, storing it
 * under the fixed SD root when external storage is mounted writable and under the app cache
 * directory otherwise. The public downloadFile overloads only build a relative path, by default
 * localPath plus an optional prefix plus the URL's last segment, and funnel into the private
 * five-argument version, which chooses between reuse, expiry and fetching. Static settings shared
 * by every caller steer this: localPath, tooOldTime, localMode and forceNoSD, while the
 * ExternalInternal helpers resolve files on either storage and record the choice in internal.
 */
package com.gi.twitterlibrary.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;


public class FilesDownloader {

	
	/**
	 * Records whether the last getPathExternalInternal or getFileExternalInternal call chose
	 * internal storage; only those two set it.
	 */
	private static boolean internal = false;
	
	static boolean forceNoSD = false;

	/**
	 * When true, the early check that throws for a missing file with no network is skipped, so the
	 * download is attempted anyway.
	 */
	static boolean localMode = false;

	private static String localSDPath = "/sdcard";
	private static String localPath = ".tmp";
	/**
	 * Default age limit of 86400000 ms, that is 24 hours, used whenever a caller passes null.
	 */
	private static Long tooOldTime = Long.valueOf(86400000);
	public static String tag = "FilesDownloader";


	private static int bufferSize = 1024;

	/**
	 * Results of thereIsSD; downloads use the SD root only for SD_OK.
	 */
	public static int SD_NOT_WRITABLE = 0;
	public static int SD_PROBLEM = 1;
	public static int SD_OK = 2;
	
	static public File downloadFile(Context context, String fromFileUrl) throws IOException, MalformedURLException {
		return downloadFile(context, fromFileUrl, null, null);
	}

	/**
	 * The file lands at localPath, the prefix and the URL's last segment: prefix "k" and a URL
	 * ending in "/img/pic.png" give ".tmp/kpic.png" with the default localPath.
	 */
	static public File downloadFile(Context context, String fromFileUrl, String prefix) throws IOException, MalformedURLException {
		return downloadFile(prefix, context, fromFileUrl, null, null);
	}
	
	/**
	 * The default name is built here and passed as an explicit path, so createPathLocal keeps it
	 * unchanged.
	 */
	static public File downloadFile(Context context, String fromFileUrl, Long tooOld) throws IOException, MalformedURLException {
		String name = urlToArchiveName(fromFileUrl);
		return downloadFile(context, fromFileUrl, localPath+File.separator+name, tooOld);
	}


	static public File downloadFile(Context context, String fromFileUrl, String pathLocalString, Long tooOld) throws IOException {

		File file = downloadFile(context, fromFileUrl, createPathLocal("", pathLocalString, fromFileUrl), tooOld, (thereIsSD()==SD_OK));

		return file;
	}


	static public File downloadFile(String prefix, Context context, String fromFileUrl, String pathLocalString, Long tooOld) throws IOException {

		File file = downloadFile(context, fromFileUrl, createPathLocal(prefix, pathLocalString, fromFileUrl), tooOld, (thereIsSD()==SD_OK));

		return file;
	}


	/**
	 * An explicit path is returned as is; only null builds the default from localPath, adding a
	 * separator when localPath lacks a trailing one.
	 */
	private static String createPathLocal(String prefix, String pathLocalString, String fromFileUrl) {

		String localPathWithName = pathLocalString; 
		if (localPathWithName == null) {
			String separation ="";
			if(!localPath.endsWith(File.separator)){
				separation = File.separator;
			}
			localPathWithName = localPath + separation + FilesDownloader.urlToArchiveName(prefix, fromFileUrl);
		}
		return  localPathWithName;
	}
	
	/**
	 * A null directory falls back to localPath: name "a.png" then gives ".tmp/a.png", resolved
	 * later under the SD root or the cache directory.
	 */
	static public File downloadFile(Context context, String fromFileUrl, String localPathString, String name, Long tooOld) throws IOException {

		if (localPathString == null)
			localPathString = localPath;
		String separator = "";
		if(!localPathString.endsWith(File.separator)){
			separator = File.separator;
		}
		File file = downloadFile(context, fromFileUrl, localPathString+separator+name, tooOld);

		return  file;
	}
	
	/**
	 * forceNoSD short-circuits to SD_PROBLEM; a read-only mount gives SD_NOT_WRITABLE and any
	 * state other than mounted gives SD_PROBLEM.
	 */
	static public int thereIsSD(){
		int thereIsSD = SD_PROBLEM;
		String state = Environment.getExternalStorageState();
		if(!forceNoSD){
			if (Environment.MEDIA_MOUNTED.equals(state)) {
				thereIsSD = SD_OK;
			}
			else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
				thereIsSD = SD_NOT_WRITABLE;
			} else {
				thereIsSD = SD_PROBLEM;
			}
		}
		else{
			thereIsSD = SD_PROBLEM;
		}
	    
		return thereIsSD;
	}
	
	static private File downloadFile(Context context, String fromFileUrl, String pathLocalStringWithoutSDInit, final Long tooOld, boolean isInSD) throws IOException{

		File fileLocal = instanciatePathFile(context,  isInSD, pathLocalStringWithoutSDInit);


		// Fails fast only when offline with nothing stored locally; an existing file is still
		// returned offline.
		if (!localMode && !thereIsConnection(context) && !fileLocal.exists()){
			throw new IOException("EXCEPTION_NO_THERE_ISCONECTION");
		}

		// Expiry needs a connection, so a stale copy keeps serving while offline instead of being
		// deleted with no way to refetch it.
		if (isTooOld(fileLocal, tooOld) && thereIsConnection(context)) {
			removeFile(fileLocal);
		}

		// Files of 200 bytes or less count as incomplete and are fetched again, which also covers
		// the empty file left when a previous save read nothing.
		if (!fileLocal.exists() || fileLocal.length()<=200) {
			// If createFileLocal returns false, no request is made and the returned File may not
			// exist.
			if (createFileLocal(fileLocal)) {
				try {
					URL url = new URL(fromFileUrl);
					HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
					InputStream in = urlConnection.getInputStream();
					fileLocal = saveFile(fileLocal, in);


				}
				catch (IOException ioe) {
					// A failed transfer deletes the partial file before rethrowing, so a truncated
					// file is not reused later.
					removeFile(fileLocal);
					throw ioe;
				}
			}
		}
		return fileLocal;
	}
	

	/**
	 * Copies the given stream to localRootPath, which is the file path itself under the storage
	 * root; expiry here does not depend on connectivity, and the stream is only read when the file
	 * is written.
	 */
	static public File downloadFile(Context context, InputStream in, String localRootPath, Long tooOld) throws IOException{

		if (localRootPath ==null ) {
			localRootPath = localPath;
		}

		File fileLocal = instanciatePathFile(context,  (thereIsSD()==SD_OK), localRootPath);

		if (!localMode && !thereIsConnection(context) && !fileLocal.exists()){
			throw new IOException("no connection");
		}
		
		if (isTooOld(fileLocal, tooOld)) {
			removeFile(fileLocal);
		}
		
		if (!fileLocal.exists() || fileLocal.length()<=200) {
			if (createFileLocal(fileLocal)) {
				fileLocal = saveFile(fileLocal, in);
			}
		}

		return fileLocal;
	}
	
	/**
	 * The SD branch prefixes the fixed localSDPath, while the other branch resolves the path under
	 * context.getCacheDir(), which is private to the app.
	 */
	private static File instanciatePathFile(Context context, boolean isInSD, String pathLocalStringWithoutSD) {
		
		String pathSeparator = "";
		if(!pathLocalStringWithoutSD.startsWith(File.pathSeparator)){
			pathSeparator = File.separator;
		}
		
		File fileLocal;
		if(isInSD){
			String pathLocalString = localSDPath+pathSeparator+pathLocalStringWithoutSD;
			fileLocal = new File(pathLocalString);
		}
		else{
			File fileCacheParent =   context.getCacheDir();
			fileLocal = new File(fileCacheParent.getAbsolutePath()+File.separator+pathLocalStringWithoutSD);
		}
		return fileLocal;
	}
	
	
	
	static public InputStream getInputStream(String fromFileUrl) throws IOException {
			URL url = new URL(fromFileUrl);
			HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
			InputStream in = urlConnection.getInputStream();
			return  in;
	}
	
	
	/**
	 * Returns false only when an exception is thrown; a failed mkdirs or a file that already
	 * exists is just logged, so true does not mean a new file was made.
	 */
	static private boolean createFileLocal(File fileLocal) {

		boolean createFileLocal = true;
		try {
			String directory = fileLocal.getParent();
			File filePath = new File(directory);
			if (!filePath.exists()) {
				if (!filePath.mkdirs()) {
					Log.w(tag, fileLocal.getName()+ ", directorio no creado pues ya existia --> " + filePath.getAbsolutePath());
				}
			}

			if (!fileLocal.createNewFile()) {
				Log.w(tag, "ERROR AL CREAR EL FICHERO ");
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			createFileLocal = false;
		}
		return createFileLocal ;
	}

	/**
	 * Overwrites the file from the start, copying in bufferSize chunks until read returns a
	 * non-positive count, then closes both streams; a stream that is empty from the start leaves
	 * an empty file.
	 */
	static private File saveFile(File fileLocal, InputStream in) throws IOException {

		FileOutputStream fileOutput = new FileOutputStream(fileLocal);
		byte[] buffer = new byte[bufferSize];

		int bytesLeidos;
		bytesLeidos = in.read(buffer);
		if (bytesLeidos == 0) {
			removeFile(fileLocal);
			throw new IOException("No bites url");
		}
		while (bytesLeidos > 0) {
			fileOutput.write(buffer, 0, bytesLeidos);
			bytesLeidos = in.read(buffer);
		}


		fileOutput.close();

		in.close();

		return fileLocal;
	}


	/**
	 * Any connected active network counts, roaming included; no active network gives false.
	 */
	static public boolean thereIsConnection(Context context) {
		final ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo wifiNtwkInfo = conMgr.getActiveNetworkInfo();
		if (   (wifiNtwkInfo != null)
				&& wifiNtwkInfo.isConnected()) {
			if(wifiNtwkInfo.isRoaming()){
				return true;
			}
			
			return true;
		}
		return false;
	}

	/**
	 * File.lastModified returns 0 for a missing file, so a missing file counts as too old; with
	 * the default limit a file modified 25 hours ago also does. An exception yields false.
	 */
	static public boolean isTooOld(File fichero, Long tooOldTime) {
		if (tooOldTime == null)
			tooOldTime = FilesDownloader.tooOldTime;
		try {
			if ((System.currentTimeMillis() - fichero.lastModified()) > tooOldTime){
				return true;
			}
		}
		catch (Exception e) {
		}

		return false;
	}

	static public boolean removePath(String pathFileToRemove) {
		return removeFile(new File(pathFileToRemove));
	}

	static public boolean removeFile(File fileToRemove) {
		boolean isRemoved = false;
		if (fileToRemove.exists()) {
			isRemoved = fileToRemove.delete();
		}
		return isRemoved;
	}

	/**
	 * Recurses into subdirectories but deletes only files, so directories stay even when emptied.
	 */
	private static void eraseAllOldArchives(File[] filesToErase, long tooOldTime) {
		if (filesToErase != null) {
			for(File fileToErase: filesToErase){
				if(fileToErase.isDirectory()){
					eraseAllOldArchives(fileToErase.listFiles(), tooOldTime);
				}
				else{
					if(isTooOld(fileToErase, tooOldTime))
						removeFile(fileToErase);
				}
			}
		}
	}
	
	/**
	 * listFiles returns null when the folder does not exist, and the helper then does nothing.
	 */
	static public void eraseAllOldArchives(Context context, String pathOldScene, long tooOldTime) {
		if (pathOldScene == null)
			pathOldScene = localPath;

		File folder = instanciatePathFile(context,  (thereIsSD()==SD_OK),pathOldScene);

		File[] filesToErase = folder.listFiles();
		eraseAllOldArchives(filesToErase, tooOldTime);
	}
	
	/**
	 * Takes the text after the last slash, query included: a URL ending in "/img/pic.png?x=1"
	 * gives "pic.png?x=1". split drops trailing empty strings, so a trailing slash yields the
	 * segment before it.
	 */
	static public String urlToArchiveName(String add, String fromFileUrl){
		final String[] urlSplit = fromFileUrl.split("/");
		String name = add+urlSplit[urlSplit.length-1];
		return name;
	}
	
	static public String urlToArchiveName(String fromFileUrl){
		return FilesDownloader.urlToArchiveName("", fromFileUrl);
	}
	


	static public String getLocalPath() {
		return localPath;
	}


	/**
	 * Applies to every later call from any caller, because the field is static.
	 */
	static public void setLocalPath(String localPath) {
		FilesDownloader.localPath = localPath;
	}


	static public long getTooOldTime() {
		return tooOldTime;
	}

	static public void setTooOldTime(long isTooOld) {
		FilesDownloader.tooOldTime = isTooOld;
	}


	static public void setInLocalMode(boolean isInlocalMode) {
		FilesDownloader.localMode = isInlocalMode;
	}

	static public void setForceNoSD(boolean forceNoSD) {
		FilesDownloader.forceNoSD = forceNoSD;
	}

	/**
	 * The directory is created when missing: name "img" gives the external root followed by
	 * "/img/", or the same under getFilesDir when external storage is not SD_OK.
	 */
	public static String getPathExternalInternal(Context context, String fileName){
		String pathSaved;
		if(thereIsSD()==SD_OK){
			setInternal(false);
			pathSaved = getExternalStorageDirectory(fileName);
		}
		else{
			setInternal(true);
			pathSaved= getInternalStorageDirectory(context,fileName);
		}
		return pathSaved;
	}
	
	public static String getFileExternalInternal(Context context, String fileName){
		String filePath;
		if(thereIsSD()==SD_OK){
			setInternal(false);
			filePath = getExternalStorageFile(fileName);
		}
		else{
			setInternal(true);
			filePath= getInternalStorageFile(context, fileName);
		}
		return filePath;
	}

	
	/**
	 * Creates missing parents and an empty file so the returned path normally exists; an
	 * IOException is only printed and the path is still returned.
	 */
	public static String getInternalStorageFile(Context context, String fileName){
	    File path = context.getFilesDir();
	    File f = new File(path, fileName);
	     if(!f.exists()||!f.getParentFile().exists()){
	        	f.getParentFile().mkdirs();
	        if(!f.exists())
	        	try {
					f.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
	     }
	    return f.getAbsolutePath();
	}
	
	
	public static String getInternalStorageDirectory(Context context, String name){
	    String path = context.getFilesDir().getAbsolutePath() + addSlashes(name);
	    File f = new File(path);
	    if(!f.exists())
	        f.mkdirs();
	    return path;
	}
	
	public static String getExternalStorageFile(String fileName){
		File sdStorage = Environment.getExternalStorageDirectory();
	    File f = new File(sdStorage, fileName);
	     if(!f.exists()){
	        f.getParentFile().mkdirs();
	        try {
				f.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
	     }
	    return f.getAbsolutePath();
	}
	
	
	public static String getExternalStorageDirectory(String name){
	    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + addSlashes(name);
	    File f = new File(path);
	    if(!f.exists())
	        f.mkdirs();
	    return path;
	}
	
	/**
	 * Wraps the name in separators so it can be appended to a root path: "img" becomes "/img/",
	 * and "/img/" stays as it is.
	 */
	private static String addSlashes(String s){
	    if(!s.startsWith(File.separator))
	        s = File.separator+s;
	    if(!s.endsWith(File.separator))
	        s = s+File.separator;
	    return s;
	}
	
	private static void setInternal(boolean internal) {
		FilesDownloader.internal = internal;
	}
	

	public static boolean isInternal() {
		return internal;
	}
}
