/*
 * Converts between PaymentChannelsResponse channel ids and PaymentChannelType through one table
 * built at construction. The injected RepaymentChannelType picks which table is built: one for KE,
 * one for MX, or an empty one. Both lookup methods read this table and throw when no entry
 * matches.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import co.fentetia.atlas.loans.repayment.common.data.model.PaymentChannelsResponse
import co.fentetia.atlas.loans.repayment.data.config.RepaymentChannelType
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Registered as the PaymentChannelTypeMapper for ActivityScope.
 */
@ContributesBinding(ActivityScope::class)
class PaymentChannelTypeMapperImpl @Inject constructor(
    repaymentChannelType: RepaymentChannelType
) : PaymentChannelTypeMapper {
    /**
     * Built once from the constructor argument; ids outside the chosen country's table are unknown
     * to this instance.
     */
    private val paymentChannelIdToTypeMapping: Map<PaymentChannelsResponse.PaymentChannelId, PaymentChannelType> =
        when (repaymentChannelType) {
            RepaymentChannelType.KE -> {
                mapOf(
                    PaymentChannelsResponse.PaymentChannelId.KE_MPESA_XPRESS_ISW to PaymentChannelType.Ke.MpesaXpress(),
                    PaymentChannelsResponse.PaymentChannelId.KE_MPESA_PAYBILL to PaymentChannelType.Ke.Paybill()
                )
            }
            RepaymentChannelType.MX -> {
                mapOf(
                    PaymentChannelsResponse.PaymentChannelId.MX_OXXO_PAY to PaymentChannelType.Mx.Oxxo(),
                    PaymentChannelsResponse.PaymentChannelId.MX_BANK_BRANCH to PaymentChannelType.Mx.Bank(),
                    PaymentChannelsResponse.PaymentChannelId.MX_TRANSFER to PaymentChannelType.Mx.Transfer(),
                    PaymentChannelsResponse.PaymentChannelId.MX_BANK_TRANSFER to PaymentChannelType.Mx.BankTransfer(),
                    PaymentChannelsResponse.PaymentChannelId.MX_TIENDAS_OPENPAY to PaymentChannelType.Mx.Paynet.GenericStore(),
                    PaymentChannelsResponse.PaymentChannelId.MX_7ELEVEN_OPENPAY to PaymentChannelType.Mx.Paynet.SevenEleven(),
                    PaymentChannelsResponse.PaymentChannelId.MX_FARMACIASAHORRO_OPENPAY to PaymentChannelType.Mx.Paynet.FarmaciasDelAhorro(),
                    PaymentChannelsResponse.PaymentChannelId.MX_WALMART_OPENPAY to PaymentChannelType.Mx.Paynet.BodegaAurrera()
                )
            }
            else -> emptyMap()
        }

    /**
     * A null or unlisted id throws IllegalArgumentException whose message is the string form of an
     * UnsupportedOperationException. For example, under KE, MX_OXXO_PAY gives
     * "java.lang.UnsupportedOperationException: Type with id: MX_OXXO_PAY is not supported", while
     * KE_MPESA_PAYBILL gives Ke.Paybill().
     */
    override fun toDomainModel(paymentChannelId: PaymentChannelsResponse.PaymentChannelId?): PaymentChannelType =
        paymentChannelIdToTypeMapping[paymentChannelId]
            ?: throw IllegalArgumentException(
                UnsupportedOperationException("Type with id: ${paymentChannelId} is not supported").toString()
            )

    /**
     * Matches entries by equals in table order and returns the first hit. A type not in the table
     * throws NoSuchElementException, as does any type when the table is empty.
     */
    override fun toPaymentChannelId(type: PaymentChannelType): PaymentChannelsResponse.PaymentChannelId =
        paymentChannelIdToTypeMapping.entries.first { it.value == type }.key
}
