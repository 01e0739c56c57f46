/*
 * Builds the app's navigation drawer and handles taps on it. It fills a ListView adapter with
 * section headers and entries from the static Subsection.subsectionMap, and merges in remote menu
 * links from the loaded config. Built-in entries swap a cached fragment into the
 * navigation_content container and close the drawer. Remote entries open a social app, another
 * installed app or a URL, and fall back along that chain when a step throws. The statics hold the
 * shared state: subsectionMap is filled by the Subsection enum constructors and extended by
 * addSectionToMap, and isFirsTime gates that extension. The constructor tries to load the config
 * before it builds the adapter, which reads it.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.gi.lfp.ads.DfpAdsManager;
import com.gi.lfp.data.Key;
import com.gi.lfp.data.MenuLink;
import com.gi.lfp.exception.DataManagerException;
import com.gi.lfp.listener.OpenOtherAppListener;
import com.gi.lfp.manager.ContentManager;
import com.gi.lfp.manager.DataManager;
import com.gi.lfp.manager.IMenuSection;
import com.gi.lfp.manager.IMenuSubsection;
import com.gi.lfp.manager.TrackingManager;
import com.gi.lfp.menu.RemoteSubsection;
import com.gi.lfp.menu.SlidingMenuLfpAdapter;
import com.gi.lfp.menu.SlidingMenuLfpItem;

import es.zenvivex.gi.main.BuildConfig;
import es.zenvivex.gi.main.InterstitialFlagManager;
import es.zenvivex.gi.main.LFP;
import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance per hosting activity. It holds the adapter, the fragment cache and the lazily found
 * drawer, which the click listener and the helper methods share.
 */
public class SlidingMenuLfp
{
	public static final String MENU_SECTION_SOCIAL = "social";
	public static final String MENU_SECTION_MOREAPPSLFP = "moreApp";
	public static boolean isFirsTime = true; // Marcar para inicializar el menu la primera vez que se carga la APP
	public static Boolean isMyTeams = false;// Marcar para diferenciar entre "MyTeams" y otros Fragments que utilizan EquiposPagerFragment y TeamDetailsFragmentPager

	/**
	 * Replaced by each setMenuAdapter call; the click listener and goToUrl change the selection
	 * through it.
	 */
	private SlidingMenuLfpAdapter adapter;
	/**
	 * Fragment cache keyed by fragment class, so each screen type is created once and then reused;
	 * setMenuAdapter replaces it with an empty map.
	 */
	private Map<Class<? extends Fragment>, Fragment> fragments;
	/**
	 * Fragment last committed by switchFragment.
	 */
	private Fragment mContent;
	private Class<? extends Fragment> currentFragment;
	// Indica si se ha añadido la sección de promociones al menu
	private boolean isPromociones = false;
	/**
	 * Looked up from the activity on the first switchFragment and reused afterwards.
	 */
	private DrawerLayout drawer;
	/**
	 * False unless the loaded config enables it. It is only consulted for the BlackBerry store,
	 * when deciding whether the notifications entry appears.
	 */
	private boolean showAlertsOnBB;
	public AppCompatActivity activity;
	/**
	 * Handed to OpenOtherAppListener when the quiniela entry is tapped.
	 */
	private static final String URL_QUINIELA = "com.gi.laquiniela";

	/**
	 * Stored in Section.name and returned by getName. getSectionByName does not use these strings;
	 * it matches enum constant names, so a link section of extras falls back rather than matching
	 * extra.
	 */
	private static final String MENU_SECTION_TITLE = "title";
	private static final String MENU_SECTION_FAVORITE = "favorite";
	private static final String MENU_SECTION_DEFAULT = "sections";
	private static final String MENU_SECTION_EXTRAS = "extras";

	private static final String MENU_LANZADERA = "lanzadera";

	/**
	 * Maps a subsection's text resource id to its normal drawable, and mapIconsON to its selected
	 * drawable. Every constructor call rebuilds both, and the getters build them lazily.
	 */
	private static HashMap<Integer, Integer> mapIcons;
	private static HashMap<Integer, Integer> mapIconsON;

	/**
	 * Both maps use the same eight keys; my_team has the same drawable in both states.
	 */
	private static void initializeMenuIcons() {
		mapIcons = new HashMap<Integer, Integer>();
		mapIcons.put(R.string.menu_subsection_my_team, R.drawable.icon_menu_team);
		mapIcons.put(R.string.menu_subsection_competitions, R.drawable.menu_icon_competiciones);
		mapIcons.put(R.string.menu_subsection_news, R.drawable.menu_icon_news);
		mapIcons.put(R.string.menu_subsection_images, R.drawable.menu_icon_images);
		mapIcons.put(R.string.menu_subsection_teams, R.drawable.menu_icon_teams);
		mapIcons.put(R.string.menu_quiniela, R.drawable.icon_quiniela);
		mapIcons.put(R.string.menu_subsecition_sportium, R.drawable.sportium);
		mapIcons.put(R.string.menu_subsection_notifications, R.drawable.menu_icon_notifications);

		mapIconsON = new HashMap<Integer, Integer>();
		mapIconsON.put(R.string.menu_subsection_my_team, R.drawable.icon_menu_team);
		mapIconsON.put(R.string.menu_subsection_competitions, R.drawable.menu_icon_competiciones_on);
		mapIconsON.put(R.string.menu_subsection_news, R.drawable.menu_icon_news_on);
		mapIconsON.put(R.string.menu_subsection_images, R.drawable.menu_icon_images_on);
		mapIconsON.put(R.string.menu_subsection_teams, R.drawable.menu_icon_teams_on);
		mapIconsON.put(R.string.menu_quiniela, R.drawable.icon_quiniela_on);
		mapIconsON.put(R.string.menu_subsecition_sportium, R.drawable.sportium_on);
		mapIconsON.put(R.string.menu_subsection_notifications, R.drawable.menu_icon_notifications_on);
	}

	public SlidingMenuLfp(AppCompatActivity activity, ListView mMenu)
	{
		this.activity = activity;
		initializeMenuIcons();
		fragments = new HashMap<Class<? extends Fragment>, Fragment>();
		// Cargo preferencia de notificaciones para BlackBerry
		showAlertsOnBB = false;
		// The config is loaded on demand for the build's store. A load failure is only printed and
		// leaves the config null, so showAlertsOnBB stays false and the external links and the
		// sportium entry are left out.
		if (DataManager.INSTANCE.getConfig() == null)
		{
			try
			{
				DataManager.INSTANCE.loadConfig(BuildConfig.Store_2);
			}
			catch (DataManagerException e)
			{
				e.printStackTrace();
			}
		}
		if (DataManager.INSTANCE.getConfig() != null)
		{
			showAlertsOnBB = DataManager.INSTANCE.getConfig().getBlackberry().isShowBlackBerryNotifications();
		}

		setMenuAdapter(activity, mMenu);
	}

	/**
	 * Fills a new adapter in fixed order: title, my-team header and its entries, sections header
	 * and its filtered entries, the single social item, the extras block when non-empty, and the
	 * more-apps item. It then installs a click listener that dispatches by entry type. Remote
	 * links whose section names my_team or sections land in those lists after the built-in
	 * entries.
	 */
	public void setMenuAdapter(final Activity activity, ListView mMenu)
	{

		adapter = new SlidingMenuLfpAdapter(activity);

		// subsectionMap is static and outlives this object, so external links are only added while
		// isFirsTime is set. addSectionToMap also skips entries whose text is already there.
		// Skipped when no config is loaded.
		if (isFirsTime && DataManager.INSTANCE.getConfig() != null)
		{
			List<MenuLink> menu = DataManager.INSTANCE.getConfig().getMenuLinks();
			// Inicializar el menu con los enlaces externos
			addExternalElements(menu);
		}

		// Titulo
		adapter.add(new SlidingMenuLfpItem(SlidingMenuLfpItem.Type.title, Section.title));

		// My Team
		adapter.add(new SlidingMenuLfpItem(SlidingMenuLfpItem.Type.section, Section.my_team));

		// get never yields null for my_team or sections, because the Subsection constructors
		// always create and store those two lists.
		for (IMenuSection sbs : Subsection.subsectionMap.get(Section.my_team))
		{
			adapter.add(new SlidingMenuLfpItem(SlidingMenuLfpItem.Type.subsection, sbs));
		}

		// Secciones
		adapter.add(new SlidingMenuLfpItem(SlidingMenuLfpItem.Type.section, Section.sections));

		for (IMenuSection sbs : Subsection.subsectionMap.get(Section.sections))
		{

			// Notifications appear on the Google and Samsung stores, and on BlackBerry only when
			// the config flag set showAlertsOnBB.
			if (sbs == Subsection.notifications)
			{
				if (BuildConfig.Store_2 == ContentManager.Store.Google || BuildConfig.Store_2 == ContentManager.Store.Samsung
						|| (BuildConfig.Store_2 == ContentManager.Store.BlackBerry && showAlertsOnBB))
				{
					adapter.add(new SlidingMenuLfpItem(SlidingMenuLfpItem.Type.subsection, sbs));
				}
			}
			else if (sbs == Subsection.sportium)
			{
				// Needs a loaded config, the remote switch on and the user in one of the checked
				// regions.
				if (DataManager.INSTANCE.getConfig() != null && DataManager.INSTANCE.getConfig().getSportiumConfig().isSportiumActive() &&
						(ContentManager.INSTANCE.inSpain(activity) || ContentManager.INSTANCE.inColombiaMexicoPeruPanama(activity)))
				{
					adapter.add(new SlidingMenuLfpItem(SlidingMenuLfpItem.Type.subsection, sbs));
				}
			}
			else
			{
				adapter.add(new SlidingMenuLfpItem(SlidingMenuLfpItem.Type.subsection, sbs));
			}

		}

		// Redes Sociales
		adapter.add(new SlidingMenuLfpItem(SlidingMenuLfpItem.Type.social, Section.social));

		// Extras
		if (Subsection.subsectionMap.containsKey(Section.extra) && Subsection.subsectionMap.get(Section.extra).size() > 0)
		{
			// No built-in Subsection belongs to extra, so this block appears only after a remote
			// link resolved to Section.extra.
			adapter.add(new SlidingMenuLfpItem(SlidingMenuLfpItem.Type.section, Section.extra));
			for (IMenuSection sbs : Subsection.subsectionMap.get(Section.extra))
			{
				adapter.add(new SlidingMenuLfpItem(SlidingMenuLfpItem.Type.subsection, sbs));
			}
		}

		// Drops every cached screen, so after a rebuild each one is created again on its next tap.
		fragments = new HashMap<Class<? extends Fragment>, Fragment>();

		adapter.add(new SlidingMenuLfpItem(SlidingMenuLfpItem.Type.moreApp, Section.moreappslfp));

		mMenu.setAdapter(adapter);

		mMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				if (activity != null)
				{
					TrackingManager.ILfpEvent evento = null;
					// position indexes the rows in the order they were added above, headers
					// included.
					SlidingMenuLfpItem item = adapter.getItem(position);
					IMenuSection menuItem = item.getMenuSection();

					// Built-in entries clear isMyTeams here, and the my_team case sets it again
					// below.
					if(menuItem instanceof Subsection) {
						SlidingMenuLfp.isMyTeams = false;
						switch ((Subsection) item.getMenuSection()) {
							// The four social entries leave the current highlight alone. Any other
							// entry becomes selected, and the list redraws only when
							// setSelectedPosition reports a change.
							case facebook:
							case instagram:
							case twitter:
							case youtube:
								// No hay que hacer nada
								break;
							default:
								if (adapter.setSelectedPosition(position))
								{
									adapter.notifyDataSetChanged();
								}

								break;
						}



						if (item.getType() == SlidingMenuLfpItem.Type.subsection)
						{
							Subsection sectionItem = (Subsection) item.getMenuSection();

							// An interstitial is requested when the entry's enum name (for example
							// news) appears in the config list, the DFP interstitial switch is on
							// and InterstitialFlagManager allows it. The loop stops at the first
							// matching key either way.
							List<Key> listInterstitials = DataManager.INSTANCE.getConfig().getSectionsWithInterstitials();
							for (Key interstitialSection : listInterstitials)
							{
								if (interstitialSection.getKey().equals(sectionItem.name()))
								{
									if (DataManager.INSTANCE.getConfig().getDfpConfig().isAndroidAdsLibDfpInterstitial() && InterstitialFlagManager.canshowAds)
									{
										DfpAdsManager.dfpAdsManager().requestInterstitialAd(activity, LFP.adUnitDfpInterstitial, true);
										InterstitialFlagManager.AdInterstitialShowed();
									}
									break;
								}
							}

							switch (sectionItem) {
								case my_team: {
									isMyTeams = true;

									Fragment content = null;
									// A non-negative favourite team id opens that team's detail
									// pager, with the id passed as a string and is_favourite set
									// to true. A negative id shows MyTeamListFragment instead.
									int teamId = ContentManager.INSTANCE.getMyFavouriteTeamId(activity);
									if (teamId >= 0) {
										if (!fragments.containsKey(TeamDetailsFragmentPager.class)) {
											content = new TeamDetailsFragmentPager();
											fragments.put(TeamDetailsFragmentPager.class, content);
										} else
											content = fragments.get(TeamDetailsFragmentPager.class);

										Bundle b = new Bundle();
										b.putString("team_id", String.valueOf(teamId));
										b.putBoolean("is_favourite", true);

										// setArguments throws IllegalStateException once the
										// reused fragment is added and its state has been saved.
										// The catch then leaves its earlier arguments in place.
										try {
											content.setArguments(b);
										} catch (Exception e) {
											e.printStackTrace();
										}
									} else {
										if (!fragments.containsKey(MyTeamListFragment.class)) {
											content = new MyTeamListFragment();
											fragments.put(MyTeamListFragment.class, content);
										} else
											content = fragments.get(MyTeamListFragment.class);
									}

									switchFragment(content);

									break;
								}
								case competitions: {
									Fragment content = null;
									if (!fragments.containsKey(CompetitionFragment.class)) {
										Fragment fragment = new CompetitionFragment();

										Bundle b = new Bundle();
										b.putBoolean("isSplash", false);

										// Created through newInstance with isSplash false, only on
										// the first tap; later taps reuse the cached instance.
										content = CompetitionFragment.newInstance(b);
										fragments.put(CompetitionFragment.class, content);
									} else
										content = fragments.get(CompetitionFragment.class);

									switchFragment(content);

									evento = TrackingManager.EventMenu.competiciones;

									break;
								}
								case notifications: {
									Fragment content = null;
									if (!fragments.containsKey(NotificationsListFragment.class)) {
										content = new NotificationsListFragment();
										fragments.put(NotificationsFragment.class, content);
									} else
										content = fragments.get(NotificationsFragment.class);

									switchFragment(content);

									evento = TrackingManager.EventMenu.notificaciones;
									break;
								}
								case news: {
									Fragment content = null;
									if (!fragments.containsKey(NewsListFragment.class)) {
										content = new NewsListFragment();
										fragments.put(NewsListFragment.class, content);
									} else
										content = fragments.get(NewsListFragment.class);
									switchFragment(content);

									evento = TrackingManager.EventMenu.noticias;
									break;
								}
								case teams: {
									Fragment content = null;
									if (!fragments.containsKey(TeamsListFragment.class)) {
										content = new TeamsListFragment();
										fragments.put(TeamsListFragment.class, content);
									} else
										content = fragments.get(TeamsListFragment.class);
									switchFragment(content);

									evento = TrackingManager.EventMenu.equipos;
									break;
								}
								case images: {
									Fragment content = null;
									if (!fragments.containsKey(ImageGalleryWithTitleFragment.class)) {
										content = new ImageGalleryWithTitleFragment();
										fragments.put(ImageGalleryWithTitleFragment.class, content);
									} else
										content = fragments.get(ImageGalleryWithTitleFragment.class);
									switchFragment(content);

									evento = TrackingManager.EventMenu.imagenes;
									break;
								}
								case sportium: {
									// The static isHomeFragment flag is cleared on every tap,
									// before the cached or new fragment is shown. A newly created
									// fragment also gets sportium_home_fragment set to false.
									SportiumFragment.isHomeFragment = false;
									Fragment content = null;
									if (!fragments.containsKey(SportiumFragment.class)) {
										Bundle b = new Bundle();
										b.putBoolean("sportium_home_fragment", false);

										content = SportiumFragment.newInstance(b);
										fragments.put(SportiumFragment.class, content);
									} else
										content = fragments.get(SportiumFragment.class);
									switchFragment(content);

									evento = TrackingManager.EventMenu.sportium;
									break;
								}

								case quiniela: {
									// Quiniela does not switch fragments. It logs its own
									// interaction and hands off to OpenOtherAppListener, leaving
									// evento null, so no menu event is tracked below.
									TrackingManager.INSTANCE.trackInteraccion(activity, TrackingManager.Interacciones.menu, "LaQuiniela");
									OpenOtherAppListener quiniela = new OpenOtherAppListener(activity, URL_QUINIELA);
									quiniela.onClick(view);
									break;
								}

							}
						}
					} else if (menuItem instanceof RemoteSubsection)
					{
						// Remote entries dispatch on the Subsection matched from the link id. When
						// that is null the switch throws NullPointerException, and the catch sends
						// the entry to goToApp, the same as the default branch.
						RemoteSubsection sectionItem = (RemoteSubsection) item.getMenuSection();
						try
						{
							switch (sectionItem.getSubsection())
							{
								case facebook:
								{
									openSocialNetwork(Subsection.facebook, sectionItem);
									evento = TrackingManager.EventMenu.facebook;
									break;
								}
								case instagram:
								{
									openSocialNetwork(Subsection.instagram, sectionItem);
									evento = TrackingManager.EventMenu.instagram;
									break;
								}
								case twitter:
								{
									openSocialNetwork(Subsection.twitter, sectionItem);
									evento = TrackingManager.EventMenu.twitter;
									break;
								}
								case youtube:
								{
									openSocialNetwork(Subsection.youtube, sectionItem);
									evento = TrackingManager.EventMenu.youtube;
									break;
								}
								default:
								{
									goToApp(sectionItem);
									break;
								}
							}
						} catch (Exception e)
						{
							goToApp(sectionItem);
						}
					}

					// Only built-in screens and the four social networks set evento; quiniela, app
					// links and URL links track nothing here.
					if (evento != null)
					{
						TrackingManager.INSTANCE.trackEvent(activity, TrackingManager.EventCategory.interaccion, evento);
					}

				}
			}

		});

	}

	/**
	 * Turns each active, non-null config link into a RemoteSubsection and registers it in
	 * subsectionMap under the section the link names. Promotions links are registered only when
	 * the user is in a listed country.
	 */
	private void addExternalElements(List<MenuLink> menuLinks)
	{
		Resources res = activity.getResources();
		if (menuLinks != null && menuLinks.size() > 0 && activity != null && res != null)
		{
			List<IMenuSubsection> netSubsections = new ArrayList<IMenuSubsection>();
			for (MenuLink e : menuLinks)
			{
				if (e != null && e.getActive())
				{
					RemoteSubsection sub = new RemoteSubsection();

					// Icono
					int icon = 0;
					try
					{
						// The icon name drops .png and is looked up as a drawable. getIdentifier
						// returns 0 when nothing matches, and a null icon throws; both cases end
						// on menu_icon_generico. Example: icon_tv.png looks up the drawable
						// icon_tv.
						String nameIcon = e.getIcon().replace(".png", "");
						icon = res.getIdentifier(nameIcon, "drawable", activity.getPackageName());
					} catch (Exception ex)
					{
						ex.printStackTrace();
					}
					if (icon <= 0)
						icon = R.drawable.menu_icon_generico;

					// Tipo
					try
					{
						// A link id equal to a Subsection constant name, such as twitter, ties the
						// link to that built-in type for click dispatch. Any other id leaves
						// subsection null.
						sub.subsection = Subsection.valueOf(e.getId());
					} catch (Exception ex)
					{
						sub.subsection = null;
					}

					// Sección padre
					Section defaultSection = Section.extra;
					// A missing or unknown section name places the link under extra.
					sub.parent = getSectionByName(e.getSection(), defaultSection);

					// URL
					sub.url = e.getLink();
					sub.textStr = e.getName();
					sub.icon = icon;
					sub.sectionName = e.getSection();
					sub.packageName = e.getPackage();
					sub.scheme = e.getScheme();

					// innerWebView later decides in goToUrl whether the page opens inside the app
					// or through an intent.
					sub.innerWebView = e.getInnerAndroid();

					// Promotions are recognised by a section name containing promociones or by the
					// exact link name. The text is then replaced by the localized resource, and
					// isPromociones is set even when the country check below hides the entry.
					if ((sub.sectionName != null && sub.sectionName.contains("promociones")) || sub.getTextStr().equals("Promociones LaLiga"))
					{
						sub.setText(R.string.menu_subsection_promociones);
						sub.setTextStr(activity.getResources().getString(R.string.menu_subsection_promociones));
						isPromociones = true;
						
						// Add menu promociones condicionado a Paises donde activo
						List<Key> listPromo = DataManager.INSTANCE.getConfig().getCountriesWithPromo();
						boolean show = false;
						// show turns true at the first listed country the user is in and stays
						// true for the rest of the loop; an empty list leaves it false. Example:
						// countries A then B with the user only in B gives false, then true.
						for (Key country : listPromo)
						{
							if (!show && !ContentManager.INSTANCE.inCountry(activity, country.getKey()))
								show = false;
							else
								show = true;
						}
						if (show)
							addSectionToMap(sub.parent, sub); // Se añade al final de los defaults
					}
					else
					{
						addSectionToMap(sub.parent, sub); // Se añade al final de los defaults
					}

				}
			}
		}
	}

	/**
	 * Appends subSection to the section's list unless an entry with the same getText value is
	 * already there, and creates the list when the section had none. A null argument or a null map
	 * makes it do nothing.
	 */
	public static void addSectionToMap(Section section, IMenuSubsection subSection)
	{
		if (section != null && subSection != null && Subsection.subsectionMap != null)
		{
			List<IMenuSubsection> list = Subsection.subsectionMap.get(section);
			if (list == null)
				list = new ArrayList<IMenuSubsection>();

			boolean exist = false;
			for (IMenuSubsection mn : list)
			{
				// Duplicates are judged by getText alone, so of two links with the same text value
				// only the first is kept.
				if (mn.getText() == subSection.getText())
				{
					exist = true;
					break;
				}
			}
			if (!exist)
			{
				list.add(subSection);
				// The put matters for a newly created list; for an existing list it stores the
				// same list again.
				Subsection.subsectionMap.put(section, list);
			}
		}
	}

	/**
	 * Matches the enum constant name exactly, case included: extra gives Section.extra, while
	 * extras, Extra, null or an empty string give defaultValue.
	 */
	public static Section getSectionByName(String section, Section defaultValue)
	{
		Section result = defaultValue;
		if (section != null && section.length() > 0)
		{
			try
			{
				result = Section.valueOf(section);
			} catch (Exception e)
			{
			}
		}
		return result;
	}

	/**
	 * When a fragment of the same runtime class is already cached, the cached one is shown and the
	 * passed instance is dropped. The commit schedules the replacement of navigation_content; then
	 * the drawer is closed and the list is redrawn for the new selection.
	 */
	private void switchFragment(Fragment fragment)
	{
		if (activity != null)
		{
			FragmentManager fragmentManager = activity.getSupportFragmentManager();

			if (!fragments.containsKey(fragment.getClass()))
			{
				mContent = fragment;
				fragments.put(fragment.getClass(), mContent);
			}
			else
			{
				mContent = fragments.get(fragment.getClass());
			}

			fragmentManager.beginTransaction().replace(R.id.navigation_content, mContent).commit();

			if (activity != null)
			{
				if (drawer == null)
					drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
				drawer.closeDrawer(GravityCompat.START);
			}

			if (adapter != null)
				adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Uses getPackageInfo as an installed check: it throws NameNotFoundException when the package
	 * is missing. That, like a failing startActivity, lands in the catch that opens the link URL
	 * instead. Instagram always goes straight to the URL.
	 */
	private void openSocialNetwork(Subsection type, RemoteSubsection section)
	{
		if (activity != null)
		{
			try
			{
				switch (type)
				{
					case facebook:
					{
						String profileId = DataManager.INSTANCE.getConfig().getSocialNetworksConfig().getFacebookProfileId();
						activity.getPackageManager().getPackageInfo(section.getPackageName(), 0);
						// The link's scheme string is the URI opened in the installed app.
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(section.getScheme()));
						activity.startActivity(intent);
						break;
					}
					case instagram:
					{
						goToUrl(section.getUrl(), section.getInnerWebView(), section.getSectionName());
						break;
					}
					case twitter:
					{
						activity.getPackageManager().getPackageInfo(section.getPackageName(), 0);

						String profileId = DataManager.INSTANCE.getConfig().getTwitterFormats().getTwitterLFPUser();
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(section.getScheme()));
						activity.startActivity(intent);
						break;
					}
					case youtube:
					{
						activity.getPackageManager().getPackageInfo(section.getPackageName(), 0);

						// YouTube opens the link URL pinned to the app package, rather than a
						// scheme URI.
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setPackage(section.getPackageName());
						intent.setData(Uri.parse(section.getUrl()));
						activity.startActivity(intent);

						break;
					}
					default:
					{
						goToUrl(section.getUrl(), section.getInnerWebView(), section.getSectionName());
					}
				}
			} catch (Exception e)
			{
				goToUrl(section.getUrl(), section.getInnerWebView(), section.getSectionName());
			}
		}
	}

	/**
	 * Launches the installed app named by the link's package. An absent or empty package name, an
	 * uninstalled app or a failed launch falls back to the link URL, whose header is the link's
	 * name rather than its section name.
	 */
	private void goToApp(RemoteSubsection section)
	{
		isMyTeams = false;
		if (activity != null && section != null && section.getPackageName() != null && !section.getPackageName().equals(""))
		{
			try
			{
				activity.getPackageManager().getPackageInfo(section.getPackageName(), 0);
				Intent LaunchIntent = activity.getPackageManager().getLaunchIntentForPackage(section.getPackageName());
				activity.startActivity(LaunchIntent);
			}
			catch (Exception e)
			{
				goToUrl(section.getUrl(), section.getInnerWebView(), section.getTextStr());
			}
		}
		else
		{
			goToUrl(section.getUrl(), section.getInnerWebView(), section.getTextStr());
		}
	}

	/**
	 * Does nothing for a null URL. Otherwise it marks adapter position 11 as selected and either
	 * shows the page in an InnerWebViewFragment with url and headerText arguments, or hands it to
	 * the system with ACTION_VIEW, where a failure is only printed.
	 */
	private void goToUrl(String url, boolean showInnerWebViewFragment, String textHeader)
	{
		isMyTeams = false;
		Log.d("WEBVIEW", " -> GOTOURL");
		if (url != null)
		{
			if (adapter.setSelectedPosition(11))
			{
				adapter.notifyDataSetChanged();
			}
			// Abrir en un fragment con webview interno o lanzar como Intent
			if (showInnerWebViewFragment)
			{
				Fragment fragment = new InnerWebViewFragment();
				Bundle args = new Bundle();
				args.putString("url", url);
				args.putString("headerText", textHeader);
				fragment.setArguments(args);
				// isPromociones is set once any promotions link has been read from the config, so
				// this screen view is logged for every inner web page from then on.
				if (isPromociones && activity != null)
					TrackingManager.INSTANCE.screenViewed(activity, TrackingManager.Screens.promociones);
				if (activity != null)
					switchFragment(fragment);
			}
			else
			{
				try
				{
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					activity.startActivity(intent);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
	}

	public SlidingMenuLfpAdapter getAdapter()
	{
		return adapter;
	}

	/**
	 * Built lazily for callers that run before any constructor; each constructor call rebuilds
	 * both maps anyway.
	 */
	public static HashMap<Integer, Integer> getMapIcons()
	{
		if(mapIcons == null)
			initializeMenuIcons();

		return mapIcons;
	}

	public static HashMap<Integer, Integer> getMapIconsON()
	{
		if(mapIconsON == null)
			initializeMenuIcons();

		return mapIconsON;
	}

	/**
	 * Top-level menu groups. weight follows declaration order from 0 to 5, text is a string
	 * resource id, and getIcon always returns 0.
	 */
	public enum Section implements IMenuSection
	{
		title(0, MENU_SECTION_TITLE, R.string.menu_section_title),
		my_team(1,MENU_SECTION_FAVORITE, R.string.menu_section_my_team),
		sections(2, MENU_SECTION_DEFAULT, R.string.menu_section_info),
		social(3, MENU_SECTION_SOCIAL, R.string.menu_section_social),
		extra(4, MENU_SECTION_EXTRAS, R.string.menu_section_more),
		moreappslfp(5, MENU_SECTION_MOREAPPSLFP , R.string.menu_subsection_moreapps);
		private int weight;
		private String name;
		private int text;

		@Override
		public int getWeight()
		{
			return weight;
		}

		@Override
		public int getText()
		{
			return text;
		}

		@Override
		public int getIcon()
		{
			return 0;
		}

		Section(int peso, String name, int text)
		{
			this.weight = peso;
			this.name = name;
			this.text = text;
		}

		public String getName() {return name;}
	}

	/**
	 * Built-in entries. Each constant registers itself in subsectionMap from its constructor, so
	 * the map lists the my_team and sections entries in declaration order.
	 */
	public enum Subsection implements IMenuSubsection
	{
		my_team(Section.my_team, 1, R.drawable.icon_menu_team, R.string.menu_subsection_my_team),
		competitions(Section.sections, 2, R.drawable.menu_icon_competiciones, R.string.menu_subsection_competitions),
		news(Section.sections, 3, R.drawable.menu_icon_news, R.string.menu_subsection_news),
		images(Section.sections, 5, R.drawable.menu_icon_images, R.string.menu_subsection_images),
		teams(Section.sections, 6, R.drawable.menu_icon_teams, R.string.menu_subsection_teams),
		quiniela(Section.sections, 7, R.drawable.icon_quiniela, R.string.menu_quiniela),
		sportium(Section.sections, 8, R.drawable.sportium, R.string.menu_subsecition_sportium),
		notifications(Section.sections, 9, R.drawable.menu_icon_notifications, R.string.menu_subsection_notifications),
		facebook(Section.social, 10, R.drawable.icon_facebook, R.string.menu_subsection_facebook),
		instagram(Section.social, 11, R.drawable.icon_instagram, R.string.menu_subsection_instagram),
		twitter(Section.social, 12, R.drawable.icon_twitter, R.string.menu_subsection_twitter),
		youtube(Section.social, 13, R.drawable.icon_youtube, R.string.menu_subsection_youtube);
		private Section parent;
		private int weight;
		private int icon;
		private int text;

		public Section getParent() { return parent; }
		public int getWeight() { return weight; }
		public int getIcon() { return icon; }
		public int getText() { return text; }

		/**
		 * Filled while the enum constants are constructed, which runs before the other static
		 * initializers. It must stay without an initializer, because one here would run after the
		 * constants and replace the filled map.
		 */
		public static HashMap<Section, List<IMenuSubsection>> subsectionMap;

		// Las subsecciones sociales no se registran en el mapa
		private void addIntoMap() {
			if (subsectionMap == null) {
				subsectionMap = new HashMap<Section, List<IMenuSubsection>>();
			}

			// Each social constant gets a fresh list that is never stored, so social constants
			// stay out of the map.
			List<IMenuSubsection> list = subsectionMap.get(parent);
			if (list == null) {
				list = new ArrayList<IMenuSubsection>();
				if (parent != Section.social) {
					subsectionMap.put(parent, list);
				}
			}
			list.add(this);
		}

		Subsection(Section section, int peso, int icon, int text)
		{
			this.parent = section;
			this.weight = peso;
			this.icon = icon;
			this.text = text;
			addIntoMap();
		}
	}

}
