/*
 * Creates missing directories with their parents, tests whether a file exists, and names a file by
 * its URL's last path segment.
 */
package com.selvario.pushsdk.common

import android.net.Uri
import java.io.File

class FileUtilsServiceImpl : FileUtilsService {
    override fun createDirectory(file: File) {
        if (!file.exists()) file.mkdirs()
    }

    override fun isFilePresent(file: File): Boolean = file.exists()

    override fun getFileName(url: String): String = Uri.parse(url).lastPathSegment ?: url.substringAfterLast('/')
}
