/*
 * Renders a first-time instruction slide. bindArguments fills a RecyclerView with one row per
 * gesture instruction, and it picks the icons by whether the instructions belong to the story
 * player or the moment player. It then styles the background, both titles and the call-to-action
 * button from the slide. The layout is inflated lazily, the first time binding is read.
 */
package com.ixsafen.blazesdk.core.first_time_slide.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsafen.blazesdk.core.first_time_slide.models.MomentPlayerFirstTimeSlideInstructions
import com.ixsafen.blazesdk.core.first_time_slide.models.StoryPlayerFirstTimeSlideInstructions
import common.FirstTimeSlideArguments
import common.FirstTimeSlideBinding
import common.InstructionAdapter
import common.toSlideInstruction
import es.zenvivex.gi.main.R

internal class FirstTimeSlideCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEF_STYLE_ATTR,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var ctaClickAction: (() -> Unit)? = null

    /**
     * Inflation waits until binding is first read, which in this code happens inside
     * bindArguments. This view is passed as the parent of the inflated layout.
     */
    private val bindingLazy: Lazy<FirstTimeSlideBinding> = lazy {
        FirstTimeSlideBinding.inflate(LayoutInflater.from(context), this)
    }
    private val binding by bindingLazy

    /**
     * Replaced with a new adapter on every bindArguments call.
     */
    private var adapter: InstructionAdapter? = null

    fun bindArguments(arguments: FirstTimeSlideArguments) {
        val slide = arguments.slide
        val instructions = slide?.instructions
        // Each call builds a new adapter and layout manager, so binding again replaces the earlier
        // rows instead of adding to them.
        InstructionAdapter().apply {
            adapter = this
            binding.recyclerView.adapter = this
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            // The list order sets the row order: forward, pause, backward, transition for the
            // story player, and next, prev, pause, play for the moment player.
            submitList(
                when (instructions) {
                    is StoryPlayerFirstTimeSlideInstructions -> listOf(
                        instructions.forward.toSlideInstruction(R.drawable.blaze_drawable_ic_story_forward_tap),
                        instructions.pause.toSlideInstruction(R.drawable.blaze_drawable_ic_story_pause_hold),
                        instructions.backward.toSlideInstruction(R.drawable.blaze_drawable_ic_story_backward_tap),
                        instructions.transition.toSlideInstruction(R.drawable.blaze_drawable_ic_story_transitions),
                    )

                    is MomentPlayerFirstTimeSlideInstructions -> listOf(
                        instructions.next.toSlideInstruction(R.drawable.blaze_drawable_ic_moments_next),
                        instructions.prev.toSlideInstruction(R.drawable.blaze_drawable_ic_moments_prev),
                        instructions.pause.toSlideInstruction(R.drawable.blaze_drawable_ic_moments_pause_tap),
                        instructions.play.toSlideInstruction(R.drawable.blaze_drawable_ic_moments_pause_tap),
                    )

                    // A null slide, or a slide whose instructions are null, gives an empty list.
                    null -> listOf()
                },
            )
        }

        // When slide is null, only the empty list is shown and none of the styling below runs, so
        // texts and colors keep their layout defaults.
        slide?.run {
            binding.root.apply {
                // Color fields hold resource ids, which are turned into colors through the context
                // each time the slide is bound.
                setBackgroundColor(context.getColor(backgroundColorResId))
            }
            binding.blazeFirstTimeSlideMainTitle.text = mainTitle.text
            binding.blazeFirstTimeSlideMainTitle.setTextSize(mainTitle.textSize)
            binding.blazeFirstTimeSlideSubTitle.text = subTitle.text
            binding.blazeFirstTimeSlideSubTitle.setTextSize(subTitle.textSize)
            binding.blazeFirstTimeSlideMainTitle.setTextColor(binding.root.context.getColor(mainTitle.textColorResId))
            binding.blazeFirstTimeSlideSubTitle.setTextColor(binding.root.context.getColor(subTitle.textColorResId))
            binding.blazeFirstTimeSlideMainTitle.setTypefaceFromResource(
                mainTitle.fontResId,
                defaultTypeface = Typeface.DEFAULT,
            )
            binding.blazeFirstTimeSlideSubTitle.setTypefaceFromResource(
                subTitle.fontResId,
                defaultTypeface = Typeface.DEFAULT,
            )
            // MATCH_CONSTRAINT lets the button stretch between its constraints. The height comes
            // from a fixed dimension resource, not from the slide.
            binding.blazeFirstTimeSlideCtaButton.layoutParams.apply {
                width = LayoutParams.MATCH_CONSTRAINT
                height = binding.root.resources.getDimensionPixelSize(R.dimen.blaze_cta_default_height)
            }
            with(binding.blazeFirstTimeSlideCtaButton) {
                text = ctaButton.text
                setTextSize(ctaButton.textSize)
                setCardBackgroundColor(binding.root.context.getColor(ctaButton.backgroundColor))
                setTextColor(binding.root.context.getColor(ctaButton.textColorResId))
                radius = ctaButton.cornerRadius
                setTypefaceFromResource(ctaButton.fontResId)
                // The lambda reads ctaClickAction at click time, so setOnFirstTimeSlideCtaClicked
                // still takes effect when it is called after binding.
                setOnClickListener { ctaClickAction?.invoke() }
            }
        }
    }

    fun setOnFirstTimeSlideCtaClicked(action: () -> Unit) {
        this.ctaClickAction = action
    }

    private companion object {
        /**
         * Zero means no default style attribute is applied.
         */
        const val DEF_STYLE_ATTR = 0
    }
}
