/*
 * Converts a MoneyAmountResponse into domain Money. It fails fast when the amount, multiplier or
 * ISO code is missing.
 */
package co.fentetia.wallet.common.data.network.mappers

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isoToCurrencyIgnoringDenomination
import co.fentetia.wallet.common.data.network.model.MoneyAmountResponse

import javax.inject.Inject

class MoneyAmountResponseToDomainMapper @Inject constructor() {

  /**
   * requireNotNull throws IllegalArgumentException at the first null field. The fields are checked
   * in the order amount, multiplier, isoCode.
   */
  fun map(moneyAmountResponse: MoneyAmountResponse): Money =
    Money.fromMinorUnit(
      minorUnitAmount = requireNotNull(moneyAmountResponse.amount),
      currency =
        isoToCurrencyIgnoringDenomination(
          multiplier = requireNotNull(moneyAmountResponse.multiplier),
          isoCode = requireNotNull(moneyAmountResponse.isoCode),
        ),
    )
}
