/*
 * Supplies Android typefaces, text-classification menu entries and a magnifier from one class that
 * implements both FontSource and MagnifierSupport. Both font lookups go through createTypeface,
 * which returns the shared default typefaces when it can. isRichIntent turns an IntentInvoker's
 * classification, or one of its remote actions, into a text menu item. runAction sends a remote
 * action's PendingIntent. The companion fields hold two separate instances of the class.
 */
package unnamed

import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.textclassifier.TextClassification
import android.widget.Magnifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class AndroidPlatformSupport : FontSource, MagnifierSupport {
    companion object {
        @JvmField
        val typefaceInstance = AndroidPlatformSupport()

        @JvmField
        val magnifierInstance = AndroidPlatformSupport()

        @JvmStatic
        fun createTypeface(familyName: String?, weight: FontWeight2, style: Int): Typeface {
            // A plain style with no family name returns a shared default. For example, style 0
            // with Bold and a null name gives DEFAULT_BOLD without creating a new Typeface.
            if (style == 0 && weight == FontWeight2.Normal && familyName.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }
            if (style == 0 && weight == FontWeight2.Bold && familyName.isNullOrEmpty()) {
                return Typeface.DEFAULT_BOLD
            }
            // Otherwise a base family is combined with the weight's numeric value. The base is the
            // default typeface when the name is null. Only style 1 asks for italic, so any other
            // non-zero style stays upright.
            return Typeface.create(if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0), weight.weight, style == 1)
        }

        // A negative index adds the classification itself, otherwise the remote action at that index
        @JvmStatic
        fun isRichIntent(menu: TextMenuBuilder, context: Context?, invoker: IntentInvoker) {
            // Without a context, no menu item is added.
            if (context == null) return
            val index = invoker.actionIndex
            val classification = invoker.classification
            val icon = invoker.icon
            var iconContent: KeyedComposable? = null
            if (index < 0) {
                val label = LabelLambda(classification, 15)
                if (icon != null) {
                    // The icon slot stays null when the invoker has no icon, so the item is added
                    // without one.
                    iconContent = KeyedComposable(-1123224187, IconLambda(icon, 0), true)
                }
                addMenuItem(menu, label, iconContent, ContextLambda(context, classification, 6), 6)
                return
            }
            // A non-negative index must be below the size of classification.actions, or the list
            // lookup throws.
            val action = classification.actions[index]
            val label = LabelLambda(action, 16)
            if (icon != null) {
                iconContent = KeyedComposable(1106162332, IconLambda(icon, 1), true)
            }
            addMenuItem(menu, label, iconContent, CaseInvoker(action, 29), 6)
        }

        @JvmStatic
        @Composable
        fun labelOf(candidate: TextClassification): String {
            return candidate.label.toString()
        }

        @JvmStatic
        @Composable
        fun titleOf(action: RemoteAction): String {
            return action.title.toString()
        }

        @JvmStatic
        @Throws(PendingIntent.CanceledException::class)
        fun runAction(action: RemoteAction) {
            val pendingIntent = action.actionIntent
            // From API 34 the send goes through Api34Helper, and below that the PendingIntent is
            // sent directly. Either path can raise CanceledException if the intent was cancelled,
            // which is declared to callers.
            if (Build.VERSION.SDK_INT >= 34) {
                Api34Helper.send(pendingIntent)
            } else {
                pendingIntent.send()
            }
        }
    }

    override fun resolveTypeface(obj: LabeledValue, weight: FontWeight2, variation: Int): Typeface {
        return createTypeface(obj.key, weight, variation)
    }

    override val isSupported: Boolean
        get() = false

    /**
     * The int is passed as the style with no family name, so style 0 with Normal or Bold returns a
     * shared default.
     */
    override fun resolveTypefaceByStyle(name: Int, weight: FontWeight2): Typeface {
        return createTypeface(null, weight, name)
    }

    override fun createMagnifier(view: View, useTextDefault: Boolean, magnifierSize: Long, cornerRadius: Float, elevation: Float, clippingEnabled: Boolean, density: DensityScope, initialZoom: Float): MagnifierHandle {
        return MagnifierImpl(Magnifier(view))
    }

    @Composable
    fun DrawableIcon(drawable: Drawable) {
        val modifier = withSize(BaseModifier, MenuMetrics.iconSize)
        // Keyed on the drawable, so the draw lambda is rebuilt only when a different drawable is
        // passed.
        val onDraw = remember(drawable) { DrawableDrawLambda(drawable, 13) }
        IconBox(drawBehindWith(modifier, onDraw))
    }
}
