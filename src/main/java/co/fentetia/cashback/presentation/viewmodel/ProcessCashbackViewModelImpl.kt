/*
 * Runs one cashback or wallet redemption as soon as the view model is built and turns its outcome
 * into a result screen state. The init block calls redeemCashback, which asks the use case to
 * redeem, stores the outcome in redemptionResult, builds the matching RedemptionResultUiState and
 * logs the screen view. onEvent then reads that stored outcome to decide whether the primary
 * button retries or dismisses. uiState starts as Loading and is replaced once per attempt, while
 * uiEffects carries a Dismiss effect holding the stored outcome, or Cancelled if none is stored
 * yet. retryCount is shared by onEvent and redeemCashback to cap retries at two.
 */
package co.fentetia.cashback.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import co.fentetia.cashback.domain.model.CashbackRedemptionResult
import co.fentetia.cashback.domain.model.RedemptionExperience
import co.fentetia.cashback.domain.usecase.RedeemCashbackUseCase
import co.fentetia.cashback.presentation.analytics.RedeemCashbackResultAmplitudeAnalytics
import co.fentetia.cashback.presentation.mapper.ProcessCashbackUiStateMapper
import co.fentetia.cashback.presentation.model.ProcessCashbackUiState
import co.fentetia.cashback.presentation.model.RedeemCashbackParams
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.math.Decimal
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mx.com.tala.R

/**
 * Built through assisted injection: the use case, mapper and analytics come from the graph, while
 * the SavedStateHandle is passed in at creation so params can be read from it.
 */
class ProcessCashbackViewModelImpl @AssistedInject constructor(
    private val redeemUseCase: RedeemCashbackUseCase,
    private val uiStateMapper: ProcessCashbackUiStateMapper,
    private val analytics: RedeemCashbackResultAmplitudeAnalytics,
    @Assisted savedStateHandle: SavedStateHandle,
) : ProcessCashbackViewModel() {

    /**
     * Read once at construction; if nothing is stored under ARG_PARAMS, construction throws
     * IllegalStateException, so the caller must put the params into the saved state before the
     * view model is created.
     */
    private val params: RedeemCashbackParams = savedStateHandle.get<RedeemCashbackParams>(ARG_PARAMS)
        ?: error("RedeemCashbackParams must be provided to the ViewModel")

    /**
     * Chosen once from the experience and reused for every Loading state, including the one set
     * before each retry.
     */
    private val titleText = when (params.experience) {
        RedemptionExperience.CASHBACK -> ResourceDisplayText(R.string.redeeming_cashback_title)
        RedemptionExperience.WALLET -> ResourceDisplayText(R.string.redeeming_wallet_title)
    }

    /**
     * Starts in Loading so the screen shows progress while the first request, launched from init,
     * is in flight.
     */
    private val _uiState = MutableStateFlow<ProcessCashbackUiState>(ProcessCashbackUiState.Loading(titleText))
    override val uiState: StateFlow<ProcessCashbackUiState> = _uiState

    /**
     * Created with no replay and no extra buffer, so a Dismiss reaches only collectors that are
     * active when it is emitted.
     */
    private val _uiEffects = MutableSharedFlow<UiEffect>()
    override val uiEffects: SharedFlow<UiEffect> = _uiEffects

    /**
     * Null until the first request finishes; onEvent requires it on a primary click, and dismiss
     * falls back to Cancelled while it is null.
     */
    private var redemptionResult: CashbackRedemptionResult? = null

    /**
     * Counts retries started from the primary button; both onEvent and redeemCashback compare it
     * against 2.
     */
    private var retryCount = 0

    init {
        viewModelScope.launch {
            redeemCashback()
        }
    }

    override fun onEvent(event: ProcessCashbackEvent) {
        when (event) {
            ProcessCashbackEvent.OnPrimaryButtonClick -> {
                // A primary click before the first result arrives fails this requireNotNull with
                // IllegalArgumentException, so the primary button may only be reachable once a
                // result state is shown.
                val currentRedemptionResult = requireNotNull(redemptionResult) {
                    "Redemption result must not be null when primary button is clicked"
                }
                when (currentRedemptionResult) {
                    is CashbackRedemptionResult.Completed,
                    is CashbackRedemptionResult.Pending,
                    -> {
                        // ok, dismissing
                        dismiss()
                    }

                    is CashbackRedemptionResult.Failed -> {
                        // at most two retries are offered
                        if (retryCount < 2) {
                            // retry
                            _uiState.value = ProcessCashbackUiState.Loading(titleText)
                            // Loading is set first so the failure screen and its buttons are
                            // replaced before the new attempt. With retryCount at 0 a click
                            // retries and sets it to 1, at 1 it retries and sets it to 2, and at 2
                            // a click on a further failure dismisses.
                            viewModelScope.launch {
                                redeemCashback()
                            }
                            retryCount++
                        } else {
                            // ok, dismissing
                            dismiss()
                        }
                    }

                    is CashbackRedemptionResult.Cancelled -> {
                        // Cancelled is only meant as the dismiss fallback, so finding it stored
                        // here throws IllegalStateException.
                        error("Cancelled redemption result should not be possible")
                    }
                }
            }

            // A secondary button is only set on a retryable failure, where it gives up and
            // dismisses with the stored Failed result.
            ProcessCashbackEvent.OnSecondaryButtonClick -> {
                // dismiss
                dismiss()
            }

            // Closing dismisses at any time; if no result has arrived yet, dismiss reports
            // Cancelled.
            ProcessCashbackEvent.OnCloseButtonClick -> {
                // dismiss
                dismiss()
            }
        }
    }

    /**
     * Wraps the emit in a coroutine because onEvent does not suspend.
     */
    private fun dismiss() {
        // emit dismissal with result
        viewModelScope.launch {
            _uiEffects.emit(UiEffect.Dismiss(redemptionResult ?: CashbackRedemptionResult.Cancelled))
        }
    }

    /**
     * Performs one redemption attempt and ends by replacing uiState with a result state for the
     * outcome and logging that outcome.
     */
    private suspend fun redeemCashback() {
        val accountId = params.accountId

        val cashbackBalance = params.cashbackBalance
        val loanBalance = params.loanBalance

        // Only the account and the cashback balance go to the use case; the experience and the
        // loan balance affect only what is shown.
        val redemptionResultRequestResult = redeemUseCase.execute(
            accountId = accountId,
            cashbackBalance = cashbackBalance,
        )

        // Every RequestResult.Error becomes Failed, so all request errors render the same failure
        // screen and count the same toward the retry limit.
        redemptionResult = when (redemptionResultRequestResult) {
            is RequestResult.Error -> CashbackRedemptionResult.Failed
            is RequestResult.Success -> redemptionResultRequestResult.data
        }

        // When false, the Failed screen offers only an OK button, and its click dismisses because
        // onEvent makes the same comparison.
        val canRetry = retryCount < 2

        // The non-null assertion holds because redemptionResult was assigned just above; the local
        // copy lets the when smart-cast the sealed result.
        _uiState.value = when (val redemptionResult = redemptionResult!!) {
            is CashbackRedemptionResult.Completed -> {
                val formatPattern = uiStateMapper.uiConfig.fiatDisplayFormat
                val cashbackAmount = cashbackBalance.convertedBalance
                // the remaining loan balance never goes below zero
                val remainingBalance = loanBalance.minus(cashbackAmount).takeUnless {
                    // For example, a loan of 1000 with 300 cashback leaves 700, while 1200
                    // cashback gives -200, which is below zero and is replaced by a zero Money in
                    // the loan's currency.
                    it < Money(
                        amount = Decimal.ZERO,
                        currency = loanBalance.currency,
                    )
                } ?: Money(
                    amount = Decimal.ZERO,
                    currency = loanBalance.currency,
                )

                // Destructuring the Triple picks image, title and description together, so all
                // three match the experience.
                val (imageRes, titleRes, descriptionRes) = when (params.experience) {
                    RedemptionExperience.CASHBACK -> Triple(
                        R.drawable.img_redemption_success,
                        R.string.redeem_cashback_success_title,
                        R.string.redeem_cashback_success_description,
                    )

                    RedemptionExperience.WALLET -> Triple(
                        R.drawable.img_wallet_redemption_success,
                        R.string.redeem_wallet_success_title,
                        R.string.redeem_wallet_success_description,
                    )
                }

                // The description gets the original loan balance and then the remaining balance as
                // format arguments, both formatted with the mapper's fiat display pattern without
                // symbols or spaces; the wallet disclaimer shows only for the wallet experience.
                ProcessCashbackUiState.RedemptionResultUiState(
                    imageResourceId = imageRes,
                    redemptionAmount = uiStateMapper.formatRedemptionBalance(cashbackBalance, params.experience),
                    title = ResourceDisplayText(titleRes),
                    description = ResourceDisplayText(
                        descriptionRes,
                        *arrayOf(
                            StringDisplayText(MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(loanBalance, formatPattern)),
                            StringDisplayText(MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(remainingBalance, formatPattern)),
                        ),
                    ),
                    primaryCtaText = ResourceDisplayText(R.string.redeem_cashback_got_it_button),
                    secondaryCtaText = null,
                    isWalletDisclaimerVisible = params.experience == RedemptionExperience.WALLET,
                )
            }

            is CashbackRedemptionResult.Pending -> {
                val (titleRes, descriptionRes) = when (params.experience) {
                    RedemptionExperience.CASHBACK -> Pair(
                        R.string.redeem_cashback_in_progress_title,
                        R.string.redeem_cashback_in_progress_description,
                    )

                    RedemptionExperience.WALLET -> Pair(
                        R.string.redeem_wallet_in_progress_title,
                        R.string.redeem_wallet_in_progress_description,
                    )
                }

                // Pending uses one image for both experiences and a description without arguments;
                // as with Completed, its only button dismisses.
                ProcessCashbackUiState.RedemptionResultUiState(
                    imageResourceId = R.drawable.img_redemption_pending,
                    redemptionAmount = uiStateMapper.formatRedemptionBalance(cashbackBalance, params.experience),
                    title = ResourceDisplayText(titleRes),
                    description = ResourceDisplayText(descriptionRes),
                    primaryCtaText = ResourceDisplayText(R.string.redeem_cashback_got_it_button),
                    secondaryCtaText = null,
                    isWalletDisclaimerVisible = false,
                )
            }

            is CashbackRedemptionResult.Failed -> {
                // Each experience has its own description for a retryable failure and for the
                // final one, chosen by canRetry.
                val (imageResId, titleRes, descriptionRes) = when (params.experience) {
                    RedemptionExperience.CASHBACK -> Triple(
                        R.drawable.ic_common_warning_orange_500,
                        R.string.redeem_cashback_error_title,
                        if (canRetry) {
                            R.string.redeem_cashback_error_description
                        } else {
                            R.string.redeem_cashback_error_no_retry_description
                        },
                    )

                    RedemptionExperience.WALLET -> Triple(
                        R.drawable.img_redemption_failure,
                        R.string.redeem_wallet_error_title,
                        if (canRetry) {
                            R.string.redeem_wallet_error_description
                        } else {
                            R.string.redeem_wallet_error_no_retry_description
                        },
                    )
                }

                // No amount is shown on failure; with canRetry the primary button reads as retry
                // and a cancel secondary button appears, otherwise only an OK button is shown.
                ProcessCashbackUiState.RedemptionResultUiState(
                    imageResourceId = imageResId,
                    redemptionAmount = null,
                    title = ResourceDisplayText(titleRes),
                    description = ResourceDisplayText(descriptionRes),
                    primaryCtaText = ResourceDisplayText(
                        if (canRetry) {
                            R.string.redeem_cashback_error_retry_button
                        } else {
                            R.string.redeem_cashback_error_ok_button
                        },
                    ),
                    secondaryCtaText = if (canRetry) {
                        ResourceDisplayText(R.string.redeem_cashback_error_cancel_button)
                    } else {
                        null
                    },
                    isWalletDisclaimerVisible = false,
                )
            }

            is CashbackRedemptionResult.Cancelled -> error("Illegal state: Cashback redemption should not be cancelled")
        }

        // Logged after uiState is updated, so each attempt, retries included, logs its own
        // outcome.
        analytics.logStatusScreenViewed(redemptionResult = redemptionResult!!)
    }

    companion object {
        /**
         * Key under which the caller stores RedeemCashbackParams in the SavedStateHandle.
         */
        private const val ARG_PARAMS = "arg_cashback_params"
    }
}
