/*
 * Pairs an old payment channel type with the type that replaces it, one pair per enum entry.
 */
package co.fentetia.common.payments.domain

import co.fentetia.common.payments.domain.model.PaymentChannelType

enum class SquashRule(val oldChannelType: PaymentChannelType, val newChannelType: PaymentChannelType) {
    KE_MPESA(
        oldChannelType = PaymentChannelType.Ke.Paybill(),
        newChannelType = PaymentChannelType.Ke.MpesaXpress()
    ),
    /**
     * This rule and PH_SEVEN_ELEVEN_CLIQQ share Ph.SevenEleven as oldChannelType. Because of that,
     * an old type alone can match two rules, and only newChannelType tells them apart.
     */
    PH_SEVEN_ELEVEN_ECPAY(
        oldChannelType = PaymentChannelType.Ph.SevenEleven(),
        newChannelType = PaymentChannelType.Ph.EcPay.SevenEleven()
    ),
    PH_SEVEN_ELEVEN_CLIQQ(
        oldChannelType = PaymentChannelType.Ph.SevenEleven(),
        newChannelType = PaymentChannelType.Ph.Cliqq.SevenEleven()
    )
}
