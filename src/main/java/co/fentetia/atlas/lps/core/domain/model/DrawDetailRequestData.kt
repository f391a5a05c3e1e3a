/*
 * Request data for a draw detail, where account type defaults to null when omitted.
 */
package co.fentetia.atlas.lps.core.domain.model

data class DrawDetailRequestData(
    val accountId: Long,
    val name: String?,
    val account: String?,
    val amount: Long,
    val accountType: AccountTypeEnum?=null
)
