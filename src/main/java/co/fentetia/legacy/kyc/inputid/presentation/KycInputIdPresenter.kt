/*
 * Runs the ID-number entry screen. attach must run first, since every handler reads the lateinit
 * data it stores. Continue stores a number only after it passes validation. Confirm then saves
 * that stored number before navigating. A failed save is routed by error type to an inline
 * message, a retryable network error, or a logged generic error.
 */
package co.fentetia.legacy.kyc.inputid.presentation

import co.fentetia.common.core.domain.exceptions.BadResponseException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.common.presentation.rx.withLoadingView
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.legacy.kyc.inputid.presentation.analytics.KycInputIdAmplitudeAnalytics
import co.fentetia.legacy.kyc.inputid.presentation.models.KycInputIdActivityData
import datasource.KycDataSource
import verification.KycIdNumberVerificator
import mappers.KycIdTypeDomainToUiMapper
import mappers.ServerNameToKycIdMapper
import javax.inject.Inject

internal class KycInputIdPresenter @Inject constructor(
    view: KycOverviewView,
    private val kycIdTypeDomainToUiMapper: KycIdTypeDomainToUiMapper,
    private val kycIdNumberVerificator: KycIdNumberVerificator,
    private val commonKycDataSource: KycDataSource,
    private val errorNavigator: ErrorNavigator,
    private val serverNameToKycIdMapper: ServerNameToKycIdMapper,
    private val analytics: KycInputIdAmplitudeAnalytics,
    private val kycIdFormatter: KycIdFormatter
) : LifecycleStopAwareRxPresenter<KycOverviewView>(view), KycOverviewPresenter {
    /**
     * Set only by attach; any handler called before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: KycInputIdActivityData
    /**
     * Holds the last number that passed the check in onContinueClicked and stays null until then,
     * so Confirm does nothing before a successful Continue.
     */
    private var idNumber: String? = null
    var view = view

    override fun onIdNumberChanged(idNumber: String) {
        view.hideError()
        // Only toggles the Continue button; storing the number happens later, in
        // onContinueClicked.
        val isValid = kycIdNumberVerificator.isValid(data.kycIdType, idNumber)
        view.setContinueEnabled(isValid)
    }

    override fun attach(view: KycOverviewView, data: KycInputIdActivityData) {
        this.view = view
        this.data = data

        view.showIdType(kycIdTypeDomainToUiMapper.map(data.kycIdType))
    }

    override fun onNavigationStarted() {
        analytics.navigationCount += 1
    }

    override fun onConfirmClicked() {
        // Reads the field rather than taking a parameter, so the network-error retry in
        // handleError resends the same confirmed number.
        val idNumber = this.idNumber ?: return

        val serverIdName = serverNameToKycIdMapper.map(data.kycIdType)

        // On success the exit is logged before navigating, so the recorded navigation count is
        // whatever onNavigationStarted has reached by then.
        commonKycDataSource.saveIdNumber(idNumber, serverIdName, data.product)
            .subscribeOn(x90.a.c())
            .observeOn(b90.a.a())
            .withLoadingView(view)
            .subscribe(
                { analytics.logNavigationExit(); view.navigateToNextStep(data.kycIdType) },
                ::handleError
            )
            .trackDisposable()
    }

    override fun onNavigateBack() {
        view.finish()
    }

    override fun onContinueClicked(idNumber: String) {
        // Checked again rather than relying on the button state; an invalid number is logged and
        // ignored, and any number stored earlier stays in place.
        if (!kycIdNumberVerificator.isValid(data.kycIdType, idNumber)) {
            Logger.logMessage(this, "Trying to continue with invalid idNumber")
            return
        }
        this.idNumber = idNumber
        val typeString = kycIdFormatter.format(data.kycIdType, idNumber)

        val kycIdTypeUi = kycIdTypeDomainToUiMapper.map(data.kycIdType)
        view.showConfirmationDialog(kycIdTypeUi, typeString)
    }

    /**
     * Judges each edit as allowed input, a check separate from the full validity test used for
     * Continue.
     */
    override fun isValidIdNumber(newText: CharSequence) =
        kycIdNumberVerificator.isAllowedInput(data.kycIdType, newText)

    private fun handleError(e: Throwable) {
        when (e) {
            is BadResponseException -> {
                view.showError(e.message)
            }

            is NetworkErrorException -> {
                // Lets the user retry saving the id number
                errorNavigator.showNetworkError(::onConfirmClicked)
            }

            else -> {
                Logger.logThrowable(this, e)
                errorNavigator.showGenericError()
            }
        }
    }
}
