/*
 * Declares an empty navigator type for the product demo dialog.
 */
package co.fentetia.atlas.lps.presentation.productdemo

interface ProductDemoDialogNavigator
