/*
 * Lets the user choose a team from two competitions shown as a four-column grid of team images.
 * The constructor loads both team lists once into static fields and adds the grid. It then starts
 * ThreadLoadData, which posts inicializeButtons() to the UI thread; that method wires the
 * competition buttons and clicks the first one. Each competition click shows a spinner, swaps
 * button backgrounds and reports an event. It then fills the grid directly on the first pass, or
 * scales the content out, refills it through AnimationListenerScaled and scales it back in.
 * Tapping an image asks for confirmation, stores the team in preferences and switches to MenuTab.
 */
package com.gi.lfp.views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gi.lfp.analytics.Nielsen;
import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.data.Team;
import com.gi.twitterlibrary.preferences.PreferencesGeneric;

import es.zenvivex.gi.main.InterfazGraficaAHeredar;
import es.zenvivex.gi.main.MenuTab;
import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectedTeam extends Dialog {

	/**
	 * Also the child index of each competition button in inicializeButtons(), so child 0 maps to
	 * BBVA and child 1 to Adelante.
	 */
	private final static int BUTTON_BBVA = 0;
	private final static int BUTTON_ADELANTE = 1;

	/**
	 * Static, so they point at the buttons of the most recently initialised dialog.
	 */
	static Button buttonBBVA;
	static Button buttonAdelante;
	
	/**
	 * Static, and loaded only while one of them is null; every later dialog reuses these lists.
	 */
	static List<Team> listTeamsBBVA;
	static List<Team> listTeamsAdelante;
	
	boolean loadData;
	AlertProgressBar alertProgressBar;
	/**
	 * Milliseconds for each half of the scale-out and scale-in switch, so a competition change
	 * animates for about two seconds.
	 */
	private final static Long DURATION_ANIMATION = new Long(1000); 
	ImageAdapter imageAdapter;
	/**
	 * True until the grid is first filled; it chooses direct filling over the animated switch and
	 * decides whether createViewLayoutConcrete() attaches the adapter.
	 */
	boolean firstCalled;
	LinearLayout linearLayoutContentElection;
	GridView gridView;
			
	String tag = "DialogSelectedTeam"; 
	
	public DialogSelectedTeam(Context context, int theme) {
		super(context, theme);
		
		setContentView(InterfazGraficaAHeredar.inflateView(R.layout.dialog_selected_team, null));
		// The radius asked for is half the display width, but the shared background keeps the
		// radius from its first creation.
		findViewById(R.id.LinearLayoutContent).setBackgroundDrawable(CenterRadialShape.getInstanceGenericBackground(getWindow().getWindowManager().getDefaultDisplay().getWidth()/2));
		linearLayoutContentElection = ((LinearLayout)findViewById(R.id.LinearLayoutContentElection));
		
		//boton atras
		LinearLayout layoutAtras = (LinearLayout)findViewById(R.id.linearLayoutBack);
		
		//evento atras
		layoutAtras.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});	
		
	    // Both lists are assigned before filling, so after this block neither is null, even if
	    // loading failed.
	    if(listTeamsBBVA == null || listTeamsAdelante == null){
	    	try {  
		    	listTeamsAdelante = new ArrayList<Team>();
		    	listTeamsBBVA = new ArrayList<Team>();
				//lista de equipos BBVA
				listTeamsBBVA.addAll(LfpData.getFacadeTeams(LfpData.getFacadeInit().getBBVAStageFK()).getListTeam());
				
				//lista de equipos adelante
				listTeamsAdelante.addAll(LfpData.getFacadeTeams(LfpData.getFacadeInit().getAdelanteStageFK()).getListTeam());
				
			} catch (Exception e) {
				// On failure the lists keep whatever was added before the exception, and because
				// both are non-null no later dialog reloads them; any open spinner is closed.
				e.printStackTrace();
				AlertProgressBar.dismiss();
			}
	    }
	    
	    	
		//gridview
		gridView = new GridView(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual());
		gridView.setHorizontalSpacing(1);
		gridView.setVerticalSpacing(0);
		// Four columns, matching the cell width of a quarter of the screen computed in
		// ImageAdapter.getView().
		gridView.setNumColumns(4);
		gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		linearLayoutContentElection.addView(gridView);
		// Must be set before the posted inicializeButtons() runs, because its simulated click
		// reads it.
		firstCalled = true;
		
		//lanzo el thread que inicializa los botones
		ThreadLoadData threadLoadData = new ThreadLoadData();
		// The thread only posts inicializeButtons() back to the UI thread, so the buttons are
		// wired in a later UI pass, after the constructor returns.
		threadLoadData.start();
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	
	    boolean pressBack = false;
		// Back is consumed and closes the dialog only while no team id is stored; once a team is
		// saved, the key goes to the default Dialog handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) { 
			String idTeam = PreferencesGeneric.getPreferenceString(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), 
					"preference_team", 
					"id_team");
			if(idTeam == null || idTeam.equalsIgnoreCase("")){
				DialogSelectedTeam.this.dismiss();
				pressBack = true;
			}
		} 
		
		// Returns true when the event was handled here; otherwise the superclass decides.
		return pressBack ? pressBack : super.onKeyDown(keyCode, event);
	}
	
	/**
	 * 
	 * Inicializo los botones
	 */
	public void inicializeButtons(){
		
		//botones BBVA y Adelante
		LinearLayout linearLayoutTableElection = (LinearLayout)findViewById(R.id.LinearLayoutCompetitionElection);
		OnClickListenerChange firstOnClikActiveOnStart = null;
		// Child 0 becomes the BBVA button with listener type 0; every other child is stored as the
		// Adelante button with its own index as type, so the types match the constants only when
		// there are exactly two children.
		for(int i = 0; i < linearLayoutTableElection.getChildCount(); i++){
			
			//boton
			Button button = (Button)linearLayoutTableElection.getChildAt(i);
			
			//clickListener
			OnClickListenerChange onClickListener = new OnClickListenerChange(i);
			button.setOnClickListener(onClickListener);
			
			if(i == 0){
				buttonBBVA = button;
				firstOnClikActiveOnStart = onClickListener;
			}
			else{
				buttonAdelante = button;
			}
		}
		
		// Simulates a BBVA tap, so the dialog opens with that competition selected and its teams
		// loaded; this needs child 0 to exist.
		firstOnClikActiveOnStart.onClick(buttonBBVA);
	}
	
	/**
	 * 
	 * Creo la view con los equipos en funcion de lo pulsado
	 * 
	 * @param context
	 * @param typeButton
	 * @return
	 */
	public View createViewLayoutConcrete(final Context context, final int typeButton){
		
		alertProgressBar = new AlertProgressBar();
		// Non-cancelable, and dismissed again before this method returns.
		AlertProgressBar.show(context, false);
       
		//lista de equipos
		if(imageAdapter == null){
			// One adapter is reused; switching competition only swaps its list.
			imageAdapter = new ImageAdapter(context);
		}
		switch (typeButton) {
			case BUTTON_BBVA:{
				imageAdapter.setListTeams(listTeamsBBVA);
				break;
			}
			case BUTTON_ADELANTE:{
				imageAdapter.setListTeams(listTeamsAdelante);
				break;
			}
	
		}
		
		// The adapter is attached only on the first fill; later fills change the list of the
		// adapter already attached, and the scale-in listener calls invalidateViews() to redraw.
		if(firstCalled){
			gridView.setAdapter(imageAdapter);
		}
		
        AlertProgressBar.dismiss();
		// Callers in this class ignore the returned grid; it was already added to
		// linearLayoutContentElection.
		return gridView;
	}
	
	/**
	 * 
	 * Listener que cambia la competicion seleccionada y muestra sus equipos
	 *
	 */
	public class OnClickListenerChange implements View.OnClickListener{
		
		int typeButton;
		
		public OnClickListenerChange(int typeButton) {
			this.typeButton = typeButton;
		}
		
		@Override
		public void onClick(View v) {
			
			
			// Stays up until the posted work below calls dismiss().
			AlertProgressBar.show(v.getContext(), false);
			
			switch (typeButton) {
				case BUTTON_BBVA:{
					buttonBBVA.setBackgroundDrawable(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual().getResources().getDrawable(R.drawable.button_bbva_on));
					buttonAdelante.setBackgroundDrawable(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual().getResources().getDrawable(R.drawable.button_adelante_off));
					
					//Analytics
					Nielsen.reportEvent("android_lfp_miequipo_selecci\u00f3n_bbva");
				
					break;
				}
				case BUTTON_ADELANTE:{
					buttonBBVA.setBackgroundDrawable(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual().getResources().getDrawable(R.drawable.button_bbva_off));
					buttonAdelante.setBackgroundDrawable(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual().getResources().getDrawable(R.drawable.button_adelante_on));
					
					//Analytics
					Nielsen.reportEvent("android_lfp_miequipo_selecci\u00f3n_adelante");
					
					break;
				}
				
	
			}
			
			// The thread does no work of its own; it only posts the grid update to the UI thread,
			// so the update runs after this click handler returns.
			Thread t = new Thread(){
				
				@Override
				public void run() {
					
					super.run();
					InterfazGraficaAHeredar.postRunnable(new Runnable() {
						
						@Override
						public void run() {
							if(firstCalled){
								// The first selection fills the grid at once, with no animation;
								// later selections take the else branch.
								createViewLayoutConcrete(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), typeButton);
								firstCalled = false;
							}
							else{
								// Shrinks the content horizontally from full width to zero,
								// pivoting at its horizontal center, while its height stays the
								// same.
								Animation animation = new ScaleAnimation(1.0f, 
										0f, 
										1.0f, 
										1.0f, 
										(linearLayoutContentElection.getWidth())/2, 
										1);
								
								animation.setDuration(DURATION_ANIMATION);
								// Keeps the content collapsed after the shrink ends, until
								// AnimationListenerScaled starts the scale-in.
								animation.setFillAfter(true);
								
								AnimationListenerScaled animationListenerScaled = new AnimationListenerScaled(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), linearLayoutContentElection, typeButton);
								animation.setAnimationListener(animationListenerScaled);
								linearLayoutContentElection.startAnimation(animation);
		
							}
							// In the animated case this closes the spinner as soon as the shrink
							// starts; createViewLayoutConcrete() shows and closes its own spinner
							// when the shrink ends.
							AlertProgressBar.dismiss();
							
							
						}
					});
				}
				
			};
			
			t.start();
			
			
		
			
		}
		
		
	}
	
	/**
	 * Supplies one square ImageView for each team in the current list.
	 */
	public class ImageAdapter extends BaseAdapter {
		
	    private Context mContext;
	    List<Team> listTeams;
	    
	    public ImageAdapter(Context c) {
	        mContext = c;
	    }
	    
	    public int getCount() {
	        int value = 0;
	        // With no list set yet, the grid is empty.
	        if(listTeams != null){
	        	value = listTeams.size();
	        }
	        return value;
	    }

	    public Object getItem(int position) {
	        return null;
	    }

	    public long getItemId(int position) {
	        return 0;
	    }
	    
	    
		public void setListTeams(List<Team> listTeams) {
			this.listTeams = listTeams;
		}



		// create a new ImageView for each item referenced by the Adapter
	    public View getView(final int position, View convertView, ViewGroup parent) {
	        ImageView imageView;
	        Drawable drawable;
	        Team team;
	        String imageName;
	        
	        if (convertView == null) {  // if it's not recycled, initialize some attributes
	        	
	        	//Obtengo el tamaño de cada widht 
	        	DisplayMetrics outMetrics = new DisplayMetrics();
	        	InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual().getWindowManager().getDefaultDisplay().getMetrics( outMetrics );
	        	// Each cell side is a quarter of the screen width minus 20 pixels; on a 480-pixel
	        	// screen, (480 - 20) / 4 = 115 pixels square.
	        	float width = (outMetrics.widthPixels - 20)/4.0f;
	        	
	            imageView = new ImageView(mContext);
	           
	            imageView.setLayoutParams(new AbsListView.LayoutParams((int)width, (int)width));
	            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
	            imageView.setPadding(2, 2, 2, 2);
	            
	            //imagen
	            team = listTeams.get(position);
				imageName = LfpData.getNameImage(team.getImage());
				Integer idDrawable = LfpData.getHasMapDrawableCache().get(imageName);
				drawable = null;
				// Only a positive resource id found in the cache map is loaded; otherwise the cell
				// shows no image.
				if(idDrawable != null && idDrawable.intValue() > 0){
					drawable = getContext().getResources().getDrawable(idDrawable.intValue());
				}
				imageView.setImageDrawable(drawable);
				
				imageView.setOnClickListener(new OnClickListenerImage(team));
	        } 
	        else {
	            // A recycled cell keeps its size and padding, and gets the drawable and click
	            // listener of the team now at this position.
	            imageView = (ImageView) convertView;
	            
	          //imagen
	            team = listTeams.get(position);
				imageName = LfpData.getNameImage(team.getImage());
				Integer idDrawable = LfpData.getHasMapDrawableCache().get(imageName);
				drawable =  null;
				if(idDrawable != null && idDrawable.intValue() > 0){
					drawable = getContext().getResources().getDrawable(idDrawable.intValue()); 
				}
				
				final Drawable drawableToSet = drawable;
				final ImageView view = imageView;
				// The drawable for a recycled cell is applied in a runnable posted to the view,
				// not immediately.
				imageView.post(new Runnable() {
					
					@Override
					public void run() {
						view.setImageDrawable(drawableToSet);
					}
				});
	            
				//evento
				imageView.setOnClickListener(new OnClickListenerImage(team));
	            
	        }
	        
	        return imageView;
	    }
	    
	    
	}
	
	
	public class OnClickListenerImage implements View.OnClickListener{
		
		private Team team;
		
		
		public OnClickListenerImage(Team team) {
			super();
			this.team = team;
		}

		@Override
		public void onClick(View v) {
			
			AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
			builder.setTitle(R.string.dialog_team_title);
			
			// The first "%@" in the localized message is replaced with the team name.
			String messageDialog = InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual().getResources().getString(R.string.dialog_team_message).replaceFirst("%@", team.getName());
			builder.setMessage(messageDialog);
			builder.setCancelable(false);
			
			builder.setPositiveButton(R.string.dialog_team_si, new DialogInterface.OnClickListener() {
		           
				
				public void onClick(DialogInterface dialog, int id) {
					
					//cambio en la preferencia de usuario
					PreferencesGeneric.setPreferenceString(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), "preference_team", "id_team", team.getId());
					// Stores the name and image next to the id written just above; that id is what
					// onKeyDown checks before letting back close the dialog.
					PreferencesGeneric.setPreferenceString(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), "preference_team", "name_team", team.getName());
					PreferencesGeneric.setPreferenceString(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), "preference_team", "image_team", team.getImage());
					MenuTab.changeTeamLogo(team.getImage());
					
					//si es un usuario nuevo me notifico que en el onresume se carguen los datos
					loadData = true;
					// Switches to MenuTab before both this confirmation and the selection dialog
					// are dismissed.
					InterfazGraficaAHeredar.changeActivity(MenuTab.class);
					
					dialog.dismiss();
					DialogSelectedTeam.this.dismiss();
					
				}});
			
			builder.setNegativeButton(R.string.dialog_team_no, new DialogInterface.OnClickListener() {
		           
		           public void onClick(DialogInterface dialog, int id) {
		                dialog.dismiss();
		                loadData = false;
		           }
		       });

			
			builder.show();
			
			
		}
	}
	
	
	public class AnimationListenerScaled implements Animation.AnimationListener{

		Context context;
		LinearLayout linearLayoutContentElection;
		int typeButton;
		
		public AnimationListenerScaled(Context context, LinearLayout linearLayoutContentScrollView, int typeButton) {
			this.context = context;
			this.linearLayoutContentElection = linearLayoutContentScrollView;
			this.typeButton = typeButton;
		}
		
		/**
		 * Runs when the scale-out ends: it refills the grid with the chosen competition, then
		 * grows the content back from zero to full width around the same pivot.
		 */
		@Override
		public void onAnimationEnd(Animation animation) {
					
					createViewLayoutConcrete(context, typeButton);
					
					Animation animationEnd = new ScaleAnimation(0.0f, 
							1.0f, 
							1.0f, 
							1.0f, 
							(linearLayoutContentElection.getWidth())/2, 
							1);
					
					Animation.AnimationListener animationListener = new Animation.AnimationListener() {
						
						@Override
						public void onAnimationStart(Animation animation) {
							// Redraws every cell at the start of the scale-in, so the new list
							// appears as the content grows.
							gridView.invalidateViews();
						}
						
						@Override
						public void onAnimationRepeat(Animation animation) {
							
						}
						
						@Override
						public void onAnimationEnd(Animation animation) {
							
						}
					};
					
					
					animationEnd.setAnimationListener(animationListener);
					animationEnd.setDuration(DURATION_ANIMATION);
					
					linearLayoutContentElection.startAnimation(animationEnd);
		}
		

		@Override
		public void onAnimationRepeat(Animation animation) {
			
			
			
		}

		@Override
		public void onAnimationStart(Animation animation) {

		
			
		}
		
		
	}
	
	
	/**
	 * Only moves the call to inicializeButtons() onto a later UI-thread pass.
	 */
	public class ThreadLoadData extends Thread{
		
		
		@Override
		public void run() {
			InterfazGraficaAHeredar.postRunnable(new Runnable() {
				
				@Override
				public void run() {
					inicializeButtons();
				}
			});
			
		}
		
	}
	

	
}
