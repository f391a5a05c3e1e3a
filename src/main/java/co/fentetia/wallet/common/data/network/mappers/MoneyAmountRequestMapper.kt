/*
 * The contract for turning a domain Money value into the request amount model.
 */
package co.fentetia.wallet.common.data.network.mappers

import co.fentetia.common.core.domain.models.Money
import co.fentetia.wallet.savings.data.network.model.requests.MoneyAmountRequest

interface MoneyAmountRequestMapper {
  fun mapDomainToData(money: Money): MoneyAmountRequest
}
