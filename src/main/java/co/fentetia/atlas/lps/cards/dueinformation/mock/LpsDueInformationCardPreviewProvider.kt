package co.fentetia.atlas.lps.cards.dueinformation.mock

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import co.fentetia.atlas.lps.cards.dueinformation.model.LpsDueInformationCardUiModel

/**
 * Base preview parameter provider for LpsDueInformationCardUiModel.
 */
public abstract class LpsDueInformationCardPreviewProvider :
    PreviewParameterProvider<LpsDueInformationCardUiModel>
