/*
 * Ties one ConditionRule to the list of ConditionActions it carries.
 */
package co.fentetia.atlas.loans.core.survey.domain.model

data class Condition(
  val conditionRule: ConditionRule,
  val conditionActions: List<ConditionAction>
)
