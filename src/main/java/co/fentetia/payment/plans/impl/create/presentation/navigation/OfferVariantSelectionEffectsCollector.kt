package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.compose.runtime.State
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.OfferVariantSelectionViewModel

/**
 * The callbacks stay wrapped in State rather than being unwrapped here, so the handler can use
 * whatever lambda is current when an effect arrives.
 */
internal class OfferVariantSelectionEffectsCollector(
    private val viewModel: OfferVariantSelectionViewModel,
    private val currentOnFinish: State<() -> Unit>,
    private val currentOnAddToCalendar: State<(Long, String, String) -> Unit>,
) {
    // Suspends for as long as the effects flow is collected; it never completes on its own.
    suspend fun collectEffects() {
        viewModel.uiEffects.collect(
            OfferVariantSelectionEffectHandler(
                onFinish = currentOnFinish,
                onAddToCalendar = currentOnAddToCalendar,
            )
        )
    }
}
