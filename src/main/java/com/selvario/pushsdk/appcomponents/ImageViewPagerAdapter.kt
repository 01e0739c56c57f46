package com.selvario.pushsdk.appcomponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.load
import com.selvario.pushsdk.R
import com.selvario.pushsdk.business.data.CarouselItem
import org.koin.java.KoinJavaComponent.inject

/**
 * Adapts carousel items into image views for pages rendered in the carousel view pager.
 */
class ImageViewPagerAdapter() : RecyclerView.Adapter<ImageViewPagerAdapter.ViewHolder>() {
    private val imageLoader: ImageLoader by inject(ImageLoader::class.java)
    private lateinit var carouselItem: List<CarouselItem>
    private lateinit var viewPagerAdapterInterface: ViewPagerAdapterInterface

        /**
         * Int.MAX_VALUE makes the pager look endless. An empty list reports 0, so getItem never
         * takes a modulo by zero. setData must run before the first layout, or the lateinit list
         * throws.
         */
        override fun getItemCount(): Int = if (carouselItem.isNotEmpty()) Int.MAX_VALUE else 0

    /**
     * The view holder for a carousel image item.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = itemView.findViewById<ImageView>(R.id.carouselImageView)!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Get the delegate item by virtual position
        val item = getItem(position)
        // tell the listener an image has been clicked
        holder.imageView.setOnClickListener {

            // Clicks on items without a browserUrl do nothing. The listener must already be set,
            // or the lateinit field throws on click.
            item.browserUrl?.let { browserUrl ->
                    viewPagerAdapterInterface.onImageClicked(browserUrl)
            }
        }
        // Use the bitmap when there is one, otherwise load the bitmap with coil
        item.bitmap?.let {
            holder.imageView.setImageBitmap(it)
        } ?: run {
            // Falls back to loading bitmapUrl through the shared injected loader.
            holder.imageView.load(data = item.bitmapUrl, imageLoader = imageLoader)
        }
    }

    /*
     * Gets the correct carousel item by processing the virtual position
     */
    private fun getItem(position: Int) : CarouselItem {
        // Maps the virtual position onto the real list, e.g. size 3 and position 7 give index 1.
        val pos = (position % (carouselItem.size))
        return carouselItem[pos]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pushsdk_item_carousel_image, parent, false)
        return ViewHolder(view)
    }

    /**
     * Convenience method for providing the data within carousel items
     *
     * @param carouselItem
     */
    fun setData(carouselItem: List<CarouselItem>) {
        this.carouselItem = carouselItem
    }

    /**
     * Sets the callback for click events on carousel view items.
     *
     * @param viewPagerAdapterInterface
     */
    fun setViewPagerListener(viewPagerAdapterInterface: ViewPagerAdapterInterface) {
        this.viewPagerAdapterInterface = viewPagerAdapterInterface

    }

    /**
     * Gets the total number of carousel items.
     *
     * @return Int - The total number of carousel items.
     */
    fun totalItemCount(): Int {
        return carouselItem.size
    }

}
