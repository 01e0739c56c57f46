/*
 * Base activity that the app's screens extend to share a header caption, a radial background, ad
 * placement and a match-score ticker, plus static helpers for navigation, view inflation and
 * screen size. Each onCreate and onResume records the running instance in a static field and
 * creates a fresh Handler, so the static helpers act on whichever instance most recently ran one
 * of those callbacks. A static counter, raised in onResume and lowered in onPause, lets onStop end
 * the shared update thread only when no instance is resumed. Ticker data is fetched on a worker
 * thread and handed back to the main thread through postRunnable.
 */
package es.zenvivex.gi.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gi.lfp.analytics.ManagerAnalytics;
import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.concurrence.ThreadUpdateFacadeRoundActual;
import com.gi.lfp.constant.ConstantGeneric;
import com.gi.lfp.data.Match;
import com.gi.lfp.service.WakeLockService;
import com.gi.lfp.util.LogUtility;
import com.gi.lfp.views.CenterRadialShape;
import com.torravio.android.adserver.AdTriple;

import java.util.List;

public class InterfazGraficaAHeredar extends Activity{

	public static final String APP_ID = "Ad_Mob_and_AdServer_TEST";
	public static final String BANNER_ADMOB_UNIT_ID_APP = "YOUR_ADMOB_UNIT_ID";
	public static final String TAG_ADSERVER_TEST_NO_DATA = "my_tag_test_no_found_data";
	public static final String TAG_ADSERVER_TEST_GIF = "test_test_banner_URL_In";
	public static final String TAG_ADSERVER_TEST_JPEG = "test_test_click_to_Image";
	public static final String TAG_ADSERVER_TEST_CORTINILLA_1 = "test_test_cortinilla1";
	public static final String TAG_ADSERVER_TEST_CORTINILLA_2 = "test_test_cortinilla2";
	public static final String TAG_ADSERVER_TEST_CORTINILLA_3 = "test_test_cortinilla3";
	public static final String TAG_ADSERVER_TEST_BUSCADOR = "aplicaciones_dt_buscador";
	public static final String TAG_ADSERVER_TEST_INTERSTICIAL = "test_test_intersticial";


	/**
	 * Read by every static helper below, so those helpers need at least one instance to have run
	 * onCreate; before that they hit a null activity.
	 */
	private static InterfazGraficaAHeredar interfazgraficaAHeredarActual = null;
	/**
	 * -1 means not measured yet; getHeight and getWidth load both together on first use and then
	 * keep the cached values without refreshing them.
	 */
	private static int height = -1;
	private static int width = -1;
	private static String tag = "InterfazGraficaAHeredar";

	/**
	 * Created on the main thread in onCreate and onResume, so runnables posted through it run on
	 * the main thread.
	 */
	public static Handler handlerStatic = null;
	/**
	 * Header caption shared by all screens; public, so any code can change it, and
	 * changeTextHeader fills in the competition tab text only while it is null.
	 */
	public static String buttonSelectedString = null;
	/**
	 * One update thread for all instances: created in onResume only while null, stopped and
	 * cleared in onStop.
	 */
	private static ThreadUpdateFacadeRoundActual threadUpdateFacadeRoundActual = null;
	/**
	 * Intent extra keys written by the changeActivity overloads; the target screen must read the
	 * same keys.
	 */
	public static String MENU_BUTTON_ACTUAL_IMAGEN_SELECTED = "menu button actual imagen selected";
	public static String MENU_BUTTON_ACTUAL_SELECTED = "menu button actual selected";
	public static String IDENTIFICATOR = "identificator";
	public static String PARAM1 = "param1";
	public static String PARAM2 = "param2";
	public static String PARAM3 = "param3";
	public static String PARAM4 = "param4";

	/**
	 * Counts resumed instances. Example: A resumes (1), starts B, A pauses (0), B resumes (1), A
	 * stops and sees 1, so the thread keeps running.
	 */
	private static int numActivitiesShow = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		handlerStatic = new Handler();
		// Must run before changeTextHeader, which finds the header view through the static current
		// instance rather than this.
		actualizateInterfazGraficaAHeredarActual();
		setContentView(R.layout.interfaz_grafica_a_heredar);
		// The radial background is sized from half the display width.
		findViewById(R.id.LinearLayoutContent).setBackgroundDrawable(CenterRadialShape.getInstanceGenericBackground(this.getWindow().getWindowManager().getDefaultDisplay().getWidth()/2));

		changeTextHeader();
	}



	@Override
	public void onResume() {

		super.onResume();
		numActivitiesShow++;
		
		// Re-registered on every resume because another screen may have replaced the handler and
		// the current instance while this one was hidden.
		handlerStatic = new Handler();
		actualizateInterfazGraficaAHeredarActual();
		if (threadUpdateFacadeRoundActual == null) {
			try {
				// The period is twice the init facade's update timer; if building or starting the
				// thread throws, the field stays null and the next onResume tries again.
				threadUpdateFacadeRoundActual = new ThreadUpdateFacadeRoundActual(LfpData.getFacadeInit().getTimerActualizacion()*2L);
				threadUpdateFacadeRoundActual.start();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// hasFlipper returns true, so the ticker branch is the one taken.
		if(hasFlipper()){
			inicializeFlipper();
		}else{
			makeGoneFlipper();
		}

	}

	@Override
	protected void onPause() {

		super.onPause();
		numActivitiesShow--;
		// The wake-lock service is stopped on every pause.
		stopService(new Intent(this, WakeLockService.class));
    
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
		// Only the last screen to stop, with no other instance resumed, ends the shared thread.
		if (numActivitiesShow == 0 && threadUpdateFacadeRoundActual != null) {
			threadUpdateFacadeRoundActual.killMe();
			threadUpdateFacadeRoundActual = null;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		LogUtility.d("LFP", "Se para anuncios: " + 
				this.toString());

		// Destroying the current screen clears the shared ad tag.
		if (interfazgraficaAHeredarActual == this) {
			AdTriple.getInstance(this).setTag(null);
		}
	}
	
	
	public void configAds(final String tag){
		// Nothing is configured when ads are off; otherwise the tag is first mapped to its
		// country-and-language variant.
		if(MainApplication.showAds()){
			if(tag != null){
				final String tagByCountryAndLanguage = ConstantGeneric.getTagByCountryAndLanguage(tag);
				LogUtility.d("LFP", "Anuncios con tag: "+tagByCountryAndLanguage +
						", this.toString()= " + 
						this.toString()); 
				initAdServerOrAdMob(tagByCountryAndLanguage, InterfazGraficaAHeredar.this);
			}else{
				LogUtility.d("LFP", "No se pudo incluir la publicidad. Tag nulo.");
			}
		}
	}
	
	
	/**
	 * Sets the ad bottom offset to the tab-menu height on tabbed screens, else 0, then the tag;
	 * returns true only if none of these calls threw.
	 */
	public boolean initAdServerOrAdMob(String tag, Activity activity){ 
		boolean varReturn = false;
		try{
			if(hasMenuTab()){
				AdTriple.getInstance(this).setBottomOffset((int) getResources().getDimension(R.dimen.height_menu_tap));
			}
			else{
				AdTriple.getInstance(this).setBottomOffset(0);
			}
			AdTriple.getInstance(activity).setTag(tag);
			varReturn = true;
		}catch (Exception e) {
			e.printStackTrace();
		}
		return varReturn;
	}
	
	/*
	 * Guarda esta actividad como la actividad actual.
	 */
	private void actualizateInterfazGraficaAHeredarActual() {
		interfazgraficaAHeredarActual = this;
	}
	
	private void changeTextHeader() {
		if(buttonSelectedString == null){
			// Default caption used until some screen sets its own.
			buttonSelectedString = getResources().getString(R.string.text_tab_competition);
		}
		TextView textHeader = (TextView) getInterfazGraficaAHeredarActual().findViewById(R.id.TextViewHeader);
		Typeface mface = Typeface.createFromAsset(getAssets(), "fonts/HelveticaNeue-Bold.ttf");
		textHeader.setTypeface(mface);
		textHeader.setText(buttonSelectedString);
	}
	private void inicializeFlipper() {
		// The match data is read off the main thread; the result goes back through postRunnable
		// because views may only be changed on the main thread.
		new Thread(){
			   public void run(){
				   try{
					   List<Match> listMatchs = LfpData.getFacadeMatchesRoundCache(LfpData.getRoundActual("LIGA BBVA").getNumber(), 
							   "LIGA BBVA").getListMatch();
					   // If the handler is null the list is dropped; any exception above is
					   // printed and the ticker keeps its old text.
					   InterfazGraficaAHeredar.postRunnable(new RunnableFlipper(listMatchs));
				   }catch(Exception e){
					   e.printStackTrace();
				   }
			   }
		   }.start();
	}
	
	private boolean hasFlipper() {
		return true;
	}
	/**
	 * Runs on the main thread and joins every match into one marquee line.
	 */
	private class RunnableFlipper implements Runnable{
		List<Match> listMatchs;
		public RunnableFlipper(List<Match> listMatchs){
			this.listMatchs = listMatchs;
		}
		
		@Override
		public void run(){
			// Looks up the view on this instance, not the current one; if the layout lacks it
			// nothing is shown.
			TextView textView = (TextView)findViewById(R.id.txtMarquee);
			if(textView != null && listMatchs != null){
				String textMatch = "";
				for (Match match : listMatchs) {
					if(match != null){
						
						// Example: matches A 2-B 1 and C 0-D 0 give "A 2 - B 1" and "C 0 - D 0",
						// each followed by five spaces; null entries add nothing.
						textMatch += match.getNameLocal()+" "+match.getResultLocal()+" - "+match.getNameVisit()+" "+match.getResultVisit();
						textMatch += "     ";
						
					}
				}
				textView.setText(textMatch);
			}
		}
		
	}
	private void makeGoneFlipper() {
		LinearLayout layout = (LinearLayout)findViewById(R.id.LinearLayoutFlipper);
		// A missing layout returns null and the resulting exception is ignored.
		try{
			layout.setVisibility(View.GONE);
		}catch(Exception e){
			
		}
	}
	/**
	 * True only when the current static instance, not necessarily this, is one of the five tabbed
	 * screens.
	 */
	private boolean hasMenuTab() {
		boolean hasMenuTab = false;
		Activity activityActual = InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual();
		
		if(	activityActual instanceof Competition ||
			activityActual instanceof News ||
			activityActual instanceof MyTeam ||
			activityActual instanceof Video ||
			activityActual instanceof More ){
			hasMenuTab = true;
		}
		return hasMenuTab;
	}
	/**
	 * Static variants start the new screen from the current instance; the instance variants below
	 * start it from this while building the intent with actualActivity.
	 */
	public static void changeActivity(final Class toGo,int menuActualSelected, int resourceImageMenuActualSelected){
		Intent intent = createIntent(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), toGo);
		intent.putExtra(InterfazGraficaAHeredar.MENU_BUTTON_ACTUAL_SELECTED, menuActualSelected);
		intent.putExtra(InterfazGraficaAHeredar.MENU_BUTTON_ACTUAL_IMAGEN_SELECTED, resourceImageMenuActualSelected);
    	InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual().startActivity(intent);
	}
	public static void changeActivity(final Class toGo){
		Intent intent = createIntent(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), toGo);
    	InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual().startActivity(intent);
	}
	public static void changeActivity(final Class toGo, final String identificator){
		Intent intent = createIntent(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), toGo);
		intent.putExtra(InterfazGraficaAHeredar.IDENTIFICATOR, identificator);
		InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual().startActivity(intent);
	}
	public void changeActivity(final Activity actualActivity, final Class toGo,
			final int menuActualSelected, final int resourceImageMenuActualSelected){
		Intent intent = createIntent(actualActivity, toGo);
		intent.putExtra(InterfazGraficaAHeredar.MENU_BUTTON_ACTUAL_SELECTED, menuActualSelected);
		intent.putExtra(InterfazGraficaAHeredar.MENU_BUTTON_ACTUAL_IMAGEN_SELECTED, resourceImageMenuActualSelected);
		startActivity(intent);
	}
	public static void changeActivity(final Activity actualActivity, final Class toGo, final String identificator,
			final int menuActualSelected, final int resourceImageMenuActualSelected){
		Intent intent = createIntent(actualActivity, toGo);
		intent.putExtra(InterfazGraficaAHeredar.IDENTIFICATOR, identificator);
		intent.putExtra(InterfazGraficaAHeredar.MENU_BUTTON_ACTUAL_SELECTED, menuActualSelected);
		intent.putExtra(InterfazGraficaAHeredar.MENU_BUTTON_ACTUAL_IMAGEN_SELECTED, resourceImageMenuActualSelected);
		actualActivity.startActivity(intent);
	}
	public void changeActivity(final Activity actualActivity, final Class toGo, final String identificator){
		Intent intent = createIntent(actualActivity, toGo);
		intent.putExtra(InterfazGraficaAHeredar.IDENTIFICATOR, identificator);
		startActivity(intent);
	}
	
	public void changeActivity(final Activity actualActivity, final Class toGo, final String identificator,
			final String param1, final String param2){
		Intent intent = createIntent(actualActivity, toGo);
		intent.putExtra(InterfazGraficaAHeredar.IDENTIFICATOR, identificator);
		intent.putExtra(InterfazGraficaAHeredar.PARAM1, param1);
		intent.putExtra(InterfazGraficaAHeredar.PARAM2, param2);
		startActivity(intent);
	}
	
	public void changeActivity(final Activity actualActivity, final Class toGo, final String identificator,
			final String param1, final String param2, final String param3){
		Intent intent = createIntent(actualActivity, toGo);
		intent.putExtra(InterfazGraficaAHeredar.IDENTIFICATOR, identificator);
		intent.putExtra(InterfazGraficaAHeredar.PARAM1, param1);
		intent.putExtra(InterfazGraficaAHeredar.PARAM2, param2);
		intent.putExtra(InterfazGraficaAHeredar.PARAM3, param3);
		startActivity(intent);
	}
	public void changeActivity(final Activity actualActivity, final Class toGo, final String identificator,
			final String param1, final String param2, final String param3, final String param4){
		Intent intent = createIntent(actualActivity, toGo);
		intent.putExtra(InterfazGraficaAHeredar.IDENTIFICATOR, identificator);
		intent.putExtra(InterfazGraficaAHeredar.PARAM1, param1);
		intent.putExtra(InterfazGraficaAHeredar.PARAM2, param2);
		intent.putExtra(InterfazGraficaAHeredar.PARAM3, param3);
		intent.putExtra(InterfazGraficaAHeredar.PARAM4, param4);
		startActivity(intent);
	}
	/**
	 * Builds an explicit intent that opens exactly the toGo class.
	 */
	private static Intent createIntent(final Activity actualActivity,final Class toGo){
		Intent intent = new Intent();
		intent.setClass(actualActivity, toGo);
		return intent;
	}
	/**
	 * Inflates without attaching, then adds manually; with a null viewToAdd the add throws, is
	 * ignored, and the detached view is still returned.
	 */
	public static View inflateView(final int resource, final ViewGroup viewToAdd){
		View viewInflated = ((LayoutInflater)getInterfazGraficaAHeredarActual().getSystemService(
		          Context.LAYOUT_INFLATER_SERVICE)).inflate(resource, viewToAdd,false);
		try{
			viewToAdd.addView(viewInflated);
		}catch(Exception e){}
		return viewInflated;
	}
	public static Activity getInterfazGraficaAHeredarActual() {
		return interfazgraficaAHeredarActual;
	}
	private static void loadHeightAndWidthScreen(){
		DisplayMetrics dm = new DisplayMetrics();
		InterfazGraficaAHeredar.interfazgraficaAHeredarActual.getWindowManager().getDefaultDisplay().getMetrics(dm);
		height = dm.heightPixels;
		width = dm.widthPixels;
	}
	public static int getHeight(){
		if(height == -1){
			loadHeightAndWidthScreen();
		}
		return height;
	}
	public static int getWidth(){
		if(width == -1){
			loadHeightAndWidthScreen();
		}
		return width;
	}
	/**
	 * Without a handler the runnable is dropped and only an error is logged.
	 */
	public static void postRunnable(final Runnable runnable){
		if(handlerStatic != null){
			handlerStatic.post(runnable);
		}else {
			Log.e(tag, "HANDLER STATIC = "+handlerStatic);
		}
	}
	
	public static void setLinks(final TextView textView, final String description){
		setLinks(textView, description, false);
	}
	
	/**
	 * The HTML becomes styled spans; links react to taps only when textViewWithMoving is true,
	 * since LinkMovementMethod is what dispatches the clicks. A parse failure is printed and the
	 * old text stays.
	 */
	public static void setLinks(final TextView textView, final String description, final boolean textViewWithMoving){
		textView.setLinksClickable(true);
		try {
			Spanned textSpan= Html.fromHtml(description);
			SpannableString ss = new SpannableString(textSpan);
			 
			textView.setText(ss);
			if(textViewWithMoving){
				textView.setMovementMethod(LinkMovementMethod.getInstance());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	public static void sleep(long timeSleep){
		// Zero or negative times return at once; an interrupt is printed and ends the wait early.
		if(timeSleep > 0){
			try {
				Thread.sleep(timeSleep);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static Handler getHandlerStatic(){
		return handlerStatic;
	}
	/**
	 * Any handler set here is replaced again by the next onCreate or onResume.
	 */
	public static void setHandlerStatic(Handler handlerStatic){
		InterfazGraficaAHeredar.handlerStatic = handlerStatic;
	}
}
