/*
 * Holds every argument of a ListCopies.ContentBox call, so the call can be replayed as a
 * two-argument function once a Composer is given. compactFlags is narrowed to a short in the
 * constructor, so values outside the short range wrap.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionInvoker implements Function2 {
   public final Modifier2 host;
   public final ContentState state;
   public final ContentOwner owner;
   public final long key;
   public final float minValue;
   public final float maxValue;
   public final boolean enabled;
   public final String label;
   public final boolean selected;
   public final Function0 onClick;
   public final int flags;
   public final short compactFlags;

   public ComposeActionInvoker(Modifier2 host, ContentState state, ContentOwner owner, long key, float minValue, float maxValue, boolean enabled, String label, boolean selected, Function0 onClick, int flags, int compactFlags) {
      this.host = host;
      this.state = state;
      this.owner = owner;
      this.key = key;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.enabled = enabled;
      this.label = label;
      this.selected = selected;
      this.onClick = onClick;
      this.flags = flags;
      this.compactFlags = (short)compactFlags;
   }

   /**
    * Casts the first argument to Composer and only unboxes the second as a null check. The stored
    * flags get their lowest bit set before ParcelHelper.spreadBits, and the call always returns
    * Unit.
    */
   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Integer)changed).getClass();
      int updatedFlags = ParcelHelper.spreadBits(this.flags | 1);
      ListCopies.ContentBox(this.host, this.state, this.owner, this.key, this.minValue, this.maxValue, this.enabled, this.label, this.selected, this.onClick, composer, updatedFlags, this.compactFlags);
      return Unit.INSTANCE;
   }
}
