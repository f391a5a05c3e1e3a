package co.fentetia.ptp.domain.models

/**
 * The Adjustment Type is used to distinguish additional Charges from Savings.
 */
enum class AdjustmentType {
    /**
     * toColor uses an exhaustive when, so a new constant must be handled there.
     */
    SAVING,
    CHARGE,
}
