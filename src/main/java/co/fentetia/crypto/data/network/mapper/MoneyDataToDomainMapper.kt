/*
 * Converts a MoneyAmountResponseDto into Money. It treats the amount as minor units and resolves
 * the currency from its ISO code.
 */
package co.fentetia.crypto.data.network.mapper

import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.crypto.data.network.model.response.MoneyAmountResponseDto

class MoneyDataToDomainMapper : DataToDomainMapper<MoneyAmountResponseDto, Money> {

  override fun mapDataToDomain(input: MoneyAmountResponseDto): Money {
    return mapMoneyAmount(input)
  }

  /**
   * mapMoneyAmount is static so that TransferStatusDataToDomainMapper and
   * WalletDetailsDataToDomainMapper can convert amounts without an instance. mapDataToDomain
   * simply delegates to it.
   */
  companion object {
    @JvmStatic
    fun mapMoneyAmount(input: MoneyAmountResponseDto): Money {
      return Money.fromMinorUnit(
        minorUnitAmount = input.amount,
        currency = Currency.fromIsoCode(input.isoCode)
      )
    }
  }

}
