/*
 * Binds a ticket column's match lines into an expandable list, one group row per line and no child
 * rows. getGroupView inflates a normal row or, at position 14, a pleno row, caches its cells in a
 * ViewHolderGroup kept as the view's tag, and fills the team names, round status, line number and
 * marked bet cells. Status text comes from the round given to the constructor, and only when
 * sameRound was set there. Bet marks are shown or hidden by toggling the image inside each bet
 * cell through changeImageVisibility.
 */
package com.gi.lfp.data.quinielas;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gi.lfp.ui.CustomViewPager;
import com.gi.lfp.ui.LfpSmartImageView;
import com.gi.lfp.ui.TextViewTypeface;

import es.zenvivex.gi.main.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchListAdapter extends BaseExpandableListAdapter {

    private LayoutInflater inflater;
    private TicketColumn item;
    private Context context;
    /**
     * Holder of the row being bound; getGroupView reassigns it on every call, either newly built
     * by setViewHolderGroup or read back from a recycled view's tag.
     */
    private ViewHolderGroup viewHolder;
    /**
     * Computed once in the constructor; later changes to the ticket or the round do not update it.
     */
    private boolean sameRound;
    private ActualRound rounds;
    private CustomViewPager pager;
    private Fragment fragment;
    private ViewHolderDetails viewHolderDetails;
    private int ParentClickStatus = -1;
    private int ChildClickStatus = -1;
    int previousGroup = -1;
    private Map<String, Drawable> xSymbols;
	private Map<String, Drawable> mapStates;
	private BetPleno betPleno;

	private Ticket t;
	private ViewHolderFinish viewHolderFinish;
	private List<String> liveMatchStatus;
	private Boolean openDetails = false; //true-> Open false-> Closed
	private HashMap<Integer,Boolean> correctedViewsMap;


    /**
     * sameRound is true when the ticket belongs to the round passed in, so only then do the status
     * cells show the round's match states; otherwise they show "--".
     */
    public MatchListAdapter(Context context, TicketColumn item, ActualRound rounds, CustomViewPager pager, Fragment fragm, Ticket t) {
        super();
        this.inflater = LayoutInflater.from(context);
        this.item = item;
        this.context = context;
        this.rounds = rounds;
        this.pager = pager;
        this.fragment = fragm;
        this.t=t;
        // Integer.valueOf parses the round's identifier string, so a non-numeric value throws
        // NumberFormatException here and the adapter is not built.
        sameRound=t.getRoundId()==Integer.valueOf(rounds.getRound_selae());
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        List<Match> matches = item.getTicketLines();
        if (convertView == null) {
            // The layout chosen must agree with getGroupType, since the list only hands back
            // recycled views of the same type.
            if (getGroupType(groupPosition)==1) {
            convertView = inflater.inflate(R.layout.row_quiniela_pleno, parent, false);
            } else {
                convertView = inflater.inflate(R.layout.row_quiniela, parent, false);

            }
            setViewHolderGroup(convertView);
        } else {
            viewHolder = (ViewHolderGroup) convertView.getTag();
            }
        // Any exception in the binding steps is printed, and the row is still returned with
        // whatever was set before it.
        try {
            if (matches.get(groupPosition).getLocal_team_name() != null && matches.get(groupPosition).getAway_team_name() != null) {
                String nameMatch = matches.get(groupPosition).getLocal_team_name() + " - " +
                        matches.get(groupPosition).getAway_team_name();
                viewHolder.localTeam.setText(nameMatch.toUpperCase());
            } else {
                viewHolder.localTeam.setText("--");
            }
            // The null check is on the ticket line's state, but the text shown is the state of the
            // round's match at the same index, so both lists must line up position by position.
            if (matches.get(groupPosition).getState() != null && sameRound) {
                    viewHolder.status.setText(rounds.getMatches().get(groupPosition).getState()); //Actualización de estado
            } else {
                viewHolder.status.setText("--");
            }
            viewHolder.id.setText(matches.get(groupPosition).getPosition().toString());
            Match match = matches.get(groupPosition);
            // All three cells are set on every bind, because a recycled row may still show a mark
            // from the line it displayed before.
            changeImageVisibility(viewHolder.bet1, match.getSymbol().equals("1"),convertView);
            changeImageVisibility(viewHolder.betX, match.getSymbol().equals("X"),convertView);
            changeImageVisibility(viewHolder.bet2, match.getSymbol().equals("2"),convertView);


            String auxSymbol = match.getSymbol();
            // From position 14 on, the symbol holds a local and a visiting part joined by a dash;
            // for example "2-M" shows the local 2 cell and the visiting M cell and hides the other
            // six.
            if (groupPosition >= 14 && auxSymbol !=null && !auxSymbol.equals("")) {
                String localSymbol = auxSymbol.split("-")[0];
                String visitSymbol = auxSymbol.split("-")[1];

                changeImageVisibility(viewHolder.bet0_l, localSymbol.equals("0"),convertView);
                changeImageVisibility(viewHolder.bet1_l, localSymbol.equals("1"),convertView);
                changeImageVisibility(viewHolder.bet2_l, localSymbol.equals("2"),convertView);
                changeImageVisibility(viewHolder.betM_l, localSymbol.equals("M"),convertView);

                changeImageVisibility(viewHolder.bet0_v, visitSymbol.equals("0"),convertView);
                changeImageVisibility(viewHolder.bet1_v, visitSymbol.equals("1"),convertView);
                changeImageVisibility(viewHolder.bet2_v, visitSymbol.equals("2"),convertView);
                changeImageVisibility(viewHolder.betM_v, visitSymbol.equals("M"),convertView);
            }

            // Even positions get a white background and odd ones light gray, so the rows
            // alternate.
            if(groupPosition%2==0) {
                convertView.setBackgroundColor(ContextCompat.getColor(context, R.color.lfp_white));
            }else{
                if(groupPosition==14){
                    convertView.setBackgroundColor(ContextCompat.getColor(context, R.color.lfp_white));
                } else {
                    convertView.setBackgroundColor(ContextCompat.getColor(context, R.color.lfp_gray_light));
                }
            }
		} catch (Exception e) {
			e.printStackTrace();
		}

        notifyDataSetChanged();
        // Storing the holder on the row lets the next reuse of this view skip the findViewById
        // lookups.
        convertView.setTag(viewHolder);
        return convertView;
    }

    /**
     * Looks up every cell once per inflated row; ids absent from the inflated layout leave their
     * holder fields null, which changeImageVisibility tolerates.
     */
    private void setViewHolderGroup(View convertView) {
        viewHolder = new ViewHolderGroup();
        //Main
        viewHolder.id = (TextView) convertView.findViewById(R.id.row_quiniela_number);
        viewHolder.localTeam = (TextView) convertView.findViewById(R.id.row_quiniela_local_name);
        viewHolder.status = (TextView) convertView.findViewById(R.id.row_quiniela_match_status);
        //Bets
        viewHolder.bet1 = (ViewGroup) convertView.findViewById(R.id.row_quiniela_bet_1);
        viewHolder.bet2 = (ViewGroup) convertView.findViewById(R.id.row_quiniela_bet_2);
        viewHolder.betX = (ViewGroup) convertView.findViewById(R.id.row_quiniela_bet_x);

        //Pleno bets
        viewHolder.bet0_l = (ViewGroup) convertView.findViewById(R.id.row_quiniela_bet_0_l);
        viewHolder.bet0_v = (ViewGroup) convertView.findViewById(R.id.row_quiniela_bet_0_v);
        viewHolder.bet1_l = (ViewGroup) convertView.findViewById(R.id.row_quiniela_bet_1_l);
        viewHolder.bet1_v = (ViewGroup) convertView.findViewById(R.id.row_quiniela_bet_1_v);
        viewHolder.bet2_l = (ViewGroup) convertView.findViewById(R.id.row_quiniela_bet_2_l);
        viewHolder.bet2_v = (ViewGroup) convertView.findViewById(R.id.row_quiniela_bet_2_v);
        viewHolder.betM_l = (ViewGroup) convertView.findViewById(R.id.row_quiniela_bet_m_l);
        viewHolder.betM_v = (ViewGroup) convertView.findViewById(R.id.row_quiniela_bet_m_v);

        //Details
        viewHolder.layout = (LinearLayout) convertView.findViewById(R.id.row_quiniela_main_info_container);
        convertView.setTag(viewHolder);
    }

    @Override
    public int getGroupType(int groupPosition) {
        // Position 14 is the only pleno row; returning 1 there keeps its recycled views apart from
        // those of the normal rows.
        if(groupPosition==14){
            return 1;
        }else{
            return 0;
        }
    }

    @Override
    public int getGroupTypeCount() {

        // Must cover every value getGroupType returns, here 0 and 1.
        return 2;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        //Get childs
        Match match = item.getTicketLines().get(groupPosition);
        Match match1 = rounds.getMatches().get(groupPosition);
        return convertView;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if(!openDetails){
        }
        // No group ever reports children, so expanding a row shows nothing below it.
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return item.getTicketLines().get(groupPosition);
    }

    @Override
    public int getGroupCount() {
         return item.getTicketLines().size();
        }

    /**
     * Records the position in ParentClickStatus, storing position 0 as -1, and returns the
     * position itself as the id.
     */
    @Override
    public long getGroupId(int groupPosition) {
        ParentClickStatus = groupPosition;
        if (ParentClickStatus == 0) {
            ParentClickStatus = -1;
        }
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are the group positions, so they only stay stable while the ticket lines keep their
        // order.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Cells of one group row, filled by setViewHolderGroup; the _l and _v cells are only toggled
     * for positions 14 and above.
     */
    public class ViewHolderGroup {
        public ViewGroup bet0_l,bet0_v, bet1, bet1_l,bet1_v, bet2, bet2_l,bet2_v, betX, betM_l, betM_v;
        public TextView id, localTeam, status;
        public ImageView betImage1, betImage2, betImageX;
        public LinearLayout layout;
    }
    public class ViewHolderGroupPleno {

    }
    class ViewHolderDetails {
        //General Info Local
        LfpSmartImageView localShield;
        TextView position_local;
        TextView pts_local;
        TextView pj_local;
        TextView pg_local;
        TextView pe_local;
        TextView pp_local;
        TextView gf_local;
        TextView gc_local;
        //General Info Away
        LfpSmartImageView awayShield;
        TextView position_away;
        TextView pts_away;
        TextView pj_away;
        TextView pg_away;
        TextView pe_away;
        TextView pp_away;
        TextView gf_away;
        TextView gc_away;
        //Percentages
        TextView percentages_1, percentages_2, percentages_1L, percentages_2L, percentages_0L, percentages_1V, percentages_2V,
                percentages_0V, percentages_ML, percentages_MV, percentages_X;
        TextView inc_match_details_local_team_name;
        ImageView inc_team_details_local_circle_1;
        ImageView inc_team_details_local_circle_2;
        ImageView inc_team_details_local_circle_3;
        ImageView inc_team_details_local_circle_4;
        ImageView inc_team_details_local_circle_5;
        TextView inc_match_details_away_team_name;
        ImageView inc_team_details_away_circle_1;
        ImageView inc_team_details_away_circle_2;
        ImageView inc_team_details_away_circle_3;
        ImageView inc_team_details_away_circle_4;
        ImageView inc_team_details_away_circle_5;
    }

    static class ViewHolderFinish {//Finished match
        LfpSmartImageView local_logo;//Local Logo
        LfpSmartImageView away_logo;//Away Logo
        TextView local_name;//Local name
        TextView away_name;//Away name
        ImageView local_line;//Winner Line Local
        ImageView away_line;//Winner line Away
        TextViewTypeface local_points;
        TextViewTypeface away_points;
        TextViewTypeface match_status;
    }

    /**
     * Toggles the mark image inside one bet cell; a null cell or a cell without that image is left
     * untouched, so both row layouts can share this call.
     */
    private void changeImageVisibility(ViewGroup betLayout, boolean visible, View convertView) {
        if (betLayout != null) {
            ImageView image = (ImageView) betLayout.findViewById(R.id.row_quiniela_bet_image_imprenta);
            if (image != null) {
                changeVisibility(image, visible, convertView);
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden mark takes no space in its cell.
     */
    private void changeVisibility(View view, boolean visible, View convertView) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
