/*
 * Presenter for a screen where the user reviews KYC details before the ID photo step. initialize
 * applies config flags to the view's sections and stores the passed supplemental info, postal code
 * and employment info in userKycInfo. It then loads previously verified user info off the main
 * thread and renders each section on the main thread. Edit buttons open other screens with request
 * codes, and onEditFlowResult uses those codes to write the returned value into userKycInfo and
 * redraw one section. initialize must run before any other handler, because every path reads the
 * lateinit userKycInfo.
 */
package co.fentetia.wallet.apply.presentation.mvp

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.atlas.userprofile.data.UserProfileRepository
import co.fentetia.accountopening.kyc.presentation.mapper.KycInfoUiMapper
import co.fentetia.walletmodule.apply.presentation.navigation.ConfirmPhysicalAddressNavigator
import co.fentetia.walletcore.apply.presentation.navigation.EmploymentInfoNavigator
import co.fentetia.accountopening.kyc.presentation.navigation.EnterPersonalDetailsNavigator
import co.fentetia.accountopening.kyc.presentation.navigation.KycPhotosStartNavigator
import co.fentetia.wallet.apply.domain.model.AccountOpeningReviewConfig
import co.fentetia.wallet.apply.domain.model.EmploymentInfo
import co.fentetia.wallet.apply.domain.model.SupplementalUserInfo
import co.fentetia.wallet.apply.domain.model.UserKycInfo
import co.fentetia.wallet.apply.presentation.analytics.ConfirmKycDetailsAnalytics
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.mvp.rx.extensions.bindProgress as withProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * [ConfirmKycDetailsView] presenter implementation.
 *
 * Prefills UI with user personal, physical address, and supplemental entered information and passes that information through
 * to KYC photos screen.
 */
class ConfirmKycDetailsPresenter @Inject constructor(
    override val view: ConfirmKycDetailsView,
    private val analytics: ConfirmKycDetailsAnalytics,
    private val config: AccountOpeningReviewConfig,
    private val kycInfoUiMapper: KycInfoUiMapper,
    private val kycPhotosStartNavigator: KycPhotosStartNavigator,
    private val enterPersonalDetailsNavigator: EnterPersonalDetailsNavigator,
    private val confirmPhysicalAddressNavigator: ConfirmPhysicalAddressNavigator,
    private val employmentInfoNavigator: EmploymentInfoNavigator,
    private val helpCenterNavigator: HelpCenterNavigator,
    private val userProfileRepository: UserProfileRepository,
    private val commonFailureRxObserver: CommonFailureRxObserver
) : LifecycleStopAwareRxPresenter<ConfirmKycDetailsView>(view), ConfirmKycDetailsActions {

    // Set in initialize()
    private lateinit var userKycInfo: UserKycInfo

    /**
     * Dispatches a returning screen's result by its request code. A null payload is ignored, and
     * an unknown code does nothing. The photos code closes this screen whatever the payload. For
     * example, code 6 with postal code "12345" stores that code and redraws only the address
     * section.
     */
    override fun onEditFlowResult(requestCode: Int, userInfo: SupplementalUserInfo?, postalCode: String?, employmentInfo: EmploymentInfo?) {
        when (requestCode) {
            REQUEST_CODE_KYC_PHOTOS -> closeView()
            REQUEST_CODE_ENTER_SUPPLEMENTAL_USER_INFO -> userInfo?.let { onSupplementalUserInfoUpdated(it) }
            REQUEST_CODE_CONFIRM_PHYSICAL_ADDRESS -> postalCode?.let { updatePostalCode(it) }
            REQUEST_CODE_EMPLOYMENT_INFO -> employmentInfo?.let { onEmploymentInfoUpdated(it) }
        }
    }

    /**
     * Section visibility is set from config first, so later render calls only fill sections the
     * config already shows or hides.
     */
    override fun initialize(userInfo: SupplementalUserInfo?, postalCode: String?, employmentInfo: EmploymentInfo?) {
        view.showAdditionalPersonalInfoSection(config.showAdditionalPersonalInfo)
        view.showEmploymentInfoSection(config.showEmploymentInfo)
        view.setAddressEditable(config.isAddressEditable)
        view.showContactUsLink(config.showContactUsLink)
        view.showReviewInformationMessage(config.showReviewInformationMessage)
        view.showMaternalLastName(config.showMaternalLastName)

        // This object is the single holder of editable state; the edit handlers, the submit
        // request and the load result all read or write it.
        userKycInfo = UserKycInfo(userInfo, postalCode, employmentInfo)

        // The load's success handler writes into userKycInfo, so the fetch must start only after
        // the assignment above.
        requestPreviouslyVerifiedUserInformation()
    }

    override fun onViewAttached() {
        // Each attach starts a fresh fetch and re-renders all sections from its result.
        // userKycInfo must already exist from initialize.
        requestPreviouslyVerifiedUserInformation()
    }

    override fun onNavigateBack() {
        view.finish()
        // Back finishes the view and logs BACK, while the exit button below calls close and logs a
        // different exit value.
        analytics.logExit(AmplitudeExit.BACK)
    }

    override fun onExitClicked() {
        view.close()
        analytics.logExit(AmplitudeExit.close())
    }

    /**
     * Opens the personal details editor only when supplemental info exists; otherwise it logs an
     * error and nothing else happens. The request code routes the result to
     * onSupplementalUserInfoUpdated.
     */
    override fun onEditAdditionalInfoClicked() {
        val userInfo = userKycInfo.supplementalUserInfo

        if (userInfo != null) {
            enterPersonalDetailsNavigator.navigate(userInfo, backNavigationIsBack = true, requestCode = REQUEST_CODE_ENTER_SUPPLEMENTAL_USER_INFO)
            analytics.editPersonalInfo()
        } else {
            Logger.logError(this, IllegalStateException("User clicked edit additional personal info button when info was null"))
        }
    }

    override fun onContinueClicked() {
        // Config decides whether userKycInfo is sent to the repository before the photos step;
        // when it is, navigation waits for a successful submit.
        if (config.isSubmitInfoRequiredBeforeNextStep) {
            submitInfoBeforeNextStep()
        } else {
            navigateToKycPhotos()
        }
    }

    override fun onHelpClicked() {
        helpCenterNavigator.openHelpCenter()
    }

    override fun onEditAddressClicked() {
        val userInfo = userKycInfo.supplementalUserInfo
        val postalCode = userKycInfo.postalCode

        // The address editor needs both the supplemental info and the postal code. If either is
        // null, the click only logs an error.
        if (userInfo != null && postalCode != null) {
            confirmPhysicalAddressNavigator.navigate(userInfo, postalCode, backNavigationIsBack = true, requestCode = REQUEST_CODE_CONFIRM_PHYSICAL_ADDRESS)
            analytics.editAddress()
        } else {
            Logger.logError(this, IllegalStateException("User clicked edit address button when user info or postal code was null"))
        }
    }

    override fun onEditEmploymentInfoClicked() {
        val userInfo = userKycInfo.supplementalUserInfo
        val postalCode = userKycInfo.postalCode
        val employmentInfo = userKycInfo.employmentInfo

        // All three values must be present for the employment editor to open; a single null blocks
        // navigation and logs an error.
        if (userInfo != null && postalCode != null && employmentInfo != null) {
            employmentInfoNavigator.navigate(
                userInfo, postalCode, employmentInfo, backNavigationIsBack = true, requestCode = REQUEST_CODE_EMPLOYMENT_INFO
            )
            analytics.editEmploymentInfo()
        } else {
            Logger.logError(this, IllegalStateException("User clicked edit employment info button when user info, postal code or employment info are null"))
        }
    }

    // Private Functions

    private fun closeView() {
        view.close()
    }

    private fun showAdditionalPersonalInfo() {
        val personalInfo = userKycInfo.supplementalUserInfo

        // Nothing is sent to the view when the config hides the section or the info is null, so
        // the view keeps whatever it showed before.
        if (config.showAdditionalPersonalInfo && personalInfo != null) {
            view.renderAdditionalPersonalInfo(kycInfoUiMapper.toAdditionalPersonalInfoReviewUI(personalInfo))
        }
    }

    private fun showPersonalInfo() {
        // Reads previouslyVerifiedUserInfo, which is assigned only in the load success handler,
        // the one place this method is called.
        view.renderPersonalInfo(kycInfoUiMapper.toPersonalInfoReviewUI(userKycInfo.previouslyVerifiedUserInfo.personalInfo))
    }

    private fun showAddress() {
        // Use the entered postal code or the zip code from previously verified info depending on the config
        val postalCode = if (config.usePostalCodeFromVerifiedInfo) userKycInfo.previouslyVerifiedUserInfo.userAddressInfo.zipCode else userKycInfo.postalCode

        // A null postal code reaches the mapper as an empty string. With
        // usePostalCodeFromVerifiedInfo false and an edited code of "12345", the mapper gets
        // "12345" rather than the verified zip code.
        val addressReviewUI = kycInfoUiMapper.toAddressReviewUI(userKycInfo.previouslyVerifiedUserInfo.userAddressInfo, postalCode ?: "")

        view.renderAddress(addressReviewUI)
    }

    private fun showEmploymentInfo() {
        val employmentInfo = userKycInfo.employmentInfo
        if (config.showEmploymentInfo && employmentInfo != null) {
            view.renderEmploymentInfo(kycInfoUiMapper.toEmploymentInfoReviewUI(employmentInfo))
        }
    }

    private fun navigateToKycPhotos() {
        // Passes the ID photo info from verified data. Code 1 makes the photo flow's result close
        // this screen through onEditFlowResult.
        kycPhotosStartNavigator.start(userKycInfo.previouslyVerifiedUserInfo.userKycIdPhotosInfo, requestCode = REQUEST_CODE_KYC_PHOTOS)

        analytics.submit()
    }

    private fun onSupplementalUserInfoUpdated(info: SupplementalUserInfo) {
        // Storing the new value means a later submit or a reopened editor uses the edited info.
        userKycInfo.supplementalUserInfo = info
        showAdditionalPersonalInfo()
    }

    private fun updatePostalCode(postalCode: String) {
        userKycInfo.postalCode = postalCode
        showAddress()
    }

    private fun onEmploymentInfoUpdated(employmentInfo: EmploymentInfo) {
        userKycInfo.employmentInfo = employmentInfo
        showEmploymentInfo()
    }

    private fun requestPreviouslyVerifiedUserInformation() {
        // Work runs on the IO scheduler and results come back on the Android main thread, so the
        // view calls in the callbacks run on the UI thread. withProgress ties the request to the
        // view's progress display.
        val userInfoRequest = userProfileRepository
            .getPreviouslyVerifiedUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withProgress(view)

        // On success, the verified info is stored and then the personal, additional, address and
        // employment sections are rendered in that order. On failure, only a load error is shown
        // and userKycInfo keeps its earlier verified info. trackDisposable registers the
        // subscription with the base presenter.
        userInfoRequest.subscribe(commonFailureRxObserver(
            onSuccess = {
                userKycInfo.previouslyVerifiedUserInfo = it.value

                showPersonalInfo()

                showAdditionalPersonalInfo()

                showAddress()

                showEmploymentInfo()
            },

            onFailure = {
                view.showLoadError()
            }
        )).trackDisposable()
    }

    private fun submitInfoBeforeNextStep() {
        // Sends the whole userKycInfo, including any edits made on this screen. Success goes on to
        // the photos step; failure shows a submit error and keeps the user here.
        val submitInfoRequest = userProfileRepository
            .updateUserKycInfo(userKycInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withProgress(view)

        submitInfoRequest.subscribe(commonFailureRxObserver(
            onSuccess = {
                navigateToKycPhotos()
            },

            onFailure = {
                view.showSubmitError()
            }
        )).trackDisposable()
    }

    /**
     * Each code is passed when a flow is launched and matched in onEditFlowResult, so the four
     * values must stay distinct.
     */
    companion object {
        private const val REQUEST_CODE_KYC_PHOTOS = 1
        private const val REQUEST_CODE_ENTER_SUPPLEMENTAL_USER_INFO = 2
        private const val REQUEST_CODE_CONFIRM_PHYSICAL_ADDRESS = 6
        private const val REQUEST_CODE_EMPLOYMENT_INFO = 8
    }
}
