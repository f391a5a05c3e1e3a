package co.fentetia.atlas.lps.presentation.productdemo

/**
 * Declares no members.
 */
internal interface ProductDemoDialogNavigator
