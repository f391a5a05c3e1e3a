/*
 * Checks one answer against its question. Null or blank answers pass only for optional questions.
 * Any other answer is passed through the question's getAnswer and then tested according to the
 * question's kind.
 */
package co.fentetia.atlas.auth.accountrecovery.domain

import co.fentetia.atlas.auth.accountrecovery.model.ComponentQuestion
import co.fentetia.atlas.auth.accountrecovery.model.DobQuestion
import co.fentetia.atlas.auth.accountrecovery.model.DropdownQuestion
import co.fentetia.atlas.auth.accountrecovery.model.RadioQuestion
import co.fentetia.atlas.auth.accountrecovery.model.TextBoxQuestion
import co.fentetia.common.utils.validation.DateValidator
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import java.text.ParseException

@ContributesBinding(scope = ActivityScope::class, boundType = QuestionsValidatorUseCase::class)
class QuestionsValidatorUseCaseImpl(
    val dateValidator: DateValidator,
) :
    QuestionsValidatorUseCase {
    override fun isValidAnswer(
        question: ComponentQuestion,
        answer: String?,
    ): Boolean {
        // Blank includes whitespace-only input, so "  " returns false on a required question and
        // true on an optional one.
        return if (answer.isNullOrBlank())
            !question.required
        else {
            val answerLabel = question.getAnswer(answer)
            when (question) {
                is DobQuestion -> {
                    val pattern = question.regex
                    try {
                        // A ParseException from the date validator counts as an invalid answer
                        // instead of propagating.
                        dateValidator.isValidDate(answerLabel, pattern, true)
                    } catch (e: ParseException) {
                        false
                    }
                }

                is DropdownQuestion -> {
                    // Dropdown and radio answers are valid only if some option's value equals the
                    // converted answer.
                    question.optionLabels.firstOrNull { option -> option.value == answerLabel } != null
                }

                is RadioQuestion -> {
                    question.optionLabels.firstOrNull { option -> option.value == answerLabel } != null
                }

                is TextBoxQuestion -> Regex(question.regex).matches(answerLabel)
            }
        }
    }
}
