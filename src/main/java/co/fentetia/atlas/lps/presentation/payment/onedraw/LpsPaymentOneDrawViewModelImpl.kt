/*
 * Drives a one-draw payment screen through state flows. loadParameters stores the inputs, prefills
 * the amount and caps its length. onAmountChanged validates each edit against the payoff amount
 * and sets the proceed flag. onProceed submits the amount through an Rx payment call while
 * toggling isLoading. The parameters, length cap and proceed flag are private fields shared by
 * these calls, and the other entry points do nothing until loadParameters has run.
 */
package co.fentetia.atlas.lps.presentation.payment.onedraw

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentUseCase
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapper.LpsUiModelMapper
import co.fentetia.atlas.lps.domain.usecase.LpsValidatePaymentAmountUseCase

class LpsPaymentOneDrawViewModelImpl @Inject constructor(
    private val errorNavigator: ActionableErrorNavigator,
    private val lpsUiModelMapper: LpsUiModelMapper,
    private val lpsValidatePaymentAmountUseCase: LpsValidatePaymentAmountUseCase,
    private val lpsPaymentUseCase: LpsPaymentUseCase
) : CashoutConfirmOtpViewModel<LpsPaymentOneDrawUiState, LpsPaymentOneDrawNavigationState>() {

    override val uiState: MutableStateFlow<LpsPaymentOneDrawUiState> = MutableStateFlow(
        LpsPaymentOneDrawUiState()
    )
    override val navigationState: MutableStateFlow<LpsPaymentOneDrawNavigationState> = MutableStateFlow(
        LpsPaymentOneDrawNavigationState.IdleState
    )

    private var parameters: LpsPaymentOneDrawParameters? = null

    /**
     * Character limit for typed amounts, taken from the formatted payoff amount in loadParameters;
     * zero until then.
     */
    private var maxAmountLength = 0
    /**
     * Set by validation and by loadParameters, and read by onProceed; a too-long or premature edit
     * clears it.
     */
    private var canProceed = false

    private fun formatAmount(money: Money): String =
        Xl.a_2.e(money.majorUnitAmount).toString()

    private fun amountLength(maximumAmount: Money): Int =
        formatAmount(maximumAmount).length

    override fun onAmountChanged(amount: String) {
        // Rejected edits leave uiState unchanged, so the shown amount and error stay as they were.
        if (parameters == null || amount.length > maxAmountLength) {
            canProceed = false
            return
        }

        viewModelScope.launch {
            // Text that is not a whole number, including an empty field, is validated as zero.
            val balance = amount.toLongOrNull() ?: 0L
            val result = lpsValidatePaymentAmountUseCase.validate(balance, parameters!!.payoffAmount)

            when (result) {
                is LpsValidatePaymentAmountUseCase.ValidationResult.Valid -> {
                    uiState.update { it.copy(amount = amount, error = null) }
                    canProceed = true
                }
                is LpsValidatePaymentAmountUseCase.ValidationResult.Invalid -> {
                    uiState.update { it.copy(amount = amount, error = result.message) }
                    canProceed = false
                }
            }
        }
    }

    override fun onProceed() {
        parameters?.let { params ->
            if (!canProceed || uiState.value.isLoading) return
            uiState.value.amount.takeIf { it.isNotEmpty() }?.let { amount ->
                uiState.update { it.copy(isLoading = true) }

                // The entered text is in major units and is scaled by the currency multiplier of
                // maxPayoffAmount, so 150 with a multiplier of 100 is sent as 15000 minor units in
                // payoffAmount's currency.
                val subscription = lpsPaymentUseCase.pay(
                    maxPayoffAmount = params.maxPayoffAmount,
                    payoffAmount = Money.fromMinorUnit(
                        amount.toLong() * params.maxPayoffAmount.currency.multiplier,
                        params.payoffAmount.currency,
                    ),
                    accountId = params.accountId,
                    dueDate = params.dueDate
                ).observeOnUi()
                    .subscribeOnIo()
                    .subscribe(
                        {
                            // Success only clears the loading flag; no navigation state is emitted
                            // here.
                            uiState.update { it.copy(isLoading = false) }
                        },
                        {
                            uiState.update { it.copy(isLoading = false) }
                            errorNavigator.handleError(it)
                        }
                    )
                addDisposable(subscription)
            }
        }
    }

    override fun loadParameters(parameters: LpsPaymentOneDrawParameters) {
        this.parameters = parameters
        // The cap comes from payoffAmount, not maxPayoffAmount, so typed amounts can be no longer
        // than the prefilled one.
        maxAmountLength = amountLength(parameters.payoffAmount)
        uiState.update {
            it.copy(
                amount = formatAmount(parameters.payoffAmount),
                model = lpsUiModelMapper.map(parameters.payoffAmount)
            )
        }
        // The prefilled amount is treated as valid without running the validation use case.
        canProceed = true
    }

    override fun onNavigateBack() {
        navigationState.update { LpsPaymentOneDrawNavigationState.NavigateBack }
    }
}
