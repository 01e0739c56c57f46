/*
 * Checks a signature against data and reports failure through GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface SignatureVerifier {
    void verify(byte[] signature, byte[] data) throws GeneralSecurityException;
}
