package co.fentetia.atlas.loans.repayment.directdebit.data

import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.loans.repayment.directdebit.data.model.DirectDebitIntent
import co.fentetia.atlas.loans.repayment.directdebit.local.model.DirectDebitIntentLocalData
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money

/**
 * Marker type that the implementation below is bound to in activity and fragment scopes.
 */
interface DirectDebitIntentRepo {
    suspend fun createDirectDebitIntent(
        loan: PayableLoan,
        repaymentAmount: Money,
        isDdEnabled: Boolean
        ): RequestResult<DirectDebitIntent>
    suspend fun fetchDirectDebitIntent(intentId: Long): RequestResult<DirectDebitIntent>
    fun getCachedDirectDebitIntent(): DirectDebitIntentLocalData?
}
