/*
 * Pairs a numeric code with its text, compared by value and Serializable.
 */
package co.fentetia.atlas.loans.core.loans.domain.model

import java.io.Serializable

data class Reason(
    val code: Int,
    val text: String
) : Serializable
