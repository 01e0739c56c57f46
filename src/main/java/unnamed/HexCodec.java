package unnamed;

import java.util.Arrays;

public abstract class HexCodec {

    // Maps ASCII digits and letters to their values 0-35; every other byte maps to -1.
    public static final byte[] hexValues;

    static {
        byte[] values = new byte[128];
        Arrays.fill(values, (byte)-1);
        for (int i = 0; i < 10; i++) {
            values[i + 48] = (byte)i;
        }
        for (int letter = 0; letter < 26; letter++) {
            byte b = (byte)(letter + 10);
            values[letter + 65] = b;
            values[letter + 97] = b;
        }
        hexValues = values;
    }
}
