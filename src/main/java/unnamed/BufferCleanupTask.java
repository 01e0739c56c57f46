/*
 * Cancels an item's reserved place in a FlowSource2 buffer. Under the buffer's lock it empties the
 * slot at this task's index, but only if that slot still holds this task, and then lets the buffer
 * run its cleanup.
 */
package unnamed;

public final class BufferCleanupTask implements CancelHandle {
   public final FlowSource2 buffer;
   public final long index;
   public final Object item;
   public final CancellableContinuation continuation;

    public BufferCleanupTask(FlowSource2 buffer, long index, Object item, CancellableContinuation continuation) {
      this.buffer = buffer;
      this.index = index;
      this.item = item;
      this.continuation = continuation;
   }

   @Override
   public final void cancel() {
      FlowSource2 buffer = this.buffer;
      synchronized (buffer) {
         // Indices below the buffer's head index are left alone.
         if (this.index >= buffer.headIndex()) {
            Object[] slots = buffer.slots;
            slots.getClass();
            long index = this.index;
            // Masking by length - 1 maps the index to a slot, for example index 10 with 8 slots
            // gives slot 2. The identity check skips a slot that now holds another item.
            if (slots[(int)index & slots.length - 1] == this) {
               SlotArrays.set(slots, index, SlotArrays.EMPTY);
               buffer.cleanup();
            }
         }
      }
   }
}
