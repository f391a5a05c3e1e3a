/*
 * Sealed action type that targets either a page, by String id, or a question, by Int id. It shares
 * hidden and a nullable options list, and equality is by reference.
 */
package co.fentetia.atlas.survey.domain.model

sealed class ConditionAction(
    val hidden: Boolean,
    val options: List<Option>?
) {
    class PageConditionAction(val pageId: String, hidden: Boolean, options: List<Option>?) : ConditionAction(hidden, options)

    class QuestionConditionAction(val questionId: Int, hidden: Boolean, options: List<Option>?) :
        ConditionAction(hidden, options)
}
