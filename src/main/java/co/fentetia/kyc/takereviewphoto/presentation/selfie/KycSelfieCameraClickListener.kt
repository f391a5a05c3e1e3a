package co.fentetia.kyc.takereviewphoto.presentation.selfie

import android.net.Uri
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import co.fentetia.atlas.android.core.utilities.FileUtils

/**
 * The selfie camera's buttons: 0 captures the photo into a new image file (the presenter keeps it, and
 * [OnTakePictureClickCallback] returns it), 1 shows the information dialog, 2 leaves the screen.
 */
class KycSelfieCameraClickListener(private val activity: KycSelfieCameraActivity, private val button: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (button) {
            0 -> {
                val capture = activity.imageCapture ?: return
                val file = FileUtils.createImageFile(activity) ?: return
                val presenter = activity.presenter as KycSelfieCameraPresenter
                presenter.photoFile = file
                presenter.photoUri = Uri.fromFile(file)
                capture.takePicture(
                    ImageCapture.OutputFileOptions.Builder(file).build(),
                    ContextCompat.getMainExecutor(activity),
                    OnTakePictureClickCallback(activity),
                )
            }
            1 -> activity.showInfoDialog()
            else -> activity.finish()
        }
    }
}
