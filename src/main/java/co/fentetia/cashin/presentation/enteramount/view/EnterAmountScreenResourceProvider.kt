package co.fentetia.cashin.presentation.enteramount.view

/**
 * Bound to EnterAmountScreenResourceProviderImpl for the activity scope. It declares no members.
 */
interface EnterAmountScreenResourceProvider
