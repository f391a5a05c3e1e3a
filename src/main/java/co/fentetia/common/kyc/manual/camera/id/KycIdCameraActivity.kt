/*
 * Gives KycBaseCameraActivity the ID-document camera screen's surface view, capture button, frame
 * and orientation through overridden getters. onCreate inflates the binding and, only when the
 * launching intent has extras, initializes the view model.
 */
package co.fentetia.common.kyc.manual.camera.id

import android.os.Bundle
import android.widget.ImageView
import co.fentetia.common.kyc.databinding.ActivityKycIdCameraBinding
import co.fentetia.common.kyc.manual.camera.KycBaseCameraActivity
import co.fentetia.kyc.domain.KycStep
import co.fentetia.views.camera.AutoFitSurfaceView
import co.fentetia.views.camera.frame.CameraFrame

internal class KycIdCameraActivity : KycBaseCameraActivity() {

    companion object {

    }

    private lateinit var binding: ActivityKycIdCameraBinding

    override val hasUiConfig: Boolean
        get() = false

    override val surfaceView: AutoFitSurfaceView
        get() = binding.surfaceView
    override val captureButton: ImageView
        get() = binding.kycId
    override val sensorOrientation: Int
        get() = 1
    override val cameraFrame: CameraFrame
        get() = binding.cameraFrame

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each view getter reads the lateinit binding, so any call to one before this line throws.
        // That includes a call made during super.onCreate above.
        binding = ActivityKycIdCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val onIntentCreated = { bundle: Bundle ->
            val intentType = bundle.getSerializable("kyc_step_type") as KycStep.Type
            viewModel.initialize()
        }

        // When the intent has no extras, the lambda is skipped and viewModel.initialize() is never
        // called from here.
        intent.extras?.let(onIntentCreated)
    }
}
