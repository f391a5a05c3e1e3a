/*
 * Pairs an account with a field name and an untyped value.
 */
package co.fentetia.lps.core.domain.model

data class StoreSetData(
    val accountId: Long,
    val field: String,
    val value: Any
)
