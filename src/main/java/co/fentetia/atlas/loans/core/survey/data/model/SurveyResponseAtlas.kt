/*
 * Describes the JSON shape of a survey response as nested Kotlin data classes, read with Gson,
 * whose SerializedName annotations set the JSON key wherever it differs from the property name.
 * SurveyData is the payload type of the base response. Its localizedData map holds per-locale
 * titles and pages, pages hold questions, and each question carries options, validation, a current
 * value, review status and conditions. Nearly every field is nullable, so a missing key leaves
 * that field null.
 */
package co.fentetia.atlas.loans.core.survey.data.model

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Binds the generic base response to SurveyData.
 */
class SurveyResponseAtlas : BaseResponseAtlas<SurveyResponseAtlas.SurveyData>() {
    /**
     * Implements ResponseDataAtlas, which lets it serve as the data type of BaseResponseAtlas.
     */
    data class SurveyData(
            val surveyId: Int?,
            val surveyVersion: Int?,
            val showConfirmationScreen: Boolean?,
            val defaultLocale: String?,
            val localizedData: Map<String, LocalizedData>?,
            val surveyResponseUrl: String?
    ) : ResponseDataAtlas {

        /**
         * pageTypeUiFormats stays a raw JsonElement, so its structure is not fixed here and is
         * left to whoever reads it.
         */
        data class LocalizedData(
                val surveyTitle: String?,
                val pages: List<Page>?,
                val pageTypeUiFormats: JsonElement?
        )

        /**
         * The JSON key "hidden" is read into isHidden, since Gson would otherwise look for the key
         * "isHidden".
         */
        data class Page(
                val pageHeader: String?,
                val pageTitle: String?,
                val pageType: String?,
                val pageId: String?,
                @SerializedName("hidden")
                val isHidden: Boolean?,
                val questions: List<Question>?,
                val pageData: PageData?,
                val allowPartialSubmission: Boolean?
        ) {
            data class PageData(
                    val buttonLabel: String?
            )
        }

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
                val validation: Validation?,
                val value: Value?,
                val showOnConfirmationScreen: Boolean?,
                val review: Review?,
                val conditions: List<Condition>?,
                val questionLabel: String?
        )

        data class Option(
                val hidden: Boolean?,
                val label: String?,
                val value: String?
        )

        data class Validation(
                val errorMessage: String?,
                val regex: String?,
                val required: Boolean?
        )

        /**
         * Every field defaults to null, so code can build a Value with only the field that
         * applies, such as Value(booleanValue = true).
         */
        data class Value(
                val stringValue: String? = null,
                val booleanValue: Boolean? = null,
                val stringListValue: List<String>? = null,
                val documentName: String? = null
        )

        data class Review(
                val status: ReviewStatus?,
                val rejectionReasons: List<RejectionReasons>?
        )

        /**
         * Unlike most fields, both are non-null types with no defaults.
         */
        data class RejectionReasons(
                val rejectionReason: String,
                val rejectionCode: Int
        )

        /**
         * The JSON keys "when" and "do" are Kotlin keywords, so they are read into conditionRule
         * and conditionActions.
         */
        data class Condition(
                @SerializedName("when")
                val conditionRule: ConditionRule?,
                @SerializedName("do")
                val conditionActions: List<ConditionAction>?
        ) {
            data class ConditionRule(
                    val answer: String
            )

            // These annotations repeat the property names, so they leave the key mapping
            // unchanged.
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
        }
    }
}
