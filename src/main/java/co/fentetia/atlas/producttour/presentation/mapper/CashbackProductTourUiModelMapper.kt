/*
 * Contract for the cashback product tour mapper; it declares no members.
 */
package co.fentetia.atlas.producttour.presentation.mapper

interface CashbackProductTourUiModelMapper
