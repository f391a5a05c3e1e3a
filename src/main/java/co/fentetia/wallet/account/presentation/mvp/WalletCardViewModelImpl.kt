/*
 * Fetches the wallet account from the repository and turns it into one UI state for the wallet
 * card, published through cardState. refreshContent does the fetch on the io scheduler and
 * delivers results on the main thread, where handleFailure or publishAccountState sets the
 * LiveData value. Every failure type hides the card. Each account subtype maps to its own state,
 * and eligible accounts are split further by the intro experiment flag.
 */
package co.fentetia.wallet.account.presentation.mvp

import androidx.lifecycle.MutableLiveData

import co.fentetia.common.utilities.logger.Logger
import co.fentetia.wallet.account.domain.WalletAccountRepository
import co.fentetia.wallet.account.domain.model.Account
import co.fentetia.wallet.account.domain.model.ActiveAccount
import co.fentetia.wallet.account.domain.model.EligibleAccount
import co.fentetia.wallet.account.domain.model.InReviewAccount
import co.fentetia.wallet.account.domain.model.IndeterminateStatusAccount
import co.fentetia.wallet.account.domain.model.IneligibleAccount
import co.fentetia.wallet.account.domain.model.KycRetryImageUploadAccount
import co.fentetia.wallet.account.domain.model.PartnerActionRequiredAccount
import co.fentetia.wallet.account.domain.model.PendingActivationAccount
import co.fentetia.wallet.account.domain.model.PendingApprovalAccount
import co.fentetia.wallet.account.domain.model.RejectedAccount
import co.fentetia.wallet.account.domain.model.UnsupportedStatusAccount
import co.fentetia.wallet.account.presentation.mvp.experiment.AccountIntroExperimentProvider
import co.fentetia.wallet.common.ActionSpecificFailure
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.data.network.ActionSpecificFailureType

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * The experiment provider is read only when an eligible account arrives.
 */
class WalletCardViewModelImpl @Inject constructor(
    private val walletAccountRepository: WalletAccountRepository,
    private val commonFailureRxObserver: CommonFailureRxObserver,
    private val accountIntroExperimentProvider: AccountIntroExperimentProvider
) : WalletCardViewModel() {

    /**
     * cardState returns this same instance, so observers of cardState see every value written
     * here.
     */
    private val cardLiveData = MutableLiveData<WalletCardUiState>()
    override val cardState: MutableLiveData<WalletCardUiState> get() = cardLiveData

    /**
     * Each call starts a separate fetch, so overlapping calls can publish results in whatever
     * order they complete.
     */
    override fun refreshContent() {
        // The result is observed on the main thread because the cardState.value assignments below
        // use LiveData.setValue, which must run on the main thread.
        trackDisposable(
            walletAccountRepository.walletAccount
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonFailureRxObserver(
                    { success -> publishAccountState(success.value) },
                    { failure -> handleFailure(failure) }
                ))
        )
    }

    private fun handleFailure(failure: ActionSpecificFailure) {
        val failureType = failure.type
        // The when is used as a value, so it must cover every failure type. Every listed type
        // yields Hidden, so any failure removes the card instead of showing an error.
        cardState.value = when (failureType) {
            is ActionSpecificFailureType.ServiceUnavailable,
            is ActionSpecificFailureType.OtpVerificationRequired,
            is ActionSpecificFailureType.TooManyAttemptsError,
            is ActionSpecificFailureType.BadRequestError,
            is ActionSpecificFailureType.UnprocessableEntity,
            is ActionSpecificFailureType.UnexpectedServerResponse,
            is ActionSpecificFailureType.PreconditionFailed,
            is ActionSpecificFailureType.ValidServerError,
            is ActionSpecificFailureType.RequestTimeout,
            is ActionSpecificFailureType.ServiceUnavailableInternalFailure -> {
                WalletCardUiState.Hidden
            }
        }
    }

    /**
     * PendingApproval and InReview both map to PendingReview. IndeterminateStatus and
     * UnsupportedStatus both hide the card. UnsupportedStatusAccount is matched by equality rather
     * than with is.
     */
    private fun publishAccountState(account: Account) {
        val uiState = when (account) {
            is ActiveAccount -> WalletCardUiState.Active(account)
            is PendingActivationAccount -> WalletCardUiState.PendingActivation
            is PendingApprovalAccount -> WalletCardUiState.PendingReview
            is EligibleAccount -> resolveEligibleState()
            is InReviewAccount -> WalletCardUiState.PendingReview
            is KycRetryImageUploadAccount -> WalletCardUiState.KycRetry
            is RejectedAccount -> WalletCardUiState.Rejected
            is PartnerActionRequiredAccount -> WalletCardUiState.PartnerActionRequired
            is IneligibleAccount -> {
                // The Ineligible state is still published after logging, so the card shows it
                // instead of hiding.
                Logger.logError(this, "Ineligible Account status for wallet card. This should not be possible.")
                WalletCardUiState.Ineligible
            }
            is IndeterminateStatusAccount,
            UnsupportedStatusAccount -> WalletCardUiState.Hidden
        }
        cardState.value = uiState
    }

    /**
     * The flag is read on every publish, so a change shows up only on the next refresh: Intro when
     * enabled, Standard otherwise.
     */
    private fun resolveEligibleState(): WalletCardUiState.Eligible = if (accountIntroExperimentProvider.isEnabled) {
        WalletCardUiState.Eligible.Intro
    } else {
        WalletCardUiState.Eligible.Standard
    }
}
