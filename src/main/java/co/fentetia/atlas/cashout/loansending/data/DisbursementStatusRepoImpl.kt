/*
 * Implements DisbursementStatusRepo by holding one CashoutDisbursementStatus, passed in through
 * constructor injection and exposed as a public property.
 */
package co.fentetia.atlas.cashout.loansending.data

import co.fentetia.cashout.domain.CashoutDisbursementStatus
import co.fentetia.cashout.loansending.domain.DisbursementStatusRepo
import javax.inject.Inject

class DisbursementStatusRepoImpl @Inject constructor(
    val disbursementStatus: CashoutDisbursementStatus
) : DisbursementStatusRepo
