/*
 * Models the three kinds of confirmation list rows: a money amount, a labelled text value, and a
 * standalone message.
 */
package co.fentetia.atlas.topup.ui.confirmation

import co.fentetia.common.core.domain.models.Money
import co.fentetia.views.util.DisplayText.ResourceDisplayText

sealed class TopUpConfirmationRow {
  data class AmountRow(val amount: Money) : TopUpConfirmationRow()
  data class InfoRow(
    val label: ResourceDisplayText,
    val value: String,
  ) : TopUpConfirmationRow()
  data class MessageRow(val text: ResourceDisplayText) : TopUpConfirmationRow()
}
