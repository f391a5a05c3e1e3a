package co.fentetia.accountopening.kyc.presentation.navigation

import co.fentetia.common.core.domain.models.KycIdImagesInfo

/**
 * Starts the KYC photos step for a result with the ID images to update (written from the KYC review's call). Its
 * screen, KycPhotosStartActivity, is out of the build (sources/left-out.txt: no built KYC overview takes the images).
 */
fun interface KycPhotosStartNavigator {
    fun start(kycIdImagesInfo: KycIdImagesInfo, requestCode: Int)

    /** [start] in the form that the wallet deep link calls (no result is awaited there: the link's screen ignores it). */
    fun navigateToKycPhotosStart(kycIdImagesInfo: KycIdImagesInfo, parentActivity: Class<*>) = start(kycIdImagesInfo, 0)
}
