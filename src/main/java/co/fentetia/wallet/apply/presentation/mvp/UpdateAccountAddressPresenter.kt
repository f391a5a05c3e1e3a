/*
 * Drives an address form: each field change stores the trimmed value, checks the whole form with
 * the validator to enable or disable continue, then flags that one field if the validator rejects
 * it. Config flags decide whether the town and province fields are shown and required, and whether
 * city and province are merged into one city string. On continue, the address is sent to the user
 * profile repository with progress bound to the view. Success either closes with the postal code
 * (edit mode) or opens the employment info step. initialize must run first, because completeFlow
 * reads the lateinit supplementalUserInfo.
 */
package co.fentetia.wallet.apply.presentation.mvp

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.mvp.rx.extensions.bindProgress as withProgress
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.atlas.userprofile.data.UserProfileRepository
import co.fentetia.walletcore.feature.data.validation.AddressValidator
import co.fentetia.walletcore.apply.presentation.navigation.EmploymentInfoNavigator
import co.fentetia.wallet.apply.domain.model.SupplementalUserInfo
import co.fentetia.wallet.apply.domain.model.UpdateAccountAddressConfig
import co.fentetia.wallet.apply.domain.model.UserAddressInfo
import co.fentetia.wallet.apply.presentation.analytics.UpdateAccountAddressAnalytics
import co.fentetia.wallet.common.CommonFailureRxObserver
import javax.inject.Inject

class UpdateAccountAddressPresenter @Inject constructor(
        view: UpdateAccountAddressView,
        private val config: UpdateAccountAddressConfig,
        private val validator: AddressValidator,
        private val commonFailureRxObserver: CommonFailureRxObserver,
        private val repository: UserProfileRepository,
        private val employmentInfoNavigator: EmploymentInfoNavigator,
        private val homeNavigator: HomeNavigator,
        private val analytics: UpdateAccountAddressAnalytics) : LifecycleStopAwareRxPresenter<UpdateAccountAddressView>(view), UpdateAccountAddressPresenterContract {

    /**
     * Set only by initialize; reading it in completeFlow before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var supplementalUserInfo: SupplementalUserInfo

    /**
     * Latest trimmed values, null until the user edits each field; updateValidity passes them to
     * the validator as they are, nulls included.
     */
    private var city: String? = null
    private var town: String? = null
    private var province: String? = null
    private var street: String? = null
    private var postalCode: String? = null
    /**
     * When true, a successful update returns to the caller instead of moving on to employment
     * info.
     */
    private var editMode: Boolean = false

    private val combineCityAndProvinceEnabled get() = config.combineCityAndProvince
    private val includeTownEnabled get() = config.includeTown
    private val requireProvinceEnabled get() = config.includeProvince
    val view: co.fentetia.wallet.apply.presentation.mvp.UpdateAccountAddressView = view

    override fun initialize(supplementalUserInfo: SupplementalUserInfo, editMode: Boolean) {
        this.supplementalUserInfo = supplementalUserInfo
        this.editMode = editMode

        // These fields stay hidden unless config enables them, and updateValidity skips the checks
        // under the same flags, so a hidden field never blocks continue.
        if (requireProvinceEnabled)
            view.showProvinceField()

        if (includeTownEnabled)
            view.showTownField()
    }

    override fun openHome() {
        homeNavigator.openHome()
    }

    /**
     * Every on*Changed handler follows the same order: store the trimmed value, recompute
     * whole-form validity, then show this field's error if the validator rejects the input.
     */
    override fun onCityChanged(city: String) {
        this.city = city.trim()
        updateValidity()

        view.takeIf { !validator.isCityValid(city) }?.showCityError()
    }

    override fun onTownChanged(town: String) {
        this.town = town.trim()
        updateValidity()

        view.takeIf { !validator.isTownValid(town) }?.showTownError()
    }

    override fun onProvinceChanged(province: String) {
        this.province = province.trim()
        updateValidity()

        view.takeIf { !validator.isProvinceValid(province) }?.showProvinceError()
    }

    override fun onStreetChanged(streetAddress: String) {
        street = streetAddress.trim()
        updateValidity()

        view.takeIf { !validator.isStreetValid(streetAddress) }?.showStreetAddressError()
    }

    override fun onPostalCodeChanged(postalCode: String) {
        this.postalCode = postalCode.trim()
        updateValidity()

        view.takeIf { !validator.isPostalCodeValid(postalCode) }?.showPostalCodeError()
    }

    override fun onContinueButtonClicked() {
        val userAddressInfo = buildAddressInfo()

        // Success runs completeFlow and failure shows the address error, both through
        // commonFailureRxObserver; the disposable is handed to trackDisposable.
        val disposable = repository
                .updateUserAddress(userAddressInfo)
                .subscribeOn(m.b.m0.a.c())
                .observeOn(m.b.e0.b.a.a())
                .withProgress(view)
                .subscribe(commonFailureRxObserver(
                        { completeFlow() },
                        { view.showUpdateAddressError() }))

        trackDisposable(disposable)
    }

    override fun onNavigateBack() {
        view.finish()
        analytics.logExit(AmplitudeExit.BACK)
    }

    override fun onEmploymentResult(requestCode: Int) {
        // 1 is the request code used when opening the employment info screen
        if (requestCode == 1)
            // Closing with null returns to the caller without a postal code.
            view.closeWithPostalCode(null)
    }

    private fun completeFlow() {
        // Edit mode hands the saved postal code back to the caller; a new application continues to
        // employment info with it.
        if (editMode) {
            view.closeWithPostalCode(postalCode)
        } else {
            employmentInfoNavigator.openEmploymentInfo(supplementalUserInfo, postalCode!!, 1)
        }

        // Logged as a next-exit whichever branch ran.
        analytics.logExit(AmplitudeExit.next())
    }

    /**
     * With the combine flag, city "Quito" and province "Pichincha" give "Quito / Pichincha"; a
     * province never entered gives "Quito / null", because Kotlin templates render null as "null".
     */
    private fun buildAddressInfo(): UserAddressInfo =
            UserAddressInfo(
                    street,
                    if (combineCityAndProvinceEnabled) "$city / $province" else city,
                    town,
                    null,
                    postalCode,
                    null,
                    null,
                    null,
                    null
            )

    private fun updateValidity() {
        // The && chain short-circuits on the first failure. With includeTown false,
        // !includeTownEnabled is true, so the town check is skipped even while town is null.
        val isValid = validator.isCityValid(city)
                && (!includeTownEnabled || validator.isTownValid(town))
                && (!requireProvinceEnabled || validator.isProvinceValid(province))
                && validator.isStreetValid(street)
                && validator.isPostalCodeValid(postalCode)

        view.enableContinueButton(isValid)
    }
}
