package co.fentetia.walletfeature.transactions.presentation.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A one-pixel gap under every row of [adapter] but the last, where the list's background shows as a divider. */
class TransactionsItemDecoration(private val adapter: TransactionsAdapter) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position < adapter.itemCount - 1) {
            outRect.bottom = 1
        }
    }
}
