/*
 * Controls the ID input screen and keeps its state for the activity. initialize stores the view
 * and the screen data. Every later call reads that data's ID type, so initialize must come first.
 * Edits are checked against the verificator, and a valid submit stores the raw number and asks the
 * view to confirm a formatted copy. Confirming saves through KycDataSource on the io scheduler,
 * observed on the main thread with a progress indicator. Success returns the ID type to the view,
 * and failures are sent to inline errors, a retry prompt or a generic error.
 */
package co.fentetia.kyc.inputid.presentation

import co.fentetia.common.core.domain.exceptions.BadResponseException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.kyc.inputid.domain.KycIdNumberVerificator
import co.fentetia.kyc.inputid.presentation.analytics.KycInputIdAmplitudeAnalytics
import co.fentetia.kyc.inputid.presentation.mappers.KycIdTypeDomainToUiMapper
import co.fentetia.kyc.inputid.presentation.mappers.KycIdTypeMapper
import co.fentetia.kyc.inputid.presentation.models.KycInputIdActivityData
import co.fentetia.legacy.talakyc.KycDataSource
import co.fentetia.shared.rx.progress.withProgressIndicator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class KycInputIdPresenter @Inject constructor(
    view: KycInputIdView,
    private val kycIdTypeDomainToUiMapper: KycIdTypeDomainToUiMapper,
    private val kycIdNumberVerificator: KycIdNumberVerificator,
    private val commonKycDataSource: KycDataSource,
    private val errorNavigator: ErrorNavigator,
    private val serverNameToKycIdMapper: KycIdTypeMapper,
    private val analytics: KycInputIdAmplitudeAnalytics,
    private val kycIdFormatter: KycIdFormatter
) :
    LifecycleStopAwareRxPresenter<KycInputIdView>(view), KycInputIdPresenterContract {

    /**
     * Replaced in initialize, so calls go to the view given there rather than only the one passed
     * to the constructor.
     */
    var view: KycInputIdView = view

    /**
     * Set only by initialize. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var data: KycInputIdActivityData

    /**
     * Null until a valid submit. It is not cleared when the dialog is cancelled, and the next
     * valid submit overwrites it.
     */
    private var submittedIdNumber: String? = null

    override fun initialize(view: KycInputIdView, data: KycInputIdActivityData) {
        this.view = view
        this.data = data
        view.showIdType(kycIdTypeDomainToUiMapper.map(data.kycIdType))
    }

    override fun onIdNumberChanged(idNumber: String) {
        view.hideError()
        val valid = kycIdNumberVerificator.isValid(data.kycIdType, idNumber)
        view.setConfirmEnabled(valid)
    }

    override fun isValidInput(newText: CharSequence): Boolean {
        // The partial check runs on text as it is typed, while the full check in onIdNumberChanged
        // decides whether submitting is allowed.
        return kycIdNumberVerificator.isValidPartial(data.kycIdType, newText)
    }

    override fun submitIdNumber(idNumber: String) {
        // The number is checked again here because the keyboard's Done action also reaches this
        // path.
        if (kycIdNumberVerificator.isValid(data.kycIdType, idNumber)) {
            submittedIdNumber = idNumber

            // The dialog shows the formatted number, but onConfirmClicked saves the raw one stored
            // above.
            view.showConfirmDialog(
                kycIdTypeDomainToUiMapper.map(data.kycIdType),
                kycIdFormatter.format(data.kycIdType, idNumber)
            )
        } else {
            Logger.warning(this, "Trying to continue with invalid idNumber")
        }
    }

    override fun onConfirmDialogDismissed() {
        // Counts every close of the confirmation dialog, including the close that follows a
        // confirm.
        analytics.navigationCount = analytics.navigationCount + 1
    }

    override fun onConfirmClicked() {
        // Does nothing if no valid number has been submitted.
        submittedIdNumber?.let {
            val serverName = serverNameToKycIdMapper.toServerName(data.kycIdType)
            val saveCompletable = commonKycDataSource.changeIdNumber(it, serverName, data.product)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val disposable = saveCompletable.withProgressIndicator(view)
                .subscribe(this::onSaveSuccess, this::onSaveError)
            // Registered with the base presenter so the subscription can be disposed with the
            // presenter's lifecycle.
            trackDisposable(disposable)
        }

    }

    override fun onNavigateBack() {
        view.finish()
    }

    private fun onSaveSuccess() {
        // Tracked before returnConfirmedId because that call finishes the activity.
        analytics.trackExit()
        view.returnConfirmedId(data.kycIdType)
    }

    private fun onSaveError(error: Throwable) {
        handleError(error)
    }

    private fun handleError(error: Throwable) {
        // A network error shows a retry that calls onConfirmClicked again with the same stored
        // number. Any other type is logged and shown as a generic error.
        when (error) {
            is BadResponseException -> view.showError(error.message)
            is NetworkErrorException -> errorNavigator.showNetworkError { onConfirmClicked() }
            else -> Logger.logError(this, error).also {
                errorNavigator.showGenericError()
            }
        }
    }

}
