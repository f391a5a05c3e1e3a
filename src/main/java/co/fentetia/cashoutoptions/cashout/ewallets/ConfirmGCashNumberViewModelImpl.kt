/*
 * Confirms a cashout e-wallet or bank number. bindConfirmDetails stores the outlet and publishes a
 * UI model built from its mapped channel id and the input. onCardClick runs loanFlow.confirmCard
 * on the io scheduler with loading shown, then handleResult turns the CardResult into a Result on
 * resultLiveData and records analytics on success. The success branch reads the cashoutOutlet
 * field, so bindConfirmDetails must run before a card click completes.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import androidx.lifecycle.MutableLiveData
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashoutoptions.cashout.amplitude.ConfirmGCashAnalytics
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.common.core.presentation.DataSourceErrorHandler
import extensions.exhaustive
import resources.R
import cards.CardResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mapper.CashoutChannelIdMapper
import loan.LoanFlow

class ConfirmGCashNumberViewModelImpl @Inject constructor(
    private val dataSourceErrorHandler: DataSourceErrorHandler,
    private val loanFlow: LoanFlow,
    private val confirmGCashAnalytics: ConfirmGCashAnalytics,
    private val cashoutChannelIdMapper: CashoutChannelIdMapper,
    private val confirmGCashUiModelMapper: ConfirmGCashUiModelMapper
) : ConfirmGCashNumberViewModel() {

    /**
     * Set only by bindConfirmDetails; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cashoutOutlet: CashoutOutlet

    override val navigationEvents = SingleLiveEvent<Unit>()
    override val resultLiveData = MutableLiveData<Result>()
    /**
     * Toggled by withLoading while the confirmCard call is in flight.
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    override val uiModelLiveData: MutableLiveData<UiModel> = MutableLiveData()

    override fun bindConfirmDetails(data: ConfirmDetailsData, input: String?) {
        cashoutOutlet = data.cashoutOutlet
        val channelId = cashoutChannelIdMapper.mapChannelId(cashoutOutlet.cashoutChannelId)
        uiModelLiveData.value = confirmGCashUiModelMapper.createUiModel(
            cashoutOutlet,
            channelId,
            input
        )
    }

    /**
     * The cashoutOutlet parameter shadows the field here, so the channel-name choice below uses
     * the parameter, not the bound outlet.
     */
    override fun onCardClick(cashoutOutlet: CashoutOutlet, input: String) {
        loanFlow.confirmCard(cashoutOutlet, input)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .run { withLoading(loadingLiveData) }
            .subscribe({ result: CardResult ->
                val channelNameResId = when (cashoutOutlet.bank) {
                    // An outlet with no bank counts as an e-wallet, e.g. bank null gives
                    // ewallet_channel_name.
                    null -> R.string.ewallet_channel_name
                    else -> R.string.bank_channel_name
                }
                handleResult(result, input, channelNameResId)
            }, dataSourceErrorHandler::handleError)
            .let { addDisposable(it) }
    }

    private fun handleResult(result: CardResult, input: String, channelNameResId: Int) {
        when (result) {
            is CardResult.Pending -> {
                // Pending carries the entered input back to the screen.
                resultLiveData.value = Result.Pending(input)
            }
            is CardResult.Failure -> {
                resultLiveData.value = Result.Failure(channelNameResId)
            }
            is CardResult.Success -> {
                // The channel id comes from the bound field, not from onCardClick's parameter.
                confirmGCashAnalytics.trackChannel(
                    result.value(),
                    cashoutOutlet.cashoutChannelId.toString()
                )
                resultLiveData.value = Result.Success(result.value())
            }
        }.exhaustive
    }
}
