package co.fentetia.atlas.talakyc.presentation.camera.ine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.camera.core.ImageCaptureException
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import co.fentetia.atlas.android.core.activities.VisibleActivity
import co.fentetia.atlas.talakyc.dagger.KycActivityComponent
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.kyc.databinding.ActivityKycIneCameraBinding
import co.fentetia.kyc.utils.Camera2Handlers
import co.fentetia.kyc.utils.CroppingType
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.enterFullscreen
import co.fentetia.view.extension.exitFullscreen
import mx.com.tala.R

/**
 * Activity that takes a photo of an INE card and returns its uri as the result.
 */
@Suppress("TooManyFunctions")
public class KycIneCameraActivity : VisibleActivity() {

  /**
   * A separate class for camera2 API operations.
   */
  private lateinit var cameraHandlers: Camera2Handlers
  private lateinit var binding: ActivityKycIneCameraBinding

  /**
   * Receives resulting image uri from handler and attaches it to Intent.
   */
  private val afterImageSaved: (Uri?) -> Unit = { uri ->
    if (uri != null) {
      val intent = Intent()
      intent.data = uri
      // The photo uri travels back as the result Intent's data; the activity closes only once a
      // uri has arrived.
      setResult(RESULT_OK, intent)
      finish()
    } else {
      // A null uri shows a toast and re-enables the shutter button; the activity stays open.
      binding.imageCaptureButton.isEnabled = true
      Toast.makeText(this, getString(R.string.error_oops_title), Toast.LENGTH_SHORT).show()
    }
  }

  /**
   * Handles various camera exceptions, possible ImageCaptureException.
   */
  private val handleException: (Throwable) -> Unit = { ex ->
    if (ex is ImageCaptureException) {
      // A failed capture re-enables the shutter button so another shot can be taken; any other
      // error cancels the result and closes the activity.
      binding.imageCaptureButton.isEnabled = true
      Toast.makeText(this, getString(R.string.error_oops_title), Toast.LENGTH_SHORT).show()
    } else {
      Toast.makeText(this, getString(R.string.error_oops_title), Toast.LENGTH_SHORT).show()
      setResult(RESULT_CANCELED)
      finish()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    KycActivityComponent.fromActivity(this).injectKycIneCameraActivity(this)
    super.onCreate(savedInstanceState)
    val inflater = layoutInflater
    val rootView = inflater.inflate(R.layout.activity_kyc_ine_camera, null, false)
    binding = ActivityKycIneCameraBinding.bind(rootView)
    setContentView(binding.root)
    enterFullscreen(this, binding.fullscreenContent)
    binding.root.setBackgroundColor(getColor(R.color.camera_background_color))

    // The "camera_type" extra selects the front or back headline; a missing extra leaves the
    // default heading text.
    val kycIneCameraType = intent.getSerializableExtra("camera_type") as KycIneCameraType?

    kycIneCameraType?.let {
      val headlineText = when (kycIneCameraType) {
        KycIneCameraType.INE_FRONT -> co.fentetia.kyc.common.R.string.kyc_camera_ine_front_headline_mx
        KycIneCameraType.INE_BACK -> co.fentetia.kyc.common.R.string.kyc_camera_ine_back_headline_mx
      }
      binding.headingTextView.text = getString(headlineText)
    }

    if (kycIneCameraType == null) {
      Toast.makeText(this, getString(R.string.error_oops_title), Toast.LENGTH_SHORT).show()
      setResult(RESULT_CANCELED)
      finish()
    }

    // Initialize the camera
    cameraHandlers = Camera2Handlers(
      this,
      afterImageSaved,
      handleException,
    )
    cameraHandlers.startCamera(binding.cameraView)
    lifecycle.addObserver(releaseOnDestroy)

    binding.closeImageView.setOnClickListener {
      onBackPressed()
    }
    // Debounced against rapid repeat taps; after a tap the button stays disabled until a capture
    // fails or returns no image uri.
    binding.imageCaptureButton.setDebounceClickListener {
      try {
        cameraHandlers.captureAndProcessImage(CroppingType.StandardCropping)
        binding.imageCaptureButton.isEnabled = false
      } catch (e: Throwable) {
        Logger.error(cameraHandlers, e, "Error occurred in captureImage")
      }
    }
  }

  // VisibleActivity's onDestroy is final: the camera is released when the screen's lifecycle is destroyed.
  private val releaseOnDestroy = object : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
      cameraHandlers.release()
      // Fullscreen entered in onCreate is undone here, after the camera handlers are released.
      exitFullscreen(this@KycIneCameraActivity, binding.fullscreenContent)
    }
  }

  public companion object
}
