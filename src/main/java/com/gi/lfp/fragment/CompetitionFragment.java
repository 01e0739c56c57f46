/*
 * Builds a league competition screen: a strip of four tabs, each of which swaps a child fragment
 * into the competition_content container. onCreateView inflates the layout and creates the
 * fragment map. onActivityCreated relies on both and wires the drawer toolbar, shows the matches
 * pager by default, sets which tabs are visible, and installs the tab listeners and analytics
 * handlers. On the first run after a splash launch it also updates a rate-app usage counter, and
 * once per process it may show an opt-in dialog whose answer is written to SharedPreferences and
 * passed to NotificationManager. A static view reference lets the static hideClassification and
 * showClassification methods reach the most recently created screen.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gi.lfp.data.CompetitionFull;
import com.gi.lfp.data.Config;
import com.gi.lfp.manager.ActionBarManager;
import com.gi.lfp.manager.ContentManager;
import com.gi.lfp.manager.DataManager;
import com.gi.lfp.manager.NotificationManager;
import com.gi.lfp.manager.TrackingManager;
import com.gi.pushlibrary.C2DMManager;
import com.gi.pushlibrary.data.Token;

import es.zenvivex.gi.main.BuildConfig;
import es.zenvivex.gi.main.C2DMReceiverLFP;
import es.zenvivex.gi.main.LFP;
import es.zenvivex.gi.main.R;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class CompetitionFragment extends Fragment {
    private static final String TAG = CompetitionFragment.class.getSimpleName();

    /**
     * Prefix for the per-team preference files: a team's file is this prefix plus its token id.
     * The same literal is also written out in full elsewhere in the class.
     */
    private static final String NAME_PREFERENCE = "PreferneceTeam_";

    /**
     * Static, so it is shared by every instance. newInstance overwrites it from the arguments, and
     * onActivityCreated reads it and clears it, so the rate-app block runs at most once per
     * instance created with "isSplash" set to true.
     */
    public static boolean isSplash = true;

    public static final int COMPETITION_BBVA = 1;
    public static final int COMPETITION_ADELANTE = 2;

    private int currentCompetitionId = COMPETITION_BBVA;

    private static final String NAME_PREFERENCE_TOKENS = "tokens";
    private static final String NAME_PREFERENCE_QUEUE_TOKENS = "queue_tokens";

    public static final String SPORTIUM_ALERT = "sportium_Alert";

    /**
     * Bundle key that the sportium tab sets to true when it builds its SportiumFragment.
     */
    public static final String SPORTIUM_HOME_FRAGMENT = "sportium_home_fragment";

    public static final String SHARED_PREFERENCES_NAME = "notifications";

    private CompetitionFull competition;

    /**
     * Filled from CompSections.values() in applyTabListeners; each tab listener indexes this array
     * with its captured position.
     */
    private CompSections[] sections;
    /**
     * Last tab chosen by a click. setSection does not assign it, so it is still null after the
     * initial highlight, and a first click on matches still builds a new pager.
     */
    private CompSections curSection;

    private View fragmentView;

    /**
     * The child fragment currently placed in competition_content, set when the default pager is
     * created and on every switchContent.
     */
    private Fragment mContent;

    private Activity activity;

    /**
     * Read from a preference file whose name is the same string as its key; it is true once the
     * dialog's negative button has been pressed.
     */
    private boolean dontShowAlertFragment;

    private static final String SPORTIUM_ALERT_ACEPTED = "sportium_alert_acepted";
    private static final String SPORTIUM_ALERT_PREFERENCE_DONTSHOW = "sportium_cancelled";
    /**
     * Static copy of the accepted flag, loaded from the "sportium_first_time" preference file on
     * each onActivityCreated.
     */
    public static boolean sportiumAlertAcepted;

    /**
     * Set just before the dialog is shown and never cleared in this class, so the dialog appears
     * at most once per process.
     */
    public static boolean alertSportiumShowedOnSession;

    private boolean showAlertSportium;

    private boolean registered;

    private Timer timerOff;
    private Timer timerOn;

    /**
     * Child fragments keyed by their class. Only the matches and classification tabs store
     * entries; calendar and sportium fragments are created fresh on each click.
     */
    private Map<Class<? extends Fragment>, Fragment> fragments;

    /**
     * Static, so it keeps the most recently inflated view for the static show/hide methods even
     * after this fragment is gone.
     */
    private static View myView;

    /**
     * The splash flag changes only when arguments are given; a Bundle without "isSplash" reads as
     * false and clears the flag.
     */
    public static CompetitionFragment newInstance(Bundle arguments) {
        CompetitionFragment f = new CompetitionFragment();

        if (arguments != null) {
            f.setArguments(arguments);
            isSplash = f.getArguments().getBoolean("isSplash");
        }

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new map for each view, so cached children never outlive the view they were added
        // under.
        fragments = new HashMap<>();
        fragmentView = inflater.inflate(R.layout.competition_fragment, null);
        activity = getActivity();
        // Publish this view to the static helpers; a later instance replaces it.
        myView = fragmentView;
        return fragmentView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host must be an LFP activity, otherwise this cast throws ClassCastException.
        LFP activity = (LFP) getActivity();

        Log.d(TAG, "onActivityCreated");
        if (activity != null) {
            // Static hooks on the push receiver, so it can reach the current activity and this
            // fragment.
            C2DMReceiverLFP.activity = activity;
            C2DMReceiverLFP.fragment = this;

            if(isSplash) {
                SlidingMenuLfp.isMyTeams = false;
                isSplash = false;


                // Obtenemos la configuraci√≥n del rate la app
                SharedPreferences sharedPreferencesRateApp = activity.getPreferences(Context.MODE_PRIVATE);
                // Dereferenced without a null check, so the config must already be loaded when
                // this screen starts.
                Config config = DataManager.INSTANCE.getConfig();

                // Miramos si disponemos de la opcion desde la configuracion.
                if (BuildConfig.Store_2 == ContentManager.Store.Google && config.getRateAppConfig().getRateAppLFP()) {
                    // Counter worked example with a maximum of 5: launches see 0 to 4 and store 1
                    // to 5; the launch that reads 5 shows the dialog and stores 6; from then on 6
                    // is more than 5, so there is no dialog and no further write.
                    int numRateAPP = sharedPreferencesRateApp.getInt("numAppRateDialog", 0);
                    // Miramos si hay que mostrar el dialogo para valorar la app
                    if (numRateAPP == config.getRateAppConfig().getRateAppMaxUsages().intValue()) {
                        // Lanzamos el dialogo.
                        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                        RateAppDialog rateDialog = new RateAppDialog();
                        rateDialog.show(ft, "");
                    }
                    // Actualizamos el numero de usos
                    if (numRateAPP <= config.getRateAppConfig().getRateAppMaxUsages().intValue()) {
                        SharedPreferences.Editor editor = sharedPreferencesRateApp.edit();
                        editor.putInt("numAppRateDialog", numRateAPP + 1);
                        editor.commit();
                    }
                }

            }

            // Link the toolbar's navigation button to the drawer; syncState matches the icon to
            // the drawer's current open or closed state.
            Toolbar toolbar = (Toolbar) activity.findViewById(R.id.my_toolbar);

            DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);

            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    activity, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

            drawer.addDrawerListener(toggle);
            toggle.syncState();

            ActionBarManager.INSTANCE.resetActionBar(drawer, toggle, toolbar, activity);

            ActionBarManager.INSTANCE.showLogo(activity);

            // getName is called directly, so ContentManager must already hold a current
            // competition.
            competition = ContentManager.INSTANCE.getCurrentCompetition();
            Log.d("COMPETITION", "Competition: " + competition.getName());
            // Mostrar clasificacion!

            if (competition.getClassification()) {
                // The competition's classification flag decides whether that tab is shown at all.
                getView().findViewById(R.id.competition_text_classification).setVisibility(View.VISIBLE);
            } else {
                getView().findViewById(R.id.competition_text_classification).setVisibility(View.GONE);
            }

            //Matches
            if (!fragments.containsKey(MatchesFragmentPager.class)) {
                mContent = new MatchesFragmentPager();

                fragments.put(MatchesFragmentPager.class, mContent);
            }

            // Always show the matches pager first; commit schedules the replacement rather than
            // running it at once.
            getChildFragmentManager().beginTransaction().replace(R.id.competition_content, mContent).commit();

            // This file maps team ids to booleans and also holds the "sportium_first_time" and
            // accepted flags.
            SharedPreferences settings = activity.getSharedPreferences("sportium_first_time", Context.MODE_PRIVATE);

            Boolean notificationSportionActive = false;

            // Check only keys whose value is true, opening "PreferneceTeam_" plus that key.
            // Example: keys {"12": true, "40": false} check only PreferneceTeam_12, and its
            // key_sportium value is ORed into the result.
            for (String s : settings.getAll().keySet()) {
                if (settings.getBoolean(s, false)) {
                    SharedPreferences settings2 = activity.getSharedPreferences("PreferneceTeam_" + s, Context.MODE_PRIVATE);
                    if (settings2 != null) {
                        notificationSportionActive =
                                settings2.getBoolean(getResources().getString(R.string.key_sportium), false) || notificationSportionActive;
                    }
                }
            }

            // Needs getView(), which is already set because onCreateView runs before
            // onActivityCreated.
            applyTabListeners();

            try {
                // Highlight the first enum constant (matches) to match the pager placed above;
                // this does not set curSection.
                setSection(CompSections.values()[0]);
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            registerAnalyticsEvents();

            // A missing key reads as true, so the sportium tab stays hidden until something stores
            // false.
            Boolean isSportiumFirstTime = settings.getBoolean("sportium_first_time", true);

            // Show the sportium tab when it is not the first time and either a team has the flag
            // set and inSpain is true, or inColombiaMexicoPeruPanama is true; the second case does
            // not need any team flag.
            if (!isSportiumFirstTime && ((notificationSportionActive && ContentManager.INSTANCE.inSpain(activity)) ||
                    ContentManager.INSTANCE.inColombiaMexicoPeruPanama(activity))) {

                //Mostrar sportium text
                fragmentView.findViewById(R.id.competition_text_sportium).setVisibility(View.VISIBLE);
            }

            // The whole dialog block is skipped for BlackBerry store builds.
            if (!BuildConfig.Store_2.equals(ContentManager.Store.BlackBerry)) {
                sportiumAlertAcepted = settings.getBoolean(SPORTIUM_ALERT_ACEPTED, false);

                showAlertSportium = DataManager.INSTANCE.getConfig().getSportiumConfig().isShowAlertDialogSportium();

                String textSportiumDialog = DataManager.INSTANCE.getConfig().getSportiumConfig().getShowAlertDialogSportiumText();

                Log.d("CODIF. original-> ", textSportiumDialog);

                try {
                    // Encode the text's characters as ISO-8859-1 bytes and decode those bytes as
                    // UTF-8, which repairs UTF-8 text that had been read as Latin-1. If the
                    // charset is unsupported, the text is left as it was.
                    textSportiumDialog = new String(textSportiumDialog.getBytes("ISO-8859-1"), "UTF-8");
                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                }
                final String textSportiumButtonOk = DataManager.INSTANCE.getConfig().getSportiumConfig().getShowAlertDialogSportiumButtonOk();
                final String textSportiumButtonCancel = DataManager.INSTANCE.getConfig()
                        .getSportiumConfig().getShowAlertDialogSportiumButtonCancel();

                dontShowAlertFragment = activity.getSharedPreferences(SPORTIUM_ALERT_PREFERENCE_DONTSHOW, Context.MODE_PRIVATE)
                        .getBoolean(SPORTIUM_ALERT_PREFERENCE_DONTSHOW, false);

                // The dialog needs a matching region, the config switch turned on, no earlier
                // acceptance, no earlier showing in this process, and no stored refusal.
                if ((ContentManager.INSTANCE.inSpain(activity) ||
                        ContentManager.INSTANCE.inColombiaMexicoPeruPanama(activity))
                        && showAlertSportium && !sportiumAlertAcepted && !alertSportiumShowedOnSession
                        && !dontShowAlertFragment) {
                    // Mark the dialog as shown before it is displayed, so another
                    // onActivityCreated in the same process cannot show a second one.
                    alertSportiumShowedOnSession = true;


                    //Mostramos el dialog para la apuesta de Sportium si es necesario
                    new AlertDialog.Builder(activity)
                            .setTitle("La Liga")
                            .setMessage(textSportiumDialog)
                            .setPositiveButton(
                                    textSportiumButtonOk,
                                    new DialogInterface.OnClickListener() {
                                        // Positive answer: reveal the sportium tab at once on the
                                        // UI thread, and leave the CRM and preference work to a
                                        // background task.
                                        public void onClick(DialogInterface dialog, int which) {
                                            fragmentView.findViewById(R.id.competition_text_sportium).setVisibility(View.VISIBLE);
                                            // Cuando se acepta el add del CRM se pone el dato en shared preferences

                                            AsyncTask asyncTask = new AsyncTask() {
                                                @Override
                                                protected Object doInBackground(Object[] params) {

                                                    try {

                                                        // initCRM runs before the accepted flag is saved; if
                                                        // it throws, the outer catch skips everything else
                                                        // in this task, including that flag.
                                                        NotificationManager.INSTANCE.initCRM(activity, BuildConfig.Store_2);

                                                        SharedPreferences.Editor editor = settings.edit();
                                                        editor.putBoolean(SPORTIUM_ALERT_ACEPTED, true);
                                                        editor.commit();

                                                        if (activity != null) {
                                                            try {
                                                                // Each registered team token gets key_sportium set
                                                                // to true in its own preference file.
                                                                List<Token> tokens = C2DMManager.shareC2DMManager().getListTokens();

                                                                if (tokens != null && tokens.size() > 0) {
                                                                    for (Token s : tokens) {
                                                                        Log.d("SPORTIUM", s.getId());
                                                                        // The match uses contains, not equals, so any id
                                                                        // that includes this substring is also skipped; that
                                                                        // token is handled separately just below.
                                                                        if (s.getId().contains("333333")) {
                                                                            //El equipo de sportium se trata aparte
                                                                            continue;
                                                                        }
                                                                        //Seteamos el valor en sportium en true en en todos los teams pero no en crm

                                                                        SharedPreferences teamPrefToEdit = activity.getSharedPreferences(NAME_PREFERENCE + s.getId(), Context.MODE_PRIVATE);
                                                                        SharedPreferences.Editor prefEditor = teamPrefToEdit.edit();
                                                                        prefEditor.putBoolean(activity.getString(R.string.key_sportium), true);
                                                                        prefEditor.commit();
                                                                    }
                                                                }
                                                                //Token sportium
                                                                Token token = new Token("333333", "PreferneceTeam_333333");

                                                                Log.d("TOKEN", token.getId() + "" + "    " + token.getNameFilePreference());
                                                                NotificationManager.INSTANCE.addTeamSportiumFirstTime(token, activity);
                                                                setDefaultPropertiesForSportiumTeam(activity, "333333");

                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }

                                                        // Reached even when the token block fails, because
                                                        // that inner catch swallows its errors.
                                                        NotificationManager.INSTANCE.registerInCRM(activity);

                                                        registered = true;
                                                    } catch (Exception ex) {
                                                        ex.printStackTrace();
                                                    }
                                                    return null;
                                                }
                                            };

                                            asyncTask.execute();


                                        }   //Si se pulsa el boton de ACEPTAR, se registra el flag en shared preferences
                                    })
                            .setNegativeButton(
                                    textSportiumButtonCancel,
                                    new DialogInterface.OnClickListener() {
                                        // Negative answer: save the refusal first so the dialog
                                        // stays hidden on later runs, then register with the CRM
                                        // and write default properties for the special id on a
                                        // plain background thread.
                                        public void onClick(DialogInterface dialog, int which) {
                                            SharedPreferences cancelFlagPrefs = activity.getSharedPreferences(SPORTIUM_ALERT_PREFERENCE_DONTSHOW, Context.MODE_PRIVATE);
                                            SharedPreferences.Editor prefEditor = cancelFlagPrefs.edit();
                                            prefEditor.putBoolean(SPORTIUM_ALERT_PREFERENCE_DONTSHOW, true);
                                            prefEditor.commit();

                                            new Thread(new Runnable() {
                                                public void run() {
                                                    NotificationManager.INSTANCE.registerInCRM(activity);
                                                    NotificationManager.INSTANCE.setDefaultPropertiesForTeam(activity, "333333");
                                                }
                                            }).start();
                                        }
                                    })
                            .setIcon(R.drawable.app_icon)
                            .setCancelable(false)
                            .show();
                }

                // Reflects only an acceptance saved before this run; an acceptance in this run
                // reveals the tab in the button handler instead.
                if (sportiumAlertAcepted) {
                    fragmentView.findViewById(R.id.competition_text_sportium).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Attaches a click listener to each section's tab layout, found by tabResId. Each id must
     * resolve to a LinearLayout in this view, or the cast or setOnClickListener fails. Does
     * nothing when the view or activity is null.
     */
    private void applyTabListeners() {
        sections = CompSections.values();

        if (activity == null) {
            activity = getActivity();
        }

        View fragmentView = getView();

        if (fragmentView != null && activity != null) {
            for (int i = 0; i < sections.length; i++) {
                final int position = i;
                LinearLayout matches = (LinearLayout) fragmentView.findViewById(sections[i].tabResId);

                matches.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Fragment result = null;
                        CompSections aux = sections[position];

                        // A click on the tab that is already current does nothing, so it does not
                        // reload the content or record another tracking event.
                        if (curSection != aux) {
                            curSection = aux;

                            // Each case builds a fresh fragment and records a tracking event; only
                            // matches and classification are stored in the map.
                            switch (curSection) {
                                case matches:
                                    result = new MatchesFragmentPager();
                                    fragments.put(MatchesFragmentPager.class, result);
                                    TrackingManager.INSTANCE.trackEvent(activity,
                                            TrackingManager.EventCategory.interaccion,
                                            TrackingManager.EventCompetition.partidos);
                                    break;

                                case classification:
                                    result = new ClassificationFragment();
                                    fragments.put(ClassificationFragment.class, result);
                                    TrackingManager.INSTANCE.trackEvent(activity,
                                            TrackingManager.EventCategory.interaccion,
                                            TrackingManager.EventCompetition.clasificacion);
                                    break;

                                case sportium:
                                    Bundle b = new Bundle();
                                    b.putBoolean(SPORTIUM_HOME_FRAGMENT, true);
                                    result = SportiumFragment.newInstance(b);
                                    TrackingManager.INSTANCE.trackEvent(activity,
                                            TrackingManager.EventCategory.interaccion,
                                            TrackingManager.EventCompetition.sportium);
                                    break;

                                case calendar:
                                    result = new CalendarFragment();
                                    TrackingManager.INSTANCE.trackEvent(activity,
                                            TrackingManager.EventCategory.interaccion,
                                            TrackingManager.EventCompetition.calendario);
                                    break;

                                // None of the four constants reaches this branch. A null result
                                // would make switchContent do nothing, while curSection has
                                // already changed.
                                default:
                                    // do nothing
                            }

                            // The fade ids are positive, so switchContent applies them as custom
                            // animations.
                            switchContent(result, android.R.anim.fade_in,
                                    android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out, curSection);
                        }
                    }
                });
            }
        }
    }

    /**
     * Writes key "19" as true into the fixed file "PreferneceTeam_333333"; the file name does not
     * come from teamFK.
     */
    public void setDefaultPropertiesForSportiumTeam(Context context, String teamFK) {
        // Obtenemos el preference del team o competicion seleccionada
        SharedPreferences sharedPref = context.getSharedPreferences("PreferneceTeam_333333", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        //TODO: CONFIGURAR LOS VALORES POR DEFECTO
        editor.putBoolean("19", true);
        editor.commit();
    }

    /**
     * A null fragment is ignored completely, leaving both the highlight and mContent unchanged.
     * Custom animations are applied only when all four ids are greater than zero, so passing 0 for
     * any one of them disables all four.
     */
    public void switchContent(final Fragment fragment, int startEnter, int startExit, int endEnter, int endExit, final CompSections section) {
        if (fragment != null) {
            setSection(section);

            mContent = fragment;
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();

            if ((startEnter > 0) && (startExit > 0) && (endEnter > 0) && (endExit > 0)) {
                ft.setCustomAnimations(startEnter, startExit, endEnter, endExit);
            }

            // replace removes whatever child is in competition_content; the transaction is not
            // added to the back stack.
            ft.replace(R.id.competition_content, fragment).commit();
        }
    }

    /**
     * Visual only: gives the chosen tab white text and a visible selector, and gives every other
     * tab dark gray text and hides its selector. Tabs are matched by tabResId. Does nothing if the
     * section or the view is null.
     */
    private void setSection(CompSections section) {
        View fragmentView = getView();
        if (section != null && fragmentView != null) {
            CompSections[] sections = CompSections.values();
            int curSectionTabResId = section.tabResId;

            Resources res = getResources();
            int normal = res.getColor(R.color.lfp_gray_dark);
            int selected = res.getColor(R.color.lfp_white);

            for (CompSections s : sections) {
                LinearLayout view = (LinearLayout) fragmentView.findViewById(s.tabResId);
                if (s.tabResId != curSectionTabResId) {
                    ((TextView) view.findViewById(R.id.text)).setTextColor(normal);
                    view.findViewById(R.id.selector).setVisibility(View.GONE);
                } else {
                    ((TextView) view.findViewById(R.id.text)).setTextColor(selected);
                    view.findViewById(R.id.selector).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Registers three handlers with the ActionBarManager singleton, each of which records a
     * tracking event against the activity captured here. Does nothing if the fragment is detached.
     */
    private void registerAnalyticsEvents() {
        final Activity activity = getActivity();
        if (activity != null) {
            ActionBarManager.INSTANCE.setOnClickMenuButtonHandler(new ActionBarManager.OnClickMenuButtonHandler() {
                @Override
                public void onClickMenuButton() {
                    TrackingManager.INSTANCE.trackEvent(activity,
                            TrackingManager.EventCategory.interaccion,
                            TrackingManager.EventCompetition.menu);
                }
            });

            ActionBarManager.INSTANCE.setOnClickCompetitionSelectorHandler(new ActionBarManager.OnClickCompetitionSelectorHandler() {
                @Override
                public void onClickCompetitionSelector() {
                    TrackingManager.INSTANCE.trackEvent(activity,
                            TrackingManager.EventCategory.interaccion,
                            TrackingManager.EventCompetition.selector);
                }
            });

            ActionBarManager.INSTANCE.setOnCompetitionChangedHandler(new ActionBarManager.OnCompetitionChangedHandler() {
                @Override
                public void onCompetitionChanged(final CompetitionFull competition) {
                    TrackingManager.INSTANCE.trackEvent(activity,
                            TrackingManager.EventCategory.interaccion, new TrackingManager.ILfpEvent() {
                                @Override
                                public String getLabel() {
                                    return competition.getSlug();
                                }

                                @Override
                                public String getAction() {
                                    return "Competiciones";
                                }
                            });
                }
            });
        }
    }

    /**
     * Hides the classification tab and simulates a click on the matches tab. That click switches
     * content only if matches is not already curSection. No effect before any view has been
     * inflated.
     */
    public static void hideClassification() {
        if (myView != null) {
            myView.findViewById(R.id.competition_text_classification).setVisibility(View.GONE);
            myView.findViewById(R.id.competition_text_matches).performClick();
        }
    }

    /**
     * Only restores visibility; it does not change the selected section or the content.
     */
    public static void showClassification() {
        if (myView != null) {
            myView.findViewById(R.id.competition_text_classification).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Declaration order sets the index each tab listener captures and makes matches the default
     * section. name holds a string resource id and tabResId the view id of the tab's layout.
     */
    private enum CompSections {
        matches(R.string.competitions_section_matches,
                R.id.competition_text_matches),
        classification(R.string.competitions_section_classification,
                R.id.competition_text_classification),
        calendar(R.string.competitions_section_calendar,
                R.id.competition_text_calendar),
        sportium(R.string.competitions_section_sportium,
                R.id.competition_text_sportium);

        private int name;
        private int tabResId;

        CompSections(int name, int tabResId) {
            this.name = name;
            this.tabResId = tabResId;
        }
    }
}
