package co.fentetia.atlas.home.hometab.presentation

import androidx.annotation.ColorInt

/**
 * The home tab, as the content fragment that it hosts sees it.
 */
interface HomeCardsFragmentListener {
    fun setContentBackgroundColor(@ColorInt color: Int)
}
