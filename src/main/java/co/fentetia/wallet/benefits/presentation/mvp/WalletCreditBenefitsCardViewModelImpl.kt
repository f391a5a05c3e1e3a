/*
 * Drives a credit-benefits card. refreshContent fetches benefits on the io scheduler and delivers
 * the result on the main thread. There the benefits are cached and mapped into a Loaded card
 * state, or the state becomes Error on failure. A later card click reads the cached benefits to
 * pick a navigator by offer type, so a click before any successful load is only logged.
 */
package co.fentetia.wallet.benefits.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.walletcore.benefits.data.CreditBenefitsRepository
import co.fentetia.walletcore.benefits.presentation.resources.CreditBenefitsResourcesFactory
import co.fentetia.walletcore.benefits.presentation.navigation.CreditBenefitsNavigator
import co.fentetia.walletcore.benefits.presentation.navigation.PathToApprovalNavigator
import co.fentetia.wallet.benefits.domain.model.BenefitOfferType
import co.fentetia.wallet.benefits.domain.model.CreditBenefits
import co.fentetia.wallet.common.CommonFailureRxObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class WalletCreditBenefitsCardViewModelImpl @Inject constructor(
    private val repository: CreditBenefitsRepository,
    private val commonFailureRxObserver: CommonFailureRxObserver,
    private val resourcesFactory: CreditBenefitsResourcesFactory,
    private val creditBenefitsNavigator: CreditBenefitsNavigator,
    private val pathToApprovalNavigator: PathToApprovalNavigator
) : CreditBenefitsCardViewModel() {

    override val state = MutableLiveData<CardState>()

    /**
     * Null until the first successful fetch, and never cleared afterwards; onCardClicked depends
     * on it.
     */
    private var creditBenefits: CreditBenefits? = null

    private fun onBenefitsLoaded(response: CreditBenefits) {
        // Cached before the state is published, so a click made after Loaded appears finds the
        // same benefits.
        creditBenefits = response
        val offer = response.currentOffer
        state.value = CardState.Loaded(
            qualificationResId = resourcesFactory.qualificationStateResId(offer.qualificationState),
            title = offer.title,
            subtitle = offer.subText
        )
    }

    override fun onCardClicked() {
        creditBenefits?.let {
            // Offer types other than these two fall into the empty branch and are ignored without
            // logging.
            when (it.currentOffer.type) {
                BenefitOfferType.PATH_TO_APPROVAL -> pathToApprovalNavigator.navigate(it)
                BenefitOfferType.CREDIT_BENEFITS -> creditBenefitsNavigator.navigate(it)
                else -> {}
            }
        } ?: Logger.log(this, "WalletCreditBenefitsCard clicked but with no credit benefits")
    }

    /**
     * Each call starts a new fetch, and the subscription is handed to trackDisposable rather than
     * kept here.
     */
    override fun refreshContent() {
        repository
            .fetchCreditBenefits()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(commonFailureRxObserver(onSuccess = {
                onBenefitsLoaded(it.value)
            }) {
                // On failure the benefits cached from an earlier load are kept, so clicks can
                // still navigate while the card shows Error.
                state.value = CardState.Error
            })
            .trackDisposable()
    }
}
