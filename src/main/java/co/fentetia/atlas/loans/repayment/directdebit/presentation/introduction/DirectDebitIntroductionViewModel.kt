package co.fentetia.atlas.loans.repayment.directdebit.presentation.introduction

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitActivityLauncher
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import kotlinx.coroutines.flow.StateFlow

/**
 * The direct-debit introduction sheet's view model: the account to be debited, and where each of the sheet's actions leads.
 */
abstract class DirectDebitIntroductionViewModel : ViewModel() {
    abstract fun uiStateFlow(): StateFlow<DirectDebitIntroductionUiState>
    abstract fun onCloseClicked()
    abstract fun onNextClicked()
    abstract fun onFaqClicked()
    abstract fun onLearnMoreClicked()
    abstract fun onAuthorizeClicked()
    abstract fun onStartWithData(
        directDebitActivityLauncher: DirectDebitActivityLauncher,
        args: PaymentDetails?,
        paymentEntity: PayableEntity?,
        isFullRepayment: Boolean?,
        amount: Money?,
    )
}
