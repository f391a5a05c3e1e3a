/*
 * Fetches the payment channels of one category for an amount and turns them into payment option
 * items. The repository gets the amount in minor units. PaymentOptionsMapper maps each emitted
 * list and reads this use case's public mapper field.
 */
package co.fentetia.cashin.domain.usecase

import co.fentetia.cashin.data.mapper.PaymentChannelsToCiCoOutletsMapper
import co.fentetia.cashin.domain.PaymentChannelsRepo
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.model.domain.CiCoOutletsItem
import co.fentetia.common.core.domain.models.Money
import io.reactivex.Single
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(boundType = GetPaymentOptionsForCategoryUseCase::class, scope = ActivityScope::class)
class GetPaymentOptionsForCategoryUseCaseImpl @Inject constructor(
    val repo: PaymentChannelsRepo,
    val mapper: PaymentChannelsToCiCoOutletsMapper
) : GetPaymentOptionsForCategoryUseCase {

    /**
     * Nothing is fetched until the returned Single is subscribed, and a repository error skips the
     * map step.
     */
    override fun invoke(channelCategoryId: ChannelOptionId, amountToPay: Money): Single<List<CiCoOutletsItem.BaseCiCoData>> =
        repo.fetchPaymentChannelsForCategory(channelCategoryId, amountToPay.minorUnitAmount)
            .map(PaymentOptionsMapper(this, amountToPay))
}
