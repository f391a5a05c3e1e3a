/*
 * Models the reply that lists payment channels. The reply's data is the list of channels itself,
 * and each channel carries its display text, enabled flag, minimum amount, fee bands and an
 * optional checkout URL.
 */
package co.fentetia.atlas.loans.repayment.common.data.model

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class PaymentChannelsResponse : BaseResponseAtlas<PaymentChannelsResponse.PaymentChannelsResponseDto>() {
    /**
     * Extends ArrayList so the data is the bare channel list, and also implements
     * ResponseDataAtlas.
     */
    class PaymentChannelsResponseDto : ArrayList<PaymentChannel>(), ResponseDataAtlas

    /**
     * Every field is nullable, and channelType and channelLabel default to null, so a channel can
     * be built without them.
     */
    data class PaymentChannel(
        var id: PaymentChannelId?,
        var displayTitle: String?,
        var displayWorkingHours: String?,
        var minimumAllowedAmount: MoneyAmount?,
        var isAmountRequired: Boolean?,
        var isEnabled: Boolean?,
        var fees: List<PaymentChannelFee>?,
        var checkoutUrl: String?,
        var paymentStatus: String?,
        val channelType: String? = null,
        val channelLabel : String? = null
    )

    /**
     * Holds min and max bounds for both amount and value, beside a fixed fee and a percentage; no
     * fee is computed here.
     */
    data class PaymentChannelFee(
        var minAmount: MoneyAmount?,
        var maxAmount: MoneyAmount?,
        var minValue: MoneyAmount?,
        var maxValue: MoneyAmount?,
        var fixedFee: MoneyAmount?,
        var dynamicFeePercent: Double?
    )

    /**
     * PaymentCredentialsRequestBody sends one of these constants as cashInChannelId.
     */
    enum class PaymentChannelId {
        MX_OXXO_PAY,
        MX_BANK_BRANCH,
        MX_TRANSFER,
        MX_BANK_TRANSFER,
        MX_TIENDAS_OPENPAY,
        MX_7ELEVEN_OPENPAY,
        MX_FARMACIASAHORRO_OPENPAY,
        MX_WALMART_OPENPAY,
        MX_DIRECT_DEBIT,
        KE_MPESA_XPRESS_ISW,
        KE_MPESA_PAYBILL
    }
}
