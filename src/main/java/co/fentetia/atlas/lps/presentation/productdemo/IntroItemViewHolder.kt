/*
 * Holds the intro page of the product demo; bind ignores the item, so the view shows only what its
 * layout holds.
 */
package co.fentetia.atlas.lps.presentation.productdemo

import co.fentetia.baselistadapter.BaseViewHolder
import androidx.viewbinding.ViewBinding

class IntroItemViewHolder(
    binding: ViewBinding
) : BaseViewHolder<ProductDemoItem>(binding) {

    override fun bind(data: ProductDemoItem) {
        // nothing to bind
    }
}
