/*
 * Wraps a Drawable in one of two modes set by e. Mode 0 treats it as a g44 driven by an m44 loader
 * and a vo9 decoder; any other mode treats it as a plain Drawable. a estimates its memory use, b
 * prepares its bitmap for drawing, c frees mode-0 frame data into pools, and get hands out a fresh
 * copy where possible.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class h44 implements qn8, ny4 {
    public final Drawable d;
    /**
     * Mode flag checked by d, a, b and c; 0 means the drawable is backed by g44.
     */
    public final byte e;

    public h44(Drawable drawable, byte b) {
        this.e = b;
        m0h.s(drawable, "Argument must not be null");
        this.d = drawable;
    }

    private final void e() {
    }

    @Override
    public final Class d() {
        switch (this.e) {
            case 0:
                return g44.class;
            default:
                return this.d.getClass();
        }
    }

    /**
     * Mode 0 sums the limit of decoder.d, the length of byte array decoder.i, four bytes per entry
     * of int array decoder.j, and loader.o. Other modes use width × height × 4, at least 1: 10 ×
     * 20 gives 800, while width -1 (no intrinsic size) with height 50 gives -200, which is raised
     * to 1.
     */
    @Override
    public final int a() {
        byte kind = this.e;
        Drawable drawable = this.d;
        switch (kind) {
            case 0:
                m44 loader = (m44) ((g44) drawable).d.b;
                vo9 decoder = loader.a_3;
                int limit = decoder.d.limit() + decoder.i.length;
                return decoder.j.length * 4 + limit + loader.o;
            default:
                int intrinsicWidth = drawable.getIntrinsicWidth();
                return Math.max(1, drawable.getIntrinsicHeight() * intrinsicWidth * 4);
        }
    }

    @Override
    public void b() {
        byte kind = this.e;
        Drawable drawable = this.d;
        switch (kind) {
            case 0:
                ((m44) ((g44) drawable).d.b).m.prepareToDraw();
                break;
            default:
                // A plain drawable that is neither a BitmapDrawable nor a g44 is left untouched.
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                    break;
                } else if (drawable instanceof g44) {
                    ((m44) ((g44) drawable).d.b).m.prepareToDraw();
                    break;
                }
                break;
        }
    }

    /**
     * Only mode 0 does any work; other modes return without change.
     */
    @Override
    public final void c() {
        switch (this.e) {
            case 0:
                g44 animated = (g44) this.d;
                animated.stop();
                animated.s = true;
                m44 loader = (m44) animated.d.b;
                fn8 requests = loader.d;
                loader.c.clear();
                Bitmap bitmap = loader.m;
                if (bitmap != null) {
                    loader.e.k(bitmap);
                    loader.m = null;
                }
                loader.f = false;
                // Each non-null pending target among j, l and n is passed to requests.e and then
                // cleared.
                k44 target = loader.j;
                if (target != null) {
                    requests.e(target);
                    loader.j = null;
                }
                k44 target2 = loader.l;
                if (target2 != null) {
                    requests.e(target2);
                    loader.l = null;
                }
                k44 target3 = loader.n;
                if (target3 != null) {
                    requests.e(target3);
                    loader.n = null;
                }
                // Decoder byte and int arrays go to the array pool only when pools.e is non-null;
                // the decoder's bitmap goes to pools.d when present.
                vo9 decoder = loader.a_3;
                f4f pools = decoder.c;
                decoder.l = null;
                byte[] bytes = decoder.i;
                if (bytes != null) {
                    rn5 arrayPool = (rn5) pools.e;
                    if (arrayPool != null) {
                        arrayPool.i(bytes);
                    }
                }
                int[] ints = decoder.j;
                if (ints != null) {
                    rn5 arrayPool2 = (rn5) pools.e;
                    if (arrayPool2 != null) {
                        arrayPool2.i(ints);
                    }
                }
                Bitmap bitmap2 = decoder.m;
                if (bitmap2 != null) {
                    ((yg0) pools.d).k(bitmap2);
                }
                decoder.m = null;
                decoder.d = null;
                decoder.s = null;
                byte[] bytes2 = decoder.e;
                if (bytes2 != null) {
                    rn5 arrayPool3 = (rn5) pools.e;
                    if (arrayPool3 != null) {
                        arrayPool3.i(bytes2);
                    }
                }
                loader.k = true;
                break;
        }
    }

    /**
     * A drawable with constant state yields a new instance from it, so callers do not share one
     * Drawable object; without constant state the wrapped drawable itself is returned.
     */
    @Override
    public final Object get() {
        Drawable drawable = this.d;
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        }
        return constantState.newDrawable();
    }
}
