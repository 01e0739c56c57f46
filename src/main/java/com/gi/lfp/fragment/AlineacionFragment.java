/*
 * Shows the starting lineups and reserves of one match, read from the fragment arguments. onCreate
 * stores the match id and team names, onCreateView inflates the screen and keeps the two reserve
 * lists, and onActivityCreated calls loadData, which starts a background task that asks
 * DataManager for the lineup. When the task finishes it inflates one formation layout per side,
 * chosen by ContentManager from the tactic string. It then places each starter in the slot given
 * by their order through PLAYER_VIEW_IDS, fills the coach and team texts, attaches an
 * AdapterReserves to each reserve list and, if enabled in config, the 360 button. The loading flag
 * keeps a second load from starting while one runs, and any missing data or failure ends in
 * showEmptyView.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gi.androidutilities.manager.ProgressAsyncTask;
import com.gi.lfp.data.LineupPlayer;
import com.gi.lfp.data.LineupPlayerData;
import com.gi.lfp.data.Local_lineup;
import com.gi.lfp.data.MatchLineup;
import com.gi.lfp.data.Visitor_lineup;
import com.gi.lfp.manager.ContentManager;
import com.gi.lfp.manager.DataManager;
import com.gi.lfp.ui.TextViewTypeface;
import com.loopj.android.image.SmartImageView;

import es.weldaria.sdk360.button360.Button360;
import es.weldaria.sdk360.button360.models.SDK360Event;
import es.weldaria.sdk360.sdk.LaLiga360;
import es.zenvivex.gi.main.R;

import java.util.List;

public class AlineacionFragment extends Fragment {


    private static final String TAG = AlineacionFragment.class.getSimpleName();
    // RELACION ENTRE LAS POSICIONES DE LOS JUGADORES EN EL CAMPO Y LOS IDS DE LAS VISTAS
    private static final int[] PLAYER_VIEW_IDS = {
            0,
            R.id.lineup_position_1, R.id.lineup_position_2, R.id.lineup_position_3, R.id.lineup_position_4, R.id.lineup_position_5,
            R.id.lineup_position_6, R.id.lineup_position_7, R.id.lineup_position_8, R.id.lineup_position_9, R.id.lineup_position_10,
            R.id.lineup_position_11,
    };
    /**
     * Read from "match_match_id"; it is passed both to DataManager.getMatchLineup and to the 360
     * event.
     */
    private String matchId;
    /**
     * Optional team names; when null, the header shows only the tactic and the team text is left
     * unchanged.
     */
    private String matchLocalTeam;
    private String matchAwayTeam;
    /**
     * True from onPreExecute until onPostExecute ends; loadData refuses to start a new task while
     * it is set.
     */
    private boolean loading;
    private List<LineupPlayerData> players;
    private ListView reservesLocalListView;
    private ListView reservesAwayListView;
    /**
     * Root view kept from onCreateView; showEmptyView reads it and does nothing while it is still
     * null.
     */
    private View fragmentView;
    /**
     * Set in onActivityCreated only if not already set.
     */
    private Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = this.getArguments();

        // With no arguments, all three fields stay null.
        if (bundle != null) {

            matchId = bundle.getString("match_match_id");
            matchLocalTeam = bundle.getString("match_local_name");
            matchAwayTeam = bundle.getString("match_away_name");

            // A missing or empty id falls back to "1", so when arguments exist the lineup request
            // always gets a non-empty id.
            if (matchId == null || matchId.length() == 0)
                matchId = "1";

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the fragment framework attaches the returned view itself.
        fragmentView = inflater.inflate(R.layout.match_lineup_fragment, null);

        reservesLocalListView = (ListView) fragmentView.findViewById(R.id.listviewReservesLocal);
        reservesAwayListView = (ListView) fragmentView.findViewById(R.id.listviewReservesAway);
        ImageView poweredbyImage = (ImageView)fragmentView.findViewById(R.id.row_poweredby_image);
        poweredbyImage.setImageResource(R.drawable.logo_patro_santander);

        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps an activity that was already stored rather than replacing it.
        if (activity == null)
            activity = getActivity();
        // The first load passes true to bypass the cache. It runs here because loadData needs both
        // getActivity() and getView() to be non-null, which holds once onCreateView has returned.
        loadData(true);
    }

    /**
     * Carga los suplentes en las listas
     * @param playerList : lista de jugadores
     * @param isLocal : True si se trata de la alineacion local, False si es visitante
     */
    private void loadAdapter(List<LineupPlayerData> playerList, Boolean isLocal){

        AdapterReserves adapter = new AdapterReserves(playerList, isLocal);

        // Takes the layout params of whichever list this call fills, so its height can be
        // overwritten below.
        ViewGroup.LayoutParams params = (isLocal ? reservesLocalListView : reservesAwayListView).getLayoutParams();

        int padding = (int) getResources().getDimension(R.dimen.text_size_huge);
        // The height is one text_size_huge unit per reserve, so the list's height grows with its
        // rows: 7 reserves at 40px give 280px. A null list throws here, and the caller's catch
        // turns that into the empty view.
        params.height = padding * playerList.size();

        if(isLocal) {
            reservesLocalListView.setAdapter(adapter);
            reservesLocalListView.setLayoutParams(params);
        }else{
            reservesAwayListView.setAdapter(adapter);
            reservesAwayListView.setLayoutParams(params);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Carga los datos del fragment
     *
     * @param ignoreCache : indica si se ignorará el cache o no
     */
    public void loadData(boolean ignoreCache) {
        // These locals shadow the fields. The task starts only when the fragment is attached, its
        // view exists and no load is running; otherwise the call does nothing.
        Activity activity = getActivity();
        View fragmentView = getView();
        if (!loading && activity != null && fragmentView != null) {
            LoadMatchLineupProgressAsyncTask loadCalendarProgressAsyncTask = new LoadMatchLineupProgressAsyncTask(activity, (ViewGroup) fragmentView, ignoreCache);
            loadCalendarProgressAsyncTask.execute();
        }
    }


    /**
     * Muestra el nombre de los jugadores de una alineacion en un layout
     *
     * @param layout        donde se mostraran los jugadores
     * @param players       lista de jugadores
     * @param urlCamiseta   url de la imagen de la camiseta
     */
    public void initPlayers(ViewGroup layout, List<LineupPlayer> players, String urlCamiseta) {
        // Leaves the layout unchanged when there is no layout or no players.
        if (layout == null || players == null || players.size() <= 0) {
            return;
        }

        // The table has 12 entries, with index 0 as a placeholder, so only orders 1 to 11 map to a
        // slot.
        int playerViewCount = PLAYER_VIEW_IDS.length;

        LineupPlayer player;
        int playerOrder;
        LineupPlayerData playerData;
        SmartImageView image;
        TextView dorsalView;
        TextView nameView;
        int lineupPlayerViewId;
        View playerView;
        int playerCount = players.size();
        for (int x = 0; x < playerCount; x++) {
            player = players.get(x);
            playerData = player.getPlayer();

            // An order that is missing or not a number stays 0, and the player is then skipped
            // below.
            playerOrder = 0;
            try {
                playerOrder = Integer.parseInt(player.getOrder());
            } catch (Exception ex) {
            }

            // For example, order "5" selects PLAYER_VIEW_IDS[5], the lineup_position_5 view, while
            // "0", "12" or "x" are skipped, as is a player with no data.
            if (playerData == null || playerOrder <= 0 || playerOrder >= playerViewCount) {
                continue;
            }
            lineupPlayerViewId = PLAYER_VIEW_IDS[playerOrder];
            // The search runs inside the side's FrameLayout, which holds the formation layout
            // inflated for that tactic.
            playerView = layout.findViewById(lineupPlayerViewId);

            image = (SmartImageView) playerView.findViewById(R.id.lineup_player_image);
            dorsalView = (TextView) playerView.findViewById(R.id.lineup_player_dorsal);
            nameView = (TextView) playerView.findViewById(R.id.lineup_player_name);

            String namePlayer = playerData.getNombre();
            dorsalView.setText(playerData.getDorsal());
            nameView.setText(namePlayer + "\n");

            String size250x250 = playerData.getSize250x250();
            // URLs that point at the "sin_imagen_disponible" placeholder are handled the same way
            // as missing ones and become an empty URL.
            if (size250x250 == null || (size250x250 != null && size250x250.contains("sin_imagen_disponible"))) {
                size250x250 = "";
            }

            // The default player drawable is given both as the fallback and as the loading image.
            image.setImageUrl(size250x250, Integer.valueOf(R.drawable.jugador_image_defecto), Integer.valueOf(R.drawable.jugador_image_defecto));

        }
    }

    /**
     * Muestra un mensaje que notifica que no hay datos
     */
    public void showEmptyView() {
        // Hides the scrolling content and shows the empty icon and container. onPostExecute calls
        // this for a null result and for any failure while filling the views.
        if (fragmentView == null)
            return;
        fragmentView.findViewById(R.id.emptyViewContainer).setVisibility(View.VISIBLE);
        fragmentView.findViewById(R.id.emptyViewIcon).setVisibility(View.VISIBLE);
        fragmentView.findViewById(R.id.scrollContent).setVisibility(View.GONE);
    }

    /**
     * AsyncTask para cargar los datos de la alineacion
     */
    private class LoadMatchLineupProgressAsyncTask extends ProgressAsyncTask<Void, Void, MatchLineup> {

        /**
         * Forwarded unchanged to DataManager.getMatchLineup.
         */
        private boolean ignoreCache;

        public LoadMatchLineupProgressAsyncTask(Context context, ViewGroup contentView, boolean ignoreCache) {
            super(context, contentView, true, true, false);
            this.ignoreCache = ignoreCache;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Set on the UI thread before the background work starts, so a loadData call made
            // meanwhile is refused.
            loading = true;
        }

        @Override
        protected MatchLineup doInBackground(Void... params) {
            MatchLineup matchLineup = null;
            // Any exception is swallowed and the task returns null, which onPostExecute shows as
            // the empty view.
            try {
                matchLineup = DataManager.INSTANCE.getMatchLineup(matchId, ignoreCache);
            } catch (Exception ex) {
            }

            return matchLineup;
        }

        @Override
        protected void onPostExecute(MatchLineup matchLineup) {
            super.onPostExecute(matchLineup);
            // Fetched again because the fragment may have been detached or lost its view while the
            // background work ran.
            Activity activity = getActivity();
            View fragmentView = getView();
            // Every exit path clears loading, so a later loadData can run again.
            if (activity == null || fragmentView == null || matchLineup == null) {
                showEmptyView();
                loading = false;
                return;
            }

            // Hides any empty state left by an earlier failed load before the views are filled.
            fragmentView.findViewById(R.id.emptyViewContainer).setVisibility(View.GONE);
            fragmentView.findViewById(R.id.emptyViewIcon).setVisibility(View.GONE);
            FrameLayout layoutLocal = (FrameLayout) fragmentView.findViewById(R.id.match_lineup_local_layout);
            FrameLayout layoutAway = (FrameLayout) fragmentView.findViewById(R.id.match_lineup_away_layout);
            TextViewTypeface txtLocal = (TextViewTypeface) fragmentView.findViewById(R.id.match_lineup_local_text);
            TextViewTypeface txtAway = (TextViewTypeface) fragmentView.findViewById(R.id.match_lineup_away_text);
            TextViewTypeface txtLocalCoach = (TextViewTypeface) fragmentView.findViewById(R.id.match_local_coach);
            TextViewTypeface txtAwayCoach = (TextViewTypeface) fragmentView.findViewById(R.id.match_away_coach);
            TextViewTypeface txtLocalTeam = (TextViewTypeface) fragmentView.findViewById(R.id.match_local_team);
            TextViewTypeface txtAwayTeam = (TextViewTypeface) fragmentView.findViewById(R.id.match_away_team);

            LayoutInflater inflater = activity.getLayoutInflater();
            try {
                Local_lineup localLineup = matchLineup.getLocal_lineup();
                Visitor_lineup visitorLineup = matchLineup.getVisitor_lineup();
                String localTactic = localLineup.getTactic();
                String visitorTactic = visitorLineup.getTactic();

                // The second argument is false for the local side and true for the visitor side;
                // each returns a layout resource for the given tactic.
                int localLayoutResource = ContentManager.INSTANCE.getLineupLayout(localTactic, false);
                int visitorLayoutResource = ContentManager.INSTANCE.getLineupLayout(visitorTactic, true);

                View local = inflater.inflate(localLayoutResource, null);
                View away = inflater.inflate(visitorLayoutResource, null);

                // Clearing first makes a reload replace the previous formation instead of stacking
                // a second one on top.
                layoutLocal.removeAllViews();
                layoutAway.removeAllViews();

                layoutLocal.addView(local);
                layoutAway.addView(away);

                // Si se comprueba que viene el nombre del equipo en los parametros lo añadimos a los textos
                if (matchLocalTeam != null) {
                    // For example, team "Team A" with tactic "4-4-2" shows "Team A 4-4-2".
                    localTactic = matchLocalTeam + " " + localTactic;
                    txtLocalTeam.setText(matchLocalTeam);
                }

                if (matchAwayTeam != null) {
                    visitorTactic = matchAwayTeam + " " + visitorTactic;
                    txtAwayTeam.setText(matchAwayTeam);
                }

                txtLocal.setText(localTactic);
                txtAway.setText(visitorTactic);
                // The coach row is shown only when both coaches are present and non-empty; if
                // either is missing, both texts are cleared and the row is hidden.
                if (localLineup.getCoach() == null || localLineup.getCoach().equals("") || visitorLineup.getCoach() == null || visitorLineup.getCoach().equals("")) {
                    fragmentView.findViewById(R.id.match_coach).setVisibility(View.GONE);
                    txtLocalCoach.setText("");
                    txtAwayCoach.setText("");
                } else {
                    fragmentView.findViewById(R.id.match_coach).setVisibility(View.VISIBLE);
                    txtLocalCoach.setText(localLineup.getCoach());
                    txtAwayCoach.setText(visitorLineup.getCoach());
                }

                // No shirt URLs are given, so initPlayers gets null for urlCamiseta.
                String localUrlC = null;
                String awayUrlC = null;

                // Carga los jugadores de las alineaciones
                initPlayers(layoutLocal, localLineup.getPlayers(), localUrlC);
                // Starters are placed only after the formation layouts have been added above,
                // because initPlayers looks up the slot views inside them.
                initPlayers(layoutAway, visitorLineup.getPlayers(), awayUrlC);

                // Carga los suplentes en las listas
                loadAdapter(matchLineup.getLocal_lineup().getReserves(), true);
                loadAdapter(matchLineup.getVisitor_lineup().getReserves(), false);

                // The content is made visible only after both sides are filled; a failure before
                // this point instead reaches showEmptyView, which hides it.
                fragmentView.findViewById(R.id.scrollContent).setVisibility(View.VISIBLE);

                // Muestra el boton 360 si esta activado en la configuracion
                if (DataManager.INSTANCE.getConfig().getSdk360Config().isSdk360Active()) {
                    Button360 button360 = (Button360) fragmentView.findViewById(R.id.button360);
                    // The 360 event is built from the match id with the PLAYER type.
                    LaLiga360.Event event = new LaLiga360.Event(matchId, null, SDK360Event.TYPE.PLAYER);
                    button360.load("80", event);
                }

            } catch (Exception ex) {
                // Any failure while filling the views, such as a null lineup side or reserve list,
                // ends in the empty view, and loading is still reset below.
                ex.printStackTrace();
                showEmptyView();
            }

            loading = false;
        }
    }

    /**
     * Clase para guardar en cache las vistas de la lista de reservas
     */
    public class ViewHolder {
        /**
         * One reserve row layout holds both a local and an away column; the holder keeps all four
         * text views so the adapter can fill one side and hide the other.
         */
        TextViewTypeface rowReservesLocalDorsal;
        TextViewTypeface rowReservesLocalName;
        TextViewTypeface rowReservesAwayName;
        TextViewTypeface rowReservesAwayDorsal;
    }

    /**
     * Adaptador de la lista de reservas
     */
    public class AdapterReserves extends BaseAdapter {

        /**
         * Chosen per list by loadAdapter and fixed for the adapter's lifetime; it decides which
         * column of each row is filled.
         */
        private Boolean isLocal;
        private List<LineupPlayerData> list;

        public AdapterReserves(List<LineupPlayerData> list, Boolean isLocal) {
            super();
            this.isLocal = isLocal;
            this.list = list;
        }

        public int getCount() {
            // Row count comes straight from the reserve list, so the list must not be null.
            return list.size();
        }

        public Object getItem(int position) {
            return list.get(position);
        }

        public long getItemId(int position) {
            // The position itself serves as the row id.
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {

            final ViewHolder viewHolder;

            // New rows are inflated into the parent without attaching and get a fresh holder
            // stored as their tag; recycled rows reuse the holder from their tag.
            if (convertView == null) {
                LayoutInflater inflater = getActivity().getLayoutInflater();
                convertView = inflater.inflate(R.layout.row_reserves, parent, false);

                viewHolder = new ViewHolder();

                viewHolder.rowReservesLocalDorsal = (TextViewTypeface) convertView.findViewById(R.id.row_reserves_local_dorsal);
                viewHolder.rowReservesLocalName = (TextViewTypeface) convertView.findViewById(R.id.row_reserves_local_name);

                viewHolder.rowReservesAwayName = (TextViewTypeface) convertView.findViewById(R.id.row_reserves_away_name);
                viewHolder.rowReservesAwayDorsal = (TextViewTypeface) convertView.findViewById(R.id.row_reserves_away_dorsal);
                convertView.setTag(viewHolder);
            } else {

                viewHolder = (ViewHolder) convertView.getTag();
            }

            LineupPlayerData objectItem = list.get(position);

            // A null entry leaves the row's views as they were.
            if (objectItem != null) {
                // Visibility is set on every bind, so the unused side of the two-column row stays
                // hidden on new and recycled rows alike.
                if (isLocal) {
                    viewHolder.rowReservesLocalDorsal.setText(objectItem.getDorsal());
                    viewHolder.rowReservesLocalName.setText(objectItem.getNombre());

                    viewHolder.rowReservesLocalDorsal.setVisibility(View.VISIBLE);
                    viewHolder.rowReservesLocalName.setVisibility(View.VISIBLE);

                    viewHolder.rowReservesAwayDorsal.setVisibility(View.GONE);
                    viewHolder.rowReservesAwayName.setVisibility(View.GONE);
                } else {
                    viewHolder.rowReservesAwayName.setText(objectItem.getNombre());
                    viewHolder.rowReservesAwayDorsal.setText(objectItem.getDorsal());

                    viewHolder.rowReservesAwayDorsal.setVisibility(View.VISIBLE);
                    viewHolder.rowReservesAwayName.setVisibility(View.VISIBLE);

                    viewHolder.rowReservesLocalDorsal.setVisibility(View.GONE);
                    viewHolder.rowReservesLocalName.setVisibility(View.GONE);

                }
            }

            return convertView;
        }
    }


}
