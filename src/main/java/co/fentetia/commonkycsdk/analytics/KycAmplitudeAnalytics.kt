/*
 * Declares the KYC Amplitude logging calls along with the string codes they report.
 */
package co.fentetia.commonkycsdk.analytics

import co.fentetia.analytics.amplitude.models.AmplitudeEvents

interface KycAmplitudeAnalytics {

    fun logScreenViewed(section: Section)

    fun logCtaClicked(cta: AmplitudeEvents.Click.Value)

    fun logSkipVerificationPassed()

    fun logSkipVerificationFailed(reason: Throwable)

    /**
     * The value is the string that is sent. For example, logScreenViewed(SUBMISSION) puts
     * "submission" under the section property.
     */
    enum class Section(val value: String) {
        // Used for when logging Screen View
        OVERVIEW("overview"),
        SUBMISSION("submission"),
        UNSUPPORTED_ID("unsupported_id"),
    }

    /**
     * Holds the FTB and RB codes as uppercase strings.
     */
    enum class BorrowerType(val value: String) {
        FTB("FTB"),
        RB("RB"),
    }

    companion object
}
