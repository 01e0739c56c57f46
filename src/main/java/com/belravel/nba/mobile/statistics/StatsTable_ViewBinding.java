/*
 * Connects a StatsTable to its layout. The constructor looks up each of the nine views by id in
 * source and stores it in the matching package-visible field; unbind later sets the same fields
 * back to null. ButterKnife.bind(this, parentView) in StatsTable is what reaches this constructor.
 */
package com.belravel.nba.mobile.statistics;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belravel.common.android.ui.syncscroll.CustomizedHorizontalScrollView;

import de.codecrafters.tableview.TableView;

import es.zenvivex.gi.main.R;

public class StatsTable_ViewBinding implements Unbinder {
  private StatsTable target;

  public StatsTable_ViewBinding(StatsTable target, View source) {
    this.target = target;

    // Required lookups throw if the id is absent from source; the AsType variants also check the
    // view against the given class, and the quoted field name appears in that error.
    target.primaryTable = Utils.findRequiredViewAsType(source, R.id.primary_table, "field 'primaryTable'", TableView.class);
    target.dataTable = Utils.findRequiredViewAsType(source, R.id.data_table, "field 'dataTable'", TableView.class);
    target.tableDivider = Utils.findRequiredView(source, R.id.table_divider, "field 'tableDivider'");
    target.tableHeaderDivider = Utils.findRequiredView(source, R.id.table_header_divider, "field 'tableHeaderDivider'");
    target.tableHeader = Utils.findRequiredView(source, R.id.table_header, "field 'tableHeader'");
    target.primaryHeaderTable = Utils.findRequiredViewAsType(source, R.id.primary_header_table, "field 'primaryHeaderTable'", TableView.class);
    target.dataHeaderTable = Utils.findRequiredViewAsType(source, R.id.data_header_table, "field 'dataHeaderTable'", TableView.class);
    target.headerScrollView = Utils.findRequiredViewAsType(source, R.id.header_scroll_view, "field 'headerScrollView'", CustomizedHorizontalScrollView.class);
    target.dataScrollView = Utils.findRequiredViewAsType(source, R.id.data_scroll_view, "field 'dataScrollView'", CustomizedHorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    StatsTable target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the StatsTable view fields are null, so calls such as populateData would hit
    // null views until bound again.
    target.primaryTable = null;
    target.dataTable = null;
    target.tableDivider = null;
    target.tableHeaderDivider = null;
    target.tableHeader = null;
    target.primaryHeaderTable = null;
    target.dataHeaderTable = null;
    target.headerScrollView = null;
    target.dataScrollView = null;
  }
}
