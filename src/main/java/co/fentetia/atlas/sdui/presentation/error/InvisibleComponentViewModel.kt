/*
 * Declares the abstract ComponentViewModel base for the invisible component, handing the analytics
 * use case to its parent.
 */
package co.fentetia.atlas.sdui.presentation.error

import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.ComponentViewModel

abstract class InvisibleComponentViewModel(
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) : ComponentViewModel(handleAnalyticsActionUseCase)
