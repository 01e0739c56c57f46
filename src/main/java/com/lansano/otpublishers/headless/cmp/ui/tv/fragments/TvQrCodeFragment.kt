package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.TVUI.adapter.ColorUtil
import com.lansano.otpublishers.headless.UI.UIProperty.GroupUiProperty
import unnamed.TvBaseFragment

/**
 * A TV panel that shows a link as a QR code under its title, for a phone to open: a TV has no
 * browser to follow it.
 */
class TvQrCodeFragment : TvBaseFragment() {
    var qrCodeUrl: String? = null
    var qrCodeTitle: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.ot_tv_qr_code, container, false)
        val title = view.requireViewById<TextView>(R.id.qr_code_title)
        title.text = qrCodeTitle
        title.setTextColor(ColorUtil.parseColorOrDefault(Color.WHITE, uiProperty?.titleProperty?.textColor))
        view.setBackgroundColor(ColorUtil.parseColorOrDefault(Color.BLACK, uiProperty?.backgroundColor))
        val url = qrCodeUrl
        if (!url.isNullOrEmpty()) {
            view.requireViewById<ImageView>(R.id.qr_code_image).setImageBitmap(encode(url, 300))
        }
        return view
    }

    companion object {
        /** The panels' styling, shared by every instance; set before the panel shows. */
        @JvmField
        var uiProperty: GroupUiProperty? = null

        /** The link as a black-on-white QR code of size by size pixels. */
        fun encode(url: String, size: Int): Bitmap {
            val matrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, size, size)
            val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) Color.BLACK else Color.WHITE }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
        }
    }
}
