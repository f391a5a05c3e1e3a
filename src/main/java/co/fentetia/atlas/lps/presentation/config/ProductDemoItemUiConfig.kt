/*
 * Describes one step of a product demo walkthrough as an id plus a drawable and two string
 * resource ids, and offers ready-made lists of steps as companion constants. threeDemoItems holds
 * steps 1 to 3 and itemsWithFourthDemo adds step 4 after them. All the other lists lead back to
 * the same empty list.
 */
package co.fentetia.atlas.lps.presentation.config

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mx.com.tala.R

/**
 * In the shown lists itemId runs 1, 2, 3, 4 in display order. The annotations let lint check that
 * image is a drawable id and that title and subTitle are string ids.
 */
data class ProductDemoItemUiConfig(
    val itemId: Int,
    @DrawableRes
    val image: Int,
    @StringRes
    val title: Int,
    @StringRes
    val subTitle: Int
) {
    companion object {
        val threeDemoItems: List<ProductDemoItemUiConfig> = listOf(
            ProductDemoItemUiConfig(
                1,
                R.drawable.multidraw_demo_explanation_one,
                R.string.loc_multidraw_demo_explanation_title_one,
                R.string.loc_multidraw_demo_explanation_subtitle_one
            ),
            ProductDemoItemUiConfig(
                2,
                R.drawable.multidraw_demo_explanation_two,
                R.string.loc_multidraw_demo_explanation_title_two,
                R.string.loc_multidraw_demo_explanation_subtitle_two
            ),
            ProductDemoItemUiConfig(
                3,
                R.drawable.multidraw_demo_explanation_three,
                R.string.loc_multidraw_demo_explanation_title_three,
                R.string.loc_multidraw_demo_explanation_subtitle_three
            )
        )
        val emptyItems: List<ProductDemoItemUiConfig> = emptyList()
        /**
         * defaultItems, itemsWithoutDemo, demoItemsDisabled, demoItemsUnavailable and
         * demoItemsNotSupported form a chain of aliases back to emptyItems, so each is the same
         * empty list. Companion values are set up in the order written, so each alias must stay
         * below the value it refers to.
         */
        val defaultItems: List<ProductDemoItemUiConfig> = emptyItems
        val itemsWithoutDemo: List<ProductDemoItemUiConfig> = defaultItems
        /**
         * List plus an element builds a new four-entry list, so threeDemoItems keeps exactly three
         * entries.
         */
        val itemsWithFourthDemo: List<ProductDemoItemUiConfig> =
            threeDemoItems + ProductDemoItemUiConfig(
                4,
                R.drawable.multidraw_demo_explanation_four,
                R.string.loc_multidraw_demo_explanation_title_four,
                R.string.loc_multidraw_demo_explanation_subtitle_four
            )
        val demoItemsDisabled: List<ProductDemoItemUiConfig> = itemsWithoutDemo
        val demoItemsUnavailable: List<ProductDemoItemUiConfig> = demoItemsDisabled
        val demoItemsNotSupported: List<ProductDemoItemUiConfig> = demoItemsUnavailable
    }
}
