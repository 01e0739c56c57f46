/*
 * Streams the content at a URL into a file in the given directory, naming the file through the
 * file-utils service.
 */
package com.selvario.pushsdk.business

import com.selvario.pushsdk.common.FileUtilsService
import java.io.File
import java.io.FileOutputStream
import java.net.URL

class NotificationVideoServiceImpl(
  private val fileUtilsService: FileUtilsService
) : NotificationVideoService {

  override suspend fun downloadFile(url: String, filesDir: File) {
    val file = File(filesDir, fileUtilsService.getFileName(url))
    try {
      @Suppress("BlockingMethodInNonBlockingContext")
      URL(url).openStream().use { input ->
        FileOutputStream(file).use { output -> input.copyTo(output) }
      }
    } catch (e: Throwable) {
      // The partial file is deleted before rethrowing, so a failed download leaves nothing behind.
      file.delete()
      throw e
    }
  }

}
