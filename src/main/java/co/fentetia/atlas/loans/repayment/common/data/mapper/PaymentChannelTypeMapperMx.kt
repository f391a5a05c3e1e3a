package co.fentetia.atlas.loans.repayment.common.data.mapper

import co.fentetia.atlas.loans.repayment.common.config.PaymentConfig
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentChannelsResponse.PaymentChannelId
import co.fentetia.common.payments.domain.model.PaymentChannelType
import javax.inject.Inject

class PaymentChannelTypeMapperMx @Inject constructor(
    private val paymentConfig: PaymentConfig,
) : PaymentChannelTypeMapper {

    /**
     * Builds the exception for an unmapped id without throwing it; a null id shows up in the
     * message as the text null.
     */
    private fun channelIdUnsupportedException(paymentChannelId: PaymentChannelId?) =
        UnsupportedOperationException("Type with id: $paymentChannelId is not supported in MX")

    /**
     * Each call returns a new instance of the matching type. A null id falls into the else branch
     * and throws UnsupportedOperationException, the same as any unlisted id.
     */
    override fun toDomainModel(paymentChannelId: PaymentChannelId?): PaymentChannelType {
        return when (paymentChannelId) {
            PaymentChannelId.MX_OXXO_PAY -> PaymentChannelType.Mx.Oxxo()
            PaymentChannelId.MX_BANK_BRANCH -> PaymentChannelType.Mx.Bank()
            PaymentChannelId.MX_TRANSFER -> PaymentChannelType.Mx.Transfer()
            PaymentChannelId.MX_BANK_TRANSFER -> PaymentChannelType.Mx.BankTransfer()
            PaymentChannelId.MX_TIENDAS_OPENPAY -> PaymentChannelType.Mx.Paynet.GenericStore()
            PaymentChannelId.MX_7ELEVEN_OPENPAY -> PaymentChannelType.Mx.Paynet.SevenEleven()
            PaymentChannelId.MX_FARMACIASAHORRO_OPENPAY -> PaymentChannelType.Mx.Paynet.FarmaciasDelAhorro()
            // The Walmart Openpay id is paired with BodegaAurrera, both here and in the reverse
            // mapping.
            PaymentChannelId.MX_WALMART_OPENPAY -> PaymentChannelType.Mx.Paynet.BodegaAurrera()
            PaymentChannelId.MX_DIRECT_DEBIT -> PaymentChannelType.Mx.DirectDebit()
            else -> throw channelIdUnsupportedException(paymentChannelId)
        }
    }

    override fun toPaymentChannelId(type: PaymentChannelType): PaymentChannelId {
        // A type from another country fails here with IllegalArgumentException, before the when
        // runs; after this check the compiler treats type as Mx.
        require(type is PaymentChannelType.Mx) { "Type $type is not supported in MX" }
        // A TalaLoan type is rejected with UnsupportedOperationException, so only the nine store,
        // bank, transfer and direct debit types produce an id.
        return when (type) {
            is PaymentChannelType.Mx.Oxxo -> PaymentChannelId.MX_OXXO_PAY
            is PaymentChannelType.Mx.Bank -> PaymentChannelId.MX_BANK_BRANCH
            is PaymentChannelType.Mx.Transfer -> PaymentChannelId.MX_TRANSFER
            is PaymentChannelType.Mx.BankTransfer -> PaymentChannelId.MX_BANK_TRANSFER
            is PaymentChannelType.Mx.Paynet.GenericStore -> PaymentChannelId.MX_TIENDAS_OPENPAY
            is PaymentChannelType.Mx.Paynet.SevenEleven -> PaymentChannelId.MX_7ELEVEN_OPENPAY
            is PaymentChannelType.Mx.Paynet.FarmaciasDelAhorro -> PaymentChannelId.MX_FARMACIASAHORRO_OPENPAY
            is PaymentChannelType.Mx.Paynet.BodegaAurrera -> PaymentChannelId.MX_WALMART_OPENPAY
            is PaymentChannelType.Mx.DirectDebit -> PaymentChannelId.MX_DIRECT_DEBIT
            is PaymentChannelType.TalaLoan,
            -> throw UnsupportedOperationException("Tala Loan is not a supported method to repay a Tala Loan")
        }
    }
}
