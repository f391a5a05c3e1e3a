/*
 * Loads credit tracker data for a card type and turns it into card UI. onStart fetches from the
 * repository on the IO scheduler, delivers results on the main thread, wraps the call with the
 * view's progress handling and registers the subscription with trackDisposable. A loaded model is
 * stored and mapped, and it is shown only when the mapping has an active loan; otherwise the
 * card's model is cleared. Failures become either a retryable no-connection error or a general
 * error whose action logs the user out.
 */
package co.fentetia.legacy.cards.loan.credittracker.presentation

import androidx.annotation.VisibleForTesting
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.errorhandling.presentation.GeneralError
import co.fentetia.common.errorhandling.presentation.NoInternetConnectionError
import co.fentetia.common.presentation.mvp.BasePresenter
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.core.rx.extensions.withProgress
import co.fentetia.legacy.cards.loan.credittracker.domain.CreditTrackerCardRepository
import co.fentetia.legacy.cards.loan.credittracker.domain.model.CreditTrackerCardModel
import co.fentetia.legacy.cards.loan.credittracker.presentation.CreditTrackerCardContract.Presenter
import co.fentetia.legacy.cards.loan.credittracker.presentation.CreditTrackerCardContract.View
import co.fentetia.legacy.cards.loan.credittracker.presentation.mapper.CreditTrackerCardUiMapper
import co.fentetia.legacy.cards.loctierone.presentation.navigation.LocTierOneNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CreditTrackerCardPresenter @Inject constructor(
    view: View,
    private val repository: CreditTrackerCardRepository,
    private val logoutPerformer: LogoutPerformer,
    private val creditTrackerCardUiMapper: CreditTrackerCardUiMapper,
    private val locTierOneNavigator: LocTierOneNavigator
) : BasePresenter<View>(view), Presenter {

    /**
     * Set only in onCardDataReady, right before showCreditTrackerData reads it.
     */
    private lateinit var creditTrackerCardModel: CreditTrackerCardModel
    override var view: View = view

    /**
     * Empty until onStart runs, so a click or onUpdate before the first start uses an empty card
     * type.
     */
    @VisibleForTesting
    var cardType: String = ""

    private fun onCardDataReady(model: CreditTrackerCardModel) {
        creditTrackerCardModel = model
        showCreditTrackerData()
    }

    private fun onError(e: Throwable, onRetry: () -> Unit) {
        // A NetworkErrorException offers onRetry; any other failure offers logging out instead of
        // a retry.
        when (e) {
            is NetworkErrorException -> view.showError(NoInternetConnectionError, onRetry)
            else -> view.showError(GeneralError, logoutPerformer::logOut)

        }
    }

    private fun showCreditTrackerData() {
        val model = creditTrackerCardUiMapper.map(creditTrackerCardModel)
        // A mapped model with no active loan is never bound; the card's existing model is cleared
        // instead.
        if (model.activeLoan != null) {
            view.updateCreditTrackerUi(model)
        } else {
            view.clearProgress()
        }
    }

    override fun onCardClicked() {
        locTierOneNavigator.launchCreditTrackerFragment(
            activeLoanCardType = cardType
        )
    }

    override fun onStart(cardType: String) {
        // Stored first so later clicks and onUpdate reuse this card type.
        this.cardType = cardType

        // The retry lambda captures this card type and calls onStart again, which makes a new
        // tracked subscription on each retry.
        trackDisposable(
            repository.getCardData(cardType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .withProgress(view)
                .subscribe(
                    ::onCardDataReady,
                    { onError(it) { onStart(cardType) } }
                )
        )
    }

    /**
     * Repeats the last onStart with the stored card type.
     */
    override fun onUpdate() {
        onStart(cardType)
    }
}
