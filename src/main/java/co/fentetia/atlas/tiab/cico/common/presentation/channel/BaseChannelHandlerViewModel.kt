/*
 * Turns a channel click into either an unavailable-channel bottom sheet or a payment-instructions
 * request, which navigates through the subclass hook on success or shows an error sheet on
 * failure. Subclasses supply channelList and navigateToPaymentInstructionsScreen. They must also
 * assign product and amountToPay, and callers must set loanId, before an enabled channel is
 * clicked. Otherwise the lateinit reads or null checks throw. Each request also overwrites
 * categoryRequiredData as a side effect.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.channel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.fentetia.atlas.tiab.cashin.api.navigation.CashInPaymentInstructionsScreenParameters
import co.fentetia.atlas.tiab.cashin.domain.paymentinstructions.GetPaymentInstructionsUseCase
import co.fentetia.atlas.tiab.cashin.presentation.channel.CashInChannelListNavigator
import co.fentetia.atlas.tiab.cashin.presentation.channel.analytics.CashInChannelListAnalytics
import co.fentetia.atlas.tiab.cico.common.api.Action
import co.fentetia.atlas.tiab.cico.common.api.RequiredData
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.atlas.tiab.cico.common.presentation.ChannelUiModel
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.utilities.logger.Logger

import kotlinx.coroutines.launch

/**
 * Common channel handling functionality between cash in and cash out
 */
abstract class BaseChannelHandlerViewModel(
    private val cashInChannelListAnalytics: CashInChannelListAnalytics,
    private val cashInChannelListNavigator: CashInChannelListNavigator,
    private val getPaymentInstructionsUseCase: GetPaymentInstructionsUseCase,
    private val moneyFormat: MoneyAmountFormatPattern,
) : ViewModel() {

    /**
     * A null list, or one with no matching ID, makes findChannelById throw.
     */
    abstract val channelList: List<Channel>?
    var loanId: Long? = null

    /**
     * Replaced with a freshly rebuilt list each time payment instructions are requested for a
     * channel.
     */
    var categoryRequiredData: List<RequiredData>? = null

    /**
     * Reading this before a subclass assigns it throws UninitializedPropertyAccessException; it is
     * read inside the request coroutine.
     */
    lateinit var product: String
        protected set
    /**
     * Read synchronously when an enabled channel is clicked, so it must be assigned before the
     * first such click.
     */
    lateinit var amountToPay: Money
        protected set

    /**
     * Returns the first channel whose ID matches, so with duplicate IDs the earliest wins; throws
     * IllegalArgumentException instead of returning null.
     */
    fun findChannelById(channelId: String): Channel {
        return channelList?.firstOrNull { channel -> channel.channelId == channelId }
            ?: throw IllegalArgumentException("Channel with ID $channelId not found")
    }

    /**
     * Handles a channel click. Shows the unavailable bottom sheet for disabled channels,
     * otherwise fetches the payment instructions for the selected channel.
     */
    fun handleChannelClick(
        channelUiModel: ChannelUiModel,
        categoryType: String,
        categoryName: String,
    ) {

        val channel = findChannelById(channelUiModel.channelId)

        // Disabled channels log analytics with the channel title and show the sheet, returning
        // before the action check, so their action may be null.
        if (!channel.isEnabled) {
            logUnavailableChannelViewed(channel = channel)
            showUnavailableBottomSheet()
            return
        }

        // Acts only as a whitelist: both supported actions have empty branches, while a null
        // action or any other action throws IllegalArgumentException before any request is made.
        when (val action = requireNotNull(channel.action) { "Action must not be null when channel is enabled" }) {
            Action.NextScreen.BillPayPaymentInstructions -> {}

            Action.NextScreen.FormPaymentInstructions -> {}

            else -> {
                throw IllegalArgumentException("Unsupported action $action")
            }
        }

        getPaymentInstructions(
            amountToPay = amountToPay,
            selectedChannel = channel,
            categoryType = categoryType,
            categoryName = categoryName,
        )
    }

    private fun logUnavailableChannelViewed(channel: Channel) {
        cashInChannelListAnalytics.logUnavailableChannelViewed(analyticsButtonText = channel.title)
    }

    private fun showUnavailableBottomSheet() {
        cashInChannelListNavigator.showUnavailableBottomSheet()
    }

    /**
     * Handles calling the GetPaymentInstructions API method and redirects user to the
     * Payment Instructions screen, or shows an error sheet when the request fails.
     */
    private fun getPaymentInstructions(
        amountToPay: Money,
        selectedChannel: Channel,
        categoryType: String,
        categoryName: String,
    ) {
        // Each click launches its own coroutine in viewModelScope, with no de-duplication, and it
        // is cancelled when the ViewModel is cleared.
        viewModelScope.launch {

            // A null loanId or null channel requiredData throws inside this coroutine rather than
            // from handleChannelClick. The request sends amountToPay without the channel fee.
            val result = getPaymentInstructionsUseCase.getPaymentInstructions(
                product = product,
                loanId = requireNotNull(loanId) { "Loan ID must not be null" },
                channelId = selectedChannel.channelId,
                categoryRequiredData = requireNotNull(
                    getUpdatedCategoryDetails(
                        requireNotNull(selectedChannel.requiredData) {
                            "Channel options must not be null when getting payment instructions"
                        },
                    ),
                ),
                loanType = categoryType,
                payAmount = amountToPay,
            )

            if (result is RequestResult.Success) {
                // The displayed payment amount adds the channel fee, for example 100 to pay with a
                // fee of 5 gives 105.
                navigateToPaymentInstructionsScreen(
                    CashInPaymentInstructionsScreenParameters(
                        channel = selectedChannel,
                        categoryType = categoryType,
                        categoryName = categoryName,
                        paymentData = result.data,
                        paymentAmount = amountToPay.plus(selectedChannel.fee),
                        action = requireNotNull(selectedChannel.action) { "Action must not be null when navigating to payment instructions" },
                        moneyFormat = moneyFormat,
                    ),
                )
            }

            // The throwable may be null. Logging substitutes a generic Error, but the sheet
            // receives the original value. Results that are neither Success nor Error do nothing.
            if (result is RequestResult.Error) {
                val error = result.throwable
                Logger.e(this, error ?: Error("Undefined error"))
                cashInChannelListNavigator.showGenericErrorSheet(error)
            }
        }
    }

    /**
     * Called only after a successful request, from within the coroutine, with parameters built
     * from the clicked channel.
     */
    abstract fun navigateToPaymentInstructionsScreen(screenParameters: CashInPaymentInstructionsScreenParameters)

    /**
     * Copies each field, keeping only fieldName, description, defaultValue and source; a null
     * fieldName throws IllegalArgumentException, and an empty input yields an empty list.
     */
    private fun getUpdatedCategoryDetails(requiredDatas: List<RequiredData>): List<RequiredData> {
        val updatedRequiredDatas = requiredDatas.map { field ->
            RequiredData(
                fieldName = requireNotNull(field.fieldName) { "Field name must not be null" },
                description = field.description,
                defaultValue = field.defaultValue,
                source = field.source,
            )
        }
        // Stored before the request is sent, so the property holds this channel's list even when
        // the request later fails.
        categoryRequiredData = updatedRequiredDatas
        return updatedRequiredDatas
    }
}
