/*
 * Walks a list of keys, looks each one up as a cached file, and tries that file's loaders until
 * one starts fetching, with itself as the listener. Progress is kept in fields: s is the key
 * index, w and M are the loader list and position, O is the file, v is the key that produced it,
 * and N is the data in flight. g and m forward failure or success to the p12 callback with v and
 * N.c.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class g12 implements q12, n12 {
    public File O;
    public final p12 i;
    public int M;
    /**
     * Volatile, so a cancel on another thread reads the latest value written by b.
     */
    public volatile ct6 N;
    public List w;
    public final m52 e;
    public bg5 v;
    public final List d;
    /**
     * Starts at -1 so that the first increment selects key 0.
     */
    public int s = -1;

    public g12(List keys, m52 helper, p12 callback) {
        this.d = keys;
        this.e = helper;
        this.i = callback;
    }

    @Override // unnamed.q12
    public final boolean b() {
        while (true) {
            List loaders = this.w;
            boolean started = false;
            // A new key is taken only when there is no loader list yet or the current one is used
            // up; a key with no file leaves w and M as they are, and the loop moves on to the next
            // key.
            if (loaders == null || this.M >= loaders.size()) {
                int next = this.s + 1;
                this.s = next;
                if (next >= this.d.size()) {
                    return false;
                }
                bg5 key = (bg5) this.d.get(this.s);
                m52 helper = this.e;
                h12 cacheKey = new h12(key, helper.n);
                File file = helper.h.a().a(cacheKey);
                this.O = file;
                if (file != null) {
                    this.v = key;
                    this.w = this.e.c.a().f(file);
                    this.M = 0;
                }
            } else {
                this.N = null;
                // Loaders are tried in order from M; a result counts only if helper.c returns
                // non-null for data.c.a(), and the first such result is started with this as
                // listener.
                while (!started && this.M < this.w.size()) {
                    dt6 loader = (dt6) this.w.get(this.M++);
                    File file = this.O;
                    m52 helper = this.e;
                    this.N = loader.a(file, helper.e, helper.f, helper.i);
                    ct6 data = this.N;
                    if (data != null && this.e.c(data.c.a()) != null) {
                        this.N.c.c(this.e.o, this);
                        started = true;
                    }
                }
                // Returns false when the rest of this file's loaders all fail, without moving to
                // the next key; M then sits at the end of the list, so the next call to b
                // continues with the next key.
                return started;
            }
        }
    }

    @Override // unnamed.q12
    public final void cancel() {
        ct6 data = this.N;
        if (data != null) {
            data.c.cancel();
        }
    }

    @Override // unnamed.n12
    public final void g(Exception exception) {
        // Both callbacks dereference N, so they expect b to have started a load.
        this.i.d(this.v, exception, this.N.c, 3);
    }

    @Override // unnamed.n12
    public final void m(Object result) {
        this.i.a(this.v, result, this.N.c, 3, this.v);
    }
}
