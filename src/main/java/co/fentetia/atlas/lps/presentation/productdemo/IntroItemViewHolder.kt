package co.fentetia.atlas.lps.presentation.productdemo

import co.fentetia.baselistadapter.BaseViewHolder
import ja.a_2

class IntroItemViewHolder(
    binding: a_2
) : BaseViewHolder<ProductDemoItem>(binding) {

    /**
     * The intro layout is static, so no item data is read.
     */
    override fun bind(data: ProductDemoItem) {
        // nothing to bind
    }
}
