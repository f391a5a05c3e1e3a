/*
 * Picks the balance a repayment starts from, based on product type. Installments take the smaller
 * of the maximum payment and the payoff amount. Every other product takes the payoff amount with
 * its fraction of a major unit dropped.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
  scope = ActivityScope::class,
  boundType = GetOutstandingBalanceUseCase::class,
)
internal class GetOutstandingBalanceUseCaseImpl : GetOutstandingBalanceUseCase {

  override fun calculateOutstandingBalance(
    productType: ProductType,
    payoffAmount: Money,
    maxPaymentAmount: Money,
  ): Money = when (productType) {
    ProductType.INSTALLMENTS -> {
      // When the two amounts are equal, minOf returns maxPaymentAmount.
      minOf(maxPaymentAmount, payoffAmount)
    }
    else -> {
      // toInt() cuts off the fraction, e.g. 125.80 becomes 125.0, so minor units never reach the
      // outstanding balance. The currency is kept.
      Money.fromMajorUnit(
      payoffAmount.majorUnitAmount.toInt().toDouble(),
      payoffAmount.currency
    ) }
  }
}
