/*
 * Abstract store for story page status records. Its one concrete method inserts a page only when
 * findPage reports -1 for it.
 */
package unnamed;

import com.ixsafen.blazesdk.features.stories.models.local.StoryPageStatus;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public abstract class StoryPageStatusStore {

  public abstract int savePage(long width, String pageId);

  public abstract int saveTitle(String pageId, String title);

  public abstract long findPage(StoryPageStatus pageId);

  public abstract ArrayList loadPagesByStatus(int status);

  public abstract ArrayList loadPagesByIds(List pageIds);

  public void addPageIfAbsent(String pageId, String pageTitle, boolean isDone, long width) {
    // The title is saved only when non-blank and the page row only when not done, so a done page
    // with a blank title writes nothing.
    if (findPage(new StoryPageStatus(pageId, pageTitle, isDone, width)) == -1) {
      if (!StringsKt.isBlank(pageTitle)) {
        saveTitle(pageId, pageTitle);
      }
      if (!isDone) {
        savePage(width, pageId);
      }
    }
  }

  public abstract void clearPages();

  public abstract ArrayBackedList observePages(List pageIds);
}
