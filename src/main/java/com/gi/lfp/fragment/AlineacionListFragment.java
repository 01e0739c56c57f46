/*
 * Shows a match's lineups: starters and reserves for the home and away sides in four list views,
 * plus coaches, team colours and an optional 360 button. onCreate reads the match fields from the
 * arguments, onCreateView inflates the layout and finds the lists, and onActivityCreated calls
 * loadData(true), which starts LoadMatchLineupProgressAsyncTask unless one is already running. The
 * task fetches the lineup from DataManager off the UI thread. Its onPostExecute sets the coach
 * text, resolves colorLocal and colorAway, and hands each list to loadAdapterPlayers or
 * loadAdapterReserves. The adapters read those colour fields and the shared context when binding
 * rows, so they are attached only after the colours are set; any failure shows the empty view
 * instead.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import es.weldaria.sdk360.button360.Button360;
import es.weldaria.sdk360.button360.models.SDK360Event;
import es.weldaria.sdk360.sdk.LaLiga360;
import es.zenvivex.gi.main.R;

import java.util.List;

public class AlineacionListFragment extends Fragment {

    @SuppressWarnings("unused")
    private static final String TAG = AlineacionListFragment.class.getSimpleName();

    /**
     * Root view created in onCreateView; it is null until then, and the task and showEmptyView
     * check it before touching child views.
     */
    private View fragmentView;
    /**
     * True while a lineup task runs, from onPreExecute until the end of onPostExecute; loadData
     * refuses to start a second task while it is set.
     */
    private boolean loading;

    private String matchId;
    /**
     * Read from the arguments and 0 when absent; it only decides whether the sponsor header is
     * shown.
     */
    private int matchCompetition;
    /**
     * With hyphens removed, each slug is the key used to look up that side's lineup colour in
     * onPostExecute.
     */
    private String matchLocalTeamSlug;
    private String matchLocalTeam;
    private String matchAwayTeamSlug;
    private String matchAwayTeam;

    private ListView localListView;
    private ListView awayListView;

    private ListView reservesLocalListView;
    private ListView reservesAwayListView;

    private List<LineupPlayerData> players;

    /**
     * Colour resource ids for each side, set in onPostExecute before the adapters are attached and
     * read by both adapters when binding rows.
     */
    private int colorLocal;
    private int colorAway;
    /**
     * Filled lazily from getContext in onActivityCreated and in the adapters' getView; used to
     * read the coaches string and resolve colour resources.
     */
    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every match field keeps its default: null strings and competition 0.
        Bundle bundle = getArguments();

        if (bundle != null) {

            matchId = bundle.getString("match_match_id");
            matchCompetition = bundle.getInt("match_competion");
            matchLocalTeam = bundle.getString("match_local_name");
            matchAwayTeam = bundle.getString("match_away_name");
            matchLocalTeamSlug = bundle.getString("match_local_slug");
            matchAwayTeamSlug = bundle.getString("match_away_slug");

            // Falls back to "1" only when arguments exist; if the bundle itself is null, matchId
            // stays null.
            if (matchId == null || matchId.length() == 0) {
                matchId = "1";
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with a null parent, so layout parameters on the layout's root are not applied
        // from a container.
        this.fragmentView = inflater.inflate(R.layout.match_lineup_list_fragment, null);

        // These four lists are the targets of the adapter loaders; their heights are resized once
        // data arrives.
        localListView = (ListView) fragmentView.findViewById(R.id.listviewLocal);
        awayListView = (ListView) fragmentView.findViewById(R.id.listviewAway);
        reservesLocalListView = (ListView) fragmentView.findViewById(R.id.listviewReservesLocal);
        reservesAwayListView = (ListView) fragmentView.findViewById(R.id.listviewReservesAway);

        // Competition 15 has no sponsor header
        if (matchCompetition == 15) {
            fragmentView.findViewById(R.id.row_poweredby_header).setVisibility(View.GONE);
        } else {
            ((ImageView) fragmentView.findViewById(R.id.row_poweredby_image))
                    .setImageResource(R.drawable.logo_patro_santander);
            ((ImageView) fragmentView.findViewById(R.id.row_poweredby_image)).setVisibility(View.VISIBLE);
        }

        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // The context is needed later by onPostExecute to read the coaches string and resolve
        // colours.
        if (context == null) {
            context = getContext();
        }

        // The first load always bypasses the cache; getView is non-null here because onCreateView
        // has returned, so loadData can start the task.
        this.loadData(true);
    }

    /**
     * Binds one side's reserves: reorders the list in place, sizes the list view to hold every row
     * without scrolling, and attaches an AdapterReserves.
     */
    private void loadAdapterReserves(List<LineupPlayerData> list, Boolean isLocal) {
        // Move the first goalkeeper to the top of the list
        for (int i = 0; i < list.size(); i++) {
            // Stops at the first entry whose position text contains that substring; later matches
            // stay where they are.
            if (list.get(i).getPosicion().contains("ortero")) {
                // Adding at index 0 shifts every element right by one, so the original now sits at
                // i + 1. For example, a match at index 3 is copied to 0 and moves to 4, and
                // removing 4 leaves the rest in order. A match at 0 leaves the list unchanged, and
                // the caller's list is modified in place.
                list.add(0, list.get(i));
                list.remove(i + 1);
                break;
            }
        }
        AdapterReserves adapter = new AdapterReserves(list, isLocal);
        ViewGroup.LayoutParams params = (isLocal ? reservesLocalListView : reservesAwayListView).getLayoutParams();
        // The cast binds to getDimension before the multiplication, so a fractional dimension is
        // truncated first: 30.5 px and 11 rows give 30 * 11 = 330 px. An empty list gives height
        // 0.
        params.height = (int) getResources().getDimension(R.dimen.text_size_huge) * list.size();

        if (isLocal) {
            reservesLocalListView.setAdapter(adapter);
            reservesLocalListView.setLayoutParams(params);
        } else {
            reservesAwayListView.setAdapter(adapter);
            reservesAwayListView.setLayoutParams(params);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Same sizing rule as the reserves but with no reordering, one row per starter.
     */
    private void loadAdapterPlayers(List<LineupPlayer> list, Boolean isLocal) {
        AdapterPlayers adapter = new AdapterPlayers(list, isLocal);
        ViewGroup.LayoutParams params = (isLocal ? localListView : awayListView).getLayoutParams();
        params.height = (int) getResources().getDimension(R.dimen.text_size_huge) * list.size();

        if (isLocal) {
            localListView.setAdapter(adapter);
            localListView.setLayoutParams(params);
        } else {
            awayListView.setAdapter(adapter);
            awayListView.setLayoutParams(params);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Loads the lineup in the background and then fills every part of the screen from it, reading
     * and writing the enclosing fragment's fields.
     */
    private class LoadMatchLineupProgressAsyncTask extends ProgressAsyncTask<Void, Void, MatchLineup> {

        /**
         * Passed straight to DataManager.getMatchLineup.
         */
        private boolean ignoreCache;

        /**
         * Public constructor
         */
        public LoadMatchLineupProgressAsyncTask(Context context, ViewGroup contentView, boolean ignoreCache) {

            super(context, contentView, true, true, false);
            this.ignoreCache = ignoreCache;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            // Set on the UI thread before doInBackground starts, so a loadData call made meanwhile
            // sees it and skips a duplicate request.
            loading = true;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected MatchLineup doInBackground(Void... params) {

            // Any exception leaves result null, which onPostExecute treats like no data by showing
            // the empty view.
            MatchLineup result = null;
            try {
                result = DataManager.INSTANCE.getMatchLineup(matchId, this.ignoreCache);
            } catch (Exception e) {
            }
            return result;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected void onPostExecute(MatchLineup result) {

            super.onPostExecute(result);

            Activity activity = AlineacionListFragment.this.getActivity();
            // A detached fragment, a missing root view or a null result all lead to showEmptyView
            // instead of filling the screen.
            if (activity != null && fragmentView != null && result != null) {

                // The empty state is hidden before filling; if a later step throws, the catch
                // shows it again.
                fragmentView.findViewById(R.id.emptyViewContainer).setVisibility(View.GONE);
                fragmentView.findViewById(R.id.emptyViewIcon).setVisibility(View.GONE);

                TextViewTypeface txtLocalCoach = (TextViewTypeface) fragmentView
                        .findViewById(R.id.row_reserves_local_name_coach);
                TextViewTypeface txtAwayCoach = (TextViewTypeface) fragmentView
                        .findViewById(R.id.row_reserves_away_name);

                TextViewTypeface dorLocalCoach = (TextViewTypeface) fragmentView
                        .findViewById(R.id.row_reserves_local_dorsal);
                TextViewTypeface dorAwayCoach = (TextViewTypeface) fragmentView
                        .findViewById(R.id.row_reserves_away_dorsal);

                // Only the first character of the coaches label is used, shown in the dorsal slot
                // of each side's coach row.
                String primeraLetraCoach = AlineacionListFragment.this.context.getResources()
                        .getString(R.string.text_coaches).charAt(0) + "";

                dorLocalCoach.setText(primeraLetraCoach);
                dorAwayCoach.setText(primeraLetraCoach);

                try {

                    final Local_lineup lineupLocal = result.getLocal_lineup();
                    final Visitor_lineup lineupAway = result.getVisitor_lineup();

                    final String tacticLocal = lineupLocal.getTactic();
                    final String tacticAway = lineupAway.getTactic();

                    ContentManager.INSTANCE.getLineupLayout(tacticLocal, false);
                    ContentManager.INSTANCE.getLineupLayout(tacticAway, true);

                    if (matchLocalTeam != null) {
                        String localTactic = matchLocalTeam + " " + tacticLocal;
                    }
                    if (matchAwayTeam != null) {
                        String awayTactic = matchAwayTeam + " " + tacticAway;
                    }

                    // The coach row appears only when both sides have a non-empty coach; otherwise
                    // it is hidden and both names are cleared, so a reload leaves no stale text.
                    if (lineupLocal.getCoach() != null && !lineupLocal.getCoach().equals("")
                            && lineupAway.getCoach() != null && !lineupAway.getCoach().equals("")) {


                        fragmentView.findViewById(R.id.match_coach).setVisibility(View.VISIBLE);

                        txtLocalCoach.setText(lineupLocal.getCoach());
                        txtAwayCoach.setText(lineupAway.getCoach());

                    } else {

                        fragmentView.findViewById(R.id.match_coach).setVisibility(View.GONE);
                        txtLocalCoach.setText("");
                        txtAwayCoach.setText("");
                    }

                    // set color from ContentManager
                    colorLocal = 0;
                    colorAway = 0;

                    // Hyphens are stripped before the lookup, so "a-b" is looked up as "ab". A
                    // null slug throws here and ends in the catch, which shows the empty view.
                    colorLocal = ContentManager.INSTANCE.getTeamLineupColor(activity,
                            matchLocalTeamSlug.replace("-", ""));
                    colorAway = ContentManager.INSTANCE.getTeamLineupColor(activity,
                            matchAwayTeamSlug.replace("-", ""));

                    // Zero or negative means no team colour was found, and the default side colour
                    // is used instead. These values are colour resource ids, resolved with
                    // ContextCompat.getColor.
                    if (colorLocal <= 0) {
                        colorLocal = R.color.team_local;
                    }

                    if (colorAway <= 0) {
                        colorAway = R.color.team_visitante;
                    }

                    dorLocalCoach.setTextColor(ContextCompat.getColor(AlineacionListFragment.this.context, colorLocal));
                    dorAwayCoach.setTextColor(ContextCompat.getColor(AlineacionListFragment.this.context, colorAway));

                    // The colours must already be set here, because the adapters read colorLocal
                    // and colorAway when they bind rows.
                    loadAdapterPlayers(result.getLocal_lineup().getPlayers(), true);
                    loadAdapterPlayers(result.getVisitor_lineup().getPlayers(), false);
                    loadAdapterReserves(result.getLocal_lineup().getReserves(), true);
                    loadAdapterReserves(result.getVisitor_lineup().getReserves(), false);

                    // Content becomes visible only after all four lists are bound.
                    fragmentView.findViewById(R.id.scrollContent).setVisibility(View.VISIBLE);

                    // The 360 button is loaded only when the config enables it, and its event is
                    // tied to matchId.
                    if (DataManager.INSTANCE.getConfig().getSdk360Config().isSdk360Active()) {
                        Button360 button360 = (Button360) fragmentView.findViewById(R.id.button360);
                        LaLiga360.Event event = new LaLiga360.Event(matchId, null,
                                SDK360Event.TYPE.PLAYER);
                        button360.load("80", event);
                    }

                } catch (Exception e) {
                    // Any failure while filling, such as a missing lineup side or player list,
                    // replaces the content with the empty view.
                    e.printStackTrace();
                    showEmptyView();
                }

            } else {
                showEmptyView();
            }
            // Cleared in every outcome so that a later loadData can start a new task.
            loading = false;

        }
    }

    /**
     * Holds one row's views and is used by both adapters, which store it as the row's tag so that
     * a recycled row skips findViewById.
     */
    public class ViewHolder {

        TextView rowReservesLocalDorsal;
        TextViewTypeface rowReservesLocalName;
        TextViewTypeface rowReservesAwayName;
        TextView rowReservesAwayDorsal;
        LinearLayout rowPlayersAwayLayout;
        LinearLayout rowPlayersLocalLayout;
    }

    /**
     * Binds starters; every row uses the players row layout and shows only its local or away half,
     * depending on isLocal.
     */
    public class AdapterPlayers extends BaseAdapter {

        private Boolean isLocal;
        private List<LineupPlayer> list;

        public AdapterPlayers(List<LineupPlayer> list, Boolean isLocal) {

            this.isLocal = isLocal;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // getContext can be null when the fragment is detached; the colour step is then
            // skipped but the text is still set.
            if (context == null) {
                context = getContext();
            }

            ViewHolder holder = null;
            // A recycled row already carries its holder in the tag.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.row_players_lineup, parent, false);

                holder = new ViewHolder();

                holder.rowReservesLocalDorsal = (TextViewTypeface) convertView.findViewById(R.id.row_reserves_local_dorsal);
                holder.rowReservesLocalName = (TextViewTypeface) convertView.findViewById(R.id.row_reserves_local_name);
                holder.rowReservesAwayName = (TextViewTypeface) convertView.findViewById(R.id.row_reserves_away_name);
                holder.rowReservesAwayDorsal = (TextViewTypeface) convertView.findViewById(R.id.row_reserves_away_dorsal);
                holder.rowPlayersAwayLayout = (LinearLayout) convertView.findViewById(R.id.row_player_lineup_away);
                holder.rowPlayersLocalLayout = (LinearLayout) convertView.findViewById(R.id.row_player_lineup_local);

                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();

            }
            LineupPlayer objectItem = list.get(position);
            // A null entry leaves a recycled row showing whatever it held before.
            if (objectItem != null) {

                if (isLocal) {

                    // Each row contains both halves, and visibility is set on every bind because a
                    // recycled view may have shown the other side.
                    holder.rowReservesLocalDorsal.setText(objectItem.getPlayer().getDorsal());
                    holder.rowReservesLocalName.setText(objectItem.getPlayer().getNombre());

                    holder.rowPlayersLocalLayout.setVisibility(View.VISIBLE);
                    holder.rowPlayersAwayLayout.setVisibility(View.GONE);

                    if (context != null) {
                        holder.rowReservesLocalDorsal.setTextColor(ContextCompat.getColor(
                        context, colorLocal));
                    }

                } else {

                    holder.rowReservesAwayName.setText(objectItem.getPlayer().getNombre());
                    holder.rowReservesAwayDorsal.setText(objectItem.getPlayer().getDorsal());

                    holder.rowPlayersLocalLayout.setVisibility(View.GONE);
                    holder.rowPlayersAwayLayout.setVisibility(View.VISIBLE);

                    if (context != null) {
                        holder.rowReservesAwayDorsal.setTextColor(ContextCompat.getColor(
                        context, colorAway));
                    }
                }
            }
            return convertView;
        }
    }

    /**
     * Binds reserves; the row layout depends on the config flag isShowListLineUp, which is read
     * again on each call.
     */
    public class AdapterReserves extends BaseAdapter {

        private Boolean isLocal;
        private List<LineupPlayerData> list;

        public AdapterReserves(List<LineupPlayerData> list, Boolean isLocal) {

            this.isLocal = isLocal;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (context == null) {
                context = getContext();
            }

            ViewHolder holder = null;

            if (convertView == null) {
                LayoutInflater inflater = getActivity().getLayoutInflater();

                // With the flag on, reserves use the same row layout as starters; otherwise they
                // use a separate reserves row.
                if (DataManager.INSTANCE.getConfig().isShowListLineUp()) {
                    convertView = inflater.inflate(R.layout.row_players_lineup, parent, false);

                } else {
                    convertView = inflater.inflate(R.layout.row_reserves, parent, false);
                }

                holder = new ViewHolder();

                holder.rowReservesLocalDorsal = (TextViewTypeface) convertView.findViewById(R.id.row_reserves_local_dorsal);
                holder.rowReservesLocalName = (TextViewTypeface) convertView.findViewById(R.id.row_reserves_local_name);
                holder.rowReservesAwayName = (TextViewTypeface) convertView.findViewById(R.id.row_reserves_away_name);
                holder.rowReservesAwayDorsal = (TextViewTypeface) convertView.findViewById(R.id.row_reserves_away_dorsal);

                // The side containers are looked up only in the players row layout; with the flag
                // off they stay null, and every later use of them is under the same flag.
                if (DataManager.INSTANCE.getConfig().isShowListLineUp()) {
                    holder.rowPlayersAwayLayout = (LinearLayout) convertView.findViewById(R.id.row_player_lineup_away);
                    holder.rowPlayersLocalLayout = (LinearLayout) convertView.findViewById(R.id.row_player_lineup_local);
                }
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            LineupPlayerData objectItem = list.get(position);

            if (objectItem != null) {

                if (isLocal) {

                    holder.rowReservesLocalDorsal.setText(objectItem.getDorsal());
                    holder.rowReservesLocalName.setText(objectItem.getNombre());

                    // The four text views are toggled one by one because either layout may be in
                    // use, and a recycled row may have shown the other side.
                    holder.rowReservesLocalDorsal.setVisibility(View.VISIBLE);
                    holder.rowReservesLocalName.setVisibility(View.VISIBLE);

                    holder.rowReservesAwayDorsal.setVisibility(View.GONE);
                    holder.rowReservesAwayName.setVisibility(View.GONE);

                    // Colour and side-container visibility are set only when the players row
                    // layout is in use.
                    if (DataManager.INSTANCE.getConfig().isShowListLineUp()) {
                        if (context != null) {
                            holder.rowReservesLocalDorsal.setTextColor(ContextCompat.getColor(
                            context, colorLocal));
                        }
                        holder.rowPlayersLocalLayout.setVisibility(View.VISIBLE);
                        holder.rowPlayersAwayLayout.setVisibility(View.GONE);
                    }

                } else {

                    holder.rowReservesAwayName.setText(objectItem.getNombre());
                    holder.rowReservesAwayDorsal.setText(objectItem.getDorsal());

                    holder.rowReservesAwayDorsal.setVisibility(View.VISIBLE);
                    holder.rowReservesAwayName.setVisibility(View.VISIBLE);

                    holder.rowReservesLocalDorsal.setVisibility(View.GONE);
                    holder.rowReservesLocalName.setVisibility(View.GONE);

                    if (DataManager.INSTANCE.getConfig().isShowListLineUp()) {
                        if (context != null) {
                            holder.rowReservesAwayDorsal.setTextColor(ContextCompat.getColor(
                            context, colorAway));
                        }
                        holder.rowPlayersLocalLayout.setVisibility(View.GONE);
                        holder.rowPlayersAwayLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
            return convertView;
        }
    }

    /**
     * Load data
     *
     * @param ignoreCache Ignore the cached lineup
     */
    public void loadData(boolean ignoreCache) {

        // Both must be non-null: the task needs the activity as its context and the root view as
        // its content container.
        Activity activity = getActivity();
        View view = getView();

        // A call while a task is running is ignored, not queued.
        if (!loading && activity != null && view != null) {
            new LoadMatchLineupProgressAsyncTask(activity, (ViewGroup) view, ignoreCache).execute();
        }
    }

    /**
     * Show the empty view
     */
    public void showEmptyView() {

        // Does nothing before onCreateView has run.
        if (fragmentView != null) {

            // Shows the empty state and hides the scroll content, the inverse of the success path
            // in onPostExecute.
            fragmentView.findViewById(R.id.emptyViewContainer).setVisibility(View.VISIBLE);
            fragmentView.findViewById(R.id.emptyViewIcon).setVisibility(View.VISIBLE);
            fragmentView.findViewById(R.id.scrollContent).setVisibility(View.GONE);
        }
    }
}
