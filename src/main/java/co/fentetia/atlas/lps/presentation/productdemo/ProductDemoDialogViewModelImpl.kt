/*
 * Pages through the demo. State starts on page 0 with START. selectItem jumps to any page and
 * nextItem moves forward one page, and each recomputes the button from the new index. Calling next
 * on the last page fires the event instead of moving.
 */
package co.fentetia.atlas.lps.presentation.productdemo

import co.fentetia.atlas.home.presentation.lps.productdemo.ProductDemoButtonState
import androidx.lifecycle.MutableLiveData
import co.fentetia.common.mvvm.SingleLiveEvent

internal class ProductDemoDialogViewModelImpl(
    mapper: ProductDemoItemsUiStateMapper
) : ProductDemoDialogViewModel() {

    override val event = SingleLiveEvent<Nothing?>()

    /**
     * The intro page always comes first, then one ExplanationItem per configured item. With 3
     * config items there are 4 pages, indices 0 to 3.
     */
    override val state = MutableLiveData(
        DemoItemsState(
            items = listOf(IntroItem()) + (mapper as ProductDemoItemsUiStateMapperImpl).items.map {
                ExplanationItem(
                    itemId = it.itemId,
                    image = it.image,
                    title = it.title,
                    subTitle = it.subTitle
                )
            },
            index = 0,
            buttonState = ProductDemoButtonState.START
        )
    )

    override fun selectItem(index: Int) {
        state.value?.also {
            // Despite its name this is lastIndex, so only the final page gets DONE. If the intro
            // page is the only page, index 0 matches the first branch and gives START.
            val size = it.items.lastIndex
            state.value = state.value?.copy(
                index = index,
                buttonState = when (index) {
                    0 -> ProductDemoButtonState.START
                    size -> ProductDemoButtonState.DONE
                    else -> ProductDemoButtonState.CONTINUE
                }
            )
        }
    }

    override fun nextItem() {
        state.value?.also {
            val currentIndex = it.index
            val size = it.items.lastIndex
            if (currentIndex < size) {
                val nextIndex = currentIndex + 1

                state.value = state.value?.copy(
                    index = nextIndex,
                    buttonState = when (nextIndex) {
                        0 -> ProductDemoButtonState.START
                        size -> ProductDemoButtonState.DONE
                        else -> ProductDemoButtonState.CONTINUE
                    }
                )
            } else {
                // On the last page the state is left unchanged and only the event fires.
                event.value = null
            }
        }
    }
}
