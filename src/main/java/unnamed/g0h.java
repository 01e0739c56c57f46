/*
 * Runs against a q0h presenter: it calls d(), then adds to Y3() each r7h from e whose id has no
 * equal-or-newer value in the SparseArray from H3, and finally calls Z3.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;

import java.util.List;

public final class g0h implements Runnable {

    public final q0h d;
    public final List e;

    public g0h(final q0h d, final List e) {
        this.d = d;
        this.e = e;
    }

    @Override
    public final void run() {
        final q0h presenter = this.d;
        presenter.d();
        // SparseArray.contains exists only from API 30, so older devices stop after presenter.d().
        if (Build.VERSION.SDK_INT < 30) return;
        final ubg state = ((fog) presenter.e).v;
        fog.f(state);
        final SparseArray array = ((ubg) state).H3();
        final List<r7h> items = (List<r7h>) this.e;
        for (final r7h entry : items) {
            // For example, a stored 100 skips entries whose e is 100 or less, while an entry with
            // e of 101 is added.
            final int id = entry.i;
            // Entries whose stored timestamp is already at least as new are skipped
            if (array.contains(id) && ((Long) array.get(id)).longValue() >= entry.e) {
                continue;
            }
            presenter.Y3().add(entry);
        }
        presenter.Z3();
    }
}
