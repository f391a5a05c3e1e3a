package co.fentetia.cashin.presentation.enteramount.view

/**
 * Bound to AmountValidatorImpl in the activity scope. It declares no methods.
 */
interface AmountValidator
