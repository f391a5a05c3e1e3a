/*
 * Records whether a question's condition matched, optionally for one option.
 */
package co.fentetia.legacy.survey.common.mixed.models

import co.fentetia.legacy.survey.common.domain.model.ConditionType

data class ConditionResult @JvmOverloads constructor(
    val questionId: Int,
    val matched: Boolean,
    val option: String? = null
) {

    /**
     * Any non-null option gives OPTION, otherwise QUESTION; declared outside the constructor, it
     * is left out of equals and hashCode.
     */
    val conditionType = if (option != null) ConditionType.OPTION else ConditionType.QUESTION
}
