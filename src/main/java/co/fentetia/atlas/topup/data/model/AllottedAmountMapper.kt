/*
 * Reads the allotted amount from a NetworkCardInfo response and converts it to Money with
 * toMoneyAmount, inside the lambda given to mapDataOrDefineError.
 */
package co.fentetia.atlas.topup.data.model

import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.atlas.topup.network.model.NetworkCardInfo
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.models.Money
import javax.inject.Inject

class AllottedAmountMapper @Inject constructor(

) : DataToDomainMapper<NetworkCardInfo, Money> {

    override fun mapDataToDomain(input: NetworkCardInfo): Money {
        // A missing allottedAmount throws IllegalArgumentException inside the lambda instead of
        // defaulting to zero.
        return input.mapDataOrDefineError { localData ->
            val networkAmount = localData.allottedAmount
                ?: throw IllegalArgumentException("allottedAmount should not be null")
            networkAmount.toMoneyAmount()
        }
    }
}
