package co.fentetia.atlas.lps.cards.presentation.config

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Contains the configuration necessary to show an "Approved" LPS card state.
 */
sealed interface LpsApprovedV2UiConfig {

    /**
     * Returns the title to be displayed on the card.
     */
    @get:StringRes
    val title: Int


    /**
     * Returns the subtitle to be displayed on the card, if any.
     */
    @get:StringRes
    val subtitle: Int?

    /**
     * Returns the action button text to be displayed on the card.
     */
    @get:StringRes
    val buttonText: Int


    /**
     * Returns the secondary subtitle to be displayed on the card.
     */
    @get:StringRes
    val secondarySubtitle: Int?

    /**
     * Returns the resource ID of the background theme drawable to be used on the card.
     */
    @get:DrawableRes
    val backgroundResId: Int


    /**
     * Returns the color of the text on the button.
     */
    @get:ColorRes
    val textColorResId: Int

    /**
     * Returns the image to be displayed on the card, if any.
     */
    @get:DrawableRes
    val coverImage: Int?

    /**
     * Indicates if the main action button should be enabled.
     */
    val isButtonEnabled: Boolean

}
