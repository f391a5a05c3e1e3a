package co.fentetia.commonkycsdk.analytics

import co.fentetia.thirdpartykyc.config.domain.KycPartner
import javax.inject.Inject

/** The Braze events of the third-party KYC screens; they log through the implementation's members. */
interface ThirdPartyBrazeKycAnalytics

class ThirdPartyBrazeKycAnalyticsImpl @Inject constructor(
    val incodeBrazeAnalytics: IncodeKycBrazeAnalytics,
    val partner: KycPartner,
) : ThirdPartyBrazeKycAnalytics
