/*
 * Wraps one message string as an immutable value with structural equality.
 */
package co.fentetia.commonkycsdk.presentation.overview

data class IdScanRetryPrompt(val message: String)
