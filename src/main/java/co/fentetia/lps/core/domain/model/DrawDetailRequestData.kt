/*
 * Immutable draw request values; accountType may be omitted and then defaults to null.
 */
package co.fentetia.lps.core.domain.model

data class DrawDetailRequestData(
    val accountId: Long,
    val name: String,
    val account: String,
    val amount: Long,
    val accountType: AccountTypeEnum? = null
)
