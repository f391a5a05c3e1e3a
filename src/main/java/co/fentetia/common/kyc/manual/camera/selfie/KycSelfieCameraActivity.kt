/*
 * Gives KycBaseCameraActivity the selfie camera screen's surface view, capture button, frame and
 * orientation through overridden getters. onCreate only inflates and sets the binding, and reads
 * neither the intent nor the view model.
 */
package co.fentetia.common.kyc.manual.camera.selfie

import android.os.Bundle
import android.widget.ImageView
import co.fentetia.common.kyc.databinding.ActivityKycSelfieCameraBinding
import co.fentetia.common.kyc.manual.camera.KycBaseCameraActivity
import co.fentetia.views.camera.AutoFitSurfaceView
import co.fentetia.views.camera.frame.CameraFrame

internal class KycSelfieCameraActivity : KycBaseCameraActivity() {

    companion object {

    }

    private lateinit var binding: ActivityKycSelfieCameraBinding

    override val sensorOrientation: Int
        get() = 0
    val selfieEnabled: Boolean = true

    /**
     * selfieEnabled is fixed at true, so this screen reports hasUiConfig as true, whereas the ID
     * camera screen returns false.
     */
    override val hasUiConfig: Boolean
        get() = selfieEnabled

    override val surfaceView: AutoFitSurfaceView
        get() = binding.surfaceView

    override val captureButton: ImageView
        get() = binding.kycSelfie

    override val cameraFrame: CameraFrame
        get() = binding.cameraFrame

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKycSelfieCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
