/*
 * Drives an unauthenticated phone-number update: the user confirms the current number, the backend
 * starts an update and returns identity-verification steps, the user answers paged security
 * questions, and after verification enters a new number and confirms it with an OTP. UI events
 * arrive through onEvent, which either updates MutableStateFlows directly or launches a suspend
 * helper in viewModelScope around a use case. Each helper sets isLoading back to false after its
 * use case returns. Navigation is signalled by writing a Screen into navigationEvents, and
 * resetState sets it back to null. stepsScreenData and answersMap are filled when the update
 * starts and as questions are answered, and they feed every questions-page mapping and the final
 * verify request.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.auth.accountrecovery.analytics.PhoneNumberUpdateAmplitudeAnalytics
import co.fentetia.atlas.auth.accountrecovery.analytics.PhoneNumberUpdateBrazeAnalytics
import co.fentetia.atlas.auth.accountrecovery.domain.InitiatePhoneNumberUpdateUseCase
import co.fentetia.atlas.auth.accountrecovery.domain.QuestionsPageUiStateMapper
import co.fentetia.atlas.auth.accountrecovery.domain.QuestionsValidatorUseCase
import co.fentetia.atlas.auth.accountrecovery.domain.SetNewAttributeUseCase
import co.fentetia.atlas.auth.accountrecovery.domain.SetNewAttributeUseCaseImpl
import co.fentetia.atlas.auth.accountrecovery.domain.VerifyAnswersUnAuthUseCase
import co.fentetia.atlas.auth.accountrecovery.domain.VerifyNewAttributeResult
import co.fentetia.atlas.auth.accountrecovery.domain.VerifyNewAttributeUseCase
import co.fentetia.atlas.auth.accountrecovery.mappers.EnterCurrentMobileScreenUiModelMapper
import co.fentetia.atlas.auth.accountrecovery.mappers.EnterMobileScreenErrorUiStateMapper
import co.fentetia.atlas.auth.accountrecovery.mappers.EnterNewMobileScreenUiModelMapper
import co.fentetia.atlas.auth.accountrecovery.mappers.StepsScreenUiModelMapper
import co.fentetia.atlas.auth.accountrecovery.mappers.VerifyOtpScreenUiModelMapper
import co.fentetia.atlas.auth.accountrecovery.model.EnterCurrentMobileUiState
import co.fentetia.atlas.auth.accountrecovery.model.InitiateState
import co.fentetia.atlas.auth.accountrecovery.model.QuestionsScreenUiState
import co.fentetia.atlas.auth.accountrecovery.model.SecurityQuestionScreenUiState
import co.fentetia.atlas.auth.accountrecovery.model.StepsScreenData
import co.fentetia.atlas.auth.accountrecovery.model.VerifyState
import co.fentetia.atlas.auth.accountrecovery.navigation.PostPhoneNumberChangeNavigatorUnAuthFlow
import co.fentetia.atlas.auth.accountrecovery.navigation.PostPhoneNumberChangeNavigatorUnAuthFlowImpl
import co.fentetia.atlas.auth.accountrecovery.navigation.Screen
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.OtpScreenUiState
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.StepsScreenUiState
import co.fentetia.atlas.auth.activities.AuthActivity
import co.fentetia.atlas.auth.data.requests.PhoneUpdateVerifyRequestUnAuth
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.auth.storage.SharedPreferencesStorage
import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.common.core.domain.models.appconfig.AuthConfig
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.navigation.Navigation
import co.fentetia.preferences.PhoneNumberUpdateStorage
import co.fentetia.preferences.PhoneNumberUpdateStorageImpl
import co.fentetia.preferences.SecuritySettings
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.kotlinextensions.putStringPreference
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mx.com.tala.R

/**
 * Several branches cast postPhoneNumberChangeNavigator, authDataStorage, securitySettings and
 * phoneNumberUpdateStorage to concrete classes, so those dependencies must be instances of those
 * classes or the matching branch throws ClassCastException.
 */
class UpdateMobileViewModelImpl(
    private val authConfig: AuthConfig,
    private val initiatePhoneNumberUpdateUseCase: InitiatePhoneNumberUpdateUseCase,
    private val verifyAnswersUseCase: VerifyAnswersUnAuthUseCase,
    private val postPhoneNumberChangeNavigator: PostPhoneNumberChangeNavigatorUnAuthFlow,
    private val helpCenterNavigator: HelpCenterNavigator,
    private val authDataStorage: AuthDataStorage,
    private val amplitudeAnalytics: PhoneNumberUpdateAmplitudeAnalytics,
    private val brazeAnalytics: PhoneNumberUpdateBrazeAnalytics,
    private val phoneNumberUpdateStorage: PhoneNumberUpdateStorage,
    private val securitySettings: SecuritySettings,
    private val questionsPageUiStateMapper: QuestionsPageUiStateMapper,
    private val enterCurrentMobileScreenUiModelMapper: EnterCurrentMobileScreenUiModelMapper,
    private val enterNewMobileScreenUiModelMapper: EnterNewMobileScreenUiModelMapper,
    private val stepsScreenUiModelMapper: StepsScreenUiModelMapper,
    private val enterMobileScreenErrorUiStateMapper: EnterMobileScreenErrorUiStateMapper,
    private val verifyOtpScreenUiModelMapper: VerifyOtpScreenUiModelMapper,
    private val setNewAttributeUseCase: SetNewAttributeUseCase,
    private val verifyNewAttributeUseCase: VerifyNewAttributeUseCase,
    private val questionsValidatorUseCase: QuestionsValidatorUseCase,
) : UpdateMobileViewModel() {
    /**
     * Holds the verification steps and question definitions from a successful initiate call; until
     * then every questions page is mapped from the empty value.
     */
    private var stepsScreenData: StepsScreenData = StepsScreenData.empty()
    /**
     * Starts at 1 and becomes the number of returned steps after a successful initiate, for
     * example 3 steps give 3.
     */
    private var totalSteps: Int = 1
    /**
     * Answers keyed by question label; a linked map keeps insertion order for the verify request,
     * and a second answer with the same label replaces the first in place.
     */
    private val answersMap = linkedMapOf<String, String>()

    /**
     * True while a use case call is in flight; set before each launch and cleared by the launched
     * helper.
     */
    private val isLoading = MutableStateFlow(false)
    /**
     * Null means there is no pending navigation; any non-null Screen is a one-off instruction to
     * move.
     */
    private val navigationEvents = MutableStateFlow<Screen?>(null)
    /**
     * Initial screen states are built by the mappers from empty strings, so they start in the
     * mappers' own empty form.
     */
    private val otpState = MutableStateFlow(verifyOtpScreenUiModelMapper.buildUiState(""))
    private val currentMobileState = MutableStateFlow(enterCurrentMobileScreenUiModelMapper.createUiState("", ""))
    private val stepsState = MutableStateFlow(stepsScreenUiModelMapper.buildStepsScreenUiState(emptyList(), null))
    private val newMobileState = MutableStateFlow(enterNewMobileScreenUiModelMapper.createUiState("", ""))
    /**
     * Question pages are 1-based, so the first page is 1; both failure flags start false.
     */
    private val securityQuestionsState = MutableStateFlow(
        SecurityQuestionScreenUiState(
            questionsUiState = QuestionsScreenUiState.empty(),
            currentPage = 1,
            unknownFailure = false,
            recentlyUpdated = false
        )
    )

    init {
        // Logged once per view model instance, when it is created.
        brazeAnalytics.logEvent(name = "View Phone Update Screen")
    }

    /**
     * Each accessor returns one backing flow as a MutableStateFlow, so collectors receive the same
     * instance that onEvent writes; which flow is returned is the one in the body, not the one in
     * the method name.
     */
    override fun getNewMobileState(): MutableStateFlow<EnterCurrentMobileUiState> {
        return currentMobileState
    }

    override fun getCurrentMobileState(): MutableStateFlow<Boolean> {
        return isLoading
    }

    override fun getQuestionsState(): MutableStateFlow<Screen?> {
        return navigationEvents
    }

    override fun getStepsState(): MutableStateFlow<EnterCurrentMobileUiState> {
        return newMobileState
    }

    override fun getVerificationState(): MutableStateFlow<OtpScreenUiState> {
        return otpState
    }

    override fun getEventsState(): MutableStateFlow<SecurityQuestionScreenUiState> {
        return securityQuestionsState
    }

    override fun getStepsScreenUiState(): MutableStateFlow<StepsScreenUiState> {
        return stepsState
    }

    /**
     * Returns the step count stored by initiatePhoneNumberUpdateForFlow, which is 1 before any
     * successful initiate.
     */
    override fun getProfileUpdateId(): Int {
        return totalSteps
    }


    /**
     * Handles one UI event; state changes happen synchronously here, while network calls run later
     * in viewModelScope and report back through the same flows.
     */
    override fun onEvent(events: Events) {
        when (events) {
            is Events.OnCurrentMobileInput -> {
                // The screen state is rebuilt from both raw inputs on every change rather than
                // patched.
                currentMobileState.update {
                    enterCurrentMobileScreenUiModelMapper.createUiState(
                        events.currentPhoneNumber,
                        events.confirmedPhoneNumber
                    )
                }
            }

            Events.OnDuplicateBlockedContactUsClick -> {
                helpCenterNavigator.openHelpCenter()
            }

            is Events.OnCurrentMobileScreenNextClicked -> {
                // On mismatch, validateCurrentMobile has already written the field errors and
                // logged analytics, so nothing else happens here.
                val isMobileValid = validateCurrentMobile(currentMobileState, "Old phone number screen")
                if (isMobileValid) {
                    isLoading.value = true
                    // The country prefix is prepended to the typed number; for example "+1" and
                    // "5550100" give "+15550100".
                    val phoneNumber = authConfig.countryCodeWithPlus + currentMobileState.value.screenUiState.originalNumber
                    viewModelScope.launch {
                        initiatePhoneNumberUpdateForFlow(phoneNumber)
                    }
                }
            }

            is Events.OnStepsScreenNextClick -> {
                amplitudeAnalytics.apply {
                    // tryingAgain is true when the steps screen was reached from the
                    // FailedButAttemptsLeft path.
                    if (events.tryingAgain) {
                        trackEvent(
                            "idv_failed_try_again_clicked",
                        )
                    }
                }
                // Always restarts at page 1; any answers still in answersMap are mapped back into
                // the fields.
                navigationEvents.value = Screen.QuestionsScreen(events.phoneNumber)
                securityQuestionsState.value = questionsPageUiStateMapper.mapToUiState(
                    stepsScreenData = stepsScreenData,
                    page = 1,
                    answers = answersMap
                )
            }

            is Events.OnQuestionScreenBackClick -> {
                // Back on page 1 does nothing here; other pages re-map the previous page with the
                // stored answers.
                if (events.page != 1) {
                    hideLoading()
                    securityQuestionsState.value = questionsPageUiStateMapper.mapToUiState(
                        stepsScreenData = stepsScreenData,
                        page = events.page - 1,
                        answers = answersMap
                    )
                }
            }

            is Events.OnInterMediateUpdateRequest -> {
                // update may run its lambda more than once under contention; writing the same
                // label and answer again leaves answersMap unchanged, so a retry is harmless.
                securityQuestionsState.update {
                    val currentUiState = it
                    // Raw input is stored without validation so that re-mapping the page keeps
                    // what the user typed.
                    answersMap[events.questionAndAnswer.question.label] = events.questionAndAnswer.answer
                    questionsPageUiStateMapper.mapToUiState(
                        stepsScreenData = stepsScreenData,
                        page = currentUiState.currentPage,
                        answers = answersMap
                    )
                }
            }

            Events.OnStartResetPinFlow -> {
                // Reaches the activity through the concrete navigator and starts AuthActivity on
                // the reset-PIN destination for a phone number change.
                val navigator = postPhoneNumberChangeNavigator as PostPhoneNumberChangeNavigatorUnAuthFlowImpl
                navigator.activity.apply {
                    val intent = AuthActivity.createIntent(this, Navigation.ResetPinForPhoneNumberChange)
                    startActivity(intent)
                }
            }

            is Events.OnQuestionScreenNextClick -> {
                val screenResults = events.inputs
                val page = events.page
                val isLastPage = events.isLastPage
                // Only pages 1 and 2 have a submit event; later pages log nothing here.
                when (page) {
                    1 -> {
                        amplitudeAnalytics.trackEvent("national_id_submitted")
                    }

                    2 -> {
                        amplitudeAnalytics.trackEvent("dob_submitted")
                    }
                }

                // Validation runs over the fields already held in securityQuestionsState, not over
                // events.inputs.
                val previousState = securityQuestionsState.value
                // Every shown input is validated; the page is valid only if all of them are
                var isAllInputsValid = true
                // Each of the four field lists is mapped entry by entry, and each entry's
                // isInErrorMode is set to the inverse of its own validity.
                val validatedUiState = previousState.copy(
                    questionsUiState = previousState.questionsUiState.copy(
                        textBoxes = previousState.questionsUiState.textBoxes.map {
                            val isValid = questionsValidatorUseCase.isValidAnswer(it.question, it.input)
                            if (!isValid) isAllInputsValid = false
                            it.copy(isInErrorMode = !isValid)
                        },
                        radios = previousState.questionsUiState.radios.map {
                            val isValid = questionsValidatorUseCase.isValidAnswer(it.question, it.input)
                            if (!isValid) isAllInputsValid = false
                            it.copy(isInErrorMode = !isValid)
                        },
                        dropDowns = previousState.questionsUiState.dropDowns.map {
                            val isValid = questionsValidatorUseCase.isValidAnswer(it.question, it.input)
                            if (!isValid) isAllInputsValid = false
                            it.copy(isInErrorMode = !isValid)
                        },
                        dobs = previousState.questionsUiState.dobs.map {
                            val isValid = questionsValidatorUseCase.isValidAnswer(it.question, it.input)
                            if (!isValid) isAllInputsValid = false
                            it.copy(isInErrorMode = !isValid)
                        }
                    )
                )
                // The validated state is published even when some inputs fail, so the error marks
                // show on the page.
                securityQuestionsState.value = validatedUiState

                if (isAllInputsValid) {
                    // Answers from this page are converted with each question's getAnswer and
                    // overwrite any raw value stored earlier under the same label.
                    answersMap.putAll(
                        screenResults.associate { it.question.label to it.question.getAnswer(it.answer) }
                    )

                    if (isLastPage) {
                        isLoading.value = true

                        // toMap takes a snapshot, so later edits to answersMap cannot change the
                        // request already built.
                        val answers = answersMap.toMap()
                        // The number comes from the current-number screen state with the country
                        // prefix, not from the event.
                        val phoneNumber = authConfig.countryCodeWithPlus + currentMobileState.value.screenUiState.originalNumber
                        val updateVerifyRequest = PhoneUpdateVerifyRequestUnAuth(phoneNumber, answers)
                        viewModelScope.launch {
                            verifyAnswersFlow(updateVerifyRequest, phoneNumber)
                        }
                    } else {
                        // For example, submitting page 2 when it is not the last gives nextPage 3
                        // and logs the security-questions view; a nextPage above 3 logs nothing.
                        val nextPage = page + 1
                        securityQuestionsState.value = questionsPageUiStateMapper.mapToUiState(
                            stepsScreenData = stepsScreenData,
                            page = nextPage,
                            answers = answersMap
                        )
                        if (nextPage == 1) amplitudeAnalytics.trackEvent("national_id_screen_viewed")
                        else if (nextPage == 2) amplitudeAnalytics.trackEvent("dob_screen_viewed")
                        else if (nextPage == 3) amplitudeAnalytics.trackEvent("security_questions_screen_viewed")
                    }
                }
            }

            Events.OnContactUsClick -> {
                // The Screen property is set before trackEvent so the tracked event carries it.
                amplitudeAnalytics.setEventProperty("tala_support_contact_clicked", "Screen", "Phone number update limit reached")
                amplitudeAnalytics.trackEvent("tala_support_contact_clicked")
                helpCenterNavigator.openHelpCenter()
            }

            is Events.OnNewMobileNumberInput -> {
                newMobileState.update {
                    enterNewMobileScreenUiModelMapper.createUiState(
                        events.newPhoneNumber,
                        events.confirmedPhoneNumber
                    )
                }
            }

            is Events.OnNewMobileNumberScreenNextClick -> {
                // Validation, the request and the outcome handling are shared with OTP resend.
                trySettingNewPhoneNumber(events.profileUpdateId)
            }

            is Events.OnOtpScreenNextClick -> {
                val otp = events.otp
                val profileUpdateId = events.profileUpdateId
                // Loading stays on until onOtpScreenNextClick finishes, which includes the
                // limit-reached wait.
                isLoading.value = true
                viewModelScope.launch {
                    onOtpScreenNextClick(otp, profileUpdateId)
                }
            }

            is Events.OnOtpScreenResendClick -> {
                // Resend validates the new number again and sends a new request; on success the
                // OTP state is rebuilt from scratch and OTPScreen is emitted again.
                trySettingNewPhoneNumber(events.profileUpdateId)
            }

            is Events.OnOtpEntered -> {
                otpState.update {
                    // Typing clears any previous OTP error.
                    it.copy(error = null, otpInput = events.otp)
                }
            }

            Events.OnBlockedScreenBackClick -> {
                amplitudeAnalytics.trackEvent("phone_update_limit_reached_popup_dismissed")
            }

            Events.OnBlockedContactClick -> {
                helpCenterNavigator.openHelpCenter()
                amplitudeAnalytics.setEventProperty("tala_support_contact_clicked", "Screen", "Phone number update failure")
                amplitudeAnalytics.trackEvent("tala_support_contact_clicked")
            }

            Events.RecentlyUpdatedDialogDismissed -> {
                amplitudeAnalytics.trackEvent("phone_update_limit_reached_popup_dismissed")
            }

            is Events.OnVerificationSuccessfulScreenNextClick -> {
                // Carries the profileUpdateId from verification into the new-number screen, which
                // later passes it to the set and verify calls.
                navigationEvents.value = Screen.EnterNewMobileScreen(events.profileUpdateId)
            }
        }
    }

    override fun resetState() {
        // Clears the pending navigation so the same Screen is not acted on twice.
        navigationEvents.value = null
    }

    /**
     * Used for both the current-number and new-number screens; event is recorded as the Screen
     * property of the mismatch analytics event.
     */
    private fun validateCurrentMobile(
        state: MutableStateFlow<EnterCurrentMobileUiState>,
        event: String
    ): Boolean {
        val errorState = enterMobileScreenErrorUiStateMapper.buildErrorState(
            originalNumber = state.value.screenUiState.originalNumber,
            confirmedNumber = state.value.screenUiState.confirmedNumber
        )
        // An error under either field is enough to fail; both error slots are then written, so one
        // missing error clears that field's old message.
        if (errorState.enterUnderSecondField != null || errorState.enterUnderFirstField != null) {
            state.update {
                it.copy(
                    screenUiState = it.screenUiState.copy(
                        firstError = errorState.enterUnderFirstField,
                        secondError = errorState.enterUnderSecondField
                    )
                )
            }
            amplitudeAnalytics.setEventProperty("phone_number_mismatch_error", "Screen", event)
            amplitudeAnalytics.trackEvent("phone_number_mismatch_error")
            return false
        }
        return true
    }

    private suspend fun onLimitReachedOnOtpScreen(message: DisplayText) {
        // The submit button is disabled together with the error, so no further OTP can be sent
        // during the wait.
        otpState.update { it.copy(error = message, isButtonEnabled = false) }
        // Keeps the error displayed for 3000 ms (3 seconds) before the finish screen is emitted.
        delay(3000L)
        navigationEvents.value = Screen.FinishForOtpLimitReached
    }

    private fun hideLoading() {
        isLoading.value = false
    }

    /**
     * Validates the new-number inputs, then requests the change and maps the result onto the
     * new-number or OTP state.
     */
    private fun trySettingNewPhoneNumber(profileUpdateId: Int) {
        val isValid = validateCurrentMobile(newMobileState, "New phone number screen")
        if (!isValid) return
        isLoading.value = true
        // The full number with prefix is used for the request, the error mapping and the OTP
        // screen.
        val newPhoneNumber = authConfig.countryCodeWithPlus + newMobileState.value.screenUiState.originalNumber
        viewModelScope.launch {
            val result = setNewAttributeUseCase.execute(newPhoneNumber, profileUpdateId)
            // Loading is cleared before branching, so every outcome, including unmatched ones,
            // ends with loading off.
            hideLoading()
            when (result) {
                is SetNewAttributeUseCaseImpl.SetNewAttributeResult.SetNewAttributeError -> {
                    // compareAndSet retry loop: if the input state changed between the read and
                    // the write, the error is rebuilt on the fresher state, so concurrent input
                    // edits are kept.
                    while (true) {
                        val previousState = newMobileState.value
                        // Both mapper numbers are the same value, so the errors come from the
                        // supplied message rather than from a mismatch.
                        val state = enterMobileScreenErrorUiStateMapper.buildErrorState(
                            originalNumber = newPhoneNumber,
                            confirmedNumber = newPhoneNumber,
                            error = result.message
                        )
                        val newState = previousState.copy(
                            screenUiState = previousState.screenUiState.copy(
                                firstError = state.enterUnderFirstField,
                                secondError = state.enterUnderSecondField
                            )
                        )
                        val wasSuccessful = newMobileState.compareAndSet(previousState, newState)
                        if (wasSuccessful) break
                    }
                }

                is SetNewAttributeUseCaseImpl.SetNewAttributeResult.SetNewAttributeOtpLimitReached -> {
                    while (true) {
                        val previousState = newMobileState.value
                        // A fixed attempts-exceeded resource message replaces any message from the
                        // result.
                        val errorDisplayText = ResourceDisplayText(R.string.otp_number_of_attempts_exceeded_message)
                        val state = enterMobileScreenErrorUiStateMapper.buildErrorState(
                            originalNumber = newPhoneNumber,
                            confirmedNumber = newPhoneNumber,
                            error = errorDisplayText
                        )
                        val newState = previousState.copy(
                            screenUiState = previousState.screenUiState.copy(
                                firstError = state.enterUnderFirstField,
                                secondError = state.enterUnderSecondField
                            )
                        )
                        val wasSuccessful = newMobileState.compareAndSet(previousState, newState)
                        if (wasSuccessful) break
                    }
                }

                is SetNewAttributeUseCaseImpl.SetNewAttributeResult.NewAttributeSettingInitiated -> {
                    amplitudeAnalytics.trackEvent("phone_update_otp_screen_viewed")
                    // A fresh OTP state for the new number discards any earlier OTP input and
                    // error.
                    otpState.update { verifyOtpScreenUiModelMapper.buildUiState(newPhoneNumber) }
                    navigationEvents.value = Screen.OTPScreen(profileUpdateId)
                }

                else -> {}
            }
        }
    }

    /**
     * Starts the update for the current number and routes the result to the steps screen or to
     * current-number errors.
     */
    private suspend fun initiatePhoneNumberUpdateForFlow(phoneNumber: String) {
        val result = initiatePhoneNumberUpdateUseCase.execute(phoneNumber)
        hideLoading()
        when (result) {
            is InitiateState.Success -> {
                // Answers from an earlier attempt are dropped before the new steps are stored.
                answersMap.clear()
                stepsScreenData = result.stepsScreenData
                totalSteps = result.stepsScreenData.steps.size
                // Only the steps are copied in; other fields of the steps UI state are kept.
                stepsState.update { updateMobileUiState -> updateMobileUiState.copy(steps = result.stepsScreenData.steps) }
                amplitudeAnalytics.trackEvent("phone_update_IDV_screen_viewed")
                navigationEvents.value = Screen.StepsScreen(
                    tryingAgain = false,
                    phoneNumber = phoneNumber
                )
            }

            is InitiateState.Failure -> {
                // A failure sets only the second-field error; the first-field error stays as it
                // was.
                currentMobileState.update {
                    val errorState = enterMobileScreenErrorUiStateMapper.buildErrorState(
                        originalNumber = phoneNumber,
                        confirmedNumber = phoneNumber,
                        error = result.message
                    )
                    it.copy(
                        screenUiState = it.screenUiState.copy(
                            secondError = errorState.enterUnderSecondField
                        )
                    )
                }
            }

            is InitiateState.ConfigDisabled -> {
                // Sets the configDisabled flag with no navigation.
                currentMobileState.update {
                    it.copy(
                        configDisabled = true
                    )
                }
            }
        }
    }

    /**
     * Sends the collected answers and maps the verification outcome onto the questions, steps or
     * navigation state.
     */
    private suspend fun verifyAnswersFlow(
        updateVerifyRequest: PhoneUpdateVerifyRequestUnAuth,
        updatedItemPhoneNumber: String
    ) {
        val verifyState = verifyAnswersUseCase.execute(updateVerifyRequest)
        hideLoading()
        when (verifyState) {
            is VerifyState.Failure -> {
                // recentlyUpdated is left as it was; only the failure flag is raised.
                securityQuestionsState.update { it.copy(unknownFailure = true) }
            }

            is VerifyState.FailedButAttemptsLeft -> {
                amplitudeAnalytics.trackEvent("idv_failed_once_screen_viewed")
                val numberOfAttemptsLeft = verifyState.attemptsLeft
                // The steps are kept and the attempts-left count is added by rebuilding through
                // the mapper.
                stepsState.update { stepUiState ->
                    stepsScreenUiModelMapper.buildStepsScreenUiState(
                        steps = stepUiState.steps,
                        attemptsLeft = numberOfAttemptsLeft
                    )
                }
                // Clearing the answers makes the retry start with empty question fields.
                answersMap.clear()
                navigationEvents.value = Screen.StepsScreen(
                    tryingAgain = true,
                    phoneNumber = updatedItemPhoneNumber
                )
            }

            is VerifyState.RecentlyUpdated -> {
                brazeAnalytics.logEventProperty("View Phone Update Error", "Failure Reason", "Updated in last 30 days")
                brazeAnalytics.logEvent(name = "View Phone Update Error")
                // unknownFailure is cleared so the failure and recently-updated flags are never both
                // set.
                securityQuestionsState.update { it.copy(unknownFailure = false, recentlyUpdated = true) }
            }

            is VerifyState.Success -> {
                amplitudeAnalytics.trackEvent("idv_successful_screen_viewed")
                // The profileUpdateId returned here is what the later new-number and OTP calls
                // use.
                navigationEvents.value = Screen.VerificationSuccessful(verifyState.profileUpdateId)
            }

            is VerifyState.UserIsBlocked -> {
                amplitudeAnalytics.trackEvent("account_blocked_screen_viewed")
                navigationEvents.value = Screen.AccountBlocked
            }
        }
    }

    /**
     * Verifies the OTP, then on success stores the new number and emits the completion screen.
     */
    private suspend fun onOtpScreenNextClick(otp: String, profileUpdateId: Int) {
        // The number is read from state when the call runs, without the country prefix.
        val newPhoneNumber = newMobileState.value.screenUiState.originalNumber
        val newPhoneNumberWithCountryCode = authConfig.countryCodeWithPlus + newPhoneNumber
        when (val result = verifyNewAttributeUseCase.execute(otp, profileUpdateId)) {
            is VerifyNewAttributeResult.DuplicatedMobileNumber -> {
                amplitudeAnalytics.setEventProperty("phone_number_update_failed_screen_viewed", "failure_screen", "Number already registered")
                amplitudeAnalytics.trackEvent("phone_number_update_failed_screen_viewed")
                navigationEvents.value = Screen.DuplicateNumberBlocked
            }

            is VerifyNewAttributeResult.UnknownError -> {
                brazeAnalytics.logEvent(name = "View Phone Update Fail")
                otpState.update { it.copy(error = result.message) }
            }

            is VerifyNewAttributeResult.VerificationLimitReached -> {
                onLimitReachedOnOtpScreen(result.message)
            }

            VerifyNewAttributeResult.Successful -> {
                (authDataStorage as SharedPreferencesStorage).setPhone(newPhoneNumber)
                TalaAmplitudeClient.setUserProperty(newPhoneNumberWithCountryCode, "Phone Number")
                (securitySettings as SecuritySettingsImpl).preferences.putStringPreference("phoneNumber", newPhoneNumber)
                amplitudeAnalytics.trackEvent("phone_number_updated_successfully_screen_viewed")
                brazeAnalytics.logEvent(name = "View Phone Update Success")
                (phoneNumberUpdateStorage as PhoneNumberUpdateStorageImpl).saveUpdateState(PhoneNumberUpdateStorage.ProfiledUpdateState.PHONE_AND_PIN_UPDATED)
                navigationEvents.value = Screen.MobileNumberUpdated
            }

            is VerifyNewAttributeResult.WrongOtp -> {
                otpState.update { it.copy(error = result.message) }
            }
        }
        // Runs after every branch, so for the limit-reached case loading stays on for the whole
        // 3000 ms wait.
        hideLoading()
    }
}
