/*
 * Holds the demo state in LiveData fields that the activity observes. onStart loads a fixed list
 * of six pages. Advancing a page and a swipe both go through onPageSelected, which stores the
 * position and picks DONE for the last index or CONTINUE for any other. finishDemo emits Finish.
 */
package co.fentetia.atlas.home.presentation.lps.productdemo

import androidx.lifecycle.MutableLiveData
import co.fentetia.app.AppDrawables
import co.fentetia.app.AppStrings
import co.fentetia.atlas.home.presentation.lps.productdemo.ProductDemoViewModel.ProductDemoEvent
import javax.inject.Inject

class ProductDemoViewModelImpl @Inject constructor() : ProductDemoViewModel() {

    override val events = MutableLiveData<ProductDemoEvent>()
    override val buttonState = MutableLiveData<ProductDemoButtonState>()
    /**
     * Starts at 0, so the first goToNextPage selects page 1.
     */
    override val currentPage = MutableLiveData(0)
    override val pages = MutableLiveData<List<ProductItem>>()

    override fun finishDemo() {
        events.value = ProductDemoEvent.Finish
    }

    override fun goToNextPage() {
        // With currentPage at 2, this selects 3. A null value falls back to page 0. The button
        // only calls this while in the CONTINUE state, so it never goes past the last index.
        onPageSelected(currentPage.value?.inc() ?: 0)
    }

    override fun onPageSelected(position: Int) {
        currentPage.value = position
        // The last page shows the done button; without pages, page 0 counts as the last one
        if (position == (pages.value?.size?.minus(1) ?: 0)) {
            buttonState.value = ProductDemoButtonState.DONE
        } else {
            buttonState.value = ProductDemoButtonState.CONTINUE
        }
    }

    override fun onStart() {
        loadProducts()
    }

    private fun loadProducts() {
        // Six items give a last index of 5, so selecting page 5 switches the button to DONE. The
        // pager shows the items in the order listed here.
        pages.value = listOf(
            ProductItem(AppDrawables.productDemoImage3, AppStrings.productDemoText3),
            ProductItem(AppDrawables.productDemoImage6, AppStrings.productDemoText6),
            ProductItem(AppDrawables.productDemoImage5, AppStrings.productDemoText5),
            ProductItem(AppDrawables.productDemoImage2, AppStrings.productDemoText2),
            ProductItem(AppDrawables.productDemoImage1, AppStrings.productDemoText1),
            ProductItem(AppDrawables.productDemoImage4, AppStrings.productDemoText4),
        )
    }
}
