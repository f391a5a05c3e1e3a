package co.fentetia.kyc.selectid.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.common.kyc.manual.selectid.presentation.analytics.idExit
import co.fentetia.kyc.takereviewphoto.presentation.analytics.KycTypeNamesProvider
import javax.inject.Inject

class KycSelectIdAmplitudeAnalytics @Inject constructor(
    kycTypeNamesProvider: KycTypeNamesProvider
) : AmplitudeAnalytics({
    /**
     * Exit takes the ID step's exit value; allowed ID values come from the provider.
     */
    event("ID Verification: ID") {
        property("Exit", values = listOf(idExit))
        property("ID", values = kycTypeNamesProvider.get())
    }
}) {
    fun trackIdType(propertyValue: String) {
        this.setProperty("ID Verification: ID", "ID", propertyValue)
        // Exit is always logged with the ID step's exit value, whatever the product.
        logExit(idExit)
    }
}
