/*
 * Binds slide items to an inflated slide layout in a RecyclerView. onCreateViewHolder inflates the
 * layout, looks up two text views and an image, and wraps them in a SlideItemBinding held by a
 * SlideViewHolder. onBindViewHolder then copies a SlideItem's background, text, size, color and
 * font into those views.
 */
package unnamed

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ixsafen.blazesdk.custom_views.BlazeTextView

class FirstTimeSlideAdapter : ListAdapter2(SlideDiffCallback) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on every holder coming from onCreateViewHolder below.
        val item = (holder as SlideViewHolder).binding
        val slide = getItem(position) as SlideItem

        item.imageView.setBackgroundResource(slide.backgroundResId)

        val titleView = item.titleView
        val titleStyle = slide.titleStyle
        titleView.text = titleStyle.text
        titleView.textSize = titleStyle.textSize
        val descriptionView = item.descriptionView
        val descriptionStyle = slide.descriptionStyle
        descriptionView.text = descriptionStyle.text
        descriptionView.textSize = descriptionStyle.textSize
        val root = item.root
        // Color resource ids are resolved through the root view's context.
        titleView.setTextColor(root.context.getColor(titleStyle.textColorResId))
        descriptionView.setTextColor(root.context.getColor(descriptionStyle.textColorResId))
        val typeface = Typeface.DEFAULT
        // Typeface.DEFAULT is passed as the fallback for each font resource.
        descriptionView.setTypefaceFromResource(descriptionStyle.fontResId, defaultTypeface = typeface)
        titleView.setTypefaceFromResource(titleStyle.fontResId, defaultTypeface = typeface)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        val view = LayoutInflater.from(parent.context).inflate(2131558450, parent, false)
        // Holds the id of the lookup in progress, so the failure message names the first view not
        // found. For example, if the first text view is found but the second is not, the message
        // names the second id.
        var missingId = 2131362043
        val firstText = ViewLookup.findChildById(view, 2131362043) as BlazeTextView?
        if (firstText != null) {
            missingId = 2131362044
            val secondText = ViewLookup.findChildById(view, 2131362044) as BlazeTextView?
            if (secondText != null) {
                missingId = 2131362045
                val image = ViewLookup.findChildById(view, 2131362045) as ImageView?
                if (image != null) {
                    val binding = SlideItemBinding(view as ConstraintLayout, firstText, secondText, image)
                    return SlideViewHolder(binding)
                }
            }
        }
        Failures.nullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }
}
