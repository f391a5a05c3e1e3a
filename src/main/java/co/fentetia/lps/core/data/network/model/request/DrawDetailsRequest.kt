package co.fentetia.lps.core.data.network.model.request

/**
 * Draw request payload for LPS.
 */
data class DrawDetailsRequest(
    val amount: Long,
    val bankName: String,
    val accountNumber: String,
    val accountType: AccountTypeEnum? = null
)
