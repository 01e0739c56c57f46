package com.belravel.nba.mobile.schedule.list;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.belravel.common.android.util.ImageCache;
import com.belravel.nba.mobile.util.LogoFactory;

import es.zenvivex.gi.main.R;

/**
 * The schedule's teams list rows: a team's logo and name. A row's tag is its team's id, which a tap
 * opens and by which the screen finds the row again when the logo (asked for with the Team) arrives.
 */
public class TeamListAdapter extends com.belravel.common.android.ui.ArrayListAdapter<TeamRow> {
    private final Handler handler;
    private final ImageCache.ImageCacheListener logoListener;

    public TeamListAdapter(Context context, Handler handler, ImageCache.ImageCacheListener logoListener) {
        super(context);
        this.handler = handler;
        this.logoListener = logoListener;
    }

    @Override
    protected View getView(View convertView, TeamRow row, int position) {
        if (convertView == null) convertView = inflate.inflate(R.layout.schedule_team_row, null);
        format.formatTextView(convertView, R.id.schedule_team_row_name, row.team.name);
        convertView.setTag(row.team.id);
        if (logoListener != null && row.team.logoId != null) {
            LogoFactory.logoForTriCode(row.team.logoId, LogoFactory.BackgroundType.LIGHT, handler, logoListener, row.team);
        }
        return convertView;
    }
}
