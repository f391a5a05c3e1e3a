package co.fentetia.billpay.presentation.mvp

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.billpay.R

/**
 * The space around each cell of the biller and category grid.
 */
internal class CombinedItemDecoration(resources: Resources) : RecyclerView.ItemDecoration() {

	private val spacing = resources.getDimensionPixelSize(R.dimen.bill_pay_grid_spacing)

	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		outRect.set(spacing, spacing, spacing, spacing)
	}
}
