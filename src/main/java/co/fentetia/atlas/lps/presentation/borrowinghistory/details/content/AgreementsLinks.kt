/*
 * Shows agreements as text buttons under a padded divider, with each button reporting its own
 * agreement on click; a private preview renders the empty case.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.details.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.LpsBorrowingHistoryDetailsUiModel.Agreement
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.talaSpacerDimensions
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun AgreementsLinks(
    agreements: ImmutableList<Agreement>,
    onAgreementClicked: (Agreement) -> Unit,
    modifier: Modifier = Modifier) {
  Column(modifier = modifier) {
    // The divider is drawn even when the list is empty, so an empty list still shows a separator.
    HorizontalDivider(modifier = Modifier.padding(vertical = talaSpacerDimensions.size16)
        .padding(horizontal = talaSpacerDimensions.size8))
    // Buttons follow list order, and the immutable list type lets Compose treat the parameter as
    // stable.
    agreements.forEach {
      TalaButtons.TextButton(it.title, { onAgreementClicked.invoke(it) })
    }
  }
}

/**
 * Preview with an empty list, so inside the theme it shows only the divider.
 */
@Composable
private fun AgreementsLinksButtonPreview() {
  TalaTheme {
    AgreementsLinks(agreements = persistentListOf(), onAgreementClicked = {})
  }
}
