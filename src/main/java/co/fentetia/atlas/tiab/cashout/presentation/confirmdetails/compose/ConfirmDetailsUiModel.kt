/*
 * Holds the display values for the confirm-details content and is passed whole into the
 * information, personal, load and transfer detail sections.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose

import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.StringDisplayText

data class ConfirmDetailsUiModel(
  val title: StringDisplayText,
  val name: StringDisplayText,
  val mobileNumber: StringDisplayText,
  val icon: Int,
  val channelName: StringDisplayText,
  val accountNumberText: DisplayText,
  val accountNumberValue: StringDisplayText,
  val beAccountDetails: List<*>,
  val fee: DisplayText,
  val totalReceivedAmount: StringDisplayText,
  val validationError: DisplayText?,
  val showLoader: Boolean,
  val isFeeDisplayable: Boolean,
  val precheckNoticeText: String?
)
