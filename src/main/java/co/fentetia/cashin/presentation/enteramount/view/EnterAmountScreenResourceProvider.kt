package co.fentetia.cashin.presentation.enteramount.view

/**
 * Declares getString; EnterAmountScreenResourceProviderImpl implements it.
 */
interface EnterAmountScreenResourceProvider {
    fun getString(resId: Int): String
}
