/*
 * Task that turns a czg source's timestamp into a value through the reflective method s and writes
 * it to the builder. The timestamp is read once at construction, with a marker applied first when
 * the source's view is gone.
 */
package unnamed;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.reflect.InvocationTargetException;

public final class TimestampSyncTask extends h4e {
    public final czg source;
    public long cachedTimestamp;

    public TimestampSyncTask(final g3e host, final ncd builder,
                             final int n, final czg source) {
        super(host, "uSD+CiV7I7tsadG9ogkeFViGtrSRVJxupLuHakWX5hwAfRBTyhysGKuyr4wnj+1s",
                "ixbxgJnXLn8A0/JkQkN6ZoXaTnLM2gufE7Jz4GvMA7k=",
                builder, n, 53, (byte) 1);
        this.source = source;

        if (source != null) {
            // A timestamp of -2 or less whose view reference is missing or cleared is set to -3 on
            // the source itself. For example, -2 with a cleared view becomes -3, while -2 with a
            // live view stays -2.
            if (source.R <= -2L) {
                final Reference viewRef = source.N;

                if ((viewRef != null ? ((View) viewRef.get()) : null) == null) {
                    source.R = -3L;
                }
            }

            this.cachedTimestamp = source.R;
        }
    }

    @Override
    public final void a() throws IllegalAccessException, InvocationTargetException {
        // With a null source nothing is written, and cachedTimestamp stays 0.
        if (this.source != null) {

            final ncd builder = (ncd) super.N;

            // Uses the value cached at construction, so later changes to source.R are not seen.
            final long longValue = ((Long) s.invoke(null, cachedTimestamp)).longValue();

            builder.b();

            ((b4e) builder.e).I(longValue);

        }
    }
}
