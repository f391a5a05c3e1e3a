package co.fentetia.atlas.lps.cards.presentation.config

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Contains the configuration necessary to show an "Approved" LPS card state.
 */
interface LpsApprovedV2UiConfig {

    /**
     * Returns the title to be displayed on the card.
     */
    @StringRes
    fun getTitle(): Int


    /**
     * Returns the subtitle to be displayed on the card, if any.
     */
    @StringRes
    fun getSubtitle(): Int?

    /**
     * Returns the action button text to be displayed on the card.
     */
    @StringRes
    fun getButtonText(): Int


    /**
     * Returns the secondary subtitle to be displayed on the card.
     */
    @StringRes
    fun getSecondarySubtitle(): Int?

    /**
     * Returns the resource ID of the background theme drawable to be used on the card.
     */
    @DrawableRes
    fun getBackgroundResId(): Int?


    /**
     * Returns the color of the text on the button.
     */
    @ColorRes
    fun getTextColorResId(): Int

    /**
     * Returns the image to be displayed on the card, if any.
     */
    @DrawableRes
    fun getCoverImage(): Int?

    /**
     * Indicates if the card is a pool config (the approved configs report whether the amount shows).
     */
    val isPoolConfig: Boolean

}
