/*
 * Drives a home card shown after a loan application was rejected: it decides whether reapplying is
 * allowed and runs the reapply sequence. onAccountRejected stores the reapply flag in the UI state
 * and, if asked, sends analytics. onReapply creates a new account, reloadAccount fetches it for
 * the current user, and handleLoadedAccount starts the application only when the account is in the
 * Application state. Every async step raises isLoading and clears it on success or failure, and
 * all failures go to the error navigator.
 */
package co.fentetia.atlas.lps.cards.rejected.onedraw

import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.loans.card.analytics.HomeCardAnalytics
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.usecase.CreateLpsAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.StartLpsApplicationUseCase
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.StateWrapper
import db.SecuritySettings
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Concrete ViewModel implementation for the LPS Rejected One Draw card.
 *
 * This ViewModel manages the rejected state of the LPS loan application,
 * determines if the user can reapply for a new loan, and handles reapplication
 * logic. It provides reapply functionality with eligibility checking and
 * analytics tracking via BrazeUserTracker.
 */
class LpsRejectedOneDrawCardViewModelImpl
  @Inject
  constructor(
    private val amplitudeAnalytics: OneDrawAnalytics,
    private val brazeUserTracker: BrazeUserTracker,
    private val homeCardAnalytics: HomeCardAnalytics,
    private val errorNavigator: ActionableErrorNavigator,
    private val lpsCreateAccountUseCase: CreateLpsAccountUseCase,
    private val lpsGetAccountUseCase: LpsGetAccountUseCase,
    private val reapplyCheckerUseCase: ReapplyChecker,
    private val securitySettings: SecuritySettings,
    private val lpsStartApplicationUseCase: StartLpsApplicationUseCase,
  ) : BaseViewModel2() {
    // Single source of UI state; each step copies it with update so fields it does not touch, such
    // as canReapply, are kept.
    private val uiStateFlow: MutableStateFlow<OneDrawUiState> = MutableStateFlow(OneDrawUiState())
    override val uiState get() = uiStateFlow
    // Event stream starts at Initial and is only changed by onContinue, which sets Dismissed.
    private val eventFlow =
      MutableStateFlow(StateWrapper<BaseViewModel2.OneDrawEvent>(BaseViewModel2.OneDrawEvent.Initial))
    override val eventState get() = eventFlow

    override fun onAccountRejected(
      accountStatus: AccountStatus.Rejected,
      shouldExecuteSideEffects: Boolean,
    ) {
      // The checker turns the status's canReapplyAfter into a yes or no; the state is updated
      // whether or not side effects run.
      val canReapply = reapplyCheckerUseCase.check(accountStatus.canReapplyAfter)

      uiStateFlow.update { it.copy(canReapply = canReapply) }

      // Tracking happens only when shouldExecuteSideEffects is true, so callers can refresh the
      // state without sending events again.
      if (shouldExecuteSideEffects) {
        brazeUserTracker.track("View Loan Offer: Rejected")
        trackReapplyAnalytics(canReapply)
      }
    }

    // Sends exactly one event: trackReapply when reapplying is allowed, otherwise trackViewOffer.
    private fun trackReapplyAnalytics(canReapply: Boolean) {
      if (canReapply) {
        amplitudeAnalytics.trackReapply()
      } else {
        amplitudeAnalytics.trackViewOffer()
      }
    }

    override fun onReapply(
      cta: String,
      buttonText: String,
    ) {
      homeCardAnalytics.trackCta(cta, buttonText)

      // Reapply chain: create account, then reload it, then start the application; isLoading is
      // cleared before reloadAccount sets it again in its own coroutine.
      viewModelScope.launch {
        uiStateFlow.update { it.copy(isLoading = true) }
        val initResult = lpsCreateAccountUseCase.execute()
        when (initResult) {
          is NetworkResult.Success -> {
            initResult.data
            uiStateFlow.update { it.copy(isLoading = false) }
            reloadAccount()
          }

          is NetworkResult.Failure -> {
            val appError = initResult.exception
            uiStateFlow.update { it.copy(isLoading = false) }
            errorNavigator.handle(appError)
          }
        }
      }
    }

    private fun reloadAccount() {
      viewModelScope.launch {
        uiStateFlow.update { it.copy(isLoading = true) }
        // The account is fetched for the user id read from securitySettings at call time.
        when (val accountResult = lpsGetAccountUseCase.execute(securitySettings.userId())) {
          is NetworkResult.Success -> {
            val lpsAccount = accountResult.data
            uiStateFlow.update { it.copy(isLoading = false) }
            handleLoadedAccount(lpsAccount)
          }

          is NetworkResult.Failure -> {
            val appError = accountResult.exception
            uiStateFlow.update { it.copy(isLoading = false) }
            // The navigator is handed a reference to this method along with the error, so it can
            // run the fetch again.
            errorNavigator.handle(appError, ::reloadAccount)
          }
        }
      }
    }

    private fun handleLoadedAccount(lpsAccount: LpsAccount) {
      // Only an Application status can start an application; any other status is sent to the
      // navigator as an IllegalStateException instead of being thrown.
      when (val accountStatus = lpsAccount.accountStatus) {
        is AccountStatus.Application -> {
          startApplicationFlow(accountStatus)
        }

        else -> {
          errorNavigator.handle(
            IllegalStateException("LPS Account is not in Application state"),
          )
        }
      }
    }

    private fun startApplicationFlow(accountStatus: AccountStatus.Application) {
      uiStateFlow.update { it.copy(isLoading = true) }

      // RxJava chain: work runs on the IO scheduler and results are delivered on the UI thread;
      // both callbacks clear isLoading.
      lpsStartApplicationUseCase
        .execute(accountStatus)
        .subscribeOnIo()
        .observeOnUi()
        .subscribe(
          {
            uiStateFlow.update { it.copy(isLoading = false) }
          },
          {
            uiStateFlow.update { state -> state.copy(isLoading = false) }
            errorNavigator.handle(it)
          },
        ).addTo()
    }

    override fun onContinue(
      cta: String,
      buttonText: String,
    ) {
      homeCardAnalytics.trackCta(cta, buttonText)
      // CTA analytics are recorded before the event is replaced with Dismissed.
      eventState.value = StateWrapper(BaseViewModel2.OneDrawEvent.Dismissed)
    }
  }
