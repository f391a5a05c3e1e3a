package co.fentetia.mobiletopup.presentation.analytics.braze

/** Tracks the prepaid plan that the user picks on the mobile top-up plan screen. */
interface MobileTopUpSelectPrePaidPlanAnalytics {
    fun trackSelectPrePaidPlan(prePaidPlanName: String)
}
