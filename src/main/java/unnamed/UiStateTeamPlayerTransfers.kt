package unnamed

data class UiStateTeamPlayerTransfers(
    val error: DataError?,
    val playerTransfers: List<*>?
) {
    // The loading flag is always false and only appears in hashCode and toString.
    override fun hashCode(): Int {
        // With both fields null this gives 1237 * 31 * 31 = 1188757.
        var result = false.hashCode() * 31
        result = (result + (error?.hashCode() ?: 0)) * 31
        return result + (playerTransfers?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "UiStateTeamPlayerTransfers(loading=false, error=$error, playerTransfers=$playerTransfers)"
}
