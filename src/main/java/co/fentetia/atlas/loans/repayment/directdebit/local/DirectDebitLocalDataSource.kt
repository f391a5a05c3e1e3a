package co.fentetia.atlas.loans.repayment.directdebit.local

import co.fentetia.atlas.loans.repayment.directdebit.local.model.DirectDebitIntentLocalData

/**
 * Implemented by DirectDebitLocalDataSourceImpl; declares the members that its callers use.
 */
interface DirectDebitLocalDataSource {
    fun saveIntent(data: DirectDebitIntentLocalData)
}
