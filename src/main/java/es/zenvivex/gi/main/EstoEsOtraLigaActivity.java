/*
 * Hides the inherited header and, on every resume, inflates into LinearLayoutContent either a
 * registration prompt or the registered menu, chosen by MenuTab.isRegistered. The prompt's button
 * opens CheckLogin. Because the choice is made again on each resume, returning after registering
 * shows the menu. Each of the four menu rows gets an OnClickListenerLayoutEEOL holding one
 * TypeLayoutEEOL value. Three of the rows open a URL from FacadeInit and report an analytics tag.
 * The fourth switches MenuTab's tab host to the tab tagged "3". Every resume also reports a
 * Nielsen page event.
 */
package es.zenvivex.gi.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.gi.lfp.analytics.ManagerAnalytics;
import com.gi.lfp.analytics.Nielsen;
import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.data.parser.FacadeInit;
import com.gi.lfp.views.CenterRadialShape;

public class EstoEsOtraLigaActivity extends
		InterfazGraficaAHeredar {

	/**
	 * Each value tells the shared click listener which menu row was tapped.
	 */
	private enum TypeLayoutEEOL {
		Sorteos, OtraLiga, Info, SigueTuEquipo
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// handlerStatic is created here only if it is still null, so one Handler is reused by
		// later instances.
		if (handlerStatic == null)
			handlerStatic = new Handler();
		
		LinearLayout linearHeader = (LinearLayout) findViewById(R.id.LinearLayoutHeader);
		linearHeader.setVisibility(android.view.View.GONE);
		
		FrameLayout frameHeader = (FrameLayout) findViewById(R.id.FrameLayoutHeader);
		frameHeader.setVisibility(android.view.View.GONE);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Si no está registrado..		
        if(!MenuTab.isRegistered(this)) {   
					
			// Cargamos layout para registrar!!!	
        	LinearLayout linearLayoutContent = (LinearLayout) findViewById(R.id.LinearLayoutContent);	
        	// The unregistered layout goes into the same content container as the registered one;
        	// which one is inflated depends only on the registration check above.
        	InterfazGraficaAHeredar.inflateView(R.layout.club_liga_sin_regitrar,linearLayoutContent);	
						
			// The radial background is sized from half the display width and is applied in both
			// branches.
			findViewById(R.id.LinearLayoutContent).setBackgroundDrawable(
					CenterRadialShape.getInstanceGenericBackground(
							getWindow().getWindowManager().getDefaultDisplay().getWidth() / 2));		
			
			Button btRegister = (Button)findViewById(R.id.btRegister);
			btRegister.setOnClickListener(new View.OnClickListener() {										
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(EstoEsOtraLigaActivity.this,CheckLogin.class);				
					EstoEsOtraLigaActivity.this.startActivity(intent);				
				}
			});
		}
		// el usuario esta registrado	
		else {
        	// Cargamos layout			
        	LinearLayout linearLayoutContent = (LinearLayout) findViewById(R.id.LinearLayoutContent);    		
        	InterfazGraficaAHeredar.inflateView(R.layout.club_liga_registrado,linearLayoutContent);				
			
			findViewById(R.id.LinearLayoutContent).setBackgroundDrawable(
					CenterRadialShape.getInstanceGenericBackground(
							getWindow().getWindowManager().getDefaultDisplay().getWidth() / 2));
			
			// LinearLayout Sorteos
			LinearLayout  linearLayoutSorteos= (LinearLayout)findViewById(R.id.linearLayoutSorteos);									
			linearLayoutSorteos.setOnClickListener(new OnClickListenerLayoutEEOL(TypeLayoutEEOL.Sorteos));						
			
			// LinearLayout OtraLiga
			LinearLayout  linearLayoutOtraLiga = (LinearLayout)findViewById(R.id.linearLayoutOtraLiga);									
			linearLayoutOtraLiga.setOnClickListener(new OnClickListenerLayoutEEOL(TypeLayoutEEOL.OtraLiga));						
			
			// LinearLayout Info
			LinearLayout  linearLayoutInfo = (LinearLayout)findViewById(R.id.linearLayoutInfo);									
			linearLayoutInfo.setOnClickListener(new OnClickListenerLayoutEEOL(TypeLayoutEEOL.Info));						
			
			// LinearLayout SigueATuEquipo
			LinearLayout  linearLayoutSigueATuEquipo = (LinearLayout)findViewById(R.id.linearLayoutSigueATuEquipo);											
			linearLayoutSigueATuEquipo.setOnClickListener(new OnClickListenerLayoutEEOL(TypeLayoutEEOL.SigueTuEquipo));
		}
				
		Nielsen.reportEvent("android_lfp_esto_es_otra_liga");
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		ManagerAnalytics.sharedManagerAnalytics().start(this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		ManagerAnalytics.sharedManagerAnalytics().end(this);
	}
	
	/**
	 * One listener class serves all four rows; the enum passed to the constructor picks the action
	 * taken in onClick.
	 */
	private class OnClickListenerLayoutEEOL implements View.OnClickListener{
		
		private TypeLayoutEEOL typeLayoutEEOL;
		
		public OnClickListenerLayoutEEOL(TypeLayoutEEOL typeLayoutEEOL) {
			this.typeLayoutEEOL= typeLayoutEEOL;
		}		
				
		@Override
		public void onClick(View v) {
			// The tag stays null when the facade or the URL is missing, and for SigueTuEquipo, so
			// no analytics event is sent in those cases.
			String tagAnalitycs = null;
			FacadeInit facade = null;
			try {
				// A failure while getting the facade is only printed; facade stays null and the
				// tap does nothing.
				facade = LfpData.getFacadeInit();
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (facade != null)
			switch (typeLayoutEEOL) {
				case Sorteos:
					if (facade.getURLEEOLSorteos()!=null) {
						// ACTION_VIEW with the facade's URL lets the system choose the app that
						// opens the link.
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(facade.getURLEEOLSorteos()));
						v.getContext().startActivity(intent);
						tagAnalitycs = "SorteosYPromociones";
					}
					break;
				case OtraLiga:
					if (facade.getURLEEOLWeb()!=null) {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(facade.getURLEEOLWeb()));
						v.getContext().startActivity(intent);
						tagAnalitycs = "WebEstoEsOtraLiga";
					}
					break;
				case Info:
					if (facade.getURLEEOLInfo()!=null){
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(facade.getURLEEOLInfo()));
						v.getContext().startActivity(intent);
						tagAnalitycs = "InformacionExclusivaFutbolEspa\u00f1ol";
					}
					break;
				case SigueTuEquipo:
					// Instead of opening a link, this switches the main tab host to the tab tagged
					// "3" and reports no event.
					MenuTab.getmTabHost().setCurrentTabByTag("3");					
					break;
				default:
					break;
			}
			if(tagAnalitycs!=null){
				ManagerAnalytics.sharedManagerAnalytics().reportEventMoreSection(tagAnalitycs);
				Nielsen.reportEventMoreSection(tagAnalitycs);
			}
		}
	}

}
