/*
 * Marks the intro page of the product demo; its item id defaults to 0.
 */
package co.fentetia.atlas.lps.presentation.productdemo

data class IntroItem(override val itemId: Int = 0) : ProductDemoItem
