package co.fentetia.billpay.presentation.mvp

import androidx.recyclerview.widget.GridLayoutManager
import co.fentetia.billpay.presentation.views.CombinedBillersAndCategoriesAdapter
import co.fentetia.billpay.presentation.views.CombinedBillersAndCategoriesAdapter.BillPayItemType

/**
 * The biller and category grid's spans: a header takes the whole row, a biller or a category one
 * column.
 */
internal class CombinedSpanSizeLookup(
	private val adapter: CombinedBillersAndCategoriesAdapter,
	private val spanCount: Int
) : GridLayoutManager.SpanSizeLookup() {

	override fun getSpanSize(position: Int): Int =
		if (adapter.getItemViewType(position) == BillPayItemType.HEADER_ITEM_VIEW_TYPE.id) spanCount else 1
}
