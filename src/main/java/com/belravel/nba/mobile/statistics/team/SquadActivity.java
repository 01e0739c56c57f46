/*
 * Shows a team's players as a vertical list of rows built from a roster XML node. populateViews
 * picks the layout, hides the root and the sort buttons, and builds three comparators.
 * loadWithNode parses the node into dataRoster. populate sorts copies of the first section's
 * players three ways into listMap, selects the name order and reveals the root. selectList builds
 * the row views on a new thread and swaps them into rosterFrame on the UI thread. Only the
 * name-sorted list is ever shown here, because the segment buttons are hidden and NAME is the only
 * selection made.
 */
package com.belravel.nba.mobile.statistics.team;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.ImageCache;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.roster.data.SortRosterData;
import com.belravel.nba.mobile.roster.data.SortRosterSection;
import com.belravel.nba.mobile.roster.list.SortRosterRow;
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer;
import com.belravel.nba.mobile.util.ImageCacheSetter;
import com.belravel.nba.mobile.util.config.Config;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Displays a roster
 */
public class SquadActivity extends Aukland9sTeamActivity implements View.OnClickListener {

  public static final String SAVE_DATA_SORT_ROSTER = "sort roster save sort roster data";
  private LinearLayout rosterFrame;
  private SortRosterData dataRoster;
  private Comparator<StatisticsPlayer> nameComparator;
  private Comparator<StatisticsPlayer> numberComparator;
  private Comparator<StatisticsPlayer> positionComparator;
  private HashMap<SortSelection,ArrayList<StatisticsPlayer>> listMap;
  private HashMap<String,Bitmap> headshots;
  private HashMap<String,ArrayList<SortRosterRow>> rosterRows;
  /**
   * Null until the first populate. The worker thread reads this field when it runs rather than the
   * value passed to selectList, so a later call made before the worker starts changes which list
   * it builds.
   */
  private SortSelection selectedList;
  private View rootView;
  public enum SortSelection { NAME, NUMBER, POSITION };

  @Override
  protected void populateViews()
  {
    // NRL builds use squad_activity and all others use roster_activity. Both layouts must provide
    // the root, roster_frame and roster_seg_buttons ids looked up below.
    if(!Config.isNRLApp()) {
    setContentView(R.layout.roster_activity);
    } else {
      setContentView(R.layout.squad_activity);
    }

    rootView = findViewById(R.id.root);
    // Kept invisible until populate has run, so the empty layout is not shown while loading.
    rootView.setVisibility(View.INVISIBLE);

    rosterFrame = (LinearLayout)findViewById(R.id.roster_frame);
    // With the sort buttons hidden, the user has no way to switch away from the name order.
    findViewById(R.id.roster_seg_buttons).setVisibility(View.GONE);

    listMap = new HashMap<SortSelection,ArrayList<StatisticsPlayer>>();

    // Name and number order compare the precomputed rank fields rather than the displayed name or
    // number, while position order compares the position values directly. Each compared field must
    // be non-null or Collections.sort fails.
    nameComparator = new Comparator<StatisticsPlayer>() { public int compare(StatisticsPlayer o1, StatisticsPlayer o2) { return o1.name_rank.compareTo(o2.name_rank); } };
    numberComparator = new Comparator<StatisticsPlayer>() { public int compare(StatisticsPlayer o1, StatisticsPlayer o2) { return o1.number_rank.compareTo(o2.number_rank); } };
    positionComparator = new Comparator<StatisticsPlayer>() { public int compare(StatisticsPlayer o1, StatisticsPlayer o2) { return o1.position.compareTo(o2.position); } };
  }

  @Override
  protected void loadWithNode(Node root)
  {
    // populate dereferences dataRoster, so this must have run before it.
    dataRoster = new SortRosterData(root);
  }

  @Override
  protected void populate()
  {
    ArrayList<StatisticsPlayer> sortedAlphaPlayers = new ArrayList<StatisticsPlayer>();
    ArrayList<StatisticsPlayer> sortedNumberPlayers = new ArrayList<StatisticsPlayer>();
    ArrayList<StatisticsPlayer> sortedPositionPlayers = new ArrayList<StatisticsPlayer>();

    // Only the first section is used. With no sections listMap stays empty and no rows are listed.
    if (dataRoster.sections.size() > 0) {
      SortRosterSection s = dataRoster.sections.get(0);
      // clone makes shallow copies, so each sort reorders its own list without touching the
      // section's players or the other two lists.
      sortedAlphaPlayers = (ArrayList<StatisticsPlayer>) s.players.clone();
      sortedNumberPlayers = (ArrayList<StatisticsPlayer>) s.players.clone();
      sortedPositionPlayers = (ArrayList<StatisticsPlayer>) s.players.clone();

      sortPlayersAscending(sortedAlphaPlayers,nameComparator);
      sortPlayersAscending(sortedNumberPlayers, numberComparator);
      sortPlayersAscending(sortedPositionPlayers, positionComparator);


      listMap.put(SortSelection.NAME,sortedAlphaPlayers);
      listMap.put(SortSelection.NUMBER,sortedNumberPlayers);
      listMap.put(SortSelection.POSITION,sortedPositionPlayers);
    }
    
    // Select rows for first tab
    if (selectedList == null)
      selectList(SortSelection.NAME);

    // selectList only runs while selectedList is null, so a repeated populate rebuilds listMap but
    // does not rebuild the visible rows.
    rootView.setVisibility(View.VISIBLE);
    enableTitlebarButtons();
  }

  private void sortPlayersAscending(final ArrayList<StatisticsPlayer> players, final Comparator<StatisticsPlayer> comparator) {
    Collections.sort(players, comparator);
  }

  private void selectList(SortSelection selection)
  {
    selectedList = selection;

    // Row views are inflated off the UI thread; only attaching them to rosterFrame is posted back
    // through runOnUiThread.
    new Thread() {
      public void run() { populateList(selectedList); }
    }.start();
  }
  
  private void populateList(SortSelection selection)
  {
    if (listMap == null)
      return;

    final ArrayList<StatisticsPlayer> players = listMap.get(selection);
    // no list is stored when the roster has no sections
    if (players == null)
      return;
    final ArrayList<View> views = new ArrayList<View>();
    for (final StatisticsPlayer p : players)  {
      final View v = inflate.inflate(R.layout.roster_player,null);
      populateRosterPlayerView(v,p);
      v.setTag(p);

      views.add(v);   
    }
      
    runOnUiThread(new Runnable() {
      public void run() {
        // Clearing first means each call replaces the rows instead of appending to them.
        rosterFrame.removeAllViews();
        for (final View v : views)
          rosterFrame.addView(v);
      }
    });
    
  }

  private void populateRosterPlayerView(View player, StatisticsPlayer novaPlayer)
  {      
    TextView name = (TextView)player.findViewById(R.id.roster_player_name);
    name.setText(novaPlayer.name);

    View num = player.findViewById(R.id.roster_player_number);
    // The number is hidden, so each row shows only name, position, height, weight and headshot.
    num.setVisibility(View.GONE);

    TextView position = (TextView)player.findViewById(R.id.roster_player_college);
    position.setText(novaPlayer.position);

    final TextView height = (TextView)player.findViewById(R.id.roster_player_position);
    height.setText(novaPlayer.height);

    final TextView weight = (TextView)player.findViewById(R.id.roster_player_height);
    weight.setText(novaPlayer.weight);

    ImageView headshot = (ImageView)player.findViewById(R.id.roster_player_thumb);
    // A cached bitmap is set at once; otherwise loading is handed to ImageCache.retreiveImage with
    // an ImageCacheSetter bound to this row's ImageView.
    if (ImageCache.containsImageForUrl(novaPlayer.imageUrl))
    {
      headshot.setImageBitmap(ImageCache.cachedImageForUrl(novaPlayer.imageUrl));
    }
    else
    {
      ImageCache.retreiveImage(mainHandler, novaPlayer.imageUrl, new ImageCacheSetter(headshot), headshot);
    }

  }


  @Override
  public void onClick(View v)
  {
    // Only logs; all handling is left to the superclass.
    DLog.v("In SquadActivity onClick");
    super.onClick(v);
  }

  @Override
  protected int getLoadingPath() {
    return R.string.LOADING_PATH_SORT_ROSTER;
  }

  @Override
  public String selectedType()
  {
    return "SQUAD";
  }
}
