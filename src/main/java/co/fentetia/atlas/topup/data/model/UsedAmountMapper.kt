/*
 * Computes a Money amount from card info by subtracting the limit amount from the allotted amount,
 * both produced by injected mappers.
 */
package co.fentetia.atlas.topup.data.model

import co.fentetia.atlas.topup.network.model.NetworkCardInfo
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.models.Money
import javax.inject.Inject

class UsedAmountMapper @Inject constructor(
    private val limitAmountMapper: LimitAmountMapper,
    private val allottedAmountMapper: AllottedAmountMapper
) : DataToDomainMapper<NetworkCardInfo, Money> {
    override fun mapDataToDomain(input: NetworkCardInfo): Money {
        // The lambda ignores its Data argument and hands the whole input to both mappers; for
        // example, an allotted 500 minus a limit 200 yields 300.
        return input.mapDataOrDefineError { _: NetworkCardInfo.Data ->
            allottedAmountMapper.mapDataToDomain(input) - limitAmountMapper.mapDataToDomain(input)
        }
    }
}
