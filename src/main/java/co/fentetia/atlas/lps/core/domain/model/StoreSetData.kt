/*
 * Request data that sets one named field on an account to a value of any type.
 */
package co.fentetia.atlas.lps.core.domain.model

data class StoreSetData(
    val accountId: Long,
    val field: String,
    val value: Any
)
