/*
 * Abstract base for Compose preview parameter providers that feed
 * LendingPaymentDateViewModel.UiState samples to previews. A subclass supplies the actual values.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.paymentdate.previewdata

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import co.fentetia.atlas.lps.presentation.lending.screens.paymentdate.LendingPaymentDateViewModel

abstract class LendingPaymentDateUiStatePreviewProvider : PreviewParameterProvider<LendingPaymentDateViewModel.UiState>
