/*
 * Turns a list of payment channels into payment option items for one amount.
 * GetPaymentOptionsForCategoryUseCaseImpl passes it to Single.map. It takes an icon lookup and a
 * fee text composer from that use case's mapper. Each channel yields one item in the same order,
 * so an empty list gives an empty list. Fee text comes from the channel's rules and the same
 * amount that the repository was queried with.
 */
package co.fentetia.cashin.domain.usecase

import co.fentetia.cashin.data.mapper.PaymentChannelsToCiCoOutletsMapperImpl
import co.fentetia.cashin.data.mapper.PaymentChannelsTypeToIconMapperImpl
import co.fentetia.cashout.model.domain.CiCoOutletsItem
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelFeeRule

// Maps each payment channel to a payment option item for the given amount
internal class PaymentOptionsMapper(
    private val useCase: GetPaymentOptionsForCategoryUseCaseImpl,
    private val amount: Money
) : (List<PaymentChannel>) -> List<CiCoOutletsItem.BaseCiCoData> {
    override fun invoke(it: List<PaymentChannel>): List<CiCoOutletsItem.BaseCiCoData> {
        // Requires the mapper to be PaymentChannelsToCiCoOutletsMapperImpl and its icon mapper to
        // be PaymentChannelsTypeToIconMapperImpl. Any other implementation makes a cast throw
        // ClassCastException, which Single.map turns into an error instead of items.
        val mapper = useCase.mapper as PaymentChannelsToCiCoOutletsMapperImpl
        // isFeeFree is true when any fee rule is ZeroFee, whatever the other rules are.
        return it.map { paymentChannel ->
                CiCoOutletsItem.CiCoPaymentOption(
                    paymentChannel = paymentChannel,
                    name = paymentChannel.name,
                    icon = (mapper.typeToIconMapper as PaymentChannelsTypeToIconMapperImpl)
                        .getIconResource(paymentChannel.type),
                    fee = mapper.feeTextComposer.composeFeeText(
                        paymentChannel.feeRules,
                        amount
                    ),
                    isFeeFree = paymentChannel.feeRules.any { rule -> rule is PaymentChannelFeeRule.ZeroFee },
                    enabled = paymentChannel.isAvailableForUser
                )
            }
    }
}
