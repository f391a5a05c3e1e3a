/*
 * Turns a single top-up transaction into the details screen state and sends the navigate-home
 * effect. The state starts as Loading and is replaced outright by showTransaction. A FAILED
 * transaction yields Error and is logged. Any other status yields a Transaction state built from
 * the provider name, formatted phone number, status resources and reference. Provider lookup reads
 * the locally stored provider list through the injected use case's preferences, and
 * navigateToHomeScreen only emits an effect without touching the state.
 */
package co.fentetia.atlas.topup.ui.transaction.details

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.topup.data.model.TopUpProvider
import co.fentetia.atlas.topup.data.model.Transaction
import co.fentetia.atlas.topup.domain.GetLocalTopUpProviderByCodeUseCase
import co.fentetia.atlas.topup.domain.GetLocalTopUpProviderByCodeUseCaseImpl
import co.fentetia.atlas.topup.network.model.TopUpTransactionStatus
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberDisplayFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.views.util.DisplayText
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mx.com.tala.R

class TopUpTransactionDetailsViewModelImpl(
    private val phoneNumberFormatter: PhoneNumberFormatterImpl,
    private val getLocalTopUpProviderByCodeUseCase: GetLocalTopUpProviderByCodeUseCase
) : TopUpTransactionDetailsViewModel() {
    /**
     * Stays Loading until showTransaction is first called.
     */
    private val mutableUiState = MutableStateFlow<TopUpTransactionDetailsUiState>(TopUpTransactionDetailsUiState.Loading)
    override val uiState: StateFlow<TopUpTransactionDetailsUiState> = mutableUiState.asStateFlow()

    /**
     * No replay and no buffer, so an effect emitted while nothing collects is dropped, and emit
     * suspends until the current collectors take it.
     */
    override val uiEffects: MutableSharedFlow<TopUpTransactionDetailsUiEffect> = MutableSharedFlow()

    override fun navigateToHomeScreen() {
        // emit is a suspending call, so it runs in a coroutine tied to the view model's lifetime.
        viewModelScope.launch {
            uiEffects.emit(TopUpTransactionDetailsUiEffect.NavigateToHomeScreen)
        }
    }

    override fun showTransaction(transaction: Transaction) {
        // FAILED is treated as an error state here; the message is logged and the exception
        // recorded, but the exception is never thrown.
        when (transaction.status) {
            TopUpTransactionStatus.FAILED -> {
                val exception =
                    RuntimeException("Transaction status should not be FAILED")
                mutableUiState.update {
                    TopUpTransactionDetailsUiState.Error
                }
                Logger.error(this, exception.message)
                Logger.logException(this, exception, null)
            }

            else -> {
                // SUCCESSFUL maps to the lime circle and success label; every other non-failed
                // status maps to the orange circle and pending label.
                val (icon, statusLabel) = when (transaction.status) {
                    TopUpTransactionStatus.SUCCESSFUL -> {
                        Pair(
                            R.drawable.shape_circle_lime_500,
                            R.string.top_up_transaction_details_status_success
                        )
                    }

                    else -> {
                        Pair(
                            R.drawable.shape_circle_orange_500,
                            R.string.top_up_transaction_details_status_pending
                        )
                    }
                }
                // Locally stored provider whose code matches the offer's, ignoring case
                val providerCode = transaction.offer.providerCode
                // Requires the injected use case to be the Impl class, because this cast throws
                // ClassCastException otherwise; here the cast is used only to reach its
                // preferences.
                val useCase = getLocalTopUpProviderByCodeUseCase as GetLocalTopUpProviderByCodeUseCaseImpl
                val provider: TopUpProvider? = if (providerCode != null) {
                    // The first stored provider with a matching code wins, so later duplicates are
                    // ignored; a null code skips the lookup entirely.
                    useCase.preferences.getTopUpProviders().firstOrNull {
                        it.providerCode.equals(providerCode, ignoreCase = true)
                    }
                } else {
                    null
                }
                // Falls back to the raw code when no provider matches; for example, an unknown
                // code "abc" gives company "abc". With no code at all the name is null and becomes
                // an empty string below.
                val companyName: String? = provider?.description ?: transaction.offer.providerCode

                val phoneNumber = phoneNumberFormatter.formatForDisplay(
                    transaction.accountNumber,
                    PhoneNumberDisplayFormat.FULL_NUMBER_WITH_PLUS_FORMAT
                )

                // For SUCCESSFUL, shows the third-party final reference, or null when it is
                // missing; for other statuses, shows the in-process resource text instead of any
                // reference.
                val transactionIdMessage = when (transaction.status) {
                    TopUpTransactionStatus.SUCCESSFUL -> {
                        transaction.thirdPartyFinalReference?.let {
                            DisplayText.StringDisplayText(it)
                        }
                    }

                    else -> DisplayText.ResourceDisplayText(R.string.top_up_transaction_details_status_in_process)
                }

                // Replaces the previous state outright; the offer amount and completion date pass
                // through unchanged.
                mutableUiState.update {
                    TopUpTransactionDetailsUiState.Transaction(
                        company = companyName.orEmpty(),
                        phoneNumber = phoneNumber,
                        transactionId = transactionIdMessage,
                        airtimePurchase = transaction.offer.offerAmount,
                        transactionCompletionDate = transaction.transactionCompletionDate,
                        transactionStatusString = statusLabel,
                        transactionStatusImage = icon,
                        transactionStatus = transaction.status
                    )
                }
            }
        }
    }
}
