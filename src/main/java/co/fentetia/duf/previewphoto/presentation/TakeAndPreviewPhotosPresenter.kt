/*
 * Drives the photo screen, keeping its state in SelectedFilesStorage: a pending URI for the photo
 * last given to the camera, and an ordered list of kept URIs. A capture creates an image file,
 * stores its URI as pending, then launches the camera; onCameraResult shows that pending photo and
 * onCameraCancelled drops it. Continue and Save move the pending URI into the list, skipping
 * duplicates, so a photo is kept only once the user moves on. Save hands the list to the view and
 * then clears the selection; a fresh start clears it too.
 */
package co.fentetia.duf.previewphoto.presentation

import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utils.files.FileCreator
import java.io.IOException
import java.net.URI
import javax.inject.Inject

internal class TakeAndPreviewPhotosPresenter @Inject constructor(
  override var view: TakeAndPreviewPhotosView,
  private val selectedFilesStorage: SelectedFilesStorage,
  private val fileCreator: FileCreator
) : LifecycleStopAwareRxPresenter<TakeAndPreviewPhotosView>(view), TakeAndPreviewPhotosPresenterContract {

  private fun addPendingPhotoToSelection() {
    val uri = selectedFilesStorage.pendingPhotoUri() ?: return
    val uris = selectedFilesStorage.selectedPhotoUris().toMutableList()
    // If takePhoto stopped before replacing the pending URI (no permission yet, or an
    // IOException), a second Continue would otherwise add the same URI twice.
    if (uris.contains(uri)) return
    uris.add(uri)
    selectedFilesStorage.setSelectedPhotoUris(uris)
  }

  private fun takePhoto() {
    if (view.hasCameraPermission()) {
      try {
        val tempFile = URI(fileCreator.createExternallyExposedFile(fileCreator.createFile(FileCreator.FileType.IMAGE)).toString())
        // Stored before launching so onCameraResult and onStart can read it back once the camera
        // returns.
        selectedFilesStorage.setPendingPhotoUri(tempFile)
        view.launchCameraIntent(tempFile)
      } catch (e: IOException) {
        view.showError()
      }
    } else {
      view.requestCameraPermission()
    }
  }

  override fun onContinueTakingPhotoClick() {
    addPendingPhotoToSelection()
    takePhoto()
  }

  override fun onCameraPermissionGranted() {
    takePhoto()
  }

  override fun onRestored(isStateRestored: Boolean) {
    if (!isStateRestored) {
      selectedFilesStorage.clearSelection()
    }
  }

  override fun onRetakePhotoClick() {
    // Replaces the pending URI without adding it, so the photo being retaken is discarded.
    takePhoto()
  }

  override fun onSaveAndCloseClick() {
    addPendingPhotoToSelection()
    val uris = selectedFilesStorage.selectedPhotoUris()
    view.finishWithPhotos(uris)
    selectedFilesStorage.clearSelection()
  }

  override fun onStart() {
    val pendingPhotoUri = selectedFilesStorage.pendingPhotoUri()
    val lastSelectedPhotoUri = selectedFilesStorage.selectedPhotoUris().lastOrNull()
    if (pendingPhotoUri != null) {
      view.showPhoto(pendingPhotoUri)
    } else if (lastSelectedPhotoUri != null) {
      view.showPhoto(lastSelectedPhotoUri)
    } else {
      takePhoto()
    }
  }

  override fun onCameraResult() {
    val tempPhotoUri = selectedFilesStorage.pendingPhotoUri()
    // With no pending URI there is nothing to show, so a new capture starts and the state is
    // logged.
    if (tempPhotoUri == null) {
      takePhoto()
      Logger.logException(this, IllegalStateException("Photo taken but no URI is present"))
      return
    }
    view.showPhoto(tempPhotoUri)
  }

  /**
   * The camera saved nothing, so its empty file is neither shown nor kept; the last kept photo is
   * shown again.
   */
  override fun onCameraCancelled() {
    selectedFilesStorage.clearPendingPhotoUri()
    selectedFilesStorage.selectedPhotoUris().lastOrNull()?.let(view::showPhoto)
  }
}
