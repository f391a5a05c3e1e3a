/*
 * Describes the survey payload as nested data classes whose property names, or their
 * @SerializedName keys, match the JSON keys read with Gson. SurveyData is the payload type that
 * BaseResponseAtlas carries and implements ResponseDataAtlas. Text and pages sit in localizedData,
 * keyed by a locale string. Almost every field is nullable, so any key the server leaves out
 * becomes null and callers must check for it.
 */
package co.fentetia.atlas.survey.data.model

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The survey that the server sends; a response may still carry no survey data at all.
 */
class SurveyResponseAtlas : BaseResponseAtlas<SurveyResponseAtlas.SurveyData>() {

    /**
     * Root of the payload; surveyId, surveyVersion and surveyInstanceId are separate fields, and
     * surveyResponseUrl is kept as a plain string.
     */
    data class SurveyData(
        val surveyId: Int?,
        val surveyVersion: Int?,
        val surveyInstanceId: Int?,
        val showConfirmationScreen: Boolean?,
        val defaultLocale: String?,
        val localizedData: Map<String, LocalizedData>?,
        val surveyResponseUrl: String?
    ) : ResponseDataAtlas {
        /**
         * One locale's copy of the survey; pageTypeUiFormats stays a raw JsonElement, so its
         * structure is left for later code to read.
         */
        data class LocalizedData(
            val surveyTitle: String?,
            val pages: List<Page>?,
            val pageTypeUiFormats: JsonElement?
        )

        data class Page(
            val pageHeader: String?,
            val pageTitle: String?,
            val pageHeaderText: String?,
            val pageType: String?,
            val pageId: String?,
            @SerializedName("hidden")
            val isHidden: Boolean?,
            val questions: List<Question>?,
            val pageData: PageData?,
            val allowPartialSubmission: Boolean?,
            val serverValidation: Boolean?
        ) {
            data class PageData(
                val buttonLabel: String?
            )
        }

        /**
         * parentQuestionId and optionType default to null, so code that builds a Question can
         * leave them out.
         */
        data class Question(
            val questionTag: String?,
            val answerKeypadType: String?,
            val frozen: Boolean?,
            val hidden: Boolean?,
            val inputType: String?,
            val questionId: Int?,
            val placeholder: String?,
            val text: String?,
            val subtext: String?,
            val options: List<Option>?,
            val optionGroups: List<OptionGroups>?,
            val validation: Validation?,
            val value: Value?,
            val showOnConfirmationScreen: Boolean?,
            val review: Review?,
            val conditions: List<Condition>?,
            val questionLabel: String?,
            val appReadOnly: Boolean?,
            val parentQuestionId: Int? = null,
            val optionType: String? = null
        )

        data class Review(
            val status: ReviewStatus?,
            val rejectionReasons: List<RejectionReasons>?
        )

        /**
         * These fields are non-nullable in Kotlin, but Gson does not check that, so a missing key
         * can still leave them null at runtime.
         */
        data class RejectionReasons(
            val rejectionReason: String,
            val rejectionCode: Int
        )

        data class OptionGroups(
            val label: String?,
            val groupId: String?,
        )

        data class Option(
            val hidden: Boolean?,
            val label: String?,
            val value: String?,
            val groupId: String?,
        )

        data class Validation(
            val errorMessage: String?,
            val regex: String?,
            val required: Boolean?
        )

        data class Condition(
            @SerializedName("when")
            val conditionRule: ConditionRule?,
            @SerializedName("do")
            val conditionActions: List<ConditionAction>?
        ) {
            // Each action targets a question by questionId or a page by pageId and can set hidden
            // or replace options.
            data class ConditionAction(
                @SerializedName("questionId")
                val questionId: Int?,
                @SerializedName("pageId")
                val pageId: String?,
                @SerializedName("hidden")
                val hidden: Boolean?,
                @SerializedName("options")
                val options: List<Option>?
            )

            // The rule holds only an answer string to match.
            data class ConditionRule(val answer: String)
        }

        /**
         * Every field defaults to null, so a Value can carry any one kind of answer and leave the
         * rest unset.
         */
        data class Value(
            val stringValue: String? = null,
            val booleanValue: Boolean? = null,
            val stringListValue: List<String>? = null,
            val documentName: String? = null
        )
    }
}
