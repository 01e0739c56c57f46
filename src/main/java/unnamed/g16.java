/*
 * Buffers written characters and logs each finished line with Log.d under the tag
 * "FragmentManager", leaving out the newline. flush and close log any partial line, and an empty
 * buffer logs nothing. Writing "ab\ncd" logs "ab" and keeps "cd".
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class g16 extends Writer {
    public final StringBuilder d = new StringBuilder(128);

    public final void a() {
        StringBuilder sb = this.d;
        if (sb.length() > 0) {
            Log.d("FragmentManager", sb.toString());
            sb.delete(0, sb.length());
        }
    }

    @Override // java.io.Writer, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        a();
    }

    @Override // java.io.Writer, java.io.Flushable
    public final void flush() {
        a();
    }

    @Override // java.io.Writer
    public final void write(char[] chars, int offset, int count) {
        for (int index = 0; index < count; index++) {
            char c = chars[offset + index];
            if (c == '\n') {
                a();
            } else {
                this.d.append(c);
            }
        }
    }
}
