/*
 * Reads and writes numbers as a poa. b sends kinds 5 and 6 to ki9.b with the stored mode, consumes
 * kind 8 as null and rejects the rest, while c writes any Number.
 */
package unnamed;

public final class NumberAdapter extends poa {
    public static final la7 FACTORY = new la7(new NumberAdapter(2), (byte) 0);
    public final int mode;

    @Override // unnamed.poa
    public final Object b(y95 reader) {
        int peeked = reader.P();
        int kind = es1.z(peeked);
        int i = this.mode;
        if (kind == 5 || kind == 6) {
            return ki9.b(i, reader);
        }
        if (kind == 8) {
            reader.H();
            return null;
        }
        // The message names the peeked token and the reader's path.
        throw new aa5("Expecting number, got: " + y53.z(peeked) + "; at path " + reader.l(false));
    }

    public NumberAdapter(int i) {
        this.mode = i;
    }

    @Override // unnamed.poa
    public final void c(ja5 out, Object obj) {
        out.D((Number) obj);
    }
}
