/*
 * Converts a disbursement response into domain DisbursementData. It throws when the payload or a
 * required field is missing, but tolerates unknown statuses and absent mandate configuration.
 */
package co.fentetia.atlas.tiab.cashout.data.category.mapper

import co.fentetia.atlas.tiab.cashout.data.category.responses.DisbursementResponse
import co.fentetia.cashout.model.domain.CashoutRailsAbstractionStatus
import co.fentetia.cashout.model.domain.DisbursementData
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money

class DisbursementDataResponseMapper : DataToDomainMapper<DisbursementResponse, DisbursementData> {

    override fun mapDataToDomain(input: DisbursementResponse): DisbursementData {
        // A missing amount, currency code or product also throws IllegalArgumentException, through
        // requireNotNull.
        val disbursementInfo = input.data ?: throw IllegalArgumentException("disbursementData cannot be null")

        return DisbursementData(
            intentId = disbursementInfo.id,
            amount = Money.fromMinorUnit(
                requireNotNull(disbursementInfo.moneyAmountResponse.amount).toInt().toLong(),
                Currency.fromIsoCode(requireNotNull(disbursementInfo.moneyAmountResponse.isoCode))
            ),
            product = requireNotNull(disbursementInfo.product),
            drawId = disbursementInfo.drawId,
            // An unknown status string maps to null instead of failing the whole mapping
            cashoutRailsAbstractionStatus = runCatching {
                // valueOf needs an exact, case-sensitive match on the constant name.
                CashoutRailsAbstractionStatus.valueOf(disbursementInfo.handlerWorkflowDetailsDto.status)
            }.getOrNull(),
            mandateSetupUrl = disbursementInfo.handlerWorkflowDetailsDto.details.config?.mandateRegistrationUrl
        )
    }

}
