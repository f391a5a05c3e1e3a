/*
 * Runs the manual KYC photo screen: it takes a photo through camera launchers, shows a preview and
 * hands user actions to an injected presenter. onCreate first registers two result launchers and
 * injects them through the Dagger component, all before super.onCreate. It then binds the layout,
 * wires the clicks to the presenter and starts the presenter with the extras data. The presenter
 * calls back into requestPermissions and displayPhotoPreview. The info button opens a dialog that
 * loadTipsImages animates.
 */
package co.fentetia.common.kyc.manual.takereviewphoto.presentation.legacy

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import co.fentetia.common.kyc.manual.dagger.KycTakeReviewPhotoComponent
import co.fentetia.common.kyc.manual.databinding.CommonKycActivityTakeReviewPhotoBinding
import co.fentetia.common.kyc.manual.takereviewphoto.presentation.common.BaseKycTakeReviewPhotoActivity
import co.fentetia.common.kyc.manual.takereviewphoto.presentation.common.BaseKycTakeReviewPhotoContract
import co.fentetia.common.kyc.manual.takereviewphoto.presentation.models.KycTakeReviewPhotoActivityData
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.kyc.domain.KycStep
import co.fentetia.view.extension.setVisible
import coil3.load
import javax.inject.Inject
import kotlinx.coroutines.launch
import mx.com.tala.R

public class KycTakeReviewPhotoActivity : BaseKycTakeReviewPhotoActivity(), BaseKycTakeReviewPhotoContract.BaseView {
    @Inject
    lateinit var presenter: BaseKycTakeReviewPhotoContract.BasePresenter

    private lateinit var binding: CommonKycActivityTakeReviewPhotoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate, because result launchers must be registered before the
        // activity starts; only the success flag goes to the presenter.
        val nativeDeviceAppResultLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            presenter.onNativeCameraResult(isSuccess)
        }
        ExtraDataProvider.withExtras(this, "take_review_photo") {
            @Suppress("DEPRECATION")
            val data = it.getSerializable("take_review_photo") as KycTakeReviewPhotoActivityData
            // Only an OK result with a taken_photo_uri extra has an effect. The presenter gets the
            // URI first, then the preview is drawn using the step type from these extras. A
            // cancelled result, or one without the extra, is ignored.
            val cameraResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let {
                        if (it.hasExtra("taken_photo_uri")) {
                            @Suppress("DEPRECATION")
                            val photoUri = it.extras!!["taken_photo_uri"] as Uri
                            presenter.updateUri(photoUri)
                            displayPhotoPreview(photoUri, data.stepType)
                        }
                    }
                }
            }
            // presenter is assigned only here, and every listener and call below relies on it
            // being set.
            KycTakeReviewPhotoComponent
                .create(this, nativeDeviceAppResultLauncher, cameraResultLauncher)
                .inject(this)
        }

        super.onCreate(savedInstanceState)

        setTheme(R.style.Common_RebrandTheme_KYCTakeReviewPhoto)

        binding = CommonKycActivityTakeReviewPhotoBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.buttonClose.setOnClickListener { presenter.onNavigateBack() }

        binding.buttonTakePhoto.setOnClickListener {
            presenter.onTakePhotoClicked()
        }
        binding.buttonInfo.setOnClickListener {
            showSelfieTips()
        }
        binding.retakePhoto.setOnClickListener {
            presenter.onTakePhotoClicked()
        }
        binding.submitPhoto.setOnClickListener {
            presenter.onContinueClicked()
        }

        // The extras are read again so the presenter starts only after the view is bound and the
        // listeners are set.
        ExtraDataProvider.withExtras(this, "take_review_photo") { extras ->
            @Suppress("DEPRECATION")
            val data = extras.getSerializable("take_review_photo") as KycTakeReviewPhotoActivityData
            presenter.onStartWithData(this, data)
        }
    }

    /**
     * stepType is not used here. The grant callback is set before the request, so a grant reaches
     * the presenter.
     */
    override fun requestPermissions(stepType: KycStep.Type) {
        val permissionsRequester = permissionsRequesterFromActivity
        permissionsRequester.addCameraPermission(null)
        permissionsRequester.onPermissionsGranted = { presenter.onPermissionsGranted() }
        permissionsRequester.requestPermissions()
    }

    override fun displayPhotoPreview(uri: Uri, kycStepType: KycStep.Type) {
        binding.buttonsContainer.visibility = View.VISIBLE
        binding.buttonTakePhoto.visibility = View.GONE
        binding.takePhotoTitle.visibility = View.GONE

        // A selfie shows the overlay and fills the view with CENTER_CROP. Any other step hides the
        // overlay and fits the whole photo with CENTER_INSIDE.
        binding.selfieOverlay.setVisible(kycStepType == KycStep.Type.Selfie)
        binding.infoImage.scaleType = if (kycStepType == KycStep.Type.Selfie) {
            ImageView.ScaleType.CENTER_CROP
        } else {
            ImageView.ScaleType.CENTER_INSIDE
        }
        binding.infoImage.load(uri)
    }

    /**
     * Back goes to the presenter without calling super, so the default finish does not run here.
     */
    override fun onBackPressed() {
        presenter.onNavigateBack()
    }

    /** The info button: the selfie tips, one frame a second, until the dialog is closed. */
    private fun showSelfieTips() {
        val tipsImage = ImageView(this)
        val dialog = AlertDialog.Builder(this).setView(tipsImage).setPositiveButton(android.R.string.ok, null).create()
        // Tapping the image dismisses the dialog, the same as OK, and that ends the frame loop.
        tipsImage.setOnClickListener { GifInfoDismissAction(dialog)() }
        dialog.show()
        // Run in lifecycleScope, so the animation is cancelled when the activity is destroyed.
        lifecycleScope.launch { loadTipsImages(dialog, tipsImage) }
    }

    companion object
}
