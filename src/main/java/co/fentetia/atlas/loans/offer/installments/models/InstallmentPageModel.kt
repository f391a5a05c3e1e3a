/*
 * Carries an Installment and its loan terms as one Serializable value, so it can travel as an
 * intent extra.
 */
package co.fentetia.atlas.loans.offer.installments.models

import co.fentetia.atlas.loans.core.rails.domain.model.Installment
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import java.io.Serializable

data class InstallmentPageModel(
    val installment: Installment,
    val termsList: List<LoanTerm>) : Serializable
