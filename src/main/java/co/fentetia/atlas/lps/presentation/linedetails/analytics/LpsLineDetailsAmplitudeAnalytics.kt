package co.fentetia.atlas.lps.presentation.linedetails.analytics

/**
 * Has no members; the Impl class is bound to this type within ActivityScope.
 */
interface LpsLineDetailsAmplitudeAnalytics
