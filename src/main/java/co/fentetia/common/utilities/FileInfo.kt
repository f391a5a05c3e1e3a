/*
 * Pairs a File with a Uri, and equality compares both fields.
 */
package co.fentetia.common.utilities

import android.net.Uri
import java.io.File

data class FileInfo(
    val file: File,
    val uri: Uri
)
