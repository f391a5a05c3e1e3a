/*
 * Actions for an installments product tour: show a tour of a given type, or proceed to withdraw.
 */
package co.fentetia.atlas.producttour.domain.model

sealed interface LpsProductTourAction {
    data class ShowProductTour(val type: ProductTourType) : LpsProductTourAction
    data object ProceedToWithdraw : LpsProductTourAction
}
