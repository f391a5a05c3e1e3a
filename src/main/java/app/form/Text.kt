/*
 * Holds a text field's configuration: initial text, length bounds, placeholder, label and six
 * colors.
 */
package app.form

import android.graphics.Color
import fields.FieldConfig

data class Text constructor(
    val text: String?,
    val minLength: Int,
    val maxLength: Int,
    val placeholder: String?,
    override val label: String?,
    override val onErrorColor: Int,
    override val borderColor: Int,
    override val focusedBorderColor: Int,
    override val inputTextColor: Int,
    override val labelTextColor: Int,
    override val inputFieldBackgroundColor: Int,
) : FieldConfig() {
     /**
      * Maps minValue and maxValue to minLength and maxLength; with no arguments the bounds are 0
      * to Int.MAX_VALUE and all six colors are transparent.
      */
     constructor(
        text: String? = null,
        minValue: Int = 0,
        maxValue: Int = Int.MAX_VALUE,
        placeholder: String? = null,
        label: String? = null
    ) : this(
        text, minValue, maxValue, placeholder, label,
        Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT,
        Color.TRANSPARENT
    )
}
