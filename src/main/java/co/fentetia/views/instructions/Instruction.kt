/*
 * One instruction entry with optional title, body and picture resource ids, an indent flag and an
 * optional literal text, Serializable as a whole.
 */
package co.fentetia.views.instructions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

data class Instruction(
    @StringRes val titleResId: Int?,
    @StringRes val instructionResId: Int?,
    @DrawableRes val pictureResId: Int?,
    val withLeadingMargin: Boolean = true,
    val instructionText: String? = null
) : Serializable
