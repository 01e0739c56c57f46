/*
 * Holds the settings a loader instance is built from and gives them value semantics. Equality
 * compares application and defaults with equals, but compares the three lazies and the component
 * registry by reference. Two option sets therefore match only when they share those exact objects.
 */
package unnamed

import android.content.Context

class Options(
    val application: Context,
    val defaults: LoaderDefaults,
    val mainCoroutineContextLazy: Lazy<*>,
    val memoryCacheLazy: Lazy<*>,
    val diskCacheLazy: Lazy<*>,
    val componentRegistry: LoaderComponents
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is Options) {
            if (application == other.application && defaults == other.defaults) {
                if (mainCoroutineContextLazy !== other.mainCoroutineContextLazy) {
                    return false
                }
                if (memoryCacheLazy !== other.memoryCacheLazy) {
                    return false
                }
                if (diskCacheLazy !== other.diskCacheLazy) {
                    return false
                }
                return componentRegistry === other.componentRegistry
            }
        }
        return false
    }

    /**
     * Folds each field in with the factor 31. The fixed EventListenerFactories.NONE term is the
     * same for every instance, so it shifts the result without telling instances apart.
     */
    override fun hashCode(): Int {
        var result = application.hashCode() * 31
        result = (defaults.hashCode() + result) * 31
        result = (mainCoroutineContextLazy.hashCode() + result) * 31
        result = (memoryCacheLazy.hashCode() + result) * 31
        result = (diskCacheLazy.hashCode() + result) * 31
        result = (EventListenerFactories.NONE.hashCode() + result) * 31
        // the logger is always null and adds nothing to the hash
        return (componentRegistry.hashCode() + result) * 31
    }

    /**
     * The event listener factory and logger are printed as fixed values, not as fields of this
     * class.
     */
    override fun toString(): String =
        "Options(application=" + application + ", defaults=" + defaults + ", mainCoroutineContextLazy=" +
            mainCoroutineContextLazy + ", memoryCacheLazy=" + memoryCacheLazy + ", diskCacheLazy=" + diskCacheLazy +
            ", eventListenerFactory=" + EventListenerFactories.NONE + ", componentRegistry=" + componentRegistry +
            ", logger=null)"
}
