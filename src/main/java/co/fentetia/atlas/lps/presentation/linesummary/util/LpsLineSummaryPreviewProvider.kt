/*
 * Abstract base for Compose preview providers that supply LpsLineSummaryUiModel samples.
 * Subclasses give the values.
 */
package co.fentetia.atlas.lps.presentation.linesummary.util

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import co.fentetia.atlas.lps.presentation.linesummary.model.LpsLineSummaryUiModel

abstract class LpsLineSummaryPreviewProvider : PreviewParameterProvider<LpsLineSummaryUiModel>
