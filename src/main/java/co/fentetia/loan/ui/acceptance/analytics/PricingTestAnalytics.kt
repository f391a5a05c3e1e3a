package co.fentetia.loan.ui.acceptance.analytics

/**
 * Marker type. Anvil binds PricingTestAnalyticsImpl to it in ActivityScope.
 */
interface PricingTestAnalytics
