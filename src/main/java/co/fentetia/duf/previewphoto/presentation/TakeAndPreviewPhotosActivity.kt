/*
 * Android screen that takes photos with the device's camera app and previews them, passing every
 * decision to an injected presenter. onCreate injects dependencies, wires three buttons to
 * presenter callbacks and tells the presenter whether state was restored; onStart then lets the
 * presenter show a photo or start a capture. launchCameraIntent gives the camera app the URI the
 * presenter chose, and onActivityResult reports success or cancellation back. Camera permission is
 * checked synchronously but requested in a coroutine, and only a grant is reported.
 * finishWithPhotos returns the URI list under the key the caller passed to createIntent.
 */
package co.fentetia.duf.previewphoto.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.presentation.activities.features.VisibleActivityFeatures
import co.fentetia.common.permissions.PermissionsStatus
import co.fentetia.common.permissions.PermissionsStatusChecker
import co.fentetia.common.permissions.presentation.PermissionsRequester
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utilities.withExtras
import co.fentetia.duf.R
import co.fentetia.duf.previewphoto.di.component.TakeAndPreviewPhotosInjector
import co.fentetia.utilities.view.setDebouncedClickListener
import kotlinx.coroutines.launch
import java.net.URI
import javax.inject.Inject

class TakeAndPreviewPhotosActivity : StatesDelegationActivity(), TakeAndPreviewPhotosView {

  @Inject
  lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

  @Inject
  lateinit var presenter: TakeAndPreviewPhotosPresenterContract

  @Inject
  lateinit var permissionsRequester: PermissionsRequester

  @Inject
  lateinit var permissionsStatusChecker: PermissionsStatusChecker

  @Inject
  lateinit var stylesConfig: StylesConfig

  private fun injectDependencies() {
    TakeAndPreviewPhotosInjector.create(this, this).inject(this)
  }

  override fun hasCameraPermission(): Boolean {
    // True only when the status is exactly GRANTED; every other status counts as not permitted and
    // leads the presenter to request permission.
    return permissionsStatusChecker.getPermissionStatus(this, Manifest.permission.CAMERA) == PermissionsStatus.GRANTED
  }

  override fun visibleActivityFeatures(): VisibleActivityFeatures {
    return sessionTrackingVisibleActivityFeatures
  }

  @SuppressLint("QueryPermissionsNeeded")
  override fun launchCameraIntent(uri: URI) {
    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

    // Ensure that there's a camera activity to handle the intent
    if (takePictureIntent.resolveActivity(packageManager) != null) {
      // Pass URI to the camera app to save the photo
      takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse(uri.toString()))
      // The result comes back asynchronously in onActivityResult, matched by this request code,
      // after the camera app closes.
      startActivityForResult(takePictureIntent, TAKE_PHOTO_REQUEST_CODE)
    } else {
      // Having no app that can capture is treated like a file error: logged and shown as a short
      // toast, with the screen left open.
      showError()
    }
  }

  override fun requestCameraPermission() {
    // lifecycleScope cancels the request if the activity is destroyed; a denial reports nothing,
    // so the screen stays on its current photo.
    lifecycleScope.launch {
      val isCameraPermissionGranted = permissionsRequester.checkAndRequestPermissionsIfNecessary(Manifest.permission.CAMERA)
      if (isCameraPermissionGranted) {
        presenter.onCameraPermissionGranted()
      }
    }
  }

  override fun showError() {
    Logger.logError(this, IllegalStateException("Encountered almost impossible error"))
    Toast.makeText(this, R.string.common_error_message, Toast.LENGTH_SHORT).show()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only the camera request is handled here; a cancelled capture wrote no photo. The presenter
    // reads the photo location from its own storage, not from data.
    if (requestCode != TAKE_PHOTO_REQUEST_CODE) {
      return
    }
    if (resultCode == RESULT_OK) presenter.onCameraResult() else presenter.onCameraCancelled()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so every lateinit field, including stylesConfig read
    // two lines below, is set before first use.
    injectDependencies()
    super.onCreate(savedInstanceState)
    // The theme is set before setContentView so the inflated views pick it up.
    setTheme(stylesConfig.themeResId)
    setContentView(R.layout.tip_take_and_preview_photos_layout)

    // The !! makes a layout without this button fail at creation rather than on first click.
    val continueTakingPhotoButton = findViewById<Button>(R.id.duf_photo_preview_continue_button)!!
    continueTakingPhotoButton.setDebouncedClickListener(presenter::onContinueTakingPhotoClick)

    val retakePhotoButton = findViewById<Button>(R.id.duf_photo_preview_retake_button)!!
    retakePhotoButton.setDebouncedClickListener(presenter::onRetakePhotoClick)

    val saveAndCloseButton = findViewById<Button>(R.id.duf_photo_preview_save_button)!!
    saveAndCloseButton.setDebouncedClickListener(presenter::onSaveAndCloseClick)

    // A fresh start clears any previous selection; a recreated activity keeps it
    withExtras(LIST_OF_URI_EXTRA_KEY) {
      // savedInstanceState is non-null only when the activity is recreated, for example after
      // rotation, which is what keeps the selection.
      presenter.onRestored(savedInstanceState != null)
    }
  }

  override fun onStart() {
    super.onStart()
    // On first visibility with no pending or kept photo, the presenter starts a capture at once,
    // so the screen opens straight into the camera.
    presenter.onStart()
  }

  override fun showPhoto(uri: URI) {
    val imageView: ImageView = findViewById(R.id.photoPreview)!!
    // ImageView needs an android.net.Uri, so the java.net.URI is converted through its string
    // form, as with EXTRA_OUTPUT above.
    imageView.setImageURI(Uri.parse(uri.toString()))
  }


  override fun finishWithPhotos(photoUris: List<URI>) {
    // The fixed extra key holds the caller's own result key, stored by createIntent, which names
    // where the photo list goes.
    val resultKey = intent.getStringExtra(LIST_OF_URI_EXTRA_KEY)
    val resultIntent = Intent()
    // Copied into an ArrayList because putExtra has a Serializable overload but none for a plain
    // List.
    resultIntent.putExtra(resultKey, ArrayList(photoUris))
    setResult(RESULT_OK, resultIntent)
    finish()
  }

  companion object {
    /**
     * The caller picks the key under which the photo URI list is returned; finishWithPhotos reads
     * it back.
     */
    fun createIntent(context: Context, resultKey: String): Intent {
      val intent = Intent(context, TakeAndPreviewPhotosActivity::class.java)
      intent.putExtra(LIST_OF_URI_EXTRA_KEY, resultKey)
      return intent
    }

    /**
     * Compared only with requestCode in onActivityResult to pick out the camera result.
     */
    private const val TAKE_PHOTO_REQUEST_CODE = 12
    private const val LIST_OF_URI_EXTRA_KEY = "LIST_OF_URI_EXTRA_KEY"
  }
}
