/*
 * Reasons and code read from an error envelope, with nulls replaced by an empty list and 0.
 */
package co.fentetia.wallet.common.data.network

internal data class ErrorMetadata(val reasons: List<String>, val code: Int)
