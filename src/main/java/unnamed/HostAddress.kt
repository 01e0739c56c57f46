/*
 * Pairs a hostname, normalized by HostnameNormalizer, with an InetAddress and compares pairs by
 * both values.
 */
package unnamed

import java.net.InetAddress

internal class HostAddress {
    val hostname: String
    val address: InetAddress

    constructor(hostname: String, address: InetAddress) {
        // If normalization returns null, the raw hostname is logged and construction fails with
        // NullPointerException.
        this.hostname = HostnameNormalizer.normalize(hostname) ?: run {
            Logger3.error("unexpected hostname: $hostname")
            throw NullPointerException()
        }
        this.address = address
    }

    override fun equals(other: Any?): Boolean {
        if (other is HostAddress) {
            return hostname == other.hostname && address == other.address
        }
        return false
    }

    override fun hashCode(): Int {
        return 31 * hostname.hashCode() + address.hashCode()
    }

    override fun toString(): String {
        return "$hostname/${address.hostAddress}"
    }
}
