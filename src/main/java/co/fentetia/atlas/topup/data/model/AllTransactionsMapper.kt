/*
 * Turns a NetworkCardInfo response into domain Transaction objects, in the order that
 * mapTransactions returns them. Each one is passed through mapTransactionData with the injected
 * PhoneNumberFormat.
 */
package co.fentetia.atlas.topup.data.model

import co.fentetia.atlas.topup.network.model.NetworkCardInfo
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import javax.inject.Inject

class AllTransactionsMapper @Inject constructor(
    private val phoneNumberFormat: PhoneNumberFormat
) : DataToDomainMapper<NetworkCardInfo, List<Transaction>> {

    @Throws(InvalidResponseException::class)
    override fun mapDataToDomain(input: NetworkCardInfo): List<Transaction> {
        return try {
            mapTransactions(input).map { transaction ->
                mapTransactionData(transaction, phoneNumberFormat)
            }
        } catch (e: Exception) {
            // A failure from either helper ends up here. Only its message is kept, so callers see
            // just one exception type.
            throw InvalidResponseException("Error mapping NetworkCardInfo | ${e.message}")
        }
    }
}
