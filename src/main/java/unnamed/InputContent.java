/*
 * Adapter that forwards each InputContentSource call to one InputContentInfo. That
 * InputContentInfo is either built from a content URI, description and link URI or taken as given.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Wraps an {@link android.view.inputmethod.InputContentInfo}.
 */
public final class InputContent implements InputContentSource {

  public final InputContentInfo contentInfo;

  public InputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
    contentInfo = new InputContentInfo(contentUri, description, linkUri);
  }

  /**
   * The argument must be an InputContentInfo or a ClassCastException is thrown. A null is stored
   * and then fails on any forwarding call except getInfo.
   */
  public InputContent(Object inputContentInfo) {
    contentInfo = (InputContentInfo) inputContentInfo;
  }

  @Override
  public Object getInfo() {
    return contentInfo;
  }

  @Override
  public Uri getContentUri() {
    return contentInfo.getContentUri();
  }

  @Override
  public void requestPermission() {
      contentInfo.requestPermission();
  }

  @Override
  public Uri getLinkUri() {
      return contentInfo.getLinkUri();
  }

  @Override
  public ClipDescription getDescription() {
      return contentInfo.getDescription();
  }
}
