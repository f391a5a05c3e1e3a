/*
 * Drives the cash-in channel list. OnStartWithData stores the payment context, reports the screen
 * view and then loads channel options for the product and category in viewModelScope. Each state
 * change goes through updateUiState, which rebuilds the whole screen state from the stored amount,
 * category name and loaded options, so on a first start the state moves from None to Loading to
 * Loaded. Card clicks mark the Loaded state as busy and hand off to the base class's
 * onChannelClicked. Failures and dismissal leave as one-shot effects through a buffered channel.
 */
package co.fentetia.atlas.tiab.cashin.presentation.channel

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.tiab.cashin.data.CashInRepoImpl
import co.fentetia.atlas.tiab.cashin.data.category.CashInRemoteDataSourceImpl
import co.fentetia.atlas.tiab.cashin.domain.channel.GetCashInChannelListUseCase
import co.fentetia.atlas.tiab.cashin.domain.channel.GetCashInChannelListUseCaseImpl
import co.fentetia.atlas.tiab.cashin.domain.paymentinstructions.GetPaymentInstructionsUseCase
import co.fentetia.atlas.tiab.cashin.presentation.channel.analytics.CashInChannelListAnalytics
import co.fentetia.atlas.tiab.cashin.presentation.channel.compose.CashInChannelListUiState
import co.fentetia.atlas.tiab.cico.common.api.domain.channel.ChannelOptions
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Category
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.cashin.uxcam.PaymentOptionListUxCamEventLogger
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import com.uxcam.UXCam
import kotlinx.coroutines.channels.Channel as CoroutineChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mx.com.tala.R

class CashInChannelListViewModelImpl(
    analytics: CashInChannelListAnalytics,
    private val mapper: CashInChannelListUiStateMapper,
    private val getCashInChannelListUseCase: GetCashInChannelListUseCase,
    getPaymentInstructionsUseCase: GetPaymentInstructionsUseCase,
    private val paymentOptionListUxCamEventLogger: PaymentOptionListUxCamEventLogger,
    moneyAmountFormatPattern: MoneyAmountFormatPattern,
) : CashInChannelListViewModel(
    analytics = analytics,
    getPaymentInstructionsUseCase = getPaymentInstructionsUseCase,
    moneyAmountFormatPattern = moneyAmountFormatPattern,
) {
    /**
     * Holds None until the first OnStartWithData event calls updateUiState.
     */
    override val uiState = MutableStateFlow<CashInChannelListUiState>(CashInChannelListUiState.None)

    /**
     * BUFFERED lets sendEffect queue effects while nothing collects, and receiveAsFlow hands each
     * queued effect to only one collector, so an effect is never replayed to a later collector.
     */
    private val effectChannel = CoroutineChannel<UiEffect>(CoroutineChannel.BUFFERED)
    override val effects: Flow<UiEffect> = effectChannel.receiveAsFlow()

    /**
     * Set only by OnStartWithData, and reading it before that, as OnCardClick and updateUiState
     * do, throws UninitializedPropertyAccessException.
     */
    private lateinit var categoryName: String
    private lateinit var categoryType: String

    /**
     * Stays null until the remote call succeeds, and while it is null updateUiState yields Loading
     * and getChannels returns null.
     */
    private var channelOptions: ChannelOptions? = null

    override fun getChannels(): List<Channel>? = channelOptions?.channels

    override fun navigateToCategory(category: Category, categoryName: String?) {}

    override fun navigateToCashInEditAccountDetails(channel: Channel) {
        // Always throws, so any base-class path that reaches this method fails with
        // IllegalArgumentException.
        throw IllegalArgumentException("Account details input is not available inside channel list")
    }

    override fun onEvent(event: Event) {
        when (event) {
            is Event.OnStartWithData -> {
                product = event.product
                amountToPay = event.amountToPay
                loanId = event.loanId
                categoryType = event.categoryType
                categoryName = event.categoryName

                // Options are still null here on a first start, so this publishes Loading before
                // the request begins. amountToPay was just assigned, so the requireNotNull inside
                // passes.
                updateUiState(isLoading = false)

                UXCam.logEvent("cash_in_channels_viewed")
                analytics.onChannelsViewed(categoryName)

                viewModelScope.launch {
                    // The use case delegates through the repository to the remote data source
                    val cashInRepo =
                        (getCashInChannelListUseCase as GetCashInChannelListUseCaseImpl).cashInRepo as CashInRepoImpl
                    // Success stores the options and rebuilds the state into Loaded. Error leaves
                    // the state as it was, still Loading on a first start, and sends the failure
                    // out as an effect instead.
                    when (
                        val it = (cashInRepo.remoteDataSource as CashInRemoteDataSourceImpl).getCashInChannelOptions(
                            product,
                            categoryType,
                        )
                    ) {
                        is RequestResult.Success -> {
                            channelOptions = it.data
                            updateUiState(isLoading = false)
                        }

                        is RequestResult.Error -> {
                            // A result without a throwable still produces an effect, using a
                            // generic Error, so the screen always receives something to handle.
                            val throwable = it.throwable ?: Error("Undefined error")
                            Logger.e(this, throwable)
                            sendEffect(Effect.HandleExceptionOrShowOops(throwable = throwable))
                        }
                    }
                }
            }

            is Event.OnCardClick -> {
                // Looks up the channel by the tapped card's id, and its title feeds both analytics
                // calls below.
                val channel = findChannel(channelId = event.channelUiModel.channelId)

                // Rebuilds Loaded with isLoading set to true before the click is handed on. If
                // options were never loaded, the state stays Loading.
                updateUiState(isLoading = true)

                analytics.onChannelSelected(categoryName, channel.title)
                UXCam.logEvent("cash_in_channel_selected")
                analytics.selectChannel(channel.title)

                onChannelClicked(
                    channelUiModel = event.channelUiModel,
                    categoryType = categoryType,
                    categoryName = categoryName,
                )
            }

            Event.OnDismiss -> {
                sendEffect(Effect.Finish)
            }
        }
    }

    private fun updateUiState(isLoading: Boolean) {
        // The lambda ignores currentState and builds a fresh state from the fields, so the result
        // depends only on amountToPay, categoryName and channelOptions at call time. update may
        // run the lambda again if another writer changes the state concurrently.
        uiState.update { currentState ->
            val money = requireNotNull(amountToPay) { "Amount to pay is required to display the channel list" }
            val displayedCategoryName = categoryName
            val options = channelOptions
            val mapperImpl = mapper as CashInChannelListUiStateMapperImpl
            if (options != null) {
                // none on an empty channel list is true, so an empty list gets the all-unavailable
                // header and subtitle. For example, three channels that are all disabled give that
                // header plus a subtitle, while one enabled channel among them gives the normal
                // title header and no subtitle.
                val allChannelsUnavailable = options.channels.none { it.isEnabled }
                val formattedAmount = mapperImpl.moneyFormatter.format(money, mapperImpl.moneyAmountFormatPattern)
                val title = ResourceDisplayText(R.string.where_to_pay_tile, StringDisplayText(formattedAmount))
                val header = if (allChannelsUnavailable) {
                    ResourceDisplayText(
                        R.string.cash_out_tiab_all_channels_unavailable_header,
                        StringDisplayText(displayedCategoryName),
                    )
                } else {
                    ResourceDisplayText(R.string.payment_option_list_title, StringDisplayText(displayedCategoryName))
                }
                val subtitle = if (allChannelsUnavailable) {
                    ResourceDisplayText(
                        R.string.payment_option_list_e_wallet_all_unavailable_subtitle,
                        StringDisplayText(displayedCategoryName),
                    )
                } else {
                    null
                }
                // Disabled channels are kept and mapped too, each in its original order, so the
                // list length always equals the number of loaded channels.
                val channelUiModels = options.channels.map { mapperImpl.channelUiModelMapper.map(it) }
                CashInChannelListUiState.Loaded(title, header, subtitle, channelUiModels, isLoading)
            } else {
                CashInChannelListUiState.Loading
            }
        }
    }

    override fun sendEffect(effect: UiEffect) {
        // Sending from a coroutine keeps this method non-suspending for callers. With the buffered
        // channel, the send suspends only once the buffer is full.
        viewModelScope.launch {
            effectChannel.send(effect)
        }
    }
}
