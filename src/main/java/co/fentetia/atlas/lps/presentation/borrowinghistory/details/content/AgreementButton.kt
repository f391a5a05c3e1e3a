/*
 * Renders one agreement as a labeled button that hands that agreement back to the caller when
 * clicked.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.details.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.LpsBorrowingHistoryDetailsUiModel.Agreement
import co.fentetia.m3.theme.elements.TalaButtons

@Composable
fun AgreementButton(
  agreement: Agreement,
  onAgreementClicked: (Agreement)->Unit,
  modifier: Modifier = Modifier,
) {
  // The agreement's title is the label, and the click lambda passes this agreement to the
  // callback.
  TalaButtons.LabeledButton(agreement.title, { onAgreementClicked.invoke(agreement) }, modifier)
}
