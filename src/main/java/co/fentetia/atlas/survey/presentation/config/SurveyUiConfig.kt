/*
 * Groups the survey screen's presentation flags and date settings into one data class. It offers a
 * four-argument constructor and named presets made with copy. Each preset starts from the
 * top-level defaultConfig, or from one built on it, and overrides only the fields it names.
 */
package co.fentetia.atlas.survey.presentation.config

import co.fentetia.atlas.survey.uibuilder.datepicker.DatePickerDisplayMode
import co.fentetia.atlas.survey.uibuilder.datepicker.SurveyDateUiConfig

data
class SurveyUiConfig(
  val shouldUseDropdownCityPicker: Boolean,
  val isDropdownSearchEnabled: Boolean,
  val surveyToolbarMode: SurveyToolBarMode,
  val shouldCheckIfItIsPersonalSurvey: Boolean,
  val dateUiConfig: SurveyDateUiConfig?,
  val datePickerDisplayMode: DatePickerDisplayMode
) {
  // No date UI config, date shown with the picker
  constructor(shouldUseDropdownCityPicker: Boolean, isDropdownSearchEnabled: Boolean, surveyToolbarMode: SurveyToolBarMode, shouldCheckIfItIsPersonalSurvey: Boolean) : this(
    shouldUseDropdownCityPicker = shouldUseDropdownCityPicker,
    isDropdownSearchEnabled = isDropdownSearchEnabled,
    surveyToolbarMode = surveyToolbarMode,
    shouldCheckIfItIsPersonalSurvey = shouldCheckIfItIsPersonalSurvey,
    dateUiConfig = null,
    datePickerDisplayMode = DatePickerDisplayMode.Picker
  )
  /**
   * Companion properties are initialised from top to bottom, so cityPickerConfig exists before
   * personalCityPickerConfig and inputDatePickerConfig copy it.
   */
  companion object {
    // Fully qualified so the name resolves to the top-level property. Unqualified, it would refer
    // to this companion's own defaultConfig, which is still being initialised.
    val defaultConfig = co.fentetia.atlas.survey.presentation.config.defaultConfig
    val legacyConfig = defaultConfig
    val fallbackConfig = defaultConfig
    // Both overridden values equal those already in defaultConfig, so this preset compares equal
    // to it.
    val cityPickerConfig = defaultConfig.copy(shouldUseDropdownCityPicker = true, shouldCheckIfItIsPersonalSurvey = true)
    // Gives (false, false, DEFAULT, false, null, Picker) in primary-constructor order.
    val minimalConfig = defaultConfig.copy(shouldUseDropdownCityPicker = false, shouldCheckIfItIsPersonalSurvey = false)
    // Gives (false, true, REBRANDED, false, null, Picker) in primary-constructor order.
    val rebrandedConfig = defaultConfig.copy(shouldUseDropdownCityPicker = false, surveyToolbarMode = SurveyToolBarMode.REBRANDED, isDropdownSearchEnabled = true, shouldCheckIfItIsPersonalSurvey = false)
    val personalCityPickerConfig = cityPickerConfig.copy(shouldUseDropdownCityPicker = true, shouldCheckIfItIsPersonalSurvey = true)
    // Gives (true, false, DEFAULT, true, SurveyDateUiConfig.DEFAULT, Input). It is the only preset
    // with a non-null dateUiConfig.
    val inputDatePickerConfig = cityPickerConfig.copy(datePickerDisplayMode = DatePickerDisplayMode.Input, dateUiConfig = SurveyDateUiConfig.DEFAULT)
  }
}
