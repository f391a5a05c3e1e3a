/*
 * A stateless date UI setting with one shared DEFAULT instance.
 */
package co.fentetia.atlas.survey.uibuilder.datepicker

class SurveyDateUiConfig {
    /**
     * Any two instances are equal, which matches the constant hash code.
     */
    override fun equals(other: Any?): Boolean =
            this === other || other is SurveyDateUiConfig

    override fun hashCode(): Int = 333999765

    override fun toString(): String {
        return "SurveyDateUiConfig(dateDisplayPattern=EEE, d MMMM)"
    }

    companion object {
        @JvmField val DEFAULT: SurveyDateUiConfig = SurveyDateUiConfig()
    }
}
