/*
 * Drives the biometric enrollment setup screen. UI events enter through onEvent, which logs
 * analytics, starts enrollment or picks the next screen; results leave as a loading flag in
 * uiState and one-shot effects in uiEffects. A successful OS biometric prompt leads to
 * enrollBiometricsForUser, which calls the enrollment use case and emits either a success screen
 * or an error effect that can retry. Cancel and Done both finish the screen in standalone mode, or
 * otherwise resolve the post-auth destination through navigatePostAuth, which may first look up
 * privacy consent status. Several branches cast the injected analytics to its concrete
 * implementation.
 */
package co.fentetia.atlas.auth.biometrics.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.atlas.auth.analytics.BiometricEnrollmentAmplitudeAnalytics
import co.fentetia.atlas.auth.analytics.BiometricEnrollmentAmplitudeAnalyticsImpl
import co.fentetia.atlas.auth.analytics.BiometricEnrollmentAmplitudeAnalyticsImpl.Companion.Section
import co.fentetia.atlas.auth.domain.exceptions.AndroidBiometricError
import co.fentetia.atlas.auth.domain.usecase.EnrollBiometricsUseCase
import co.fentetia.atlas.auth.domain.usecase.PostAuthNavigationDestinationUseCase
import co.fentetia.atlas.auth.domain.usecase.SetBiometricsDismissedUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.permissions.domain.config.PermissionsConsentsConfig
import co.fentetia.navigation.Navigation
import co.fentetia.userconsent.domain.model.PrivacyConsentStatus
import co.fentetia.userconsent.domain.usecase.GetPrivacyConsentStatusUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BiometricsSetupViewModelImpl(
    private val postAuthNavigationUseCase: PostAuthNavigationDestinationUseCase,
    private val permissionsConsentsConfig: PermissionsConsentsConfig,
    private val enrollBiometricsUseCase: EnrollBiometricsUseCase,
    private val biometricEnrollmentAnalytics: BiometricEnrollmentAmplitudeAnalytics,
    private val getPrivacyConsentStatusUseCase: GetPrivacyConsentStatusUseCase,
    private val setBiometricsDismissedUseCase: SetBiometricsDismissedUseCase,
    private val savedStateHandle: SavedStateHandle
) : BiometricsSetupViewModel() {

    /**
     * Starts not loading; every later update replaces the whole state with a new UiState rather
     * than copying it.
     */
    private val _uiState = MutableStateFlow(UiState(isLoading = false))
    override val uiState: StateFlow<UiState> get() = _uiState

    /**
     * With replay 0, an effect emitted while no collector is subscribed is dropped rather than
     * kept for a later subscriber.
     */
    private val _uiEffects = MutableSharedFlow<UiEffect>(replay = 0)
    override val uiEffects: SharedFlow<UiEffect> get() = _uiEffects

    override fun onEvent(event: Event) {
        when (event) {
            Event.OnBiometricStartClicked -> {
                // This cast throws ClassCastException if the injected analytics is any other
                // implementation; the same holds for each cast below.
                val analyticsImpl = biometricEnrollmentAnalytics as BiometricEnrollmentAmplitudeAnalyticsImpl
                analyticsImpl.logClickEvent(AmplitudeEvents.Click.Value.Continue.value)
            }
            Event.OnBiometricSuccessful -> {
                enrollBiometricsForUser()
            }
            is Event.OnBiometricFailed -> {
                // Emitting is suspending, so it runs in a coroutine. The OS error message is
                // wrapped in AndroidBiometricError so it goes through the same errorMapper as
                // enrollment errors, and it always leads to the OS-error failure screen.
                viewModelScope.launch {
                    val analyticsImpl = biometricEnrollmentAnalytics as BiometricEnrollmentAmplitudeAnalyticsImpl
                    val errorInfo = analyticsImpl.errorMapper.fromThrowable(AndroidBiometricError(event.errorMessage))
                    analyticsImpl.logFailedEvent(errorInfo.name, AmplitudeProcessingType.VALIDATION, errorInfo.message)
                    _uiEffects.emit(UiEffect.NavigateToFailureScreen(BiometricErrorMode.OsBiometricError))
                }
            }
            Event.OnBiometricCancelClicked -> {
                val analyticsImpl = biometricEnrollmentAnalytics as BiometricEnrollmentAmplitudeAnalyticsImpl
                analyticsImpl.logClickEvent(AmplitudeEvents.Click.Value.Cancel.value)
                // Dismissal is recorded synchronously, before any navigation is decided.
                setBiometricsDismissedUseCase.setDismissed()
                viewModelScope.launch {
                    // A missing or null flag counts as false, so by default the flow continues to
                    // post-auth navigation.
                    if (savedStateHandle.get<Boolean?>("EXTRA_STANDALONE_MODE") ?: false) {
                        _uiEffects.emit(UiEffect.Finish)
                    } else {
                        navigatePostAuth()
                    }
                }
            }
            Event.OnSetUpSectionLoaded -> {
                biometricEnrollmentAnalytics.logScreenDisplayed(Section.Setup)
            }
            Event.OnErrorSectionLoaded -> {
                biometricEnrollmentAnalytics.logScreenDisplayed(Section.Error)
            }
            Event.OnSuccessSectionLoaded -> {
                biometricEnrollmentAnalytics.logScreenDisplayed(Section.Success)
            }
            // Same exit as cancel except that no dismissal is recorded.
            Event.OnSuccessDoneClicked -> {
                val analyticsImpl = biometricEnrollmentAnalytics as BiometricEnrollmentAmplitudeAnalyticsImpl
                analyticsImpl.logClickEvent(AmplitudeEvents.Click.Value.Continue.value)
                viewModelScope.launch {
                    if (savedStateHandle.get<Boolean?>("EXTRA_STANDALONE_MODE") ?: false) {
                        _uiEffects.emit(UiEffect.Finish)
                    } else {
                        navigatePostAuth()
                    }
                }
            }
        }
    }

    /**
     * Resolves the destination toward Main with biometrics onboarding skipped, so each destination
     * maps to exactly one effect, except BiometricEnrollment, which is rejected.
     */
    private suspend fun navigatePostAuth() {
        when (
            postAuthNavigationUseCase.resolveDestination(
                target = Navigation.Main,
                behavior =
                PostAuthNavigationDestinationUseCase.BiometricOnboardingBehavior.SkipBiometricsOnboarding,
            )
        ) {
            PostAuthNavigationDestinationUseCase.PostAuthNavigationDestination.AuthenticatedActivity ->
                _uiEffects.emit(UiEffect.NavigateToHome)
            // The exception propagates out of the coroutine that called navigatePostAuth.
            PostAuthNavigationDestinationUseCase.PostAuthNavigationDestination.BiometricEnrollment ->
                throw IllegalStateException("BiometricEnrollment destination should not be returned")
            PostAuthNavigationDestinationUseCase.PostAuthNavigationDestination.CheckPrivacyConsentStatus -> {
                // This nested launch means navigatePostAuth returns before the consent lookup
                // completes.
                viewModelScope.launch {
                    // Requests consent status for the configured consents using the "latest"
                    // suffix.
                    val result = getPrivacyConsentStatusUseCase(
                        privacyConsents = permissionsConsentsConfig.consents,
                        suffix = "latest",
                    )
                    // On success only an Accepted status leads home; any other status goes to
                    // permissions with consentGiven false.
                    if (result is RequestResult.Success<*>) {
                        viewModelScope.launch {
                            // Resets loading even though this path never sets it to true.
                            _uiState.update { UiState(isLoading = false) }
                            _uiEffects.emit(
                                when (result.data) {
                                    is PrivacyConsentStatus.Accepted -> UiEffect.NavigateToHome
                                    else -> UiEffect.NavigateToPermissions(consentGiven = false)
                                },
                            )
                        }
                    }
                    // A failed lookup also goes to permissions without consent. Only Success and
                    // Error produce an effect here.
                    if (result is RequestResult.Error) {
                        viewModelScope.launch {
                            _uiState.update { UiState(isLoading = false) }
                            _uiEffects.emit(
                                UiEffect.NavigateToPermissions(consentGiven = false),
                            )
                        }
                    }
                }
            }
            PostAuthNavigationDestinationUseCase.PostAuthNavigationDestination.PermissionActivityConsentGiven ->
                _uiEffects.emit(UiEffect.NavigateToPermissions(consentGiven = true))
            PostAuthNavigationDestinationUseCase.PostAuthNavigationDestination.PermissionActivityConsentNotGiven ->
                _uiEffects.emit(UiEffect.NavigateToPermissions(consentGiven = false))
        }
    }

    /**
     * Sends the enrollment request and turns its result into analytics plus a single navigation or
     * error effect.
     */
    private fun enrollBiometricsForUser() {
        viewModelScope.launch {
            // Shows loading before the call; it is cleared at the end whichever branch runs.
            _uiState.update { UiState(isLoading = true) }
            when (val result = enrollBiometricsUseCase.execute()) {
                is RequestResult.Success<*> -> {
                    // A passed validation event is logged before the success screen is requested.
                    val analyticsImpl = biometricEnrollmentAnalytics as BiometricEnrollmentAmplitudeAnalyticsImpl
                    analyticsImpl.logPassedEvent(AmplitudeProcessingType.VALIDATION)
                    _uiEffects.emit(UiEffect.NavigateToSuccessScreen)
                }
                is RequestResult.Error -> {
                    val analyticsImpl = biometricEnrollmentAnalytics as BiometricEnrollmentAmplitudeAnalyticsImpl
                    // The throwable is mapped to a name and message for the failed-validation
                    // event.
                    val errorInfo = analyticsImpl.errorMapper.fromThrowable(result.throwable)
                    analyticsImpl.logFailedEvent(errorInfo.name, AmplitudeProcessingType.VALIDATION, errorInfo.message)
                    // Hands the throwable to the screen together with a delegate, used as a
                    // fallback that shows the API-error failure screen, and a reload action.
                    _uiEffects.emit(
                        UiEffect.HandleExceptionOrDelegate(
                            throwable = result.throwable,
                            delegate = {
                                viewModelScope.launch {
                                    _uiEffects.emit(
                                        UiEffect.NavigateToFailureScreen(BiometricErrorMode.ApiError)
                                    )
                                }
                            },
                            reloadAction = ::enrollBiometricsForUser,
                        )
                    )
                }
            }
            // Runs only after the branch has emitted its effect, so loading stays visible until
            // then.
            _uiState.update { UiState(isLoading = false) }
        }
    }
}
