package co.fentetia.atlas.lps.cards.drawn.util

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import co.fentetia.atlas.lps.cards.drawn.model.LpsDrawnUiModel

/**
 * Base preview parameter provider for LpsDrawnUiModel.
 */
public abstract class LpsDrawnUiPreviewParameterProvider :
    PreviewParameterProvider<LpsDrawnUiModel>
