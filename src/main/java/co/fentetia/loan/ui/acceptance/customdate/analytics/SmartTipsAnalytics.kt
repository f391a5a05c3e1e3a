package co.fentetia.loan.ui.acceptance.customdate.analytics

/**
 * Declares no members; the event definition is in SmartTipsAnalyticsImpl_Factory.
 */
interface SmartTipsAnalytics
