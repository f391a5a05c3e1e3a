package co.fentetia.legacy.cashin.common.data.mapper

import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.legacy.cashin.common.data.api.responses.PaymentChannelData

private const val CEBUANA = "ph_cebuana_lhuillier"
private const val COINS = "ph_coins"
private const val ECPAY = "ph_ecpay_ecpay"
private const val ECPAY_BPIQUICKPAY = "ph_ecpay_bpi_quick_pay"
private const val ECPAY_LAZADA = "ph_ecpay_lazada"
private const val ECPAY_SHOPEEPAY = "ph_ecpay_shoppee_pay"
private const val GCASH_WEBPAY = "GCash Webpay"
private const val MLHUILLER = "ph_m_lhuillier"
private const val SEVEN_ELEVEN = "ph_7eleven"
private const val SEVEN_ELEVEN_CLIQQ = "ph_7eleven_cliqq"
private const val SEVEN_ELEVEN_ECPAY = "ph_7eleven_direct"
private const val SEVEN_ELEVEN_GCASH = "ph_7eleven_gcash"
private const val SEVEN_ELEVEN_PAYMAYA = "ph_7eleven_paymaya"

internal class PaymentChannelTypeMapperPh : PaymentChannelTypeMapper {
    override fun toBackendString(type: PaymentChannelType): String = when (type) {
        is PaymentChannelType.Ph -> when (type) {
            is PaymentChannelType.Ph.BankTransfer -> throw UnsupportedOperationException("$type is not available to repay a Tala Loan")
            is PaymentChannelType.Ph.Coins -> COINS
            is PaymentChannelType.Ph.SevenEleven -> SEVEN_ELEVEN
            is PaymentChannelType.Ph.CebuanaLhuiller -> CEBUANA
            is PaymentChannelType.Ph.MLhuiller -> MLHUILLER
            is PaymentChannelType.Ph.EWallet -> throw UnsupportedOperationException("$type is not available to repay a Tala Loan")
            is PaymentChannelType.Ph.EON -> throw UnsupportedOperationException("$type is not available to repay a Tala Loan")
            is PaymentChannelType.Ph.EcPay -> when (type) {
                is PaymentChannelType.Ph.EcPay.BpiQuickPay -> ECPAY_BPIQUICKPAY
                is PaymentChannelType.Ph.EcPay.EcPayment -> ECPAY
                is PaymentChannelType.Ph.EcPay.Lazada -> ECPAY_LAZADA
                is PaymentChannelType.Ph.EcPay.ShopeePay -> ECPAY_SHOPEEPAY
                is PaymentChannelType.Ph.EcPay.SevenEleven -> SEVEN_ELEVEN_ECPAY
                else -> throw UnsupportedOperationException("$type is not available to repay a Tala Loan")
            }
            is PaymentChannelType.Ph.Cliqq -> when (type) {
                is PaymentChannelType.Ph.Cliqq.SevenEleven -> SEVEN_ELEVEN_CLIQQ
            }
            is PaymentChannelType.Ph.GCash -> SEVEN_ELEVEN_GCASH
            is PaymentChannelType.Ph.PayMaya -> when (type) {
                is PaymentChannelType.Ph.PayMaya.SevenEleven -> SEVEN_ELEVEN_PAYMAYA
            }
            else -> throw UnsupportedOperationException("$type is not available to repay a Tala Loan")
        }
        else -> throw IllegalArgumentException("Type $type is not supported in PH")
    }

    /**
     * Exact, case-sensitive match on the backend name. Unknown names throw
     * UnsupportedOperationException rather than returning null, and PaymentChannelsResponseMapper
     * relies on that exception type to filter them out.
     */
    override fun toDomainModel(data: PaymentChannelData): PaymentChannelType = when (data.name) {
        CEBUANA -> PaymentChannelType.Ph.CebuanaLhuiller()
        COINS -> PaymentChannelType.Ph.Coins()
        MLHUILLER -> PaymentChannelType.Ph.MLhuiller()
        // Plain 7-Eleven, distinct from the wallet- and EcPay-routed 7-Eleven channels below,
        // which have their own names and types.
        SEVEN_ELEVEN -> PaymentChannelType.Ph.SevenEleven()

        // 7-Eleven reached through Cliqq, kept under the Cliqq group so it maps back to
        // "ph_7eleven_cliqq".
        SEVEN_ELEVEN_CLIQQ -> PaymentChannelType.Ph.Cliqq.SevenEleven()

        // 7-Eleven payments routed through a wallet. Each is grouped under its wallet type rather
        // than under Ph.SevenEleven.
        SEVEN_ELEVEN_PAYMAYA -> PaymentChannelType.Ph.PayMaya.SevenEleven()
        SEVEN_ELEVEN_GCASH -> PaymentChannelType.Ph.GCash.SevenEleven()

        // EcPay-routed channels, all under Ph.EcPay so toBackendString's nested EcPay branch can
        // map them back.
        ECPAY -> PaymentChannelType.Ph.EcPay.EcPayment()
        ECPAY_BPIQUICKPAY -> PaymentChannelType.Ph.EcPay.BpiQuickPay()
        ECPAY_LAZADA -> PaymentChannelType.Ph.EcPay.Lazada()
        ECPAY_SHOPEEPAY -> PaymentChannelType.Ph.EcPay.ShopeePay()
        // "ph_7eleven_direct" lands in the EcPay group as EcPay.SevenEleven, not as the top-level
        // Ph.SevenEleven.
        SEVEN_ELEVEN_ECPAY -> PaymentChannelType.Ph.EcPay.SevenEleven()
        else -> throw UnsupportedOperationException("Type with id: ${data.name} is not supported in PH")
    }
}
