/*
 * Builds the screen state for one page of security questions. It reads the page's title, subtitle,
 * button text and questions from StepsScreenData, splits the questions by kind, and pairs each
 * question with any saved answer found under its label. Every per-question state and the outer
 * state are created with their boolean arguments set to false.
 */
package co.fentetia.atlas.auth.accountrecovery.domain

import co.fentetia.atlas.auth.accountrecovery.model.DobQuestion
import co.fentetia.atlas.auth.accountrecovery.model.DobUiState
import co.fentetia.atlas.auth.accountrecovery.model.DropDownUIState
import co.fentetia.atlas.auth.accountrecovery.model.DropdownQuestion
import co.fentetia.atlas.auth.accountrecovery.model.QuestionsScreenUiState
import co.fentetia.atlas.auth.accountrecovery.model.RadioQuestion
import co.fentetia.atlas.auth.accountrecovery.model.SecurityQuestionScreenUiState
import co.fentetia.atlas.auth.accountrecovery.model.SingleSelectedGroupUiState
import co.fentetia.atlas.auth.accountrecovery.model.StepsScreenData
import co.fentetia.atlas.auth.accountrecovery.model.TextBoxQuestion
import co.fentetia.atlas.auth.accountrecovery.model.TextBoxUiState
import co.fentetia.atlas.auth.accountrecovery.model.buttonTextForPage
import co.fentetia.atlas.auth.accountrecovery.model.questionsForPage
import co.fentetia.atlas.auth.accountrecovery.model.subTitleForPage
import co.fentetia.atlas.auth.accountrecovery.model.titleForPage
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class, boundType = QuestionsPageUiStateMapper::class)
class QuestionsPageUiStateMapperImpl : QuestionsPageUiStateMapper {
    override fun mapToUiState(
        stepsScreenData: StepsScreenData,
        page: Int,
        answers: LinkedHashMap<String, String>,
    ): SecurityQuestionScreenUiState {
        // Pages are numbered from 1; page 0 or a negative page throws IllegalArgumentException
        // before any lookup.
        require(page >= 1) { "Page number must be at least 1" }

        val title = stepsScreenData.titleForPage(page)
        val subTitle = stepsScreenData.subTitleForPage(page)
        val buttonText = stepsScreenData.buttonTextForPage(page)
        val questions = stepsScreenData.questionsForPage(page)
        // Answers are matched by question label, so a question with no entry gets a null input;
        // for example, answers of {"city" to "Oslo"} fill only the text box labelled city.
        val textBoxUiState =
            questions.filterIsInstance<TextBoxQuestion>().map {
                TextBoxUiState(
                    input = answers[it.label],
                    question = it,
                    false,
                )
            }
        // Each kind is filtered separately, so order within a kind follows the page's question
        // order, but the kinds end up in four separate lists; a question that is not one of these
        // four types appears in none of them.
        val singleSelectedUiStates =
            questions
                .filterIsInstance<RadioQuestion>()
                .map { SingleSelectedGroupUiState(answers[it.label], it, false) }
        val dropdownUIStates =
            questions
                .filterIsInstance<DropdownQuestion>()
                .map {
                    DropDownUIState(
                        input = answers[it.label],
                        question = it,
                        false,
                    )
                }

        val dobUIState =
            questions.filterIsInstance<DobQuestion>().map {
                DobUiState(
                    input = answers[it.label],
                    question = it,
                    false,
                )
            }
        // Wraps the page content with the page number passed in and two trailing booleans set to
        // false, so the result does not depend on any earlier screen state.
        return SecurityQuestionScreenUiState(
            QuestionsScreenUiState(
                title = title,
                subTitle = subTitle,
                buttonText = buttonText,
                textBoxes = textBoxUiState,
                radios = singleSelectedUiStates,
                dropDowns = dropdownUIStates,
                dobs = dobUIState,
            ),
            page,
            false,
            false,
        )
    }
}
