package co.fentetia.legacy.survey.common.domain.model

/**
 * ConditionResult picks this from whether its option is null or not.
 */
enum class ConditionType {

    /**
     * The condition has no option attached.
     */
    QUESTION,

    /**
     * The condition has an option attached.
     */
    OPTION
}
