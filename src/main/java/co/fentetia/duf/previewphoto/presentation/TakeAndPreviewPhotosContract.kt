package co.fentetia.duf.previewphoto.presentation

import androidx.lifecycle.LifecycleOwner
import java.net.URI

/*
 * The photos screen's contract (no file held it; written from the screen's and its presenter's calls and overrides).
 */

/** The photos screen as its presenter sees it. */
interface TakeAndPreviewPhotosView : LifecycleOwner {
    fun hasCameraPermission(): Boolean
    fun launchCameraIntent(uri: URI)
    fun requestCameraPermission()
    fun showError()
    fun showPhoto(uri: URI)
    fun finishWithPhotos(photoUris: List<URI>)
}

/** What the photos screen asks its presenter. */
interface TakeAndPreviewPhotosPresenterContract {
    val view: TakeAndPreviewPhotosView
    fun onContinueTakingPhotoClick()
    fun onCameraPermissionGranted()
    fun onRestored(isStateRestored: Boolean)
    fun onRetakePhotoClick()
    fun onSaveAndCloseClick()
    fun onStart()
    fun onCameraResult()
    fun onCameraCancelled()
}
