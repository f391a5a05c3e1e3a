/*
 * Closed set of demo pages. The adapter matches pages across list updates by itemId.
 */
package co.fentetia.atlas.lps.presentation.productdemo

sealed interface ProductDemoItem {
    val itemId: Int
}
