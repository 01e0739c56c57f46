/*
 * Turns a flat list of BoxScoreRow items into list views, with one view type for each row kind.
 * getView switches on the row's type and hands off to a builder that inflates its layout only when
 * no recycled view is given, then fills text through the inherited format helper. Score rows have
 * two layouts, chosen by the box state: a live score grid with two buttons, or a preview card with
 * team logos. The Handler given at construction is passed to LogoFactory when the preview logos
 * are loaded.
 */
package com.belravel.nba.mobile.gamestats.boxscore.list;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.belravel.common.android.ui.ArrayListAdapter;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreBoxPeriod;
import com.belravel.nba.mobile.util.ImageCacheSetter;
import com.belravel.nba.mobile.util.LogoFactory;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;

public class BoxScoreAdapter extends ArrayListAdapter<BoxScoreRow> {
	
	/**
	 * This is used only when loading logos for the preview layout.
	 */
	private Handler handler;
	
	public BoxScoreAdapter(Context context, ArrayList<BoxScoreRow> objects, Handler handler) {
		super(context, objects);
		this.handler = handler;
	}

	@Override
	protected View getView(View convertView, BoxScoreRow row, int position) {
		// Each case hands off to the builder for that row kind. An unknown type returns the given
		// view untouched, which may be null.
		switch(row.type){
			case Score:
				return getScoreRow(convertView, row);
			case StatsHeader:
				return getStatsHeaderRow(convertView, row);
			case Stats:
				return getStatRow(convertView, row);
			case PlayHeader:
				return getHeaderRow(convertView, row);
			case Play:
				return getPlayRow(convertView, row);
			case Padding:
				return getPaddingRow(convertView);
			default:
				return convertView;
		}
	}
	
	@Override
	public int getViewTypeCount(){
		// One view type per enum constant, so the count grows when a new row type is added.
		return BoxScoreRow.Type.values().length;
	}

	@Override
	public int getItemViewType(BoxScoreRow row){
		// Ordinals run from 0 to count-1, which keeps them inside the range given by
		// getViewTypeCount.
		return row.type.ordinal();
	}
	
	/**
	 * A recycled view is reused as is, with each of its four text fields overwritten. This relies
	 * on recycled views of this type being the play layout.
	 */
	private View getPlayRow(View convertView, BoxScoreRow row){
		if (convertView == null) {
			convertView = inflate.inflate(R.layout.box_score_row_play, null);
		}
		
		format.formatTextView(convertView, R.id.box_score_row_play_time, row.play.time);
		format.formatTextView(convertView, R.id.box_score_row_play_team, row.play.team);
		format.formatTextView(convertView, R.id.box_score_row_play_text, row.play.text);
		format.formatTextView(convertView, R.id.box_score_row_play_score, row.play.score);
		
		return convertView;
	}

	private View getHeaderRow(View convertView, BoxScoreRow row){
		if (convertView == null) {
			convertView = inflate.inflate(R.layout.list_item_header_simple, null);
		}
		
		// Only the left heading is set here. The stats header below fills the same layout with
		// team names on both sides.
		format.formatTextView(convertView, R.id.list_item_header_simple_header, row.heading);
		
		return convertView;
	}
	
	private View getStatRow(View convertView, BoxScoreRow row){
		if (convertView == null) {
			convertView = inflate.inflate(R.layout.box_score_row_stat, null);
		}
		
		// The away value, the home value and the stat name are written for every bind, so no value
		// from the previous row is left showing.
		format.formatTextView(convertView, R.id.box_score_row_stat_away, row.stat.away);
		format.formatTextView(convertView, R.id.box_score_row_stat_home, row.stat.home);
		format.formatTextView(convertView, R.id.box_score_row_stat_name, row.stat.name);

		return convertView;
	}
	
	/**
	 * The padding row has nothing to bind and just returns the inflated spacer.
	 */
	private View getPaddingRow(View convertView){
		if (convertView == null) {
			convertView = inflate.inflate(R.layout.box_score_row_padding, null);
		}
		return convertView;
	}
	
	private View getStatsHeaderRow(View convertView, BoxScoreRow row){
		if (convertView == null) {
			convertView = inflate.inflate(R.layout.list_item_header_simple, null);
		}
		
		format.formatTextView(convertView, R.id.list_item_header_simple_header, row.awayTeam);
		format.formatTextView(convertView, R.id.list_item_header_simple_header_right, row.homeTeam);
		
		return convertView;
	}
	
	
	/**
	 * Both score layouts share one view type, so a recycled view is checked for an id found only
	 * in the needed layout (the left button or the away logo). If that id is missing, the layout
	 * is inflated again.
	 */
	private View getScoreRow(View convertView, BoxScoreRow row){
		switch(row.data.box_state){
			case CURRENT:
			{
				if (convertView == null || convertView.findViewById(R.id.box_score_row_score_button_left) == null) {
					convertView = inflate.inflate(R.layout.box_score_row_score, null);
				}
				
				format.formatTextView(convertView, R.id.box_score_row_score_state, row.data.boxData.state);
				
				// Columns ONE to FOUR and TOTAL are fetched without checks, so the periods map
				// must hold all five for a live score.
				BoxScoreBoxPeriod period_one = row.data.boxData.periods.get(BoxScoreBoxPeriod.Column.ONE);
				BoxScoreBoxPeriod period_two = row.data.boxData.periods.get(BoxScoreBoxPeriod.Column.TWO);
				BoxScoreBoxPeriod period_three = row.data.boxData.periods.get(BoxScoreBoxPeriod.Column.THREE);
				BoxScoreBoxPeriod period_four = row.data.boxData.periods.get(BoxScoreBoxPeriod.Column.FOUR);
				BoxScoreBoxPeriod period_total = row.data.boxData.periods.get(BoxScoreBoxPeriod.Column.TOTAL);
				
				format.formatTextView(convertView, R.id.box_score_row_score_label_one, period_one.name);
				format.formatTextView(convertView, R.id.box_score_row_score_label_two, period_two.name);
				format.formatTextView(convertView, R.id.box_score_row_score_label_three, period_three.name);
				format.formatTextView(convertView, R.id.box_score_row_score_label_four, period_four.name);
				format.formatTextView(convertView, R.id.box_score_row_score_label_total, period_total.name);			
				
				format.formatTextView(convertView, R.id.box_score_row_score_away_team, row.data.boxData.awayTeam);
				format.formatTextView(convertView, R.id.box_score_row_score_period_one_away, period_one.away);
				format.formatTextView(convertView, R.id.box_score_row_score_period_two_away, period_two.away);
				format.formatTextView(convertView, R.id.box_score_row_score_period_three_away, period_three.away);
				format.formatTextView(convertView, R.id.box_score_row_score_period_four_away, period_four.away);
				format.formatTextView(convertView, R.id.box_score_row_score_period_total_away, period_total.away);
				
				format.formatTextView(convertView, R.id.box_score_row_score_home_team, row.data.boxData.homeTeam);
				format.formatTextView(convertView, R.id.box_score_row_score_period_one_home, period_one.home);
				format.formatTextView(convertView, R.id.box_score_row_score_period_two_home, period_two.home);
				format.formatTextView(convertView, R.id.box_score_row_score_period_three_home, period_three.home);
				format.formatTextView(convertView, R.id.box_score_row_score_period_four_home, period_four.home);
				format.formatTextView(convertView, R.id.box_score_row_score_period_total_home, period_total.home);
				
				// The OT frames are switched both ways on every bind. Otherwise a recycled view
				// could keep showing overtime from a previous game row.
				if (row.data.boxData.hasOT) {
					BoxScoreBoxPeriod period_ot = row.data.boxData.periods.get(BoxScoreBoxPeriod.Column.OT);
					format.formatTextView(convertView, R.id.box_score_row_score_label_ot, period_ot.name);
					format.formatTextView(convertView, R.id.box_score_row_score_period_ot_away, period_ot.away);
					format.formatTextView(convertView, R.id.box_score_row_score_period_ot_home, period_ot.home);
					format.setViewVisibility(convertView, R.id.box_score_row_score_label_ot_frame, View.VISIBLE);
					format.setViewVisibility(convertView, R.id.box_score_row_score_period_ot_away_frame, View.VISIBLE);
					format.setViewVisibility(convertView, R.id.box_score_row_score_period_ot_home_frame, View.VISIBLE);	
				} else {
					format.setViewVisibility(convertView, R.id.box_score_row_score_label_ot_frame, View.GONE);
					format.setViewVisibility(convertView, R.id.box_score_row_score_period_ot_away_frame, View.GONE);
					format.setViewVisibility(convertView, R.id.box_score_row_score_period_ot_home_frame, View.GONE);						
				}
				
				// The row itself is the click listener, and it is given both buttons. Binding a
				// recycled view replaces the listener of the row that used it before.
				Button leftView = (Button) convertView.findViewById(R.id.box_score_row_score_button_left);
				leftView.setOnClickListener(row);
				row.addLeftButton(leftView);

				Button rightView = (Button) convertView.findViewById(R.id.box_score_row_score_button_right);
				rightView.setOnClickListener(row);
				row.addRightButton(rightView);
				
				// The buttons and their icons are made visible on every bind, whatever state the
				// recycled view was left in.
				format.setViewVisibility(convertView, R.id.box_score_row_score_button_left, View.VISIBLE);
				format.setViewVisibility(convertView, R.id.box_score_row_score_button_left_icon, View.VISIBLE);
				format.setViewVisibility(convertView, R.id.box_score_row_score_button_right, View.VISIBLE);
				format.setViewVisibility(convertView, R.id.box_score_row_score_button_right_icon, View.VISIBLE);
			}
			break;
			case PREVIEW:
			{
				if (convertView == null || convertView.findViewById(R.id.box_activity_preview_away_logo) == null) {
					convertView = inflate.inflate(R.layout.box_score_row_score_preview, null);
				}
				
				ImageView awayView = (ImageView) convertView.findViewById(R.id.box_activity_preview_away_logo);
				// The logo is looked up by tri-code on a light background. The handler and an
				// ImageCacheSetter wrapping the view are handed over so the image can be placed
				// into this view.
				LogoFactory.logoForTriCode(row.data.awayTeam.triCode, LogoFactory.BackgroundType.LIGHT, handler, new ImageCacheSetter(awayView), null);

				ImageView homeView = (ImageView) convertView.findViewById(R.id.box_activity_preview_home_logo);
				LogoFactory.logoForTriCode(row.data.homeTeam.triCode, LogoFactory.BackgroundType.LIGHT, handler, new ImageCacheSetter(homeView), null);
				
				format.formatTextView(convertView, R.id.box_activity_preview_away_team, row.data.awayTeam.full_name);
				format.formatTextView(convertView, R.id.box_activity_preview_home_team, row.data.homeTeam.full_name);
				
				format.formatTextView(convertView, R.id.box_activity_preview_away_record, row.data.awayTeam.record);
				format.formatTextView(convertView, R.id.box_activity_preview_home_record, row.data.homeTeam.record);
				
				format.formatTextView(convertView, R.id.box_activity_preview_date, row.data.preview.date);
				format.formatTextView(convertView, R.id.box_activity_preview_time, row.data.preview.time);
				format.formatTextView(convertView, R.id.box_activity_preview_network, row.data.preview.network);
				format.formatTextView(convertView, R.id.box_activity_preview_week, row.data.preview.week);
				format.formatTextView(convertView, R.id.box_activity_preview_location, row.data.preview.location);			
			}
			break;
		// Any other box state leaves the view as given, which may be null or a layout from another
		// state.
		default:
			
		}
		return convertView;
	}
	
	
	/**
	 * No row can be selected as a list item. The score row's buttons still take clicks through
	 * their own listeners.
	 */
	@Override
	public boolean isEnabled(int position) {
		return false;
	}
	
}
