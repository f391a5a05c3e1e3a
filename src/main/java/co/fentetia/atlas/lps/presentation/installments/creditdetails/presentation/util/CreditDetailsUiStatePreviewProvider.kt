/*
 * Abstract Compose preview provider typed to any CreditDetailsViewModel.UiState variant;
 * subclasses supply the states shown in previews.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.util

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsViewModel

abstract class CreditDetailsUiStatePreviewProvider : PreviewParameterProvider<CreditDetailsViewModel.UiState>
