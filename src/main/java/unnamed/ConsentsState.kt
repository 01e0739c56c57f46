/*
 * Holds consent state; by default it is not loading, has no consents, uses the default privacy
 * policy and has no language.
 */
package unnamed

internal data class ConsentsState(
    val isLoading: Boolean = false,
    val consents: List<Consent> = emptyList(),
    val privacyPolicy: PrivacyPolicy = ConsentDefaults.privacyPolicy,
    val language: String? = null
)
