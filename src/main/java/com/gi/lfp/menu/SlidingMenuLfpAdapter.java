/*
 * Renders the rows of the sliding side menu from SlidingMenuLfpItem entries. Position 0 is always
 * the title row, and social and moreApp rows become icon strips built from the remote config.
 * Section and subsection rows show a label, an icon and selection styling. The constructor reads
 * the more-apps data and menu links once from DataManager's config, while getView inflates a new
 * view for each row on every call and registers a RemoteSubsection with SlidingMenuLfp for each
 * active social link. The selected position, changed through setSelectedPosition, drives
 * updateItemBackground, which chooses the highlighted or normal background and font.
 */
package com.gi.lfp.menu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.gi.lfp.data.MenuLink;
import com.gi.lfp.data.SocialApps;
import com.gi.lfp.data.quinielas.App;
import com.gi.lfp.data.quinielas.MoreAppsLFP;
import com.gi.lfp.fragment.SlidingMenuLfp;
import com.gi.lfp.listener.LfpListener;
import com.gi.lfp.listener.OpenOtherAppListener;
import com.gi.lfp.manager.ContentManager;
import com.gi.lfp.manager.DataManager;
import com.gi.lfp.manager.IMenuSection;
import com.gi.lfp.ui.LfpSmartImageView;
import com.gi.lfp.ui.TextViewTypeface;
import com.gi.lfp.ui.Typefaces;
import com.loopj.android.image.SmartImageView;

import es.weldaria.sdk360.button360.Button360;
import es.weldaria.sdk360.button360.models.SDK360Event;
import es.weldaria.sdk360.sdk.LaLiga360;
import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ResourceAsColor")
public class SlidingMenuLfpAdapter extends ArrayAdapter<SlidingMenuLfpItem> {
	
	/** Selected menu element position */
	private Integer selectedPosition;
	/**
	 * Apps shown in the moreApp row; it stays null when no config was loaded, and that row is then
	 * returned with its title hidden.
	 */
	private MoreAppsLFP moreAppsLFP;
	/**
	 * Static, so it is shared by every adapter instance; getView sets it to false once a moreApp
	 * row has been rendered.
	 */
	public static boolean moreAppFirst = true;
	/**
	 * Static like moreAppFirst; getView sets it to false once a social row has been rendered.
	 */
	public static boolean socialAppFirst = true;
	
	/**
	 * Starts as an empty list and keeps that value when no config is loaded, so the social loop
	 * then adds no icons.
	 */
	private List<MenuLink> menuLinkList = new ArrayList<MenuLink>();
	private SocialApps socialApps;
	private Resources res;
	

	
	/**
	 * Item of the row being built; each getView call overwrites it, and updateItemBackground reads
	 * it, so that method must run inside the getView call for the same position.
	 */
	private SlidingMenuLfpItem item;
	private Context context;
	
	/**
	 * Loaded on the first background update and reused afterwards; fontOn is applied to the
	 * selected row's text.
	 */
	Typeface fontOn=null;
	Typeface fontOff=null;
	
	/**
	 * Constructor
	 * 
	 * @param context context
	 */
	public SlidingMenuLfpAdapter(Context context) {
		super(context, 0);		
		// Initial highlighted row index: 2 when my-teams mode is on, 4 otherwise.
		if(SlidingMenuLfp.isMyTeams){
			selectedPosition = 2;
		}
		else{
			selectedPosition = 4;
		}
		// Without a loaded config there are no more-apps and no menu links.
		if (DataManager.INSTANCE.getConfig() != null) {
			moreAppsLFP = DataManager.INSTANCE.getConfig().getMoreAppsLFP();
			menuLinkList = DataManager.INSTANCE.getConfig().getMenuLinks();
		}
		
		// Kept for looking up drawable ids by name when building the social icons.
		res = context.getResources();
		
		this.context = context;
	}	
	
	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Falls back to the adapter's own context when the stored one is null.
		if (context == null) {
			context = getContext();
		}
		
		item = getItem(position);
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				
		// Row 0 always gets the title layout and is returned without reading its item's type.
		if(position==0){
			convertView = LayoutInflater.from(context).inflate(R.layout.row_menu_title, null);
			return convertView;
			
		}else if(item.getType().toString().equals("social")){
			convertView = LayoutInflater.from(context).inflate(R.layout.row_menu_section_social, null);
		}else if(item.getType().toString().equals("moreApp")){
			convertView = LayoutInflater.from(context).inflate(R.layout.row_menu_section, null);
			Log.d("MOREAPPS->, ","entro en section moreappslfp");
		}else{
			
			// Regular rows pick a layout by view type here; the switch further down inflates a
			// fresh layout again for section and subsection rows.
			if (getItemViewType(position) == 0) 
				convertView = LayoutInflater.from(context).inflate(R.layout.sliding_menu_list_item, null);
			else if (getItemViewType(position) == 1) 
				convertView = LayoutInflater.from(context).inflate(R.layout.sliding_menu_list_subitem, null);
	
			
		}
		
		if(item != null){	
			TextView tvMenuOption;
				
			/* SOCIAL LFP  */
			
			if(item.getType().toString().equals("social")){
				socialAppFirst=false;
				
				LinearLayout llImages = (LinearLayout) convertView.findViewById(R.id.row_linear_moreapps_1);
				TextViewTypeface tvSocial = (TextViewTypeface)convertView.findViewById(R.id.row_moreapp_title);
				
				tvSocial.setText(R.string.menu_section_social);
				convertView.findViewById(R.id.row_moreapp_title).setVisibility(View.VISIBLE);
			
				// the last resolved icon is kept when resolving the next one fails
				int icon = 0;
				// Width 0 with weight 1 makes every icon added to the strip share the row width
				// equally.
				TableRow.LayoutParams param=new TableRow.LayoutParams(0,TableRow.LayoutParams.WRAP_CONTENT,1f);

				for (MenuLink menuLink : menuLinkList) {
				
					// Only active links whose section is "social" get an icon; null entries are
					// skipped.
					if (menuLink != null && menuLink.getActive() && "social".equals(menuLink.getSection())) {
				 		RemoteSubsection remoteSubsection = new RemoteSubsection();
				 		try{
				 			// Strips ".png" from the config icon name and looks up a drawable with
				 			// that name in this app's package, so "twitter.png" looks up drawable
				 			// "twitter"; getIdentifier returns 0 when no drawable matches.
				 			icon = res.getIdentifier(menuLink.getIcon().replace(".png", ""), "drawable", context.getPackageName());
				 		}catch(Exception e){
				 			e.printStackTrace();
				 		}
					
				 		try{
				 			// The remote id must match a Subsection constant name exactly; any
				 			// other id throws and leaves the subsection null.
				 			SlidingMenuLfp.Subsection sub = SlidingMenuLfp.Subsection.valueOf(menuLink.getId());
				 			remoteSubsection.setSubsection(sub);
				 		}
				 		catch(Exception e){
				 			remoteSubsection.setSubsection(null);
				 		}
				 		remoteSubsection.setParent(SlidingMenuLfp.getSectionByName(menuLink.getSection(), SlidingMenuLfp.Section.extra));
				 		remoteSubsection.setUrl(menuLink.getLink());
				 		remoteSubsection.setTextStr(menuLink.getName());
				 		remoteSubsection.setIcon(icon);
				 		remoteSubsection.setSectionName(menuLink.getSection());
				 		remoteSubsection.setPackageName(menuLink.getPackage());
				 		remoteSubsection.setScheme(menuLink.getScheme());
				 		remoteSubsection.setInnerWebView(menuLink.getInnerAndroid());
				 		// Registers the entry under its parent in SlidingMenuLfp's map; this runs
				 		// again each time the social row is rendered.
				 		SlidingMenuLfp.addSectionToMap(remoteSubsection.getParent(), remoteSubsection);		
			
				 		LfpSmartImageView smartImageView = new LfpSmartImageView(context);
				 		smartImageView.setImageResource(icon);
				 		// A null icon URL is replaced by an empty string before it can reach
				 		// setImageUrl.
				 		if(menuLink.getIconURL() == null)
							menuLink.setIconURL("");
						// When no local drawable matched, the image is loaded from the icon URL,
						// with the generic icon used as its placeholder.
						if (icon <= 0)
				 			smartImageView.setImageUrl(menuLink.getIconURL(), R.drawable.icon_generico, R.drawable.icon_generico);	
				 		smartImageView.setLayoutParams(param);
				 		smartImageView.setPadding(10, 10, 10, 0);
				 		// The minimum size divides the pixel dimension by the screen density, so a
				 		// 96 px dimension at density 2.0 gives 48.
				 		smartImageView.setMinimumHeight((int) (getContext().getResources().getDimension(R.dimen.slidingmenu_moreappslfp_icon_height)/context.getResources().getDisplayMetrics().density));
				 		smartImageView.setMinimumWidth((int) (getContext().getResources().getDimension(R.dimen.slidingmenu_moreappslfp_icon_height)/context.getResources().getDisplayMetrics().density));
				 		// A tap hands the link's package, link and display name to LfpListener.
				 		smartImageView.setOnClickListener(new LfpListener(context, menuLink.getPackage(), menuLink.getLink(), remoteSubsection.getUrl(), remoteSubsection.getTextStr()));
				 					
				 		llImages.addView(smartImageView);
					}
				}
			}				
			/**MOREAPPLFP***********/
			if(item.getType().toString().equals("moreApp")){
				
				moreAppFirst=false;
				LinearLayout llImages = (LinearLayout) convertView.findViewById(R.id.row_linear_moreapps_1);
				LinearLayout llImages2 = (LinearLayout) convertView.findViewById(R.id.row_linear_moreapps_2);
				
				// With no more-apps data the row is returned with its title hidden and no icons.
				if(moreAppsLFP == null || moreAppsLFP.getApps().size() <= 0){			
					convertView.findViewById(R.id.row_moreapp_title).setVisibility(View.GONE);
					return convertView;
				}
				
				convertView.findViewById(R.id.row_moreapp_title).setVisibility(View.VISIBLE);
				// The Spanish title is used only when the locale's display language equals
				// "español"; any other language gets the English name.
				if (context.getResources().getConfiguration().locale.getDisplayLanguage().equals("español")){
					((TextViewTypeface)convertView.findViewById(R.id.row_moreapp_title)).setText(moreAppsLFP.getName());
				}else{	
					((TextViewTypeface)convertView.findViewById(R.id.row_moreapp_title)).setText(moreAppsLFP.getNameEnglish());
				}
				
				TableRow.LayoutParams param=new TableRow.LayoutParams(0,TableRow.LayoutParams.WRAP_CONTENT,1f);

				for (int i = 0; i < moreAppsLFP.getApps().size(); i++ ){
					App singleApp = moreAppsLFP.getApps().get(i);
					LfpSmartImageView smartImageView = new LfpSmartImageView(context);
					smartImageView.setImageUrl(singleApp.getIcon(), R.drawable.icon_lfp, R.drawable.icon_lfp);

					smartImageView.setMinimumHeight((int) (getContext().getResources().getDimension(R.dimen.slidingmenu_moreappslfp_icon_height)/context.getResources().getDisplayMetrics().density));
					smartImageView.setMinimumWidth((int) (getContext().getResources().getDimension(R.dimen.slidingmenu_moreappslfp_icon_height)/context.getResources().getDisplayMetrics().density));
					// A tap opens the app's store URL through OpenOtherAppListener, which also
					// receives the app's tag.
					smartImageView.setOnClickListener(new OpenOtherAppListener(context, singleApp.getUrlStore(), singleApp.getTagManager()));
					smartImageView.setLayoutParams(param);
					// The first four apps fill the first strip and the rest go to the second, so
					// six apps put indices 0 to 3 in row one and 4 to 5 in row two, where they get
					// no top padding.
					if(i<4){
						smartImageView.setPadding(10, 10, 10, 10);
						llImages.addView(smartImageView);
					}else{
						smartImageView.setPadding(10, 0, 10, 10);
						llImages2.addView(smartImageView);
					}
				}					
			}else{
				// Section and subsection rows inflate their layout again here, discarding the one
				// chosen above; social rows match no case and keep the strip built above.
				switch (item.getType()) {
				
					case section:
						convertView = layoutInflater.inflate(R.layout.sliding_menu_list_item, null);
						tvMenuOption = (TextView) convertView.findViewById(R.id.sliding_menu_item_text);				
						tvMenuOption.setText(item.getText());
						
						break;					
					case subsection:
						convertView = layoutInflater.inflate(R.layout.sliding_menu_list_subitem, null);
						
						ImageView	ivMenuIcon = (ImageView) convertView.findViewById(R.id.sliding_menu_item_icon);
						TextView tvMenuOptionTeam = (TextView) convertView.findViewById(R.id.sliding_menu_item_text);
						ImageView smartImageViewTeam = (ImageView) convertView.findViewById(R.id.sliding_menu_item_image);
						
						//comprobamos si sigue siendo nuestro equipo
						ContentManager.MyFavTeam myTeam = ContentManager.INSTANCE.getMyFavouriteTeam(context);
						// Fixed enum subsections and runtime RemoteSubsection entries are filled
						// in different ways.
						IMenuSection section = item.getMenuSection();
						if (section instanceof SlidingMenuLfp.Subsection) {
				
							// The my-team row shows the saved favourite team's name and shield: a
							// local logo first, then the remote shield URL if one is returned. The
							// context must be an Activity; any exception is only printed, and the
							// name is still set.
							if((SlidingMenuLfp.Subsection) item.getMenuSection()==SlidingMenuLfp.Subsection.my_team && myTeam!=null){
								try{
									Activity activity = (Activity)context;
									if(  myTeam.getSlug() != null)
									{
										String myTeamImg = DataManager.INSTANCE.getTeamShieldUrl(activity, myTeam.getSlug());								
										((SmartImageView)ivMenuIcon).setImageDrawable(ContentManager.INSTANCE.getTeamLogoDrawable(context, myTeam.getSlug()));
										if( myTeamImg != null)
											((SmartImageView)ivMenuIcon).setImageUrl(myTeamImg);
									}
								}catch (Exception e) {
									e.printStackTrace();
								}
								tvMenuOptionTeam.setText(myTeam.getName());
							}
							else{
								ivMenuIcon.setImageResource(item.getIcon());
								tvMenuOptionTeam.setText(item.getText());
								// The quiniela row loads the 360 button only when a config exists
								// and the SDK is active in it.
								if((((SlidingMenuLfp.Subsection) item.getMenuSection()).name().equals("quiniela") &&
										DataManager.INSTANCE.getConfig() != null && DataManager.INSTANCE.getConfig().getSdk360Config().isSdk360Active()))
								{
								Button360 button360 = (Button360)convertView.findViewById(R.id.button360);
								LaLiga360.Event evento = new LaLiga360.Event("", null,SDK360Event.TYPE.GAME);
								button360.load("50",evento);
								}
							}
							// social links skip the extra background update
									switch ((SlidingMenuLfp.Subsection) item.getMenuSection()) {
										case twitter:
										case facebook:
										case instagram:
										case youtube:
											break;
										default:										
											updateItemBackground(position, convertView);
											break;
									}
							updateItemBackground(position, convertView);
							
						}
						else if (section instanceof RemoteSubsection) {
							RemoteSubsection remoteSubsection = (RemoteSubsection) section;
							
							// The icon is the drawable id resolved from the config icon name, or 0
							// if none matched.
							ivMenuIcon.setImageResource(item.getIcon());
							
							// Uses the remote display string when one is set, otherwise the string
							// from the item's text resource.
							tvMenuOptionTeam.setText(remoteSubsection.getTextStr() != null ?	remoteSubsection.getTextStr() : context.getString(item.getText() ));				
		
							updateItemBackground(position, convertView);
						}
						
						break;
				}
			}
		}
		return convertView;
	}
	
	private void updateItemBackground(int position, View convertView){
		if (context == null) {
			context = getContext();
		}
	
		// Both fonts are read from assets once per adapter and then reused for later rows.
		if (fontOn == null) {
				//cargamos las fonts
			fontOn = Typefaces.get(context, "fonts/helveticaneueltpromd.ttf");
		}
			
		if (fontOff == null) {
			fontOff = Typefaces.get(context, "fonts/helveticaneueltproth.ttf");
		}
		// change background and text color depending if is a selected position 
		if (selectedPosition >= 0) {			
			
				//Si no es la posicion seleccionada, fondo de selector y marcador oculto
			if (selectedPosition != position) {				
						
				convertView.setBackgroundResource(R.drawable.slidingmenu_bg_item_selector);					
				// Each layout that reaches this method must contain a view with id selector, which
				// marks the highlighted row.
				convertView.findViewById(R.id.selector).setVisibility(View.INVISIBLE);
				
			} else {				
		

				//si está seleccionada el fondo de seleccionado y texto también
				convertView.setBackgroundColor(ContextCompat.getColor(context,R.color.selector_background));
				// The lanzadera row keeps its normal icon and font when selected. Other rows
				// switch to the ON icon only if the map has one for their text resource, and
				// always switch to the bold font.
				if (item.getText() != R.string.menu_subsection_lanzadera) {
					if(SlidingMenuLfp.getMapIconsON().get(item.getText())!=null)
					((ImageView)convertView.findViewById(R.id.sliding_menu_item_icon)).setImageResource(SlidingMenuLfp.getMapIconsON().get(item.getText()));
					((TextViewTypeface) convertView.findViewById(R.id.sliding_menu_item_text)).setTypeface(fontOn);
				}
				
				convertView.findViewById(R.id.selector).setVisibility(View.VISIBLE);
			}
			
		} else {		
			// A negative selected position removes the highlight from every row.
			convertView.setBackgroundColor(ContextCompat.getColor(context,android.R.color.transparent));	
			convertView.findViewById(R.id.selector).setVisibility(View.INVISIBLE);
		}		
	}

	@Override
	public int getViewTypeCount() {
		// Declares four view types to the list.
		return 4;
	}
	
	/**
	 * Change selected item
	 * 
	 * @param position position
	 */
	public boolean setSelectedPosition(int position) {
		// Returns true only when the new position differs from the current one, so a caller can
		// tell whether anything changed.
		boolean changed = false;
			
			if (!(selectedPosition == position)) {
				selectedPosition = position;
				changed = true;
			}
				return changed;
	}
}
