package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.data.network.model.response.AmountWithIsoCodeResponse
import co.fentetia.atlas.lps.core.domain.model.AlertData
import co.fentetia.atlas.lps.core.domain.model.Type
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.lps.core.data.network.model.response.Alerts
import javax.inject.Inject

/**
 * The line's alerts from the server (no file held this mapper; written from AccountMapper's call and
 * the alerts' fields): each alert keeps its id and type, with the amounts that its type carries. An
 * alert of an unknown type, or without the amounts of its type, is left out alone.
 */
class AlertMapper @Inject constructor() {

    fun map(alerts: List<Alerts>?): List<AlertData> = alerts.orEmpty().mapNotNull { alert ->
        try {
            val id = requireNotNull(alert.id) { "An alert needs an id" }
            when (AlertType.valueOf(requireNotNull(alert.type))) {
                AlertType.PAYMENT -> AlertData(
                    id, Type.PAYMENT,
                    payment = money(alert.payment?.amount, alert.payment?.currencyCode),
                    overPaymentAmount = money(alert.payment?.overPaymentAmount, alert.payment?.currencyCode),
                )
                AlertType.DISBURSEMENT_FAILED -> AlertData(
                    id, Type.DISBURSEMENT_FAILED,
                    disbursementFailed = money(alert.disbursementFailed?.amount, alert.disbursementFailed?.currencyCode),
                )
                AlertType.CREDIT_INCREASE -> AlertData(
                    id, Type.CREDIT_INCREASE,
                    previousAmountBeforeCreditIncrease = money(alert.creditIncrease?.previousAmount, alert.creditIncrease?.currencyCode),
                    newAmountAfterCreditIncrease = money(alert.creditIncrease?.newAmount, alert.creditIncrease?.currencyCode),
                )
                AlertType.CREDIT_LIMIT_CHANGED -> AlertData(id, Type.CREDIT_LIMIT_CHANGED)
                AlertType.DRAW_CANCELED -> AlertData(id, Type.DRAW_CANCELED)
            }
        } catch (e: Exception) {
            Logger.error(this, e, "Can not map alert data correctly")
            null
        }
    }

    private fun money(amount: Double?, isoCode: String?) = AmountWithIsoCodeResponse(amount, isoCode).toMoney()
}
