/*
 * Declares a memberless interface that serves as the bound injection type.
 */
package co.fentetia.atlas.tiab.cashin.presentation.confirmdetails

interface CashInConfirmDetailsUiModelMapper {
}
