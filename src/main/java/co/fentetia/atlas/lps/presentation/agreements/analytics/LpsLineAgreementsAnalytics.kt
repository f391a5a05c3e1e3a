package co.fentetia.atlas.lps.presentation.agreements.analytics

/**
 * Declares no members, so events are sent through LpsLineAgreementsAnalyticsImpl instead.
 */
interface LpsLineAgreementsAnalytics
