/*
 * Drives the cash-out category list screen. The start event loads section options for the loan,
 * then fetches a precheck notice that becomes the screen title. It then either jumps straight to a
 * default category's channel list or shows the categories. UI events arrive through handleEvent. A
 * channel card records its category details and hands off to the inherited channel flow, while a
 * category card opens that category's channel list. Screen state lives in a MutableStateFlow
 * rebuilt by uiStateMapper, and navigation leaves as effects through emitEffect; loanDetails,
 * disbursementData and sectionOptions are only set by a successful start.
 */
package co.fentetia.atlas.tiab.cashout.presentation.category

import androidx.lifecycle.viewModelScope

import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsChecker
import co.fentetia.atlas.selfie.SelfieVerificationLauncher
import co.fentetia.atlas.selfie.domain.usecase.GetCurrentSelfieStatusUseCase
import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.api.RequiredDisbursementData
import co.fentetia.atlas.tiab.cashout.api.domain.GetPrecheckNoticeUseCase
import co.fentetia.atlas.tiab.cashout.api.navigation.CashOutProcessedScreenParameters
import co.fentetia.atlas.tiab.cashout.api.navigation.OtpScreenParameters
import co.fentetia.atlas.tiab.cashout.domain.category.CategoryListUseCase
import co.fentetia.atlas.tiab.cashout.domain.channel.ShowSuggestionListUseCase
import co.fentetia.atlas.tiab.cashout.domain.channel.UpdateCategoryDetailsUseCase
import co.fentetia.atlas.tiab.cashout.domain.confirmdetails.GetConfirmDetailsUseCase
import co.fentetia.atlas.tiab.cashout.domain.confirmdetails.InitiateDisbursementUseCase
import co.fentetia.atlas.tiab.cashout.domain.validation.MapRequiredInputUseCase
import co.fentetia.atlas.tiab.cashout.domain.validation.ValidateInputUseCase
import co.fentetia.atlas.tiab.cashout.presentation.category.compose.CashOutCategoryListUiState
import co.fentetia.atlas.tiab.cashout.presentation.channel.BaseCashOutChannelLoadedState
import co.fentetia.atlas.tiab.cico.common.api.Action
import co.fentetia.atlas.tiab.cico.common.api.RequiredData
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Category
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.atlas.tiab.cico.common.api.domain.section.SectionOptions
import co.fentetia.atlas.tiab.cico.common.presentation.CategoryUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.ChannelUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.WalletChannelUiModel
import co.fentetia.cashout.analytics.CashOutAmplitudeAnalytics
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.model.domain.DisbursementData
import co.fentetia.cashoutoptions.cashout.analytics.braze.NewCashoutOptionsBrazeAnalytics
import co.fentetia.common.core.data.network.RequestResult

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Keeps the mapper, category list use case and analytics as its own properties and hands the
 * confirm-details, disbursement, validation, selfie and OTP collaborators to the base class.
 */
public class CashOutCategoryListViewModelImpl(
  private val uiStateMapper: CashOutCategoryListUiStateMapper,
  private val categoryListUseCase: CategoryListUseCase,
  getConfirmDetailsUseCase: GetConfirmDetailsUseCase,
  getPrecheckNoticeUseCase: GetPrecheckNoticeUseCase,
  initiateDisbursementUseCase: InitiateDisbursementUseCase,
  mapRequiredInputUseCase: MapRequiredInputUseCase,
  private val brazeAnalytics: NewCashoutOptionsBrazeAnalytics,
  private val amplitudeAnalytics: CashOutAmplitudeAnalytics,
  private val suggestionListUseCase: ShowSuggestionListUseCase,
  updateCategoryDetailsUseCase: UpdateCategoryDetailsUseCase,
  validateInputUseCase: ValidateInputUseCase,
  getCurrentSelfieStatusUseCase: GetCurrentSelfieStatusUseCase,
  selfieVerificationLauncher: SelfieVerificationLauncher,
  otpAttemptsChecker: OtpAttemptsChecker,
) : CashOutCategoryListViewModel(amplitudeAnalytics, getConfirmDetailsUseCase, initiateDisbursementUseCase, mapRequiredInputUseCase, updateCategoryDetailsUseCase, validateInputUseCase, getCurrentSelfieStatusUseCase, selfieVerificationLauncher, otpAttemptsChecker, getPrecheckNoticeUseCase) {
  /**
   * Assigned at the start of OnStartWithData; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var loanDetails: LoanDetails

  /**
   * Assigned only after the category list request succeeds. buildCategoryDetails reads it, so
   * building details before then throws.
   */
  private lateinit var disbursementData: DisbursementData

  /**
   * Assigned with disbursementData. setState, toChannel and the category card lookup all read it,
   * so they need a successful start first.
   */
  private lateinit var sectionOptions: SectionOptions

  /**
   * Stays None until OnStartWithData maps the first loan-only state.
   */
  private val _uiState: MutableStateFlow<CashOutCategoryListUiState> =
      MutableStateFlow(CashOutCategoryListUiState.None)

  val uiState: StateFlow<CashOutCategoryListUiState>
    get() = _uiState

  /**
   * Navigates back to the previous page
   */
  override fun navigateBack() {
    // The click is logged under the "categories" screen name before the screen closes.
    amplitudeAnalytics.logCtaClicked(value = AmplitudeEvents.Click.Value.Back, eventName =
        getScreenName())
    emitEffect(Effect.Finish)
  }

  override fun getScreenName(): String = "categories"

  /**
   * Rebuilds the whole UI state. Sections, loan, category details, inputs and selected channel
   * come from this view model, and the error, progress, confirm and suggestion flags come only
   * from the passed state. Each call therefore replaces those flags rather than merging them with
   * the previous ones.
   */
  override fun setState(state: BaseCashOutChannelLoadedState) {
    _uiState.update {
      uiStateMapper.toUiState(sectionOptions, loanDetails, categoryDetails, getUserInputs(),
          selectedChannel, state.errorMessage, state.fieldErrors, state.confirmDetailsData,
          state.isShowConfirmDetails, state.showSuggestionsForText, state.isValidationInProgress,
          state.showProgressBar, state.isInitiateDisbursementInProgress, state.precheckNoticeText)
    }
  }

  /**
   * Handles events that are triggered from the UI
   */
  override fun handleEvent(event: Events) {
    // Each event maps to one handler; OTP, confirm, edit and back handling come from the base
    // class.
    when (event) {
      is Events.OnConfirmAddress -> {
        updateAllInputs(event.address)
      }
      Events.OnConfirmClick -> {
        onConfirmClick()
      }
      Events.OnConfirmValidation -> {
        onConfirmValidation()
      }
      Events.OnDismissConfirmDetails -> {
        onBackClick()
      }
      Events.OnDismissValidation -> {
        resetChannel()
      }
      Events.OnEditClick -> {
        onEditClick()
      }
      is Events.OnInputTextChanged -> {
        updateInput(event.inputKey, event.text)
      }
      // Any OTP result is treated as a pass and continues through onSuccess.
      Events.OnOtpResult -> {
        onSuccess()
      }
      is Events.OnStartWithData -> {
        loanDetails = event.loanDetails
        // Shows a state with the loan but no sections right away, while the requests run.
        _uiState.update {
          uiStateMapper.toUiState(sectionOptions = null, loanDetails = loanDetails)
        }
        viewModelScope.launch {
          // Chains the two requests. A category error passes through unchanged, so result holds
          // either the precheck notice outcome or the category error.
          val result = when (val categoryResult =
              categoryListUseCase.execute(event.product, event.loanDetails)) {
            is RequestResult.Success -> {
              val useCaseData = categoryResult.data
              disbursementData = useCaseData.disbursementData
              sectionOptions = useCaseData.categoryOptions

              // Fetch the message from the backend
              getPrecheckNoticeUseCase.execute(disbursementData.drawId, disbursementData.product)
            }
            is RequestResult.Error -> categoryResult
          }
          // A precheck failure after a successful category load still ends in the error branch
          // below, although sectionOptions is already set.
          if (result is RequestResult.Success) {
            screenTitle = result.data

            // When skipScreen is true the list is never shown, and the default category's channel
            // list replaces it. A null skipScreenMetadata throws inside this coroutine.
            if (sectionOptions.skipScreen) {
              val skipScreenMetadata = sectionOptions.skipScreenMetadata
                  ?: throw IllegalArgumentException("Skip screen metadata cannot be null when skipScreen is true")

              navigateToCategoryChannels(
                  action = skipScreenMetadata.action,
                  categoryType = skipScreenMetadata.defaultChannelCategoryType,
                  categoryName = skipScreenMetadata.defaultChannelCategoryName,
                  requiredData = null,
                  popCategoryList = true
              )
            } else {
              // Maps again, now with the loaded sections. The view analytics fire only when the
              // list is actually displayed.
              _uiState.update {
                uiStateMapper.toUiState(sectionOptions = sectionOptions, loanDetails = event.loanDetails)
              }
              brazeAnalytics.logEvent("View: Cashout Options")
              amplitudeAnalytics.logScreenViewed(getScreenName())
            }
          }

          if (result is RequestResult.Error) {
            // A null throwable gets a placeholder exception for logging only; the error screen
            // still receives the original value, which may be null.
            amplitudeAnalytics.logError(result.throwable ?: IllegalStateException("Unknown exception"),
                eventName = getScreenName())

            emitEffect(Effect.LaunchErrorScreen(result.throwable))
          }
        }
      }
      is Events.OnCardClick -> {
        val uiModel = event.uiModel
        // For a channel card, categoryDetails is set from the channel's own type info before
        // onChannelClicked. This lets setState and updateInput work with this channel's required
        // fields. requireNotNull throws IllegalArgumentException if channelTypeInfo is missing.
        if (uiModel is ChannelUiModel) {
          val channel = uiModel.toChannel()
          val channelTypeInfo = requireNotNull(channel.channelTypeInfo)
          categoryDetails = buildCategoryDetails(
              categoryType = channelTypeInfo.categoryType,
              categoryName = channelTypeInfo.categoryName,
              requiredData = channel.requiredData)
          onChannelClicked(uiModel)
        } else if (uiModel is CategoryUiModel) {
          // Searches every section for the first Category with the same categoryType. The first
          // match wins among duplicates, and no match throws NoSuchElementException.
          val category = sectionOptions.sections.flatMap { it.itemList }
              .first { it is Category && it.categoryType == uiModel.categoryType } as Category

          amplitudeAnalytics.logInteraction(getScreenName(), value =
              AmplitudeEvents.Interaction.Value.Click,
              category.categoryType)

          // A disabled category never navigates. It logs an error and shows the unavailable bottom
          // sheet instead.
          if (category.isEnabled) {
            navigateToCategoryChannels(action = category.action, categoryType =
                category.categoryType, categoryName = category.categoryName, requiredData =
                category.requiredData, popCategoryList = false)
          } else {
            amplitudeAnalytics.logError(IllegalStateException("Channel not available"),
                eventName = getScreenName())
            emitEffect(Effect.LaunchUnavailableBottomSheet)
          }
        } else if (uiModel is WalletChannelUiModel) {
          // Wallet cards are not expected here and throw IllegalStateException.
          error("Wallet is not a cash-out channel")
        }
      }
      is Events.OnDismiss -> {
        navigateBack()
      }
    }
  }

  /**
   * Combines the stored loanDetails and disbursementData with the chosen type and name. Each
   * RequiredData is copied field by field into RequiredDisbursementData, and a null list stays
   * null.
   */
  private fun buildCategoryDetails(
    categoryType: String,
    categoryName: String,
    requiredData: List<RequiredData>?,
  ) = CategoryDetails(loanDetails = loanDetails, type = categoryType, name =
      categoryName, disbursementData = disbursementData, requiredData =
      requiredData?.map {
        RequiredDisbursementData(it.fieldName, it.description, it.defaultValue, it.source)
      })

  private fun navigateToCategoryChannels(
    action: Action.NextScreen?,
    categoryType: String,
    categoryName: String,
    requiredData: List<RequiredData>?,
    popCategoryList: Boolean,
  ) {
    // Only the two channel-list actions are accepted. Any other action, including null, throws
    // IllegalArgumentException before analytics run or an effect is emitted.
    when (action) {
      Action.NextScreen.ChannelListBasic, Action.NextScreen.ChannelListBankFavouritesBank -> {
        brazeAnalytics.logEventProperty("Click Cashout Category", "Cashout Category",
            categoryName)
        brazeAnalytics.logEvent("Click Cashout Category")
      }
      else -> throw IllegalArgumentException("Invalid action: $action")
    }

    // The skip-screen path passes true, so the category list is removed while the channel screen
    // opens. Card clicks pass false and keep the list to return to.
    if (popCategoryList) {
      emitEffect(Effect.PopCategoryListAndLaunchChannelScreen(buildCategoryDetails(categoryType =
          categoryType, categoryName = categoryName, requiredData = requiredData)))
    } else {
      emitEffect(Effect.LaunchChannelListScreen(buildCategoryDetails(categoryType = categoryType,
          categoryName = categoryName, requiredData = requiredData)))
    }
  }

  /**
   * This override and the ones below turn base-class navigation requests into effects specific to
   * the categories screen.
   */
  override fun navigateToAddressDetails(categoryName: String, channelName: String) {
    emitEffect(Effect.LaunchInputAddressScreenFromCategoriesScreen(categoryName, channelName))
  }

  override fun navigateToOtp(screenParameters: OtpScreenParameters) {
    emitEffect(Effect.LaunchOtp(screenParameters))
  }

  override fun navigateToMandate(
    clientTransactionId: Long,
    setupUrl: String,
    product: String,
  ) {
    // The arguments are reordered into the effect as setup URL, product, then transaction id.
    emitEffect(Effect.LaunchMandateRegistrationFlow(setupUrl, product, clientTransactionId))
  }

  override fun showChannelUnavailable() {
    emitEffect(Effect.LaunchUnavailableBottomSheet)
  }

  override fun navigateToProcessed(success: CashOutProcessedScreenParameters.Success) {
    emitEffect(Effect.LaunchCashOutProcessedScreenFromCategoryScreen(success))
  }

  override fun showError(throwable: Throwable?) {
    emitEffect(Effect.LaunchErrorScreen(throwable))
  }

  override fun updateInput(inputIndex: Int, input: String) {
    // getValue throws NoSuchElementException when no input exists for inputIndex. Otherwise the
    // stored input is changed in place.
    getUserInputs().getValue(inputIndex).input = input

    // Suggestions are shown while typing a UPI id into a field sourced from "frontEndUpiId"
    val showSuggestionsForText =
        categoryDetails.requiredData?.any { it.source.equals("frontEndUpiId", ignoreCase = true) } == true &&
            input.contains("@")

    // Passes a fresh state carrying only the suggestion flag, so any earlier error, field errors
    // or progress flags are replaced by that state's defaults.
    setState(BaseCashOutChannelLoadedState(showSuggestionsForText = showSuggestionsForText))
  }

  /**
   * Finds the first Channel in any section whose channelId matches this model. No match throws
   * NoSuchElementException.
   */
  override fun ChannelUiModel.toChannel(): Channel {
    return sectionOptions.sections.flatMap { it.itemList }
        .first { it is Channel && it.channelId == channelId } as Channel
  }
}
