/*
 * Builds Android view hierarchies that show box-score statistics by turning parsed stat data into
 * rows of inflated layouts and custom views. Two methods walk lists of stat sections and pick a
 * row kind for each stat from its type string: plain text, a header, a full-width bar or a pair of
 * percent arcs. The third method lays out one array of named values side by side, with dividers
 * between them. Each call creates and returns a fresh LinearLayout. The container passed in only
 * supplies layout parameters during inflation and is never added to.
 */
package com.belravel.lfp.common.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belravel.common.android.ui.PercentArcView;
import com.belravel.common.android.ui.UiUtils;
import com.belravel.nba.mobile.gamestats.boxscore.LinearGraphStatView;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStat;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStatList;
import com.belravel.nba.mobile.statistics.team.data.TeamData;

import es.zenvivex.gi.main.R;

import java.util.List;

public class LaLigaBoxScoreStats
{
    /**
     * Stacks a row for every stat in every section of mData.statsSections, from top to bottom, and
     * colours each section from its clientIsLeft flag. The returned layout is vertical, full width
     * and as tall as its rows.
     */
    public static ViewGroup  getStatsFromData(Context mCon, TeamData mData, ViewGroup container)
    {
        LinearLayout statsLayout = new LinearLayout(mCon);
        statsLayout.setOrientation(LinearLayout.VERTICAL);
        statsLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = LayoutInflater.from(mCon);
        int clientColor, nonClientColor;
        LinearLayout section;
        statsLayout.removeAllViews();
        // Sections and their stats are rendered in list order, and an empty statsSections gives an
        // empty layout.
        for(BoxScoreStatList statList : mData.statsSections)
        {
            // When the client is on the left, the home side gets the client colour; otherwise the
            // two colours swap. Either way, clientColor holds the colour painted on the home side
            // and nonClientColor the colour on the away side.
            if(statList.clientIsLeft == true)
            {
                clientColor = mCon.getResources().getColor(R.color.stat_client_color);
                nonClientColor = mCon.getResources().getColor(R.color.stat_non_client_color);
            }
            else
            {
                nonClientColor = mCon.getResources().getColor(R.color.stat_client_color);
                clientColor = mCon.getResources().getColor(R.color.stat_non_client_color);
            }

            for(int i = 0; i < statList.stats.size(); ++i)
            {
                BoxScoreStat statData =  statList.stats.get(i);
                // A switch on a null type string throws NullPointerException. Any other unmatched
                // string falls out of the switch and adds nothing.
                switch(statData.type)
                {
                    case "Text":
                        // Inflating against container with attachToRoot false gives the row layout
                        // parameters generated for that container without adding it there; the row
                        // is added only to statsLayout.
                        section = (LinearLayout) inflater.inflate(R.layout.box_stat_tpe_text,container,false);

                        TextView homeText = (TextView) section.findViewById(R.id.lfp_box_stat_type_text_home);
                        TextView awayText = (TextView) section.findViewById(R.id.lfp_box_stat_type_text_away);
                        TextView statText = (TextView)section.findViewById(R.id.lfp_box_stat_type_text_stat_header);

                        homeText.setText(statData.home);
                        awayText.setText(statData.away);
                        homeText.setTextColor(clientColor);
                        awayText.setTextColor(nonClientColor);
                        statText.setText(statData.name);
                        statsLayout.addView(section);
                        break;

                    // Header rows set only the two side labels and keep the colours defined in
                    // their layout.
                    case "StatHeader":
                        section = (LinearLayout) inflater.inflate(R.layout.lfp_box_stat_type_textheader,container,false);

                        TextView homeStat = (TextView)section.findViewById(R.id.lfp_textheader_home);
                        TextView awayStat = (TextView)section.findViewById(R.id.lfp_textheader_away);
                        homeStat.setText(statData.home);
                        awayStat.setText(statData.away);
                        statsLayout.addView(section);
                        break;

                    case "FullBar":
                        // The bar is created in code rather than inflated, and
                        // setWillNotDraw(false) clears the flag that would otherwise let Android
                        // skip the view's own drawing.
                        LinearGraphStatView linearGraph = new LinearGraphStatView(mCon);
                        linearGraph.enableRoundedCorners();
                        linearGraph.setColors(clientColor,nonClientColor);
                        linearGraph.setValue(statData, LinearGraphStatView.Type.BOX_SCORE_LFP);
                        linearGraph.setWillNotDraw(false);
                        statsLayout.addView(linearGraph);
                        break;

                    case "PercentCircle":
                        // This row is inflated with a null parent, unlike the others, so it gets
                        // nothing from container.
                        LinearLayout circle = (LinearLayout) View.inflate(mCon, R.layout.percent_circle_dual_stat_layout, null);

                        PercentArcView percentArcViewTeam1 = (PercentArcView) circle.findViewById(R.id.percent_arc_team_one);
                        PercentArcView percentArcViewTeam2 = (PercentArcView) circle.findViewById(R.id.percent_arc_team_two);
                        TextView tvCircleTitle = (TextView) circle.findViewById(R.id.percent_circle_title);
                        TextView tvCircleTeam1 = (TextView) circle.findViewById(R.id.serve_value_team_one);
                        TextView tvCircleTeam2 = (TextView) circle.findViewById(R.id.serve_value_team_two);

                        tvCircleTitle.setTextColor(mCon.getResources().getColor(R.color.gray_lighter_80));
                        tvCircleTitle.setText(statData.name);
                        tvCircleTeam1.setText(statData.home);
                        tvCircleTeam2.setText(statData.away);
                        tvCircleTeam1.setTextColor(clientColor);
                        tvCircleTeam2.setTextColor(nonClientColor);

                        int gray1 = mCon.getResources().getColor(R.color.gray_darker_40);

                        percentArcViewTeam1.setStrokeWidth(UiUtils.pixelsFromDips(10, mCon));
                        percentArcViewTeam1.setFullColor(gray1);
                        percentArcViewTeam1.setEmptyColor(clientColor);
                        // The first arc receives homeMax minus homeValue, with gray as its full
                        // colour and the home-side colour as its empty colour; for example,
                        // homeMax "100" and homeValue "62" give 38. Float.parseFloat throws
                        // NumberFormatException on text that is not a number and
                        // NullPointerException on null, and either exception ends the whole
                        // method.
                        percentArcViewTeam1.setPercentage(Float.parseFloat(statData.homeMax) - Float.parseFloat(statData.homeValue));

                        percentArcViewTeam2.setStrokeWidth(UiUtils.pixelsFromDips(10, mCon));
                        percentArcViewTeam2.setFullColor(nonClientColor);
                        percentArcViewTeam2.setEmptyColor(gray1);
                        // The second arc takes awayValue unchanged and swaps the colour roles: the
                        // away-side colour is full and gray is empty.
                        percentArcViewTeam2.setPercentage(Float.parseFloat(statData.awayValue));

                        statsLayout.addView(circle);
                        break;

                }
            }
        }

        return statsLayout;
    }

    /**
     * Lays out the first named-value array of mData.stats in a single horizontal row, with one
     * inflated label-and-value item per stat. mData.stats needs at least one entry, or get(0)
     * throws IndexOutOfBoundsException. An empty first array gives an empty row.
     */
    public static ViewGroup getHorizontalStatsFromData(Context mCon, TeamData mData, ViewGroup container)
    {
        LinearLayout statsLayout = new LinearLayout(mCon);
        statsLayout.setOrientation(LinearLayout.HORIZONTAL);
        statsLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LayoutInflater inflater = LayoutInflater.from(mCon);
        LinearLayout statLayout;

        TextView nameText, valueText;
        View statDivider;

        TeamData.NamedValueStatArray statArray = mData.stats.get(0);

        // Becomes true only at the final index, for example at i == 2 when there are 3 stats, so
        // every item keeps its divider except the last.
        Boolean isLast = false;

        for(int i = 0; i < statArray.size(); ++i)
        {
            //last stat should not have a right hand divider
            if(i == statArray.size() - 1)
            {
                isLast = true;
            }

            statLayout = (LinearLayout) inflater.inflate(R.layout.lfp_horizontal_stat_item_with_divider, container, false);
            nameText = ((TextView) statLayout.findViewById(R.id.lfp_stat_label));
            valueText = ((TextView) statLayout.findViewById(R.id.lfp_stat_value));
            statDivider = statLayout.findViewById(R.id.lfp_stat_divider);

            nameText.setText(statArray.get(i).statName);
            valueText.setText(statArray.get(i).statValue);

            if(isLast)
            {
                // Each item is inflated fresh on every pass, so hiding this divider touches only
                // the last item.
                statDivider.setVisibility(View.GONE);
            }

            statsLayout.addView(statLayout);
        }

        return  statsLayout;
    }

    //homeColor and awayColor are color ints
    public static ViewGroup getTeamStatsFromData(Context mCon, List<BoxScoreStatList> statsSections, ViewGroup container, int homeColor, int awayColor)
    {
        // Renders the same four row kinds as getStatsFromData but takes the sections list and the
        // colours directly. Home items always get homeColor and away items awayColor, with no
        // clientIsLeft swap, and every row gets an alternating background.
        LinearLayout statsLayout = new LinearLayout(mCon);
        statsLayout.setOrientation(LinearLayout.VERTICAL);
        statsLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LayoutInflater inflater = LayoutInflater.from(mCon);
        // Stat names in text rows use this team-secondary colour instead of the layout's default.
        int textColor = mCon.getResources().getColor(R.color.team_secondary);

        LinearLayout section;
        statsLayout.removeAllViews();

        for(BoxScoreStatList statList : statsSections)
        {
            for(int i = 0; i < statList.stats.size(); ++i)
            {
                BoxScoreStat statData =  statList.stats.get(i);

                switch(statData.type)
                {
                    case "Text":
                        section = (LinearLayout) inflater.inflate(R.layout.box_stat_tpe_text,container,false);

                        TextView homeText = (TextView) section.findViewById(R.id.lfp_box_stat_type_text_home);
                        TextView awayText = (TextView) section.findViewById(R.id.lfp_box_stat_type_text_away);
                        TextView statText = (TextView)section.findViewById(R.id.lfp_box_stat_type_text_stat_header);

                        homeText.setText(statData.home);
                        awayText.setText(statData.away);
                        homeText.setTextColor(homeColor);
                        awayText.setTextColor(awayColor);
                        statText.setText(statData.name);
                        statText.setTextColor(textColor);

                        // The stripe index i restarts at 0 in each section, so a section's first
                        // row gets row_background_2 and its second gets row_background_1. As a
                        // result, the last row of one section and the first row of the next can
                        // share a colour.
                        if(i % 2 == 1)
                        {
                            section.setBackgroundColor(mCon.getResources().getColor(R.color.row_background_1));
                        }
                        else
                        {
                            section.setBackgroundColor(mCon.getResources().getColor(R.color.row_background_2));
                        }


                        statsLayout.addView(section);
                        break;

                    case "StatHeader":
                        section = (LinearLayout) inflater.inflate(R.layout.lfp_box_stat_type_textheader,container,false);

                        TextView homeStat = (TextView)section.findViewById(R.id.lfp_textheader_home);
                        TextView awayStat = (TextView)section.findViewById(R.id.lfp_textheader_away);
                        homeStat.setText(statData.home);
                        awayStat.setText(statData.away);

                        if(i % 2 == 1)
                        {
                            section.setBackgroundColor(mCon.getResources().getColor(R.color.row_background_1));
                        }
                        else
                        {
                            section.setBackgroundColor(mCon.getResources().getColor(R.color.row_background_2));
                        }

                        statsLayout.addView(section);
                        break;

                    case "FullBar":
                        LinearGraphStatView linearGraph = new LinearGraphStatView(mCon);
                        linearGraph.enableRoundedCorners();
                        linearGraph.setColors(homeColor, awayColor);
                        linearGraph.setValue(statData, LinearGraphStatView.Type.BOX_SCORE_LFP);
                        linearGraph.setWillNotDraw(false);

                        // Bars follow the same odd/even stripe rule as text rows, applied to the
                        // bar view itself.
                        if(i % 2 == 1)
                        {
                            linearGraph.setBackgroundColor(mCon.getResources().getColor(R.color.row_background_1));
                        }
                        else
                        {
                            linearGraph.setBackgroundColor(mCon.getResources().getColor(R.color.row_background_2));
                        }

                        statsLayout.addView(linearGraph);
                        break;

                    case "PercentCircle":
                        LinearLayout circle = (LinearLayout) View.inflate(mCon, R.layout.percent_circle_dual_stat_layout, null);

                        PercentArcView percentArcViewTeam1 = (PercentArcView) circle.findViewById(R.id.percent_arc_team_one);
                        PercentArcView percentArcViewTeam2 = (PercentArcView) circle.findViewById(R.id.percent_arc_team_two);
                        TextView tvCircleTitle = (TextView) circle.findViewById(R.id.percent_circle_title);
                        TextView tvCircleTeam1 = (TextView) circle.findViewById(R.id.serve_value_team_one);
                        TextView tvCircleTeam2 = (TextView) circle.findViewById(R.id.serve_value_team_two);

                        tvCircleTitle.setText(statData.name);
                        tvCircleTeam1.setText(statData.home);
                        tvCircleTeam2.setText(statData.away);
                        tvCircleTitle.setTextColor(mCon.getResources().getColor(R.color.gray_lighter_80));
                        tvCircleTeam1.setTextColor(homeColor);
                        tvCircleTeam2.setTextColor(awayColor);

                        // Here the neutral arc colour is the app background instead of the gray
                        // used in getStatsFromData.
                        int backgroundColor = mCon.getResources().getColor(R.color.app_background);

                        percentArcViewTeam1.setStrokeWidth(UiUtils.pixelsFromDips(10, mCon));
                        percentArcViewTeam1.setFullColor(backgroundColor);
                        percentArcViewTeam1.setEmptyColor(homeColor);
                        // This is the same complement as before; for example, homeMax "10" and
                        // homeValue "4" give an arc value of 6.
                        percentArcViewTeam1.setPercentage(Float.parseFloat(statData.homeMax) - Float.parseFloat(statData.homeValue));

                        percentArcViewTeam2.setStrokeWidth(UiUtils.pixelsFromDips(10, mCon));
                        percentArcViewTeam2.setFullColor(awayColor);
                        percentArcViewTeam2.setEmptyColor(backgroundColor);
                        percentArcViewTeam2.setPercentage(Float.parseFloat(statData.awayValue));

                        // The stripe colour is applied to the inflated root, so it sits behind the
                        // arcs and their labels.
                        if(i % 2 == 1)
                        {
                            circle.setBackgroundColor(mCon.getResources().getColor(R.color.row_background_1));
                        }
                        else
                        {
                            circle.setBackgroundColor(mCon.getResources().getColor(R.color.row_background_2));
                        }

                        statsLayout.addView(circle);

                        break;

                }
            }
        }
        return statsLayout;
    }
}
