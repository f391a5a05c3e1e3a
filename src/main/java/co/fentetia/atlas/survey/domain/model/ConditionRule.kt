/*
 * Holds a single answer string as a condition's rule; equality compares it.
 */
package co.fentetia.atlas.survey.domain.model

data class ConditionRule(
    val answer: String
)
