package co.fentetia.wallet.addfunds.data.network.mappers

import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelFeeRule
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.wallet.addfunds.data.network.mappers.FundingOptionTypeResponse.BANK_TRANSFER_MX
import co.fentetia.wallet.addfunds.data.network.mappers.FundingOptionTypeResponse.BANK_TRANSFER_PH
import co.fentetia.wallet.addfunds.data.network.mappers.FundingOptionTypeResponse.EON_SEVEN_ELEVEN
import co.fentetia.wallet.addfunds.data.network.mappers.FundingOptionTypeResponse.EON_UNION_BANK
import co.fentetia.wallet.addfunds.data.network.mappers.FundingOptionTypeResponse.EWALLET
import co.fentetia.wallet.addfunds.data.network.mappers.FundingOptionTypeResponse.PAYNET_BODEGA_AURRERA
import co.fentetia.wallet.addfunds.data.network.mappers.FundingOptionTypeResponse.PAYNET_FARMACIAS_AHORRO
import co.fentetia.wallet.addfunds.data.network.mappers.FundingOptionTypeResponse.PAYNET_GENERIC_STORE
import co.fentetia.wallet.addfunds.data.network.mappers.FundingOptionTypeResponse.PAYNET_SEVEN_ELEVEN
import co.fentetia.wallet.addfunds.data.network.mappers.FundingOptionTypeResponse.TALA_LOAN
import co.fentetia.wallet.addfunds.data.network.model.FundingOptionFee
import co.fentetia.wallet.addfunds.data.network.model.FundingOptionResponse
import co.fentetia.wallet.common.data.network.DataToDomainMapper

/**
 * The server's funding options as payment channels (in no file of the first commit; written from the options' fields
 * and the channel types that [FundingOptionTypeResponse] names): an option of a type that the app doesn't know, or
 * without a currency, is left out. Amounts come in major units; a fee's missing bounds are zero and unlimited, no
 * fixed and no dynamic fee is a zero fee, a fee range without them varies in that range, anything else is exact. An
 * option is available unless its status says "unavailable"; the smallest and largest amounts of its fees bound what
 * may be added.
 */
internal class FundingOptionResponseMapper : DataToDomainMapper<List<FundingOptionResponse>, List<PaymentChannel>> {

    override fun mapDataToDomain(input: List<FundingOptionResponse>) = input.mapNotNull { it.toPaymentChannel() }

    private fun FundingOptionResponse.toPaymentChannel(): PaymentChannel? {
        val type = FundingOptionTypeResponse.fromValue(name.orEmpty())?.toChannelType() ?: return null
        val currency = Currency.fromIsoCode(currency?.isoCode ?: return null)
        val fees = fees.orEmpty()
        val isUnlimited = fees.isEmpty() || fees.any { it.maximalAmount == null }
        return PaymentChannel(
            type = type,
            name = title.orEmpty(),
            channelDescription = channelDescription,
            minimumPayableMoneyAmount = money(fees.mapNotNull { it.minimalAmount }.minOrNull(), currency),
            maximumPayableMoneyAmount = if (isUnlimited) null else money(fees.mapNotNull { it.maximalAmount }.maxOrNull(), currency),
            workingHours = workingHours.orEmpty(),
            amountInputRequired = false,
            isAvailableForUser = status != "unavailable",
            feeRules = fees.map { it.toFeeRule(currency) },
        )
    }

    private fun FundingOptionFee.toFeeRule(currency: Currency): PaymentChannelFeeRule {
        val min = money(minimalAmount, currency)
        val max = money(maximalAmount, currency)
        val isUnlimited = maximalAmount == null
        val minFee = money(minimalValue, currency)
        val maxFee = money(maximalValue, currency)
        val fixed = fixedFee ?: 0.0
        val dynamic = dynamicFee ?: 0.0
        return when {
            fixed == 0.0 && dynamic == 0.0 && (maximalValue ?: 0.0) == 0.0 -> PaymentChannelFeeRule.ZeroFee(min, max, isUnlimited)
            fixed == 0.0 && dynamic == 0.0 -> PaymentChannelFeeRule.VariesInRange(min, max, isUnlimited, minFee, maxFee)
            else -> PaymentChannelFeeRule.ExactFee(min, max, isUnlimited, minFee, maxFee, money(fixed, currency), dynamic)
        }
    }

    private fun money(majorUnitAmount: Double?, currency: Currency) = Money.fromMajorUnit(majorUnitAmount ?: 0.0, currency)

    private fun FundingOptionTypeResponse.toChannelType(): PaymentChannelType = when (this) {
        TALA_LOAN -> PaymentChannelType.TalaLoan()
        EWALLET -> PaymentChannelType.Ph.EWallet()
        EON_SEVEN_ELEVEN -> PaymentChannelType.Ph.EON.SevenEleven()
        EON_UNION_BANK -> PaymentChannelType.Ph.EON.UnionBank()
        BANK_TRANSFER_MX -> PaymentChannelType.Mx.BankTransfer()
        BANK_TRANSFER_PH -> PaymentChannelType.Ph.BankTransfer()
        PAYNET_SEVEN_ELEVEN -> PaymentChannelType.Mx.Paynet.SevenEleven()
        PAYNET_BODEGA_AURRERA -> PaymentChannelType.Mx.Paynet.BodegaAurrera()
        PAYNET_GENERIC_STORE -> PaymentChannelType.Mx.Paynet.GenericStore()
        PAYNET_FARMACIAS_AHORRO -> PaymentChannelType.Mx.Paynet.FarmaciasDelAhorro()
    }
}
