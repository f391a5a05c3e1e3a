package co.fentetia.atlas.kyc.core.models

// please be very cautious while changing the types of review statuses
enum class KycReviewStatus {
    /**
     * Constant names and declaration order determine name() and ordinal results.
     */
    APPROVED,
    NOT_REVIEWED,
    REJECTED
}
