/*
 * Mapper interface for this screen; it declares no members.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentmethodunavailable

interface PaymentMethodUnavailableUiStateMapper {
}
