package co.fentetia.kyc.takereviewphoto.presentation.selfie

import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import mx.com.tala.R

/**
 * The selfie camera's steps on the main thread: 0, the camera provider is ready, binds the front camera's preview
 * (shown in the screen's view finder) and capture to the screen's lifecycle; 1, a capture failed, closes the screen
 * with the error message.
 */
class KycSelfieCameraRunnable(private val activity: KycSelfieCameraActivity, private val step: Int) : Runnable {
    override fun run() = with(activity) {
        when (step) {
            0 -> {
                val cameraProvider = cameraProviderFuture.get()
                preview = Preview.Builder().build().also { it.setSurfaceProvider(binding.viewFinder.surfaceProvider) }
                imageCapture = ImageCapture.Builder().build()
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_FRONT_CAMERA, preview, imageCapture)
                Unit
            }
            else -> {
                Toast.makeText(this, getString(R.string.error_oops_title), Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }
}
