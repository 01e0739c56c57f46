/*
 * Holds optional new and read counts with value equality. equals compares both fields, and
 * hashCode computes newHash * 31 + readHash with null counted as 0, so new=2, read=5 gives 2 * 31
 * + 5 = 67. toString prints Inbox(new=…, read=…).
 */
package unnamed

class InboxCounts(val newCount: Int?, val readCount: Int?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InboxCounts) return false
        if (newCount != other.newCount) return false
        if (readCount != other.readCount) return false
        return true
    }

    override fun hashCode(): Int {
        var result = if ((newCount != null)) newCount.hashCode() else 0
        result = result * 31
        var readHash = if ((readCount != null)) readCount.hashCode() else 0
        result = result + readHash
        return result
    }

    override fun toString(): String {
        return StringBuilder("Inbox(new=").append(newCount).append(", read=").append(readCount).append(')').toString()
    }
}
