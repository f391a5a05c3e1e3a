/*
 * Models whether the waiver card has an active waiver, with its repayment amount and expiration
 * date, or has none.
 */
package co.fentetia.atlas.waiver.ui.card.models

import co.fentetia.common.core.domain.models.Money
import java.util.Date

sealed interface WaiverCardUiState {

    data class ActiveWaiver(
        val repaymentAmount: Money,
        val expirationDate: Date
    ) : WaiverCardUiState

    object NoWaiver : WaiverCardUiState
}
