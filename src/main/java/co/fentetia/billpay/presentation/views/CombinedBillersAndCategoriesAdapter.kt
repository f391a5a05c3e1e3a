/*
 * A RecyclerView adapter for one flat list that mixes billers, categories and section headers.
 * getItemViewType maps each item class to an enum ordinal, and onCreateViewHolder turns that id
 * back into the matching holder and binding. onBindViewHolder casts the holder to the class the id
 * selected. Row clicks go through debounced listeners to the callbacks passed to the constructor:
 * billers through the inner holder, categories through a callback handed to their holder.
 */
package co.fentetia.billpay.presentation.views

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.billpay.BillPayResources
import co.fentetia.billpay.R
import co.fentetia.billpay.databinding.ItemBillerBinding
import co.fentetia.billpay.databinding.ItemCategoryBinding
import co.fentetia.billpay.databinding.ItemHeaderBinding
import co.fentetia.billpay.domain.model.Biller
import co.fentetia.billpay.domain.model.BillerCategory
import co.fentetia.billpay.presentation.model.BillerItem
import co.fentetia.billpay.presentation.model.BillersHeaderItem
import co.fentetia.billpay.presentation.model.CategoriesHeaderItem
import co.fentetia.billpay.presentation.model.CategoryItem
import co.fentetia.billpay.presentation.model.CombinedBillerCategoryItem
import co.fentetia.billpay.presentation.model.HeaderItem
import co.fentetia.billpay.presentation.views.CombinedBillersAndCategoriesAdapter.BillPayItemType.BILLER_VIEW_TYPE
import co.fentetia.billpay.presentation.views.CombinedBillersAndCategoriesAdapter.BillPayItemType.CATEGORY_VIEW_TYPE
import co.fentetia.billpay.presentation.views.CombinedBillersAndCategoriesAdapter.BillPayItemType.HEADER_ITEM_VIEW_TYPE
import co.fentetia.extensions.exhaustive
import co.fentetia.utilities.view.debounceClickListener

class CombinedBillersAndCategoriesAdapter(
    private val onCategoryClicked: ((category: BillerCategory) -> Unit),
    private val onBillerClicked: ((biller: Biller) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created from the first parent's context and reused for every later holder.
     */
    private lateinit var layoutInflater: LayoutInflater
    private var items = emptyList<CombinedBillerCategoryItem>()

    /**
     * Replaces the whole list and rebinds every visible row; no diffing is done.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(value: List<CombinedBillerCategoryItem>) {
        items = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * A when expression with no else branch compiles only while these three classes cover every
     * item type.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is BillerItem -> BILLER_VIEW_TYPE.id
        is CategoryItem -> CATEGORY_VIEW_TYPE.id
        is HeaderItem -> HEADER_ITEM_VIEW_TYPE.id
    }

    /**
     * The casts rely on `getItemViewType` mapping each item class to the holder created for that
     * id. `exhaustive` makes the `when` an expression, so a new item subtype fails to compile here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (val item = items[position]) {
        is BillerItem -> (holder as BillerViewHolder).bind(item)
        is CategoryItem -> (holder as CategoryViewHolder).bind(item)
        is HeaderItem -> (holder as HeaderViewHolder).bind(item)
    }.exhaustive

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        // Each id here must match the one getItemViewType gives, or the cast in onBindViewHolder
        // fails.
        return when (viewType) {
            BILLER_VIEW_TYPE.id -> {
                BillerViewHolder(
                    itemBinding = ItemBillerBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            CATEGORY_VIEW_TYPE.id -> {
                CategoryViewHolder(
                    itemBinding = ItemCategoryBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    onCategoryClicked = onCategoryClicked
                )
            }
            HEADER_ITEM_VIEW_TYPE.id -> {
                HeaderViewHolder(
                    itemBinding = ItemHeaderBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            else -> throw IllegalStateException("No supported viewType $viewType")
        }
    }

    /**
     * Nested rather than inner, since it needs nothing from the adapter.
     */
    class HeaderViewHolder(
        private val itemBinding: ItemHeaderBinding,
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: HeaderItem) {
            // Header items are compared as single objects, one string resource each.
            val titleStringRes = when (item) {
                BillersHeaderItem -> BillPayResources.billersHeader
                CategoriesHeaderItem -> BillPayResources.categoriesHeader
            }

            itemBinding.headerTitle.setText(
                itemView.context.getString(titleStringRes)
            )
        }
    }

    /**
     * Inner so it can call the adapter's onBillerClicked directly.
     */
    inner class BillerViewHolder(
        private val itemBinding: ItemBillerBinding,
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(billerItem: BillerItem) {
            itemBinding.billerName.setText(billerItem.biller.name)

            // Disabled billers show a placeholder in place of their category icon.
            if (billerItem.biller.isEnabled) {
                itemBinding.billerIcon.setImageResource(billerItem.categoryIconResId)
            } else {
                itemBinding.billerIcon.setImageResource(R.drawable.ic_biller_placeholder)
            }

            // Set again on every bind, so a recycled holder reports the biller it currently shows.
            itemBinding.root.debounceClickListener {
                onBillerClicked(billerItem.biller)
            }
        }
    }

    /**
     * Receives its click callback through the constructor instead of reaching the adapter.
     */
    class CategoryViewHolder(
        private val itemBinding: ItemCategoryBinding,
        private val onCategoryClicked: (category: BillerCategory) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(categoryItem: CategoryItem) {
            itemBinding.categoryName.setText(categoryItem.category.name)

            itemBinding.categoryIcon.setImageResource(categoryItem.iconResId)

            itemBinding.root.debounceClickListener {
                onCategoryClicked(categoryItem.category)
            }
        }
    }

    /**
     * Ids are ordinals: BILLER_VIEW_TYPE is 0, CATEGORY_VIEW_TYPE is 1 and HEADER_ITEM_VIEW_TYPE
     * is 2, so reordering entries changes every id.
     */
    enum class BillPayItemType {
        BILLER_VIEW_TYPE,
        CATEGORY_VIEW_TYPE,
        HEADER_ITEM_VIEW_TYPE;

        val id = ordinal
    }
}
