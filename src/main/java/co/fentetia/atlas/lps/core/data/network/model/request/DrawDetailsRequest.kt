/*
 * Draw request with a Long amount and optional account details; accountType defaults to null.
 */
package co.fentetia.atlas.lps.core.data.network.model.request

data class DrawDetailsRequest(
    val amount: Long,
    val bankName: String?,
    val accountNumber: String?,
    val accountType: AccountTypeEnum? = null
)
