package co.fentetia.commonkycsdk.analytics

import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.kyc.domain.KycBorrowerCategory
import co.fentetia.thirdpartykyc.config.domain.KycPartner
import javax.inject.Inject

/** The partner flow's outcome, logged on the external KYC screen's events. */
class KycExternalAmplitudeAnalyticsImpl @Inject constructor(
    partner: KycPartner,
    borrowerCategory: KycBorrowerCategory,
) : KycExternalAmplitudeAnalytics, BaseKycAmplitudeAnalytics(
    screenId = AmplitudeScreenId.KYC_EXTERNAL,
    errorMapper = AnalyticsErrorMapper(),
    partner = partner,
    borrowerCategory = borrowerCategory,
)
