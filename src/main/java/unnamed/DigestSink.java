/*
 * Content that can feed a byte range into message digests and report its total length.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestSink {
    void update(MessageDigest[] messageDigests, long byteCount, int byteCountOffset) throws IOException;

    long length();
}
