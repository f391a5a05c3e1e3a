package co.fentetia.legacy.cashin.common.domain

import co.fentetia.common.payments.domain.model.PaymentChannelType

/**
 * Set of rules used to squash channels.
 * @property oldChannelType is channel which can be replaced
 * @property newChannelType is new channel that replaces the squashed one
 */
enum class SquashRule(
    val oldChannelType: PaymentChannelType,
    val newChannelType: PaymentChannelType,
) {
    KE_MPESA(
        oldChannelType = PaymentChannelType.Ke.Paybill(),
        newChannelType = PaymentChannelType.Ke.MpesaXpress(),
    ),
    /**
     * Uses the same old channel type as PH_SEVEN_ELEVEN_CLIQQ. Matching is by class, so both rules
     * look for the same existing channel.
     */
    PH_SEVEN_ELEVEN_ECPAY(
        oldChannelType = PaymentChannelType.Ph.SevenEleven(),
        newChannelType = PaymentChannelType.Ph.EcPay.SevenEleven(),
    ),
    PH_SEVEN_ELEVEN_CLIQQ(
        oldChannelType = PaymentChannelType.Ph.SevenEleven(),
        newChannelType = PaymentChannelType.Ph.Cliqq.SevenEleven(),
    )
}
