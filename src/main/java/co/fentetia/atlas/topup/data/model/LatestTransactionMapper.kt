/*
 * Takes the first transaction listed by mapTransactions and converts it with mapTransactionData
 * and the injected PhoneNumberFormat. Any exception is rethrown as InvalidResponseException,
 * keeping only its message.
 */
package co.fentetia.atlas.topup.data.model

import co.fentetia.atlas.topup.network.model.NetworkCardInfo
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import javax.inject.Inject

class LatestTransactionMapper @Inject constructor(
    private val phoneNumberFormat: PhoneNumberFormat
) : DataToDomainMapper<NetworkCardInfo, Transaction> {

    @Throws(InvalidResponseException::class)
    override fun mapDataToDomain(input: NetworkCardInfo): Transaction {
        return try {
            // If the transaction list is empty, index 0 throws, and the catch turns that into
            // InvalidResponseException.
            mapTransactionData(mapTransactions(input)[0], phoneNumberFormat)
        } catch (e: Exception) {
            throw InvalidResponseException("Error mapping NetworkCardInfo | ${e.message}")
        }
    }
}
