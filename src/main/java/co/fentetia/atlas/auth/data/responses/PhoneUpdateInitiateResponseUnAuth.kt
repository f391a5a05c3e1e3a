/*
 * Describes the response body of PhoneUpdateInitiateResponseUnAuth as nested Gson-mapped classes:
 * Data carries an update flag and a list of pages, each page holds questions, and each question
 * holds per-key LocaleData with validation, options and conditions. Each condition pairs an answer
 * value with a list of actions that name other questions by questionId. The only behaviour is
 * getType, which turns the raw inputType string into a QuestionType.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.auth.accountrecovery.model.QuestionType
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import com.google.gson.annotations.SerializedName

class PhoneUpdateInitiateResponseUnAuth :
    BaseResponseAtlas<PhoneUpdateInitiateResponseUnAuth.Data>() {

    data class Data(
        val updateEnabled: Boolean?,
        val pages: List<Page>
    ) : ResponseDataAtlas

    data class Page(
        val pageId: Int?,
        val outerText: String,
        val title: String,
        val subTitle: String?,
        val buttonText: String,
        val questions: List<Question>
    )

    data class Question(
        val questionId: Int?,
        val title: String?,
        val inputType: String?,
        val answerKeypadType: String?,
        val questionLabel: String?,
        val metadata: Metadata?,
        val localeData: Map<String, LocaleData>?
    ) {

        fun getType(): QuestionType {
            // Any inputType other than these three exact strings falls through to Date, including
            // null and a different case such as "Radio".
            return when (inputType) {
                "textbox" -> QuestionType.TextBox
                "radio" -> QuestionType.Radio
                "dropdown" -> QuestionType.DropDown
                else -> QuestionType.Date
            }
        }
    }

    data class Metadata(
        val archived: Boolean?,
        val encryptionState: String?
    )

    data class LocaleData(
        val text: String?,
        val subtext: String?,
        val placeholder: String?,
        val validation: Validation?,
        val value: Map<String, String>? = null,
        val options: List<Option>?,
        val conditions: List<Condition>? = null,
    )

    data class Validation(
        val errorMessage: String?,
        val required: Boolean?,
        val regex: String? = null
    )

    data class Option(
        val value: String?,
        val label: String?
    )

    /**
     * These annotations map the JSON keys "when" and "do", which are Kotlin keywords, onto these
     * property names.
     */
    data class Condition(
        @SerializedName("when") val whenCondition: WhenCondition?,
        @SerializedName("do") val doConditionList: List<DoCondition>?
    )

    data class WhenCondition(
        val answer: String?
    )

    data class DoCondition(
        val questionId: Int?,
        val hidden: Boolean?,
        val options: List<Option>?
    )
}
