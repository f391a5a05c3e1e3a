/*
 * Forms the base of a camera screen that takes one photo and returns its Uri to the caller.
 * Subclasses supply the views and flags, while the base injects dependencies and wires the capture
 * button to SetUpUiAction. It also owns a Camera2Handlers instance that is started in onResume and
 * released in onPause. Results arrive through afterImageSaved and handleException, which either
 * keep the screen open for another try or finish it.
 */
package co.fentetia.common.kyc.manual.camera

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageCaptureException
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.kyc.manual.dagger.KycCameraComponent
import co.fentetia.dagger.bindParent
import co.fentetia.kyc.utils.Camera2Handlers
import co.fentetia.views.camera.AutoFitSurfaceView
import co.fentetia.views.camera.frame.CameraFrame
import mx.com.tala.R

abstract class KycBaseCameraActivity : AppCompatActivity() {

    abstract val captureButton: ImageView

    abstract val surfaceView: AutoFitSurfaceView

    abstract val cameraFrame: CameraFrame

    abstract val sensorOrientation: Int

    abstract val hasUiConfig: Boolean

    lateinit var factory: ViewModelProvider.Factory

    internal lateinit var kycCameraUiConfig: Any

    internal lateinit var cameraHandlers: Camera2Handlers

    internal val viewModel by viewModels<KycCameraViewModel> { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that factory, which viewModel reads lazily, is
        // already assigned whenever creation first touches the view model.
        bindParent(KycCameraComponent.ParentBindings::class.java).kycCameraComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    /** After the screen's own onCreate has bound its views: the capture button takes the photo while no capture is underway. */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Each click builds and invokes a fresh SetUpUiAction, which reads cameraHandlers, so
        // clicks depend on the instance set in onResume.
        captureButton.setOnClickListener { SetUpUiAction(this)() }
        viewModel.isCapturing.observe(this) { captureButton.isEnabled = !it }
    }

    final override fun onPause() {
        super.onPause()
        cameraHandlers.release()
    }

    final override fun onResume() {
        super.onResume()
        // A new instance is made on every resume because the previous one was released in onPause;
        // both overrides are final, so subclasses keep this pairing.
        cameraHandlers = Camera2Handlers(
            activity = this,
            successCallback = ::afterImageSaved,
            failureCallback = ::handleException
        )

        cameraHandlers.startCamera(surfaceView)
    }

    private fun afterImageSaved(uri: Uri?) {
        // A null Uri hides progress and shows the error toast but leaves the screen open, so the
        // user can try again.
        if (uri != null) {
            setResult(
                RESULT_OK,
                Intent()
                    .apply {
                        putExtra("taken_photo_uri", uri)
                    }
            )
            finish()
        } else {
            handleCameraException()
        }
    }

    private fun handleCameraException() {
        viewModel.hideProgress()
        Toast.makeText(this, getString(R.string.error_oops_title), Toast.LENGTH_SHORT)
            .show()
    }

    private fun handleException(
        throwable: Throwable
    ) {
        when (throwable) {
            is ImageCaptureException -> {
                viewModel.hideProgress()
                Toast.makeText(this, getString(R.string.error_oops_title), Toast.LENGTH_SHORT)
                    .show()
            }
            else -> {
                Toast.makeText(this, getString(R.string.error_oops_title), Toast.LENGTH_SHORT)
                    .show()
                // Any failure other than ImageCaptureException ends the screen with result code 0,
                // the same value as RESULT_CANCELED.
                setResult(DEFAULT_RESULT_CODE)
                finish()
            }
        }
    }

    companion object {
        const val DEFAULT_RESULT_CODE = 0
    }
}
