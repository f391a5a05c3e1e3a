/*
 * Models the confirm-payment screen as exactly one of three states: loading, success or error.
 * Error is split into generic and validation cases that carry the same four texts.
 */
package co.fentetia.atlas.tiab.cashin.presentation.confirmpayment

import co.fentetia.m3.theme.models.DisplayText
import collections.ItemCollection

sealed interface ConfirmPaymentUiState {
  data object Loading : ConfirmPaymentUiState

  /**
   * isExpired is a separate flag beside timerText, so expiry is decided from the flag and not by
   * reading the text.
   */
  data class Success(
    val title: DisplayText,
    val timerText: DisplayText,
    val isExpired: Boolean,
    val instructions: ItemCollection<DisplayText>,
    val primaryButtonText: DisplayText,
    val secondaryButtonText: DisplayText
  ) : ConfirmPaymentUiState

  /**
   * Both error cases expose the same four texts, so code can read them from an Error without
   * checking which subtype it has.
   */
  sealed interface Error: ConfirmPaymentUiState {
    val title: DisplayText
    val description: DisplayText
    val primaryButtonText: DisplayText
    val secondaryButtonText: DisplayText

    data class Generic(
      override val title: DisplayText,
      override val description: DisplayText,
      override val primaryButtonText: DisplayText,
      override val secondaryButtonText: DisplayText
    ): Error

    data class ValidationError(
      override val title: DisplayText,
      override val description: DisplayText,
      override val primaryButtonText: DisplayText,
      override val secondaryButtonText: DisplayText
    ): Error
  }
}
