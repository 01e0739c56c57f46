/*
 * Holds the arguments of one CompositeHelper.contentBlock call and runs that call again each time
 * it is invoked with a composer and an integer. Every replay uses the same stored inputs. The
 * integer argument's value is not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentBlockLambda implements Function2 {

    public final float weight;
    public final String subtitle;
    public final String title;
    public final jt6 modifier;

    public final Function1 onAction;
    public final byte flags;
    public final int changedFlags;
    public final boolean enabled;
    public final Function2 content;

    public ContentBlockLambda(jt6 modifier, String s, String o, float f, Function2 function2, boolean z, Function1 function1, int changed, int size) {
        this.modifier = modifier;
        this.title = s;
        this.subtitle = o;
        this.weight = f;
        this.content = function2;
        this.enabled = z;
        this.onAction = function1;
        this.changedFlags = changed;
        // Only the low eight bits of size survive the narrowing to byte. For example, 300 is
        // stored as 44.
        this.flags = (byte) size;
    }

    @Override
    public final Object invoke(Object composer, Object var2) {
        wg1 composer2 = (wg1) composer;
        ((Integer) var2).getClass();
        // Bit 0 is always set before fe8.n is applied. For example, a stored value of 4 is passed
        // to fe8.n as 5.
        int updatedFlags = fe8.n(this.changedFlags | 1);
        CompositeHelper.contentBlock(this.modifier, this.title, this.subtitle, this.weight, this.content, this.enabled, this.onAction, composer2, updatedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
