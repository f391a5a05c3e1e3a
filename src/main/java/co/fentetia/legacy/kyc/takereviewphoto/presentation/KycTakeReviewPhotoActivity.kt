/*
 * Lets the user take or retake a KYC photo, preview it and return it to the caller. The activity
 * only draws and forwards: clicks, back presses, permission grants and camera returns go to the
 * presenter, which calls back through the view methods to show the photo, placeholder, alerts or
 * progress. Launch data under the "take_review_photo" extra is read twice, once to build the
 * camera launchers and once to initialize the presenter. The chosen photo leaves as an activity
 * result.
 */
package co.fentetia.legacy.kyc.takereviewphoto.presentation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.dialogs.TalaProgressMessageDialogFragment
import co.fentetia.common.permissions.PermissionsStatus
import co.fentetia.common.permissions.presentation.PermissionsRequester
import co.fentetia.kyc.domain.KycStep
import co.fentetia.legacy.kyc.takereviewphoto.presentation.models.KycTakeReviewPhotoActivityData
import co.fentetia.legacy.kyc.takereviewphoto.presentation.models.TakeReviewPhotoUi
import com.squareup.picasso.Picasso
import extras.observeExtras
import io.LayoutRes
import io.StringRes
import io.ThemeRes
import io.ViewDimensionRes
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_kyc_take_review_photo.*
import kotlinx.coroutines.launch
import navigation.KycFlowNavigator
import co.fentetia.common.permissions.PermissionsStatusChecker
import session.SessionTrackingFeatures
import views.resolveThemeAttribute
import views.visible
import co.fentetia.common.rebrand.style.StylesConfig

class KycTakeReviewPhotoActivity : StatesDelegationActivity(), KycTakeReviewPhotoView {

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures
    override val sessionTrackingFeatures: SessionTrackingFeatures
        get() = sessionTrackingVisibleActivityFeatures

    @Inject
    lateinit var presenter: KycTakeReviewPhotoActions

    @Inject
    lateinit var permissionsRequester: PermissionsRequester

    @Inject
    lateinit var permissionsStatusChecker: PermissionsStatusChecker

    @Inject
    lateinit var stylesConfig: StylesConfig

    /**
     * Created once on first use, so showProgressIndicator and dismissProgressIndicator act on the
     * same dialog instance.
     */
    private val progressDialog: TalaProgressMessageDialogFragment by lazy {
        TalaProgressMessageDialogFragment.newInstance(resources.getString(StringRes.kyc_analyzing_selfie))
    }

    /**
     * Called from onCreate before the activity starts, which the activity-result API needs, since
     * registering launchers after that point throws.
     */
    private fun injectDependencies() {
        val takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { wasPictureTaken ->
            presenter.onReturnFromCameraApp()
        }

        // The result launcher reads the step type from the launch data, so it and the navigator
        // are built inside the extras callback.
        observeExtras("take_review_photo") {
            val extras = it.getSerializable("take_review_photo") as KycTakeReviewPhotoActivityData

            val startActivityForResultLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    val data = result.data
                    // Only an OK result with a "taken_photo_uri" extra counts as a photo; a
                    // cancelled result, or one without that key, is ignored and the screen stays
                    // as it was.
                    if (result.resultCode == Activity.RESULT_OK && data != null && data.hasExtra("taken_photo_uri")) {
                        val takenUri: Uri = data.extras!!.get("taken_photo_uri") as Uri
                        presenter.onPhotoTaken(takenUri)
                        showSelectedPhoto(takenUri, extras.stepType)
                    }
                }

            // The navigator gets this activity, both launchers and the launch data, and is
            // launched right away.
            KycFlowNavigator.navigator.prepare(this, takePictureLauncher, extras, startActivityForResultLauncher)
                .launch(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate so that the launchers are registered early enough.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setupViews()
        // Runs after setupViews, so any view call the presenter makes during initialize finds the
        // layout and listeners in place.
        observeExtras("take_review_photo") {
            presenter.initialize(this, it.getSerializable("take_review_photo") as KycTakeReviewPhotoActivityData)
        }
    }

    private fun setupViews() {
        // Set before setContentView so that the inflated views use this theme.
        setTheme(stylesConfig.themeResId)
        setContentView(LayoutRes.activity_kyc_take_review_photo)
        back_icon.setOnClickListener { presenter.onNavigateBack() }
        action_icon.setOnClickListener { presenter.onActionIconClicked() }
        take_photo_image.setOnClickListener { presenter.onTakePhoto() }
        confirm_button.setOnClickListener { presenter.onConfirm() }
        retake_button.setOnClickListener { presenter.onTakePhoto() }
    }

    /**
     * Switches from placeholder to preview. The selfie overlay shows only for the Selfie step
     * type.
     */
    override fun showSelectedPhoto(uri: Uri, kycStepType: KycStep.Type) {
        photo_container.visibility = View.VISIBLE
        take_photo_image.visibility = View.GONE
        title_text.visibility = View.GONE
        selfie_overlay.visible(kycStepType == KycStep.Type.Selfie)
        if (kycStepType == KycStep.Type.Selfie) {
            // Selfie photos are loaded with the selfie width and height in pixels, while other
            // step types load with no extra sizing calls.
            val photoSizeWidth = resources.getDimensionPixelSize(ViewDimensionRes.selfie_photo_width)
            val photoSizeHeight = resources.getDimensionPixelSize(ViewDimensionRes.selfie_photo_height)
            Picasso.get()
                .load(uri)
                .q(photoSizeWidth, photoSizeHeight)
                .a()
                .o()
                .into(photo_image)
        } else {
            Picasso.get().load(uri).into(photo_image)
        }
    }

    /**
     * Returns RESULT_OK with the photo URI, the step type under "kyc_id_type" and the upload flag,
     * then finishes.
     */
    override fun returnPhotoResult(photoUri: Uri, kycRequiredForKycType: KycStep.Type, isPhotoUploaded: Boolean) {
        val resultIntent = Intent()
        resultIntent.putExtra("taken_photo_uri", photoUri)
        resultIntent.putExtra("kyc_id_type", kycRequiredForKycType)
        resultIntent.putExtra("is_photo_uploaded", isPhotoUploaded)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Reverses showSelectedPhoto but leaves the selfie overlay's visibility as it was.
     */
    override fun showPhotoPlaceholder() {
        photo_container.visibility = View.GONE
        take_photo_image.visibility = View.VISIBLE
        title_text.visibility = View.VISIBLE
    }

    override fun showCameraError() {
        Toast.makeText(this, StringRes.camera_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Only GRANTED counts as permission, and any other status the checker returns means no
     * permission.
     */
    override fun hasCameraPermission(): Boolean {
        return permissionsStatusChecker.getStatus(this, Manifest.permission.CAMERA) == PermissionsStatus.GRANTED
    }

    override fun requestCameraPermission() {
        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed while
        // waiting. A denial does nothing here, because the presenter is only told on a grant.
        lifecycleScope.launch {
            val isCameraPermissionGranted = permissionsRequester.requestPermission(Manifest.permission.CAMERA)

            if (isCameraPermissionGranted) {
                presenter.onCameraPermissionGranted()
            }
        }
    }

    override fun showCameraDeniedMessage() {
        Toast.makeText(this, StringRes.camera_permission_denied, Toast.LENGTH_SHORT).show()
    }

    /**
     * Title and image are resource IDs from the UI model, and requestLayout makes the image view
     * measure itself again for the new drawable.
     */
    override fun showUi(ui: TakeReviewPhotoUi) {
        title_text.text = getString(ui.title)
        photo_image.setImageResource(ui.image)
        photo_image.requestLayout()
    }

    /**
     * The dialog theme comes from the kycDialogTheme attribute, and because the OK listener is
     * empty, tapping it only dismisses the dialog.
     */
    override fun showAlert(ui: TakeReviewPhotoUi) {
        val dialogTheme = window.decorView.resolveThemeAttribute(ThemeRes.kycDialogTheme)
        AlertDialog.Builder(this, dialogTheme)
            .setTitle(ui.dialogTitle)
            .setMessage(ui.dialogBody)
            .setPositiveButton(StringRes.ok, DialogInterface.OnClickListener { _, _ ->
            })
            .create()
            .show()
    }

    override fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, null)
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    /**
     * super is not called, so back does not close the activity by itself; the presenter decides.
     */
    override fun onBackPressed() {
        presenter.onNavigateBack()
    }

    companion object {

        /**
         * Uses the same "take_review_photo" key that onCreate and injectDependencies read.
         */
        fun createIntent(context: Context, data: KycTakeReviewPhotoActivityData): Intent {
            val intent = Intent(context, KycTakeReviewPhotoActivity::class.java)
            intent.putExtra("take_review_photo", data)
            return intent
        }
    }
}
