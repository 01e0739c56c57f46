/*
 * Splits one stats table across two pairs of TableViews. The columns up to and including the
 * header's primary index go into the primary data and header tables. The remaining columns go into
 * the data tables, whose horizontal scroll position is mirrored with the header scroll view. The
 * constructor binds the views and links the two scroll views. populateData copies header
 * descriptions onto every row stat, builds header and data adapters for both column ranges and
 * sets column weights; unless setScrollable(true) was called first, it also resizes the parent to
 * fit all rows.
 */
package com.belravel.nba.mobile.statistics;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belravel.common.android.ui.syncscroll.CustomizedHorizontalScrollView;
import com.belravel.common.android.ui.syncscroll.ScrollListener;
import com.belravel.common.android.util.tablet.SortStat;
import com.belravel.common.android.util.tablet.StatsGroup;
import com.belravel.common.android.util.tablet.StatsGroups;
import com.belravel.nba.mobile.statistics.team.TableHeaderAdapter;

import de.codecrafters.tableview.TableView;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Handle showing stats in the table view.
 * <p>
 * This involves creating a primary stats table and a data stats table, each with its own header
 * table. The primary stats table holds the columns up to and including the primary column; the
 * data stats table holds the rest. The header scroll view and the data scroll view are kept
 * scrolled to the same position.
 */

public class StatsTable<T extends StatsGroups> {

  /**
   * Column weights chosen from a stat's width code: "L" maps to 5, "M" to 3 and anything else to
   * 2, so an L column gets two and a half times the relative share of a small one.
   */
  protected static int LARGE_COLUMN_WEIGHT = 5;
  protected static int MEDIUM_COLUMN_WEIGHT = 3;
  protected static int SMALL_COLUMN_WEIGHT = 2;

  @BindView(R.id.primary_table)
  TableView<T> primaryTable;

  @BindView(R.id.data_table)
  TableView<T> dataTable;

  @BindView(R.id.table_divider)
  View tableDivider;

  @BindView(R.id.table_header_divider)
  View tableHeaderDivider;

  @BindView(R.id.table_header)
  View tableHeader;

  @BindView(R.id.primary_header_table)
  TableView<T> primaryHeaderTable;

  @BindView(R.id.data_header_table)
  TableView<T> dataHeaderTable;

  @BindView(R.id.header_scroll_view)
  CustomizedHorizontalScrollView headerScrollView;

  @BindView(R.id.data_scroll_view)
  CustomizedHorizontalScrollView dataScrollView;

  /**
   * Root passed to the constructor; it is both the binding source and the view whose height
   * setHeightBasedOnItems overwrites.
   */
  private final Context mContext;
  private final ViewGroup mParentView;
  /**
   * Index of the last column shown in the primary table, copied from the header's primary value on
   * each populateData call; 0 means only the first column is in the primary table.
   */
  private int mPrimaryColumn;
  /**
   * Layout used for every header cell; it is read only inside populateData, so a change applies
   * from the next population.
   */
  private int mStatsHeaderCell = R.layout.stats_header_cell;
  /**
   * False by default, which makes populateData size the parent to the full content height.
   */
  private boolean isScrollable;

  public StatsTable(Context context, ViewGroup parentView) {
    mContext = context;
    mParentView = parentView;
    // Binding must run first: the scroll view fields stay null until ButterKnife fills them from
    // parentView, and a missing required view makes bind throw.
    ButterKnife.bind(this, parentView);
    // Each scroll view forwards its new offsets to the other, so dragging the header moves the
    // data columns and dragging the data moves the header.
    headerScrollView.setScrollListener(new ScrollListener() {
      @Override
      public void onScrollChanged(View v,
                                  int l,
                                  int t,
                                  int oldL,
                                  int oldT) {
        dataScrollView.scrollTo(l, t);
      }
    });
    dataScrollView.setScrollListener(new ScrollListener() {
      @Override
      public void onScrollChanged(View v,
                                  int l,
                                  int t,
                                  int oldL,
                                  int oldT) {
        headerScrollView.scrollTo(l, t);
      }
    });
  }

  /**
   * Takes the header stats and row stats to create a data table and populate its column headers
   * and data items.
   *
   * @param headerStats headers for the table
   * @param rowStats data for the table
   */
  public void populateData(StatsGroup headerStats, ArrayList<T> rowStats) {
    mPrimaryColumn = headerStats.primary;

    // Make the descriptions for the data items match those from the headers
    for (StatsGroups columns : rowStats) {
      for (StatsGroup column : columns) {
        for (int i = 0; i < column.size(); i++) {
          SortStat stat = column.get(i);
          SortStat headerStat = headerStats.get(i);
          stat.pluralDesc = headerStat.pluralDesc;
          stat.singluarDesc = headerStat.singluarDesc;
        }
      }
    }

    // Construct headers for primary stats column
    List<TableHeaderAdapter.TableHeaderItem> primaryHeaderItems = new ArrayList<>();
    // The subList end is exclusive, so primary + 1 keeps indices 0 through primary; with primary 1
    // and six header stats the primary table gets columns 0 and 1 and the data table gets 2 to 5.
    List<SortStat> primaryStats = headerStats.subList(0, getPrimaryColumn() + 1);
    for (int i = 0; i < primaryStats.size(); ++i) {
      SortStat stat = primaryStats.get(i);
      primaryHeaderItems.add(new TableHeaderAdapter.TableHeaderItem(stat.value, stat.pluralDesc));
      // Only "L" widths change primary weights; other widths keep the table's default weight. A
      // null width would throw here.
      if (stat.width.equals("L")) {
        primaryTable.setColumnWeight(i, LARGE_COLUMN_WEIGHT);
        primaryHeaderTable.setColumnWeight(i, LARGE_COLUMN_WEIGHT);
      }
    }
    primaryTable.setColumnCount(primaryHeaderItems.size());
    primaryHeaderTable.setColumnCount(primaryHeaderItems.size());
    TableHeaderAdapter primaryColumnHeaderAdaptor =
        new TableHeaderAdapter(mContext,
                               mStatsHeaderCell,
                               primaryHeaderItems.toArray(
                                   new TableHeaderAdapter.TableHeaderItem[primaryHeaderItems.size()]));
    // The first header cell is start-aligned; the other header columns keep the adapter's default
    // alignment.
    primaryColumnHeaderAdaptor.setAlignColumn(0, Gravity.START);
    primaryHeaderTable.setHeaderAdapter(primaryColumnHeaderAdaptor);

    StatsGroupTableAdapter<T> primaryTableAdaptor = createPrimaryTableAdapter(mContext, rowStats);
    primaryTableAdaptor.setPrimary(getPrimaryColumn());
    primaryTableAdaptor.setAlignColumn(0, Gravity.CENTER_VERTICAL);
    for (int i = 0; i < primaryStats.size(); ++i) {
      primaryTableAdaptor.setAlignColumn(i, Gravity.CENTER_VERTICAL);
    }
    primaryTable.setDataAdapter(primaryTableAdaptor);


    // Construct headers for data stats columns
    List<TableHeaderAdapter.TableHeaderItem> headerItems = new ArrayList<>();
    int i = 0;
    // i counts positions within the data table, starting at 0 for header stat primary + 1.
    for (SortStat stat : headerStats.subList(getPrimaryColumn() + 1, headerStats.size())) {
      headerItems.add(new TableHeaderAdapter.TableHeaderItem(stat.value, stat.pluralDesc));
      if (stat.width.equals("L")) {
        dataTable.setColumnWeight(i, LARGE_COLUMN_WEIGHT);
        dataHeaderTable.setColumnWeight(i, LARGE_COLUMN_WEIGHT);
      } else if (stat.width.equals("M")) {
        dataTable.setColumnWeight(i, MEDIUM_COLUMN_WEIGHT);
        // The header table gets the large weight for every width here, but the loop below
        // overwrites each header weight with the data table's weight, so header and data columns
        // line up.
        dataHeaderTable.setColumnWeight(i, LARGE_COLUMN_WEIGHT);
      } else {
        dataTable.setColumnWeight(i, SMALL_COLUMN_WEIGHT);
        dataHeaderTable.setColumnWeight(i, LARGE_COLUMN_WEIGHT);
      }
      i++;
    }
    TableHeaderAdapter columnHeaderAdaptor =
        new TableHeaderAdapter(mContext,
                               mStatsHeaderCell,
                               headerItems.toArray(new TableHeaderAdapter.TableHeaderItem[headerItems.size()]));

    dataHeaderTable.setHeaderAdapter(columnHeaderAdaptor);

    StatsGroupTableAdapter<T> adaptor = createDataTableAdapter(mContext, rowStats);
    // The offset tells the adapter which header index maps to data column 0; in the six-stat
    // example with primary 1 it is 2.
    adaptor.setOffset(getPrimaryColumn() + 1);
    dataTable.setColumnCount(headerItems.size());
    dataHeaderTable.setColumnCount(headerItems.size());

    for (int j = 0; j < headerItems.size(); ++j) {
      dataTable.setColumnWeight(j, dataTable.getColumnWeight(j));
      adaptor.setAlignColumn(j, Gravity.CENTER);
      dataHeaderTable.setColumnWeight(j, dataTable.getColumnWeight(j));
      adaptor.setAlignColumn(j, Gravity.CENTER);
    }
    // Runs after the primary table's data adapter is set, because setHeightBasedOnItems measures
    // that adapter's rows.
    if (!isScrollable) setHeightBasedOnItems();
    dataTable.setDataAdapter(adaptor);
    // getDimension returns a pixel float; the cast drops the fraction.
    dataTable.setMinimumWidth((int)
                                  mContext.getResources().getDimension(R.dimen.stats_group_table_column_width_small));
  }

  /**
   * Applies one color to the header strip, both dividers and the backgrounds of both header
   * tables.
   */
  public void setColorsForTableHeader(int color) {
    tableHeader.setBackgroundColor(color);
    tableDivider.setBackgroundColor(color);
    tableHeaderDivider.setBackgroundColor(color);
    primaryHeaderTable.setHeaderBackgroundColor(color);
    dataHeaderTable.setHeaderBackgroundColor(color);
  }

  /**
   * @param context: Context for adapter
   * @param data: Data to populate adapter
   * @return Returns a data adapter for the primary data on the table.
   */
  public StatsGroupTableAdapter<T> createPrimaryTableAdapter(Context context, List<T> data) {
    // Overridable hook; this default builds the adapter from getContext() and the row list, and
    // populateData then sets the primary index and alignment on whatever it returns.
    return new StatsGroupTableAdapter<>(getContext(), data);
  }

  /**
   * @param context: Context for adapter
   * @param data: Data to populate adapter
   * @return Returns a data adapter for the list of data on the table.
   */
  public StatsGroupTableAdapter<T> createDataTableAdapter(Context context, List<T> data) {
    // Same default as the primary hook; populateData sets the column offset and alignment on the
    // result, so a subclass only has to supply the adapter.
    return new StatsGroupTableAdapter<>(getContext(), data);
  }

  /**
   * Fits the parent to the whole table: each primary-table row is built through the adapter with
   * no recycled view, measured and summed, then the height of header view 0 is added.
   */
  protected void setHeightBasedOnItems() {

    ListAdapter listAdapter = primaryTable.getDataAdapter();
    int totalItemsHeight = 0;

    int items = listAdapter.getCount();

    for (int i = 0; i < items; i++) {
      View itemView = listAdapter.getView(i, null, primaryTable);
      // measure(0, 0) passes an UNSPECIFIED spec of size 0, so each view reports its natural
      // height with no width constraint.
      itemView.measure(0, 0);
      totalItemsHeight += itemView.getMeasuredHeight();
    }

    View headerView = primaryTable.getHeaderAdapter().getHeaderView(0, primaryTable);
    headerView.measure(0, 0);
    totalItemsHeight += headerView.getMeasuredHeight();


    // Only the height of the existing layout params is replaced; requestLayout makes the parent
    // re-measure with it. An empty adapter still yields the header height.
    ViewGroup.LayoutParams params = mParentView.getLayoutParams();
    params.height = totalItemsHeight;
    mParentView.setLayoutParams(params);
    mParentView.requestLayout();
  }

  /**
   * Set to true before populateData to leave the parent's height alone.
   */
  public void setScrollable(boolean scrollable) {
    isScrollable = scrollable;
  }

  protected Context getContext() {
    return mContext;
  }

  protected int getPrimaryColumn() {
    return mPrimaryColumn;
  }

  public void setStatsHeaderCell(int statsHeaderCell) {
    mStatsHeaderCell = statsHeaderCell;
  }
}
