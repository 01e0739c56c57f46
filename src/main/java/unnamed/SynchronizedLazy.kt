/*
 * Lazy value using double-checked locking. A volatile read returns an already stored value without
 * locking. Otherwise the getter locks on the given lock, or on itself, checks again, runs the
 * initializer once, stores the result and drops the initializer.
 */
package unnamed

import java.io.Serializable

class SynchronizedLazy<T>(initializer: () -> T, lock: Any? = null) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    private @Volatile var _value: Any? = UninitializedValue
    private val lock = lock ?: this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== UninitializedValue) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    // If the initializer throws, _value stays unset and the initializer is kept,
                    // so the next access runs it again.
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Clearing the initializer releases the lambda and what it captures. The !!
                    // above holds because this runs only while _value is still unset, under the
                    // lock.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UninitializedValue

    /**
     * This checks isInitialized first, so printing never runs the initializer.
     */
    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."


}
