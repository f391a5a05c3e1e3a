/*
 * Answers both currency queries through static calls on AppIsReadyViewModel and is bound as
 * CurrencyDetailsProvider in AppScope.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.domain

import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import com.squareup.anvil.annotations.ContributesBinding
import currency.AppIsReadyViewModel
import javax.inject.Inject
import co.fentetia.dagger.scopes.AppScope

@ContributesBinding(scope = AppScope::class, boundType = CurrencyDetailsProvider::class)
class CurrencyDetailsProviderImpl @Inject constructor() : CurrencyDetailsProvider {
    /**
     * There is no backing field, so each read calls through again and values are never cached
     * here.
     */
    override val currency: Currency
        get() = AppIsReadyViewModel.currency()

    override val maxCurrencyAmount: Money
        get() = AppIsReadyViewModel.maxAmount()
}
