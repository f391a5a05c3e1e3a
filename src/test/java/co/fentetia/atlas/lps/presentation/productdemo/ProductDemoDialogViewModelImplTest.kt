package co.fentetia.atlas.lps.presentation.productdemo

import co.fentetia.atlas.home.presentation.lps.productdemo.ProductDemoButtonState
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.atlas.lps.presentation.config.ProductDemoItemUiConfig
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideDemoItemsFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The product demo walks from the intro page through one page per configured item, then finishes. */
@RunWith(RobolectricTestRunner::class)
class ProductDemoDialogViewModelImplTest {
    private fun viewModel() = ProductDemoDialogViewModelImpl(
        ProductDemoItemsUiStateMapperImpl(
            listOf(
                ProductDemoItemUiConfig(itemId = 1, image = 11, title = 21, subTitle = 31),
                ProductDemoItemUiConfig(itemId = 2, image = 12, title = 22, subTitle = 32),
            )
        )
    )

    @Test
    fun `next walks intro, explanation and last page, then finishes the demo`() {
        val viewModel = viewModel()
        var finished = false
        viewModel.event.observeForever { finished = true }

        val start = viewModel.state.value!!
        assertEquals(3, start.items.size)
        assertEquals(0 to ProductDemoButtonState.START, start.index to start.buttonState)

        viewModel.nextItem()
        assertEquals(1 to ProductDemoButtonState.CONTINUE, viewModel.state.value!!.let { it.index to it.buttonState })
        viewModel.nextItem()
        assertEquals(2 to ProductDemoButtonState.DONE, viewModel.state.value!!.let { it.index to it.buttonState })
        assertFalse(finished)

        viewModel.nextItem()
        assertTrue(finished)
        assertEquals(2, viewModel.state.value!!.index)
    }

    @Test
    fun `selecting a page by swipe sets its button`() {
        val viewModel = viewModel()

        viewModel.selectItem(2)
        assertEquals(ProductDemoButtonState.DONE, viewModel.state.value!!.buttonState)
        viewModel.selectItem(0)
        assertEquals(ProductDemoButtonState.START, viewModel.state.value!!.buttonState)
    }

    @Test
    fun `the demo's pages come from the country's config, and a country without a demo has none to give`() {
        val mexico = LpsUiConfigModule_ProvideDemoItemsFactory.provideDemoItems(LpsUiConfig.mexicoConfig)
        assertEquals(listOf(1, 2, 3), mexico.map { it.itemId })

        assertThrows(IllegalStateException::class.java) {
            LpsUiConfigModule_ProvideDemoItemsFactory.provideDemoItems(LpsUiConfig.philippinesConfig)
        }
    }
}
