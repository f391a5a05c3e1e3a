package co.fentetia.wallet.apply.presentation.mvp

/** The card's shipping address form as its presenter drives it (written from the screen, which implements it). */
interface EnterAddressView {
    fun showStreetError()

    fun showExteriorNumberError()

    fun showTownError()

    fun showCityError()

    fun showStateError()

    fun showPostalCodeError()

    fun scrollToFirstError()

    fun hideKeyboard()

    fun finishWithResult()

    fun finish()
}
