/*
 * One page of instructions: an optional image URL, a preview drawable, and string resources for
 * the header, header parameter, description and footer.
 */
package co.fentetia.legacy.talakyc.mvp.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class KycInstructionsPage(
    val imageUrl: String?,
    @DrawableRes
    val imagePreviewResId: Int,
    @StringRes
    val headerResId: Int,
    @StringRes
    val headerParamResId: Int,
    @StringRes
    val descriptionResId: Int,
    @StringRes
    val footerResId: Int
)
