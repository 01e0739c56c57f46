/*
 * Read-only window of length elements over a parent list, starting offset elements in and sharing
 * the parent's backing array.
 */
package unnamed;

public final class ImmutableSubList extends ImmutableArrayList {
   public final ImmutableArrayList parent;
   public final transient int offset;
   public final transient int length;

   public ImmutableSubList(ImmutableArrayList parent, int offset, int length) {
      super();
      this.parent = parent;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final int backingStart() {
      return this.parent.backingStart() + this.offset;
   }

   @Override
   public final int backingEnd() {
      return this.parent.backingStart() + this.offset + this.length;
   }

   @Override
   public final Object[] backingArray() {
      return this.parent.backingArray();
   }

   @Override
   public final boolean isPartialView() {
      return true;
   }

   /**
    * The index is checked against this window's length and then shifted: with offset 2 and length
    * 3, get(1) reads parent index 3.
    */
   @Override
   public final Object get(int index) {
      DividerComposables.checkElementIndex(index, this.length);
      int start = this.offset;
      return this.parent.get(index + start);
   }

   /**
    * Bounds are checked against the window and then shifted into the parent, so subList(1,3) with
    * offset 2 becomes parent.subList(3,5).
    */
   @Override
   public final ImmutableArrayList subList(int k, int v) {
      DividerComposables.checkPositionIndexes(k, v, this.length);
      int n = this.offset;
      return this.parent.subList(k + n, v + n);
   }

   @Override
   public final int size() {
      return this.length;
   }
}
