/*
 * Fetches the payment channel categories for an amount in minor units, and the channels within one
 * category, each as a one-shot RxJava Single.
 */
package co.fentetia.cashin.domain

import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.model.domain.CiCoOutletsItem
import co.fentetia.common.payments.domain.model.PaymentChannel
import io.reactivex.Single

interface PaymentChannelsRepo {
    fun fetchPaymentChannelCategories(minorUnitAmount: Long): Single<List<CiCoOutletsItem.CiCoOutlets>>
    fun fetchPaymentChannelsForCategory(channelCategoryId: ChannelOptionId, minorUnitAmount: Long): Single<List<PaymentChannel>>
}
