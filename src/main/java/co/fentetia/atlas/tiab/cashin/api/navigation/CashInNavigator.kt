package co.fentetia.atlas.tiab.cashin.api.navigation

interface CashInNavigator {
    /**
     * Takes one parameters object, so adding fields needs no signature change.
     */
    fun navigateToPaymentMethodUnavailable(
        parameters: PaymentMethodUnavailableParameters
    )
}
