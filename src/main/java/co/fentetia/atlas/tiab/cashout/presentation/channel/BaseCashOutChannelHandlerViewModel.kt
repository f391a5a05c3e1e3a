/*
 * Runs a cash-out channel flow: picking a channel, building and prefilling its required inputs,
 * validating them, showing confirm details and starting the disbursement, then routing each
 * outcome to a state, OTP, selfie, mandate, processed or error path. The mutable fields hold the
 * shared flow state; every state goes through withSavedState and then the subclass's setState,
 * while navigation, errors and analytics screen names come from the abstract methods.
 * categoryDetails must be assigned before onChannelClicked, and onChannelClicked must run before
 * any input method, since it sets userInputs and selectedChannel. One-off UI effects travel
 * through a buffered channel exposed as a flow.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorage
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsChecker
import co.fentetia.atlas.selfie.SelfieVerificationLauncher
import co.fentetia.atlas.tiab.cashout.api.domain.confirmdetails.LatestPaymentDetail
import co.fentetia.atlas.selfie.domain.SelfieMode
import co.fentetia.atlas.selfie.domain.models.SelfieStatus
import co.fentetia.atlas.selfie.domain.usecase.GetCurrentSelfieStatusUseCase
import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.api.RequiredDisbursementData
import co.fentetia.atlas.tiab.cashout.api.domain.GetPrecheckNoticeUseCase
import co.fentetia.atlas.tiab.cashout.api.domain.RequiredDataInput
import co.fentetia.atlas.tiab.cashout.api.exception.FieldValidationException
import co.fentetia.atlas.tiab.cashout.api.navigation.CashOutProcessedScreenParameters
import co.fentetia.atlas.tiab.cashout.api.navigation.OtpScreenParameters
import co.fentetia.atlas.tiab.cashout.domain.channel.UpdateCategoryDetailsUseCase
import co.fentetia.atlas.tiab.cashout.domain.confirmdetails.ConfirmDetailsData
import co.fentetia.atlas.tiab.cashout.domain.confirmdetails.GetConfirmDetailsUseCase
import co.fentetia.atlas.tiab.cashout.domain.confirmdetails.InitiateDisbursementUseCase
import co.fentetia.atlas.tiab.cashout.domain.exception.MandateRequiredException
import co.fentetia.atlas.tiab.cashout.domain.exception.OtpAttemptsExceededException
import co.fentetia.atlas.tiab.cashout.domain.exception.OtpRequiredException
import co.fentetia.atlas.tiab.cashout.domain.exception.SelfieRequiredException
import co.fentetia.atlas.tiab.cashout.domain.exception.ValidationException
import co.fentetia.atlas.tiab.cashout.domain.validation.MapRequiredInputUseCase
import co.fentetia.atlas.tiab.cashout.domain.validation.ValidateInputUseCase
import co.fentetia.atlas.tiab.cico.common.api.Action
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.atlas.tiab.cico.common.presentation.ChannelUiModel
import co.fentetia.cashout.analytics.CashOutAmplitudeAnalytics
import co.fentetia.common.core.data.network.RequestResult
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel as EffectChannel

/**
 * Base ViewModel containing shared cash-out channel handling logic for:
 * - Channel click handling
 * - Input updates and validation
 * - Confirm details and disbursement initiation
 * - Navigation to Processed or Address Details screens
 * - OTP/Selfie validation handling
 */
@Suppress("detekt:TooManyFunctions")

abstract class BaseCashOutChannelHandlerViewModel(
    protected val analytics: CashOutAmplitudeAnalytics,
    private val getConfirmDetailsUseCase: GetConfirmDetailsUseCase,
    private val initiateDisbursementUseCase: InitiateDisbursementUseCase,
    private val mapRequiredInputUseCase: MapRequiredInputUseCase,
    private val updateCategoryDetailsUseCase: UpdateCategoryDetailsUseCase,
    private val validateInputUseCase: ValidateInputUseCase,
    protected val selfieStatusUseCase: GetCurrentSelfieStatusUseCase,
    protected val selfieVerificationLauncher: SelfieVerificationLauncher,
    private val otpAttemptsChecker: OtpAttemptsChecker,
    protected val getPrecheckNoticeUseCase: GetPrecheckNoticeUseCase
) : ViewModel() {
    // Channel information
    lateinit var categoryDetails: CategoryDetails
    /**
     * The JVM getter is renamed because the property's default getter, getUserInputs(), would
     * clash with the explicit getUserInputs() function below.
     */
    @get:JvmName("userInputsMap")
    protected lateinit var userInputs: Map<Int, RequiredDataInput>
    /**
     * Null means no channel is chosen. Only onChannelClicked sets it, and only for the two
     * accepted actions. onBackClick (outside edit mode), resetChannel and a blank updateAllInputs
     * clear it.
     */
    var selectedChannel: Channel? = null
    /**
     * Cached from a successful getConfirmDetailsUseCase call and reused whenever a confirm-details
     * state is rebuilt. Only onBackClick outside edit mode clears it.
     */
    var confirmDetailsData: ConfirmDetailsData? = null

    /**
     * Tracks whether the user entered the Edit screen.
     * If true, a back click does not clear the inputs or the selected channel.
     */
    var isEditing: Boolean = false

    /**
     * Screen title applied to every emitted state.
     */
    var screenTitle: String? = null

    // UI Effects channel
    private val effectChannel = EffectChannel<UiEffect>(EffectChannel.BUFFERED)
    /**
     * receiveAsFlow hands each effect to a single collector. Sends suspend only once the buffer is
     * full.
     */
    val effects = effectChannel.receiveAsFlow()

    /**
     * Keeps every key and its requiredData and blanks only the text. Calling this before
     * onChannelClicked has set userInputs throws, because the property is lateinit.
     */
    fun clearUserInputs() {
        // Builds a new map of copies rather than mutating entries, so references returned earlier
        // by getUserInputs keep their old text.
        userInputs = userInputs.mapValues { (_, value) ->
            value.copy(input = "")
        }
    }

    fun emitEffect(effect: UiEffect) {
        // Sending from a launched coroutine keeps the caller from suspending.
        viewModelScope.launch {
            effectChannel.send(effect)
        }
    }

    /**
     * Returns the live map. updateInput mutates its entries in place, so callers see those edits.
     */
    fun getUserInputs(): Map<Int, RequiredDataInput> = userInputs

    /**
     * Handles channel click - main channel selection logic.
     */
    fun onChannelClicked(model: ChannelUiModel) {
        // The click is logged before the enabled check, so clicks on disabled channels are tracked
        // too.
        analytics.logInteraction(
            getScreenName(),
            AmplitudeEvents.Interaction.Value.Click,
            model.channelId
        )
        val channel = model.toChannel()

        // A disabled channel only shows the unavailable message. Selection, inputs and state stay
        // untouched.
        if (!channel.isEnabled) {
            showChannelUnavailable()
            return
        }

        // Any other action throws here, before categoryDetails is rewritten, so a rejected click
        // leaves no partial update.
        when (channel.action) {
            Action.NextScreen.EditAccountDetails,
            Action.NextScreen.CashOutAddressDetails -> {
                selectedChannel = channel
            }
            else -> throw IllegalArgumentException("Invalid action: ${channel.action}")
        }

        // Replaces the category's required data with the selected channel's required fields
        categoryDetails = categoryDetails.copy(
            requiredData = channel.requiredData.orEmpty().map { data ->
                RequiredDisbursementData(
                    data.fieldName ?: throw IllegalArgumentException("Field name must not be null"),
                    data.description,
                    data.defaultValue,
                    data.source,
                    data.dataType,
                    data.title,
                    data.hint,
                    data.subTitle
                )
            }
        )
        // Replaces any previous inputs with fresh ones for the new required fields. The copy above
        // throws if any of the channel's fields has a null fieldName.
        userInputs = mapRequiredInputUseCase.mapRequiredInput(categoryDetails.requiredData.orEmpty())
        // Both accepted branches above assign selectedChannel, so this check always passes. The
        // local copy gives the coroutine a stable non-null channel even if the field changes
        // later.
        val selectedChannelValue = selectedChannel
        if (selectedChannelValue == null) {
            throw IllegalArgumentException("Required value was null.")
        }

        viewModelScope.launch {
            // Shows the progress bar while confirm details are fetched.
            setState((withSavedState(BaseCashOutChannelLoadedState(showProgressBar = true))))

            // The query is keyed by the category type and the selected channel's id.
            val result = getConfirmDetailsUseCase.execute(
                channelType = categoryDetails.type,
                channelId = selectedChannelValue.channelId
            )
            if (result is RequestResult.Success) {
                val data = result.data
                confirmDetailsData = data
                // With no previous values, the freshly mapped inputs go straight to the next
                // screen.
                if (data.latestUsedValues.isEmpty()) {
                    proceedToNextScreen()
                } else {
                    // Stays true only if every input finds a previous value. With an empty input
                    // map it stays true, so confirm details show directly.
                    var allPrefilled = true
                    // Each input takes the first LatestPaymentDetail whose paymentDetailType
                    // equals its field name. Example: fields "acct" and "name", with only "acct" →
                    // "12345" returned, prefill "acct" alone and set allPrefilled to false.
                    userInputs = userInputs.mapValues { (_, value) ->
                        val latestValue = data.latestUsedValues.filterIsInstance<LatestPaymentDetail>()
                            .firstOrNull { it.paymentDetailType == value.requiredData.fieldName }
                            ?.paymentDetailValue

                        // A null or empty previous value counts as missing and leaves the input
                        // unchanged.
                        if (!latestValue.isNullOrEmpty()) {
                            value.copy(input = latestValue)
                        } else {
                            allPrefilled = false
                            value
                        }
                    }
                    // Fully prefilled inputs skip the input step and open confirm details with the
                    // fetched data.
                    if (allPrefilled) {
                        setState(withSavedState(BaseCashOutChannelLoadedState(isShowConfirmDetails = true, confirmDetailsData = data)))
                    } else {
                        // Partly prefilled inputs still go to the next screen, carrying whatever
                        // values were found.
                        proceedToNextScreen()
                    }
                }
            }
            if (result is RequestResult.Error) {
                // A failed fetch only reports the error.
                showError(result.throwable)
            }
        }
    }

    /**
     * Confirms cash out with the backend - triggered when user clicks "Confirm".
     */
    fun onConfirmClick() {
        // Confirming without a selected channel throws.
        val channel =
            selectedChannel ?: throw IllegalArgumentException(
                "Must select a channel prior validation"
            )
        analytics.logPopUpClicked(
            "enter_mobile_number",
            getScreenName(),
            AmplitudeEvents.Click.Value.Confirm,
            mapOf(
                "channel_category" to categoryDetails.name,
                "selected_channel" to selectedChannel!!.channelId
            )
        )

        // Keeps confirm details visible and marks the disbursement in progress before the
        // asynchronous call.
        setState(withSavedState(BaseCashOutChannelLoadedState(isShowConfirmDetails = true, confirmDetailsData = confirmDetailsData, isInitiateDisbursementInProgress = true)))
        viewModelScope.launch {
            // Sends the chosen channel, the category and every current input.
            val result = initiateDisbursementUseCase.execute(
                selectedChannel = channel,
                categoryDetails = categoryDetails,
                userInputs = userInputs
            )
            if (result is RequestResult.Success) {
                // The receiver is the first input in the map's iteration order, or null when there
                // are no inputs.
                navigateToProcessed(
                    CashOutProcessedScreenParameters.Success(
                        channel = channel,
                        categoryDetails = categoryDetails,
                        receiver = getUserInputs().values.firstOrNull()?.input
                    )
                )
            }
            if (result is RequestResult.Error) {
                val throwable = result.throwable

                // A null throwable is replaced only for logging. The when below still receives
                // null, which falls to the else branch.
                analytics.logFailedValidation(
                    throwable = throwable ?: IllegalStateException("Unknown error during initiate disbursement"),
                    message = getScreenName(),
                    customAttributes = mapOf(
                        "selected_channel" to channel.channelId
                    )
                )

                when (throwable) {
                    is ValidationException -> {
                        // Puts the validation message on the cached confirm details. If no details
                        // were cached, the state carries null data.
                        val errorMessage = confirmDetailsData?.copy(validationError = throwable.validationErrorMessage)
                        // isInitiateDisbursementInProgress is not passed, so the flag falls back
                        // to the state's default.
                        setState(withSavedState(BaseCashOutChannelLoadedState(isShowConfirmDetails = true, confirmDetailsData = errorMessage)))
                    }
                    is SelfieRequiredException -> {
                        // Fetches the selfie status asynchronously before any selfie screen opens.
                        handleSelfieRequiredException()
                    }
                    is MandateRequiredException -> {
                        // Mandate navigation uses the draw id and product from the category's
                        // disbursement data, plus the URL from the exception.
                        val mandateUrl = throwable.mandateRegistrationUrl
                        val product = categoryDetails.disbursementData.product
                        navigateToMandate(categoryDetails.disbursementData.drawId, mandateUrl, product)
                    }
                    is OtpRequiredException -> {
                        // Clears the in-progress flag before leaving for OTP, so confirm details
                        // are idle on return.
                        setState(withSavedState(BaseCashOutChannelLoadedState(isShowConfirmDetails = true, confirmDetailsData = confirmDetailsData, isInitiateDisbursementInProgress = false)))
                        // Both a selected channel and cached confirm details are required here.
                        // Either one missing throws before anything is recorded.
                        val otpChannel = selectedChannel
                            ?: throw IllegalArgumentException("Must select a channel prior launching OTP screen")
                        val userProfile = (
                            confirmDetailsData
                                ?: throw IllegalArgumentException("Must have confirmDetails data prior launching OTP screen")
                            ).userProfile
                        // The attempt is recorded under the profile's national number before
                        // navigating, so the checker counts this OTP request.
                        otpAttemptsChecker.recordAttempt(
                            phoneNumber = userProfile.phoneNumber.nationalNumber,
                            mode = OtpAttemptsStorage.OtpAttemptsStorageMode.CASHOUT_TIAB
                        )
                        // The OTP screen receives the live input map along with the channel and
                        // category, so it can retry the same disbursement.
                        navigateToOtp(
                            OtpScreenParameters(
                                channel = otpChannel,
                                categoryDetails = categoryDetails,
                                userInputs = getUserInputs(),
                                phoneNumber = userProfile.phoneNumber.nationalNumber
                            )
                        )
                    }
                    is OtpAttemptsExceededException -> {
                        // The attempts-limit message is shown on the confirm details in place of a
                        // generic error.
                        val errorMessage = confirmDetailsData?.copy(validationError = throwable.otpAttemptsExceededErrorMessage)
                        setState(withSavedState(BaseCashOutChannelLoadedState(isShowConfirmDetails = true, confirmDetailsData = errorMessage)))
                    }
                    else -> {
                        // onBackClick runs first. Outside edit mode it clears the channel, inputs
                        // and cached details and logs a back click. Then the error is shown.
                        onBackClick()
                        showError(throwable)
                    }
                }
            }
        }
    }

    /**
     * Validates user input when "Continue" is clicked from the Input Details screen.
     */
    fun onConfirmValidation() {
        // Validating leaves edit mode, so a later back click clears the inputs again.
        isEditing = false
        // Validating without a selected channel throws.
        val channel =
            selectedChannel ?: throw IllegalArgumentException(
                "Must select a channel prior validation"
            )
        viewModelScope.launch {
            // Marks validation as in progress. Confirm details are hidden while it runs.
            setState(withSavedState(BaseCashOutChannelLoadedState(isValidationInProgress = true)))

            // Inputs are sent as a list in the map's iteration order.
            val result = validateInputUseCase.execute(
                selectedChannel = channel,
                userInputs = getUserInputs().values.toList()
            )
            if (result is RequestResult.Success) {
                // On success, confirm details open with the data cached by onChannelClicked.
                setState(withSavedState(BaseCashOutChannelLoadedState(isShowConfirmDetails = true, confirmDetailsData = confirmDetailsData)))
            }
            if (result is RequestResult.Error) {
                val throwable = result.throwable

                analytics.logFailedValidation(
                    throwable = throwable ?: IllegalStateException("Unknown error during validation"),
                    message = getScreenName(),
                    customAttributes = mapOf(
                        "selected_channel" to channel.channelId
                    )
                )

                when (throwable) {
                    is FieldValidationException -> {
                        // Errors are keyed by field name. If two errors share a name, associate
                        // keeps the last message.
                        val fieldErrors = throwable.fieldErrors.associate { it.fieldName to it.message }
                        setState(withSavedState(BaseCashOutChannelLoadedState(fieldErrors = fieldErrors)))
                    }
                    is ValidationException -> {
                        // A field-less validation error is attached to the first input's field.
                        // With no inputs, fieldErrors is null and no field is marked.
                        val fieldName = getUserInputs().values.firstOrNull()?.requiredData?.fieldName
                        val fieldErrors =
                            if (fieldName != null) {
                                mapOf(fieldName to throwable.validationErrorMessage)
                            } else {
                                null
                            }
                        setState(withSavedState(BaseCashOutChannelLoadedState(fieldErrors = fieldErrors)))
                    }
                    else -> {
                        // Any other error drops the channel and inputs. Unlike onBackClick, it
                        // keeps confirmDetailsData and logs no back click.
                        resetChannel()
                        showError(throwable)
                    }
                }
            }
        }
    }

    fun onBackClick() {
        // Logged as a back click on the review pop-up, whether or not the state is then cleared.
        analytics.logPopUpClicked(
            "review",
            getScreenName(),
            AmplitudeEvents.Click.Value.Back
        )
        // In edit mode nothing is cleared and no state is emitted, so the edited inputs and
        // channel survive.
        if (!isEditing) {
            confirmDetailsData = null
            selectedChannel = null
            clearUserInputs()
            setState(withSavedState(BaseCashOutChannelLoadedState()))
        }
    }

    /**
     * No analytics are logged here. confirmDetailsData and isEditing are left as they are.
     */
    fun resetChannel() {
        selectedChannel = null
        clearUserInputs()
        setState(withSavedState(BaseCashOutChannelLoadedState()))
    }

    fun onEditClick() {
        // Set before anything else, so an onBackClick during editing keeps the inputs and channel.
        isEditing = true
        // Analytics falls back to an empty channel id, but the when below still throws when no
        // channel is selected.
        analytics.logPopUpClicked(
            "enter_mobile_number",
            getScreenName(),
            AmplitudeEvents.Click.Value.Edit,
            mapOf(
                "channel_category" to categoryDetails.name,
                "selected_channel" to (selectedChannel?.channelId ?: "")
            )
        )
        when (
            selectedChannel?.action
                ?: throw IllegalArgumentException("Required value was null.")
        ) {
            // Address-details channels clear the inputs, keep confirm details showing, and
            // re-enter the address screen using the channel title.
            Action.NextScreen.CashOutAddressDetails -> {
                clearUserInputs()
                setState(withSavedState(BaseCashOutChannelLoadedState(isShowConfirmDetails = true)))
                navigateToAddressDetails(
                    categoryDetails.name,
                    selectedChannel?.title
                        ?: throw IllegalArgumentException("Required value was null.")
                )
            }

            else -> setState(withSavedState(BaseCashOutChannelLoadedState()))
        }
    }

    /**
     * Updates the user input at the given index when text changes.
     */
    open fun updateInput(
        index: Int,
        input: String
    ) {
        // getValue throws NoSuchElementException for an index that is not in the map.
        val inputForChannel = getUserInputs().getValue(index)
        // Mutates the shared entry in place, so the map's identity and every other entry stay the
        // same.
        inputForChannel.input = input
        // Re-emits so the UI redraws with the new text. Field errors and confirm details drop back
        // to the state defaults.
        setState(
            withSavedState(
                BaseCashOutChannelLoadedState()
            )
        )
    }

    /**
     * Updates all required inputs during scroll animations with the same input value.
     */
    fun updateAllInputs(input: String) {
        // Leaves edit mode, so a later back click clears the inputs again.
        isEditing = false
        // Whitespace counts as empty. For example, "  " clears the channel and inputs and hides
        // confirm details.
        val isInputEmpty = input.isBlank()

        if (isInputEmpty) {
            selectedChannel = null
            clearUserInputs()
        } else {
            // Non-blank text is copied into every field. For example, "0917" sets each input to
            // "0917".
            userInputs = userInputs.mapValues { (_, value) ->
                value.copy(input = input)
            }
        }
        // Show the confirm details if the transient input is non-empty, hide them if empty
        setState(
            withSavedState(
                BaseCashOutChannelLoadedState(
                    isShowConfirmDetails = !isInputEmpty,
                    confirmDetailsData = confirmDetailsData
                )
            )
        )
    }

    /**
     * Proceeds to the next screen after channel selection.
     */
    private fun proceedToNextScreen() {
        // Does nothing when no channel is selected.
        selectedChannel?.let { channel ->
            when (channel.action) {
                Action.NextScreen.CashOutAddressDetails ->
                    navigateToAddressDetails(
                        categoryName = categoryDetails.name,
                        title = selectedChannel?.title
                            ?: throw IllegalArgumentException("Required value was null.")
                    )
                // A null action does nothing. Any other action emits a default loaded state.
                null -> Unit
                else ->
                    setState(
                        withSavedState(BaseCashOutChannelLoadedState())
                    )
            }
        }
    }

    /**
     * Fetches the current selfie status and launches selfie verification when it is required.
     */
    private fun handleSelfieRequiredException() {
        viewModelScope.launch {
            // The selfie status is re-fetched rather than taken from the exception.
            val result = selfieStatusUseCase.execute()
            if (result is RequestResult.Success) {
                val status = result.data
                // A status other than Required fails with IllegalStateException inside the
                // coroutine, so the launcher is not called.
                check(status is SelfieStatus.Required) { "Selfie status is not Required but $status" }
                // The disbursement mode carries the channel title, or an empty string if no
                // channel is selected, together with the document name from the Required status.
                selfieVerificationLauncher.launch(
                    SelfieMode.Disbursement(selectedChannel?.title ?: ""),
                    status.documentName
                )
            }
            if (result is RequestResult.Error) {
                // A failed status fetch only reports the error.
                showError(result.throwable)
            }
        }
    }

    /**
     * Handles successful disbursement initiation.
     */
    fun onSuccess() {
        // Builds the same processed parameters as a successful onConfirmClick. It throws when no
        // channel is selected.
        val channel =
            selectedChannel ?: throw IllegalArgumentException(
                "Must select a channel prior validation"
            )
        // The receiver is the first input's text in the map's iteration order.
        navigateToProcessed(
            CashOutProcessedScreenParameters.Success(
                channel = channel,
                categoryDetails = categoryDetails,
                receiver = getUserInputs().values.firstOrNull()?.input
            )
        )
    }

    /**
     * Returns a copy of the given BaseCashOutChannelLoadedState with the current screenTitle applied.
     */
    protected fun withSavedState(state: BaseCashOutChannelLoadedState): BaseCashOutChannelLoadedState {
        // Copies each field across but always overwrites precheckNoticeText with screenTitle, so
        // any notice set on the incoming state is discarded.
        return BaseCashOutChannelLoadedState(
            showSuggestionsForText = state.showSuggestionsForText,
            fieldErrors = state.fieldErrors,
            confirmDetailsData = state.confirmDetailsData,
            isValidationInProgress = state.isValidationInProgress,
            isInitiateDisbursementInProgress = state.isInitiateDisbursementInProgress,
            showProgressBar = state.showProgressBar,
            isShowConfirmDetails = state.isShowConfirmDetails,
            precheckNoticeText = screenTitle
        )
    }

    // Abstract methods implemented by subclasses

    /**
     * Gets the screen name for analytics tracking.
     */
    protected abstract fun getScreenName(): String

    /**
     * Shows channel unavailable message to user.
     */
    protected abstract fun showChannelUnavailable()

    /**
     * Navigates to the Address Details screen.
     */
    protected abstract fun navigateToAddressDetails(categoryName: String, title: String)

    /**
     * Navigates to the Mandate screen.
     */
    protected abstract fun navigateToMandate(drawId: Long, mandateRegistrationUrl: String, productName: String)

    /**
     * Navigates to the OTP screen.
     */
    protected abstract fun navigateToOtp(otpScreenParameters: OtpScreenParameters)

    /**
     * Navigates to the Processed screen.
     */
    protected abstract fun navigateToProcessed(processedScreenParameters: CashOutProcessedScreenParameters.Success)

    /**
     * Shows error message to user.
     */
    protected abstract fun showError(throwable: Throwable?)

    /**
     * Updates the state with new channel data.
     */
    protected abstract fun setState(newState: BaseCashOutChannelLoadedState)

    /**
     * Converts ChannelUiModel to Channel.
     */
    protected abstract fun ChannelUiModel.toChannel(): Channel
}
