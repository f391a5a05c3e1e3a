/*
 * Drives the direct debit request form screen. A caller passes in authorization data, which starts
 * an asynchronous load of the current loan and the user name, and the mapper turns the result into
 * state exposed through a StateFlow. The state moves from None to Loading, then to either a loaded
 * state or Error. loadForm and submitRequest both pop the internal back stack and finish the
 * activity when popping fails.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.requestform

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.loans.core.loanflow.LoanFlowInteractor
import co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization.DirectDebitAuthorizationData
import co.fentetia.atlas.loans.repayment.directdebit.presentation.navigation.DirectDebitInternalNavigator
import co.fentetia.atlas.loans.repayment.directdebit.presentation.navigation.DirectDebitInternalNavigatorImpl
import co.fentetia.atlas.userprofile.domain.GetUserNameUseCase
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.preferences.SecuritySettings
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext

/**
 * ioDispatcher is used only for the loan fetch; the user name lookup and the state updates run in
 * viewModelScope's own context.
 */
class DirectDebitRequestFormViewModelImpl @Inject constructor(
  private val navigator: DirectDebitInternalNavigator,
  private val uiStateMapper: DirectDebitRequestFormUiStateMapper,
  private val actionableErrorNavigator: ActionableErrorNavigator,
  private val loanFlowInteractor: LoanFlowInteractor,
  private val getUserNameUseCase: GetUserNameUseCase,
  private val securitySettings: SecuritySettings,
  private val ioDispatcher: CoroutineDispatcher,
) : DirectDebitRequestFormViewModel() {

  override val uiState: StateFlow<DirectDebitRequestFormUiState>
    get() = _uiState
  /**
   * Stays None until setAuthorizationData triggers the first load.
   */
  private val _uiState = MutableStateFlow<DirectDebitRequestFormUiState>(DirectDebitRequestFormUiState.None)

  /**
   * Only setAuthorizationData sets this, so loadData must not run before it.
   */
  private lateinit var authorizationData: DirectDebitAuthorizationData

  override fun loadForm() {
    // Go back one page, or close the screen when there is nothing left to pop.
    val navigatorImpl = navigator as DirectDebitInternalNavigatorImpl
    if (!navigatorImpl.navController.popBackStack()) {
      navigatorImpl.activity.finish()
    }
  }

  override fun submitRequest() {
    val navigatorImpl = navigator as DirectDebitInternalNavigatorImpl
    if (!navigatorImpl.navController.popBackStack()) {
      navigatorImpl.activity.finish()
    }
  }

  override fun setAuthorizationData(data: DirectDebitAuthorizationData) {
    authorizationData = data
    // Each call starts a fresh coroutine, so with overlapping calls the one that finishes last
    // writes the final state.
    loadData()
  }

  private fun loadData() {
    _uiState.update { DirectDebitRequestFormUiState.Loading }
    viewModelScope.launch {
      try {
        // awaitFirst takes only the first emission of the loan stream, and a null loan is turned
        // into an exception so it ends up in the generic error branch.
        val loan = withContext(ioDispatcher) {
          loanFlowInteractor.getCurrentLoan().awaitFirst()
        } ?: throw IllegalArgumentException(
            "Loan not found while trying to load data for Direct Debit request form."
        )
        val userName = getUserNameUseCase.getUserName(GetUserNameUseCase.Strategy.GET_PRIORITIZING_LOCAL_STORAGE)
        _uiState.update {
          uiStateMapper.mapLoadedState(
              loan = loan,
              authorizationData = authorizationData,
              username = userName,
              userId = securitySettings.personId,
          )
        }
      } catch (e: CancellationException) {
        // Rethrown so that cancellation, for example when viewModelScope is cleared, does not show
        // an error.
        throw e
      } catch (t: Throwable) {
        _uiState.update { DirectDebitRequestFormUiState.Error }
        // loadData is the retry action, so a retry sets Loading again and repeats the whole fetch
        // with the stored authorizationData.
        actionableErrorNavigator.handleExceptionOrShowOops(t, ::loadData)
      }
    }
  }
}
