/*
 * Runs one of two toolbar actions chosen by kind. Kind 0 collapses the expanded item held by the
 * presenter in v0, if both exist; any other kind calls m on the toolbar.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
public final byte kind;
public final Toolbar toolbar;

public ToolbarRunnable(Toolbar toolbar, byte kind) {
this.kind = kind;
this.toolbar = toolbar;
}

@Override
public final void run() {
ExpandableMenuItem menuItem;
switch (this.kind) {
case 0:
ExpandedViewPresenter presenter = this.toolbar.v0;
if (presenter == null) {
menuItem = null;
} else {
menuItem = presenter.expandedItem;
}
if (menuItem != null) {
menuItem.collapseActionView();
return;
}
return;
default:
this.toolbar.m();
return;
}
}
}
