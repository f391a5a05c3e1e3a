/*
 * Immutable inputs for the viewer, all nullable: image address, header text, logo, colours and an
 * authorization token.
 */
package imageviewer

import android.net.Uri

internal data class ImageViewerState(
    val uri: String?,
    val title: String?,
    val description: String?,
    val logo: Uri?,
    val toolbarColor: Int?,
    val statusBarColor: Int?,
    val authorizationToken: String?,
)
