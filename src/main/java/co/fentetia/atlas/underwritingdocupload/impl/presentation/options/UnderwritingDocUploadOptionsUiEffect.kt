/*
 * Lists the one-off instructions for the options screen: close it, open a file chooser with the
 * supported formats, open the camera writing to a Uri, or go to the preview or success
 * destination.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.options

import android.net.Uri
import co.fentetia.atlas.underwritingdocupload.api.domain.UnderwritingDocumentType

internal sealed interface UnderwritingDocUploadOptionsUiEffect {
  data object CloseScreen : UnderwritingDocUploadOptionsUiEffect

  data class OpenFileChooser(val supportedDocumentFormats: List<String>) :
      UnderwritingDocUploadOptionsUiEffect

  data class OpenCameraToClickPicture(val imageUri: Uri) : UnderwritingDocUploadOptionsUiEffect

  data class NavigateToPreviewScreen(val imageUri: String) : UnderwritingDocUploadOptionsUiEffect

  data class NavigateToDocUploadOptionsSuccess(
      val docType: UnderwritingDocumentType
  ) : UnderwritingDocUploadOptionsUiEffect
}
