/*
 * Abstract Compose preview provider for CreditDetailsEmptyStateUiModel; a concrete subclass must
 * supply the sequence of models that previews are rendered with.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.util

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.model.CreditDetailsEmptyStateUiModel

abstract class CreditDetailsEmptyStateUiModelPreviewProvider : PreviewParameterProvider<CreditDetailsEmptyStateUiModel>
