/*
 * Holds the cover image, title and button resources for the installments draw-available card, with
 * one instance per market or skin. Most entries are copied field by field from a
 * OneDrawDrawAvailableV2UiConfig, but mexico is built directly.
 */
package co.fentetia.atlas.lps.cards.drawavailable.config

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.fentetia.atlas.lps.cards.presentation.config.LpsDrawAvailableV2UiConfig
import mx.com.tala.R

data class InstallmentsDrawAvailableV2UiConfig(
    @DrawableRes override val coverImageResId: Int,
    @StringRes override val titleResId: Int,
    @StringRes override val buttonResId: Int
) : LpsDrawAvailableV2UiConfig {
    companion object {
        /**
         * Copies the three resource ids, so changing a OneDraw entry also changes the entry
         * derived from it.
         */
        private fun fromOneDraw(config: OneDrawDrawAvailableV2UiConfig) =
            InstallmentsDrawAvailableV2UiConfig(
                coverImageResId = config.coverImageResId,
                titleResId = config.titleResId,
                buttonResId = config.buttonResId
            )

        val latam = fromOneDraw(OneDrawDrawAvailableV2UiConfig.latam)
        val latamLightSkin = fromOneDraw(OneDrawDrawAvailableV2UiConfig.latamLightSkin)
        val tiab = fromOneDraw(OneDrawDrawAvailableV2UiConfig.tiab)
        val kenya = fromOneDraw(OneDrawDrawAvailableV2UiConfig.kenya)
        /**
         * OneDrawDrawAvailableV2UiConfig.mexico uses the light-skin image and latam strings. This
         * entry instead uses the _mx image and the plain v2 title and button.
         */
        val mexico = InstallmentsDrawAvailableV2UiConfig(
            coverImageResId = R.drawable.img_one_draw_approved_mx,
            titleResId = R.string.lps_draw_available_v2_title,
            buttonResId = R.string.lps_draw_available_v2_button
        )
        val latamAlternate = fromOneDraw(OneDrawDrawAvailableV2UiConfig.latamAlternate)
        val tiabLightSkin = fromOneDraw(OneDrawDrawAvailableV2UiConfig.tiabLightSkin)
        val vietnam = fromOneDraw(OneDrawDrawAvailableV2UiConfig.vietnam)
    }
}
