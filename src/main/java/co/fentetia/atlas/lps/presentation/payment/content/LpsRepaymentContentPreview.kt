/*
 * Holds a composable lambda that renders LpsRepaymentContent with fixed sample data: a KSh
 * currency code, a minimum amount of "KSh 5,000", an outstanding-balance description and the
 * amount-zero error message.
 */
package co.fentetia.atlas.lps.presentation.payment.content

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import co.fentetia.atlas.lps.presentation.payment.LpsRepaymentUiState
import co.fentetia.atlas.lps.presentation.payment.model.LpsRepaymentUiActions
import co.fentetia.atlas.lps.presentation.payment.model.LpsRepaymentUiModel
import mx.com.tala.R

val lpsRepaymentContentPreview: @Composable () -> Unit = {
  val uiState = LpsRepaymentUiState(
    uiModel = LpsRepaymentUiModel(
      currencyCode = "KSh",
      minRepaymentAmount = "KSh 5,000",
      minRepaymentDescriptionResId = R.string.lps_payment_outstanding_balance
    ),
    errorMessageResId = R.string.lps_payment_onedraw_error_amount_zero
  )

  val modifier = Modifier
    .fillMaxSize()

  LpsRepaymentContent(
    uiState = uiState,
    uiActions = LpsRepaymentUiActions(
      onAmountToPayChanged = { },
      onOnPayClicked = { },
      onOtherAmountClicked = { }
    ),
    focusRequester = remember { FocusRequester() },
    modifier = modifier
  )
}
