package co.fentetia.wallet.apply.presentation.mvp

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.wallet.apply.domain.model.ShippingAddress
import co.fentetia.wallet.apply.presentation.analytics.EnterAddressAmplitudeAnalytics
import co.fentetia.walletapp.apply.presentation.navigation.EnterAddressNavigator
import javax.inject.Inject

/**
 * The card's shipping address form (written from the screen's calls and its analytics): each part but the interior
 * number and the delivery instructions must be filled; a complete address goes on to its confirmation, whose OK
 * result ends the form with an OK result too.
 */
class EnterAddressPresenter @Inject constructor(
    private val view: EnterAddressView,
    private val navigator: EnterAddressNavigator,
    private val analytics: EnterAddressAmplitudeAnalytics,
) {
    fun addressEntered(address: ShippingAddress) {
        view.hideKeyboard()
        val errors = listOf(
            address.street to view::showStreetError,
            address.exteriorNumber to view::showExteriorNumberError,
            address.town to view::showTownError,
            address.city to view::showCityError,
            address.state to view::showStateError,
            address.postalCode to view::showPostalCodeError,
        ).filter { (part, _) -> part.isBlank() }
        if (errors.isEmpty()) {
            analytics.logExit(AmplitudeExit.next())
            navigator.navigateToConfirmAddress(address, CONFIRM_ADDRESS_REQUEST)
        } else {
            errors.forEach { (_, showError) -> showError() }
            view.scrollToFirstError()
        }
    }

    fun onActivityResult(requestCode: Int) {
        if (requestCode == CONFIRM_ADDRESS_REQUEST) view.finishWithResult()
    }

    fun onNavigateBack() {
        analytics.trackBackExit()
        view.finish()
    }

    private companion object {
        const val CONFIRM_ADDRESS_REQUEST = 1
    }
}
