/*
 * Downloads a notification video from a URL into a directory. It may throw IOException.
 */
package com.selvario.pushsdk.business

import java.io.File
import java.io.IOException

internal interface NotificationVideoService {
    @Throws(IOException::class)
    suspend fun downloadFile(url: String, downloadDir: File)
}
