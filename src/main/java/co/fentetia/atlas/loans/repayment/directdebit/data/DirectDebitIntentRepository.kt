/*
 * Declares the single suspending operation that creates a direct debit intent for a payable loan
 * and amount. Both success and failure come back as a RequestResult.
 */
package co.fentetia.atlas.loans.repayment.directdebit.data

import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.loans.repayment.directdebit.data.model.DirectDebitIntent
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money

/**
 * Implemented by DirectDebitIntentRepositoryImpl; declares the members that its callers use.
 */
interface DirectDebitIntentRepository {
    /**
     * The implementation stores the enabled flag locally alongside the created intent. It is not
     * part of the remote request.
     */
    suspend fun createDirectDebitIntent(loan: PayableLoan,
        money: Money,
        enabled: Boolean): RequestResult<DirectDebitIntent>
}
