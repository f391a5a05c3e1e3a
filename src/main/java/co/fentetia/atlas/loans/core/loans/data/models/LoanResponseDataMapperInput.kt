/*
 * Pairs one loan response record with an optional cool-down end date so they travel as a single
 * input.
 */
package co.fentetia.atlas.loans.core.loans.data.models

import co.fentetia.atlas.loans.core.loans.data.responses.LoansResponseAtlas
import java.util.Date

class LoanResponseDataMapperInput(
    val loanResponseDataAtlas: LoansResponseAtlas.LoanResponseDataAtlas,
    val coolDownEndDate : Date?
)
