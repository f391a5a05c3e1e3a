/*
 * Abstract Compose preview provider of selfie-verification card UI models; any concrete subclass
 * must supply the values sequence.
 */
package co.fentetia.atlas.lps.cards.selfie.mock

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import co.fentetia.atlas.lps.cards.selfie.model.LpsSelfieVerificationCardUiModel

abstract class LpsSelfieVerificationCardPreviewParameterProvider :
    PreviewParameterProvider<LpsSelfieVerificationCardUiModel>
