package co.fentetia.atlas.lps.cards.presentation.config

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The one-draw and installments draw-available card configs (OneDrawDrawAvailableV2UiConfig,
 * InstallmentsDrawAvailableV2UiConfig) implement this.
 */
interface LpsDrawAvailableV2UiConfig {

    /**
     * Returns the image to be displayed on the card.
     */
    @get:DrawableRes
    val coverImageResId: Int

    /**
     * Returns the title to be displayed on the card.
     */
    @get:StringRes
    val titleResId: Int

    /**
     * Returns the action button text to be displayed on the card.
     */
    @get:StringRes
    val buttonResId: Int
}
