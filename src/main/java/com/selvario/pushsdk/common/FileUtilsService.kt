package com.selvario.pushsdk.common

import java.io.File

interface FileUtilsService {
    fun createDirectory(file: File)

    fun isFilePresent(file: File): Boolean

    /**
     * Gets a file name from a URL and guarantees a non null string
     */
    fun getFileName(url: String): String
}
