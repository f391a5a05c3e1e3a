package mappers

import co.fentetia.billpay.data.network.model.BillFieldResponse
import co.fentetia.billpay.data.network.model.BillMoneyAmountResponse
import co.fentetia.billpay.data.network.model.BillerDetailsResponse
import co.fentetia.billpay.domain.model.BillField
import co.fentetia.billpay.domain.model.BillMoneyAmount
import co.fentetia.billpay.domain.model.BillerProviderDetails
import co.fentetia.billpay.domain.model.TransactionType
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isoToCurrencyIgnoringDenomination
import co.fentetia.wallet.common.data.network.DataToDomainMapper
import javax.inject.Inject

/**
 * A biller's details as the bill's form shows them (the first commit lacks the mapper; written from
 * BillPayDataSource). Throws IllegalArgumentException where the id, name or an amount is missing,
 * which BaseDataSource.mapToResult reports as an unexpected response.
 */
class BillerDetailsResponseMapper @Inject constructor() : DataToDomainMapper<BillerDetailsResponse, BillerProviderDetails> {

    override fun mapDataToDomain(input: BillerDetailsResponse): BillerProviderDetails = BillerProviderDetails(
        billerProviderId = requireNotNull(input.billerId),
        billerProviderName = requireNotNull(input.billerName),
        billerProviderDescription = input.billerDescription.orEmpty(),
        transactionType = TransactionType.Biller,
        categoryName = input.categoryName.orEmpty(),
        isProviderFeeOnCostumer = input.isFeeProvidedByCostumer ?: false,
        isMultifactorAuthEnabled = input.isMultifactorAuthEnabled ?: false,
        billProviderMoneyAmount = requireNotNull(input.billMoneyAmount).toDomain(),
        billerProviderFee = requireNotNull(input.billerFee).toDomain(),
        fields = input.fields.orEmpty().map { it.toDomain() },
    )

    private fun BillMoneyAmountResponse.toDomain(): BillMoneyAmount {
        val money = requireNotNull(amount)
        return BillMoneyAmount(
            title.orEmpty(),
            Money.fromMinorUnit(
                requireNotNull(money.amount),
                isoToCurrencyIgnoringDenomination(requireNotNull(money.multiplier), requireNotNull(money.isoCode)),
            ),
            updateAllowed ?: false,
        )
    }

    private fun BillFieldResponse.toDomain() = BillField(
        type = if (type.equals(BillField.Type.NUMERIC.name, true)) BillField.Type.NUMERIC else BillField.Type.ALPHA_NUMERIC,
        title = title.orEmpty(),
        value = value,
        validation = validation?.regex?.let { BillField.Validation(it, validation.errorMessage) },
        updateAllowed = updateAllowed ?: false,
    )
}
