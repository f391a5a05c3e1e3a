package co.fentetia.wallet.apply.presentation.mvp

import co.fentetia.wallet.apply.domain.model.SupplementalUserInfo

/**
 * What the address update calls on its presenter (written from the screen and [UpdateAccountAddressPresenter]); the
 * screen's names for the presenter's calls stand beside them.
 */
interface UpdateAccountAddressPresenterContract {
    fun initialize(supplementalUserInfo: SupplementalUserInfo, editMode: Boolean)

    fun openHome()

    fun onCityChanged(city: String)

    fun onTownChanged(town: String)

    fun onProvinceChanged(province: String)

    fun onStreetChanged(streetAddress: String)

    fun onPostalCodeChanged(postalCode: String)

    fun onContinueButtonClicked()

    fun onNavigateBack()

    fun onEmploymentResult(requestCode: Int)

    fun onStreetAddressChanged(streetAddress: String) = onStreetChanged(streetAddress)

    fun onSaveClicked() = onContinueButtonClicked()

    fun submitAddress() = onContinueButtonClicked()

    fun onActivityResult(requestCode: Int) = onEmploymentResult(requestCode)
}
