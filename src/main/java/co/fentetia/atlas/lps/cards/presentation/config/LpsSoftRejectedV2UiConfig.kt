/*
 * Describes a soft-rejection screen where the user may reapply, using resource IDs plus a vertical
 * padding for the cover image. Every parameter has a default, so the no-argument constructor
 * yields the full default look.
 */
package co.fentetia.atlas.lps.cards.presentation.config

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import mx.com.tala.R

data class LpsSoftRejectedV2UiConfig(
    @DrawableRes val coverImage: Int = R.drawable.img_rejected_can_reapply,
    @StringRes val title: Int = R.string.lps_rejected_v2_can_reapply_title,
    @StringRes val description: Int = R.string.lps_rejected_v2_can_reapply_description,
    @StringRes val buttonText: Int = R.string.lps_rejected_v2_can_reapply_button,
    val coverImagePaddingVertical: Dp = 16.dp,
) {
    companion object {
        /**
         * Each of these seven presets is built with no arguments, so all seven are equal to one
         * another.
         */
        val softRejectedDefault = LpsSoftRejectedV2UiConfig()
        val softRejectedFirst = LpsSoftRejectedV2UiConfig()
        val softRejectedSecond = LpsSoftRejectedV2UiConfig()
        val softRejectedThird = LpsSoftRejectedV2UiConfig()
        val softRejectedFourth = LpsSoftRejectedV2UiConfig()
        val softRejectedFifth = LpsSoftRejectedV2UiConfig()
        val softRejectedSixth = LpsSoftRejectedV2UiConfig()

        /**
         * The title passed here equals the default, so this preset differs from the default only
         * in its cover image and padding.
         */
        val softRejectedVn = LpsSoftRejectedV2UiConfig(
            coverImage = R.drawable.img_one_draw_application_vn,
            title = R.string.lps_rejected_v2_can_reapply_title,
            coverImagePaddingVertical = 0.dp,
        )
    }
}
