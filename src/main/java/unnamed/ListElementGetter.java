/*
 * Lazily returns the entry at a fixed index of the owner's entry list, null-checked and cast to
 * ScreenEntry.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListElementGetter extends Lambda implements Function0 {
   public final EntryOwner owner;
   public final int index;

    public ListElementGetter(EntryOwner owner, int index) {
      super(0);
      this.owner = owner;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      // The list is read on each call, not at construction, so the result follows later changes to
      // it.
      Object entry = this.owner.getEntries().get(this.index);
      entry.getClass();
      return (ScreenEntry)entry;
   }
}
