/*
 * Converts a card response into a TopUpCard inside mapDataOrDefineError, so a missing data block,
 * a null status or a failure in LimitAmountMapper all surface as InvalidResponseException.
 */
package co.fentetia.atlas.topup.data.model

import co.fentetia.atlas.topup.network.model.NetworkCardInfo
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import javax.inject.Inject

class TopUpCardMapper @Inject constructor(
    private val limitAmountMapper: LimitAmountMapper
) : DataToDomainMapper<NetworkCardInfo, TopUpCard> {

    override fun mapDataToDomain(input: NetworkCardInfo): TopUpCard = input.mapDataOrDefineError {
        val status = it.status ?: throw IllegalArgumentException("Card status should not be null")
        // LimitAmountMapper receives the whole response, not just the data block; a null or empty
        // transactions list gives hasTransactions = false.
        TopUpCard(
            enabled = it.enabled,
            limitAmount = limitAmountMapper.mapDataToDomain(input),
            status = status,
            hasTransactions = it.transactions.isNullOrEmpty().not()
        )
    }
}
