/*
 * Holds a player's setup taken from a dr7 config: context, source factory, load control, analytics
 * collector, and a vc2 manager built from dr.e, the collector and the load control. It also keeps
 * a listener set, an entry array and mutable playback state. Times use -9223372036854775807L as
 * the unset marker, pendingTrack starts at -1 and state starts at 0.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PlayerCore
{
    public static final nw NO_OP_LISTENER = new nw((byte) 1);
    public gz9 handler;
    public Pair pendingPair;
    public int pendingSeekCount;
    public final Context context;
    public eea clock;
    public final gr7 sourceFactory;
    public final SparseArray entries;
    public final boolean enabled;
    public final cz9 loadControl;
    public final long offsetUs;
    public final n3b analyticsCollector;
    public final vc2 manager;
    public final CopyOnWriteArraySet listeners;
    public long lastPositionUs;
    public int pendingTrack;
    public byte state;

    public PlayerCore(final dr7 dr) {
        this.context = dr.a;
        this.clock = new eea((byte) 0);
        final gr7 factory = (gr7) dr.f;
        // A null factory throws NullPointerException here, before any other field is set.
        factory.getClass();
        this.sourceFactory = factory;
        this.entries = new SparseArray<>();
        uv4 defaults = yv4.e;
        jj8 defaultValue = jj8.v;
        this.enabled = dr.b;
        this.loadControl = (cz9) dr.g;
        long offset = dr.d;
        // -9223372036854775807L marks an unset time
        this.offsetUs = offset != -9223372036854775807L ? -offset : -9223372036854775807L;
        this.analyticsCollector = (n3b) dr.h;
        // Must come after analyticsCollector and loadControl are assigned, because the manager
        // receives those fields. Moving it earlier would pass nulls.
        this.manager = new vc2((m3b) dr.e, this.analyticsCollector, this.loadControl);
        // CopyOnWriteArraySet ignores duplicates and allows iteration while listeners are added or
        // removed.
        this.listeners = new CopyOnWriteArraySet<>();
        final xo3 builder = new xo3();
        new yo3(builder);
        this.lastPositionUs = -9223372036854775807L;
        this.pendingTrack = -1;
        this.state = 0;
    }
}
