/*
 * Marker type for the demo items mapper. It declares no members.
 */
package co.fentetia.atlas.lps.presentation.productdemo

interface ProductDemoItemsUiStateMapper
