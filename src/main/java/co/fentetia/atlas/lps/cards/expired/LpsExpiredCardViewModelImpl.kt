/*
 * Drives an expired-loan card: it fills the view state with a fixed UI model built from the
 * mapper's config, and on "reapply" it creates a new account, saves its id, fetches that account
 * and starts the application flow if the account is in Application status. Each network step
 * raises `isLoading` first and clears it in both the success and the error branch. Failures go out
 * as one-shot `ShowError` effects that carry a retry lambda for the step that failed.
 * `updateAccountState` must run before a reapply, because `reloadAccountData` reads
 * `lpsAccount.productType`.
 */
package co.fentetia.atlas.lps.cards.expired

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.cards.expired.LpsExpiredCardViewModel.LpsExpiredCardUiEffect
import co.fentetia.atlas.lps.cards.expired.LpsExpiredCardViewModel.LpsExpiredCardUiEffect.ShowError
import co.fentetia.atlas.lps.cards.expired.analytics.LpsExpiredCardAmplitudeAnalytics
import co.fentetia.atlas.lps.cards.expired.mapper.LpsExpiredUiModelMapper
import co.fentetia.atlas.lps.cards.expired.model.LpsExpiredCardUiModel
import co.fentetia.atlas.lps.cards.presentation.config.LpsExpiredCardUiConfig
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.LpsCardAnalyticsState
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsStartApplicationUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.preferences.SecuritySettings
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class LpsExpiredCardViewModelImpl(
  private val analytics: LpsExpiredCardAmplitudeAnalytics,
  private val homeAnalytics: HomeAmplitudeAnalyticsV2,
  private val lpsStorage: LpsStorage,
  private val createAccountUseCase: LpsCreateAccountUseCase,
  private val getAccountUseCase: LpsGetAccountUseCase,
  private val securitySettings: SecuritySettings,
  private val startApplicationUseCase: LpsStartApplicationUseCase,
  private val uiModelMapper: LpsExpiredUiModelMapper,
) : LpsExpiredCardViewModel() {

  /**
   * Set only by `updateAccountState`; reading it before then throws
   * `UninitializedPropertyAccessException`, which is what `reloadAccountData` would hit.
   */
  private lateinit var lpsAccount: LpsAccount

  private val viewStateFlow: MutableStateFlow<LpsExpiredCardViewState> =
    MutableStateFlow(LpsExpiredCardViewState(isLoading = false, uiModel = null))
  override val viewState: StateFlow<LpsExpiredCardViewState> = viewStateFlow
  /**
   * Has no replay and no extra buffer, so an effect emitted while nothing collects is not kept for
   * a later collector.
   */
  private val uiEffectsFlow: MutableSharedFlow<LpsExpiredCardUiEffect> = MutableSharedFlow()
  override val uiEffects: SharedFlow<LpsExpiredCardUiEffect> = uiEffectsFlow

  /** User action */
  override fun onReapplyButtonClicked(cta: String, buttonText: String) {
    // The click event is logged before any request, so every retry through the `ShowError` lambda
    // logs it again.
    homeAnalytics.logLpsCardClickedEvent(LpsCardAnalyticsState.EXPIRED, "re_apply_now", cta, buttonText)
    viewModelScope.launch {
      viewStateFlow.update { it.copy(isLoading = true) }
      val personId = securitySettings.personId
      val accountResult = createAccountUseCase(personId)
      if (accountResult is RequestResult.Success) {
        val accountId = accountResult.data
        viewStateFlow.update { it.copy(isLoading = false) }
        // The new id is stored before `reloadAccountData`, which starts its own coroutine and sets
        // `isLoading` back to true for the fetch.
        lpsStorage.saveAccountId(accountId)
        reloadAccountData()
      }
      if (accountResult is RequestResult.Error) {
        val error = accountResult.throwable
        viewStateFlow.update { it.copy(isLoading = false) }
        Logger.reportMessage(
          "Can not create LPS Account: ${error?.message}",
          null,
          this,
        )
        emitEffect(
          ShowError(error) {
            // The retry reruns the whole click handler, meaning analytics plus a fresh
            // create-account call, not only the failed step.
            onReapplyButtonClicked(cta, buttonText)
          },
        )
      }
    }
  }

  /** Protected functions */
  override fun setAttribute(attributeName: String, attributeValue: String) = analytics.setUserAttribute(attributeName, attributeValue)

  override fun updateAccountState(lpsAccount: LpsAccount, screenView: Boolean) {
    // The throw inside the `update` lambda escapes `update`, so on a non-`Implemented` config the
    // state stays unchanged and `lpsAccount` below is never assigned.
    viewStateFlow.update {
      val config = uiModelMapper.config
      if (config is LpsExpiredCardUiConfig.Implemented) {
        it.copy(
          uiModel = LpsExpiredCardUiModel(
            headerBackgroundColor = config.headerBackgroundColor,
            coverImageRes = config.coverImage,
            title = ResourceDisplayText(config.title),
            description = ResourceDisplayText(config.description),
            buttonText = ResourceDisplayText(config.buttonText),
          ),
        )
      } else {
        throw IllegalArgumentException("LpsExpiredCardUiConfig not implemented")
      }
    }
    // Kept so a later reapply can look up the account with the same product type.
    this.lpsAccount = lpsAccount
    if (screenView) {
      // The `product_type` property is set before `trackEvent`, so the tracked view event carries
      // the account's product name.
      analytics.setEventProperty(
        "loan_expired_card_viewed",
        "product_type",
        lpsAccount.productType.productName,
      )
      analytics.trackEvent("loan_expired_card_viewed")
    }
  }

  /** Private Functions */
  private fun emitEffect(effect: LpsExpiredCardUiEffect) {
    viewModelScope.launch {
      uiEffectsFlow.emit(effect)
    }
  }

  private fun startApplicationFlow(application: AccountStatus.Application) {
    // Loading is raised synchronously, before the coroutine starts, so the state shows it even if
    // the launch is delayed.
    viewStateFlow.update { it.copy(isLoading = true) }
    viewModelScope.launch {
      val reapplyResult = try {
        startApplicationUseCase.applicationFlow
          .startApplication(application)
          .unwrapOrThrow()
        Result.success(Unit)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        Result.failure(e)
      }
      // On success only the loading flag changes; this view model emits nothing further.
      if (reapplyResult.isSuccess) {
        viewStateFlow.update { it.copy(isLoading = false) }
      }
      val error = reapplyResult.exceptionOrNull()
      if (error != null) {
        viewStateFlow.update { it.copy(isLoading = false) }
        emitEffect(
          ShowError(error) {
            // The retry reuses the same `Application` status object rather than refetching the
            // account.
            startApplicationFlow(application)
          },
        )
      }
    }
  }

  private fun reloadAccountData() {
    viewModelScope.launch {
      viewStateFlow.update { it.copy(isLoading = true) }
      val personId = securitySettings.personId
      val productType = lpsAccount.productType
      // The product type comes from the account passed to `updateAccountState`, not from the
      // account just created.
      val accountResult = getAccountUseCase(personId, productType)
      if (accountResult is RequestResult.Success) {
        val account = accountResult.data
        viewStateFlow.update { it.copy(isLoading = false) }
        onAccountRecreated(account)
      }
      if (accountResult is RequestResult.Error) {
        val error = accountResult.throwable
        viewStateFlow.update { it.copy(isLoading = false) }
        Logger.reportMessage(
          "Can not get LPS Account information: ${error?.message}",
          null,
          this,
        )
        // The retry is a reference to this same method, so it fetches again with the current
        // `lpsAccount`.
        emitEffect(ShowError(error, ::reloadAccountData))
      }
    }
  }

  /**
   * Reached only after a successful fetch; it stores the fetched account's id, which replaces the
   * id saved right after creation.
   */
  private fun onAccountRecreated(account: LpsAccount) {
    // save accountId
    lpsStorage.saveAccountId(account.accountId)

    // Start the application flow when the new account is in Application status
    val accountStatus = account.accountStatus
    if (accountStatus is AccountStatus.Application) {
      startApplicationFlow(accountStatus)
    } else {
      // Any status other than `Application` becomes an error effect; its retry repeats this check
      // on the same `account` value.
      val exception = IllegalStateException(
        "New account status is not Application | Status found: $accountStatus",
      )
      emitEffect(
        ShowError(exception) {
          onAccountRecreated(account)
        },
      )
    }
  }
}
