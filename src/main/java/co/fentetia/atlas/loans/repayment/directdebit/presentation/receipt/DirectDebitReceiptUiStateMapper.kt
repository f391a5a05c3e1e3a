package co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt

import co.fentetia.atlas.loans.repayment.common.data.model.DirectDebitIntentDetails
import co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization.DirectDebitAuthorizationData
import co.fentetia.common.core.data.network.RequestResult

/**
 * The bound type for DirectDebitReceiptUiStateMapperImpl: the receipt's state from the intent's fetch.
 */
interface DirectDebitReceiptUiStateMapper {
    fun mapFromState(result: RequestResult<DirectDebitIntentDetails>, data: DirectDebitAuthorizationData): DirectDebitReceiptUiState
}
