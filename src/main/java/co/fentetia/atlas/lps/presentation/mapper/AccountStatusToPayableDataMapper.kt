/*
 * Declares one conversion from an account status into the payment data used by the shared
 * loan-repayment code.
 */
package co.fentetia.atlas.lps.presentation.mapper

import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.atlas.lps.core.domain.model.AccountStatus

interface AccountStatusToPayableDataMapper {
    fun toPayableData(accountStatus: AccountStatus): PayableData
}
