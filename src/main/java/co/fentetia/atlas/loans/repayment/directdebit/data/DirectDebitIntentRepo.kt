package co.fentetia.atlas.loans.repayment.directdebit.data

import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.loans.repayment.common.data.model.DirectDebitIntentDetails
import co.fentetia.atlas.loans.repayment.directdebit.data.model.DirectDebitIntent
import co.fentetia.atlas.loans.repayment.directdebit.local.model.DirectDebitIntentLocalData
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money

/**
 * The direct-debit intents: created on the server, read back from it, and the last one cached on the device.
 */
interface DirectDebitIntentRepo {
    suspend fun createDirectDebitIntent(loan: PayableLoan, repaymentAmount: Money, isFullRepayment: Boolean): RequestResult<DirectDebitIntent>
    suspend fun fetchDirectDebitIntent(intentId: Long): RequestResult<DirectDebitIntentDetails>
    fun getCachedDirectDebitIntent(): DirectDebitIntentLocalData?
}
