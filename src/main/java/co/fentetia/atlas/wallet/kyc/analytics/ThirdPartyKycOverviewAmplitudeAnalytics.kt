/*
 * Lists the reasons a third-party KYC overview request can fail, for use as Amplitude property
 * values.
 */
package co.fentetia.atlas.wallet.kyc.analytics

import co.fentetia.analytics.amplitude.models.AmplitudePropertyValue

class ThirdPartyKycOverviewAmplitudeAnalytics {
    /**
     * Each constant's value is the snake_case string sent to Amplitude.
     */
    enum class RequestFailureReason(override val value: String) : AmplitudePropertyValue {
        SduiFetchError("sdui_fetch_error"),
        AccountStatusCheckError("account_status_check_error"),
        UnexpectedAccountStatus("unexpected_account_status"),
        ConsentSubmitError("consent_submit_error"),
    }
}
