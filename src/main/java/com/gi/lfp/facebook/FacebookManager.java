package com.gi.lfp.facebook;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

/**
 * Manejador para realizar acciones en la red social Facebook
 *
 */
public class FacebookManager {
	
	/**
	 * Singleton state shared by every caller. Giving a different id replaces mFacebook with a new
	 * Facebook instance.
	 */
	private static String APP_ID = null;
	private static FacebookManager mManager = null;
	
	private Facebook mFacebook;
	private Handler mHandler;
	private String[] mPermissions;
	private SessionListener mSessionListener = null;
	
	private FacebookManager(){
	}
	
	/**
	 * Inicialitza el manejador de Facebook
	 * @param appId UID de la aplicación registrada en Facebook
	 */
	public static void init(String appId){
		
		// Creates the manager lazily, without any locking.
		if(mManager == null){
			mManager = new FacebookManager();
		}
		
		// A null appId keeps the current id. Until some non-null id has been given, mFacebook is
		// null, and isLoggedIn, login, logout and showPostDialog throw NullPointerException.
		if(appId != null && (APP_ID==null || !appId.equals(APP_ID))){
			APP_ID = appId;
			mManager.mFacebook = new Facebook(APP_ID);
		}
	}
	
	/**
	 * Obtiene instancia del manejador
	 * @return Instancia del Manejador de Facebook
	 */
	public static FacebookManager getInstance(){
		// Reuses the last id given, so nothing is rebuilt.
		return getInstance(APP_ID);
	}
	
	/**
	 * Obtiene instancia del manejador con el UID de la aplicación registrada.
	 * @return Instancia del Manejador de Facebook
	 */
	public static FacebookManager getInstance(String appId){	
		init(appId);
		return mManager;
	}
	
	/**
	 * Estado de la sesión.
	 * @return true -> Si la sesión está activa
	 * @return false -> Si la sesión está cerrada
	 */
	public boolean isLoggedIn(){
		return mFacebook.isSessionValid();
	}
	
	/**
	 * Realiza el login a Facebook
	 * @param activity
	 */
	public void login(Activity activity){
		this.login(activity, new String[]{}, null);
	}
	
	/**
	 * Realiza el login a Facebook
	 * @param activity
	 * @param sessionListener - Listener a la sesión consultar documentación de Session
	 */
	public void login(Activity activity, SessionListener sessionListener){
		this.login(activity, new String[]{}, sessionListener);
	}
	
	/**
	 * Realiza el login a Facebook
	 * @param activity
	 * @param permissions 
	 * @param sessionListener - Listener a la sesión consultar documentación de Session
	 */
	public void login(Activity activity, String[] permissions, SessionListener sessionListener){
		
		// The last call's listener is taken off first, so only this call's listener hears the outcome.
		SessionEvents.removeAuthListener(mSessionListener);
		SessionEvents.removeLogoutListener(mSessionListener);
		
		// Without a listener, the default SessionListener is used, which only saves the token.
		if(sessionListener == null)
			mSessionListener = new SessionListener(activity);
		else
			mSessionListener = sessionListener;
		
		// This Handler is tied to the thread calling login. logout posts its finish event through
		// it, so login must have run first.
		mHandler = new Handler();
		mPermissions = permissions;
		
		// The listener is added again on every call, in place of the last call's.
		SessionEvents.addAuthListener(mSessionListener);
		SessionEvents.addLogoutListener(mSessionListener);
		
		// With a valid session, no authorization happens and no auth callback fires here. That is
		// why OnClickListenerFacebook checks isLoggedIn before choosing login.
		if (!mFacebook.isSessionValid()){
			mFacebook.authorize(activity, mPermissions, new LoginDialogListener());
		}
	}
	
	/**
	 * Realiza el logout de Facebook
	 * @param activity
	 */
	public void logout(Activity activity){
		// Without a valid session, nothing is sent and no logout events fire.
		if(mFacebook.isSessionValid()){
		SessionEvents.onLogoutBegin();
			
			//Realiza la petición contra Facebook
			AsyncFacebookRunner asyncRunner = new AsyncFacebookRunner(mFacebook); 
			asyncRunner.logout(activity, new LogoutRequestListener());			
		}
	}
	

	public void showPostDialog(Context context, Facebook.DialogListener dialogLister){
		Bundle parameters = new Bundle();
		showPostDialog(context, parameters, dialogLister);
	}
	
	public void showPostDialog(Context context, String postLink, String postLinkName, String postPicture, String postCaption, String postDescription, Facebook.DialogListener dialogLister){
			
		Bundle parameters = new Bundle();
		
		// The name is sent only together with a link. Empty strings are treated like null and left
		// out.
		if ((postLink!=null && postLink.length()>0)) {
			if (postLinkName!=null && postLinkName.length()>0)
				parameters.putString("name", postLinkName);
			parameters.putString("link", postLink);
		}
		if (postPicture!=null && postPicture.length()>0) parameters.putString("picture", postPicture); 
		if (postCaption!=null && postCaption.length()>0) parameters.putString("caption", postCaption);			
		if (postDescription!=null && postDescription.length()>0) parameters.putString("description", postDescription);
		
		showPostDialog(context, parameters, dialogLister);
	}
	
	public void showPostDialog(Context context, Bundle parameters, Facebook.DialogListener dialogLister){
		
		// With a null context, no dialog is shown and the listener is never called.
		if(context!=null){
			if (parameters == null) parameters = new Bundle();
			if (dialogLister == null) dialogLister = new DefaultDialogListener();
			
			
			// "feed" -- prompts the user to post to their feed.
			mFacebook.dialog(context, "feed", parameters, dialogLister);
		}
	}
	
	
    /**
     * Turns authorization dialog outcomes into SessionEvents. A cancel is reported as a login
     * error with the message "Login Canceled".
     */
    private final class LoginDialogListener implements Facebook.DialogListener {
        public void onComplete(Bundle values) {
        	SessionEvents.onLoginSuccess();
        }

        public void onFacebookError(FacebookError error) {
        	SessionEvents.onLoginError(error.getMessage());
        }
        
        public void onError(DialogError error) {
        	SessionEvents.onLoginError(error.getMessage());
        }

        public void onCancel() {
        	SessionEvents.onLoginError("Login Canceled");
        }
    }
    
    private class LogoutRequestListener extends BaseRequestListener {
        /**
         * Relies on the mHandler created in login.
         */
        public void onComplete(String response, final Object state) {
            // callback should be run in the original thread, 
            // not the background thread
            mHandler.post(new Runnable() {
                public void run() {
                	SessionEvents.onLogoutFinish();
                }
            });
        }
    }
    
    /**
     * Non-static because onAuthSucceed reads the enclosing mFacebook.
     */
    public class SessionListener implements SessionEvents.AuthListener, SessionEvents.LogoutListener {
        
    	private Context context;
    	
    	public SessionListener(Context context){
			this.context = context;
    	}
    	
    	public void onAuthSucceed() {
        	//Save session ("Se guarda el token")
    		SessionStore.save(mFacebook, this.context);
        }
    	
    	/**
    	 * Left empty so subclasses override only what they need.
    	 */
    	public void onAuthFail(String error) {
        }
    	public void onLogoutBegin() {
        }
        
        public void onLogoutFinish() {
        }

    }
}
