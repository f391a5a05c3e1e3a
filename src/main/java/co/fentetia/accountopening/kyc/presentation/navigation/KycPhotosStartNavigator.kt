package co.fentetia.accountopening.kyc.presentation.navigation

import co.fentetia.common.core.domain.models.KycIdImagesInfo

/**
 * Starts the KYC photos step for a result with the ID images to update (written from the KYC review's call): the
 * application's component opens KycPhotosStartActivity, whose OK comes back once the KYC overview took the photos.
 */
fun interface KycPhotosStartNavigator {
    fun start(kycIdImagesInfo: KycIdImagesInfo, requestCode: Int)

    /** [start] in the form that the wallet deep link calls (no result is awaited there: the link's screen ignores it). */
    fun navigateToKycPhotosStart(kycIdImagesInfo: KycIdImagesInfo, parentActivity: Class<*>) = start(kycIdImagesInfo, 0)
}
