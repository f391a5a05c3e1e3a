package co.fentetia.legacy.utilities

import co.fentetia.kyc.domain.ImageType

/**
 * The value under which the older KYC screens' analytics name a photo (no file held it; written
 * from the photo preview screen). A missing type is sent as null.
 */
object ImageTypeAnalytics {
    @JvmStatic
    fun toAnalyticsValue(imageType: ImageType?): String? = when (imageType) {
        ImageType.ID_FRONT -> "ID Front"
        ImageType.ID_BACK -> "ID Back"
        ImageType.SELFIE -> "Selfie"
        null -> null
    }
}
