package co.fentetia.resources.color

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * Resolves a colour that the theme gives under an attribute (`AppColors`) to the colour int that
 * views take.
 */
interface ColorResourceResolver {
    @ColorInt
    fun getColor(@AttrRes colorAttr: Int): Int
}
