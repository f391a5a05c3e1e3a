/*
 * Runs one camera step of a KYC flow, a selfie or the front or back of a document: the user takes
 * a photo, sees a preview, then submits or retakes it. The activity only draws screens and passes
 * every click, camera result and permission outcome to the injected presenter. Setup order
 * matters: the presenter is injected inside onCreate before super.onCreate, and the views and
 * listeners exist before the presenter is started. The rationale and denied permission screens
 * each report back through their own result launcher. A looping frame animation of selfie tips
 * runs while the instruction image is visible.
 */
package co.fentetia.common.kyc.manual.takereviewphoto.presentation.redesign

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope

import co.fentetia.common.kyc.manual.dagger.KycRedesignTakeReviewPhotoComponent
import co.fentetia.common.kyc.manual.databinding.CommonRedesignKycActivityTakeReviewPhotoBinding
import co.fentetia.common.kyc.manual.domain.KycStepProgress
import co.fentetia.common.kyc.manual.permissions.denied.KycPermissionDeniedActivity
import co.fentetia.common.kyc.manual.permissions.rationale.KycPermissionRationaleActivity
import co.fentetia.common.kyc.manual.takereviewphoto.presentation.common.BaseKycTakeReviewPhotoActivity
import co.fentetia.common.kyc.manual.takereviewphoto.presentation.common.BaseKycTakeReviewPhotoContract
import co.fentetia.common.kyc.manual.takereviewphoto.presentation.models.KycTakeReviewPhotoActivityData
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.kyc.domain.KycStep
import co.fentetia.view.extension.applyWindowInsets
import co.fentetia.view.extension.setVisible

import coil3.load

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import mx.com.tala.R

/**
 * Acts as the presenter's view; the presenter decides what to show and calls back into
 * displayPhotoPreview and requestPermissions.
 */
class KycRedesignTakeReviewPhotoActivity :
    BaseKycTakeReviewPhotoActivity(),
    BaseKycTakeReviewPhotoContract.BaseView {
    @Inject
    lateinit var presenter: KycRedesignTakeReviewPhotoContract.Presenter

    private lateinit var binding: CommonRedesignKycActivityTakeReviewPhotoBinding

    /**
     * Launchers are registered as property initializers because registration must happen before
     * the activity starts. The result data is ignored; the presenter is only told that the screen
     * has closed.
     */
    private val permissionRationaleLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            presenter.onRationaleScreenClosed()
        }

    private val permissionDeniedLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            presenter.onDeniedScreenClosed()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The activity data is read here because the camera launcher's callback needs its step
        // type and missingActionDeadline. That launcher must exist before the component can be
        // built with it.
        ExtraDataProvider.withExtras(this, arrayOf(TAKE_REVIEW_PHOTO_ACTIVITY_DATA)) {
            val activityData: KycTakeReviewPhotoActivityData =
                it.getSerializable(TAKE_REVIEW_PHOTO_ACTIVITY_DATA) as KycTakeReviewPhotoActivityData

            val cameraResultLauncher =
                registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                ) { result ->
                    val data: Intent? = result.data
                    // if the activity result is ok, and it returned data
                    if (result.resultCode == RESULT_OK && data != null && data.hasExtra(TAKEN_PHOTO_URI)) {
                        val photoUri: Uri = data.extras!!.get(TAKEN_PHOTO_URI) as Uri
                        presenter.onImageCaptured(photoUri, activityData.stepType)
                    }
                    // For document steps this runs whenever the camera screen returns, whether or
                    // not a photo was captured.
                    if (activityData.stepType == KycStep.Type.Back || activityData.stepType == KycStep.Type.Front) {
                        presenter.onDocumentScreenClosed(activityData.missingActionDeadline)
                    }
                }

            // Builds the component with this activity and the camera launcher, then fills the
            // lateinit presenter. Any presenter call before this line would throw.
            KycRedesignTakeReviewPhotoComponent
                .create(
                    activity = this,
                    startForResult = cameraResultLauncher,
                ).inject(this)
        }

        // super.onCreate follows injection, so the presenter is ready before any view or listener
        // below uses it.
        super.onCreate(savedInstanceState)
        binding =
            CommonRedesignKycActivityTakeReviewPhotoBinding.inflate(layoutInflater).apply {
                root.applyWindowInsets()
            }
        setContentView(binding.root)
        // Tint the close icon
        binding.toolbar.menu.findItem(R.id.action_menu_close).icon?.setTint(
            ResourcesCompat.getColor(resources, R.color.dark_green, null),
        )
        // Returning true marks the menu click as handled.
        binding.toolbar.setOnMenuItemClickListener {
            presenter.onCloseButtonPressed()
            true
        }
        // The navigation icon and the close menu item both end up at the same presenter call.
        binding.toolbar.setNavigationOnClickListener { presenter.onCloseButtonPressed() }
        val toolbar: View = binding.toolbar
        // Every layout change of the toolbar moves accessibility focus back to it. Screen readers
        // then restart at the top after the content changes.
        toolbar.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            toolbar.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        }
        binding.takeSelfieButton.setOnClickListener {
            presenter.onTakePhotoButtonPressed()
        }
        binding.submitPhoto.setOnClickListener {
            presenter.onSubmitPhotoButtonPressed()
        }
        binding.retakePhoto.setOnClickListener {
            presenter.onRetakePhotoButtonPressed()
        }
        // Lets the confirmation text scroll inside its bounds instead of being cut off.
        binding.confirmInstructionTextView.movementMethod = ScrollingMovementMethod()
        // The presenter starts only after the binding and all listeners are in place, so its first
        // calls back into the view find the screen ready.
        ExtraDataProvider.withExtras(this, arrayOf(TAKE_REVIEW_PHOTO_ACTIVITY_DATA)) { extras ->
            presenter.startActivity(extras.getSerializable(TAKE_REVIEW_PHOTO_ACTIVITY_DATA) as KycTakeReviewPhotoActivityData)
        }
        // Started after setContentView, because the loop reads the visibility of
        // selfieInstructionImageView.
        loadSelfieTipsImages()
    }

    /**
     * Back acts like the close button. super is not called, so the default back handling does not
     * finish the activity.
     */
    override fun onBackPressed() {
        presenter.onCloseButtonPressed()
    }

    override fun displayPhotoPreview(
        uri: Uri,
        kycStepType: KycStep.Type,
    ) {
        // Switches from capture mode to review mode. Hiding selfieInstructionImageView also ends
        // the tips animation loop on its next check.
        binding.submitButtonGroup.visibility = View.VISIBLE
        binding.takeSelfieButton.visibility = View.GONE
        binding.selfieInstructionImageView.visibility = View.GONE
        binding.frontBackImageFrameLayout.setVisible(kycStepType == KycStep.Type.Back || kycStepType == KycStep.Type.Front)
        binding.selfieImageView.setVisible(kycStepType == KycStep.Type.Selfie)
        binding.confirmInstructionTextView.setVisible(true)
        // A selfie loads into its own image view; every other step type loads into the document
        // frame's image.
        if (kycStepType == KycStep.Type.Selfie) {
            binding.selfieImageView.load(uri)
        } else {
            binding.frontBackImageView.load(uri)
        }
        // Front and Back titles come from the presenter, while the selfie texts come from
        // resources. The selfie case also clears the toolbar title and advances the step progress
        // bar.
        when (kycStepType) {
            KycStep.Type.Front -> binding.titleTextView.text = presenter.frontPhotoReviewTitle
            KycStep.Type.Back -> binding.titleTextView.text = presenter.backPhotoReviewTitle
            KycStep.Type.Selfie -> {
                binding.titleTextView.text =
                    getString(R.string.common_kyc_review_selfie_confirmation_title)
                binding.bodyTextView.setText(R.string.common_kyc_review_selfie_confirmation_instruction)
                binding.confirmInstructionTextView.setText(R.string.common_kyc_review_selfie_confirmation)
                binding.toolbar.title = null
                binding.stepProgress.setProgress(
                    KycStepProgress.SELFIE_REVIEW_SCREEN.progress,
                )
            }
            else -> {}
        }
        val previewView: View =
            when (kycStepType) {
                KycStep.Type.Selfie -> binding.selfieImageView
                else -> binding.frontBackImageFrameLayout
            }
        val retakePhoto = binding.retakePhoto
        // Deferred with post so the widths read below are measured ones from after layout.
        binding.confirmInstructionTextView.post {
            retakePhoto.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // The retake button's max width is the space left beside the instruction text and
                // submit button, but never below its minWidth. Example: preview 1000, text 400,
                // submit 300 gives 300. Preview 600 with the same widths gives -100, so minWidth
                // is used.
                matchConstraintMaxWidth =
                    maxOf(
                        previewView.width -
                            (binding.confirmInstructionTextView.width + binding.submitPhoto.width),
                        retakePhoto.minWidth,
                    )
            }
        }
    }

    /**
     * Configures the shared permission requester from the base activity for this step, then starts
     * the request.
     */
    override fun requestPermissions(stepType: KycStep.Type) {
        permissionsRequesterFromActivity
            .apply {
                setListener(null)
                onRationaleRequested = {
                    permissionRationaleLauncher.launch(Intent(this@KycRedesignTakeReviewPhotoActivity, KycPermissionRationaleActivity::class.java))
                }
                onDenied = {
                    permissionDeniedLauncher.launch(Intent(this@KycRedesignTakeReviewPhotoActivity, KycPermissionDeniedActivity::class.java))
                }
                onFullPermissionsGranted = {
                    presenter.onFullPermissionsGranted()
                }
                // When optional permissions are denied, document steps report the screen as closed
                // using the presenter's deadline; selfie steps do nothing here.
                onOptionalPermissionsDenied = {
                    if (stepType == KycStep.Type.Back || stepType == KycStep.Type.Front) {
                        presenter.onDocumentScreenClosed(presenter.missingActionDeadline)
                    }
                }
            }
            .request()
    }

    companion object {
        /**
         * Intent extra keys: the first carries the activity data to this screen, the second
         * carries the photo Uri back from the camera screen.
         */
        private const val TAKE_REVIEW_PHOTO_ACTIVITY_DATA = "take_review_photo"
        private const val TAKEN_PHOTO_URI = "taken_photo_uri"
    }

    /**
     * Cycles through 14 frames, one second each, so a full pass takes about 14 seconds. The pass
     * repeats while the instruction image stays visible.
     */
    private fun loadSelfieTipsImages() {
        // lifecycleScope cancels the loop when the activity is destroyed.
        lifecycleScope.launch {
            val images =
                listOf(
                    R.drawable.selfie_tips_frame_1,
                    R.drawable.selfie_tips_frame_2,
                    R.drawable.selfie_tips_frame_3,
                    R.drawable.selfie_tips_frame_4,
                    R.drawable.selfie_tips_frame_5,
                    R.drawable.selfie_tips_frame_6,
                    R.drawable.selfie_tips_frame_7,
                    R.drawable.selfie_tips_frame_8,
                    R.drawable.selfie_tips_frame_9,
                    R.drawable.selfie_tips_frame_10,
                    R.drawable.selfie_tips_frame_11,
                    R.drawable.selfie_tips_frame_12,
                    R.drawable.selfie_tips_frame_13,
                    R.drawable.selfie_tips_frame_14,
                )

            while (isActive && binding.selfieInstructionImageView.visibility == View.VISIBLE) {
                images.forEach { imageResId ->
                    if (!isActive || binding.selfieInstructionImageView.visibility != View.VISIBLE) {
                        return@launch // Exit if cancelled or view is gone
                    }
                    binding.selfieInstructionImageView.setImageResource(imageResId)
                    delay(1000) // 1 second
                }
            }
        }
    }
}
