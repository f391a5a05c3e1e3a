/*
 * Fetches a provider's top-up offers and keeps only those at or below an amount limit. It
 * publishes them as a header followed by titled sections, or navigates to the not-enough-funds
 * screen when nothing fits. Picking an offer emits navigation to confirmation and stores the
 * choice in fields, and sendSelectOfferEvent later reports those fields to analytics. The
 * recommended flag is only meaningful if selectOffer runs after a successful load, because that
 * load fills the list it checks against.
 */
package co.fentetia.atlas.topup.ui.offers

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.topup.analytics.TopUpAmplitudeHelper
import co.fentetia.atlas.topup.data.model.SelectedTopUpPhone
import co.fentetia.atlas.topup.data.model.TopUpOffer
import co.fentetia.atlas.topup.data.model.TopUpProvider
import co.fentetia.atlas.topup.data.repository.TopUpOffersRepo
import co.fentetia.atlas.topup.ui.confirmation.TopUpConfirmationData
import co.fentetia.atlas.topup.ui.offers.analytics.TopUpOffersAmplitudeAnalytics
import co.fentetia.atlas.topup.ui.offers.analytics.TopUpOffersAmplitudeHelper
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.views.util.DisplayText
import kotlinx.coroutines.launch
import mx.com.tala.R

class TopUpOffersViewModelImpl(
    private val repo: TopUpOffersRepo,
    private val topUpOffersAmplitudeAnalytics: TopUpOffersAmplitudeAnalytics,
) : TopUpOffersViewModel() {
    override val navigationEvent = SingleLiveEvent<NavigationEvent>()
    private val _loading = MutableLiveData<Boolean>()
    override val loading: LiveData<Boolean> get() = _loading
    override val uiState = MutableLiveData<TopUpOffersUiState>()

    /**
     * Filled only by a successful load and used only by selectOffer. Until then it is empty, so
     * recommended stays false.
     */
    private var recommendedOffers = listOf<TopUpOffer>()

    // State reported by sendSelectOfferEvent
    private var exit: AmplitudeExit? = null
    private var providerDescription: String? = null
    private var formattedAmount: String? = null
    private var offerDescription: String? = null
    private var recommended: Boolean = false

    /**
     * Records the back exit. A later selectOffer replaces it with the continue exit, and a later
     * load clears it.
     */
    override fun setDefaultExit() {
        exit = TopUpAmplitudeHelper.BACK_EXIT
    }

    override fun loadTopUpOffers(provider: TopUpProvider, limitAmount: Money) {
        // A fresh load starts with no exit. sendSelectOfferEvent then reports CLOSE_EXIT unless
        // setDefaultExit or selectOffer runs after this point.
        exit = null
        providerDescription = provider.description

        viewModelScope.launch {
            // The flag is set back to false in the Success and Error branches only.
            _loading.value = true

            when (val result = repo.getTopUpOffers(provider.id)) {
                is RequestResult.Success -> {
                    _loading.value = false
                    // Holds every recommended offer, including those above the limit, so the later
                    // membership check does not depend on the filter.
                    recommendedOffers = result.data.recommended
                    val offersRows = arrayListOf<TopUpOfferRow>()
                    offersRows.addAll(
                        buildOfferRows(
                            offers = result.data.recommended,
                            amountLimit = limitAmount,
                            sectionTitleId = R.string.top_up_offer_screen_recommended,
                        ),
                    )
                    offersRows.addAll(
                        buildOfferRows(
                            offers = result.data.others,
                            amountLimit = limitAmount,
                            sectionTitleId = R.string.top_up_offer_screen_others,
                        ),
                    )
                    // For example, with limit 100, recommended offers of 50 and 150 and an other
                    // offer of 200, the rows are Header, the recommended Section and the 50 Offer.
                    // If no offer is within the limit, both sections come back empty, and the
                    // screen navigates instead of changing uiState.
                    if (offersRows.isNotEmpty()) {
                        offersRows.add(0, TopUpOfferRow.HeaderRow(limitAmount))
                        uiState.value = TopUpOffersUiState.TopUpOffers(offersRows)
                    } else {
                        navigationEvent.setValue(NavigationEvent.NavigateToNotEnoughFunds)
                    }
                }

                is RequestResult.Error -> {
                    _loading.value = false
                    // A null throwable is replaced, so the Error state always carries a Throwable.
                    val exception = result.throwable ?: RuntimeException("Error while trying to fetch TopUp offers")
                    // The retry repeats the call with the same provider and limit, so it again
                    // clears exit and reloads from the repository.
                    val errorCallback = { loadTopUpOffers(provider, limitAmount) }
                    Logger.error(this@TopUpOffersViewModelImpl, exception?.message)
                    Logger.logException(this@TopUpOffersViewModelImpl, exception, null)
                    uiState.value = TopUpOffersUiState.Error(exception, errorCallback)
                }

                else -> Unit
            }
        }
    }

    // Rows for the offers within the limit, headed by a section title when there are any
    private fun buildOfferRows(
        offers: List<TopUpOffer>,
        amountLimit: Money,
        @StringRes sectionTitleId: Int,
    ): ArrayList<TopUpOfferRow> {
        val offersRows = arrayListOf<TopUpOfferRow>()
        // Input order is kept. Because the comparison is <=, an offer exactly at the limit is
        // shown.
        offers.forEach { offer ->
            if (offer.amount <= amountLimit) {
                offersRows.add(TopUpOfferRow.OfferRow(offer))
            }
        }
        if (offersRows.isNotEmpty()) {
            // The title is added only after filtering, so a section with no eligible offers
            // produces no rows at all.
            offersRows.add(0, TopUpOfferRow.SectionRow(DisplayText.ResourceDisplayText(sectionTitleId)))
        }
        return offersRows
    }

    override fun selectOffer(selectedOffer: TopUpOffer, selectedTopUpPhone: SelectedTopUpPhone) {
        // Navigation is emitted first, and the analytics fields are then updated in the same call
        // for a later sendSelectOfferEvent.
        navigationEvent.setValue(NavigationEvent.NavigateToConfirmation(
            confirmationData = TopUpConfirmationData(selectedOffer, selectedTopUpPhone),
        ))

        exit = TopUpAmplitudeHelper.CONTINUE_EXIT
        formattedAmount = MoneyAmountFormatter.formatMoney(selectedOffer.amount, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        offerDescription = selectedOffer.description
        // Membership is decided by equals against the recommended list from the last successful
        // load.
        recommended = recommendedOffers.contains(selectedOffer)
    }

    /**
     * Sends one event built from the stored fields. A null exit is reported as CLOSE_EXIT, and
     * fields never set are sent as null, or false for recommended.
     */
    override fun sendSelectOfferEvent() {
        (topUpOffersAmplitudeAnalytics as TopUpOffersAmplitudeHelper).logAmplitudeEvent(
            TopUpOffersAmplitudeHelper.SelectOfferEvent.selectOffer.name,
            mapOf(
                TopUpAmplitudeHelper.EnvironmentProperty.ENVIRONMENT.name to "MX",
                TopUpOffersAmplitudeHelper.SelectOfferEvent.ExitProperty.name to (exit ?: TopUpAmplitudeHelper.CLOSE_EXIT),
                TopUpAmplitudeHelper.CarrierProperty.CARRIER.name to providerDescription,
                TopUpAmplitudeHelper.AmountProperty.AMOUNT.name to formattedAmount,
                TopUpAmplitudeHelper.OfferProperty.OFFER.name to offerDescription,
                TopUpOffersAmplitudeHelper.SelectOfferEvent.RecommendedProperty.name to recommended,
            ),
        )
    }
}
