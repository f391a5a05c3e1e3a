/*
 * Loads snackbar data from the repository off the main thread, maps it to SnackbarPresentation and
 * pushes each value into the view, or shows an error. Each onUpdate call starts a new subscription
 * and hands it to the base presenter's tracking. Retry and logout paths both run from the error
 * callback.
 */
package co.fentetia.legacy.cards.snackbar.presentation

import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.errorhandling.presentation.GeneralError
import co.fentetia.common.errorhandling.presentation.NoInternetConnectionError
import co.fentetia.common.presentation.mvp.BasePresenter
import co.fentetia.legacy.cards.snackbar.domain.SnackbarRepository
import co.fentetia.legacy.cards.snackbar.domain.model.SnackbarData
import co.fentetia.legacy.cards.snackbar.presentation.mapper.UiSnackbarMapper
import co.fentetia.mvp.rx.extensions.bindProgress as bindToView
import co.fentetia.common.core.session.presentation.LogoutPerformer

import javax.inject.Inject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SnackbarPresenter @Inject constructor(
    view: SnackbarCardContract.View,
    private val repository: SnackbarRepository,
    private val logoutPerformer: LogoutPerformer,
    private val uiSnackbarMapper: UiSnackbarMapper
) : BasePresenter<SnackbarCardContract.View>(view), SnackbarCardContract.Presenter<SnackbarCardContract.View> {

    override var view: SnackbarCardContract.View = view

    override fun onUpdate() {
        // Work runs on the io scheduler and results are observed on the main thread, because the
        // callbacks touch Android widgets; bindToView is applied before subscribe so it wraps the
        // whole request.
        val disposable = repository.getCardData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToView(view)
            .subscribe({ onCardDataReady(it) }, { onLoadError(it, ::onUpdate) })
        // One subscription is added per call, so repeated refreshes each add another tracked
        // disposable.
        trackDisposable(disposable)
    }

    private fun onCardDataReady(data: SnackbarData) {
        val snackbarPresentation = uiSnackbarMapper.map(data)
        with(snackbarPresentation) {
            // When isShowCard is false, only hideCard runs and no setters are called, so any
            // earlier text, icon and colors stay in the widgets.
            if (isShowCard) {
                view.setIcon(icon)
                view.setBodyText(body)
                view.setHeaderText(header)
                view.setBackgroundColor(backgroundColor)
                view.showCard()
                view.setTextColor(textColor)
            } else {
                view.hideCard()
            }
        }
    }

    // Network errors offer a retry; any other error offers logging out.
    private fun onLoadError(throwable: Throwable, onRetry: () -> Unit) {
        // Only NetworkErrorException gets a retry; for example, any other exception type becomes a
        // GeneralError whose action logs the user out.
        if (throwable is NetworkErrorException)
            view.showError(NoInternetConnectionError, onRetry)
        else
            view.showError(GeneralError(throwable)) { logoutPerformer.performLogout() }
    }
}
