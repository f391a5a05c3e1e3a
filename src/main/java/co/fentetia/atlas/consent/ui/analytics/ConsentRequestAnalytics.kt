package co.fentetia.atlas.consent.ui.analytics

/**
 * Interface with no members; ActivityScope injection resolves it to ConsentRequestAnalyticsImpl.
 */
interface ConsentRequestAnalytics
