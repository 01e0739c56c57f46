/*
 * Holds a 256-byte table or raw data, and writes it as a "params" JSON object whose content
 * depends on its size.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;

public final class EncryptedBodyWriter implements lyg {
    public final byte[] key;


    /**
     * Mode 2 keeps data as given. Every other mode builds a permutation of 0..255 and then swaps
     * each slot i with slot j, where j accumulates the slot values and the key bytes in the RC4
     * key-scheduling manner. data must be non-empty, or i % data.length divides by zero.
     */
    public EncryptedBodyWriter(byte[] data, byte b) {
        int i = 0;
        switch (b) {
            case 1: {
                this.key = new byte[256];
                for (int i3 = 0; i3 < 256; i3++) {
                    this.key[i3] = (byte) i3;
                }
                int j = 0;
                for (; i < 256; i++) {
                    byte[] state = this.key;
                    byte swap = state[i];
                    // Addition binds tighter than &, so the whole sum is masked to 0..255 even
                    // though the bytes are signed. For example, with j 0, swap -56 and key byte 1,
                    // the sum is -55, which masks to 201.
                    j = j + swap + data[i % data.length] & 0xff;
                    state[i] = state[j];
                    state[j] = swap;
                }
                return;
            }
            case 2:
                this.key = data;
                return;
            default: {
                this.key = new byte[256];
                for (int i6 = 0; i6 < 256; i6++) {
                    this.key[i6] = (byte) i6;
                }
                int j = 0;
                for (; i < 256; i++) {
                    byte[] state = this.key;
                    byte swap = state[i];
                    j = j + swap + data[i % data.length] & 0xff;
                    state[i] = state[j];
                    state[j] = swap;
                }
                return;
            }
        }
    }

    @Override // unnamed.lyg
    public void b(JsonWriter jsonWriter) throws IOException {
        Object debugState = d0h.b;
        jsonWriter.name("params").beginObject();
        byte[] key = this.key;
        int length = key.length;
        String encodeToString = Base64.encodeToString(key, 0);
        // Below 10000 bytes, the Base64 text is written under "body". Larger data writes only its
        // MD5 digest under "bodydigest", and that name is omitted if hkf.d returns null.
        // bodylength is written in both cases.
        if (length < 10000) {
            jsonWriter.name("body").value(encodeToString);
        } else {
            String digest = hkf.d(encodeToString, "MD5");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }
}
