/*
 * The presenter for the additional-data-pending card. onStart fetches the card data from the
 * repository on the IO scheduler and delivers it on the main thread, with the view's progress
 * indicator shown while the request runs. Success picks the displayData overload that matches
 * whether a description exists. Failure shows an error whose action depends on the type of
 * exception. A click opens a server-driven page.
 */
package co.fentetia.legacy.cards.datapending

import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.errorhandling.presentation.GeneralError
import co.fentetia.common.errorhandling.presentation.NoInternetConnectionError
import co.fentetia.common.presentation.mvp.BasePresenter
import co.fentetia.legacy.cards.datapending.domain.AdditionalDataPendingModel
import co.fentetia.legacy.cards.datapending.domain.AdditionalDataPendingRepository
import co.fentetia.legacy.serverdriven.ServerDrivenPageNavigator
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.shared.rx.progress.withProgressIndicator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AdditionalDataPendingPresenter @Inject constructor(
        override var view: AdditionalDataPendingContract.View,
        private val repository: AdditionalDataPendingRepository,
        private val serverDrivenPageNavigator: ServerDrivenPageNavigator,
        private val logoutPerformer: LogoutPerformer
) : AdditionalDataPendingContract.Presenter, BasePresenter<AdditionalDataPendingContract.View>(view) {

    override fun onStart() = loadData()

    override fun onClick() = serverDrivenPageNavigator.navigate()

    private fun loadData() {
        // The subscription is registered with trackDisposable, so BasePresenter holds it after
        // this method returns.
        val disposable = repository.fetchHomeCardData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .withProgressIndicator(view)
                .subscribe(this::displayCardData, this::handleError)
        trackDisposable(disposable)
    }

    private fun displayCardData(data: AdditionalDataPendingModel) =
            if(data.description != null) {
                view.displayData(data.title, data.description, data.callToAction)
            } else {
                view.displayData(data.title, data.callToAction)
            }

    /**
     * A NetworkErrorException offers a retry that calls loadData again. Any other error shows a
     * general error whose action logs the user out.
     */
    private fun handleError(error: Throwable) {
        when(error) {
            is NetworkErrorException -> view.showError(NoInternetConnectionError) { loadData() }
            else                     -> view.showError(GeneralError(error)) { logoutPerformer.performLogout() }
        }
}
}
