/*
 * Holds two URL strings pointing to terms-and-conditions documents.
 */
package co.fentetia.loan.domain.acceptance.models

import java.io.Serializable

data class TermsAndConditions(
    val urlForTermsAndConditions: String,
    val urlForTermsAndConditionsOfEmailSmsSent: String
) : Serializable
