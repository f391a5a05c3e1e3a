/*
 * Defines the contract between the purpose survey screen and its logic. The screen sends Events
 * through onEvent, reads the current LpsPurposeSurveyViewState from viewState, and collects
 * one-off Effects from effects.
 */
package co.fentetia.atlas.lps.presentation.purposesurvey

import co.fentetia.atlas.lps.presentation.purposesurvey.model.SurveyPurposePage
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import co.fentetia.common.presentation.mvp.WithBackNavigation
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

abstract class LpsPurposeSurveyViewModel : BaseRxViewModel(), WithBackNavigation {

    sealed interface Event {
        data class OnStart(val surveyUri: String) : Event
        data class OnConfirmSurvey(
            val question: SurveyPurposePage.Question,
            val option: SurveyPurposePage.Option,
        ) : Event
    }

    sealed interface Effect {
        data object Finish : Effect
        /**
         * reloadAction defaults to a no-op, so an error raised without one has nothing to run on
         * retry; error itself may be null.
         */
        data class ShowActionableError(
            val error: Throwable?,
            val reloadAction: () -> Unit = {},
        ) : Effect
    }

    abstract val viewState: StateFlow<LpsPurposeSurveyViewState>
    abstract val effects: Flow<Effect>
    abstract fun onEvent(event: Event)
}
