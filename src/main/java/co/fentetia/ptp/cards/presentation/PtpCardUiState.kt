/*
 * Immutable display model for the PTP card. EMPTY pairs blank texts with every flag set to false.
 */
package co.fentetia.ptp.cards.presentation

import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText

data class PtpCardUiState(
  val dueDateTitle: DisplayText,
  val amount: DisplayText,
  val lateFeeText: DisplayText,
  val shouldShowDetailsButton: Boolean,
  val shouldShowLateFeeText: Boolean,
  val isLoading: Boolean,
) {
  companion object {
    val EMPTY = PtpCardUiState(EmptyDisplayText, EmptyDisplayText, EmptyDisplayText, false, false, false,)
  }
}
