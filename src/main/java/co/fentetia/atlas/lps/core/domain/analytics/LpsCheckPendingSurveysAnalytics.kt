package co.fentetia.atlas.lps.core.domain.analytics

/**
 * Marker type with no members, used as the binding key for the Impl.
 */
interface LpsCheckPendingSurveysAnalytics
