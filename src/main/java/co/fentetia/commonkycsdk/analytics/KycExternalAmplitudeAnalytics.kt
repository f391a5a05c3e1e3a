package co.fentetia.commonkycsdk.analytics

/**
 * The outcome of the ID-verification partner's flow, as the overview's SDK launcher reports it
 * (BaseKycAmplitudeAnalytics logs both as VALIDATION events).
 */
interface KycExternalAmplitudeAnalytics {
    fun logPassed()

    fun logFailed(reason: Throwable)
}
