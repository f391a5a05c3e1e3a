package co.fentetia.commonkycsdk.presentation.overview

import co.fentetia.kyc.domain.KycExternalPartnerInfoModel

/**
 * Exception used to signal that a section needs to be retried, optionally carrying the partner info.
 */
class RetrySectionException(
    message: String,
    val partnerInfo: KycExternalPartnerInfoModel? = null
) : RuntimeException(message)
