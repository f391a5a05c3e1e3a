package co.fentetia.common.utils.files

import android.net.Uri
import java.io.File

/**
 * Implemented by FileUtilsImpl, bound into AppScope through Anvil's ContributesBinding.
 */
interface FileUtils {
    /** Copies the content at [uri] into a new file of the app's cache, which the caller deletes. */
    fun copyUriToTempFile(uri: Uri): File
}
