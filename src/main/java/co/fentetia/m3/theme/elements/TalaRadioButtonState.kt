/*
 * Lists the states for TalaRadioButton; Enabled is the only one declared.
 */
package co.fentetia.m3.theme.elements

sealed class TalaRadioButtonState {
    data object Enabled: TalaRadioButtonState()
}
