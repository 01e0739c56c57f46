/*
 * Shows a league standings table that reloads on a timer and whenever the current competition
 * changes. onActivityCreated builds the adapter and registers the change handler. onResume starts
 * a Timer whose ticks post loadData to the UI thread. loadData starts an async task that fetches
 * standings, flattens every group's teams into an auxiliary list in the background, and then
 * copies that list into the list backing the adapter. The loading flag stops a new task from
 * starting while one is still running. The adapter base class draws each row and colors its stripe
 * by table zone; one subclass serves a sticky-header list and the other a plain ListView, chosen
 * by the same version check used when inflating the layout.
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
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gi.androidutilities.manager.ProgressAsyncTask;
import com.gi.lfp.util.LogUtility;
import com.gi.lfp.data.Competition;
import com.gi.lfp.data.CompetitionStandings;
import com.gi.lfp.data.Group;
import com.gi.lfp.data.Team;
import com.gi.lfp.manager.ContentManager;
import com.gi.lfp.manager.DataManager;
import com.gi.lfp.manager.TimeManager;
import com.gi.lfp.manager.TrackingManager;
import com.gi.lfp.ui.TextViewTypeface;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class ClassificationFragment extends Fragment {

    private static final String TAG = ClassificationFragment.class.getSimpleName();

    private static final int TIMER_ID_CLASSIFICATION_FRAGMENT_REFRESH = 20141006;
    /**
     * In milliseconds, the unit Timer.scheduleAtFixedRate expects; used when the server config
     * gives no refresh value.
     */
    private static final long DEFAULT_REFRESH_CLASSIFICATION_TIME = 60*1000; // 60 seconds

	/**
	 * Initial value of competitionId before any load has assigned it.
	 */
	private static final int CLASSIFICATION_BBVA = 1;

	private Activity activity;
    private View fragmentView;

    /**
     * Written by the background load and read by getView to pick zone sizes, so the row colors
     * follow the competition of the latest load.
     */
    private int competitionId = CLASSIFICATION_BBVA;
    private long refreshClassificationTime;

    /**
     * timerClassification exists only between onResume and onPause; a new Timer is created on each
     * resume.
     */
    private Timer timerClassification, timerOn, timerOff;

    /**
     * teamListClassification is the list the adapter wraps. The background thread fills only the
     * auxiliary list, which is copied into the adapter's list on the UI thread.
     */
    private List<ClassificationTeam> teamListClassification, auxTeamListClassification;
    /**
     * Either a StickyTeamStandingsAdapter or a TeamStandingsAdapter, depending on
     * ContentManager.hasModernAndroidVersion.
     */
    protected AbstractTeamStandingsAdapter adapter;
    private ListView list;
    private StickyListHeadersListView stickyList;
    
    private TimeManager.OnTimeElapsedHandler onTimeElapsedHandler;

	/**
	 * loading is true from onPreExecute until the result is handled, and loadData refuses to start
	 * while it is set. fromLigaStats comes from the fragment arguments and pins the load to
	 * competition 1.
	 */
	private boolean loading = false, fromLigaStats;

    /**
     * Maps each table zone to a color resource. MIDDLE is transparent, so rows outside every zone
     * show no stripe.
     */
    private enum BackgroundColor {
        TOP(R.color.lfp_green_classification_360),
        CHAMPIONS(R.color.lfp_blue_classification_360),
        MIDDLE(android.R.color.transparent),
        BOTTOM(R.color.lfp_red_classification_360);

        final int value;

        BackgroundColor(final int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

    }

    /**
     * Zone sizes per league: (topPositions, topPositionsGroup, championsPositions,
     * bottomPositions). For ungrouped tables, championsPositions is an exclusive row index rather
     * than a count. For ligabbva (4, 2, 6, 3), rows 0–3 are TOP, rows 4–5 are CHAMPIONS and the
     * last three rows are BOTTOM.
     */
    private enum ClassificationPosition {
        ligabbva(4, 2, 6, 3),
        ligaadelante(2, 2, 6, 4),
        ligafemenina(2, 1, 8, 2);

        private int topPositions;
        private int topPositionsGroup;
        private int championsPositions;
        private int bottomPositions;

        ClassificationPosition(int topPositions, int topPositionGroup, int championsPositions, int bottomPositions) {
            this.topPositions = topPositions;
            this.topPositionsGroup = topPositionGroup;
            this.championsPositions = championsPositions;
            this.bottomPositions = bottomPositions;
        }

        public int getTopPositions() {
            return topPositions;
        }

        public int getTopPositionsGroup() {
            return topPositionsGroup;
        }

        public int getChampionsPositions() {
            return championsPositions;
        }

        public int getBottomPositions() {
            return bottomPositions;
        }
    }

    /**
     * Creates both team lists here, so they exist before loadAdapter wraps one of them. Without
     * arguments, fromLigaStats stays false.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        teamListClassification = new ArrayList<ClassificationTeam>();
        auxTeamListClassification = new ArrayList<ClassificationTeam>();
		fromLigaStats = false;

        Bundle args = getArguments();

        if(args!=null){
            fromLigaStats = args.getBoolean(CompetitionFragmentClassificationStats.FROM_LIGA_STATS, false);
        }
	}

	/**
	 * Both layouts expose R.id.classification_fragment_list, and loadAdapter casts that view using
	 * the same version check, so the two choices must stay in step.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if(ContentManager.INSTANCE.hasModernAndroidVersion()){
            fragmentView = inflater.inflate(R.layout.classification_sticky_fragment, null);
        }else{
            fragmentView = inflater.inflate(R.layout.classification_fragment, null);
        }

		activity = getActivity();

		return fragmentView;
	}

	/**
	 * Builds the adapter before onResume triggers the first load, so the first result has a list
	 * to land in. Later competition changes reuse loadData and are subject to its loading guard.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		ContentManager.INSTANCE.setOnCompetitionChangedHandler(new ContentManager.OnCompetitionChangedHandler() {
			@Override
			public void onCompetitionChanged(Competition newCompetition) {
				LogUtility.d(TAG, "Updating classification");
				loadData();
			}
		});

        loadAdapter();

		if(activity != null){
            TrackingManager.INSTANCE.screenViewed(activity, TrackingManager.Screens.competicionesClasificacion, ContentManager.INSTANCE.getCurrentCompetition().getSlugConfig());
		}
		
	}

    /**
     * The timer's first tick comes one full period after resume, because loadData below performs
     * the immediate load.
     */
    @Override
	public void onResume() {
		super.onResume();

        long timerRefresh = getRefreshClassificationTime();
        timerClassification = new Timer();
        TimerTask autoUpdateClassificationTask = new UpdateClassificationTask();
        timerClassification.scheduleAtFixedRate(autoUpdateClassificationTask, timerRefresh, timerRefresh);

		loadData();

	}

    /**
     * Cancelling stops future ticks while the fragment is paused, and purge drops the cancelled
     * task from the timer's queue.
     */
    @Override
	public void onPause() {
		super.onPause();

		if (timerClassification != null) {
			timerClassification.cancel();
			timerClassification.purge();
		}
		timerClassification = null;
	}

    private class LoadClassificationProgressAsyncTask extends ProgressAsyncTask<Void, Void, CompetitionStandings> {

        public LoadClassificationProgressAsyncTask(Context context, ViewGroup contentView) {
            super(context, contentView, true, true, false);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Set on the UI thread before background work starts, so a loadData call made during
            // the fetch sees the flag.
            loading = true;
        }

        @Override
        protected CompetitionStandings doInBackground(Void... params) {

            CompetitionStandings competitionStandings = null;

            try {
            	// Decides which standings are fetched and also which zone sizes getView applies,
            	// since getView reads this same field.
            	if(fromLigaStats)
            		competitionId = 1;
            	else
            		competitionId = ContentManager.INSTANCE.getCurrentCompetitionId();
                competitionStandings = DataManager.INSTANCE.loadCompetitionStandings(competitionId);

                DataManager.INSTANCE.getCompetition(competitionId);
                
                if (activity == null) {
                    activity = getActivity();
                }

                // If loadCompetitionStandings returns null, this call throws. The catch below
                // absorbs it, the task returns null, and onPostExecute takes the empty path.
                List<Group> groupList = competitionStandings.getGroups();

                // Cleared before refilling so repeated loads do not pile up teams from earlier
                // runs.
                auxTeamListClassification.clear();

                if (groupList != null && groupList.size() > 0) {

                    // Keeps the order the data arrives in: all teams of the first group, then the
                    // next group. Each team is tagged with its group letter for coloring and
                    // headers.
                    for (Group group : groupList) {
                        List<Team> teamList = group.getTeams();
                        if (teamList != null && teamList.size() > 0) {
                            for (Team team : teamList) {
                                auxTeamListClassification.add(new ClassificationTeam(team, group.getGroup_letter()));
                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return competitionStandings;
        }

        @Override
        protected void onPostExecute(CompetitionStandings result) {
            super.onPostExecute(result);

            // Success requires at least one group. Anything else clears the adapter, which also
            // empties the list it wraps, and shows the no-classification message.
            if (result != null && result.getGroups() != null && result.getGroups().size() > 0) {

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter != null) {

                            // Replaces the adapter's backing list with the freshly built one in a
                            // single UI-thread step, then notifies so the rows redraw.
                            if (teamListClassification != null) {
                                teamListClassification.clear();
                                teamListClassification.addAll(auxTeamListClassification);
                            }

                            loading = false;

                            adapter.notifyDataSetChanged();

                        }
                    }
                });


            } else {

                if (adapter != null) {
                    adapter.clear();
                }

                loading = false;
                showEmpty(R.string.competitions_no_classification);
            }

            if (activity == null) {
                activity = getActivity();
            }

        }

    }
    
    /**
     * Called from lifecycle methods, the competition handler and timer ticks, so it resolves the
     * view and activity lazily. A request made while a load is running, or before a view exists,
     * is dropped, not queued.
     */
    public void loadData() {
    	
    	if (fragmentView == null) {
            fragmentView = getView();
        }
    	
    	if (activity == null) {
            activity = getActivity();
        }
    	
    	if (!loading && activity != null && fragmentView != null) {
    		new LoadClassificationProgressAsyncTask(activity, (ViewGroup) fragmentView).execute();
    	}
    }

    /**
     * The adapter wraps teamListClassification directly, so later copies into that list appear
     * after notifyDataSetChanged without rebinding.
     */
    public void loadAdapter() {

        if (activity == null) {
            activity = getActivity();
        }

        if (fragmentView == null) {
            fragmentView = getView();
        }

        if (activity != null && fragmentView != null) {

        	// Must match the branch used in onCreateView, because the list view is cast to the
        	// class that layout contains.
        	if(ContentManager.INSTANCE.hasModernAndroidVersion()){

                stickyList = (StickyListHeadersListView) fragmentView.findViewById(R.id.classification_fragment_list);
                stickyList.setVisibility(View.VISIBLE);
                stickyList.setDrawingListUnderStickyHeader(true);
                stickyList.setAreHeadersSticky(true);
                stickyList.setFastScrollEnabled(true);

                adapter = new StickyTeamStandingsAdapter(activity, teamListClassification);

                // The cast is needed because StickyListHeadersListView takes a
                // StickyListHeadersAdapter.
                stickyList.setAdapter((StickyTeamStandingsAdapter) adapter);
            }else{

                list = (ListView) fragmentView.findViewById(R.id.classification_fragment_list);
                list.setFastScrollEnabled(true);

                adapter = new TeamStandingsAdapter(activity, teamListClassification);

                list.setAdapter(adapter);
            }

            adapter.notifyDataSetChanged();
        }
    }

    // The refresh time (in seconds) can be configured from the server; otherwise the default is used
    private long getRefreshClassificationTime() {
        // For example, a server value of 30 becomes 30 * 1000 = 30000 ms.
        Long timeFromServer = null;
        // The field is reset to the default first, so a missing server value falls back to 60000
        // ms.
        refreshClassificationTime = DEFAULT_REFRESH_CLASSIFICATION_TIME;

        Integer time = DataManager.INSTANCE.getConfig().getRefreshTimes().getRefreshClassificationTime();
        // Only null counts as not configured. A value of zero or below passes through, and
        // Timer.scheduleAtFixedRate in onResume rejects a period of zero or less with
        // IllegalArgumentException.
        if(time != null){
            try{
                timeFromServer = (long) (time * 1000);

                refreshClassificationTime = timeFromServer;

            }catch (Exception e){

            }
        }

        return refreshClassificationTime;

    }

    /**
     * A Team copied field by field, plus the group letter it was listed under. A null team gives
     * an empty team that carries only the group.
     */
    private class ClassificationTeam extends Team{
        private String group;

        public ClassificationTeam(Team team, String group){
            if(team != null){
                this.setId_team(team.getId_team());
                this.setShortname(team.getShortname());
                this.setTeam_name(team.getTeam_name());
                this.setSlug(team.getSlug());
                this.setShield(team.getShield());
                this.setPosition(team.getPosition());
                this.setMatchtied(team.getMatchtied());
                this.setMatchlost(team.getMatchlost());
                this.setId(team.getId());
                this.setMatchwon(team.getMatchwon());
                this.setLive(team.getLive());
                this.setPoints(team.getPoints());

                this.setGoalsagainst(team.getGoalsagainst());
                this.setTeamfk(team.getTeamfk());
                this.setMatchplayed(team.getMatchplayed());
                this.setTeamfk__shortname(team.getTeamfk__shortname());
                this.setGoalsfor(team.getGoalsfor());
            }

            // Null or empty means the league has no groups; getView and the header code branch on
            // this.
            this.group = group;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }
    }

    /**
     * Per-row view cache stored as the row's tag. Each getter finds its view on first use and
     * reuses it while the row is recycled.
     */
    public class TeamStandingHolder{

        private View base;

        //Colors
        private ImageView colorView;
        //Header views
        private ViewGroup dataLayout;
        private LinearLayout headerLayout;
        private TextViewTypeface group;
        //tvs
        private TextViewTypeface pos;
        private TextViewTypeface name;
        private TextViewTypeface pj;
        private TextViewTypeface pe;
        private TextViewTypeface pg;
        private TextViewTypeface pp;
        private TextViewTypeface gf;
        private TextViewTypeface gc;
        private TextViewTypeface points;

        public TeamStandingHolder(View base){
            this.base = base;
            // Resolved eagerly because every data-column getter searches inside it, so any row
            // layout used with this holder must contain row_classification_data.
            dataLayout = (ViewGroup) base.findViewById(R.id.row_classification_data);
        }

        public ImageView getColorView() {
            if(colorView == null){
                colorView = (ImageView) dataLayout.findViewById(R.id.row_classification_color);
            }
            return colorView;
        }

        public TextViewTypeface getPos() {
            if(pos == null){
                pos = (TextViewTypeface) dataLayout.findViewById(R.id.row_classification_pos);
            }
            return pos;
        }

        public TextViewTypeface getName() {
            if(name == null){
                name = (TextViewTypeface) dataLayout.findViewById(R.id.row_classification_name);
            }
            return name;
        }

        public TextViewTypeface getPJ() {
            if(pj == null){
                pj = (TextViewTypeface) dataLayout.findViewById(R.id.row_classification_pj);
            }
            return pj;
        }

        public TextViewTypeface getPG() {
            if(pg == null){
                pg = (TextViewTypeface) dataLayout.findViewById(R.id.row_classification_pg);
            }
            return pg;
        }

        public TextViewTypeface getPE() {
            if(pe == null){
                pe = (TextViewTypeface) dataLayout.findViewById(R.id.row_classification_pe);
            }
            return pe;
        }

        public TextViewTypeface getPP() {
            if(pp == null){
                pp = (TextViewTypeface) dataLayout.findViewById(R.id.row_classification_pp);
            }
            return pp;
        }

        public TextViewTypeface getGF() {
            if(gf == null){
                gf = (TextViewTypeface) dataLayout.findViewById(R.id.row_classification_gf);
            }
            return gf;
        }

        public TextViewTypeface getGC() {
            if(gc == null){
                gc = (TextViewTypeface) dataLayout.findViewById(R.id.row_classification_gc);
            }
            return gc;
        }

        public TextViewTypeface getPoints() {
            if(points == null){
                points = (TextViewTypeface) dataLayout.findViewById(R.id.row_classification_pts);
            }
            return points;
        }

        /**
         * Searches inside the header layout rather than the whole row, so the header layout is
         * resolved first.
         */
        public TextViewTypeface getGroup() {
            if(group == null){
                group = (TextViewTypeface) getHeaderLayout().findViewById(R.id.row_classification_header_group);
            }
            return group;
        }

        public LinearLayout getHeaderLayout() {
            if(headerLayout == null){
                headerLayout = (LinearLayout) base.findViewById(R.id.row_classification_header);
            }
            return headerLayout;
        }
    }

    /**
     * Cache for sticky header views, stored as the tag of each header view that getHeaderView
     * inflates.
     */
    public class TeamStandingHeaderHolder{

        private View base;

        //Header views
        private LinearLayout header;
        private TextViewTypeface group;

        private TeamStandingHeaderHolder(View base){
            this.base = base;
        }

        public LinearLayout getHeader() {
            if(header == null){
                header = (LinearLayout) base.findViewById(R.id.row_classification_header);
            }
            return header;
        }

        public TextViewTypeface getGroup() {
            if(group == null){
                group = (TextViewTypeface) base.findViewById(R.id.row_classification_header_group);
            }
            return group;
        }
    }

    /**
     * ArrayAdapter over the shared team list. The resource id passed is -1 because getView
     * inflates the layout returned by getRowLayoutResId itself. Subclasses decide how the group
     * header is drawn.
     */
    public abstract class AbstractTeamStandingsAdapter extends ArrayAdapter<ClassificationTeam>  {
        public AbstractTeamStandingsAdapter(Context context, List<ClassificationTeam> teamList)  {
            super(context, -1, teamList);
        }

        /**
         * Appends one ClassificationTeam per team across all groups. ArrayAdapter.add writes
         * through to the wrapped list.
         */
        private void loadTeams(CompetitionStandings competitionStandings){

            if(competitionStandings!=null){

                List<Group> groups = competitionStandings.getGroups();

                if(groups!=null && groups.size()>0){

                    for(Group g : groups){

                        List<Team> teamList = g.getTeams();

                        if(teamList!=null && teamList.size()>0){

                            for(Team t : teamList){
                                add(new ClassificationTeam(t, g.getGroup_letter()));
                            }
                        }
                    }
                }

            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)  {
            TeamStandingHolder holder;
            // Reuses the holder of a recycled row. A fresh row gets its holder attached as a tag.
            if (convertView == null)        {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                convertView = layoutInflater.inflate(getRowLayoutResId(), parent, false);
                holder = new TeamStandingHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (TeamStandingHolder) convertView.getTag();
            }

            ClassificationTeam team = getItem(position);

            initHeaderViewInRow(team, holder, position);

            Integer pos = team.getPosition();
            String name = team.getTeamfk__shortname();
            Integer pj = team.getMatchplayed();
            Integer pg = team.getMatchwon();
            Integer pe = team.getMatchtied();
            Integer pp = team.getMatchlost();
            Integer gf = team.getGoalsfor();
            Integer gc = team.getGoalsagainst();
            Integer points = team.getPoints();
            String group = team.getGroup();
            BackgroundColor bgColor = BackgroundColor.MIDDLE;

            // Starts from ligabbva sizes and switches them only when competitionId equals one of
            // the two ContentManager competition constants.
            ClassificationPosition positionEnum = ClassificationPosition.ligabbva;

            if (competitionId == ContentManager.INSTANCE.COMPETITION_DIVISION_2) {
                positionEnum = ClassificationPosition.ligaadelante;
            }

            if (competitionId == ContentManager.INSTANCE.COMPETITION_FEMENINO_1) {
                positionEnum = ClassificationPosition.ligafemenina;
            }

            // Ungrouped tables are colored by list index. With ligaadelante (2, 2, 6, 4) and 22
            // rows, indices 0–1 are TOP, 2–5 are CHAMPIONS, 18–21 are BOTTOM (22 − 4 = 18), and
            // the rest are MIDDLE.
            if (group == null || group.length() == 0) {
                if (position < positionEnum.getTopPositions())
                    bgColor = BackgroundColor.TOP;
                else if (position < positionEnum.getChampionsPositions())
                    bgColor = BackgroundColor.CHAMPIONS;
                else if (position >= (getCount() - positionEnum.getBottomPositions()))
                    bgColor = BackgroundColor.BOTTOM;

            }else{
                // Grouped tables use the team's own position field and can only be TOP or MIDDLE.
                // With ligafemenina, where topPositionsGroup is 1, only a team with position 1 or
                // less is TOP.
                if(team.getPosition() <= positionEnum.getTopPositionsGroup()){
                    bgColor = BackgroundColor.TOP;
                }
            }

            // The enum holds a resource id, so ContextCompat.getColor resolves it to a color int
            // before it is applied.
            holder.getColorView().setBackgroundColor(ContextCompat.getColor(getContext(), bgColor.value));
            setTextViewValue(holder.getPos(), pos);
            setTextViewValue(holder.getPJ(), pj);
            setTextViewValue(holder.getPG(), pg);
            setTextViewValue(holder.getPE(), pe);
            setTextViewValue(holder.getPP(), pp);
            setTextViewValue(holder.getGF(), gf);
            setTextViewValue(holder.getGC(), gc);
            setTextViewValue(holder.getPoints(), points);

            if(name != null) {
                holder.getName().setText(name);
            } else {
                holder.getName().setText("--");
            }

            return convertView;
        }

        /**
         * Missing numbers show as "--", and a null view is skipped, so a row layout without one of
         * these columns is tolerated.
         */
        private void setTextViewValue(TextViewTypeface textView, Integer number){
            if(textView!=null) {
                String text = "--";
                if(number!=null) {
                    text = String.valueOf(number);
                }   
                textView.setText(text);
            }
        }

        /**
         * Fills the localized group template by replacing "@" with the group letter, and hides the
         * view when the team has no group.
         */
        protected void showGroup(TextView groupTextView, ClassificationTeam team){
            String group = team.getGroup();

            if(group != null && group.length() > 0){
                groupTextView.setVisibility(View.VISIBLE);
                groupTextView.setText(getString(R.string.row_classification_group).replace("@", group));
            }else{
                groupTextView.setVisibility(View.GONE);
            }
        }

        protected abstract int getRowLayoutResId();

        protected abstract void initHeaderViewInRow(ClassificationTeam item, TeamStandingHolder holder, int position);

    }

    /**
     * Group headers come from getHeaderId and getHeaderView instead of being drawn inside rows,
     * which is why initHeaderViewInRow does nothing here.
     */
    public class StickyTeamStandingsAdapter extends AbstractTeamStandingsAdapter implements StickyListHeadersAdapter {

        public StickyTeamStandingsAdapter(Context context, List<ClassificationTeam> teamList) {
            super(context, teamList);
        }

        @Override
        protected void initHeaderViewInRow(ClassificationTeam item, TeamStandingHolder holder, int position) {

        }

        @Override
        protected int getRowLayoutResId() {
            return R.layout.row_classification_sticky;
        }

        /**
         * The id is the character code of the group's first letter; for example, group "A" gives
         * 65. Ungrouped teams all get 0, so adjacent rows with equal ids share one header.
         */
        @Override
        public long getHeaderId(int position) {
            long id = 0;
            ClassificationTeam item = getItem(position);

            if(item != null){

                if(item.getGroup() != null && item.getGroup().length() > 0){
                    id = item.getGroup().subSequence(0, 1).charAt(0);
                }

            }

            return id;
        }

        /**
         * Labels the header with the team's group. The header for the first row shows a shadow,
         * and later headers show a separator instead.
         */
        @Override
        public View getHeaderView(int position, View convertView, ViewGroup parent) {
            TeamStandingHeaderHolder holder;

            if (convertView == null)        {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                convertView = layoutInflater.inflate(R.layout.row_classification_with_group, parent, false);

                holder = new TeamStandingHeaderHolder(convertView);

                convertView.setTag(holder);
            } else {
                holder = (TeamStandingHeaderHolder) convertView.getTag();
            }

            ClassificationTeam item = getItem(position);

            if (holder != null){

                showGroup(holder.getGroup(), item);

                // length() here is the length of the label's text, so the shadow and separator are
                // toggled only when the label has text.
                if(holder.getGroup().length() > 0){
                    if((position == 0)){
                        convertView.findViewById(R.id.sombra_classification).setVisibility(View.VISIBLE);
                        convertView.findViewById(R.id.separator_classification).setVisibility(View.GONE);
                    }else {
                        convertView.findViewById(R.id.sombra_classification).setVisibility(View.GONE);
                        convertView.findViewById(R.id.separator_classification).setVisibility(View.VISIBLE);
                    }
                }
            }

            return convertView;
        }
    }

    /**
     * Used with a plain ListView; each row layout carries its own header, which is shown or hidden
     * per row.
     */
    public class TeamStandingsAdapter extends AbstractTeamStandingsAdapter  {
        public TeamStandingsAdapter(Context context, List<ClassificationTeam> teamList)  {
            super(context, teamList);
        }

        @Override
        protected void initHeaderViewInRow(ClassificationTeam item, TeamStandingHolder holder, int position) {

            LinearLayout headerLayout = holder.getHeaderLayout();
            TextView groupTextView = holder.getGroup();
            int teamPosition = item.getPosition();

            // For example, a team at position 1 shows the header, while a team at position 2 hides
            // it.
            boolean showHeader = mustShowHeader(teamPosition);
            headerLayout.setVisibility((showHeader) ? View.VISIBLE : View.GONE);

            //Muestro el grupo si el equipo tiene uno
            showGroup(groupTextView, item);

        }

        @Override
        protected int getRowLayoutResId() {
            return R.layout.row_classification;
        }

        protected boolean mustShowHeader(int teamPosition){
            return (teamPosition <= 1);
        }

    }

    /**
     * Runs on the Timer's own thread, so the load is posted to the UI thread, where loadData may
     * touch views and start the async task.
     */
    class UpdateClassificationTask extends TimerTask {

        public void run() {

            if (activity == null) {
                activity = getActivity();
            }

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            });
        }
    }

}
