package co.fentetia.resources.color

import android.content.Context
import co.fentetia.view.extension.resolveThemeData

/**
 * Reads the colour from the context's theme.
 */
class ColorResourceResolverImpl(private val context: Context) : ColorResourceResolver {
    override fun getColor(colorAttr: Int): Int = context.resolveThemeData(colorAttr)
}
