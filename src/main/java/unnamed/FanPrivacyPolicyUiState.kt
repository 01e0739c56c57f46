package unnamed

class FanPrivacyPolicyUiState(
    val version: String?,
    val isActualVersion: Boolean?,
    val newVersion: PolicyVersion?
) {
    // Bits 2 and 4 of the mask replace the matching argument with null.
    constructor(version: String?, isActualVersion: Boolean?, mask: Int) : this(
        if ((mask and 2) != 0) null else version,
        if ((mask and 4) != 0) null else isActualVersion,
        null
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FanPrivacyPolicyUiState) return false
        // All three fields take part, matching the fields hashCode combines.
        return version == other.version &&
                isActualVersion == other.isActualVersion &&
                newVersion == other.newVersion
    }

    // The loading flag is always false and only adds a constant.
    override fun hashCode(): Int {
        // Example: with all fields null, the hash is 1237*31*31*31 = 36851467.
        var result = false.hashCode() * 31
        result = (result + (version?.hashCode() ?: 0)) * 31
        result = (result + (isActualVersion?.hashCode() ?: 0)) * 31
        return result + (newVersion?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "UiStateFanPrivacyPolicy(loading=false, version=$version, isActualVersion=$isActualVersion, newVersion=$newVersion)"

    companion object {
        // Keeps the version; bit 8 of the mask keeps the current newVersion.
        @JvmStatic
        fun copyOf(
            state: FanPrivacyPolicyUiState,
            isActualVersion: Boolean?,
            newVersion: PolicyVersion?,
            mask: Int
        ): FanPrivacyPolicyUiState {
            val version = state.version
            // With mask 0, the passed newVersion always wins, so passing null clears it. The
            // version is never taken from the arguments.
            val resolvedNewVersion = if ((mask and 8) != 0) state.newVersion else newVersion
            return FanPrivacyPolicyUiState(version, isActualVersion, resolvedNewVersion)
        }
    }
}
