/*
 * Wraps a condition rule string in a small holder.
 */
package co.fentetia.legacy.survey.common.mixed.models

class Condition constructor(val rule: String) {

    companion object {

        @JvmStatic
        fun buildOptional(rule: String?): Condition? {
            // A null rule returns null, so no Condition is built around a missing rule.
            rule ?: return null

            return Condition(rule)
        }
    }
}
