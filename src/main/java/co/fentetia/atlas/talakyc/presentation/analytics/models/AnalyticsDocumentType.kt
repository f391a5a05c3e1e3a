package co.fentetia.atlas.talakyc.presentation.analytics.models

/**
 * This represents the types of documents performing KYC analytics.
 */
enum class AnalyticsDocumentType {
    /**
     * Reordering these constants changes their ordinals, and renaming them changes name().
     */
    ID_1,
    ID_2,
    SELFIE
}
