/*
 * Pairs a numeric reason code with its text.
 */
package co.fentetia.atlas.loans.core.loans.data.responses

data class Reason(val code: Int, val text: String)
