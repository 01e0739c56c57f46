package unnamed

/** Maps stored source keys to [ImageSource] values; unrecognized keys map to null. */
fun toImageSource(countryUrl: Flow<String?>): Flow<ImageSource?> =
    countryUrl.map {
        when {
            it == null -> null
            // This is the key reportSource writes for ProviderConstants.
            it == "unknown" -> ProviderConstants
            it.isAvailableLocale() -> Language(it)
            else -> null
        }
    }
