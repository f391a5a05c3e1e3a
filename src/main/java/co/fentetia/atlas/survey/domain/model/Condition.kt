/*
 * Pairs one rule with its list of actions, which may be empty.
 */
package co.fentetia.atlas.survey.domain.model

data class Condition(
    val conditionRule: ConditionRule,
    val conditionActions: List<ConditionAction>
)
