/*
 * Base callback whose hooks do nothing by default, so a subclass overrides only what it needs.
 * onItemRemoved is the only hook a subclass must implement.
 */
package unnamed;

public abstract class ItemMoveCallback {
public abstract void onItemRemoved(MediaRouter2 mediaRouter2, MediaRoute mediaRoute);

public void onDragStart() {
}

public void onDragEnd() {
}

public void onDragCancel() {
}

public void onItemAdded(MediaRouter2 mediaRouter2, MediaRoute mediaRoute) {
}

public void onItemSwapped(MediaRoute mediaRoute, MediaRoute mediaRoute2) {
}

public void onItemMoved(MediaRoute mediaRoute, MediaRoute mediaRoute2, int i) {
}

public void onItemInserted(MediaRouter2 mediaRouter2, MediaRoute mediaRoute) {
}

public void onItemSelected(MediaRoute mediaRoute) {
}

/**
 * By default only the first route is forwarded to onItemSelected; the router, the index and the
 * second route are dropped.
 */
public void onItemReplaced(MediaRouter2 mediaRouter2, MediaRoute mediaRoute, int i, MediaRoute mediaRoute2) {
onItemSelected(mediaRoute);
}

public void onClearSelection() {
}

/**
 * By default a change is reduced to onClearSelection, and all its arguments are ignored.
 */
public void onItemChanged(MediaRouter2 mediaRouter2, MediaRoute mediaRoute, int i) {
onClearSelection();
}

public void onItemUpdated(MediaRoute mediaRoute) {
}

public void onStateChanged(UserSettings userSettings) {
}
}
