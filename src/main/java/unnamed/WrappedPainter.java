/*
 * Painter with two modes chosen by the constructor. In kind 0 it draws a shape's outline with a
 * shadow, caching outlines in an ly6 held by the f4f cache under a reused hl key. In kind 1 it
 * wraps another painter: alpha and filter changes rebuild a bp3 of painter, alpha and filter,
 * drawing passes the scope and that bp3 to the block, and the size comes from the wrapped painter.
 * a and b always return true.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class WrappedPainter
extends kj7 {
    public final byte kind;
    public Object cachedState;
    public final Object drawBlock;
    public w71 colorFilter;
    public final Object source;
    public float alpha;

    public WrappedPainter(ws8 shape, kb9 shadow, f4f cache) {
        this.kind = 0;
        this.source = shape;
        this.drawBlock = shadow;
        this.cachedState = cache;
        this.alpha = 1.0f;
        rk5 layoutDirection = rk5.Ltr;
    }

    public WrappedPainter(kj7 painter, ri0 filter, Function2 block) {
        this.kind = 1;
        painter.getClass();
        this.source = painter;
        this.alpha = 1.0f;
        this.colorFilter = filter;
        this.drawBlock = block;
        // cachedState is a bp3 from the start, so i can cast it without a null check.
        this.cachedState = new bp3(painter, 1.0f, filter);
    }

    @Override
    public final boolean a(float f) {
        switch (this.kind) {
            default: {
                // A bp3 is rebuilt only when the value changes, so calling a(0.5f) twice builds
                // one.
                if (f != this.alpha) {
                    this.alpha = f;
                    this.cachedState = new bp3((kj7)this.source, f, this.colorFilter);
                }
                return true;
            }
            case 0:
        }
        // Kind 0 only stores alpha, which is used at draw time.
        this.alpha = f;
        return true;
    }

    @Override
    public final boolean b(w71 filter) {
        switch (this.kind) {
            default: {
                if (filter != this.colorFilter) {
                    this.colorFilter = filter;
                    this.cachedState = new bp3((kj7)this.source, this.alpha, filter);
                }
                return true;
            }
            case 0:
        }
        this.colorFilter = filter;
        return true;
    }

    @Override
    public final long g() {
        switch (this.kind) {
            default: {
                return ((kj7)this.source).g();
            }
            case 0:
        }
        // Kind 0 returns this fixed constant instead of asking another painter.
        return 9205357640488583168L;
    }

    @Override
    public final void i(up2 scope) {
        switch (this.kind) {
            default: {
                scope.getClass();
                ((Function2)this.drawBlock).invoke(scope, (bp3)this.cachedState);
                return;
            }
            case 0:
        }
        f4f cache = (f4f)this.cachedState;
        pb9 shape = (pb9)this.source;
        long size = scope.e();
        rk5 layoutDirection = scope.getLayoutDirection();
        kb9 shadow = (kb9)this.drawBlock;
        jr2 entry;
        // Outlines are cached per shape, size, direction, density and shadow
        synchronized (cache) {
            // The one key object is overwritten on every draw while the lock is held. An insert
            // stores a fresh hl copy, because later draws mutate the shared key.
            hl key = (hl)cache.e;
            if (key == null) {
                s31 defaultShape = mfg.h;
                rk5 ltr = rk5.Ltr;
                key = new hl(defaultShape, 0L, ltr, 1.0f, null);
                cache.e = key;
            }
            key.a = shape;
            key.b = size;
            key.c = layoutDirection;
            key.d = scope.b();
            shadow.getClass();
            long shadowColor = shadow.a;
            float shadowAlpha = shadow.b;
            // The key holds a new kb9 built from the shadow's two fields rather than the shadow
            // object itself.
            key.e = new kb9(shadowAlpha, shadowColor);
            ly6 lruCache = (ly6)cache.d;
            if (lruCache == null) {
                lruCache = new ly6();
                cache.d = lruCache;
            }
            entry = (jr2)lruCache.g(key);
            if (entry == null) {
                // The outline is computed only on a cache miss, from the size, layout direction
                // and scope.
                z54 outline = shape.a(size, layoutDirection, scope);
                entry = new jr2(shadow, outline);
                ly6 targetCache = (ly6)cache.d;
                if (targetCache == null) {
                    targetCache = new ly6();
                    cache.d = targetCache;
                }
                pb9 keyShape = key.a;
                long keySize = key.b;
                rk5 keyDirection = key.c;
                float keyDensity = key.d;
                kb9 keyShadow = key.e;
                targetCache.n(new hl(keyShape, keySize, keyDirection, keyDensity, keyShadow), entry);
            }
        }
        ((kb9)this.drawBlock).getClass();
        // Float.intBitsToFloat(0) is 0.0f, so p0 receives zero for both axes.
        float offsetX = scope.p0(Float.intBitsToFloat(0));
        ((kb9)this.drawBlock).getClass();
        float offsetY = scope.p0(Float.intBitsToFloat(0));
        ((n64)scope.t0().e).n(offsetX, offsetY);
        // finally undoes the translation with negated offsets even when drawing throws, so later
        // draws see the canvas untranslated.
        try {
            w71 filter = this.colorFilter;
            long drawSize = scope.e();
            kb9 entryShadow = entry.i;
            long color = entryShadow.a;
            // Painter alpha times shadow alpha goes to wa8.b with the bounds 0 and 1. For example,
            // 0.5 times 0.8 gives 0.4.
            float drawAlpha = wa8.b(this.alpha * entryShadow.b, 0.0f, 1.0f);
            entry.i.getClass();
            entry.a(scope, filter, drawSize, color, drawAlpha);
        }
        finally {
            ((n64)scope.t0().e).n(-offsetX, -offsetY);
        }
    }
}
