/*
 * Runs one KYC step in which the user takes a photo and reviews it, acting as a passive view for
 * an injected presenter. Before super.onCreate it registers two activity-result handlers and
 * passes them, with the step data, to CameraCaptureNavigator. It then inflates the layout and
 * attaches the presenter with the serializable "take_review_photo" extra. Clicks and back presses
 * go to the presenter, which calls back here to switch between capture and preview, show dialogs,
 * progress and errors, ask for camera permission, and finally return the photo through
 * finishWithPhoto.
 */
package co.fentetia.kyc.takereviewphoto.presentation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import co.fentetia.camera.navigation.CameraCaptureNavigator
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressMessageDialogFragment
import co.fentetia.common.permissions.PermissionsStatus
import co.fentetia.common.permissions.PermissionsStatusChecker
import co.fentetia.common.permissions.presentation.PermissionsRequester
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.common.utilities.withExtras
import co.fentetia.kyc.domain.KycStep
import co.fentetia.kyc.takereviewphoto.presentation.models.KycTakeReviewPhotoActivityData
import co.fentetia.kyc.takereviewphoto.presentation.models.TakeReviewPhotoUi
import co.fentetia.kyc.ui.R
import co.fentetia.views.extensions.resolveThemeAttribute
import co.fentetia.views.extensions.setVisibleIf

import com.squareup.picasso.Picasso

import javax.inject.Inject

import kotlinx.coroutines.launch

internal class KycTakeReviewPhotoActivity : StatesDelegationActivity(), KycTakeReviewPhotoView {

    /**
     * Backed by the lateinit field below, so reading it before injection fills that field throws
     * UninitializedPropertyAccessException.
     */
    override val visibleActivityFeatures: SessionTrackingFeatures get() = sessionTrackingVisibleActivityFeatures

    @Inject lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures
    @Inject lateinit var presenter: KycTakeReviewPhotoContract
    @Inject lateinit var permissionsRequester: PermissionsRequester
    @Inject lateinit var permissionsStatusChecker: PermissionsStatusChecker
    @Inject lateinit var stylesConfig: StylesConfig

    /**
     * Created once on first use and reused, so showing and both ways of dismissing act on the same
     * fragment instance. The message is the selfie-analysis text whatever the step type.
     */
    private val progressDialog by lazy {
        TalaProgressMessageDialogFragment.newInstance(resources.getString(R.string.common_kyc_analyzing_selfie))
    }

    /**
     * Registers result launchers rather than injecting anything. It must run before
     * super.onCreate, because registerForActivityResult has to be called before the activity
     * reaches STARTED.
     */
    private fun injectDependencies() {
        // TakePicture only reports that the camera app returned. The success flag is dropped in
        // onCameraResult, and the presenter decides what happens next.
        val getContent = registerForActivityResult(ActivityResultContracts.TakePicture(), ::onCameraResult)
        // The step data read here is captured by the result callback below for its step type.
        // onCreate reads the same extra again for the presenter.
        withExtras(arrayOf("take_review_photo")) { extras ->
            val data = extras.getSerializable("take_review_photo") as KycTakeReviewPhotoActivityData
            // Receives the photo taken by the in-app camera screen
            val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val resultData = result.data
                // A result is used only when it is RESULT_OK and its intent carries
                // "taken_photo_uri". A cancel or a missing URI leaves the screen as it was.
                if (result.resultCode == Activity.RESULT_OK && resultData != null && resultData.hasExtra("taken_photo_uri")) {
                    val capturedPhotoUri: Uri = resultData.extras!!["taken_photo_uri"] as Uri
                    presenter.onPhotoCaptured(capturedPhotoUri)
                    // The preview is shown straight away, without waiting for the presenter to
                    // call showCapturedPhoto.
                    showCapturedPhoto(capturedPhotoUri, data.stepType)
                }
            }
            CameraCaptureNavigator.create(this, getContent, data, startForResult).navigate(this)
        }
    }

    private fun initViews() {
        // The theme is set before setContentView so that the inflated views resolve the configured
        // theme's attributes.
        setTheme(stylesConfig.themeResId)
        setContentView(R.layout.activity_kyc_take_review_photo)
        // View IDs and handlers do not line up by name: the switch-camera icon goes back, the
        // cancel-preview icon retakes, and the shutter icon continues, just like the start button.
        findViewById<ImageView>(R.id.switch_camera_image_button).setOnClickListener(::onBackClicked)
        findViewById<ImageView>(R.id.cancel_preview_image_button).setOnClickListener(::onRetakeClicked)
        findViewById<ImageView>(R.id.shutter_image_button).setOnClickListener(::onPreviewClicked)
        findViewById<Button>(R.id.drivers_licence_take_photo_button).setOnClickListener(::onTakePhotoClicked)
        findViewById<Button>(R.id.drivers_licence_start_button).setOnClickListener(::onContinueClicked)
    }

    private fun onBackClicked(view: View) {
        presenter.onNavigateBack()
    }

    private fun onRetakeClicked(view: View) {
        presenter.onRetakeClicked()
    }

    private fun onPreviewClicked(view: View) {
        presenter.onContinueClicked()
    }

    private fun onTakePhotoClicked(view: View) {
        presenter.onTakePhotoClicked()
    }

    private fun onContinueClicked(view: View) {
        presenter.onContinueClicked()
    }

    /**
     * A null title shows a dialog with no title. The body is always the generic oops text, and OK
     * resumes the flow through the presenter.
     */
    private fun showErrorDialog(title: String?) {
        val dialogThemeResId: Int = window.decorView.resolveThemeAttribute(R.attr.rebrand_default_alert_dialog)
        AlertDialog.Builder(this, dialogThemeResId)
            .setTitle(title)
            .setMessage(R.string.kyc_oops_error_dialog_message)
            .setPositiveButton(R.string.kyc_edit_text_field_dialog_ok, ::onDialogOkClicked)
            .create()
            .show()
    }

    private fun onDialogOkClicked(di: DialogInterface, i: Int) {
        presenter.onContinueClicked()
    }

    override fun showInfoDialog(ui: TakeReviewPhotoUi) {
        val dialogThemeResId: Int = window.decorView.resolveThemeAttribute(R.attr.rebrand_default_alert_dialog)
        AlertDialog.Builder(this, dialogThemeResId)
            .setTitle(ui.dialogTitle)
            .setMessage(ui.dialogBody)
            .setPositiveButton(R.string.x_enhanced_security_sheet_success_action, ::onDialogClosed)
            .create()
            .show()
    }

    /**
     * Swaps the capture layout for the preview by showing the preview container and hiding the
     * shutter and the description. showContent undoes exactly these three changes.
     */
    override fun showCapturedPhoto(uri: Uri, kycStepType: KycStep.Type) {
        findViewById<ConstraintLayout>(R.id.captured_image_preview).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.shutter_image_button).visibility = View.GONE
        findViewById<TextView>(R.id.tv_take_photo_top_description).visibility = View.GONE
        findViewById<ImageView>(R.id.selfie_overlay).setVisibleIf(kycStepType == KycStep.Type.Selfie)
        // Selfies are loaded by Picasso, off the main thread and resized to fixed pixel
        // dimensions. Other step types are decoded at full size by setImageURI on the main thread.
        if (kycStepType == KycStep.Type.Selfie) { // minimize image size to fit to UI
            val width = resources.getDimensionPixelSize(R.dimen.kyc_selfie_preview_width)
            val height = resources.getDimensionPixelSize(R.dimen.kyc_selfie_preview_height)
            Picasso.get().load(uri).apply {
                resize(width, height)
                a()
                o()
            }.into(findViewById<ImageView>(R.id.captured_image))
        } else {
            findViewById<ImageView>(R.id.captured_image).setImageURI(uri)
        }
    }

    override fun showContent() {
        findViewById<ConstraintLayout>(R.id.captured_image_preview).visibility = View.GONE
        findViewById<ImageView>(R.id.shutter_image_button).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_take_photo_top_description).visibility = View.VISIBLE
    }

    override fun showCameraError() {
        Toast.makeText(this, R.string.error_launching_camera, Toast.LENGTH_SHORT).show()
    }

    /**
     * Only GRANTED counts; any other status is treated as having no permission.
     */
    override fun hasCameraPermission(): Boolean =
        permissionsStatusChecker.getPermissionStatus(this, Manifest.permission.CAMERA) == PermissionsStatus.GRANTED

    override fun hideProgress() {
        progressDialog.dismissSafely()
    }

    override fun showGenericError() {
        // The progress dialog is closed first so that it does not cover the error dialog.
        dismissProgressIndicator()
        showErrorDialog(getString(R.string.kyc_ui_generic_error_title))
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun requestCameraPermission() {
        // The request suspends inside lifecycleScope, so it is cancelled if the activity is
        // destroyed. A denial produces no presenter callback; only a grant is reported.
        lifecycleScope.launch {
            val successfullyGranted = permissionsRequester.requestPermission(Manifest.permission.CAMERA)
            if (successfullyGranted) {
                presenter.onCameraPermissionGranted()
            }
        }
    }

    override fun showPermissionDenied() {
        Toast.makeText(this, R.string.permission_denied_message, Toast.LENGTH_SHORT).show()
    }

    override fun showError(error: String) {
        dismissProgressIndicator()
        // An empty message becomes null, which gives an untitled dialog instead of a blank title.
        showErrorDialog(error.takeIf { it.isNotEmpty() })
    }

    /**
     * ui.title and ui.image are resource IDs. requestLayout makes the image view remeasure for the
     * new drawable.
     */
    override fun showReviewPhoto(ui: TakeReviewPhotoUi) {
        findViewById<TextView>(R.id.tv_take_photo_top_description).text = getString(ui.title)
        findViewById<ImageView>(R.id.captured_image).apply {
            setImageResource(ui.image)
            requestLayout()
        }
    }

    /**
     * super is not called, so whether the screen closes is left to the presenter.
     */
    override fun onBackPressed() {
        presenter.onNavigateBack()
    }

    /**
     * The order is: launchers before super, views before the presenter is attached, so that
     * presenter callbacks find the inflated views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        initViews()
        withExtras(arrayOf("take_review_photo")) { extras ->
            val data = extras.getSerializable("take_review_photo") as KycTakeReviewPhotoActivityData
            presenter.attach(this, data)
        }
    }

    override fun showProgressIndicator() {
        // The dialog is added without a tag, so the fragment manager cannot look it up later by
        // tag.
        progressDialog.show(this.supportFragmentManager, null)
    }

    /**
     * The info dialog's button only closes the dialog and leaves the flow where it was.
     */
    private fun onDialogClosed(dialog: DialogInterface, which: Int) {
        // no-op
    }

    private fun onCameraResult(success: Boolean) {
        presenter.onReturnFromCameraApp()
    }

    companion object {
        /**
         * Building the intent here keeps the extra key equal to the one onCreate reads back.
         */
        fun createIntent(context: Context, data: KycTakeReviewPhotoActivityData): Intent {
            return Intent(context, KycTakeReviewPhotoActivity::class.java).apply {
                putExtra("take_review_photo", data)
            }
        }
    }

    /**
     * "taken_photo_uri" is the same key the in-app camera callback above reads, so a caller can
     * read this result the same way. The step type and the upload flag travel with it.
     */
    override fun finishWithPhoto(photoUri: Uri, kycRequiredForKycType: KycStep.Type, isPhotoUploaded: Boolean) {
        val resultIntent = Intent().apply {
            putExtra("taken_photo_uri", photoUri)
            putExtra("kyc_id_type", kycRequiredForKycType)
            putExtra("is_photo_uploaded", isPhotoUploaded)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
}
