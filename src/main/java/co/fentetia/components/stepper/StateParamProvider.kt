/*
 * Abstract base for Compose preview providers that supply StepperState sample values.
 */
package co.fentetia.components.stepper

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

abstract class StateParamProvider : PreviewParameterProvider<StepperState>
