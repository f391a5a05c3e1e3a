/*
 * Defines the overview screen's contract: the UI sends Event values to onEvent, renders the
 * current model from the uiState StateFlow, and collects one-off Effect values such as finishing
 * or opening a learn-more URL from effects.
 */
package co.fentetia.commonkycsdk.presentation.overview

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

abstract class ThirdPartyKycOverviewViewModel : ViewModel() {
    internal abstract val uiState: StateFlow<ThirdPartyKycOverviewUiModel>
    internal abstract val effects: Flow<Effect>
    internal abstract fun onEvent(event: Event)

    /**
     * Event is not sealed, so a when over it needs an else branch.
     */
    internal interface Event {
        data object Start : Event
        data object NavigateBackClicked : Event
        data object StartKycClicked : Event
        data object SkipVerification : Event
        data object RetryIdScan : Event
        data object IdScanRetryDismissed : Event
        data object PrivacyPolicyClicked : Event
        data object LearnMoreRequested : Event
    }

    internal sealed interface Effect {
        data object Finish : Effect
        data class OpenLearnMore(val url: String) : Effect
    }
}
