package co.fentetia.atlas.lps.presentation.latefee.mock

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import co.fentetia.atlas.lps.presentation.latefee.model.LateFeeUiState

/**
 * **Parameter** preview provider for loaded late fee states.
 */
abstract class LateFeePreviewProviderParameter : PreviewParameterProvider<LateFeeUiState.Loaded>
