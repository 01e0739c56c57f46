/*
 * Holds the parts of a request copied from a builder object, and fails with an illegal-state error
 * when no url is set. Cache control is parsed from the headers on first access and then kept.
 * newBuilder copies the fields back into a fresh builder. toString prints the method, the url, the
 * headers with sensitive values masked, and the tags.
 */
package unnamed

class Request(builder: Navigator2) {
    val url: RequestUrl = builder.url as RequestUrl? ?: Failures.illegalState("url == null")
    val method: String? = builder.method as String?

    val headers: Headers = (builder.headers as HeadersBuilder).build()
    val body: RequestBody? = builder.body as RequestBody?
    val tags: TagMap? = builder.tags as TagMap?

    var parsedCacheControl: CacheControl? = null

    val cacheControl: CacheControl
        get() {
            // Headers are parsed only while parsedCacheControl is null; later reads return the
            // stored value.
            var result = parsedCacheControl
            if (result == null) {
                result = CacheControl.parse(headers)
                parsedCacheControl = result
            }
            return result
        }

    fun newBuilder(): Navigator2 {
        val builder = Navigator2(false)
        builder.url = url
        builder.method = method
        builder.body = body
        builder.tags = tags
        builder.headers = headers.newBuilder()
        return builder
    }

    /** Returns the tag attached with the [ItemStyle] type as a key, or null if no tag is attached with that key. */
    fun tag(): Any? {
        val type = ItemStyle::class
        // tags!! throws when the request has no tag map. Otherwise, the entry keyed by the
        // ItemStyle class is cast to that type.
        return type.javaObjectType.cast(tags!!.get(type))
    }

    override fun toString() = buildString(32) {
        append("Request{method=")
        append(method)
        append(", url=")
        append(url)
        if (headers.size != 0) {
            append(", headers=[")
            headers.forEachIndexed { index, pair ->
                val name = pair.component1()
                // Values of sensitive header names are replaced by a fixed mask, so they never
                // appear in the printed string.
                val value = if (name.isSensitiveHeader()) "██" else pair.component2()
                if (index > 0) append(", ")
                append(name)
                append(':')
                append(value)
            }
            append(']')
        }
        if (tags != EmptyMap) {
            append(", tags=")
            append(tags)
        }
        append('}')
    }
}
