package co.fentetia.legacy.talakyc.mvp

import android.net.Uri
import co.fentetia.kyc.domain.ImageType
import co.fentetia.legacy.app.AppDrawables
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.webapi.kyc.dto.UserId
import javax.inject.Inject

/**
 * The KYC photo instructions screen's presenter (no file held it; written from the screen): the
 * title names the chosen ID for its two sides, the sample is the ID's own for that side (its icon
 * until it loads, or in its place), the button asks for the camera, and the confirmed photo goes
 * back to the screen that asked for it.
 */
class KycInstructionsPresenter @Inject constructor(private val view: KycInstructionsView) {

    fun start(imageType: ImageType, userId: UserId) {
        when (imageType) {
            ImageType.ID_FRONT -> {
                view.showTitle(StringIds.kycIdFrontTitle, userId.nameResId)
                view.setDescription(StringIds.kycIdFrontDescription)
                view.loadPhoto(userId.frontOfIdSampleUrl, userId.smallIconResId)
            }
            ImageType.ID_BACK -> {
                view.showTitle(StringIds.kycIdBackTitle, userId.nameResId)
                view.setDescription(StringIds.kycIdBackDescription)
                view.loadPhoto(userId.backOfIdSampleUrl, userId.smallIconResId)
            }
            ImageType.SELFIE -> {
                view.showTitle(StringIds.kycSelfieTitle, 0)
                view.setDescription(StringIds.kycSelfieDescription)
                view.loadPhoto(userId.selfieSampleUrl, AppDrawables.common_kyc_ic_kyc_required_selfie)
            }
        }
        view.showSubtitle(StringIds.kycInstructionsSubtitle)
    }

    fun onSubmitClicked() = view.requestCameraPermission()

    /** A photo that was lost (null) returns nothing; the screen stays for another try. */
    fun onPhotoConfirmed(uri: Uri?) {
        uri?.let { view.returnResult(it) }
    }
}
