package co.fentetia.atlas.kyc.core.models

/**
 * Only two states; any exhaustive when over this enum must cover both.
 */
internal enum class KycAnswerStatus {
    REQUIRED,
    SUBMITTED,
}
