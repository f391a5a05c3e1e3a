/*
 * Turns the survey's answered questions into the submit request body, which also carries the
 * current locale and the stored survey version. Each answer goes into a typed slot that is chosen
 * by the question type, and the answers are keyed by the question's server id.
 */
package co.fentetia.atlas.survey.network

import co.fentetia.atlas.survey.data.SurveyDataSourceLocal
import co.fentetia.atlas.survey.data.model.SurveySubmitRequestAtlas
import co.fentetia.atlas.survey.data.model.SurveySubmitRequestAtlas.Answer
import co.fentetia.atlas.survey.data.model.SurveySubmitRequestAtlas.AnswerValueType
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.utilities.DateUtils

class SubmitSurveyRequestProvider(
    private val surveyDataSource: SurveyDataSourceLocal,
    private val localeManager: LocaleManager
) {
    /**
     * Throws IllegalArgumentException when the stored metadata or its survey version is missing,
     * or when a date answer is not in yyyy-MM-dd form.
     */
    suspend fun createSubmitSurveyRequest(list: List<Question>): SurveySubmitRequestAtlas {

        val surveyVersion = surveyDataSource.getSurveyMetaData()?.surveyVersion
            ?: throw IllegalArgumentException("Survey metadata should not be null")
        val locale: String = localeManager.getCurrentLocaleAsString()
        val answersMap: MutableMap<String, Answer> = mutableMapOf()

        // Questions with a null answer are dropped, so they are left out of the answers map
        // entirely.
        list.filter { question ->
            question.answer != null
        }.forEach { question ->
            var text: String? = null
            // Exactly one of these four slots is set for each question, and the rest stay null in
            // AnswerValueType.
            var bool: Boolean? = null
            var fileData: String? = null
            var multiline: ArrayList<String>? = null

            when (question.type) {
                "file" -> {
                    fileData = question.answer
                }
                "multiselect" -> {
                    multiline = arrayListOf()
                    // Map multiselect field with dynamic select fields
                    if (question.multiple > 1) {
                        question.multipleOptions.forEach {
                            multiline.add(it.selectedValue)
                        }
                    } else {
                        multiline.add(question.answer as String)
                    }
                }
                "checkbox" -> {
                    // Kotlin's String.toBoolean is true only for "true", ignoring case, so any
                    // other text is sent as false.
                    bool = question.answer?.toBoolean()
                }
                "datepicker" -> {
                    val calendar =
                        DateUtils.parseCalendarWithPattern(
                            question.answer,
                            "yyyy-MM-dd"
                        )
                    // The answer is accepted only if parsing it and formatting it back with the
                    // same pattern gives exactly the same string. Any mismatch aborts the whole
                    // request.
                    if (question.answer != DateUtils.formatCalendar(
                            calendar,
                            "yyyy-MM-dd"
                        )
                    ) {
                        throw IllegalArgumentException("Server expect date format in yyyy-MM-dd")
                    }
                    text = question.answer
                }
                else -> {
                    text = question.answer
                }
            }

            // If two questions share a questionServerId, the later answer replaces the earlier
            // one.
            answersMap[question.questionServerId] = AnswerValueType(
                stringValue = text, stringListValue = multiline, booleanValue = bool, documentName = fileData
            ).let {
                Answer(it)
            }
        }

        return SurveySubmitRequestAtlas(
            answers = answersMap, locale = locale, surveyVersion = surveyVersion
        )
    }
}
