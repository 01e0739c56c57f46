package unnamed;

import java.util.ArrayList;

/** Keeps the last background colour of a view group and the listeners that are told when it changes. */
public final class BackgroundColorTracker {
    public final ArrayList<ColorChangeListener> listeners = new ArrayList<>();
    public int color;
}
