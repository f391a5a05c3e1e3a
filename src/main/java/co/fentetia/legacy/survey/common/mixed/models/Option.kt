/*
 * Holds an option's label, value and condition, all mutable and null until set.
 */
package co.fentetia.legacy.survey.common.mixed.models

class Option {

    var condition: Condition? = null

    var label: String? = null

    var value: String? = null

    fun getConditionRule(): String? = condition?.rule

    /**
     * Falls back to an empty string when label is null, so toString never returns null.
     */
    override fun toString(): String = label ?: ""
}
