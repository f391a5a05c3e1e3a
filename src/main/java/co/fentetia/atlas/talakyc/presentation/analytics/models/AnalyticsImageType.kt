package co.fentetia.atlas.talakyc.presentation.analytics.models

/**
 * This represents the types of images used in KYC analytics.
 */
enum class AnalyticsImageType {
    /**
     * Reordering these constants changes their ordinals, and renaming them changes name().
     */
    ID_BACK,
    ID_FRONT,
    SELFIE,
}
