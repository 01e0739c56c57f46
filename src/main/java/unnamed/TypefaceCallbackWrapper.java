/*
 * te8 callback that wraps another one. When j delivers a typeface, the applier p6a first applies
 * it to the paint with the context, and then the call is forwarded to the delegate. Calls to i are
 * forwarded unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TypefaceCallbackWrapper extends te8 {
    public final Context context;
    public final te8 delegate;
    public final TextPaint paint;
    public final p6a applier;

    public TypefaceCallbackWrapper(final p6a state, final Context context, final TextPaint paint, final te8 delegate) {
        this.applier = state;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void i(final int reason) {
        this.delegate.i(reason);
    }

    @Override
    public final void j(final Typeface typeface, final boolean immediate) {
        // The paint is updated before the delegate hears of the typeface, so the delegate sees the
        // paint with it already applied.
        this.applier.e(this.context, this.paint, typeface);
        this.delegate.j(typeface, immediate);
    }
}
