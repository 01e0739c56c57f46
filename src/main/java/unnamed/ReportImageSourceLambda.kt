package unnamed

/**
 * Saves url with a key from source: null, "unknown", or the language's isoCode.
 */
suspend fun reportSource(url: String, source: ImageSource?) {
    val key =
        when (source) {
            null -> null
            is ProviderConstants -> "unknown"
            is Language -> source.isoCode
        }
    ImageLoader.save(url, key)
}
