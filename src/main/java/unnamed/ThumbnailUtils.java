/*
 * Picks a thumbnail URL from a list of manifest entries. It tries the first entry of the requested
 * type, then the first VERTICAL_TWO_BY_THREE entry, and otherwise returns an empty string. Within
 * an entry, only the first variant of its manifest is used.
 */
package unnamed;

import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemImageStyle;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ThumbnailUtils {

  public static final String findThumbnailUrl(
      List thumbnailTypes, BlazeWidgetItemImageStyle.BlazeThumbnailType targetThumbnailType) {
    // Try to find the specific thumbnail type
    ManifestEntry specificManifest = null;
    Iterator iterator = thumbnailTypes.iterator();
    while (iterator.hasNext()) {
      ManifestEntry entry = (ManifestEntry) iterator.next();
      // Only the first entry of the requested type is tried. If its manifest is null or empty, or
      // its first url is null, later entries of that type are not examined and the vertical search
      // runs.
      if (entry.type == targetThumbnailType) {
        specificManifest = entry;
        break;
      }
    }
    if (specificManifest != null) {
      List manifest = specificManifest.manifest;
      if (manifest != null) {
        // Get the first variant of the specific type
        ManifestVariant specificVariant = (ManifestVariant) CollectionsKt.firstOrNull(manifest);
        if (specificVariant != null) {
          String url = specificVariant.url;
          if (url != null) {
            return url;
          }
        }
      }
    }

    // Fallback to vertical thumbnail if no specific type match is found
    ManifestEntry verticalManifest = null;
    Iterator verticalIterator = thumbnailTypes.iterator();
    while (verticalIterator.hasNext()) {
      ManifestEntry entry = (ManifestEntry) verticalIterator.next();
      if (entry.type == BlazeWidgetItemImageStyle.BlazeThumbnailType.VERTICAL_TWO_BY_THREE) {
        verticalManifest = entry;
        break;
      }
    }
    if (verticalManifest != null) {
      List manifest = verticalManifest.manifest;
      if (manifest != null) {
        ManifestVariant verticalVariant = (ManifestVariant) CollectionsKt.firstOrNull(manifest);
        if (verticalVariant != null) {
          // This url is returned even when null, whereas the first search falls through on a null
          // url.
          return verticalVariant.url;
        }
      }
    }
    return "";
  }
}
