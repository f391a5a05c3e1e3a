package co.fentetia.atlas.lps.cards.presentation.config

import androidx.annotation.StringRes

/**
 * Unlike LpsApprovedV2UiConfig, subtitle is non-null here, so every implementation must supply
 * one.
 */
sealed interface LpsDrawAvailableV2UiConfig {

    /**
     * Returns the title to be displayed on the card.
     */
    @get:StringRes
    val title: Int


    /**
     * Returns the subtitle to be displayed on the card.
     */
    @get:StringRes
    val subtitle: Int

    /**
     * Returns the action button text to be displayed on the card.
     */
    @get:StringRes
    val buttonText: Int
}
