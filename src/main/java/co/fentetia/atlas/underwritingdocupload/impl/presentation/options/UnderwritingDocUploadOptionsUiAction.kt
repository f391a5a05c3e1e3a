/*
 * Lists the options screen's user events as a sealed set, so a when over them must handle every
 * case. Events tied to a specific file or photo carry its Uri: the chosen file, or the image
 * target used when opening or retaking the camera.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.options

import android.net.Uri

/**
 * Every user event on the options screen reaches onEvent as one of these.
 */
sealed interface UnderwritingDocUploadOptionsUiAction {
  data object OnScreenEntered : UnderwritingDocUploadOptionsUiAction

  data object OnCloseClicked : UnderwritingDocUploadOptionsUiAction

  data object OnUploadOptionsDocumentClicked : UnderwritingDocUploadOptionsUiAction

  data class OnFileChosen(val fileUri: Uri) : UnderwritingDocUploadOptionsUiAction

  data class OnUseCameraClicked(val imageUri: Uri) : UnderwritingDocUploadOptionsUiAction

  data object OnPhotoAccepted : UnderwritingDocUploadOptionsUiAction

  data object OnPhotoTaken : UnderwritingDocUploadOptionsUiAction

  data class OnRetakePhotoClicked(val imageUri: Uri) : UnderwritingDocUploadOptionsUiAction
}
