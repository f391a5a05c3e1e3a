package co.fentetia.atlas.home.productdemo

import co.fentetia.atlas.home.presentation.lps.productdemo.ProductDemoButtonState
import co.fentetia.atlas.home.presentation.lps.productdemo.ProductDemoViewModel.ProductDemoEvent
import co.fentetia.atlas.home.presentation.lps.productdemo.ProductDemoViewModelImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductDemoPagingTest {

    @Test
    fun `the demo walks its six pages with continue and ends with done, then finishes`() {
        val viewModel = ProductDemoViewModelImpl()
        viewModel.onStart()
        assertEquals(6, viewModel.pages.value!!.size)

        repeat(4) {
            viewModel.goToNextPage()
            assertEquals(ProductDemoButtonState.CONTINUE, viewModel.buttonState.value)
        }
        viewModel.goToNextPage()
        assertEquals(5, viewModel.currentPage.value)
        assertEquals(ProductDemoButtonState.DONE, viewModel.buttonState.value)

        // Swiping back off the last page offers continue again.
        viewModel.onPageSelected(2)
        assertEquals(ProductDemoButtonState.CONTINUE, viewModel.buttonState.value)

        viewModel.finishDemo()
        assertEquals(ProductDemoEvent.Finish, viewModel.events.value)
    }
}
