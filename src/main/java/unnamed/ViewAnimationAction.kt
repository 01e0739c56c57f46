/*
 * Bundles several one-argument callbacks into one class and chooses by label how to cast target
 * and arg. The callbacks toggle player overlay views, enable a control with a highlight, call a
 * function with the negated flag, set a checked state, or apply a preview fraction. The branches
 * for 1 and 3 return a DisposeAction built from the effect scope; the others return Unit.
 */
package unnamed

import android.view.animation.AccelerateInterpolator
import android.view.animation.BaseInterpolator
import android.view.animation.DecelerateInterpolator

class ViewAnimationAction(val target: Any?, val value: Boolean, val label: Byte) : (Any?) -> Any {

    /**
     * Same fields, with target and value given in swapped order.
     */
    constructor(value: Boolean, target: Any?, label: Byte) : this(target, value, label)

    override fun invoke(arg: Any?): Any {
        val invokeResult: Any
        when (label) {
            0.toByte() -> {
                val controller = target as PlayerOverlay
                val viewHolder = arg as PlayerViews
                val view2 = viewHolder.liveText
                val view3 = viewHolder.replayIcon
                val interpolator: BaseInterpolator = if (value) AccelerateInterpolator() else DecelerateInterpolator()
                val seekBar = viewHolder.seekBar
                // 0 is View.VISIBLE and 8 is View.GONE, so the seek bar takes layout space only
                // while value is true.
                seekBar.visibility = if (value) 0 else 8
                if (value) {
                    // 4 is View.INVISIBLE: the indicators vanish but keep their layout space.
                    view3.visibility = 4
                    view2.visibility = 4
                } else {
                    val seekBarState = controller.seekBarState
                    if (seekBarState.showIndicator) {
                        if (seekBarState.isLive) {
                            // The fade runs only when value is false, so it always uses the
                            // DecelerateInterpolator.
                            AppUtils.fadeInOrOut(view2, true, 200L, interpolator)
                        } else {
                            AppUtils.fadeInOrOut(view3, true, 200L, interpolator)
                        }
                    }
                }
                invokeResult = Unit
            }

            1.toByte() -> {
                val binding = target as ControlBinding
                val wowInterestsFragment = arg as EffectScope
                binding.control.setEnabled(value)
                binding.indicator.setHighlighted(value)
                invokeResult = DisposeAction(wowInterestsFragment, binding, 0.toByte())
            }

            2.toByte() -> {
                val function = target as (Boolean) -> Any?
                arg as Boolean
                function.invoke(!value)
                invokeResult = Unit
            }

            3.toByte() -> {
                val view: CheckableState = target as MutableCheckableState
                val v = arg as EffectScope
                view.setChecked(value)
                invokeResult = DisposeAction(v, view, 1.toByte())
            }

            else -> {
                val function = target as () -> Any?
                val previewView = arg as PreviewLayer
                // A true value pins the fraction at 1.0; otherwise the function supplies a Number,
                // e.g. 0.5 gives 0.5f.
                val f = if (value) 1.0f else (function.invoke() as Number).toFloat()
                previewView.applyFraction(f)
                invokeResult = Unit
            }
        }
        return invokeResult
    }
}
