@file:JvmName("RecyclerViewDecoratorKt")

package co.fentetia.common.utilities

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds a vertical divider using mainDrawable and, when given, a horizontal divider
 * using secondaryDrawable.
 */
fun RecyclerView.addDividerDecorations(
    mainDrawable: Int,
    secondaryDrawable: Int?,
) {
    // Add main decoration
    this.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
        // requireNotNull throws IllegalArgumentException when the drawable cannot be loaded.
        setDrawable(requireNotNull(context.getDrawable(mainDrawable)))
    })

    // Add secondary decoration
    secondaryDrawable?.let {
        // Added as a second decoration, so both dividers draw on the same list.
        this.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
            setDrawable(requireNotNull(context.getDrawable(secondaryDrawable)))
        })
    }
}
