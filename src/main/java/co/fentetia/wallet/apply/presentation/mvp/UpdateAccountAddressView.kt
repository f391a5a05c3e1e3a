package co.fentetia.wallet.apply.presentation.mvp

import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.presentation.mvp.ProgressIndicator

/**
 * The address update as its presenter drives it (written from the screen, which implements it); the presenter's
 * names for the same calls stand beside the screen's.
 */
interface UpdateAccountAddressView : LifecycleOwner, ProgressIndicator {
    fun setSaveButtonEnabled(enabled: Boolean)

    fun showHiddenFields()

    fun showTownFields()

    fun showCityError()

    fun showTownError()

    fun showProvinceError()

    fun showStreetAddressError()

    fun showPostalCodeError()

    fun showErrorDialog()

    fun submitAddress()

    fun finishWithResult(normalizedPostalCode: String?)

    fun finish()

    fun showProvinceField() = showHiddenFields()

    fun showTownField() = showTownFields()

    fun enableContinueButton(enabled: Boolean) = setSaveButtonEnabled(enabled)

    fun showUpdateAddressError() = showErrorDialog()

    fun closeWithPostalCode(postalCode: String?) = finishWithResult(postalCode)
}
