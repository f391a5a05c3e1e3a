package co.fentetia.mobiletopup.presentation.analytics.braze

/** Tracks the telco provider that the user picks on the mobile top-up provider screen. */
interface MobileTopUpSelectTelcoProviderAnalytics {
    fun trackSelectTelcoProvider(telcoProviderName: String)
}
