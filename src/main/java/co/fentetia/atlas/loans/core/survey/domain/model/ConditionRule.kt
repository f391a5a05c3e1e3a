/*
 * A condition rule that holds just one answer string.
 */
package co.fentetia.atlas.loans.core.survey.domain.model

data class ConditionRule(val answer: String)
