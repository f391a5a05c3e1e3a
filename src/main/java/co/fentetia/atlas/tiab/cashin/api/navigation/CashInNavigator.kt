package co.fentetia.atlas.tiab.cashin.api.navigation

interface CashInNavigator {
    /**
     * Takes one parameters object, so adding fields needs no signature change.
     */
    fun navigateToPaymentMethodUnavailable(
        parameters: PaymentMethodUnavailableParameters
    )

    /**
     * Starts paying [amount] in (in no file; written from the older home's loc tier one cards, whose pay buttons call it).
     */
    fun openCashIn(amount: Double)
}
