/*
 * Declares how outlet options for one channel category and amount are requested: a Single emitting
 * a list of CiCoOutletsItem.BaseCiCoData, or an error.
 */
package co.fentetia.cashin.domain.usecase

import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.model.domain.CiCoOutletsItem
import co.fentetia.common.core.domain.models.Money
import io.reactivex.Single

interface GetPaymentOptionsForCategoryUseCase {
    operator fun invoke(channelCategoryId: ChannelOptionId, amountToPay: Money): Single<List<CiCoOutletsItem.BaseCiCoData>>
}
