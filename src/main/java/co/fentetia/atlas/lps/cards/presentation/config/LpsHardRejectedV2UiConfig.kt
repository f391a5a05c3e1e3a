/*
 * Describes a hard-rejection screen where reapplying is blocked, using a cover drawable, a title,
 * an optional description and a button label. Cover image and button text have defaults, and no
 * preset in the companion object overrides them, so all presets share the same image and button.
 * The presets differ only in which title and description strings they carry.
 */
package co.fentetia.atlas.lps.cards.presentation.config

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mx.com.tala.R

data class LpsHardRejectedV2UiConfig(
    @DrawableRes val coverImage: Int = R.drawable.img_rejected_can_not_reapply,
    @StringRes val title: Int,
    @StringRes val description: Int?,
    @StringRes val buttonText: Int = R.string.lps_rejected_v2_can_not_reapply_button,
) {
    /**
     * The first four presets hold identical values and compare equal under data-class equality.
     * The next three do the same with the _latam strings.
     */
    companion object {
        val reapplyBlocked = LpsHardRejectedV2UiConfig(
            title = R.string.lps_rejected_v2_can_not_reapply_title,
            description = R.string.lps_rejected_v2_can_not_reapply_description,
        )
        val reapplyBlockedAlt = LpsHardRejectedV2UiConfig(
            title = R.string.lps_rejected_v2_can_not_reapply_title,
            description = R.string.lps_rejected_v2_can_not_reapply_description,
        )
        val reapplyBlockedSecond = LpsHardRejectedV2UiConfig(
            title = R.string.lps_rejected_v2_can_not_reapply_title,
            description = R.string.lps_rejected_v2_can_not_reapply_description,
        )
        val reapplyBlockedThird = LpsHardRejectedV2UiConfig(
            title = R.string.lps_rejected_v2_can_not_reapply_title,
            description = R.string.lps_rejected_v2_can_not_reapply_description,
        )

        val latamReapplyBlocked = LpsHardRejectedV2UiConfig(
            title = R.string.lps_rejected_v2_can_not_reapply_title_latam,
            description = R.string.lps_rejected_v2_can_not_reapply_description_latam,
        )
        val latamReapplyBlockedAlt = LpsHardRejectedV2UiConfig(
            title = R.string.lps_rejected_v2_can_not_reapply_title_latam,
            description = R.string.lps_rejected_v2_can_not_reapply_description_latam,
        )
        val latamReapplyBlockedSecond = LpsHardRejectedV2UiConfig(
            title = R.string.lps_rejected_v2_can_not_reapply_title_latam,
            description = R.string.lps_rejected_v2_can_not_reapply_description_latam,
        )
        /**
         * Pairs the _latam title with the _vn description, making it the only preset here that
         * mixes string suffixes.
         */
        val latamReapplyBlockedVn = LpsHardRejectedV2UiConfig(
            title = R.string.lps_rejected_v2_can_not_reapply_title_latam,
            description = R.string.lps_rejected_v2_can_not_reapply_description_vn,
        )
    }
}
