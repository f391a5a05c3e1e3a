/*
 * Turns a tap on a cash-in payment channel into the next step: analytics plus a bottom sheet for
 * disabled channels, or, for enabled ones, a screen effect or navigation call chosen by the
 * channel's action. Subclasses supply the channel list, effect delivery and two navigation hooks;
 * this class only decides which one to use. For the two payment-instruction actions, a coroutine
 * asks the use case for instructions and turns the result into a success or error effect.
 * amountToPay, product and loanId are shared state that must be set before a click reaches the
 * branches that read them.
 */
package co.fentetia.atlas.tiab.cashin.presentation.channel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.tiab.cashin.api.navigation.CashInPaymentInstructionsScreenParameters
import co.fentetia.atlas.tiab.cashin.api.navigation.InAppPaymentArgs
import co.fentetia.atlas.tiab.cashin.api.navigation.PaymentMethodUnavailableParameters
import co.fentetia.atlas.tiab.cashin.domain.paymentinstructions.GetPaymentInstructionsUseCase
import co.fentetia.atlas.tiab.cashin.presentation.channel.analytics.CashInChannelListAnalytics
import co.fentetia.atlas.tiab.cico.common.api.Action
import co.fentetia.atlas.tiab.cico.common.api.RequiredData
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Category
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.atlas.tiab.cico.common.presentation.ChannelUiModel
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.utilities.logger.Logger
import kotlinx.coroutines.launch

public abstract class BaseCashInChannelSelectionViewModel(
    val analytics: CashInChannelListAnalytics,
    val paymentInstructionsUseCase: GetPaymentInstructionsUseCase,
    val amountFormatPattern: MoneyAmountFormatPattern,
) : ViewModel() {
    /**
     * Read only for enabled channels; a null value there makes onChannelClicked throw before any
     * action is handled.
     */
    var amountToPay: Money? = null
    /**
     * lateinit, so reading it before assignment throws; the in-app payment and payment-instruction
     * branches both read it.
     */
    lateinit var product: String
    /**
     * Required by the in-app payment and payment-instruction branches, which throw if it is still
     * null; the QR and edit-account branches do not read it.
     */
    var loanId: Long? = null

    /**
     * categoryType and categoryName come from the caller and are forwarded unchanged into the
     * effects; the QR branch instead uses the values in the channel's own type info.
     */
    public fun onChannelClicked(channelUiModel: ChannelUiModel, categoryType: String, categoryName: String) {
        val channel = findChannel(channelUiModel.channelId)
        // Disabled channels stop here, so the action and amount checks below apply only to enabled
        // channels.
        if (!channel.isEnabled) {
            val channelTitle = channel.title
            analytics.onUnavailableChannelViewed(channelTitle)
            sendEffect(BaseEffect.LaunchUnavailableBottomSheet)
            return
        }

        // Both checks run before the action is known, so even the QR and edit-account branches,
        // which do not use the amount, throw when amountToPay is null.
        val action = requireNotNull(channel.action) { "Action must not be null when channel is enabled" }
        val amount = requireNotNull(amountToPay) { "Amount to pay must not be null when channel is enabled" }

        when (action) {
            // Both instruction-based actions share one request path; the result arrives later as
            // an effect, not from this call.
            Action.NextScreen.BillPayPaymentInstructions, Action.NextScreen.FormPaymentInstructions -> getPaymentInstructions(
                categoryType = categoryType,
                categoryName = categoryName,
                channel = channel,
                amount = amount,
            )

            Action.NextScreen.InAppPayment -> {
                val channelId = channel.channelId
                val productType = product
                // The local shadows the property, so from here on loanId is non-null.
                val loanId = requireNotNull(loanId) { "Required for TiaB" }
                val requiredData = channel.requiredData
                val channelTitle = channel.title
                sendEffect(
                    BaseEffect.LaunchInAppPaymentScreen(
                        InAppPaymentArgs(
                            channelId = channelId,
                            product = productType,
                            amountToPay = amount,
                            loanId = loanId,
                            categoryName = categoryName,
                            categoryType = categoryType,
                            requiredData = requiredData,
                            moneyFormat = amountFormatPattern,
                            channelName = channelTitle,
                        )
                    )
                )
            }

            Action.NextScreen.QrPaymentInstruction -> {
                // The category sent to the subclass takes its type and name from this info, while
                // fee, flags, action and required data come from the channel itself, with the fee
                // formatted to text using amountFormatPattern.
                val channelTypeInfo = requireNotNull(channel.channelTypeInfo) { "Channel type info must not be null for QR payment instruction action" }
                navigateToCategory(
                    category = Category(
                        categoryType = channelTypeInfo.categoryType,
                        categoryName = channelTypeInfo.categoryName,
                        fee = MoneyAmountFormatter.format(channel.fee, amountFormatPattern),
                        isEnabled = channel.isEnabled,
                        isFeeDisplayable = channel.isFeeDisplayable,
                        icon = 0,
                        action = action,
                        requiredData = channel.requiredData,
                    ),
                    channelId = channel.channelId,
                )
            }

            // Any action not matched above throws here rather than being ignored.
            Action.NextScreen.CashInEditAccountDetails -> navigateToCashInEditAccountDetails(channel)
            else -> throw IllegalArgumentException("Unsupported action $action")
        }
    }

    /**
     * Also passed as the reload action in the error effect, so a retry launches a fresh coroutine
     * with the same arguments.
     */
    private fun getPaymentInstructions(
        categoryType: String,
        categoryName: String,
        channel: Channel,
        amount: Money,
    ) {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val loanId = requireNotNull(loanId) { "Loan ID must not be null" }
            val channelId = channel.channelId
            // A channel with no required-data list throws here instead of sending an empty list.
            val requiredData = requireNotNull(channel.requiredData) { "Channel options must not be null when getting payment instructions" }
            val result = paymentInstructionsUseCase.getPaymentInstructions(
                categoryType = categoryType,
                channelId = channelId,
                amount = amount,
                loanId = loanId,
                product = product,
                requiredData = requiredData.map {
                    // Every entry is copied into a new RequiredData; a null fieldName in any entry
                    // throws, while the other fields pass through as they are.
                    RequiredData(
                        fieldName = requireNotNull(it.fieldName) { "Field name must not be null" },
                        description = it.description,
                        defaultValue = it.defaultValue,
                        source = it.source,
                    )
                },
            )

            // The total shown on the instruction screen is the amount plus the channel fee, added
            // with Money.plus.
            if (result is RequestResult.Success) {
                sendEffect(
                    BaseEffect.LaunchPaymentInstructionsScreen(
                        CashInPaymentInstructionsScreenParameters(
                            channel = channel,
                            categoryType = categoryType,
                            categoryName = categoryName,
                            totalAmountToPay = amount.plus(channel.fee),
                            paymentData = result.data,
                            action = requireNotNull(channel.action) { "Action must not be null when navigating to payment instructions" },
                            moneyFormat = amountFormatPattern,
                        )
                    )
                )
            }

            // Any result that is neither Success nor Error sends no effect.
            if (result is RequestResult.Error) {
                // An error without a throwable still produces an effect, using a generic Error
                // instead.
                val exception = result.throwable ?: Error("Undefined error")

                Logger.e(this@BaseCashInChannelSelectionViewModel, exception)
                // The receiver decides whether to handle the exception itself, call the delegate
                // to show the method-unavailable screen for this channel, or call the reload
                // action.
                sendEffect(
                    BaseEffect.HandleExceptionOrDelegate(
                        exception,
                        { ex ->
                            sendEffect(
                                BaseEffect.LaunchPaymentMethodUnavailableScreen(
                                    PaymentMethodUnavailableParameters(
                                        unavailablePaymentMethod = channel.title,
                                        throwable = ex,
                                    )
                                )
                            )
                        },
                        // Reload retries the same request
                        { getPaymentInstructions(categoryType, categoryName, channel, amount) }
                    )
                )
            }
        }
    }

    /**
     * Returns the first match, so if several channels share an ID only the earliest in the list is
     * used.
     */
    public fun findChannel(channelId: String): Channel {
        // A missing ID, or a null list, throws IllegalArgumentException.
        return getChannels()?.firstOrNull { it.channelId == channelId } ?: throw IllegalArgumentException("Channel with ID $channelId not found")
    }

    /**
     * A null return makes every lookup in findChannel throw.
     */
    abstract fun getChannels(): List<Channel>?
    abstract fun sendEffect(effect: UiEffect)
    abstract fun navigateToCategory(category: Category, channelId: String?)
    abstract fun navigateToCashInEditAccountDetails(channel: Channel)

    /**
     * Subclasses can send these alongside their own UiEffect types; they cover every effect this
     * class emits.
     */
    public sealed interface BaseEffect : UiEffect {
        // Carries callbacks rather than data, so equality between two instances depends on the
        // lambdas they hold.
        public data class HandleExceptionOrDelegate(
            val throwable: Throwable,
            val delegateAction: (throwable: Throwable) -> Unit,
            val reloadAction: () -> Unit,
        ) : BaseEffect

        // Carries no data; the unavailable channel's title goes only to analytics.
        public data object LaunchUnavailableBottomSheet : BaseEffect

        public data class LaunchPaymentInstructionsScreen(
            val screenParameters: CashInPaymentInstructionsScreenParameters,
        ) : BaseEffect

        public data class LaunchPaymentMethodUnavailableScreen(
            val screenParameters: PaymentMethodUnavailableParameters,
        ) : BaseEffect

        public data class LaunchInAppPaymentScreen(val screenParameters: InAppPaymentArgs) : BaseEffect
    }
}
