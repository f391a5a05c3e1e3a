/*
 * States what the product demo screen needs: events and LiveData for pages, current page and
 * button state, plus the calls made on start, page selection, advancing and finishing.
 */
package co.fentetia.atlas.home.presentation.lps.productdemo

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel

abstract class ProductDemoViewModel : BaseActivityRxViewModel() {
    sealed class ProductDemoEvent {
        object Finish : ProductDemoEvent()
    }

    /**
     * Finish is the only event, and the activity handles it by closing.
     */
    abstract val events: LiveData<ProductDemoEvent>
    abstract val buttonState: LiveData<ProductDemoButtonState>
    abstract val currentPage: LiveData<Int>
    abstract val pages: LiveData<List<ProductItem>>

    abstract fun finishDemo()
    abstract fun goToNextPage()
    abstract fun onPageSelected(position: Int)
    abstract fun onStart()
}
