/*
 * Converts the nullable guaranteed-approval card response into its domain model. It throws
 * IllegalArgumentException when the response, its data block or its content block is missing, and
 * otherwise fills absent content fields with defaults.
 */
package co.fentetia.legacy.cards.loan.loc.data.mapper

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.legacy.cards.loan.loc.data.model.LocGuaranteedApprovalCardResponse
import co.fentetia.legacy.cards.loan.loc.domain.model.LocGuaranteedApprovalCardModel
import co.fentetia.legacy.util.MoneyConverter

import javax.inject.Inject

class LocGuaranteedApprovalCardDataMapper @Inject constructor() : DataToDomainMapper<LocGuaranteedApprovalCardResponse?, LocGuaranteedApprovalCardModel> {
    override fun mapDataToDomain(input: LocGuaranteedApprovalCardResponse?): LocGuaranteedApprovalCardModel {
        // A null input and a null data block end in the same exception and message, so the message
        // alone does not tell them apart.
        val locGuaranteedApprovalData: LocGuaranteedApprovalCardResponse.Data = input?.let {
            it.data ?: throw IllegalArgumentException("data is null in locGuaranteedApprovalData")
        } ?: throw IllegalArgumentException("data is null in locGuaranteedApprovalData")

        val locGuaranteedApprovalDataContent: LocGuaranteedApprovalCardResponse.Content = locGuaranteedApprovalData.content
                ?: throw IllegalArgumentException("Content is null in locGuaranteedApprovalData")

        // Missing flags become false and a missing limit becomes 0.0, so a sparse content block
        // gives a zero-limit model rather than an error; the format pattern is read from the data
        // block.
        return LocGuaranteedApprovalCardModel(
                locGuaranteedApprovalDataContent.isUserInRepaymentState ?: false,
                locGuaranteedApprovalDataContent.wasUserLateLastPayment ?: false,
                MoneyConverter.toMoney(locGuaranteedApprovalDataContent.talaLimit ?: 0.0),
                MoneyFormatter.parsePattern(locGuaranteedApprovalData.moneyFormat)
        )
    }
}
