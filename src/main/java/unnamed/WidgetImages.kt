package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream
import okhttp3.OkHttpClient
import okhttp3.Request

private val imageClient = OkHttpClient()

/** Downloads an image for a widget; null where the request or the decoding fails. */
@Suppress("UNUSED_PARAMETER")
fun Context.loadBitmapFromUrl(url: String): Bitmap? = try {
    imageClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
        response.body?.takeIf { response.isSuccessful }?.bytes()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    }
} catch (e: Exception) {
    null
}

@JvmName("loadBitmapFromUrlOf")
fun loadBitmapFromUrl(context: Context, url: String): Bitmap? = context.loadBitmapFromUrl(url)

/** PNG, Base64 without line breaks: the form the widgets keep their images in. */
fun Bitmap.encodeBitmapToBase64(): String {
    val out = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, 100, out)
    return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
}

@JvmName("encodeBitmapToBase64Of")
fun encodeBitmapToBase64(bitmap: Bitmap): String = bitmap.encodeBitmapToBase64()
