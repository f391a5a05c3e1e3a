/*
 * Records the KYC overview screen as one Amplitude event and logs it when the user leaves. The
 * constructor block declares the event's allowed exit and product values and three capture
 * properties. Callers set the front, back and selfie flags as captures finish. Each exit method
 * then copies all three flags onto the event before logging its exit, so a flag must be set before
 * the exit call to be reported.
 */
package co.fentetia.kyc.overview.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

internal class KycOverviewAmplitudeAnalytics @Inject constructor() : AmplitudeAnalytics({
    event(KYC_OVERVIEW_VIEW) {
        // A logged exit must be one of these values. The five helper exits match the five public
        // exit methods below, and no method in this class logs BACK or EXTERNAL_BACK.
        property(Properties.EXIT, values = listOf(frontExit(), homeExit(), selfieExit(), backExit(), submitExit(), AmplitudeExit.BACK, AmplitudeExit.EXTERNAL_BACK))
        property(Properties.PRODUCT, values = listOf("loans", "wallet"))
        // These three properties have no fixed value list and get Boolean values at exit time.
        addProperty(Properties.FRONT)
        addProperty(Properties.BACK)
        addProperty(Properties.SELFIE)
    }
}) {
    // Flags start false and are never reset, so a capture that was never set reports false.
    private var frontCaptured: Boolean = false
    private var backCaptured: Boolean = false
    private var selfieCaptured: Boolean = false

    fun setFrontCaptured(captured: Boolean) {
        frontCaptured = captured
    }

    fun setBackCaptured(captured: Boolean) {
        backCaptured = captured
    }

    fun setSelfieCaptured(captured: Boolean) {
        selfieCaptured = captured
    }

    // For example, after only setFrontCaptured(true), exitToHome reports Front true, Back false
    // and Selfie false.
    private fun logOverviewExit(exit: AmplitudeExit) {
        setProperty(KYC_OVERVIEW_VIEW, Properties.FRONT, frontCaptured)
        setProperty(KYC_OVERVIEW_VIEW, Properties.BACK, backCaptured)
        setProperty(KYC_OVERVIEW_VIEW, Properties.SELFIE, selfieCaptured)
        logExit(exit)
    }

    fun exitToHome() {
        logOverviewExit(exit = homeExit())
    }

    fun exitAfterFront() {
        logOverviewExit(exit = frontExit())
    }

    fun exitAfterBack() {
        logOverviewExit(exit = backExit())
    }

    fun exitAfterSelfie() {
        logOverviewExit(exit = selfieExit())
    }

    fun exitAfterSubmit() {
        logOverviewExit(exit = submitExit())
    }

    private companion object {
        const val KYC_OVERVIEW_VIEW = "ID Verification: Overview"

        object Properties {
            const val EXIT = "Exit"
            const val PRODUCT = "Product"
            const val FRONT = "Front"
            const val BACK = "Back"
            const val SELFIE = "Selfie"
        }
    }
}
