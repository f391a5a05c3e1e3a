/*
 * Drives the confirm-address screen. initialize stores the user info and the return-to-summary
 * flag, validates any prefilled postal code, and loads the previously verified address to display
 * it formatted. Each edit is checked against exactly four digits 0–9, which toggles the error text
 * and the save button together. Confirming either hands the postal code back to the caller or
 * navigates to employment info. Both forward navigations use request codes that, on a successful
 * child result, make the screen finish with no data.
 */
package co.fentetia.wallet.apply.presentation.mvp

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.mvp.rx.extensions.bindProgress as bindToView
import co.fentetia.atlas.userprofile.data.UserProfileRepository
import co.fentetia.walletcore.apply.presentation.formatting.AddressFormatter
import co.fentetia.walletcore.apply.presentation.navigation.EmploymentInfoNavigator
import co.fentetia.walletcore.apply.presentation.navigation.UpdateAccountAddressNavigator
import co.fentetia.wallet.apply.domain.model.PreviouslyVerifiedUserInfo
import co.fentetia.wallet.apply.domain.model.SupplementalUserInfo
import co.fentetia.wallet.apply.domain.model.UserAddressInfo
import co.fentetia.wallet.apply.presentation.analytics.ConfirmPhysicalAddressAnalytics
import co.fentetia.wallet.apply.presentation.analytics.ConfirmPhysicalAddressBrazeAnalytics
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.Success
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ConfirmPhysicalAddressPresenter @Inject constructor(
    val view: ConfirmPhysicalAddressView,
    private val addressFormatter: AddressFormatter,
    private val employmentInfoNavigator: EmploymentInfoNavigator,
    private val updateAccountAddressNavigator: UpdateAccountAddressNavigator,
    private val amplitudeAnalytics: ConfirmPhysicalAddressAnalytics,
    private val brazeAnalytics: ConfirmPhysicalAddressBrazeAnalytics,
    private val userProfileRepository: UserProfileRepository,
    private val commonFailureRxObserver: CommonFailureRxObserver
) : LifecycleStopAwareRxPresenter<ConfirmPhysicalAddressView>(view),
    ConfirmPhysicalAddressPresenterApi {

    /**
     * Set only by initialize. confirmPostalCode and onEditAddress read it, so calling either
     * before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var supplementalUserInfo: SupplementalUserInfo
    private var returnToSummary = false

    /**
     * For example, "1234" clears the error and enables save. "123", "12a4" or an empty string show
     * the error and disable save.
     */
    override fun onPostalCodeChanged(input: String) {
        val isValid = isValidPostalCode(input)
        if (isValid) {
            view.clearPostalCodeError()
        } else {
            view.showPostalCodeError()
        }
        view.setSaveButtonEnabled(isValid)
    }

    override fun initialize(
        supplementalUserInfo: SupplementalUserInfo,
        postalCode: String?,
        returnToSummary: Boolean
    ) {
        this.supplementalUserInfo = supplementalUserInfo
        this.returnToSummary = returnToSummary
        postalCode?.let {
            view.setPostalCode(it)
            // Validates the prefilled value directly so that the error state and button match it
            // from the first frame.
            onPostalCodeChanged(it)
        }
        requestPreviouslyVerifiedUserAddress()
    }

    override fun confirmPostalCode(postalCode: String) {
        // In summary mode the code goes straight back to the caller. Otherwise the flow moves on
        // to employment info with ACTION_FINISH and logs a "next" exit.
        if (returnToSummary) {
            view.finishWithResult(postalCode)
        } else {
            employmentInfoNavigator.navigate(
                supplementalUserInfo,
                postalCode,
                ACTION_FINISH
            )
            amplitudeAnalytics.logExit(AmplitudeExit.next())
            brazeAnalytics.viewPresentAddress()
        }
    }

    override fun onEditAddress() {
        // Uses ACTION_FINISH_WITH_ACCOUNT_CHANGE so that a successful return from the address
        // editor also finishes this screen.
        updateAccountAddressNavigator.navigate(supplementalUserInfo, returnToSummary, ACTION_FINISH_WITH_ACCOUNT_CHANGE)
        amplitudeAnalytics.updateAddress()
    }

    override fun handleActivityResult(requestCode: Int) {
        // Any other request code is ignored, so this screen stays open.
        if (requestCode == ACTION_FINISH || requestCode == ACTION_FINISH_WITH_ACCOUNT_CHANGE) {
            view.finishWithResult(null)
        }
    }

    override fun onFinishRequested() {
        view.finish()
    }

    /**
     * Unlike onFinishRequested, a back navigation also records a BACK exit event.
     */
    override fun onNavigateBack() {
        view.finish()
        amplitudeAnalytics.logExit(AmplitudeExit.BACK)
    }

    private fun showAddress(address: UserAddressInfo) {
        view.setAddress(addressFormatter.format(address))
    }

    private fun isValidPostalCode(postalCode: String): Boolean {
        // Anchored on both ends, so "12345" or " 1234" fail.
        val regex = "^[0-9]{4}$".toRegex()
        return regex.matches(postalCode)
    }

    private fun requestPreviouslyVerifiedUserAddress() {
        // The fetch runs on the IO scheduler and the result is delivered on the main thread before
        // any view call. trackDisposable registers the subscription with the presenter base class.
        // On failure the user sees an error dialog that offers no retry, and the address text
        // stays unset.
        userProfileRepository.getPreviouslyVerifiedUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToView(view)
            .subscribe(
                commonFailureRxObserver(
                    { response: Success<PreviouslyVerifiedUserInfo> ->
                        showAddress(response.value.userAddressInfo)
                    },
                    {
                        view.showUserInformationError()
                    }
                )
            ).trackDisposable()
    }

    companion object {
        /**
         * Request codes passed to the navigators and matched in handleActivityResult.
         */
        private const val ACTION_FINISH = 1
        private const val ACTION_FINISH_WITH_ACCOUNT_CHANGE = 2
    }
}
