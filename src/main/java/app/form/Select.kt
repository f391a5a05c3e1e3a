/*
 * Holds the configuration for a select field: its option list, a second option list named select,
 * a placeholder, a label and colors.
 */
package app.form

import fields.FieldConfig

data class Select(
    val options: List<SelectOption>,
    val select: List<SelectOption>,
    val placeholder: String?,
    override val label: String?,
    override val onErrorColor: Int,
    override val borderColor: Int,
    override val focusedBorderColor: Int,
    override val inputTextColor: Int,
    override val labelTextColor: Int,
    override val inputFieldBackgroundColor: Int
) : FieldConfig()
