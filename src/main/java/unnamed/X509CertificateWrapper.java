/*
 * X509Certificate that forwards every query, validity check and verification to a wrapped
 * certificate, except getEncoded, which returns the byte array given to the constructor. The
 * inherited equals and hashCode of java.security.cert.Certificate compare encoded forms, so they
 * work on that stored array, not on the delegate's encoding.
 */
package unnamed;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Set;

public final class X509CertificateWrapper extends X509Certificate {
    public final byte variant;
    public final X509Certificate delegate;
    public final byte[] encoded;

    public X509CertificateWrapper(X509Certificate delegate, byte[] encoded, byte variant) {
        this.variant = variant;
        this.delegate = delegate;
        this.encoded = encoded;
    }

    @Override
    public final void checkValidity() throws CertificateExpiredException, CertificateNotYetValidException {
        // Checks against the current time; the Date overload below checks an instant the caller
        // supplies.
        this.delegate.checkValidity();
    }

    @Override
    public final int getBasicConstraints() {
        // Per the X509Certificate contract, this is -1 unless the delegate's subject is a CA, and
        // otherwise its path length limit.
        return this.delegate.getBasicConstraints();
    }

    @Override
    public final Set<String> getCriticalExtensionOIDs() {
        return this.delegate.getCriticalExtensionOIDs();
    }

    @Override
    public final byte[] getEncoded() {
        // Returns the stored array itself, not a copy, so a caller that writes into it changes
        // what every later call returns.
        return this.encoded;
    }

    @Override
    public final byte[] getExtensionValue(String oid) {
        // Returns the delegate's DER-encoded value for that OID, or null when the extension is
        // absent.
        return this.delegate.getExtensionValue(oid);
    }

    @Override
    public final Principal getIssuerDN() {
        return this.delegate.getIssuerDN();
    }

    @Override
    public final boolean[] getIssuerUniqueID() {
        return this.delegate.getIssuerUniqueID();
    }

    @Override
    public final boolean[] getKeyUsage() {
        // Null when the delegate has no key usage extension.
        return this.delegate.getKeyUsage();
    }

    @Override
    public final Set<String> getNonCriticalExtensionOIDs() {
        return this.delegate.getNonCriticalExtensionOIDs();
    }

    @Override
    public final Date getNotAfter() {
        return this.delegate.getNotAfter();
    }

    @Override
    public final Date getNotBefore() {
        return this.delegate.getNotBefore();
    }

    @Override
    public final PublicKey getPublicKey() {
        return this.delegate.getPublicKey();
    }

    @Override
    public final BigInteger getSerialNumber() {
        return this.delegate.getSerialNumber();
    }

    @Override
    public final String getSigAlgName() {
        return this.delegate.getSigAlgName();
    }

    @Override
    public final String getSigAlgOID() {
        return this.delegate.getSigAlgOID();
    }

    @Override
    public final byte[] getSigAlgParams() {
        return this.delegate.getSigAlgParams();
    }

    @Override
    public final byte[] getSignature() {
        return this.delegate.getSignature();
    }

    @Override
    public final Principal getSubjectDN() {
        return this.delegate.getSubjectDN();
    }

    @Override
    public final boolean[] getSubjectUniqueID() {
        return this.delegate.getSubjectUniqueID();
    }

    @Override
    public final byte[] getTBSCertificate() throws CertificateEncodingException {
        // The signed portion comes from the delegate, not from the stored encoded bytes, so this
        // and getEncoded can describe different data if the two differ.
        return this.delegate.getTBSCertificate();
    }

    @Override
    public final int getVersion() {
        return this.delegate.getVersion();
    }

    @Override
    public final boolean hasUnsupportedCriticalExtension() {
        return this.delegate.hasUnsupportedCriticalExtension();
    }

    @Override
    public final String toString() {
        // The string form is the delegate's, so it reflects the delegate's contents rather than
        // the stored encoding.
        return this.delegate.toString();
    }

    @Override
    public final void verify(PublicKey publicKey) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, CertificateException {
        // Verification runs entirely on the delegate with the default provider lookup; the
        // overload below names a provider.
        this.delegate.verify(publicKey);
    }

    @Override
    public final void checkValidity(Date date) throws CertificateExpiredException, CertificateNotYetValidException {
        this.delegate.checkValidity(date);
    }

    @Override
    public final void verify(PublicKey publicKey, String sigProvider) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, CertificateException {
        this.delegate.verify(publicKey, sigProvider);
    }
}
