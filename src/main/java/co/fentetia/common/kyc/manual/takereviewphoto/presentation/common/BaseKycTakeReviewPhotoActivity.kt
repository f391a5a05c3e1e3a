/*
 * Hosts the shared screen behaviour for taking and reviewing a KYC photo. It answers the
 * presenter's view calls with short toasts, a progress dialog, a camera permission check, and an
 * OK result that closes the activity. Its three lateinit fields must be filled by injection before
 * any of these methods run. Subclasses supply requestPermissions and displayPhotoPreview.
 */
package co.fentetia.common.kyc.manual.takereviewphoto.presentation.common

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.os.bundleOf
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressMessageDialogFragment
import co.fentetia.common.permissions.PermissionsStatus
import co.fentetia.common.permissions.PermissionsStatusChecker
import co.fentetia.common.permissions.presentation.PermissionsRequesterFromActivity
import co.fentetia.kyc.domain.KycStep
import javax.inject.Inject
import mx.com.tala.R

/**
 *  Launch TakeReviewPhoto flow
 *  with data [KycTakeReviewPhotoActivityData]
 *
 *  Get result from onActivityResult data intent extra fields [TAKEN_PHOTO_URI_EXTRA] & [KYC_TYPE_ID_EXTRA]
 */

const val KYC_TAKE_REVIEW_PHOTO_EXTRA_DATA = "take_review_photo"

/**
 * Keys that finishWithResult writes into the result intent, including IS_PHOTO_UPLOADED; the
 * caller reads them back in onActivityResult.
 */
const val TAKEN_PHOTO_URI_EXTRA = "taken_photo_uri"
const val KYC_TYPE_ID_EXTRA = "kyc_id_type"
const val IS_PHOTO_UPLOADED = "is_photo_uploaded"

abstract class BaseKycTakeReviewPhotoActivity : StatesDelegationActivity(), BaseKycTakeReviewPhotoContract.BaseView {

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: ActivityFeatures

    @Inject
    lateinit var permissionsRequesterFromActivity: PermissionsRequesterFromActivity

    @Inject
    lateinit var permissionsStatusChecker: PermissionsStatusChecker

    /**
     * The dialog is built on first use, and that one instance is then shown and dismissed by the
     * two progress methods below. The analyzing-selfie text reaches it through its arguments under
     * the key "message".
     */
    private val progressDialog: TalaProgressMessageDialogFragment by lazy {
        val message = resources.getString(R.string.common_kyc_analyzing_selfie)
        TalaProgressMessageDialogFragment().apply {
            arguments = bundleOf("message" to message)
        }
    }

    override fun getActivityFeatures(): ActivityFeatures? = sessionTrackingVisibleActivityFeatures

    override fun displayError() {
        Toast.makeText(this, R.string.error_oops_title, Toast.LENGTH_SHORT).show()
    }

    override fun cameraNotAvailableError() {
        Toast.makeText(this, R.string.error_enable_camera, Toast.LENGTH_SHORT).show()
    }

    override fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, null)
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun finishWithResult(photoUri: Uri,
                                  kycRequiredForKycType: KycStep.Type,
                                  isPhotoUploaded: Boolean) {
        // Sets RESULT_OK with the photo uri, the step type and the upload flag before finish, so
        // the caller gets all three together.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(TAKEN_PHOTO_URI_EXTRA, photoUri)
            putExtra(KYC_TYPE_ID_EXTRA, kycRequiredForKycType)
            putExtra(IS_PHOTO_UPLOADED, isPhotoUploaded)
        })
        finish()
    }

    override fun hasAllPermissions(): Boolean {
        // Only the camera permission is checked. Any status other than GRANTED returns false, and
        // the presenter then asks for permissions instead of opening the camera.
        return permissionsStatusChecker.getPermissionStatus(this, Manifest.permission.CAMERA) == PermissionsStatus.GRANTED
    }

}
