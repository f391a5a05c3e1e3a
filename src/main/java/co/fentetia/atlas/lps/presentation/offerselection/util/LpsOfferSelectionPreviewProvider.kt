/*
 * Abstract base for Compose preview providers that supply LpsOfferSelectionViewState samples.
 * Subclasses give the values.
 */
package co.fentetia.atlas.lps.presentation.offerselection.util

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionViewState

abstract class LpsOfferSelectionPreviewProvider : PreviewParameterProvider<LpsOfferSelectionViewState>
