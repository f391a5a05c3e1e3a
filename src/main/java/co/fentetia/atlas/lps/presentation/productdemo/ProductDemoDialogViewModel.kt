/*
 * Contract for the product demo dialog: a paged state of items, current index and button state,
 * plus a one-shot event.
 */
package co.fentetia.atlas.lps.presentation.productdemo

import co.fentetia.atlas.home.presentation.lps.productdemo.ProductDemoButtonState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.fentetia.common.mvvm.SingleLiveEvent

internal sealed class ProductDemoDialogViewModel : ViewModel() {

    data class DemoItemsState(
        val items: List<ProductDemoItem>,
        val index: Int,
        val buttonState: ProductDemoButtonState
    )

    abstract val event: SingleLiveEvent<Nothing?>

    abstract val state: MutableLiveData<DemoItemsState>

    abstract fun selectItem(index: Int)

    abstract fun nextItem()
}
