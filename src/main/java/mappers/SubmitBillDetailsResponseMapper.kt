package mappers

import co.fentetia.billpay.data.network.model.SubmitBillDetailsResponse
import co.fentetia.wallet.common.data.network.DataToDomainMapper
import javax.inject.Inject

/**
 * A paid bill's transaction id (the first commit lacks the mapper; written from BillPayDataSource);
 * a response without one throws, which mapToResult reports as an unexpected response.
 */
class SubmitBillDetailsResponseMapper @Inject constructor() : DataToDomainMapper<SubmitBillDetailsResponse, Long> {
    override fun mapDataToDomain(input: SubmitBillDetailsResponse): Long = requireNotNull(input.transactionId)
}
