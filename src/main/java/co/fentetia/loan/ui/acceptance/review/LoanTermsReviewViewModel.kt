package co.fentetia.loan.ui.acceptance.review

import androidx.lifecycle.LiveData

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.presentation.mvp.WithBackNavigation
import co.fentetia.loan.domain.acceptance.models.LegalTerm
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.mode.LoanReviewUiState

/**
 * Contract for the loan terms review screen. Screen state goes out through the LiveData getters,
 * and user input comes in through the handlers below.
 */
abstract class LoanTermsReviewViewModel : BaseActivityRxViewModel(), WithBackNavigation, WithFinishEvent {

    data class GovernmentExciseTax(
        val governmentExciseTax: Money,
        val moneyFormat: MoneyAmountFormatPattern,
        val feePercent: Double
    )

    data class CatAndTirRate(
        val tirLegalTerm: LegalTerm?,
        val catLegalTerm: LegalTerm?,
        val uiState: LoanReviewUiState
    )

    /**
     * Either hides the fee details or carries everything needed to render them.
     */
    sealed class FeeDetailsState {
        object HideFeeDetails : FeeDetailsState()
        data class DisplayFeeDetails(
            val legalTerms: List<LegalTerm>,
            val uiState: LoanReviewUiState,
            val isShowGrtAndDstRate: Boolean,
            val moneyPattern: MoneyAmountFormatPattern
        ) : FeeDetailsState()
    }

    /**
     * The element type is a wildcard, so observers must cast what this emits.
     */
    abstract fun getTermsState(): LiveData<*>

    abstract fun getFeeDetailsState(): LiveData<FeeDetailsState>

    abstract fun getCatAndTirState(): LiveData<CatAndTirRate>

    abstract fun getLoadingState(): LiveData<Boolean>

    /**
     * Typed as Any, so observers must check the payload type themselves; getNavigationEvents works
     * the same way.
     */
    abstract fun getErrorState(): LiveData<Any>

    abstract fun getConsentState(): LiveData<Unit>

    abstract fun getNavigationEvents(): LiveData<Any>

    abstract fun getCoverPageState(): LiveData<Unit>

    abstract fun onLegalTermSelected(url: String)

    abstract fun onContinueClicked()

    abstract fun onPromoCodeEntered(code: String)

    abstract fun loadLoanTerms(params: LoanTermsParams, loanMode: LoanTerm, selectedLoanTerm: Boolean)

    abstract fun setPrivacyConsent(agreed: Boolean)

    abstract fun setCreditPullConsent(agreed: Boolean)

    abstract fun setLoanAgreementConsent(agreed: Boolean)
}
