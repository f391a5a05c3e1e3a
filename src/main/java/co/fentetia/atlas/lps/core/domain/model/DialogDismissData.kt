/*
 * Immutable value pairing an account ID with an alert ID, compared by value.
 */
package co.fentetia.atlas.lps.core.domain.model

data class DialogDismissData(
    val accountId: Long,
    val alertId: Long
)
