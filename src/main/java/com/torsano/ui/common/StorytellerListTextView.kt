package com.torsano.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import es.zenvivex.gi.main.R

/**
 * Reports the Calligraphy tag as already set so Calligraphy skips this view.
 */
internal class StorytellerListTextView(context: Context, attrs: AttributeSet?) :
  AppCompatTextView(context, attrs, 0) {

  /**
   * Other keys fall through, so ordinary tag storage keeps working. The Calligraphy key always
   * reads as set, though nothing is stored for it.
   */
  override fun getTag(key: Int): Any? {
    return if (key == R.id.calligraphy_tag_id) true else super.getTag(key)
  }
}
