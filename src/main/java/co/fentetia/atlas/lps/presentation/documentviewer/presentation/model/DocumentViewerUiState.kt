/*
 * Holds what the viewer screen renders; every field defaults to null or false, so
 * DocumentViewerUiState() starts empty.
 */
package co.fentetia.atlas.lps.presentation.documentviewer.presentation.model

import android.net.Uri
import co.fentetia.m3.theme.models.DisplayText
import java.io.File

data class DocumentViewerUiState(
    val uri: Uri? = null,
    val file: File? = null,
    val title: DisplayText? = null,
    val isLoading: Boolean = false,
)
