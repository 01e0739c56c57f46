/*
 * Maps each string to a language value for downstream: "unknown" becomes UnknownLanguage,
 * available locales become Language, and null or anything else becomes null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class NullableStringCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        downstream.emit(
            when {
                value == null -> null
                value == "unknown" -> UnknownLanguage
                value.isAvailableLocale() -> Language(value)
                else -> null
            },
        )
    }
}
