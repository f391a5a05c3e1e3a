/*
 * Defines the base SurveyUiConfig through the four-argument constructor, so dateUiConfig is null
 * and datePickerDisplayMode is Picker.
 */
@file:JvmName("SurveyUiConfigKt")

package co.fentetia.atlas.survey.presentation.config

val defaultConfig =
  SurveyUiConfig(
    shouldUseDropdownCityPicker = true,
    isDropdownSearchEnabled = false,
    surveyToolbarMode = SurveyToolBarMode.DEFAULT,
    shouldCheckIfItIsPersonalSurvey = true,
  )
