/*
 * Drives the screen where the user types the number of a chosen ID document. initialize must run
 * first. It stores the document, the number and the product, then fills the header, input type,
 * hint, sample image and initial text, and tracks a screen view. Each text change updates the
 * continue button through IdNumberVerificator. An entered number that is valid and differs from
 * lastIdNumber is saved through KycDataSource, with results observed on the main thread. On
 * failure the button is re-evaluated, then the screen shows a message, offers a network retry, or
 * logs and shows a generic error. onContinue validates again before navigating.
 */
package co.fentetia.legacy.talakyc.mvp

import android.graphics.Bitmap
import co.fentetia.common.core.domain.exceptions.BadResponseException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.domain.models.Product
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.mvp.rx.extensions.bindProgress as bindToView
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.image.loader.ImagePreviewCallback
import co.fentetia.image.loader.ImagePreviewPresenter
import co.fentetia.legacy.base.BasePresenter
import co.fentetia.legacy.talakyc.KycDataSource
import co.fentetia.legacy.talakyc.ProvideIdNumberBrazeAnalytics
import co.fentetia.legacy.talakyc.idnumber.IdNumberScreenDataProvider
import co.fentetia.legacy.talakyc.idnumber.IdNumberVerificator
import co.fentetia.legacy.webapi.kyc.dto.UserId
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ProvideIdNumberPresenter @Inject constructor(
    override var view: ProvideIdNumberContract.View,
    private val idNumberScreenDataProvider: IdNumberScreenDataProvider,
    private val idNumberVerificator: IdNumberVerificator,
    private val kycDataSource: KycDataSource,
    private val imageLoader: ImagePreviewPresenter,
    private val brazeEvent: ProvideIdNumberBrazeAnalytics,
    private val errorNavigator: ErrorNavigator
) : BasePresenter(), ProvideIdNumberContract.Presenter {

    /**
     * Because this is lateinit, any call that validates input before initialize fails with an
     * uninitialized-property error.
     */
    private lateinit var userId: UserId
    /**
     * Holds the latest text from initialize, onIdNumberChanged or onIdNumberEntered. The save path
     * reads it with !!, so it must be non-null by then.
     */
    private var idNumber: String? = null
    /**
     * Set in initialize and after each successful save; onIdNumberEntered skips the save when the
     * entered number equals it.
     */
    private var lastIdNumber: String? = null
    private lateinit var product: Product

    private fun loadIdSampleImage(url: String?) {
        // A null or empty URL skips loading. A failed load does nothing, so no sample is shown.
        if (url.isNullOrEmpty()) {
            return
        }
        imageLoader.loadImage(
            url, callback = object : ImagePreviewCallback {
                override fun onImageLoadFailed() {
                }

                override fun onImageLoaded(bitmap: Bitmap) {
                    view.showIdSample(bitmap)
                }
            })
    }

    private fun onIdNumberSaved() {
        // Recording the saved value lets a repeat entry of the same number skip the network call.
        lastIdNumber = idNumber
        view.setIdNumber(idNumber!!)
    }

    private fun saveIdNumber() {
        // Results are observed on the Android main thread so the handlers can touch the view.
        // Success goes to onIdNumberSaved and any error goes to displayErrorOrLogout.
        trackDisposable(
            kycDataSource.saveIdNumber(idNumber!!, userId.serverName, product)
                .subscribeOn(m.b.m0.a.c())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToView(view)
                .subscribe({ onIdNumberSaved() }, ::displayErrorOrLogout)
        )
    }

    private fun displayErrorOrLogout(error: Throwable) {
        // Restores the continue button that onIdNumberEntered disabled before the save, based on
        // the current number's validity.
        updateContinueButton(idNumber)

        when (error) {
            is BadResponseException -> view.showError(error.message)
            is NetworkErrorException -> {
                view.hideProgress()
                // The retry action reruns saveIdNumber with whatever idNumber holds at that
                // moment.
                errorNavigator.navigateToNetworkError(::saveIdNumber)
            }
            else -> {
                view.hideProgress()
                Logger.logError(this@ProvideIdNumberPresenter, error)
                errorNavigator.navigateToGenericError()
            }
        }
    }

    override fun initialize(userId: UserId, idNumber: String?, product: Product) {
        this.userId = userId
        this.idNumber = idNumber
        // Matching the prefilled number means entering it unchanged skips the save. For example,
        // after initialize with "ABC123", onIdNumberEntered("ABC123") only calls setIdNumber.
        this.lastIdNumber = idNumber
        this.product = product

        view.setHeaderText(idNumberScreenDataProvider.headerTextFor(userId))
        view.setInputType(idNumberScreenDataProvider.inputTypeFor(userId))
        view.setHint(idNumberScreenDataProvider.hintFor(userId))
        loadIdSampleImage(userId.frontOfIdSampleUrl)
        view.setIdNumberText(idNumber)
        updateContinueButton(idNumber)
        brazeEvent.trackScreenView()
    }

    /**
     * The enabled state is exactly IdNumberVerificator's verdict for this document type and text,
     * so a null number is judged by the verificator too.
     */
    private fun updateContinueButton(idNumber: String?) =
        view.setContinueEnabled(idNumberVerificator.isValid(userId, idNumber))

    override fun onIdNumberChanged(idNumber: String) {
        this.idNumber = idNumber
        updateContinueButton(idNumber)
    }

    override fun onIdNumberEntered(idNumber: String) {
        // Invalid id number, nothing to save.
        if (!idNumberVerificator.isValid(userId, idNumber)) {
            return
        }
        // Unchanged id number, no need to save it again.
        if (idNumber == lastIdNumber) {
            view.setIdNumber(idNumber)
            return
        }
        // Disabled while the save runs. Only the error path re-evaluates the button.
        view.setContinueEnabled(false)
        this.idNumber = idNumber
        saveIdNumber()
    }

    override fun onContinue(idNumber: String) {
        // Validation is repeated here so an invalid number never reaches navigation, even if the
        // button state is stale. The failure is logged and the screen stays put.
        if (!idNumberVerificator.isValid(userId, idNumber)) {
            co.fentetia.legacy.utilities.Logger.logException("Trying to continue with invalid idNumber")
            return
        }

        view.navigateToNext(userId, idNumber)
    }

    /**
     * Checks a candidate text with isValidInput, a separate check from the isValid used to enable
     * continuing.
     */
    override fun isValidIdNumber(newText: CharSequence): Boolean =
        idNumberVerificator.isValidInput(userId, newText)
}
