package es.zenvivex.gi.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gi.lfp.analytics.ManagerAnalytics;
import com.gi.lfp.analytics.Nielsen;
import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.concurrence.FatherThread;
import com.gi.lfp.data.Standing;
import com.gi.lfp.data.parser.FacadeMatchesRound;
import com.gi.lfp.listener.IOnHellCleeperListener;
import com.gi.lfp.listener.OnHellCleeperListener;
import com.gi.lfp.twitter.LFPTwitterAuthorizationActivity;
import com.gi.lfp.util.XMLPropertyListConfiguration;
import com.gi.lfp.views.AlertProgressBar;
import com.gi.lfp.views.TableMatch;
import com.gi.lfp.views.TableStanding;
import com.gi.lfp.views.TableTwitter;
import com.gi.twitterlibrary.manager.TwitterManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


/**
 * Clase que representa la vista donde se pueden elegir la competicion que se 
 * desea visualizar
 */
public class Competition extends InterfazGraficaAHeredar
{
	/**
	 * Interno que representa el nombre de una competicion y el drawable
	 * quer le acompaña a ella para verse representada
	 */
	private class CompetitionDrawable
	{
		/**
		 * Identificador de la competicion
		 */
		private String id;
		
		/**
		 * Drawable que representa el identificador
		 */
		private Drawable drawable;
		
		/**
		 * Constructor de copia de la clase
		 * @param cd que es copiado
		 */
		public CompetitionDrawable(CompetitionDrawable cd)
		{
			// Only references are copied, so the copy shares the same Drawable as the original.
			id=cd.id;
			drawable=cd.drawable;
		}
		
		/**
		 * Constructor de la clase
		 * @param idL que identifica una competicion
		 * @param drawableL que corresponde a la competicion
		 */
		public CompetitionDrawable(String idL,Drawable drawableL)
		{
			super();
			id=idL;
			drawable=drawableL;
		}
		
		/**
		 * Metodo que devuelve el identificador de la competicion
		 * @return Devuelve el identificador de la competicion
		 */
		public String getId() 
		{
			return id;
		}

		/**
		 * Metodo que modifica el identificador de la competicion
		 * @param id que identifica la competicion
		 */
		public void setId(String id) 
		{
			this.id = id;
		}

		/**
		 * Metodo que devuelve el drawable que se asocia a la competicion
		 * @return Devuelve el drawable que se asocia a la competicion
		 */
		public Drawable getDrawable() 
		{
			return drawable;
		}

		/**
		 * Metodo que modifica el drawable que se asocia a la competicion
		 * @param drawable que se asocia a la competicion
		 */
		public void setDrawable(Drawable drawable) 
		{
			this.drawable = drawable;
		}
	}//Fin internal class competition drawable
	
	
	/**
	 * Adapter para pintar las diferentes competiciones en la lista
	 * de expansion
	 */
	public class ExpandableListAdapterCompetition extends BaseExpandableListAdapter 
	{
		/**
		 * Variable que representa el contexto de la android
		 */
		private Context context;

		/**
		 * Constructor de la clase
		 * @param context que representa el contexto android
		 */
		public ExpandableListAdapterCompetition(Context context) 
		{
			this.context = context;
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) 
		{
			return null;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) 
		{
			return 0;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition,boolean isLastChild, View convertView, ViewGroup parent) 
		{
			//view
			LinearLayout linear = new LinearLayout(context);
			if(groupPosition==0)
			{
				// arrayCompetitionsAvaiable stays null until
				// inicializeExpandableListViewCompetitions runs. The adapter is only attached
				// after the array is filled, so this index has data behind it.
				CompetitionDrawable cd=arrayCompetitionsAvaiable[childPosition];
				//ImageView
				ImageView imView1=new ImageView(context);
				int widthButton= getResources().getDimensionPixelSize(R.dimen.widht_button_expandable);
				int heightButton= getResources().getDimensionPixelSize(R.dimen.height_button_expandable);
				android.view.ViewGroup.LayoutParams params= new ViewGroup.LayoutParams(widthButton, heightButton);
				imView1.setLayoutParams(params);
				imView1.setImageDrawable(cd.getDrawable());
				imView1.setScaleType(ImageView.ScaleType.FIT_XY);
				linear.addView(imView1);
			}
			return(linear);
		}

		@Override
		public int getChildrenCount(int groupPosition) 
		{
			// Must equal the length of arrayCompetitionsAvaiable, which
			// inicializeExpandableListViewCompetitions fills with 4 entries. A larger count would
			// index past the array in getChildView.
			return 4;
		}

		@Override
		public Object getGroup(int groupPosition) 
		{
			return null;
		}

		@Override
		public int getGroupCount() 
		{
			// A single group whose header shows the selected competition. Its children are the
			// other four.
			return 1;
		}

		@Override
		public long getGroupId(int groupPosition) 
		{
			return 0;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,View convertView, ViewGroup parent) 
		{
			//view
			LinearLayout linear = new LinearLayout(context);			
			//Imgaeview
			ImageView imView1=new ImageView(context);
			int widthButton= getResources().getDimensionPixelSize(R.dimen.widht_button_expandable);
			int heightButton= getResources().getDimensionPixelSize(R.dimen.height_button_expandable);
			android.view.ViewGroup.LayoutParams params= new ViewGroup.LayoutParams(widthButton, heightButton);
			imView1.setLayoutParams(params);
			imView1.setImageDrawable(competitionSelected.getDrawable());
			imView1.setScaleType(ImageView.ScaleType.FIT_XY);
			linear.addView(imView1);
			
			return(linear);
		}

		@Override
		public boolean hasStableIds() 
		{
			// All ids are 0, so they cannot be declared stable.
			return false;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) 
		{
			return true;
		}
	}
	/**
	 * Listener OnChildClick para controlar que se hace cuando se pulsa una
	 * opcion del Expandablelist
	 */
	public class OnChildClickListenerCompetition implements ExpandableListView.OnChildClickListener
	{
		@Override
		public boolean onChildClick(ExpandableListView parent, View v,int groupPosition, int childPosition, long id) 
		{
			//Copy competition selected
			CompetitionDrawable cd=new CompetitionDrawable(arrayCompetitionsAvaiable[childPosition]);
			//Child selected is the new competition selection and i put the group selected as
			//candidate
			arrayCompetitionsAvaiable[childPosition]=competitionSelected;
			
			//Competition selection
			competitionSelected=cd;
			
			parent.collapseGroup(groupPosition);
			
			updateCompetition(parent.getContext(), competitionSelected);
			
			// Returning false reports the click as not consumed, so the list view still applies
			// its own default click handling after this listener.
			return(false);
		}
	}
	
	/**
	 * Worker that loads the selected round's matches. On its first successful run it also sets up
	 * the rounds, the dropdown and the tab buttons.
	 */
	private class ThreadLiveMatches  extends FatherThread
	{
		public ThreadLiveMatches(long timeToSleep) 
		{
			super(timeToSleep);
		}

		@Override
		protected void action() 
		{
			try 
			{
				// firstCalled only becomes true inside the posted runnable, and only while the
				// Matches tab is active and data came back. Until then every run re-reads the
				// current and maximum rounds and resets the selection to the first league.
				if(!firstCalled)
				{
					//Rounds
					roundActualBBVA=Integer.parseInt(LfpData.getRoundActual("LIGA BBVA").getNumber());
					// parseInt throws on a non-numeric round number. The catch below then
					// interrupts this thread and hides the spinner.
					roundActualAdelante=Integer.parseInt(LfpData.getRoundActual("LIGA Adelante").getNumber());
					
					maxRoundsBBVA=LfpData.getFacadeInit().getBBVAMaxJornadas().intValue();
					maxRoundsAdelante=LfpData.getFacadeInit().getAdelanteMaxJornadas().intValue();
					roundActual=roundActualBBVA;
					maxRoundSelected=maxRoundsBBVA;
					
					// Set here on the worker so that the cache lookup just below has a competition
					// id before the dropdown exists.
					competitionSelected=new CompetitionDrawable("LIGA BBVA", getResources().getDrawable(R.drawable.desplegable_ligabbva));
				}
				facadeMatchesRound=LfpData.getFacadeMatchesRoundCache(String.valueOf(roundActual), competitionSelected.getId());
				if(facadeMatchesRound!=null)
				{
					InterfazGraficaAHeredar.postRunnable(new Runnable() 
					{					
						@Override
						public void run() 
						{
							if(buttonSelected==TypeButtonCompetition.Matches)
							{
								if(!firstCalled)
								{
									updateRounds();
									// This also calls updateCompetition, which reloads the
									// content. firstCalled is set afterwards, so the next run
									// takes the refresh branch instead of building the dropdown
									// again.
									inicializeExpandableListViewCompetitions();
									firstCalled=true;
								}
								else
								{
									// An existing scroll view is refilled in place. Otherwise the
									// match table is built inside the content container and its
									// scroll view is kept for later refreshes.
									if(scrollView!=null && facadeMatchesRound!=null)
									{
										scrollView.removeAllViews();
										scrollView.addView(TableMatch.
												createTableLayout(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(),
												facadeMatchesRound.getListMatch()));													
									}
									else
									{
										if(facadeMatchesRound!=null)
										{
											LinearLayout linearLayoutContentElection = (LinearLayout)findViewById(R.id.LinearLayoutContentElection);
											linearLayoutContentElection.removeAllViews();
											scrollView=TableMatch.chargeResultsMatches(
													InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), 
													linearLayoutContentElection, facadeMatchesRound.getListMatch());
										}
									}
									// false selects the results ad rather than the standings ad.
									// For the two leagues both flags give the same key.
									configAdsFromCompetition(competitionSelected.getId(), false);
								}
							}
						}
					});
				}
				else
				{
					AlertProgressBar.dismiss();
				}
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
				interrupt();
				AlertProgressBar.dismiss();
			}	
			// Reached on every path, including after the catch, so the spinner never outlives a
			// run.
			AlertProgressBar.dismiss();
		}		
	}
//Attributes
	/**
	 * Enumerado que representa los diferentes estados en los que se 
	 * puede encontrar los botones
	 */
	private enum TypeButtonCompetition
	{
		/**
		 * The declaration order matches the tab button indices 0, 1 and 2 used by
		 * OnClickListenerChangeMatchesTable.
		 */
		Matches,
		Table,
		Twitter
	}
	
	/**
	 * Variable que representa la primera vez que se llama a la vista de Competition
	 */
	private boolean firstCalled=false;
	
	/**
	 * Variable que indica cual de los 3 botones esa siendo utilizado
	 */
	private TypeButtonCompetition buttonSelected;
	
	/**
	 * Competiciones disponibles en el desplegable
	 */
	private CompetitionDrawable[] arrayCompetitionsAvaiable=null;
	
	/**
	 * Competicion seleccionada
	 */
	private CompetitionDrawable competitionSelected=null;

	/**
	 * Objecto donde se almacena la lista de Partidos y las fechas
	 */
	private static FacadeMatchesRound facadeMatchesRound;
	
	/**
	 * Objecto required en el tratamiento de los datos
	 */
	public static Resources res;
	
	/**
	 * Objecto required en el tratamiento de los datos
	 */
	public static String packageName;
	
	/**
	 * ScrollView que contiene la tabla mostrada
	 */
	private ScrollView scrollView;
	
	/**
	 * Variable que almacena la jornada actual seleccionada por el usuario
	 */
	private static int roundActual;
	
	/**
	 * Variable que almacena la jornada maxima seleccionada por el usuario
	 */
	private static int maxRoundSelected;
	
	/**
	 * Variable que almacena la jornada actual seleccionada por el usuario
	 */
	private static int roundActualBBVA,roundActualAdelante;
	
	/**
	 * Variable que almacena la jornada maxima seleccionada por el usuario
	 */
	private static int maxRoundsBBVA,maxRoundsAdelante;
	
	/**
	 * Hash que almacena los diferentes equipos con los nombres de sus ciudades
	 */
	public static HashMap<String, Object> codigoCiudad;
	
	/**
	 * Variable que guarda el boton de partidos
	 */
	private static Button buttonMatches;
	
	/**
	 * Variable que guarda el boton de tabla
	 */
	private static Button buttonTable;
	
	/**
	 * Variable que guarda el boton de twitter
	 */
	private static Button buttonTwitter;

	/**
	 * Thread que actualiza lista de Partidos en juego
	 */
	private ThreadLiveMatches threadLiveMatches;
	
	/**
	 * Variable donde se van a almacenar los datos de las clasificaciones
	 */
	private static List<Standing>listStandingLeagueBBVA,listStandingLeagueAdelante;
//Methods
	/**
	 * Metodo sobrecargado tras inicialización de la vista
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// The handler is static and created once, so later activities reuse it.
		if(handlerStatic==null)
		{
			handlerStatic=new Handler();
		}
		
		//FrameLayout header 
		LinearLayout linearLayoutHeader = (LinearLayout)findViewById(R.id.LinearLayoutHeader);
		linearLayoutHeader.setVisibility(View.INVISIBLE);
		FrameLayout frameLayoutHeader = (FrameLayout)findViewById(R.id.FrameLayoutHeader);
		frameLayoutHeader.setVisibility(View.VISIBLE);
		ImageView imgAlerts = (ImageView)frameLayoutHeader.findViewById(R.id.imgAlerts);
		// The alerts shortcut is only wired and shown on API level 8 or later. Older devices hide
		// it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) 
		{
			imgAlerts.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					Intent intent = new Intent(Competition.this, Alerts.class);
					startActivity(intent);
				}
			});
			imgAlerts.setVisibility(View.VISIBLE);
		}
		else
		{
			imgAlerts.setVisibility(View.GONE);
		}
		
		LinearLayout linearLayoutContent = (LinearLayout)findViewById(R.id.LinearLayoutContent);

		inflateView(R.layout.header, linearLayoutContent);
		//Elecciones de resultados y clasificaciones
		LinearLayout linearLayoutSelectionRound = (LinearLayout)findViewById(R.id.LinearLayoutSelectionRound);
		linearLayoutSelectionRound.setVisibility(View.VISIBLE);
		
		//ListenerLeft and Right
		LinearLayout linear;
		//OnClickListener
		linear=(LinearLayout)findViewById(R.id.LinearLayoutLeft);
		linear.setOnClickListener(new OnClickListenerChangeRound()); 
		
		linear=(LinearLayout)findViewById(R.id.LinearLayoutRight);
		linear.setOnClickListener(new OnClickListenerChangeRound());
		
		//FirstCalled
		firstCalled=false;
		
		//Button select
		buttonSelected=TypeButtonCompetition.Matches;
		
		//Leer fichero de codigos de ciudad y guardar su información en un hash
		if(codigoCiudad==null || codigoCiudad.size()==0)
		{
			codigoCiudad=new HashMap<String, Object>();

	        InputStream iS = null;
	        try 
	        {
	        	iS = getAssets().open("Team-Cities.plist");
			} 
	        catch (IOException e) 
	        {
				e.printStackTrace();
			}
	        XMLPropertyListConfiguration plistCityCodes=new XMLPropertyListConfiguration(iS);
			codigoCiudad=plistCityCodes.getmPlistHashMap();
		}

		// Refreshed on every onCreate so static users get this activity's resources.
		packageName = getPackageName();
		res=getResources();
	}
	
	/**
	 * Metodo sobrecargado tras animación de visualizar la vista
	 */
	@Override
	public void onResume()
	{
		super.onResume();

		//Analytics
		ManagerAnalytics.sharedManagerAnalytics().reportEvent("Competiciones", "Ver listado de competiciones");
		
		//Start Spinner
		AlertProgressBar.show(this, false);
		// The update interval is read off the main thread before the live-matches thread is
		// started. If reading it fails, the spinner is hidden and no refresh thread runs.
		new Thread()
		{
			public void run() 
			{
				super.run();
				try
				{
					//Preload of data dowload
					threadLiveMatches=new ThreadLiveMatches(LfpData.getFacadeInit().getTimerActualizacion());
					threadLiveMatches.start();
				}
				catch(Exception e)
				{
					AlertProgressBar.dismiss();
					e.printStackTrace();
				}
			};
		}.start();	
	}
	
	/**
	 * Metodo sobrecargado tras animación de desaparecer de la vista
	 */
	@Override
	public void onPause() 
	{
		super.onPause();
		
		killThreads();
	}
	
	/**
	 * Metodo sobrecargado tras animación de desaparecer de la vista
	 */
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
	}

	/**
	 * Evento sobrecargado para comprobar si se ha pulsado
	 * la tecla BACK del dispositivo y salir del sistema de forma correcta
	 */
	public boolean onKeyDown (int keyCode, KeyEvent event)
	{
		// After closeApp the key is still passed to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{			
			MenuTab.closeApp(this);
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Metodo que configura el AdsRecurso que tiene que mostrar
	 * @param competitionSelected que corresponde a la competicion seleccionada
	 * @param classification que determina si es clasificacion o resultados lo que se muestra
	 * de la competicion
	 */
	public void configAdsFromCompetition(String competitionSelected,boolean classification)
	{
		// The classification flag never changes the ad key. An id outside these five configures no
		// ad, and a null id throws.
		if(competitionSelected.equals("LIGA BBVA"))
		{
			if(classification)
			{
				configAds("android_lfp_bbva");
			}
			else
			{
				configAds("android_lfp_bbva");
			}
		}
		else
		{
			if(competitionSelected.equals("LIGA Adelante"))
			{
				if(classification)
				{
					configAds("android_lfp_adelante");
				}
				else
				{
					configAds("android_lfp_adelante");
				}
			}
			else
			{
				if(competitionSelected.equals("Champions"))
				{
					configAds("android_lfp_champions");
				}
				else
				{
					if(competitionSelected.equals("Copa del Rey"))
					{
						configAds("android_lfp_coparey");
					}
					else
					{
						if(competitionSelected.equals("Europa League"))
						{
							configAds("android_lfp_europaleague");
						}
					}
				}
			}
		}
	}
	
	/**
	 * Metodo que inicializa el ExpandableList con sus diferentes opciones
	 */
	private void inicializeExpandableListViewCompetitions()
	{
		//Ini the array
		arrayCompetitionsAvaiable=new CompetitionDrawable[4];
		//Group Data values
		arrayCompetitionsAvaiable[0]=new CompetitionDrawable("LIGA Adelante",
				getResources().getDrawable(R.drawable.desplegable_ligaadelante));
		arrayCompetitionsAvaiable[1]=new CompetitionDrawable("Champions",
				getResources().getDrawable(R.drawable.desplegable_champions));
		arrayCompetitionsAvaiable[2]=new CompetitionDrawable("Europa League",
				getResources().getDrawable(R.drawable.desplegable_europaleague));
		arrayCompetitionsAvaiable[3]=new CompetitionDrawable("Copa del Rey",
				getResources().getDrawable(R.drawable.desplegable_coparey));
		
		//img competition selected
		competitionSelected=new CompetitionDrawable("LIGA BBVA",
				getResources().getDrawable(R.drawable.desplegable_ligabbva));
		
		//I will recover the expand list view
		ExpandableListView epView=(ExpandableListView)findViewById(R.id.expandableListViewCompetition);
		int widthExpandableInPixel= getResources().getDimensionPixelSize(R.dimen.width_expandablelist);
		int positionIndicatorLeft= getResources().getDimensionPixelSize(R.dimen.position_indicator_left);
		int positionIndicatorRight= getResources().getDimensionPixelSize(R.dimen.position_indicator_right);
		// Both indicator bounds are measured back from the list's right edge. Example: width 300,
		// left 40, right 10 places the indicator between 260 and 290 pixels.
		epView.setIndicatorBounds(widthExpandableInPixel-positionIndicatorLeft, 
				widthExpandableInPixel-positionIndicatorRight);
		    
		//Adapter creation
		//Creo el mio
		ExpandableListAdapter mAdapter = new ExpandableListAdapterCompetition(this);
		//Set the adapter
		epView.setAdapter(mAdapter);
			
		//Listener creation and set
		OnChildClickListenerCompetition checkChild=new OnChildClickListenerCompetition();
		epView.setOnChildClickListener(checkChild);

		//Initialize container
		buttonSelected=TypeButtonCompetition.Matches;
		
		// Sets the round, the maximum and the tab state for the default league, then triggers its
		// first load.
		updateCompetition(this, competitionSelected);
		
		//Positions of matches and tables
		inicializeButtonsMatchesTable();
	}
	
	/**
	 * Metodo que inicializa los boton de partido y tabla para darles un listener
	 */
	private void inicializeButtonsMatchesTable()
	{
		//Linear buttons
		LinearLayout linearLayoutMatchesTablesElection=(LinearLayout)
				findViewById(R.id.LinearLayoutMatchesTablesElection);
		
		//Button
		Button button;

		// A child's index becomes its listener's typeButton: 0 is matches, 1 is table, 2 is
		// twitter. Any further child gets an index that matches no case, so a tap on it leaves
		// buttonSelected unchanged.
		for(int i=0;i<linearLayoutMatchesTablesElection.getChildCount();++i)
		{			
			//Button
			button=(Button)linearLayoutMatchesTablesElection.getChildAt(i);
			//Listener
			OnClickListenerChangeMatchesTable listener=new OnClickListenerChangeMatchesTable(i);
			button.setOnClickListener(listener);
			
			//Update button variable
			if(i==0)
			{
				buttonMatches=button;
			}
			else
			{
				if(i==1)
				{
					buttonTable=button;
				}
				else
				{
					if(i==2)
					{
						buttonTwitter=button;
					}
				}
			}
		}
	}
	
	/**
	 * Metodo que muestra la jornada actual seleccionada
	 */
	private void updateRounds()
	{	
		//Actual round
		String strRound=LfpData.getRoundStringRepresentation(this,competitionSelected.getId(),String.valueOf(roundActual));
		
		//strRound
		TextView textViewActualRound=(TextView)findViewById(R.id.TextViewActualRound);
		textViewActualRound.setText(strRound);
	}
	
	/**
	 * Metodo que actualiza los datos presentados
	 */
	private void updateDatas()
	{
		final ThreadLiveMatches threadToWait=threadLiveMatches;
		new Thread()
		{
			public void run() 
			{
				//WaitForSaveDatas
				if(threadToWait!=null)
				{
					// Blocks this background thread, polling every 100 ms, until the live-matches thread
					// reports it is not running. This keeps the reload below from overlapping a refresh.
					while(threadToWait.isRunning())
					{
						try 
						{
							Thread.sleep(100);
						} 
						catch (InterruptedException e) 
						{
							e.printStackTrace();
						}
					}
				}
				
				InterfazGraficaAHeredar.postRunnable(new Runnable() 
				{
					@Override
					public void run() 
					{
						switch(buttonSelected)
						{
						case Matches:
							//Thread to charge list
							ThreadUpdateListMatches threadUpdateListMatches = new ThreadUpdateListMatches(null);
							threadUpdateListMatches.start();
							break;
						case Table:
							//Hilo de carga
							new ThreadChargeStandins().start();
							break;
						case Twitter:
							chargeTweets();
							break;
						}
					}
				});
			}
		}.start();
	}
	
	/**
	 * Metodo que mata los diferentes hilos
	 * que se están ejecutando
	 */
	private void killThreads()
	{
		// The thread is stopped, interrupted and dropped in that order. After this, onResume's new
		// thread is the only one referenced, and updateDatas skips its wait while the field is
		// null.
		if(threadLiveMatches!=null)
		{
			threadLiveMatches.killMe();
			threadLiveMatches.interrupt();
			threadLiveMatches=null;
		}
	}
	
	/**
	 * Metodo que ejecutara la carga de Twitter de los tweets y notificaciones
	 * de una jornada
	 */
	private void chargeTweets()
	{
		//Start the authorization activity by twitter
        TwitterManager.getInstance().launchAuthorization(this,LFPTwitterAuthorizationActivity.class);

		// The content container is emptied below, so a kept scroll view would be detached.
		// Clearing it makes the next Matches or Table load rebuild the view inside the container.
		scrollView=null;
		LinearLayout linearLayoutContentElection = (LinearLayout)findViewById(R.id.LinearLayoutContentElection);
		linearLayoutContentElection.removeAllViews();
		linearLayoutContentElection.invalidate();
		LfpData.clearHashImages();
		// The view starts from an empty tweet list for the selected competition and round.
		List<twitter4j.Status>listTweets=new ArrayList<twitter4j.Status>();
		TableTwitter.shareTableTwitter().createViewTwitterRound(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), 
				linearLayoutContentElection, listTweets, competitionSelected.getId(), String.valueOf(roundActual));
	}
	
	/**
	 * Metodo que genera un actualización de la vista según la competicion seleccionada
	 * por el usuario
	 * @param context que representa la acción que se ha realizado trás presionar un botón
	 * @param cd que corresponde a la competicion seleccionada
	 */
	private void updateCompetition(Context context,CompetitionDrawable cd)
	{
		//Start Spinner
		AlertProgressBar.show(context, false);
		
		Button btResultados=(Button)findViewById(R.id.ButtonCompetitionElection);
		Button btClasificacion=(Button)findViewById(R.id.ButtonTableElection);
		
		String nameCompetitionSelected=cd.getId();
		
		if("LIGA BBVA".equals(nameCompetitionSelected))
		{
			btResultados.setVisibility(View.VISIBLE);
			btClasificacion.setVisibility(View.VISIBLE);
			
			// Switching back to a league restores the current round read at first load. Any round
			// the user browsed to before is dropped.
			roundActual=roundActualBBVA;
			maxRoundSelected=maxRoundsBBVA;
		}
		else
		{
			if("LIGA Adelante".equals(nameCompetitionSelected))
			{
				btResultados.setVisibility(View.VISIBLE);
				btClasificacion.setVisibility(View.VISIBLE);
				
				roundActual=roundActualAdelante;
				maxRoundSelected=maxRoundsAdelante;				
			}
			else if("Champions".equals(nameCompetitionSelected))
			{
				btResultados.setVisibility(View.VISIBLE);
				btClasificacion.setVisibility(View.GONE);	
				
				// Cups hide the standings button, so the tab is forced back to Matches. Otherwise
				// the standings view could stay selected with no way to leave it.
				buttonSelected=TypeButtonCompetition.Matches;
				
				// Cup rounds are looked up on every selection, unlike the leagues, whose rounds
				// are cached from the first load. If the lookup fails, round and maximum both
				// become 1 and the round arrows do nothing.
				try
				{
					//RoundActual
					roundActual=LfpData.getRoundNumber(nameCompetitionSelected,
							LfpData.getRoundActual(nameCompetitionSelected).getNumber());
					
					maxRoundSelected=LfpData.getFacadeInit().getChampionsMaxJornadas().intValue();
				}
				catch(Exception e)
				{
					roundActual=1;
					maxRoundSelected=1;
				}
			}
			else if("Copa del Rey".equals(nameCompetitionSelected))
			{
				btResultados.setVisibility(View.VISIBLE);
				btClasificacion.setVisibility(View.GONE);	
				
				buttonSelected=TypeButtonCompetition.Matches;
				
				try
				{
					//RoundActual
					roundActual=LfpData.getRoundNumber(nameCompetitionSelected,
							LfpData.getRoundActual(nameCompetitionSelected).getNumber());
					
					maxRoundSelected=LfpData.getFacadeInit().getCopaReyMaxJornadas().intValue();
				}
				catch(Exception e)
				{
					roundActual=1;
					maxRoundSelected=1;
				}
			}
			else if("Europa League".equals(nameCompetitionSelected))
			{
				btResultados.setVisibility(View.VISIBLE);
				btClasificacion.setVisibility(View.GONE);	
				
				buttonSelected=TypeButtonCompetition.Matches;
				
				try
				{
					//RoundActual
					roundActual=LfpData.getRoundNumber(nameCompetitionSelected,
							LfpData.getRoundActual(nameCompetitionSelected).getNumber());
					
					maxRoundSelected=LfpData.getFacadeInit().getEuropaLeagueMaxJornadas().intValue();
				}
				catch(Exception e)
				{
					roundActual=1;
					maxRoundSelected=1;
				}				
			}
		}
		
		//updateStatus
		updateStatusButtonAndReport(nameCompetitionSelected);
	}
	
	/**
	 * Metodo que actualiza el estado de los botones de partidos,
	 * clasificacion y twitter, y reporta el evento
	 * @param nameCompetitionSelected que almacenara la competicion selecionada
	 */
	private void updateStatusButtonAndReport(String nameCompetitionSelected)
	{
		//Actualizar los diferentes botones
		LinearLayout linearLayoutSelectionRound=(LinearLayout)findViewById(R.id.LinearLayoutSelectionRound);
		// The active tab gets the "_off" background and azul text. The other two get "_on" with
		// white text. Buttons not yet found stay untouched.
		switch(buttonSelected)
		{
		case Matches:
			linearLayoutSelectionRound.setVisibility(View.VISIBLE);
			
			//Change buttons status 
			if(buttonMatches!=null)
			{
				buttonMatches.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_matches_off));
				buttonMatches.setTextColor(getResources().getColor(R.color.azul));
			}
			
			if(buttonTable!=null)
			{	
				buttonTable.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_tables_on));
				buttonTable.setTextColor(getResources().getColor(R.color.color_white_general));
			}
			
			if(buttonTwitter!=null)
			{	
				buttonTwitter.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_twitter_on));
				buttonTwitter.setTextColor(getResources().getColor(R.color.color_white_general));
			}
			break;
		case Table:
			linearLayoutSelectionRound.setVisibility(View.GONE);
			
			//Change buttons status 
			if(buttonMatches!=null)
			{
				buttonMatches.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_matches_on));
				buttonMatches.setTextColor(getResources().getColor(R.color.color_white_general));
			}
			
			if(buttonTable!=null)
			{	
				buttonTable.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_tables_off));
				buttonTable.setTextColor(getResources().getColor(R.color.azul));
			}
			
			if(buttonTwitter!=null)
			{	
				buttonTwitter.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_twitter_on));
				buttonTwitter.setTextColor(getResources().getColor(R.color.color_white_general));
			}
			break;
		case Twitter:
			linearLayoutSelectionRound.setVisibility(View.GONE);
			
			//Change buttons status 
			if(buttonMatches!=null)
			{
				buttonMatches.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_matches_on));
				buttonMatches.setTextColor(getResources().getColor(R.color.color_white_general));
			}
			
			if(buttonTable!=null)
			{	
				buttonTable.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_tables_on));
				buttonTable.setTextColor(getResources().getColor(R.color.color_white_general));
			}
			
			if(buttonTwitter!=null)
			{	
				buttonTwitter.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_twitter_off));
				buttonTwitter.setTextColor(getResources().getColor(R.color.azul));
			}
			break;
		}
		
		//Gestion de publicidad
		boolean classification=false;
		
		//Si estamos viendo matches o tabllas
		if(buttonSelected==TypeButtonCompetition.Table)
		{
			classification=true;
		}
		
		//ConfigAds
		configAdsFromCompetition(nameCompetitionSelected, classification);
		//Reorts analytics
		ManagerAnalytics.sharedManagerAnalytics().reportEventResultados(nameCompetitionSelected);
		
		//Reports nielsen
		if(buttonSelected ==TypeButtonCompetition.Matches)
		{
			//Nielsen report
			Nielsen.reportEventResultados(nameCompetitionSelected);
		}
		else if(buttonSelected ==TypeButtonCompetition.Table)
		{
			//Reoport clasificaciones
			Nielsen.reportEventClasificaciones(nameCompetitionSelected);
		}
		else if(buttonSelected ==TypeButtonCompetition.Twitter)
		{
			Nielsen.reportEventCompetitionTwitter(nameCompetitionSelected);
		}
		
		// Every change of competition or tab ends here, so the content is reloaded each time.
		updateDatas();
	}	
//Internal class
	/**
	 * Listener OnClick para detectar cambios de jornada
	 */
	public class OnClickListenerChangeRound extends OnHellCleeperListener
	{
		@Override
		public void doSomethingDude() 
		{		
			boolean loadNewRound=false;
			if(viewClicked.getId()==R.id.LinearLayoutLeft)
			{
				// Rounds never go below 1, so a tap on the first round loads nothing.
				if(roundActual>1)
				{
					--roundActual;
					loadNewRound=true;
				}
			}
			else
			{
				if(viewClicked.getId()==R.id.LinearLayoutRight && competitionSelected!=null)
				{
					String nameCompetitionSelected=competitionSelected.getId();
					//round
					if(nameCompetitionSelected.equalsIgnoreCase("LIGA BBVA"))
					{
						Competition.maxRoundSelected=Competition.maxRoundsBBVA;
					}
					else if(nameCompetitionSelected.equalsIgnoreCase("LIGA Adelante"))
					{
						Competition.maxRoundSelected=Competition.maxRoundsAdelante;
					}
					else if(nameCompetitionSelected.equalsIgnoreCase("Champions"))
					{
						try
						{
							Competition.maxRoundSelected=LfpData.getFacadeInit().getChampionsMaxJornadas().intValue();
						}
						catch(Exception e)
						{
							Competition.maxRoundSelected=roundActual;
						}
					}
					else if(nameCompetitionSelected.equalsIgnoreCase("Copa del Rey"))
					{
						try
						{
							Competition.maxRoundSelected=LfpData.getFacadeInit().getCopaReyMaxJornadas().intValue();
						}
						catch(Exception e)
						{
							Competition.maxRoundSelected=roundActual;
						}						
					}
					else if(nameCompetitionSelected.equalsIgnoreCase("Europa League"))
					{
						try
						{
							Competition.maxRoundSelected=LfpData.getFacadeInit().getEuropaLeagueMaxJornadas().intValue();
						}
						catch(Exception e)
						{
							Competition.maxRoundSelected=roundActual;
						}						
					}
					
					//Increase the round
					if(roundActual < Competition.maxRoundSelected)
					{
						roundActual=roundActual+1;
						loadNewRound=true;
					}
				}
			}
			
			//Start thread
			if(loadNewRound)
			{
				//Start Spinner
				AlertProgressBar.show(viewClicked.getContext(), false);
				//Wait for the live matches thread
				if(threadLiveMatches!=null)
				{
					// Waits, polling every 100 ms, for the live-matches refresh to finish so it
					// cannot overwrite the round being loaded. An interrupt releases the listener
					// through its unlock method.
					while(threadLiveMatches.isRunning())
					{
						try
						{
							Thread.sleep(100);
						}
						catch(InterruptedException e)
						{
							e.printStackTrace();
							unlockThatShit();
						}
					}
				}
				//load a new thread
				ThreadUpdateListMatches threadUpdateListMatches = new ThreadUpdateListMatches(this);
				threadUpdateListMatches.start();
			}
		}		
	}
	
	/**
	 * Clase destinada a cambiar el estado de los botones de los partidos y de
	 * las clasificaciones
	 */
	public class OnClickListenerChangeMatchesTable implements View.OnClickListener
	{
		/**
		 * Variable que almacena el tipo de boton activado
		 */
		private int typeButton;
		
		/**
		 * Constructor de la clase
		 * @param typeButtonL que indica la posicion
		 */
		public OnClickListenerChangeMatchesTable(int typeButtonL)
		{
			super();
			typeButton=typeButtonL;
		}
		
		@Override
		public void onClick(View v) 
		{
			//Start Spinner
			AlertProgressBar.show(v.getContext(), false);
			
			switch(typeButton)
			{
			case 0:
				buttonSelected=TypeButtonCompetition.Matches;
				break;
			case 1:
				buttonSelected=TypeButtonCompetition.Table;
				break;
			case 2:
				buttonSelected=TypeButtonCompetition.Twitter;
				break;
			}
			
			//updateStatusButtonAndReport
			updateStatusButtonAndReport(competitionSelected.getId());
		}
	}
	
	/**
	 * Hilo destinado a cargar los partidos de la jornada seleccionada
	 */
	private class ThreadUpdateListMatches extends Thread
	{
		/**
		 * Se almacena el objeto escuchador de los eventos HellCleeper
		 */
		private IOnHellCleeperListener iOnHellCleeperListener;
		
		/**
		 * Constructor de la clase
		 * @param onHellCleeperListener que maneja los candados y los desbloqueos hellCleeper
		 */
		public ThreadUpdateListMatches(IOnHellCleeperListener onHellCleeperListener)
		{
			super();
			iOnHellCleeperListener=onHellCleeperListener;
		}
		
		@Override
		public void run() 
		{
			super.run();
			
			try
			{
				// The static roundActual is read when the thread runs, so a later arrow tap can
				// change the round that gets fetched.
				facadeMatchesRound=LfpData.getFacadeMatchesRoundCache(String.valueOf(roundActual), competitionSelected.getId());
				InterfazGraficaAHeredar.postRunnable(new Runnable() 
				{
					@Override
					public void run() 
					{
						//Actual round
						updateRounds();
						//LinearLayout
						LinearLayout linearLayoutContentElection = (LinearLayout)findViewById(R.id.LinearLayoutContentElection);
						linearLayoutContentElection.removeAllViews();
						// If the cache returns nothing, the container is left empty and only the
						// round label changes.
						if(facadeMatchesRound!=null)
						{
							scrollView=TableMatch.chargeResultsMatches(
									InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual()
									, linearLayoutContentElection,
									facadeMatchesRound.getListMatch());  
						}
						AlertProgressBar.dismiss();
					}
				});
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			//Unlock
			if(iOnHellCleeperListener!=null)
			{
				iOnHellCleeperListener.unlockThatShit();
			}
			
			// Runs even when the fetch throws, so the spinner is hidden on failure as well.
			AlertProgressBar.dismiss();
		}		
	}
	
	/**
	 * Thread que sirve para cargar los Standins
	 */
	public class ThreadChargeStandins extends Thread
	{
		public ThreadChargeStandins()
		{
			super();
		}
		
		@Override
		public void run() 
		{
			//Load stands
			try
			{
				// Both leagues' standings are fetched on every load, whichever league is selected.
				// A failure returns before anything is posted, leaving the current view as it was.
				listStandingLeagueBBVA=LfpData.
						getFacadeStandings(LfpData.getFacadeInit().getBBVAStageFK()).getListStanding();
				listStandingLeagueAdelante=LfpData.
						getFacadeStandings(LfpData.getFacadeInit().getAdelanteStageFK()).getListStanding();
			
			}
			catch(Exception e)
			{
				e.printStackTrace();
				AlertProgressBar.dismiss();
				return;
			}
			
			//Load info
			InterfazGraficaAHeredar.postRunnable(new Runnable() 
			{
				@Override
				public void run() 
				{
					//View
					List<Standing>listStanding;
					// The standings tab is only shown for the two leagues, so this picks between
					// their two lists.
					if(competitionSelected.getId()=="LIGA BBVA")
					{
						listStanding=listStandingLeagueBBVA;
					}
					else
					{
						listStanding=listStandingLeagueAdelante;
					}
					
					// The existing scroll view is refilled if there is one. Otherwise the new
					// standings scroll view is added to the emptied container and kept.
					if(scrollView!=null)
					{
						scrollView.removeAllViews();
						scrollView.addView(TableStanding.createResultStanding(
								InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(),
								listStanding, competitionSelected.getId()));
					}
					else
					{
						LinearLayout linearLayoutContentElection = 
								(LinearLayout)findViewById(R.id.LinearLayoutContentElection);
						linearLayoutContentElection.removeAllViews();
						scrollView=TableStanding.createResultStanding(
								InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(),
								listStanding, competitionSelected.getId());
						linearLayoutContentElection.addView(scrollView);
					}
					
					AlertProgressBar.dismiss();
				}
			});	
			
			// Hides the spinner from the worker too, which can happen before the posted runnable
			// has drawn the standings.
			AlertProgressBar.dismiss();
		}
	}
}//End Competition
