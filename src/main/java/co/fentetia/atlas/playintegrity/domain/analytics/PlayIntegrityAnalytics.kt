package co.fentetia.atlas.playintegrity.domain.analytics

interface PlayIntegrityAnalytics {
}
