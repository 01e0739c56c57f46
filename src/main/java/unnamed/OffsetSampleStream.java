/*
 * Wraps a tuh and shifts its timeline by a fixed offset. b subtracts the offset before delegating,
 * e adds it to buffer.e only when the delegate returns -4, and the other calls pass straight
 * through.
 */
package unnamed;

public final class OffsetSampleStream implements tuh {
    public final tuh delegate;
    public final long offset;

    public OffsetSampleStream(tuh delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final int b(long j) {
        // With offset 1000, b(5000) reaches the delegate as b(4000).
        return this.delegate.b(j - this.offset);
    }

    @Override
    public final boolean c() {
        return this.delegate.c();
    }

    @Override
    public final int d() {
        return this.delegate.d();
    }

    @Override
    public final int e(bef formatHolder, kwg buffer, int i) {
        int result = this.delegate.e(formatHolder, buffer, i);
        if (result == -4) {
            buffer.e += this.offset;
        }
        return result;
    }

    @Override
    public final void j() {
        this.delegate.j();
    }
}
