/*
 * Turns a list of ScheduleRow items into list rows. Section rows get a heading, and game rows get
 * a final or a scheduled layout, except in the NCAA app, which uses one shared layout for both
 * game types. A row's view type is its ScheduleRow.Type ordinal, so every recycled view reaching a
 * builder was inflated for that same row type and is refilled in place. Logos come from
 * ThumbnailCache, which fetches misses with the given Handler and listener, or from Picasso.
 * Ticket buttons carry their ScheduleGame as a tag and send clicks to onClick, which opens the
 * tickets link in WebActivity.
 */
package com.belravel.nba.mobile.gamestats.schedule.list;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.ui.ArrayListAdapter;
import com.belravel.common.android.ui.fonts.FontButton;
import com.belravel.common.android.util.ImageCache;
import com.belravel.common.android.util.ThumbnailCache;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.gamestats.schedule.data.ScheduleGame;
import com.belravel.nba.mobile.home.data.Team;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.web.WebActivity;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.Locale;

public class ScheduleListAdapter extends ArrayListAdapter<ScheduleRow> implements View.OnClickListener
{
	/**
	 * Passed to ThumbnailCache.retreiveImage along with the listener for each logo that is not
	 * cached yet.
	 */
	private Handler handler;
	/**
	 * Used to start WebActivity and the activity resolved from an image button's URL.
	 */
	private Context context;
	/**
	 * May be null; the analytics constructor passes none.
	 */
	private ImageCache.ImageCacheListener listener;

	public ScheduleListAdapter(Context context, ArrayList<ScheduleRow> items, Handler handler, ImageCache.ImageCacheListener listener)
	{
		super(context, items);
		this.handler = handler;
		this.context = context;
		this.listener = listener;
	}

	/** A list whose logos load without a listener: the rows show them once they are cached. */
	public ScheduleListAdapter(Context context, ArrayList<ScheduleRow> items, Handler handler, String analyticsMajor)
	{
		// The cast makes null pick the listener overload rather than this String one.
		// analyticsMajor is not stored.
		this(context, items, handler, (ImageCache.ImageCacheListener) null);
	}

	/** The schedule's own team stands opposite the opponent in the rows whose games name none. */
	public void setTeam(Team team)
	{
		for (ScheduleRow row : items)
		{
			// Only game rows that lack a team get this one, so teams already set stay. The game
			// row builders read row.team.name, row.team.triCode and row.team.record, so a game row
			// needs a team before it is drawn.
			if (row.game != null && row.team == null)
				row.team = team;
		}
	}

	/** The list holds no subscriptions of its own. */
	public void removeSubscriptions()
	{
	}

	/**
	 * Only image requests made after this call get the new listener; requests already passed to
	 * ThumbnailCache keep the one they were given.
	 */
	public void setImageCacheListener(ImageCache.ImageCacheListener listener)
	{
		this.listener = listener;
	}

	@Override
	protected View getView(View convertView, ScheduleRow item, int position)
	{
		// Each branch inflates its own layout when convertView is null, and because the view type
		// follows the row type, a reused view always has the ids its builder expects.
		switch(item.type)
		{
		case SECTION:
			return getHeaderView(convertView, item);
		case GAME_FINAL:
			if(Config.isNCAAApp())
			{
				return getNCAAScheduleView(convertView, item);
			}
			else
			{
				return getFinalView(convertView, item);
			}
		case GAME_SCHEDULED:
			if(Config.isNCAAApp())
			{
				return getNCAAScheduleView(convertView, item);
			}
			else
			{
				return getScheduledView(convertView, item);
			}
		}
		return null;
	}

	private View getHeaderView(View convertView, ScheduleRow item)
	{
		// A recycled header view is reused and only its text is replaced.
		if(convertView == null)
			convertView = inflate.inflate(R.layout.header_in_page, null);
		format.formatTextView(convertView, R.id.header_in_page_text, item.section.heading);
		return (convertView);
	}

	@Override
	public boolean isEnabled(ScheduleRow item) {
		// A row can be selected only if it holds a game that is not a bye and whose box score is
		// enabled. For example, a scheduled game with DisableBoxscore true is disabled.
		if(item == null || item.game == null || item.game.disable_boxscore || item.game.type.equals(ScheduleGame.Type.BYE))
			return false;
		return true;
	}

	private View getNCAAScheduleView(View convertView, ScheduleRow item)
	{
		if(convertView == null)
		{
			convertView = inflate.inflate(R.layout.ncaa_schedule_item_view, null);
		}

		format.formatTextView(convertView, R.id.ncaa_schedule_item_location, item.game.venue);
		format.formatTextView(convertView, R.id.ncaa_schedule_item_opponent, item.game.opponent);
		format.formatTextView(convertView, R.id.ncaa_schedule_item_sport, item.game.date_formatted);
		// Only scheduled games show a time, or the TBA label when isTBA is set. Current, final and
		// bye games show the result attribute instead.
		if(item.game.type == ScheduleGame.Type.SCHEDULED)
		{
			if(item.game.isTBA)
			{
				format.formatTextView(convertView, R.id.ncaa_schedule_item_score_time, item.game.tBAText);
			}
			else
			{
				format.formatTextView(convertView, R.id.ncaa_schedule_item_score_time, item.game.time_formatted);
			}
		}
		else
		{
			format.formatTextView(convertView, R.id.ncaa_schedule_item_score_time, item.game.result);
		}
		// A null or empty URL removes the logo from the layout. A cache miss keeps its space but
		// hides it while ThumbnailCache fetches the image, and a cache hit shows it at once.
		if(!"".equals(item.game.opponentLogoUrl) && item.game.opponentLogoUrl != null)
		{
			if(ThumbnailCache.containsImageForUrl(item.game.opponentLogoUrl))
			{
				format.formatImageView(convertView, R.id.ncaa_schedule_item_logo, ThumbnailCache.cachedImageForUrl(item.game.opponentLogoUrl));
			}
			else
			{
				format.setViewVisibility(convertView, R.id.ncaa_schedule_item_logo, View.INVISIBLE);
				ThumbnailCache.retreiveImage(handler, item.game.opponentLogoUrl, listener, item.game);
			}
		}
		else
		{
			format.setViewVisibility(convertView, R.id.ncaa_schedule_item_logo, View.GONE);
		}

		FontButton tickets_button = (FontButton) convertView.findViewById(R.id.tickets_button);

		// Tagging the button with the game lets onClick recover which game's tickets to open.
		if(item.game.has_tickets_link)
		{
			tickets_button.setText(item.game.tickets_label);
			tickets_button.setOnClickListener(this);
			tickets_button.setTag(item.game);
			tickets_button.setVisibility(View.VISIBLE);
		}
		else
		{
			tickets_button.setVisibility(View.GONE);
		}

		// Every game row view is tagged with the game id.
		convertView.setTag(item.game.id);

		return convertView;
	}

	private View getFinalView(View convertView, ScheduleRow item)
	{
		if(convertView == null)
			convertView = inflate.inflate(R.layout.schedule_item_view_final, null);

		String left_logo_url;
		String right_logo_url;

		String left_team;
		String left_score;
		String right_team;
		String right_score;

		// Byes carry no team, so only the non-bye branch reads item.team.
		if(!item.game.type.equals(ScheduleGame.Type.BYE))
		{

			// Before any swap, the away side is always on the left. With home true the opponent is
			// on the left with awayScore; with home false the own team is on the left, again with
			// awayScore.
			if(item.game.home)
			{

				left_team = item.game.opponent;
				left_logo_url = LogoFactory.logoUrl(item.game.opponentTriCode, LogoFactory.BackgroundType.LIGHT);
				left_score = item.game.awayScore;
				right_team = item.team.name;
				right_logo_url = LogoFactory.logoUrl(item.team.triCode, LogoFactory.BackgroundType.LIGHT);
				right_score = item.game.homeScore;
			}
			else
			{

				left_team = item.team.name;
				left_logo_url = LogoFactory.logoUrl(item.team.triCode, LogoFactory.BackgroundType.LIGHT);

				right_team = item.game.opponent;
				right_logo_url = LogoFactory.logoUrl(item.game.opponentTriCode, LogoFactory.BackgroundType.LIGHT);
				left_score = item.game.awayScore;
				right_score = item.game.homeScore;
			}

			// NRL reverses the teams and scores but not the logos; other leagues swap the logos
			if (Config.isNRLApp()) {
				String temp = left_team;
				left_team = right_team;
				right_team = temp;

				temp = left_score;
				left_score = right_score;
				right_score = temp;
			} else {
				String temp = left_logo_url;
				left_logo_url = right_logo_url;
				right_logo_url = temp;
			}

			format.formatTextView(convertView, R.id.schedule_item_left_team, left_team);
			format.formatTextView(convertView, R.id.schedule_item_right_team, right_team);

			format.formatTextView(convertView, R.id.schedule_item_left_team_record, left_score);
			format.formatTextView(convertView, R.id.schedule_item_right_team_record, right_score);

			format.formatTextView(convertView, R.id.schedule_item_left_time, item.game.date_formatted);
			format.formatTextView(convertView, R.id.schedule_item_right_time, item.game.gameStateString);
			// The divider text is set to 32sp on every non-bye row because a recycled view may
			// still carry the 45sp size that a bye row applied.
			if(Config.isNRLApp() || Config.isNBLApp()) {
				format.formatTextView(convertView, R.id.schedule_item_logo_divider, "v");
			} else {
				format.formatTextView(convertView, R.id.schedule_item_logo_divider, "@");
			}

			TextView gameInfo = (TextView) convertView.findViewById(R.id.schedule_item_logo_divider);

			if(gameInfo != null)
			{
				gameInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32.0f);
			}

			// left and right logo
			ImageView left_logo = (ImageView) convertView.findViewById(R.id.schedule_item_logo_right);
			ImageView right_logo = (ImageView) convertView.findViewById(R.id.schedule_item_logo_left);

			// Picasso loads the logos only when both views exist and both URLs are non-empty;
			// otherwise neither is loaded.
			if(left_logo!= null && right_logo != null && !TextUtils.isEmpty(left_logo_url) && !TextUtils.isEmpty(right_logo_url)) {
				Picasso.get().load(left_logo_url).into(left_logo);
				Picasso.get().load(right_logo_url).into(right_logo);
			}
			convertView.setTag(item.game.id);
		}
		else
		{
			// clear the recycled view before showing the bye
			if(convertView instanceof ViewGroup)
			{
				// Without this clearing, a recycled view would still show the teams, scores and
				// logos of the game it last displayed.
				emptyViewGroup((ViewGroup)convertView);
			}

			TextView gameInfo = (TextView) convertView.findViewById(R.id.schedule_item_logo_divider);

			if(gameInfo != null)
			{
				gameInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 45.0f);
				// The bye row sets no tag.
				gameInfo.setText(R.string.bye);
			}

		}

		return convertView;
	}

	private void emptyViewGroup(ViewGroup group)
	{
		// Walks depth-first through nested groups. Buttons are TextViews, so their labels are
		// blanked too, while visibility and click listeners are left as they were.
		for(int i=0; i< group.getChildCount(); ++i)
		{
			View child = group.getChildAt(i);
			if(child instanceof ViewGroup)
			{
				emptyViewGroup((ViewGroup) child);
			}
			else if (child instanceof ImageView)
			{
				((ImageView) child).setImageDrawable(null);
			}
			else if (child instanceof TextView)
			{
				((TextView) child).setText("");
			}
		}
	}

	private View getScheduledView(View convertView, ScheduleRow item)
	{
		if(convertView == null)
			convertView = inflate.inflate(R.layout.schedule_item_view, null);

		String left_team;
		String left_record;
		String left_logo_url;
		String right_team;
		String right_record;
		String right_logo_url;

		// The team sides follow the same rule as the final row before its swap: the home flag puts
		// the opponent on the left.
		if(item.game.home)
		{
			left_team = item.game.opponent;
			left_record = item.game.opponentRecord;
			left_logo_url = LogoFactory.logoUrl(item.game.opponentTriCode, LogoFactory.BackgroundType.LIGHT);
			right_team = item.team.name;
			right_record = item.team.record;
			right_logo_url = LogoFactory.logoUrl(item.team.triCode, LogoFactory.BackgroundType.LIGHT);
		}
		else
		{
			left_team = item.team.name;
			left_record = item.team.record;
			left_logo_url = LogoFactory.logoUrl(item.team.triCode, LogoFactory.BackgroundType.LIGHT);

			right_team = item.game.opponent;
			right_record = item.game.opponentRecord;
			right_logo_url = LogoFactory.logoUrl(item.game.opponentTriCode, LogoFactory.BackgroundType.LIGHT);
		}
        
        format.formatTextView(convertView, R.id.schedule_item_left_team, left_team);
        format.formatTextView(convertView, R.id.schedule_item_left_team_record, left_record);
        format.formatTextView(convertView, R.id.schedule_item_left_time, item.game.date_formatted);
        format.formatTextView(convertView, R.id.schedule_item_left_tv, item.game.broadcasts, true);
        format.formatTextView(convertView, R.id.schedule_item_right_team, right_team);
        format.formatTextView(convertView, R.id.schedule_item_right_team_record, right_record);
        format.formatTextView(convertView, R.id.schedule_item_right_time, item.game.time_formatted);
        
        // left and right logo

        if (ThumbnailCache.containsImageForUrl(left_logo_url))
        {
        	// On a cache miss the view is hidden and the fetch is tagged with the game. The logo
        	// appears when the row is next drawn after the image is cached.
        	format.formatImageView(convertView, R.id.schedule_item_logo_left, ThumbnailCache.cachedImageForUrl(left_logo_url));
        }

        else
        {
        	format.setViewVisibility(convertView, R.id.schedule_item_logo_left, View.INVISIBLE);
        	ThumbnailCache.retreiveImage(handler, left_logo_url, listener, item.game);
        }

        if (ThumbnailCache.containsImageForUrl(right_logo_url))
        {
        	format.formatImageView(convertView, R.id.schedule_item_logo_right, ThumbnailCache.cachedImageForUrl(right_logo_url));
        }
        else
        {
        	format.setViewVisibility(convertView, R.id.schedule_item_logo_right, View.INVISIBLE);
        	ThumbnailCache.retreiveImage(handler, right_logo_url, listener, item.game);
        }

		FontButton tickets_button = (FontButton) convertView.findViewById(R.id.tickets_button);
		ImageView tickets_img_button = (ImageView) convertView.findViewById(R.id.tickets_img_button);

		// A headline button from the Buttons node takes precedence over the plain tickets link.
		if(item.game.itemButton != null) {

			switch(item.game.itemButton.type)
			{
				case IMAGE:
					// The image button replaces the text button in the same row.
					tickets_button.setVisibility(View.GONE);
					tickets_img_button.setVisibility(View.VISIBLE);
					Picasso.get().load(item.game.itemButton.ImageURL).into(tickets_img_button);

					tickets_img_button.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							// item.game is read when the button is clicked. The resolver builds an
							// intent without launching it (DO_NOT_LAUNCH), and this context starts
							// it.
							context.startActivity(YCUrlResolver.get().resolveUrl(item.game.itemButton.ycUrl, context, URLResolver.LaunchType.DO_NOT_LAUNCH));
						}
					});
					break;
				default:
					if(tickets_img_button != null) {
						tickets_img_button.setVisibility(View.GONE);
					}

					// The click goes through onClick, which opens tickets_url only when
					// has_tickets_link is set, whatever title the button shows.
					tickets_button.setText(item.game.itemButton.title);
					tickets_button.setTag(item.game);
					tickets_button.setOnClickListener(this);
					tickets_button.setVisibility(View.VISIBLE);
					break;
			}

		} else {
			// The image button is hidden so a recycled row that used to show one does not keep it.
			if(tickets_img_button != null) {
				tickets_img_button.setVisibility(View.GONE);
			}
			
			if(item.game.has_tickets_link)
			{
				tickets_button.setText(item.game.tickets_label);
				tickets_button.setOnClickListener(this);
				tickets_button.setTag(item.game);
				tickets_button.setVisibility(View.VISIBLE);
			}
			else
			{
				tickets_button.setVisibility(View.GONE);
			}
		}

		convertView.setTag(item.game.id);

		return convertView;
	}

	@Override
	public int getItemViewType(ScheduleRow item)
	{
		// Ordinals run from 0 up to one less than getViewTypeCount, as the list's view-type
		// recycling requires.
		return item.type.ordinal();
	}

	@Override
	public int getViewTypeCount()
	{
		// One view type per ScheduleRow.Type value, so a new enum value adds a view type without
		// further changes here.
		return ScheduleRow.Type.values().length;
	}

	@Override
	public void onClick(View v)
	{
		// Only views tagged with a ScheduleGame, that is the ticket buttons, act here. Row views
		// carry a String id tag and are ignored.
		if(v.getTag() instanceof ScheduleGame)
		{
			ScheduleGame game = (ScheduleGame) v.getTag();
			if(game.has_tickets_link)
			{
				Intent myIntent = new Intent(context, WebActivity.class);
				myIntent.putExtra("Web activity extra url", game.tickets_url);
				// Locale.US makes the uppercased title independent of the device's locale rules.
				myIntent.putExtra("Web activity extra title", game.tickets_label.toUpperCase(Locale.US));
				myIntent.putExtra("Web activity extra analytics major res", context.getResources().getString(R.string.analytics_res_major_tickets));
				myIntent.putExtra("Web activity extra analytics minor res", game.id);
				context.startActivity(myIntent);
			}
		}
	}

	@Override
	public boolean areAllItemsEnabled()
	{
		// Returning false makes the list ask isEnabled row by row, which keeps headers and byes
		// unselectable.
		return (false);
	}
}
