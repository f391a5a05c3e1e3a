/*
 * Display model for the purpose survey: a titled page of questions, each holding its own
 * selectable options.
 */
package co.fentetia.atlas.lps.presentation.purposesurvey.model

data class SurveyPurposePage(
  val title: String,
  val questions: List<Question>
) {
  data class Question(
    val id: String,
    val title: String,
    val options: List<Option>
  )

  /**
   * An option starts unselected unless isSelected is passed.
   */
  data class Option(
    val id: String,
    val text: String,
    val isSelected: Boolean = false
  )
}
