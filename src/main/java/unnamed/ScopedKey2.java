/*
 * Pairs a key with an int slot, so the same key in different slots counts as a distinct value for
 * equals and hashCode.
 */
package unnamed;

public final class ScopedKey2 extends AppUtils2 {
    public final AppUtils2 key;
    public final int slot;

    public ScopedKey2(AppUtils2 appUtils2, int i) {
        this.key = appUtils2;
        this.slot = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof ScopedKey2) {
            ScopedKey2 scopedKey2 = (ScopedKey2) obj;
            if (scopedKey2.key.equals(this.key) && scopedKey2.slot == this.slot) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: slot 2 adds 62 to the key's hash.
        return (this.slot * 31) + this.key.hashCode();
    }
}
