package unnamed

import android.util.Log

/** The app's debug log; Java callers reach it as Log2.instance. */
object Log2 {
    private const val TAG = "LaLigaOficialApp"

    @JvmField
    val instance: Log2 = this

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun e(message: String) {
        Log.e(TAG, message)
    }

    fun e(t: Throwable) {
        Log.e(TAG, t.toString(), t)
    }
}
