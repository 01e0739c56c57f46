/*
 * Base callback with empty bodies for every event except onRelease, which every concrete subclass
 * must implement. Subclasses override only the events they care about.
 */
package unnamed;

import java.util.ArrayList;

public abstract class BufferListener {
    public void onBegin() {}

    public void onEnd() {}

    public void onPauseEvent() {}

    public void onResumeEvent() {}

    public void onRecord(String name, long time, int count, long offset, long length) {}

    public void onSizes(int[] sizes) {}

    public void onIndexedSizes(int[] sizes, int index) {}

    public void onOffsets(int[] offsets) {}

    public void onCounts(int[] counts) {}

    public void onItems(BufferItem[] items) {}

    public void onLists(ArrayList first, ArrayList second, int count) {}

    public void onFlush() {}

    public abstract void onRelease();
}
