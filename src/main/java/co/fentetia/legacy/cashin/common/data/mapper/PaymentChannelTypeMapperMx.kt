package co.fentetia.legacy.cashin.common.data.mapper

import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.legacy.cashin.common.data.api.responses.PaymentChannelData

/**
 * Backend identifiers that both methods read, so editing one changes both what is sent and what is
 * recognised.
 */
private const val OXXO = "mx_oxxo_pay"
private const val BANK_BRANCH = "mx_bank_branch"
private const val TRANSFER = "mx_transfer"
private const val BANK_TRANSFER = "mx_bank_transfer"
private const val PAYNET_GENERIC_STORE = "mx_tiendas_openpay"
private const val PAYNET_SEVEN_ELEVEN = "mx_7eleven_openpay"
private const val PAYNET_FARMACIAS_AHORRO = "mx_farmaciasahorro_openpay"
private const val PAYNET_BODEGA_AURRERA = "mx_walmart_openpay"

internal class PaymentChannelTypeMapperMx : PaymentChannelTypeMapper {

    /**
     * A type outside Mx throws IllegalArgumentException. An Mx type with no string here throws
     * UnsupportedOperationException, so a wrong country can be told apart from an unsupported
     * Mexican channel.
     */
    override fun toBackendString(type: PaymentChannelType): String = when (type) {
        is PaymentChannelType.Mx -> when (type) {
            is PaymentChannelType.Mx.Oxxo -> OXXO
            is PaymentChannelType.Mx.Bank -> BANK_BRANCH
            is PaymentChannelType.Mx.Transfer -> TRANSFER
            is PaymentChannelType.Mx.BankTransfer -> BANK_TRANSFER
            is PaymentChannelType.Mx.Paynet -> when (type) {
                is PaymentChannelType.Mx.Paynet.SevenEleven -> PAYNET_SEVEN_ELEVEN
                is PaymentChannelType.Mx.Paynet.FarmaciasDelAhorro -> PAYNET_FARMACIAS_AHORRO
                is PaymentChannelType.Mx.Paynet.GenericStore -> PAYNET_GENERIC_STORE
                is PaymentChannelType.Mx.Paynet.BodegaAurrera -> PAYNET_BODEGA_AURRERA
            }
            is PaymentChannelType.TalaLoan -> throw UnsupportedOperationException("Tala Loan is not a supported method to repay a Tala Loan")
            else -> throw UnsupportedOperationException("$type is not available to repay a Tala Loan")
        }
        else -> throw IllegalArgumentException("Type $type is not supported in MX")
    }

    /**
     * Matching is exact and case-sensitive. Any other name, including a Philippine one, throws
     * UnsupportedOperationException, which PaymentChannelsResponseMapper catches to drop that
     * channel.
     */
    override fun toDomainModel(data: PaymentChannelData): PaymentChannelType = when (data.name) {
        PAYNET_GENERIC_STORE -> PaymentChannelType.Mx.Paynet.GenericStore()
        PAYNET_SEVEN_ELEVEN -> PaymentChannelType.Mx.Paynet.SevenEleven()
        PAYNET_FARMACIAS_AHORRO -> PaymentChannelType.Mx.Paynet.FarmaciasDelAhorro()
        PAYNET_BODEGA_AURRERA -> PaymentChannelType.Mx.Paynet.BodegaAurrera()
        OXXO -> PaymentChannelType.Mx.Oxxo()
        BANK_BRANCH -> PaymentChannelType.Mx.Bank()
        TRANSFER -> PaymentChannelType.Mx.Transfer()
        BANK_TRANSFER -> PaymentChannelType.Mx.BankTransfer()
        else -> throw UnsupportedOperationException("Type with id: ${data.name} is not supported in MX")
    }
}
