/*
 * Contract for the LPS product tour mapper; it declares no members.
 */
package co.fentetia.atlas.producttour.presentation.mapper

interface LPSProductTourUiModelMapper
