/*
 * Holds a label and value pair of display texts with bold and colour styling, Parcelable so it can
 * be passed through a Bundle.
 */
package co.fentetia.atlas.lps.presentation.installments.shared.presentation.model

import android.os.Parcelable
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class LabelWithValue(
    val label: DisplayText,
    val value: DisplayText,
    val isBold: Boolean = false,
    val textColor: @RawValue TalaTextColor = TalaTextColor.Primary
) : Parcelable
