/*
 * Pairs a non-null account id with a non-null alert id.
 */
package co.fentetia.lps.core.domain.model

data class DialogDismissData(
    val accountId: Long,
    val alertId: Long,
)
