/*
 * Modifier element that creates a PointerHandlerHost from two keys and an event handler. On update
 * it copies the new keys and handler into the existing host. It calls resetPointerInput when
 * either key differs or when the handler's class changes. equals compares the keys by value and
 * the handler by identity.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class PointerInputElement(
    val key1: Any?,
    val key2: Any? = null,
    val eventHandler: PointerInputEventHandler
) : ModifierNodeElement() {
    override fun create(): ModifierNode {
        val secondKey = key2
        val handler = eventHandler
        val firstKey = key1
        return PointerHandlerHost(firstKey, secondKey, handler)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is PointerInputElement) {
                val that = other
                val otherKey1 = that.key1
                if (key1 == otherKey1) {
                    if (key2 == that.key2) {
                        if (eventHandler === that.eventHandler) {
                            return true
                        }
                    }
                }
            }
            return false
        } else {
            return true
        }
    }

    override fun update(node: ModifierNode) {
        val host = node as PointerHandlerHost
        val oldKey1 = host.key1
        val key1Same = oldKey1 == key1
        host.key1 = key1
        val oldKey2 = host.key2
        // needsReset is true whenever key2 differs; when key2 is unchanged, it follows whether
        // key1 changed.
        val needsReset = if ((oldKey2 != key2) == false) {
            !key1Same
        } else {
            true
        }
        host.key2 = key2
        // A new handler instance of the same class does not force a reset and is simply swapped in
        // below. The reset runs before the new handler is stored.
        val sameHandlerClass = (host.eventHandler::class).java == (eventHandler::class).java
        if (!sameHandlerClass || needsReset) {
            host.resetPointerInput()
        }
        host.eventHandler = eventHandler
    }

    override fun hashCode(): Int {
        var result = key1?.hashCode() ?: 0
        result = result * 31
        val key2Hash = key2?.hashCode() ?: 0
        result = result + key2Hash
        // 961 is 31 * 31. For key hashes 1 and 2 and a handler hash of 3, the result is (1 * 31 +
        // 2) * 961 + 3 = 31716.
        result = result * 961
        return result + eventHandler.hashCode()
    }
}
