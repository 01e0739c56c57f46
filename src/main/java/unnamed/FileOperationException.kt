/*
 * An IOException whose message is the file, then " -> " and the second file when given, then ": "
 * and the reason when given.
 */
package unnamed

import java.io.File
import java.io.IOException

class FileOperationException(
    file: File,
    otherFile: File? = null,
    reason: String? = null
) : IOException(
    buildString {
        append(file.toString())
        if (otherFile != null) {
            append(" -> $otherFile")
        }
        if (reason != null) {
            append(": $reason")
        }
    }
)
