/*
 * Shows demo pages in a list adapter. getItemViewType turns each item's type into a layout
 * resource id, and inflateViewHolder uses that id to inflate the matching binding and holder.
 * Items are matched by itemId and compared by equals, so a page that keeps its id but changes
 * content is rebound rather than replaced.
 */
package co.fentetia.atlas.lps.presentation.productdemo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import co.fentetia.atlas.lps.presentation.impl.databinding.LayoutMultidrawDemoExplanationBinding
import co.fentetia.atlas.lps.presentation.impl.databinding.LayoutMultidrawDemoIntroBinding
import co.fentetia.baselistadapter.BaseListAdapter
import co.fentetia.baselistadapter.BaseViewHolder
import mx.com.tala.R

internal class ProductDemoPageAdapter(
    diffCallback: DiffUtil.ItemCallback<ProductDemoItem> = object : DiffUtil.ItemCallback<ProductDemoItem>() {
        /**
         * Content equality depends on each item type's equals implementation.
         */
        override fun areContentsTheSame(
            oldItem: ProductDemoItem,
            newItem: ProductDemoItem,
        ): Boolean = oldItem.equals(newItem)

        override fun areItemsTheSame(
            oldItem: ProductDemoItem,
            newItem: ProductDemoItem,
        ): Boolean = oldItem.itemId == newItem.itemId
    },
) : BaseListAdapter<ProductDemoItem, BaseViewHolder<ProductDemoItem>>(diffCallback) {

    override fun inflateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<ProductDemoItem> = when (viewType) {
        // Layout ids serve as view types, so these branches must match the values getItemViewType
        // returns.
        R.layout.layout_multidraw_demo_intro -> {
            IntroItemViewHolder(
                LayoutMultidrawDemoIntroBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
        R.layout.layout_multidraw_demo_explanation -> {
            ExplanationItemViewHolder(
                LayoutMultidrawDemoExplanationBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
        else -> error("Invalid viewType $viewType")
    }

    // No else branch is needed because this when covers every subtype of the sealed
    // ProductDemoItem.
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ExplanationItem -> R.layout.layout_multidraw_demo_explanation
        is IntroItem -> R.layout.layout_multidraw_demo_intro
    }
}
