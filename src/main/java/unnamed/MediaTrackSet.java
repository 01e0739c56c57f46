/*
 * Bundles the item lists of one piece of media with the distinct URIs they reference. The
 * constructor gathers URIs from the primary, subtitle, audio, trick and image items in that order,
 * skipping repeats, then wraps each list and the map in unmodifiable views. copy uses
 * selectByTrackIndex to narrow the primary, audio and trick lists to the items named by a list of
 * selections, and it empties the subtitle and image lists.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Immutable collection of media items of several kinds, together with the unique URIs of all of
 * them.
 */
public final class MediaTrackSet extends MediaBase {

    /** An empty MediaTrackSet. */
    public static final MediaTrackSet EMPTY = new MediaTrackSet("",
            (List) Collections.EMPTY_LIST,
            (List) Collections.EMPTY_LIST,
            (List) Collections.EMPTY_LIST,
            (List) Collections.EMPTY_LIST,
            (List) Collections.EMPTY_LIST,
            (List) Collections.EMPTY_LIST,
            (yo3) null,
            (List) Collections.EMPTY_LIST,
            false,
            (Map) Collections.EMPTY_MAP,
            (List) Collections.EMPTY_LIST, (zc2) null);
    
    public final zc2 keyInfo;

    /**
     * Unique URIs of all items, in order of first appearance.
     */
    public final List uniqueUris;
    
    public final List primaryItems;
    
    public final List subtitleItems;
    
    public final List audioItems;
    
    public final List trickItems;
    
    public final List imageItems;

    public final yo3 drmInfo;
    
    /**
     * The only list allowed to be null; its URIs, like those of cueItems, are left out of
     * uniqueUris.
     */
    public final List closedCaptionItems;
    

    public final Map extraProperties;
    
    public final List cueItems;

    /**
     * Appends each item's URI unless it is already present, keeping first-appearance order, so
     * URIs a, b, a add only a and b; the contains check scans the whole list each time.
     */
    public static void addUniqueUris(List list, ArrayList arrayList) {
        for (int i = 0; i < list.size(); i++) {
            Uri uri = ((ItemSource3) list.get(i)).uri;
            if (!arrayList.contains(uri)) {
                arrayList.add(uri);
            }
        }
    }

    /**
     * Keeps the item at position k of list when some selection in list2 has its e field equal to
     * the group argument i and its i field equal to k. Each item is added at most once and order
     * follows list: for group 1 and selections (e=1, i=0) and (e=1, i=2), items 0 and 2 are kept.
     */
    public static ArrayList selectByTrackIndex(int i, List list, List list2) {
        ArrayList arrayList = new ArrayList(list2.size());
        for (int i2 = 0; i2 < list.size(); i2++) {
            Object obj = list.get(i2);
            int i3 = 0;
            while (true) {
                if (i3 >= list2.size()) {
                    break;
                }
                vs9 trackSelection = (vs9) list2.get(i3);
                if (trackSelection.e == i && trackSelection.i == i2) {
                    arrayList.add(obj);
                    break;
                }
                i3++;
            }
        }
        return arrayList;
    }

    @Override // unnamed.MediaBase
    public final Object copy(List list) {
        // Groups 0, 1 and 2 select the primary, audio and trick items; subtitles and images become
        // empty lists, while every other field carries over unchanged.
        ArrayList selectByTrackIndex = selectByTrackIndex(0, this.primaryItems, list);
        String id = this.id;
        List list2 = this.tracks;
        ArrayList selectByTrackIndex2 = selectByTrackIndex(1, this.audioItems, list);
        ArrayList selectByTrackIndex3 = selectByTrackIndex(2, this.trickItems, list);
        boolean z = this.enabled;
        List list3 = this.cueItems;
        return new MediaTrackSet(id, list2, selectByTrackIndex, (List) Collections.EMPTY_LIST, selectByTrackIndex2, selectByTrackIndex3, (List) Collections.EMPTY_LIST, this.drmInfo, this.closedCaptionItems, z, this.extraProperties, list3, this.keyInfo);
    }

    public MediaTrackSet(String contentId, List tracks, List primaryItems, List subtitleItems,
                         List audioItems, List trickItems, List imageItems, yo3 drmInfo,
                                  List closedCaptionItems, boolean tracksInitialized, Map extraProperties, List cueItems,
                                  zc2 keyInfo) {
        super(contentId, tracks, tracksInitialized);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < primaryItems.size(); i++) {
            // Primary items are read as TrackItem, while the other lists go through addUniqueUris
            // as ItemSource3.
            Uri uri = ((TrackItem) primaryItems.get(i)).uri;
            if (!arrayList.contains(uri)) {
                arrayList.add(uri);
            }
        }
        addUniqueUris(subtitleItems, arrayList);
        addUniqueUris(audioItems, arrayList);
        addUniqueUris(trickItems, arrayList);
        addUniqueUris(imageItems, arrayList);
        // Wrapped as unmodifiable views, so callers cannot add or remove entries through these
        // fields.
        this.uniqueUris = Collections.unmodifiableList(arrayList);
        this.primaryItems = Collections.unmodifiableList(primaryItems);
        this.subtitleItems = Collections.unmodifiableList(subtitleItems);
        this.audioItems = Collections.unmodifiableList(audioItems);
        this.trickItems = Collections.unmodifiableList(trickItems);
        this.imageItems = Collections.unmodifiableList(imageItems);
        this.drmInfo = drmInfo;
        this.closedCaptionItems = closedCaptionItems != null ? Collections.unmodifiableList(closedCaptionItems) : null;
        this.extraProperties = Collections.unmodifiableMap(extraProperties);
        this.cueItems = Collections.unmodifiableList(cueItems);
        this.keyInfo = keyInfo;
    }
}
