/*
 * Holds layout flags and the date picker mode for the security questions screen. A default
 * instance has every Boolean false and uses Picker mode.
 */
package co.fentetia.atlas.auth.fragments.security

import co.fentetia.components.datepicker.PickerDisplayMode

data class SecurityQuestionsLayoutState(
    val shouldShowToolbar: Boolean = false,
    val shouldShowHeader: Boolean = false,
    val shouldCenterContent: Boolean = false,
    val inputFieldFillsWidth: Boolean = false,
    val datePickerDisplayMode: PickerDisplayMode = PickerDisplayMode.Picker,
)
