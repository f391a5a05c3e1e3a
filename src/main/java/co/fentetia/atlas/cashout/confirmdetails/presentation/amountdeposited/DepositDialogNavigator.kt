/*
 * Holds no methods. Its one nested interface is empty too.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited

interface DepositDialogNavigator {
    interface AmountDepositedButtonClickListener
}
