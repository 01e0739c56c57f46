/*
 * A LoggingTree that forwards every logging call to each tree planted in the shared Log.trees
 * list. plant adds a tree under a lock on Log.trees and rebuilds Log.treesArray. Every forwarding
 * method iterates that array without locking, so a tree planted during a dispatch is reached only
 * from the next call on. tag applies to the planted trees' explicitTag, not to this tree. The
 * four-argument log that takes a tag throws AssertionError.
 */
package unnamed

internal class TreeForest internal constructor() : LoggingTree() {

    /**
     * Planting this tree into itself is refused, because each forwarding method would then call
     * itself without end. Duplicates are not checked, so a tree planted twice receives each
     * message twice.
     */
    fun plant(tree: LoggingTree) {
        if (tree === this) {
            Logger.illegalArgument("Cannot plant Timber into itself.")
            return
        }

        synchronized(Log.trees) {
            Log.trees.add(tree)
            // A fresh array is built on each plant, so readers holding the old array keep a stable
            // snapshot.
            Log.treesArray = Log.trees.toTypedArray()
        }
    }

    /**
     * Sets explicitTag on each planted tree; nothing here resets it afterwards.
     */
    fun tag(tag: String?) {
        for (tree: LoggingTree in Log.treesArray) {
            tree.explicitTag.set(tag)
        }
    }

    /**
     * Each message overload passes message and args unchanged, spreading the vararg, to every
     * planted tree in array order.
     */
    override fun d(
        message: String?, vararg args: Any?
    ) {
        // An empty array makes every call a no-op.
        for (tree: LoggingTree in Log.treesArray) {
            tree.d(
                message, *args
            )
        }
    }

    override fun e(
        message: String?, vararg args: Any?
    ) {
        for (tree: LoggingTree in Log.treesArray) {
            tree.e(
                message, *args
            )
        }
    }

    override fun i(
        message: String?, vararg args: Any?
    ) {
        for (tree: LoggingTree in Log.treesArray) {
            tree.i(
                message, *args
            )
        }
    }

    /**
     * The priority is forwarded as given, with no filtering here.
     */
    override fun log(
        priority: Int, message: String?, vararg args: Any?
    ) {
        for (tree: LoggingTree in Log.treesArray) {
            tree.log(
                priority, message, *args
            )
        }
    }

    override fun v(
        message: String?, vararg args: Any?
    ) {
        for (tree: LoggingTree in Log.treesArray) {
            tree.v(
                message, *args
            )
        }
    }

    override fun w(
        message: String?, vararg args: Any?
    ) {
        for (tree: LoggingTree in Log.treesArray) {
            tree.w(
                message, *args
            )
        }
    }

    override fun wtf(
        message: String?, vararg args: Any?
    ) {
        for (tree: LoggingTree in Log.treesArray) {
            tree.wtf(
                message, *args
            )
        }
    }

    /**
     * Throwable-only overloads forward the throwable, null included, to every planted tree.
     */
    override fun d(throwable: Throwable?) {
        for (tree: LoggingTree in Log.treesArray) {
            tree.d(
                throwable
            )
        }
    }

    override fun e(throwable: Throwable?) {
        for (tree: LoggingTree in Log.treesArray) {
            tree.e(
                throwable
            )
        }
    }

    override fun i(throwable: Throwable?) {
        for (tree: LoggingTree in Log.treesArray) {
            tree.i(
                throwable
            )
        }
    }

    override fun log(
        priority: Int, throwable: Throwable?
    ) {
        for (tree: LoggingTree in Log.treesArray) {
            tree.log(
                priority, throwable
            )
        }
    }

    override fun v(throwable: Throwable?) {
        for (tree: LoggingTree in Log.treesArray) {
            tree.v(
                throwable
            )
        }
    }

    override fun w(throwable: Throwable?) {
        for (tree: LoggingTree in Log.treesArray) {
            tree.w(
                throwable
            )
        }
    }

    override fun wtf(throwable: Throwable?) {
        for (tree: LoggingTree in Log.treesArray) {
            tree.wtf(
                throwable
            )
        }
    }

    /**
     * Overloads taking throwable, message and args forward all three in the same order.
     */
    override fun d(
        throwable: Throwable?, message: String?, vararg args: Any?
    ) {
        for (tree: LoggingTree in Log.treesArray) {
            tree.d(
                throwable, message, *args
            )
        }
    }

    override fun e(
        throwable: Throwable?, message: String?, vararg args: Any?
    ) {
        for (tree: LoggingTree in Log.treesArray) {
            tree.e(
                throwable, message, *args
            )
        }
    }

    override fun i(
        throwable: Throwable?, message: String?, vararg args: Any?
    ) {
        for (tree: LoggingTree in Log.treesArray) {
            tree.i(
                throwable, message, *args
            )
        }
    }

    /**
     * The full log overload forwards priority, throwable, message and args to each tree.
     */
    override fun log(
        priority: Int, throwable: Throwable?, message: String?, vararg args: Any?
    ) {
        for (tree: LoggingTree in Log.treesArray) {
            tree.log(
                priority, throwable, message, *args
            )
        }
    }

    override fun v(
        throwable: Throwable?, message: String?, vararg args: Any?
    ) {
        for (tree: LoggingTree in Log.treesArray) {
            tree.v(
                throwable, message, *args
            )
        }
    }

    override fun w(
        throwable: Throwable?, message: String?, vararg args: Any?
    ) {
        for (tree: LoggingTree in Log.treesArray) {
            tree.w(
                throwable, message, *args
            )
        }
    }

    override fun wtf(
        throwable: Throwable?, message: String?, vararg args: Any?
    ) {
        for (tree: LoggingTree in Log.treesArray) {
            tree.wtf(
                throwable, message, *args
            )
        }
    }

    /**
     * Direct calls always throw AssertionError; no tree receives them.
     */
    public override fun log(
        priority: Int, tag: String?, message: String, throwable: Throwable?
    ) {
        throw AssertionError()
    }
}
