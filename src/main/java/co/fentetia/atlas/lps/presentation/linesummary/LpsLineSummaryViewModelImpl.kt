/*
 * Drives a line-summary review screen. OnStart loads the account and maps it to a UI model; the
 * accept event then routes by the configured consent type to one of four paths: a local checkbox
 * check followed by a draw consent, a document review, a borrowing-terms consent with a selfie
 * check, or third-party signing. The view reads lasting state (loading flag, UI model, checkbox
 * and error state) from one flow, and one-off effects (navigation, URLs, errors with retry
 * actions) from another. accountId, productType and drawConsent are set only by a successful load,
 * so the accept and link handlers expect OnStart to have succeeded first. Going back cancels the
 * pending draw and opens offer selection, or just closes the screen when nothing was loaded.
 */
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
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsAgreementType
import co.fentetia.atlas.lps.domain.usecase.CheckSelfieStatusForContractSigningUseCase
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
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.exceptions.AccountInWrongStateException
import co.fentetia.common.core.domain.exceptions.ProjectedFeeNotFoundException
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.useragreement.UserAgreementRepoImpl
import co.fentetia.useragreement.domain.CreateUserConsentSignRequestUseCase
import co.fentetia.useragreement.domain.CreateUserConsentSignRequestUseCaseImpl
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LpsLineSummaryViewModelImpl(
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

  /**
   * Every change goes through update, which applies its lambda atomically, so coroutines running
   * at the same time cannot overwrite each other's fields.
   */
  private val uiState = MutableStateFlow(LpsLineSummaryUiState())
  /**
   * With no replay and no buffer, emit waits until every current collector has received the
   * effect, and an effect emitted while nothing collects is not kept.
   */
  private val effectFlow = MutableSharedFlow<Effect>()

  /**
   * Filled by a successful load. It is read with !! by the document review, selfie, partnership
   * and third-party paths.
   */
  private var productType: ProductType? = null
  /**
   * Source of the agreement and cover sheet records and of the amount and due date passed back to
   * offer selection.
   */
  private var drawConsent: AccountStatus.DrawConsent? = null

  override val state: StateFlow<LpsLineSummaryUiState> = uiState
  override val effects: SharedFlow<Effect> = effectFlow

  /**
   * Stays -1 until a load succeeds. OnNavigateBack compares against this value to decide whether
   * there is a draw to cancel.
   */
  private var accountId = -1L // -1 used, NULL would be a better option

  override fun onEvent(event: Event) {
    when (event) {
      is Event.OnConsentCheckboxChanged -> {
        // A box missing from the map counts as unchecked, because validation below tests for ==
        // true rather than for presence.
        uiState.update {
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
        analytics.logCtaClicked(AmplitudeEvents.Click.Value.Confirm, "review")
        when (domainConfig.consentType) {
          LpsDomainConfig.ConsentType.CheckableTexts -> {
            // Valid only when every item index maps to true. Example: three items with state
            // {0=true, 2=true} fails on index 1. With no UI model, or a consent model that is not
            // checkbox-based, the check yields true and the draw is consented.
            val isConsentValid = (uiState.value.uiModel?.consent as? CheckboxesConsentUi)
              ?.items?.indices?.all { uiState.value.checkboxesState[it] == true }
              ?: true

            // If all checkboxes are checked, proceed with a consent draw request
            if (isConsentValid) {
              consentDrawAndProceed()
            } else {
              // Otherwise, update the checkbox error indices items list for the error view
              val checkboxesUi = uiState.value.uiModel?.consent as? CheckboxesConsentUi

              // Recomputed from the state inside update. In the example above, the errors become
              // {1}. When the consent model is not checkbox-based, the existing error set is kept.
              uiState.update { state ->
                val checkboxErrorIndices = checkboxesUi?.items?.indices?.mapNotNull { index ->
                  index.takeIf { state.checkboxesState[index] != true }
                }?.toImmutableSet() ?: state.checkboxErrorIndices
                state.copy(checkboxErrorIndices = checkboxErrorIndices)
              }
            }
          }

          // Only the checkbox type validates locally; the other three hand off to a server call or
          // another screen.
          LpsDomainConfig.ConsentType.DocumentsReview -> launchDocumentConsentReview()
          LpsDomainConfig.ConsentType.SelfieVerification -> submitBorrowingTermsConsentAndProceed()
          LpsDomainConfig.ConsentType.ThirdPartyDocumentSigning -> launchThirdPartyConsentSigning()
        }
      }

      is Event.OnConsentLinkClicked -> {
        // Throws IllegalArgumentException with this message when fromTag returns null for the
        // clicked tag.
        val consentToken = requireNotNull(ConsentToken.fromTag(event.tag)) {
          "No ConsentToken mapped for tag: ${event.tag}"
        }
        when (consentToken) {
          // Both tokens open the same loan agreement taken from drawConsent.
          ConsentToken.SIMPLE_CREDIT_OPENING, ConsentToken.TERMS_AND_CONDITIONS -> {
            analytics.logCtaClicked(AmplitudeEvents.Click.Value.TermsAndConditions, "review")
            launchBorrowingAgreements()
          }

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

          // A null URL from either source is dropped by launchConsentUrl.
          ConsentToken.PRIVACY_POLICY -> launchConsentUrl(privacyPolicyUrl.url)
          ConsentToken.SERVICES_AND_FEES_TERMS -> launchConsentUrl(uiConfig.servicesAndFeesUrl)
        }
      }

      is Event.OnOpenUrl -> onOpenUrl(url = event.url)
      is Event.OnStart -> loadLineSummaryData()
      is Event.OnNavigateBack -> {
        analytics.logCtaClicked(AmplitudeEvents.Click.Value.Back, "review")
        // No account was loaded, so there is no draw to cancel and the screen just closes.
        if (accountId == -1L) {
          emitEffect(Effect.Close)
        } else {
          onNavigateBack()
        }
      }
    }
  }

  private fun loadLineSummaryData() {
    // Runs on each OnStart and on error retries, so every successful reload overwrites accountId,
    // drawConsent and productType.
    viewModelScope.launch {
      analytics.logScreenViewed("review")
      uiState.update { it.copy(isLoading = true) }
      when (val result = dataRetrieverUseCase()) {
        is LpsLineSummaryDataRetrieverUseCase.LineSummaryDataRetrieveResult.Success -> {
          val data = result.data
          accountId = data.lpsAccount.accountId
          // A successful load must carry an account in DrawConsent status; any other status throws
          // ClassCastException at this cast.
          drawConsent = data.lpsAccount.accountStatus as AccountStatus.DrawConsent
          productType = data.lpsAccount.productType
          uiState.update { it.copy(isLoading = false, uiModel = uiModelMapper.map(data)) }
        }
        is LpsLineSummaryDataRetrieverUseCase.LineSummaryDataRetrieveResult.Error -> {
          val throwable = result.throwable
          // The substitute exception is used only for analytics. The when below still gets the
          // null throwable, which falls to the else branch.
          analytics.logFailedValidation(
            throwable ?: IllegalStateException("Unknown error retrieving line summary data"),
            "review",
          )
          uiState.update { it.copy(isLoading = false) }
          when (throwable) {
            is AccountInWrongStateException -> {
              Logger.reportMessage(
                "LPS Account is in wrong state for LineSummary: ${throwable.message}",
                null,
                this@LpsLineSummaryViewModelImpl,
              )
              // Emitted directly because this code already runs inside the launched coroutine.
              effectFlow.emit(Effect.GoToHome)
            }
            // The fees of the consented day are gone: the draw is cancelled and the user chooses
            // again.
            is ProjectedFeeNotFoundException -> cancelDraw(isJuniorApprovalRequired = false)
            else -> effectFlow.emit(Effect.ShowError(throwable = throwable) { loadLineSummaryData() })
          }
        }
      }
    }
  }

  private fun consentDrawAndProceed() {
    // Every shown caller of consentDraw and cancelDraw passes false for isJuniorApprovalRequired.
    viewModelScope.launch { consentDraw(isJuniorApprovalRequired = false) }
  }

  /**
   * productType!! throws NullPointerException if no load has succeeded yet.
   */
  private fun launchDocumentConsentReview() {
    // The line's account id serves as the line application id.
    viewModelScope.launch { effectFlow.emit(Effect.NavigateToDocumentConsentReview(accountId, productType!!)) }
  }

  /**
   * Submits the borrowing-terms consent, then opens the selfie check when the contract signing needs
   * one; with the selfie already verified the screen closes.
   */
  private fun submitBorrowingTermsConsentAndProceed() {
    viewModelScope.launch {
      // The also call below clears the loading flag before onSuccess or onFailure runs, so both
      // paths end with the spinner off.
      uiState.update { it.copy(isLoading = true) }
      val partnershipName = productType!!.productName
      submitTermsConsentUseCase.execute(accountId, partnershipName)
        .also { uiState.update { it.copy(isLoading = false) } }
        .onSuccess { status ->
          when (status) {
            is CheckSelfieStatusForContractSigningUseCase.Status.SelfieVerificationRequired -> {
              emitEffect(Effect.LaunchSelfieVerification(status.mode, status.documentName))
            }
            is CheckSelfieStatusForContractSigningUseCase.Status.SelfieConsentSubmitted -> {
              // Consent submitted and selfie already verified: close this screen.
              emitEffect(Effect.Close)
            }
          }
        }
        .onFailure { throwable ->
          emitEffect(Effect.ShowError(throwable = throwable, reloadAction = { submitBorrowingTermsConsentAndProceed() }))
        }
    }
  }

  /**
   * The error effect here and in launchPartnershipContract is built without a reload action,
   * unlike the load and draw paths.
   */
  private fun launchThirdPartyConsentSigning() {
    viewModelScope.launch {
      uiState.update { it.copy(isLoading = true) }
      when (
        val result = ((consentSignRequestUseCase as CreateUserConsentSignRequestUseCaseImpl).userAgreementRepo as UserAgreementRepoImpl)
          .createUserConsentSignRequest(accountId, productType!!.productName)
      ) {
        is RequestResult.Success -> {
          // Loading is cleared before the effect; the account id goes out as productItemId and the
          // document id as requestId.
          uiState.update { it.copy(isLoading = false) }
          // The signing token, identifier and document id come from the response.
          effectFlow.emit(
            Effect.LaunchDocSigning(
              token = result.data.tokenId,
              requestId = result.data.documentId,
              userIdentifier = result.data.identifier,
              productItemId = accountId,
            ),
          )
        }
        is RequestResult.Error -> {
          uiState.update { it.copy(isLoading = false) }
          effectFlow.emit(Effect.ShowError(result.throwable))
        }
      }
    }
  }

  private fun launchBorrowingAgreements() {
    // recordType and recordId come from the DrawConsent saved by the last load; without it, only a
    // log entry is written.
    drawConsent?.userAgreementInfo?.let { userAgreementInfo ->
      emitEffect(Effect.LaunchBorrowingAgreements(userAgreementInfo.recordType, userAgreementInfo.recordId, LpsAgreementType.LOAN))
    } ?: Logger.error(this, "UserAgreementInfo not mapped (or received) properly")
  }

  private fun launchCoverSheet(coverSheet: CoverSheetInfo) {
    // The cover sheet opens on the same agreements screen, told apart only by the COVER_SHEET
    // agreement type.
    emitEffect(Effect.LaunchBorrowingAgreements(coverSheet.recordType, coverSheet.recordId, LpsAgreementType.COVER_SHEET))
  }

  private fun launchPartnershipContract() {
    viewModelScope.launch {
      uiState.update { it.copy(isLoading = true) }
      // The URL is fetched on each click, not cached. On success it opens through
      // launchConsentUrl, which skips a null URL.
      when (val result = partnershipContractUrlUseCase.execute(accountId, productType!!.productName)) {
        is RequestResult.Success -> {
          uiState.update { it.copy(isLoading = false) }
          launchConsentUrl(result.data)
        }
        is RequestResult.Error -> {
          uiState.update { it.copy(isLoading = false) }
          emitEffect(Effect.ShowError(result.throwable))
        }
      }
    }
  }

  private fun onOpenUrl(url: String) {
    viewModelScope.launch { effectFlow.emit(Effect.OpenUrl(url)) }
  }

  private fun onNavigateBack() {
    // Reached when an account is loaded; a failed cancel offers this same method as its retry.
    viewModelScope.launch { cancelDraw(isJuniorApprovalRequired = false) }
  }

  /**
   * Launches its own coroutine, so callers never suspend. Effects sent this way are not ordered
   * against effects emitted directly from another coroutine.
   */
  private fun emitEffect(effect: Effect) {
    viewModelScope.launch { effectFlow.emit(effect) }
  }

  private suspend fun consentDraw(isJuniorApprovalRequired: Boolean) {
    uiState.update { it.copy(isLoading = true) }
    // On success the loading flag stays on until the cashout flow ends. A failed consent retries
    // the consent, while a failed account fetch reloads the screen data instead.
    when (val data = consentDrawUseCase(accountId, isJuniorApprovalRequired)) {
      is ConsentAndGetDisbursementAccountResult.Success -> startCashoutFlow(data.account)

      is ConsentAndGetDisbursementAccountResult.ConsentDrawFailed -> {
        uiState.update { it.copy(isLoading = false) }
        effectFlow.emit(Effect.ShowError(throwable = data.throwable) { consentDrawAndProceed() })
      }

      is ConsentAndGetDisbursementAccountResult.GetAccountFailed -> {
        uiState.update { it.copy(isLoading = false) }
        effectFlow.emit(Effect.ShowError(throwable = data.throwable) { loadLineSummaryData() })
      }
    }
  }

  private fun startCashoutFlow(availableAccount: LpsAccount) {
    // The account returned after consent must be in Disbursement status; its drawId and
    // currentDrawAmount start the disbursement flow.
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
        { throwable ->
          uiState.update { it.copy(isLoading = false) }
          // A failed disbursement retries from the consent step, not from the cashout flow.
          emitEffect(Effect.ShowError(throwable = throwable) { consentDrawAndProceed() })
        },
      )
    // The subscription is kept in disposables rather than dropped.
    disposables.add(disposable)
  }

  private suspend fun cancelDraw(isJuniorApprovalRequired: Boolean) {
    uiState.update { it.copy(isLoading = true) }
    when (val data = cancelDrawUseCase.execute(accountId, isJuniorApprovalRequired)) {
      is CancelAndGetAccountResult.Success -> {
        uiState.update { it.copy(isLoading = false) }
        // After a cancel the account must be in DrawAvailable status. Offer selection also gets
        // the previous amount and due date, which are null if no draw consent was loaded.
        val drawAvailableAccount = data.account.accountStatus as AccountStatus.DrawAvailable
        emitEffect(Effect.LaunchOfferSelection(drawAvailableAccount, drawConsent?.amount, drawConsent?.dueDate))
      }

      is CancelAndGetAccountResult.CancelDrawFailed -> {
        uiState.update { it.copy(isLoading = false) }
        // Retrying a failed cancel goes back through onNavigateBack, which launches a new cancel.
        effectFlow.emit(Effect.ShowError(throwable = data.throwable) { onNavigateBack() })
      }

      is CancelAndGetAccountResult.GetAccountFailed -> {
        uiState.update { it.copy(isLoading = false) }
        effectFlow.emit(Effect.ShowError(throwable = data.throwable) { loadLineSummaryData() })
      }
    }
  }

  private fun launchConsentUrl(url: String?) {
    // A null URL produces no effect and no log entry.
    url?.let { viewModelScope.launch { effectFlow.emit(Effect.OpenUrl(it)) } }
  }
}
