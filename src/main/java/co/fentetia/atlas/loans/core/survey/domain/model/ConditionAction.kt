/*
 * Every action carries a hidden flag and options; the subclasses target a page by string id or a
 * question by integer id.
 */
package co.fentetia.atlas.loans.core.survey.domain.model

sealed class ConditionAction(val hidden: Boolean, val options: List<Option>) {

  class PageConditionAction(
    val pageId: String,
    hidden: Boolean,
    options: List<Option>
  ) : ConditionAction(hidden, options)

  class QuestionConditionAction(
    val questionId: Int,
    hidden: Boolean,
    options: List<Option>
  ) : ConditionAction(hidden, options)
}
