/*
 * Shows the current Quiniela round as a single swipe page of expandable match rows. Each onResume
 * starts LoadMatchesListProgressAsyncTask, which fetches the round from DataManager off the main
 * thread. Its onPostExecute copies the result into rounds, sets the header for the store build and
 * calls loadAdapter. loadAdapter builds one ticket column through setColumns and hands it to
 * RoundTicketsPagerAdapter, whose only page binds a MatchListAdapter to rounds, pager, this
 * fragment and ticket. onActivityCreated must run before that page is built, since it sets the
 * fragment field that the page passes on.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gi.androidutilities.manager.ProgressAsyncTask;
import com.gi.lfp.data.quinielas.ActualRound;
import com.gi.lfp.data.quinielas.Match;
import com.gi.lfp.data.quinielas.MatchListAdapter;
import com.gi.lfp.data.quinielas.Ticket;
import com.gi.lfp.data.quinielas.TicketColumn;
import com.gi.lfp.exception.DataManagerException;
import com.gi.lfp.listener.OpenOtherAppListener;
import com.gi.lfp.manager.ActionBarManager;
import com.gi.lfp.manager.ContentManager;
import com.gi.lfp.manager.DataManager;
import com.gi.lfp.ui.CustomViewPager;

import es.zenvivex.gi.main.BuildConfig;
import es.zenvivex.gi.main.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class QuinielaFragment extends Fragment {

    public DialogFragment d;
    /**
     * Looked up in loadAdapter and read by the page adapter when it builds its page.
     */
    public CustomViewPager pager;
    /**
     * Null until the first successful load; after that the same adapter is kept and its column
     * list is refilled.
     */
    public PagerAdapter adapter;
    public boolean mustResume;
    public static final int ANIMATION_DURATION = 200;
    public static final int ANIMATION_REPEAT = 5;
    public static final String FROMACTUALROUND = "fromactualround";
    public static boolean fromActualRound;
    /**
     * Set to the pager's current item each time the page is built.
     */
    public static int currentItem;
    public static boolean fromMyQuiniela = false;
    public static boolean fromHistorico = false;
	public static  boolean mustCheckResults = false;
    public Activity activity;
    private ExpandableListView layout;
    private static final int MAX_TICKETS_HISTORICAL = 1;
    private static final int MAX_TICKETS = 8;
    /**
     * Built only on the first load, with that load's round number; later loads keep this ticket.
     */
    private Ticket ticket;
    /**
     * Null until a fetch succeeds; loadAdapter does nothing while it is null.
     */
    protected ActualRound rounds;
    private String nombreFromQuiniela;
    private int jornadaFromQuiniela;
    private Dialog dialog;
    private TicketColumn item;
    private int positionPager = 0;
    private Bundle savedInstanceStateHome;
    private ImageView infoButton;
    /**
     * Set to this in onActivityCreated and handed to each MatchListAdapter.
     */
    private Fragment fragment;
    private String fecha;

    private static final String TAG = QuinielaFragment.class.getSimpleName();
    private View fragmentView;

    public QuinielaFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_ attributes from the XML are not applied
        // against container.
        fragmentView = inflater.inflate(R.layout.fmt_quiniela_round_pager, null);

        mustResume = true;

        activity= getActivity();

        LinearLayout quinielaLayout = (LinearLayout) fragmentView.findViewById(R.id.layoutQuiniela);

        // Only the Google store build shows the layout whose click opens the app named in the
        // Quiniela config; every other build hides it.
        if(BuildConfig.Store_2.equals(ContentManager.Store.Google)) {
            quinielaLayout.setVisibility(View.VISIBLE);

            quinielaLayout.setOnClickListener(new OpenOtherAppListener(getActivity(), DataManager.INSTANCE.getConfig().getQuinielaConfig().getQuinielaAndroidApp()));

        } else {
            quinielaLayout.setVisibility(View.GONE);
            quinielaLayout.invalidate();
        }

        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Activity activity = getActivity();
        if (activity != null) {
            Toolbar toolbar = (Toolbar) fragmentView.findViewById(R.id.toolbar);
            DrawerLayout drawer = (DrawerLayout) fragmentView.findViewById(R.id.drawer_layout);
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    activity, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawer.addDrawerListener(toggle);
            toggle.syncState();
            // ActionBarManager receives the drawer, toggle and toolbar taken from this fragment's
            // own layout.
            ActionBarManager.INSTANCE.resetActionBar(drawer, toggle, toolbar, activity);
        }
        // Must be set before the pager page is built; that happens only after the async load
        // started in onResume finishes.
        fragment = this;
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onResume() {
        super.onResume();

        Log.d("INICIO", "ENTRO EN ACTUALROUND-DEFAULT");
        try {
            DataManager.INSTANCE.getActualRound();
        } catch (DataManagerException e) {
            e.printStackTrace();
        }

        // A new load starts on every resume, so coming back to the fragment fetches and redraws
        // the round; the fragment view is given to ProgressAsyncTask as its content view.
        new LoadMatchesListProgressAsyncTask(getActivity(), (ViewGroup) fragmentView).execute();

        TextView txtPremios = (TextView) fragmentView.findViewById(R.id.textViewInfoPremios);
        // setOnClickListener replaces the previous listener, so setting it again on each resume
        // leaves only one.
        txtPremios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                InfoFragment infoFragment = new InfoFragment();
                ft.replace(R.id.navigation_content, infoFragment);
                // popBackStack is queued before the commit, so the pop runs first and the
                // InfoFragment replacement is not added to the back stack.
                getFragmentManager().popBackStack();
                ft.commit();
            }
        });
    }

    /**
     * Unlike the info click handler, this adds the replacement to the back stack, so Back returns
     * to the screen it replaced.
     */
    public static void replaceFragment(FragmentTransaction ft, Fragment fragment) {
        ft.replace(R.id.navigation_content, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.addToBackStack(null);
        ft.commit();
    }

	 public void loadAdapter(List<Match> matches) {
        Activity activity = getActivity();
        // Copied so that building the columns works on its own list rather than the caller's.
        List<Match> matchesAux = new ArrayList<Match>(matches);

        pager = (CustomViewPager) fragmentView.findViewById(R.id.pager);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        if (rounds != null) {
            if (pager == null || activity == null) return;

            List<TicketColumn> listColumns = new ArrayList<TicketColumn>();
            // Always false here, so setColumns takes up to 15 matches.
            Boolean eliminado = false;

            if (adapter == null) {

                setColumns(matchesAux, listColumns, eliminado);

                // Integer.valueOf throws NumberFormatException if the round number is not a
                // decimal integer string, and the adapter is then never created.
                ticket = new Ticket("", Integer.valueOf(rounds.getRound_selae()), "",
                        listColumns, 0.5f);
                adapter = new RoundTicketsPagerAdapter(activity, listColumns);
                pager.setPageMargin(2);
                pager.setAdapter(adapter);
                // Keeps up to 3 pages on each side alive, though getCount is 1.
                pager.setOffscreenPageLimit(3);

            } else {

                // Reuses the adapter's own list: clearing and refilling it in place lets the
                // existing adapter show the new columns without being replaced.
                listColumns = ((RoundTicketsPagerAdapter) adapter).ticketColumns;
                listColumns.clear();

                setColumns(matchesAux, listColumns, eliminado);

            }

            // Because getItemPosition returns POSITION_NONE, this makes the pager destroy and
            // rebuild its page with the new data.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds MAX_TICKETS_HISTORICAL (1) columns from the first matches. With eliminado false the
     * loop takes 15 matches (j 0..14); with it true it takes 14. If matchesAux holds fewer
     * entries, the loop stops at the end of the list.
     */
    public void setColumns(List<Match> matchesAux, List<TicketColumn> listColumns, Boolean eliminado) {

        for (int i = 0; i < MAX_TICKETS_HISTORICAL; i++) {

            List<Match> matches1 = new ArrayList<Match>();

            for (int j = 0; ((!eliminado && j < 15) || j < 14) && j < matchesAux.size(); j++) {
                Match nMatch;

                // A fresh Match is built from the source fields, so the column holds its own
                // objects; getStart_date fills four arguments and getState two.
                nMatch = new Match(
                        matchesAux.get(j).getLocal_team_name(),
                        matchesAux.get(j).getSymbol(),
                        matchesAux.get(j).getAway_team_name(),
                        matchesAux.get(j).getPosition(),
                        matchesAux.get(j).getStart_date(),
                        matchesAux.get(j).getLocal_team_slug(),
                        matchesAux.get(j).getStats(),
                        matchesAux.get(j).getState(),
                        matchesAux.get(j).getLocal_score(),
                        matchesAux.get(j).getAway_score(),
                        matchesAux.get(j).getAway_team_slug(),
                        matchesAux.get(j).getStart_date(),
                        matchesAux.get(j).getStart_date(),
                        matchesAux.get(j).getState(),
                        matchesAux.get(j).getPercentage(),
                        matchesAux.get(j).getStart_date(),
                        matchesAux.get(j).getBet());
                matches1.add(nMatch);
            }

            // One column per outer pass; with MAX_TICKETS_HISTORICAL at 1, listColumns gains
            // exactly one entry, which is empty if matchesAux is empty.
            TicketColumn ticketColumn = new TicketColumn();
            ticketColumn.setTicketLines(matches1);
            listColumns.add(ticketColumn);
        }
    }

	
    /**
     * Shows ticket columns as pager pages; the count is fixed at 1, so only position 0 is
     * requested and ticketColumns needs at least one entry.
     */
    protected class RoundTicketsPagerAdapter extends PagerAdapter {

        private Activity activity;
        private List<TicketColumn> ticketColumns;

        public RoundTicketsPagerAdapter(Activity activity, List<TicketColumn> ticketColumns) {
            this.activity = activity;
            this.ticketColumns = ticketColumns;
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public int getItemPosition(Object object) {
            // Rebuilt on notifyDataSetChanged, so a reload shows the new columns and round.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            // Also stored in the fragment's layout field, which the expand listener below reads.
            layout = (ExpandableListView) layoutInflater.inflate(R.layout.fmt_quiniela_round, null);

            // The column and position are written to fragment fields as well as used here.
            item = ticketColumns.get(position);
            positionPager = position;

            currentItem = pager.getCurrentItem();

            // This local adapter hides the outer pager adapter field; it receives the copied
            // round, the pager, the fragment and the ticket.
            MatchListAdapter adapter = new MatchListAdapter(getContext(), item, rounds, pager, fragment, ticket);

            layout.setGroupIndicator(null);
            layout.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Keep only one group expanded at a time
            layout.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

                // Starts at -1, so the first expansion asks to collapse group -1, which names no
                // group.
                int previousGroup = -1;
                @Override
                public void onGroupExpand(int groupPosition) {
                    if(groupPosition != previousGroup)
                        layout.collapseGroup(previousGroup);
                    previousGroup = groupPosition;
                }
            });
            ((ViewPager)container).addView(layout,0);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((View) object);
        }

        @Override
        public Parcelable saveState() {
            // Returning null means the pager keeps no adapter state when it is recreated.
            return null;
        }

    }

    class LoadMatchesListProgressAsyncTask extends ProgressAsyncTask<Void, Void, ActualRound> {

        public LoadMatchesListProgressAsyncTask(Context context, ViewGroup contentView) {

            super(context, contentView);
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();


        }

        @Override
        protected ActualRound doInBackground(Void... parms) {
            // Stays null when the fragment has no activity or the fetch throws; onPostExecute then
            // leaves the screen unchanged.
            ActualRound result = null;

                       if (QuinielaFragment.this.activity != null) {
                try {
                    result = DataManager.INSTANCE.getActualRound();
                    // If the first result has 14 or fewer matches, the round is requested once
                    // more and the second result is used.
                    if(result.getMatches().size() <= 14){
                        result =  DataManager.INSTANCE.getActualRound();
                    }
                } catch (DataManagerException e) {
                    e.printStackTrace();
                }

            }
            return result;
        }

        @Override
        protected void onPostExecute(ActualRound result) {
            super.onPostExecute(result);

            if (result != null) {
                // Builds a separate ActualRound from result; escrutinios and matches are passed as
                // new ArrayList copies that hold the same elements.
                rounds = new ActualRound();
                rounds.setApuestas(result.getApuestas());
                rounds.setEnd_date(result.getEnd_date());
                rounds.setEscrutinios(new ArrayList<>(result.getEscrutinios()));
                rounds.setFondo_bote(result.getFondo_bote());
                rounds.setJackpot_text(result.getJackpot_text());
                rounds.setMatches(new ArrayList<Match>(result.getMatches()));
                rounds.setPremio_bote(result.getPremio_bote());
                rounds.setPremios(result.getPremios());
                rounds.setRaffle_id(result.getRaffle_id());
                rounds.setRecaudacion(result.getRecaudacion());
                rounds.setRound_selae(result.getRound_selae());
                rounds.setStart_date(result.getStart_date());
                rounds.setStatus(result.getStatus());

                if(BuildConfig.Store_2.equals(ContentManager.Store.Google)) {

                    // The header text comes from config and is shown only in the Google store
                    // build.
                    String txtDownloadQuiniela = DataManager.INSTANCE.getConfig().getQuinielaConfig().getQuinielaDownloadText();

                    // Re-decode text whose UTF-8 bytes were read as ISO-8859-1
                    try {
                        txtDownloadQuiniela = new String(txtDownloadQuiniela.getBytes("ISO-8859-1"), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    ((TextView) fragmentView.findViewById(R.id.textViewPremiosCabecera)).setText(txtDownloadQuiniela);
                    fragmentView.findViewById(R.id.layoutQuiniela).setVisibility(View.VISIBLE);

                } else {
                    fragmentView.findViewById(R.id.layoutQuiniela).setVisibility(View.GONE);
                }
                // Runs only after rounds has been set, which loadAdapter needs before it builds
                // anything.
                loadAdapter(rounds.getMatches());
            }

        }
    }
}
