/*
 * Builds a title bar view from DynamicTitleBarData for the given activity. constructTitlebar
 * inflates a fixed layout and can insert a radio view the caller passes in. It then fills the
 * left, right and middle slots according to each slot's Type, loading images with Picasso and
 * wiring clicks through the application's URL resolver. A middle slot that is neither a wordmark
 * nor generic shows a text title instead. Any failure is logged and becomes a null result, so
 * callers must handle null.
 */
package com.belravel.common.android.ui

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.squareup.picasso.Picasso
import com.belravel.common.android.R
import com.belravel.common.android.application.BaseApplication
import com.belravel.common.android.model.DynamicTitleBarData
import com.belravel.common.android.model.DynamicTitleBarData.Type
import com.belravel.common.android.util.DLog
import com.belravel.common.integration.util.URLResolver

class DynamicTitlebarInflater(val activity: Activity, val data: DynamicTitleBarData) {

    private val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Inflates without attaching to parent, so parent only supplies layout parameters and the
     * caller must add the returned view itself; titleText and textColor are used only when the
     * middle slot shows text.
     */
    fun constructTitlebar(parent: ViewGroup, titleText: String, textColor: Int, backgroundColor: Int, titlebarDefaultLogoResourceId: Int, radioView: View?): View? {
        return try {
            val titlebar = inflater.inflate(R.layout.dynamic_titlebar_layout, parent, false)
            // Each lookup is forced with !!, so a layout missing one of these ids throws inside
            // the try and the method returns null.
            val title = titlebar.findViewById<AppCompatTextView>(R.id.title_view)!!
            val leftImageView = titlebar.findViewById<ImageView>(R.id.title_bar_left_image)!!
            val centerImageView = titlebar.findViewById<ImageView>(R.id.title_bar_middle_image)!!
            val rightImageView = titlebar.findViewById<ImageView>(R.id.title_bar_right_image)!!
            val radioButton = titlebar.findViewById<ViewGroup>(R.id.radio_button)!!

            // When radioView is null the container keeps the visibility the layout gives it; a
            // radioView that already has a parent makes addView throw, which also ends in null.
            radioView?.let {
                Log.d("DynamicTitlebar","constructTitlebar() called with enable radio ")
                radioButton.show()
                radioButton.addView(it)

            }
            titlebar.setBackgroundColor(backgroundColor)
            // Only GENERIC is handled for the side slots; any other type leaves that image view as
            // inflated.
            if (data.leftViewType === Type.GENERIC) {
                Picasso.get().load(data.leftImageUrl).into(leftImageView)
                leftImageView.show()
                // A blank or whitespace-only click URL leaves the image without a listener; the
                // intent is built at click time, not here.
                if (!data.leftImageClickUrl.isBlank()) {
                    leftImageView.setOnClickListener {
                        activity.startActivity(BaseApplication.urlResolver.intentForUrl(
                                data.leftImageClickUrl, activity, URLResolver.LaunchType.DO_NOT_LAUNCH)
                        )
                    }
                }
            }
            if (data.rightViewType === Type.GENERIC) {
                Picasso.get().load(data.rightImageUrl).into(rightImageView)
                rightImageView.show()
                if (!data.rightImageClickUrl.isBlank()) {
                    rightImageView.setOnClickListener {
                        activity.startActivity(BaseApplication.urlResolver.intentForUrl(data.rightImageClickUrl, activity, URLResolver.LaunchType.DO_NOT_LAUNCH))
                    }
                }
            }
            // Wordmark uses the default logo resource instead of a remote image
            if (data.middleViewType === Type.WORDMARK) {
                // middleImageUrl is not read in this branch, though the middle click URL still is.
                Picasso.get().load(titlebarDefaultLogoResourceId).into(centerImageView)
                centerImageView.show()
                if (!data.middleImageClickUrl.isBlank()) {
                    centerImageView.setOnClickListener {
                        activity.startActivity(BaseApplication.urlResolver
                                .intentForUrl(data.middleImageClickUrl, activity, URLResolver.LaunchType.DO_NOT_LAUNCH))
                    }
                }
            } else if (data.middleViewType === Type.GENERIC) {
                Picasso.get().load(data.middleImageUrl).into(centerImageView)
                centerImageView.show()
                if (!data.middleImageClickUrl.isBlank()) {
                    centerImageView.setOnClickListener {
                        activity.startActivity(BaseApplication.urlResolver.intentForUrl(data.middleImageClickUrl, activity, URLResolver.LaunchType.DO_NOT_LAUNCH))
                    }
                }
            } else {
                // Reached for any middle type other than WORDMARK or GENERIC.
                title.text = titleText
                title.show()
                title.setTextColor(textColor)
            }


            titlebar
        } catch (e: Exception) {
            // Catches every Exception, including the !! failures above, so the caller sees only
            // null.
            DLog.e("Error Inflating dynamic titlebar based of Style node", e)
            null
        }
    }}
