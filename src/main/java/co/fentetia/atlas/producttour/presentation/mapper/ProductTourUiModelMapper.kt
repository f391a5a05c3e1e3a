/*
 * Contract for the top-level product tour mapper; it declares no members.
 */
package co.fentetia.atlas.producttour.presentation.mapper

interface ProductTourUiModelMapper
