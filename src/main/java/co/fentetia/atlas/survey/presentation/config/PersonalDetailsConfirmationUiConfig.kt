/*
 * Holds the question labels for the personal-details confirmation, plus a set of named instances
 * of which only legalNameConfig carries any labels.
 */
package co.fentetia.atlas.survey.presentation.config

/**
 * The [questionLabels] name the survey questions covered by the personal-details confirmation.
 */
data
class PersonalDetailsConfirmationUiConfig(
  val questionLabels: List<String>,
) {
  companion object {
    val defaultConfig =
      PersonalDetailsConfirmationUiConfig(
        questionLabels = emptyList(),
      )
    /**
     * Because this is a data class, this instance and the next four compare equal to
     * defaultConfig, since each holds an empty list.
     */
    val secondaryConfig = defaultConfig.copy(questionLabels = emptyList())
    val tertiaryConfig = defaultConfig.copy(questionLabels = emptyList())
    val quaternaryConfig = defaultConfig.copy(questionLabels = emptyList())
    val quinaryConfig = defaultConfig.copy(questionLabels = emptyList())
    val senaryConfig = defaultConfig.copy(questionLabels = emptyList())
    /**
     * Holds four labels: the three LEGAL_*_NAME entries, followed by DATE_OF_BIRTH.
     */
    val legalNameConfig = defaultConfig.copy(questionLabels = listOf("LEGAL_FIRST_NAME", "LEGAL_MIDDLE_NAME", "LEGAL_LAST_NAME", "DATE_OF_BIRTH"))
    /**
     * The positional copy argument sets questionLabels, the class's only property.
     */
    val fallbackConfig: PersonalDetailsConfirmationUiConfig = defaultConfig.copy(emptyList())
  }
}
