/*
 * Contract for turning one page of the question steps, plus saved answers keyed by label, into
 * screen state.
 */
package co.fentetia.atlas.auth.accountrecovery.domain

import co.fentetia.atlas.auth.accountrecovery.model.SecurityQuestionScreenUiState
import co.fentetia.atlas.auth.accountrecovery.model.StepsScreenData

interface QuestionsPageUiStateMapper {
    fun mapToUiState(
        stepsScreenData: StepsScreenData,
        page: Int,
        answers: LinkedHashMap<String, String>,
    ): SecurityQuestionScreenUiState
}
