/*
 * Binds an explanation page by casting the list item to ExplanationItem and setting its image,
 * title and subtitle resources on the views. Any other ProductDemoItem makes the cast throw
 * ClassCastException.
 */
package co.fentetia.atlas.lps.presentation.productdemo

import co.fentetia.atlas.lps.presentation.impl.databinding.LayoutMultidrawDemoExplanationBinding
import co.fentetia.baselistadapter.BaseViewHolder

internal class ExplanationItemViewHolder(
    private val binding: LayoutMultidrawDemoExplanationBinding
) : BaseViewHolder<ProductDemoItem>(binding) {

    override fun bind(data: ProductDemoItem) {
        val item = data as ExplanationItem
        with(binding) {
            image.setImageResource(item.image)
            title.setText(item.title)
            subTitle.setText(item.subTitle)
        }
    }
}
