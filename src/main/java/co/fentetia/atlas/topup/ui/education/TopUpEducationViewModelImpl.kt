/*
 * Drives the top-up education screen. On creation it asks the use case for the card state and
 * publishes Loading, then either the card state or a Failure whose retry runs the load again, and
 * it records in secure preferences that the screen was shown. The click handlers store a pending
 * exit reason, and trackExit sends it to Braze and Amplitude, falling back to a close.
 * firstDisplay links loading to exit tracking: it keeps the flag's value from before the first
 * successful load, so the flag written right after does not change the first-time property.
 * Navigation leaves as one-shot effects on a shared flow.
 */
package co.fentetia.atlas.topup.ui.education

import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.topup.analytics.TopUpAmplitudeHelper
import co.fentetia.atlas.topup.data.repository.DefaultTopUpCardRepo
import co.fentetia.atlas.topup.data.repository.TopUpCardRepo
import co.fentetia.atlas.topup.domain.GetTopUpCardUiStateUseCase
import co.fentetia.atlas.topup.preference.TopUpSecurePreferences
import co.fentetia.atlas.topup.ui.card.TopUpCardUiState
import co.fentetia.atlas.topup.ui.education.analytics.TopUpEducationAmplitudeAnalytics
import co.fentetia.atlas.topup.ui.education.analytics.TopUpEducationAmplitudeHelper
import co.fentetia.atlas.topup.ui.education.analytics.TopUpEducationBrazeAnalytics
import co.fentetia.atlas.topup.ui.education.analytics.TopUpEducationBrazeHelper
import co.fentetia.common.utilities.logger.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TopUpEducationViewModelImpl constructor(
    private val cardRepo: TopUpCardRepo,
    private val amplitudeAnalytics: TopUpEducationAmplitudeAnalytics,
    private val brazeAnalytics: TopUpEducationBrazeAnalytics,
    private val getTopUpCardUiStateUseCase: GetTopUpCardUiStateUseCase,
) : TopUpEducationViewModel() {

    // Click Variable
    private var clickAction: String? = null
    /**
     * Set and cleared together with clickAction by the click handlers; null makes trackExit report
     * a close to Amplitude.
     */
    private var amplitudeExit: AmplitudeExit? = null

    // Whether the displayed flag was unset when the screen first loaded successfully.
    private var firstDisplay: Boolean? = null

    // UI
    private val uiStateFlow: MutableStateFlow<TopUpEducationUiState> =
        MutableStateFlow(TopUpEducationUiState.Loading)
    /**
     * Callers get only this read-only view, so state changes happen only inside this class.
     */
    private val uiStateReadOnly: StateFlow<TopUpEducationUiState> = uiStateFlow.asStateFlow()

    // effects
    private val effectFlow = MutableSharedFlow<TopUpEducationUiEffect>()

    init {
        // Starts the load as soon as the view model exists, so a collector first sees Loading and
        // then the result.
        setUiState()
    }

    /**
     * With no replay or buffer, an effect emitted while nothing collects is dropped, and emit
     * suspends until every current collector takes it.
     */
    override val uiEffects: SharedFlow<TopUpEducationUiEffect> get() = effectFlow

    override val uiState: StateFlow<TopUpEducationUiState> get() = uiStateReadOnly

    override fun navigateToHomeScreen() {
        // Emitting suspends, so it runs in viewModelScope and is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            effectFlow.emit(TopUpEducationUiEffect.NavigateToHomeScreen)
        }
    }

    override fun trackBackClick() {
        // This label goes to Braze, and the exit constant on the next line goes to Amplitude.
        clickAction = "Back"
        amplitudeExit = TopUpAmplitudeHelper.BACK_EXIT
    }

    override fun trackPrimaryClick() {
        clickAction = "Primary - Pressed"
        amplitudeExit = TopUpAmplitudeHelper.PRIMARY_EXIT
    }

    /**
     * If this runs before trackExit, both events report a close.
     */
    override fun clearExitTracking() {
        clickAction = null
        amplitudeExit = null
    }

    /**
     * firstTime is whether the flag that setUiState writes was unset at the first successful load,
     * or, before any load, whether that flag is unset now.
     * Both casts throw unless cardRepo is a DefaultTopUpCardRepo backed by TopUpSecurePreferences.
     */
    override fun trackExit() {
        // If no click was tracked, the value is "Close".
        val exitValue = clickAction ?: "Close"
        brazeAnalytics.logBrazeEvent(
            event = TopUpEducationBrazeHelper.EducationScreen.educationScreen.name,
            properties = mapOf("Exit" to exitValue),
        )

        // determine exit
        val exit = amplitudeExit ?: TopUpAmplitudeHelper.CLOSE_EXIT
        // check is first displayed time
        val firstTime = firstDisplay ?: ((cardRepo as DefaultTopUpCardRepo).localDataSource as TopUpSecurePreferences).securePreferences
            .getBoolean("co.fentetia.atlas.topup.preference.KEY_TOP_UP_EUDCATIONAL_SCREEN_DISPLAYED", false).not()

        // firstTime is sent as a Boolean, next to a fixed environment value.
        amplitudeAnalytics.logAmplitudeEvent(
            TopUpEducationAmplitudeHelper.HowItWorksEvent.howItWorksEvent.name,
            mapOf(
                TopUpEducationAmplitudeHelper.HowItWorksEvent.ExitProperty.exitPropertyInstance.name to exit,
                TopUpAmplitudeHelper.EnvironmentProperty.ENVIRONMENT.name to "MX",
                TopUpEducationAmplitudeHelper.HowItWorksEvent.FirstTimeProperty.firstTimePropertyInstance.name to firstTime
            )
        )
    }

    /**
     * data flow/state methods
     */
    fun setUiState() {
        // Going back to Loading first makes a retry from Failure show loading again.
        uiStateFlow.update { TopUpEducationUiState.Loading }
        viewModelScope.launch {
            // Every call, retries included, asks the use case with refresh set.
            val uiState = getTopUpCardUiStateUseCase.invoke(refresh = true)
            // Only the Eligible, EligibleButInactive and PartialEligible states go on; any other
            // card state becomes a Failure.
            if (uiState !is TopUpCardUiState.Eligible && uiState !is TopUpCardUiState.EligibleButInactive && uiState !is TopUpCardUiState.PartialEligible) {
                val error = RuntimeException("Wrong topup card status")
                Logger.debug(this@TopUpEducationViewModelImpl, error.message)
                Logger.logException(this@TopUpEducationViewModelImpl, error, null)
                uiStateFlow.update {
                    // The retry action is a reference to this method, so it repeats the whole
                    // load, including the reset to Loading.
                    TopUpEducationUiState.Failure(error, this@TopUpEducationViewModelImpl::setUiState)
                }
            } else {
                // The elvis operator keeps the value from the first success. For example, on a
                // first visit the flag is unset, so this is true; the flag is then written as
                // true, and a later reload still keeps true.
                firstDisplay = firstDisplay ?: ((cardRepo as DefaultTopUpCardRepo).localDataSource as TopUpSecurePreferences).securePreferences
                    .getBoolean("co.fentetia.atlas.topup.preference.KEY_TOP_UP_EUDCATIONAL_SCREEN_DISPLAYED", false).not()
                // The state is published before the flag is written, and apply() saves the flag
                // asynchronously.
                uiStateFlow.update {
                    TopUpEducationUiState.CardUiState(uiState)
                }
                // mark the educational screen as displayed
                ((cardRepo as DefaultTopUpCardRepo).localDataSource as TopUpSecurePreferences).securePreferences
                    .edit()
                    .putBoolean("co.fentetia.atlas.topup.preference.KEY_TOP_UP_EUDCATIONAL_SCREEN_DISPLAYED", true)
                    .apply()
            }
        }
    }
}
