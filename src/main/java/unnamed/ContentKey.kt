/*
 * Serves as a value key: two instances are equal when context, scope, packed timeout and params
 * all match, and hashCode mixes the same four fields.
 */
package unnamed

import android.content.Context

class ContentKey(val context: Context, val scope: DensityScope, val timeout: Long, val params: ContentParams) {
    override fun equals(other: Any?): Boolean {
        val key = this
        if (other !== key) {
            // The exact class is required, so a subclass instance never compares equal.
            when (other?.javaClass == ContentKey::class.java) {
                true -> {
                    val contentKey2 = other as ContentKey
                    if (key.context == contentKey2.context && key.scope == contentKey2.scope) {
                        val timeout5 = contentKey2.timeout
                        val timeout6 = Color3.index
                        if (PackedLong.equalsValue(key.timeout, timeout5) && key.params == contentKey2.params) {
                            return true
                        }
                    }
                    return false
                }
                false -> {
                    return false
                }
            }
        }
        return true
    }

    override fun hashCode(): Int {
        val timeout4 = context.hashCode() * 31
        val options5 = (scope.hashCode() + timeout4) * 31
        val timeout6 = Color3.index
        val default5 = PackedLong.Companion
        // The hash takes (context*31 + scope)*31, mixes it with the timeout, then adds the params
        // hash.
        return DataLayer2.mixHash(timeout, options5, 31) + params.hashCode()
    }
}
