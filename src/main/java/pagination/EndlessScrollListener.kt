package pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for more items ([onLoadMore]) as a list scrolled forward shows its last [threshold] items; the owner ignores
 * the requests that come while a page is loading.
 */
abstract class EndlessScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val threshold: Int = 5,
) : RecyclerView.OnScrollListener() {

    abstract fun onLoadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - threshold) {
            onLoadMore()
        }
    }
}
