/*
 * Abstract Compose preview provider of doc-signing card UI models; any concrete subclass must
 * supply the values sequence.
 */
package co.fentetia.atlas.lps.cards.presentation.docsigning.mock

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import co.fentetia.atlas.lps.cards.presentation.docsigning.model.LpsDocSigningCardUiModel

abstract class LpsDocSigningCardPreviewParameterProvider :
    PreviewParameterProvider<LpsDocSigningCardUiModel>
