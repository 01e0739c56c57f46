/*
 * Keeps per-URI state for each variant of a playlist and picks which variant to load. The
 * constructor builds one PlaylistEntry per variant key, indexed by that key's URI in
 * manifest.urls. selectNext blocks a failing URI for a while, then tries another key through
 * selectByKey; failing that, it falls back to the first unblocked candidate among the selectors in
 * the shared PlaylistState. selectByKey changes manifest.selectedKey, moves
 * PlaylistState.selectedUri along when it pointed at the old variant, and hands the pending flag
 * to the new entry.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Tracks the selection of an underlying {@link Playlist}.
 */
public final class ManifestSelector {

  public final PlaylistState playlistState;
  public final Playlist manifest;
  public final HashMap entries;
  public final boolean enabled;

  public ManifestSelector(
          PlaylistState playlistState,
          Playlist manifest,
          boolean enabled) {

    this.playlistState = playlistState;
    this.manifest = manifest;

    HashMap map = (entries = new HashMap());
    Iterator it = manifest.getVariants().keysIterator();
    while (it.hasNext()) {
      String key = (String) it.next();

      Uri playlistUrl = (Uri) manifest.urls.get(key);

      playlistUrl.getClass();
      // If two keys share a URI, only the entry for the later key stays in the map.
      map.put(playlistUrl, new PlaylistEntry(this.playlistState, playlistUrl, key));
    }

    this.enabled = enabled;
  }

  public final boolean selectNext(Uri uri, long blockDurationMs, String group) {
    HashMap entries = this.entries;
    Preconditions.checkArgument(entries.containsKey(uri));
    PlaylistEntry entry = (PlaylistEntry) entries.get(uri);
    entry.getClass();
    // Times use the elapsed-realtime clock: a URI blocked at 10000 ms for 500 ms stays blocked
    // through 10500 ms.
    entry.blockedUntil = SystemClock.elapsedRealtime() + blockDurationMs;
    PlaylistState componentParser = this.playlistState;
    PlaylistData playlistData = componentParser.currentPlaylist;
    // A live playlist without a group skips key selection and falls back to the candidates.
    if (playlistData == null || !playlistData.isLive || group != null) {
      if (selectByKey(group, false)) {
        return true;
      }
    }
    Uri uri2 = componentParser.selectedUri;
    // Another URI is already selected, so no fallback search is needed.
    if (uri2 != null && !uri.equals(uri2)) {
      return true;
    }
    CandidateList immutableList = componentParser.candidates;
    long jElapsedRealtime = SystemClock.elapsedRealtime();
    for (int i = 0; i < immutableList.size(); i++) {
      Uri selectedUri = ((Playlist) immutableList.get(i)).getSelectedUri();
      ManifestSelector manifestSelector = (ManifestSelector) componentParser.selectors.get(selectedUri);
      manifestSelector.getClass();
      // The first candidate not blocked at this moment wins, and its selector records the resolved
      // URI as its current target.
      if (!manifestSelector.isBlocked(selectedUri, jElapsedRealtime)) {
        componentParser.selectedUri = selectedUri;
        manifestSelector.updateSelected(selectedUri, componentParser.resolveUri(selectedUri));
        return true;
      }
    }
    // Every candidate is blocked, so nothing was selected.
    return false;
  }

  public final MediaPlaylist getPlaylist(Uri uri) {
    HashMap entries = this.entries;
    Preconditions.checkArgument(entries.containsKey(uri));
    PlaylistEntry entry = (PlaylistEntry) entries.get(uri);
    entry.getClass();
    return entry.playlist;
  }

  public final boolean isBlocked(Uri uri, long jElapsedRealtime) {
    HashMap entries = this.entries;
    Preconditions.checkArgument(entries.containsKey(uri));
    PlaylistEntry playlistEntry = (PlaylistEntry) entries.get(uri);
    playlistEntry.getClass();
    // The bound is inclusive: at exactly blockedUntil the URI still counts as blocked, which
    // matches the strict > test in selectByKey.
    return jElapsedRealtime <= playlistEntry.blockedUntil;
  }

  public final void updateSelected(Uri defaultUri, Uri targetUri) {
    HashMap entries = this.entries;
    Preconditions.checkArgument(entries.containsKey(defaultUri));
    PlaylistEntry playlistEntry = (PlaylistEntry) entries.get(defaultUri);
    playlistEntry.getClass();
    playlistEntry.setUri(targetUri);
  }

  public final void toggleSelected(boolean z, Uri uri) {
    HashMap entries = this.entries;
    Preconditions.checkArgument(entries.containsKey(uri));
    PlaylistEntry playlistEntry = (PlaylistEntry) entries.get(uri);
    playlistEntry.getClass();
    // true switches the entry to its alternate URI; false restores its default.
    playlistEntry.setUri(z ? playlistEntry.getAlternateUri() : playlistEntry.defaultUri);
  }

  public final boolean selectByKey(String targetKey, boolean isLive) {
    String str;
    long jElapsedRealtime = SystemClock.elapsedRealtime();
    Playlist manifest = this.manifest;
    HashMap entries = this.entries;

    if (targetKey == null) {
      // With no key given, pick the first entry in HashMap order that is neither the current
      // variant nor blocked, and use its first key.
      Iterator it = entries.values().iterator();
      while (true) {
        if (!it.hasNext()) {
          str = null;
          break;
        }
        PlaylistEntry entry = (PlaylistEntry) it.next();
        boolean isInOtherVariants = entry.keys.contains(manifest.selectedKey);
        if (!isInOtherVariants) {
          if (jElapsedRealtime > entry.blockedUntil) {
            str = (String) entry.keys.iterator().next();
            break;
          }
        }
      }
    } else {
      // An explicit key is selected even if blocked; its entries are unblocked by resetting
      // blockedUntil to 0.
      for (PlaylistEntry entry : (Collection<PlaylistEntry>) entries.values()) {
          if (entry.keys.contains(targetKey)) {
            entry.blockedUntil = 0;
          }
      }
      str = targetKey;
    }

    if (str == null) {
      return false;
    }
    Uri prevSelectedUri = manifest.getSelectedUri();
    Preconditions.checkArgument(manifest.urls.containsKey(str));
    manifest.selectedKey = str;
    Uri newSelectedUri = manifest.getSelectedUri();
    PlaylistState componentParser = this.playlistState;
    // The shared selection follows only if it was on the old variant.
    if (prevSelectedUri.equals(componentParser.selectedUri)) {
      componentParser.setSelectedUri(isLive, newSelectedUri);
    }
    PlaylistEntry entry = (PlaylistEntry) entries.get(prevSelectedUri);
    entry.getClass();
    PlaylistEntry entry2 = (PlaylistEntry) entries.get(newSelectedUri);
    entry2.getClass();
    // If both keys share one URI, the two entries are the same object and pending ends false.
    entry2.pending = entry.pending;
    entry.pending = false;
    return true;
  }

}
