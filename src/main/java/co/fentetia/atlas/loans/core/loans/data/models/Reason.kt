/*
 * A waiver reason's code and text, copied field by field into the domain Reason.
 */
package co.fentetia.atlas.loans.core.loans.data.models

data class Reason(
    val code: Int,
    val text: String
)
