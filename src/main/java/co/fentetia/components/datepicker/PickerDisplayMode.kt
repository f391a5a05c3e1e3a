/*
 * Chooses between the two display modes, Input and Picker.
 */
package co.fentetia.components.datepicker

enum class PickerDisplayMode { Input, Picker }
