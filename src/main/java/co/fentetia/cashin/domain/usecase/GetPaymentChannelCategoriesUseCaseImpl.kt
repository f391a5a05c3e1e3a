/*
 * Passes the amount to PaymentChannelsRepo and returns its Single of outlet categories; Anvil
 * binds it as GetPaymentChannelCategoriesUseCase in ActivityScope.
 */
package co.fentetia.cashin.domain.usecase

import co.fentetia.cashin.domain.PaymentChannelsRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    ActivityScope::class,
    boundType = GetPaymentChannelCategoriesUseCase::class
)
class GetPaymentChannelCategoriesUseCaseImpl @Inject constructor(
    private val paymentChannelsRepo: PaymentChannelsRepo
) : GetPaymentChannelCategoriesUseCase {
    /**
     * The amount is not checked, so zero or negative values reach the repo as given.
     */
    override fun invoke(minorUnitAmount: Long) = paymentChannelsRepo.fetchPaymentChannelCategories(minorUnitAmount)
}
