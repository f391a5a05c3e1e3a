package co.fentetia.cashin.domain.usecase

import co.fentetia.cashout.model.domain.CiCoOutletsItem
import io.reactivex.Single

/**
 * The cash-in categories that take an amount (in minor units).
 */
interface GetPaymentChannelCategoriesUseCase {
    operator fun invoke(minorUnitAmount: Long): Single<List<CiCoOutletsItem.CiCoOutlets>>
}
