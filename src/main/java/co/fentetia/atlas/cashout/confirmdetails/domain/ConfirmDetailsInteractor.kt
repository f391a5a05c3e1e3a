/*
 * Groups the CLABE and debit-card parser with the internal cash-out repository, so callers get
 * both through one injected object.
 */
package co.fentetia.atlas.cashout.confirmdetails.domain

import co.fentetia.atlas.cashout.banks.domain.InternalCashoutRepo
import co.fentetia.atlas.cashout.confirmdetails.data.ClabeAndDebitCardParser
import javax.inject.Inject

class ConfirmDetailsInteractor @Inject constructor(
  val clabeAndDebitCardParser: ClabeAndDebitCardParser,
  val internalCashoutRepo: InternalCashoutRepo,
)
