package com.gi.lfp.facebook;

import android.app.Activity;
import android.view.View;

/**
 * Implementación de un onClickListener a utilizar en las vistas
 *
 */
public class OnClickListenerFacebook  implements View.OnClickListener {

	private String appId;
	private Activity actContext;
	private String postLink;
	private String postLinkName;
	private String postPicture;
	private String postCaption;
	private String postDescription;
	
	public OnClickListenerFacebook(String appId, Activity actContext, String postLink, String postLinkName, String postPicture, String postCaption, String postDescription){
		this.appId = appId;
		this.actContext = actContext;
		this.postLink = postLink;
		this.postLinkName = postLinkName;
		this.postPicture = postPicture;
		this.postCaption = postCaption;
		this.postDescription = postDescription;
	}

	/**
	 * Every click builds new listeners. A click while logged out registers its session listener in
	 * place of the last one.
	 */
	@Override
	public void onClick(View v) {
		
		FacebookManager manager = null;
		
		//Inicianización del manejador de Facebook
		if(this.appId == null)
			manager = FacebookManager.getInstance(); //Inicianización Estatica
		else
			manager = FacebookManager.getInstance(this.appId); //Inicianización Dinámica
		
		
		// When logged out, the post fields are handed to AutoPostSessionListener so the same
		// dialog opens after authorization. Otherwise it is shown immediately with identical
		// fields.
		if(!manager.isLoggedIn()){
			//Automaticamente se loquea el usuario y se abre el Dialog
			manager.login(this.actContext, new AutoPostSessionListener(manager, this.actContext, this.postLink, this.postLinkName, this.postPicture, this.postCaption, this.postDescription));				
		}else{
			// El usuario ya esta logeado, se muestra el dialog directamente
			manager.showPostDialog(this.actContext, this.postLink, this.postLinkName, this.postPicture, this.postCaption, this.postDescription, new DefaultDialogListener());			
		}
		
	}

	
	
}
