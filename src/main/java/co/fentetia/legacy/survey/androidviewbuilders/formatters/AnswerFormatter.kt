package co.fentetia.legacy.survey.androidviewbuilders.formatters

import co.fentetia.legacy.survey.common.mixed.QuestionInputType
import co.fentetia.legacy.survey.common.mixed.models.Question

/**
 * What a typed answer is stored as (in no file of the first commit; written from the survey's page
 * builder, which it hands to): the text trimmed, an amount of money without its group separators
 * and a phone number without spaces.
 */
class AnswerFormatter {
    fun format(question: Question, text: String): String {
        val answer = text.trim()
        return when {
            question.isMoneyField -> answer.filter { it.isDigit() || it == '.' }
            question.validation?.validationType == QuestionInputType.PHONE_NUMBER -> answer.filterNot { it.isWhitespace() }
            else -> answer
        }
    }
}
