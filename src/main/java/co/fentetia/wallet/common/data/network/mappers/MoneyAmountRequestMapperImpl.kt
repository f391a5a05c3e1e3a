/*
 * Builds a MoneyAmountRequest from Money. It copies the minor-unit amount and the multiplier, then
 * resolves an ISO currency code.
 */
package co.fentetia.wallet.common.data.network.mappers

import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.Money
import co.fentetia.wallet.savings.data.network.model.requests.MoneyAmountRequest

import javax.inject.Inject

class MoneyAmountRequestMapperImpl @Inject constructor() :
  MoneyAmountRequestMapper {

  /**
   * CURRENCY_PH and CURRENCY_MX map to fixed codes instead of their own isoCode. Every other
   * currency passes its isoCode through unchanged.
   */
  private fun mapMoneyToIsoCode(money: Money): String =
    when (money.currency) {
      CURRENCY_PH -> "PHP"
      CURRENCY_MX -> "MXN"

      else -> money.currency.isoCode
    }

  override fun mapDomainToData(money: Money): MoneyAmountRequest =
    MoneyAmountRequest(
      amount = money.minorUnitAmount,
      isoCode = mapMoneyToIsoCode(money),
      multiplier = money.currency.multiplier,
    )
}
