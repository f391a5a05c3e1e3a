/*
 * Empty contract under which ConfirmOtcDetailsUiStateMapperImpl is exposed.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.mappers

interface ConfirmOtcDetailsUiStateMapper
