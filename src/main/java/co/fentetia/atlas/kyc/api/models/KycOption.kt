package co.fentetia.atlas.kyc.api.models

/** KYC answer option. */
data class KycOption(
    /** Option value. */
    val value: String?,
    /** Label for the option value. */
    val label: String?
)
