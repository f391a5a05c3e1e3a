package co.fentetia.atlas.lps.presentation.linesummary

import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.lps.core.LpsCashoutFlow
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.CoverSheetInfo
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCase
import co.fentetia.atlas.lps.domain.usecase.GetPartnershipContractUrlUseCase
import co.fentetia.atlas.lps.domain.usecase.LpsLineSummaryDataRetrieverUseCase
import co.fentetia.atlas.lps.domain.usecase.SubmitBorrowingTermsConsentAndCheckSelfieStatusUseCase
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalytics
import co.fentetia.atlas.lps.presentation.config.LpsLineSummaryUiConfig.ConsentInfo.CheckboxesConsent.Item.ConsentToken
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.atlas.lps.presentation.domain.LpsDomainConfig
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryViewModel.Effect
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryViewModel.Event
import co.fentetia.atlas.lps.presentation.linesummary.mapper.LpsLineSummaryUiModelMapper
import co.fentetia.atlas.lps.presentation.linesummary.model.LpsLineSummaryUiModel.ConsentUiModel.CheckboxesConsentUi
import co.fentetia.atlas.lps.presentation.usecase.CancelAndGetAccountResult
import co.fentetia.atlas.lps.presentation.usecase.CancelLpsDrawAndGetDrawAvailableAccount
import co.fentetia.atlas.lps.presentation.usecase.ConsentAndGetDisbursementAccountResult
import co.fentetia.atlas.lps.presentation.usecase.ConsentDrawAndReloadAccountUseCase
import co.fentetia.atlas.urls.PrivacyPolicyUrl
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.useragreement.domain.CreateUserConsentSignRequestUseCase
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class LpsLineSummaryViewModelImpl(
  private val analytics: OfferAmplitudeAnalytics,
  private val dataRetrieverUseCase: LpsLineSummaryDataRetrieverUseCase,
  private val uiModelMapper: LpsLineSummaryUiModelMapper,
  private val cashoutFlow: LpsCashoutFlow,
  private val domainConfig: LpsDomainConfig,
  private val cancelDrawUseCase: CancelLpsDrawAndGetDrawAvailableAccount,
  private val consentDrawUseCase: ConsentDrawAndReloadAccountUseCase,
  private val submitTermsConsentUseCase: SubmitBorrowingTermsConsentAndCheckSelfieStatusUseCase,
  private val uiConfig: LpsUiConfig,
  private val checkRepeatBorrowerUseCase: CheckRepeatBorrowerUseCase,
  private val partnershipContractUrlUseCase: GetPartnershipContractUrlUseCase,
  private val consentSignRequestUseCase: CreateUserConsentSignRequestUseCase,
  private val privacyPolicyUrl: PrivacyPolicyUrl,
) : LpsLineSummaryViewModel() {

  private val uiState = MutableStateFlow(LpsLineSummaryUiState())
  /**
   * Without replay or buffer, an effect emitted while nothing collects is dropped, not delivered
   * later.
   */
  private val effectFlow = MutableSharedFlow<Effect>()

  private var productType: ProductType? = null
  private var drawConsent: AccountStatus.DrawConsent? = null

  override val state: StateFlow<LpsLineSummaryUiState> = uiState
  override val effects: SharedFlow<Effect> = effectFlow

  private var accountId = -1L // -1 used, NULL would be a better option

  override fun onEvent(event: Event) {
    when (event) {
      is Event.OnConsentCheckboxChanged -> {
        uiState.update {
          // Only the toggled index changes. Unchecking a box does not add an error; errors are
          // recomputed only on the next accept.
          val newCheckboxesState = it.checkboxesState.toMutableMap().apply {
            put(event.index, event.isChecked)
          }.toImmutableMap()
          it.copy(
            checkboxesState = newCheckboxesState,
            // Update the checkbox error indices without validating the checkboxes completely
            checkboxErrorIndices = (it.checkboxErrorIndices - event.index).toImmutableSet()
          )
        }
      }

      is Event.OnAcceptTerms -> {
        // Logged on every accept tap, including taps rejected by unchecked boxes.
        analytics.logCtaClicked(AmplitudeEvents.Click.Value.Confirm, "review")
        when (domainConfig.consentType) {
          LpsDomainConfig.ConsentType.CheckableTexts -> {
            // A checkbox with no entry in the map counts as unchecked. With no model yet, or a
            // non-checkbox consent, this is treated as valid. Example: 3 items and state {0: true,
            // 2: true} gives invalid.
            val isConsentValid = (uiState.value.uiModel?.consent as? CheckboxesConsentUi)
              ?.items?.indices?.all { uiState.value.checkboxesState[it] == true }
              ?: true

            // If all checkboxes are checked, proceed with a consent draw request
            if (isConsentValid) {
              consentDrawAndProceed()
            } else {
              // Otherwise, update the checkbox error indices items list for the error view
              val checkboxesUi = uiState.value.uiModel?.consent as? CheckboxesConsentUi

              // Error indices are every unchecked item. For the example above this is {1}. When
              // the consent is not checkbox-based, the previous errors are kept.
              uiState.update { state ->
                val checkboxErrorIndices = checkboxesUi?.items?.indices?.mapNotNull { index ->
                  index.takeIf { state.checkboxesState[index] != true }
                }?.toImmutableSet() ?: state.checkboxErrorIndices
                state.copy(checkboxErrorIndices = checkboxErrorIndices)
              }
            }
          }

          LpsDomainConfig.ConsentType.DocumentsReview -> launchDocumentConsentReview()
          LpsDomainConfig.ConsentType.SelfieVerification -> submitBorrowingTermsConsentAndProceed()
          LpsDomainConfig.ConsentType.ThirdPartyDocumentSigning -> launchThirdPartyConsentSigning()
        }
      }

      is Event.OnConsentLinkClicked -> {
        // An unmapped tag throws IllegalArgumentException instead of being ignored.
        val consentToken = requireNotNull(ConsentToken.fromTag(event.tag)) {
          "No ConsentToken mapped for tag: ${event.tag}"
        }
        when (consentToken) {
          ConsentToken.SIMPLE_CREDIT_OPENING, ConsentToken.TERMS_AND_CONDITIONS -> {
            analytics.logCtaClicked(AmplitudeEvents.Click.Value.TermsAndConditions, "review")
            launchBorrowingAgreements()
          }

          // Opens only when the loaded data has a draw consent with cover sheet info. Otherwise
          // the case is logged and nothing opens.
          ConsentToken.COVER_SHEET ->
            drawConsent?.let {
              val coverSheetInfo = it.coverSheetInfo
              if (coverSheetInfo == null) {
                Logger.reportMessage("CoverSheetInfo not available for accountId: $accountId", null, this)
              } else {
                launchCoverSheet(coverSheetInfo)
              }
            } ?: Logger.error(this, "AccountStatus not mapped (or received) properly for accountId: $accountId")

          ConsentToken.PARTNERSHIP_CONTRACT -> {
            launchPartnershipContract()
          }

          ConsentToken.PRIVACY_POLICY -> launchConsentUrl(privacyPolicyUrl.url)
          ConsentToken.SERVICES_AND_FEES_TERMS -> launchConsentUrl(uiConfig.servicesAndFeesUrl)
        }
      }

      is Event.OnOpenUrl -> onOpenUrl(url = event.url)
      is Event.OnStart -> loadLineSummaryData()
      is Event.OnNavigateBack -> {
        analytics.logCtaClicked(AmplitudeEvents.Click.Value.Back, "review")
        // -1 means summary data has not loaded, so there is no draw to cancel and the screen just
        // closes.
        if (accountId == -1L) {
          emitEffect(Effect.Close)
        } else {
          onNavigateBack()
        }
      }
    }
  }

  /**
   * accountId, drawConsent and productType are set before uiModel is published. Actions taken on
   * the rendered model therefore see matching values.
   */
  private fun loadLineSummaryData() {
    viewModelScope.launch {
      uiState.update { it.copy(isLoading = true) }
      val data = dataRetrieverUseCase.execute()
      accountId = data.accountId
      drawConsent = data.drawConsent
      productType = data.productType
      uiState.update { it.copy(isLoading = false, uiModel = uiModelMapper.map(data)) }
    }
  }

  private fun consentDrawAndProceed() {
    viewModelScope.launch { consentDraw(isJuniorApprovalRequired = false) }
  }

  private fun launchDocumentConsentReview() {
    viewModelScope.launch { effectFlow.emit(Effect.LaunchDocumentConsentReview(accountId)) }
  }

  /**
   * The borrowing-terms consent is submitted before the draw consent, and in this order.
   */
  private fun submitBorrowingTermsConsentAndProceed() {
    viewModelScope.launch {
      submitTermsConsentUseCase.execute(accountId)
      consentDraw(isJuniorApprovalRequired = false)
    }
  }

  private fun launchThirdPartyConsentSigning() {
    viewModelScope.launch { effectFlow.emit(Effect.LaunchThirdPartyConsentSigning(accountId)) }
  }

  private fun launchBorrowingAgreements() {
    drawConsent?.userAgreementInfo?.let { userAgreementInfo ->
      viewModelScope.launch { effectFlow.emit(Effect.LaunchBorrowingAgreements(userAgreementInfo)) }
    } ?: Logger.error(this, "UserAgreementInfo not mapped (or received) properly")
  }

  private fun launchCoverSheet(coverSheetInfo: CoverSheetInfo) {
    viewModelScope.launch { effectFlow.emit(Effect.LaunchCoverSheet(coverSheetInfo)) }
  }

  private fun launchPartnershipContract() {
    viewModelScope.launch {
      effectFlow.emit(Effect.OpenUrl(partnershipContractUrlUseCase.execute(accountId)))
    }
  }

  private fun onOpenUrl(url: String) {
    viewModelScope.launch { effectFlow.emit(Effect.OpenUrl(url)) }
  }

  private fun onNavigateBack() {
    viewModelScope.launch { cancelDraw(isJuniorApprovalRequired = false) }
  }

  private fun emitEffect(effect: Effect) {
    viewModelScope.launch { effectFlow.emit(effect) }
  }

  /**
   * On success, isLoading stays true until the cashout flow finishes. Only the failure branches
   * reset it here.
   */
  private suspend fun consentDraw(isJuniorApprovalRequired: Boolean) {
    uiState.update { it.copy(isLoading = true) }
    when (val data = consentDrawUseCase.execute(accountId, isJuniorApprovalRequired)) {
      is ConsentAndGetDisbursementAccountResult.Success -> startCashoutFlow(data.account)

      is ConsentAndGetDisbursementAccountResult.ConsentDrawFailed -> {
        uiState.update { it.copy(isLoading = false) }
        // Retry repeats the consent request.
        effectFlow.emit(Effect.ShowError(throwable = data.throwable) { consentDrawAndProceed() })
      }

      is ConsentAndGetDisbursementAccountResult.GetAccountFailed -> {
        uiState.update { it.copy(isLoading = false) }
        // Here the account reload failed, so retry reloads the summary data instead of repeating
        // the consent.
        effectFlow.emit(Effect.ShowError(throwable = data.throwable) { loadLineSummaryData() })
      }
    }
  }

  private fun startCashoutFlow(availableAccount: LpsAccount) {
    // A successful consent is expected to return a Disbursement status. Any other status throws
    // ClassCastException.
    val accountStatus = availableAccount.accountStatus as AccountStatus.Disbursement
    val disposable = cashoutFlow
      .startLpsDisbursementFlowForAccount(
        availableAccount,
        accountStatus.drawId,
        accountStatus.currentDrawAmount,
      )
      .subscribeOnIo()
      .observeOnUi()
      .subscribe(
        { uiState.update { it.copy(isLoading = false) } },
        { emitEffect(Effect.ShowError(resources = null, throwable = it) { consentDrawAndProceed() }) },
      )
    disposables.add(disposable)
  }

  private suspend fun cancelDraw(isJuniorApprovalRequired: Boolean) {
    uiState.update { it.copy(isLoading = true) }
    when (val data = cancelDrawUseCase.execute(accountId, isJuniorApprovalRequired)) {
      is CancelAndGetAccountResult.Success -> {
        uiState.update { it.copy(isLoading = false) }
        val drawAvailableAccount = data.account.accountStatus as AccountStatus.DrawAvailable
        // Amount and due date come from the draw consent loaded earlier, and are null if none was
        // received.
        emitEffect(Effect.LaunchOfferSelection(drawAvailableAccount, drawConsent?.amount, drawConsent?.dueDate))
      }

      is CancelAndGetAccountResult.CancelDrawFailed -> {
        uiState.update { it.copy(isLoading = false) }
        // Retry repeats the cancel. Going back with a loaded account therefore always tries to
        // cancel the draw first.
        effectFlow.emit(Effect.ShowError(throwable = data.throwable) { onNavigateBack() })
      }

      is CancelAndGetAccountResult.GetAccountFailed -> {
        uiState.update { it.copy(isLoading = false) }
        effectFlow.emit(Effect.ShowError(throwable = data.throwable) { loadLineSummaryData() })
      }
    }
  }

  /**
   * A null URL is ignored without logging or an error.
   */
  private fun launchConsentUrl(url: String?) {
    url?.let { viewModelScope.launch { effectFlow.emit(Effect.OpenUrl(it)) } }
  }
}
