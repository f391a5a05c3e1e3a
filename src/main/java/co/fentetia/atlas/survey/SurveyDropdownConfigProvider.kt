/*
 * Exposes a single on/off flag for the survey dropdown through two constant implementations:
 * SurveyDropdownDisabled always returns false and SurveyDropdownEnabled always returns true.
 */
package co.fentetia.atlas.survey

interface SurveyDropdownConfigProvider {
    abstract fun isEnabled(): Boolean
    class SurveyDropdownDisabled() : SurveyDropdownConfigProvider {
        override fun isEnabled(): Boolean{
            return false
        }
    }

    class SurveyDropdownEnabled() : SurveyDropdownConfigProvider {
        override fun isEnabled(): Boolean{
            return true
        }
    }
}
