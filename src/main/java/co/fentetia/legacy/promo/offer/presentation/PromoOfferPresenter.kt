/*
 * Drives the promo offer screen. onStart loads the offer on an IO thread and renders it on the
 * main thread, and onOptInSelected saves the user's consent and then navigates. Both requests
 * share onError, and each stores itself in retryHandler when it fails, so onRetry repeats
 * whichever request failed last. retryHandler is assigned only on those error paths, so onRetry
 * expects an earlier failure.
 */
package co.fentetia.legacy.promo.offer.presentation

import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.common.core.presentation.DataSourceErrorHandler
import co.fentetia.mvp.rx.extensions.bindProgress as bindCompletableToView
import co.fentetia.mvp.rx.extensions.bindProgress as bindToView
import co.fentetia.legacy.promo.offer.domain.models.PromoOffer
import co.fentetia.legacy.promo.offer.domain.models.PromoTerm
import co.fentetia.legacy.promooffer.domain.interactor.PromoOfferInteractor
import co.fentetia.legacy.serverdriven.ServerDrivenPageNavigator
import co.fentetia.navigation.presentation.WebViewNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PromoOfferPresenter @Inject constructor(
    val view: PromoOfferView,
    private val interactor: PromoOfferInteractor,
    private val dataSourceErrorHandler: DataSourceErrorHandler,
    private val partnerLogoProvider: PartnerLogoProvider,
    private val serverDrivenPageNavigator: ServerDrivenPageNavigator,
    private val webViewNavigator: WebViewNavigator
) : LifecycleStopAwareRxPresenter<PromoOfferView>(view), IPromoOfferPresenter {

    // Repeats the last request that failed when the user taps retry
    private lateinit var retryHandler: () -> Unit

    override fun onStart() {
        val disposable = interactor.getPromoOffer()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToView(view)
            .doOnError { retryHandler = ::onStart }
            .subscribe(::showOffer, ::onError)
        trackDisposable(disposable)
    }

    private fun showOffer(offer: PromoOffer) {
        view.showContent()
        view.setTitle(offer.title)
        view.showPromoCode(offer.appliedCode)
        showLogo(offer)
        showTerms(offer.offerTerms)
        view.showAgreeOption(offer.agreeOption)
        view.showDeclineOption(offer.declineOption)
        view.setupDeclineDialog(offer.declineInfo)
        // The learn-more link is set only when the agree option carries a URL.
        offer.agreeOption.learnMoreUrl?.let { view.setAgreeLearnMoreLink(it) }
    }

    private fun onError(e: Throwable) {
        // A network failure shows the view's own error state, and any other error goes to the
        // shared data source error handler.
        if (e is NetworkErrorException) {
            view.showError()
            return
        }
        dataSourceErrorHandler.handleError(e)
    }

    private fun showTerms(terms: List<PromoTerm>?) {
        // A null list hides the terms section, while an empty list is not null and still goes to
        // showLoanTerms.
        terms?.let { view.showLoanTerms(it) } ?: view.hideTermsList()
    }

    // Prefers the offer's own logo, then the partner's logo, else hides it
    private fun showLogo(offer: PromoOffer) {
        offer.logoUrl?.let { view.loadLogo(offer.logoUrl) }
            ?: offer.promoPartner?.let { view.setPromoImage(partnerLogoProvider.getPartnerLogo(it)) }
            ?: view.hideLogo()
    }

    override fun onLearnMoreClicked(url: String) {
        webViewNavigator.navigateToUrl(url)
    }

    override fun onOptInSelected(consent: Boolean) {
        val disposable = interactor.saveOfferDecision(consent)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindCompletableToView(view)
            .doOnError { retryHandler = { onOptInSelected(consent) } }
            .subscribe(serverDrivenPageNavigator::navigate, ::onError)
        trackDisposable(disposable)
    }

    override fun onNavigateBack() {
        serverDrivenPageNavigator.navigate()
    }

    override fun onRetry() = retryHandler()
}
