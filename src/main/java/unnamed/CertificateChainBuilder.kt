package unnamed

import java.security.GeneralSecurityException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import javax.net.ssl.SSLPeerUnverifiedException

class CertificateChainBuilder(
  /** A certificate store that includes the current known set of trusted root CA certificates. */
  private val anchors: TrustedCertificateIndex
) : ChainCleaner(12.toByte()) {
  /**
   * The first certificate is always kept as the leaf; an empty chain throws
   * NoSuchElementException.
   */
  override fun clean(
    hostname: String,
    chain: List<Certificate>
  ): List<Certificate> {
    val queue = ArrayDeque(chain)
    val result = mutableListOf<Certificate>()
    result.add(queue.removeFirst())
    var foundTrustedCertificate = false

    // Each pass appends at most one certificate, so MAX_SIGNERS bounds the chain length.
    followIssuerChain@ for (c in 0 until MAX_SIGNERS) {
      // If this cert has been signed by a trusted cert, use that. Add the trusted certificate to the end of the
      // chain unless it's the only certificate in the chain.
      val toVerify = result[result.size - 1] as X509Certificate
      val trustedCert = anchors.findTrustedIssuer(toVerify)
      if (trustedCert != null) {
        // A chain that is only the trusted cert is not given a duplicate copy.
        if (result.size > 1 || toVerify != trustedCert) {
          result.add(trustedCert)
        }
        // A trusted cert that is not self-signed is an intermediate, so keep following issuers; a
        // self-signed one ends the chain.
        if (!verifyIssuedBy(trustedCert, trustedCert, result.size - 2)) {
          foundTrustedCertificate = true
          continue
        }
        return result
      }

      // Search for the certificate in the chain that signed this certificate.
      val j = queue.iterator()
      while(j.hasNext()) {
        val signingCert = j.next() as X509Certificate
        // Path length is the count of certs above the leaf: with [leaf, inter], inter's issuer
        // needs basic constraints of at least 1.
        if (verifyIssuedBy(toVerify, signingCert, result.size - 1)) {
          // Used signers are removed so none appears twice.
          j.remove()
          result.add(signingCert)
          continue@followIssuerChain
        }
      }

      // No signer left in the chain: done if a trusted cert was already found, otherwise give up.
      if (foundTrustedCertificate) {
        return result
      }
      throw SSLPeerUnverifiedException(
        "Failed to find a trusted cert that signed $toVerify")
    }

    // We've reached our maximum signing depth.
    throw SSLPeerUnverifiedException(
      "Certificate chain too long: $result")
  }

  /**
   * Equality depends only on the trust anchors.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    return other is CertificateChainBuilder &&
        other.anchors == anchors
  }

  override fun hashCode(): Int{
    return anchors.hashCode()
  }

  companion object {
    private const val MAX_SIGNERS = 9

    /**
     * Returns true if `target` was signed by `ca`, even if the CA cert is expired.
     */
    fun verifyIssuedBy(
      target: X509Certificate,
      ca: X509Certificate,
      caMaxPathLength: Int
    ): Boolean {
      // Name check is a cheap filter before signature verification.
      if (target.getIssuerDN() != ca.getSubjectDN()) {
        return false
      }

      // Constrain the set of valid issuers of this certificate.
      if (ca.getBasicConstraints() < caMaxPathLength) {
        return false
      }

      // Verify the certificate's signature. This effectively ignores validity dates.
      try {
        target.verify(ca.getPublicKey())
      } catch (e: GeneralSecurityException) {
        return false
      }
      return true
    }
  }
}
