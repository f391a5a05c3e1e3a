package co.fentetia.accountopening.kyc.presentation.navigation

import co.fentetia.common.core.domain.models.KycIdImagesInfo

/**
 * Starts the KYC photos step for a result with the ID images to update (written from the KYC review's call): the
 * application's component opens KycPhotosStartActivity, whose OK comes back once the KYC overview took the photos.
 */
fun interface KycPhotosStartNavigator {
    fun start(kycIdImagesInfo: KycIdImagesInfo, requestCode: Int)
}
