/*
 * Drives a review screen for a chosen PtpScheduleOption. StartWithData stores the option and
 * publishes its mapped details as state. ContinueButtonClicked submits that option through the
 * repository and either navigates onward or hands the error to the error navigator. EditClicked
 * and BackClicked ask the screen to go back. Screen state goes out as a StateFlow, one-off
 * navigation goes through a buffered channel read as a flow, and progress is reported through
 * loading. StartWithData must arrive before ContinueButtonClicked, because the stored selection is
 * lateinit.
 */
package co.fentetia.ptp.presentation.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.ptp.analytics.CONFIRMED
import co.fentetia.ptp.analytics.CreatePtpAmplitudeAnalytics
import co.fentetia.ptp.analytics.CreatePtpBrazeAnalytics
import co.fentetia.ptp.analytics.ERROR
import co.fentetia.ptp.data.repositories.PtpRepo
import co.fentetia.ptp.domain.models.PtpScheduleOption
import co.fentetia.ptp.presentation.mappers.AdjustmentsToDetailsUiStateMapper
import co.fentetia.ptp.presentation.models.DetailsUiState
import co.fentetia.ptp.presentation.models.NavigationTarget
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ReviewViewModelImpl @Inject constructor(
    private val ptpRepo: PtpRepo,
    private val amplitudeAnalytics: CreatePtpAmplitudeAnalytics,
    private val brazeAnalytics: CreatePtpBrazeAnalytics,
    private val detailsMapper: AdjustmentsToDetailsUiStateMapper,
    private val errorNavigator: ActionableErrorNavigator
) : ReviewViewModel() {
    /**
     * Set to true just before the create request and back to false in both the Success and Error
     * branches.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Holds DetailsUiState.Nothing until StartWithData supplies an option to map.
     */
    private val uiState = MutableStateFlow<DetailsUiState>(DetailsUiState.Nothing)
    override val state: StateFlow<DetailsUiState>
        get() = uiState

    /**
     * With a buffered channel, send suspends only once the buffer is full. Because it is read
     * through receiveAsFlow, each effect goes to one collector and is not replayed to later ones.
     */
    private val effectChannel = Channel<UiEffect>(Channel.BUFFERED)
    override val uiEffects: Flow<UiEffect> = effectChannel.receiveAsFlow()
    /**
     * Reading this before StartWithData has assigned it throws
     * UninitializedPropertyAccessException, for example when ContinueButtonClicked arrives first.
     */
    private lateinit var selection: PtpScheduleOption

    override fun onEvent(event: Event) {
        when (event) {
            is Event.StartWithData -> {
                selection = event.ptpScheduleOption
                // No schedule is passed, so the details are built from the selected option alone.
                uiState.value = detailsMapper.mapToDetailsUiState(schedule = null, option = selection)
                brazeAnalytics.logEvent("View PTP Confirmation")
            }

            Event.ContinueButtonClicked -> {
                // The work runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                viewModelScope.launch {
                    amplitudeAnalytics.trackEvent("Create PTP:Confirm PTP")
                    loading.value = true
                    // Only Success and Error are handled, and each branch resets loading before it
                    // does anything else.
                    when (val requestState = ptpRepo.createPtp(selection)) {
                        is RequestResult.Success -> {
                            loading.value = false
                            // The Navigate effect is sent before the exit property is recorded. If
                            // the buffer is full, send suspends and delays that analytics call.
                            effectChannel.send(
                                UiEffect.Navigate(
                                    NavigationTarget.Confirmed(
                                        selection = selection
                                    )
                                )
                            )
                            amplitudeAnalytics.setEventProperty(
                                "Create PTP: Exit",
                                "Exit",
                                CONFIRMED
                            )
                        }

                        is RequestResult.Error -> {
                            loading.value = false
                            // How the throwable is shown, or what the app does with it, is left to
                            // the error navigator.
                            errorNavigator.handleExceptionOrShowOops(requestState.throwable)
                            amplitudeAnalytics.setEventProperty(
                                "Create PTP: Exit",
                                "Exit",
                                ERROR
                            )
                            amplitudeAnalytics.trackEvent("Create PTP: Exit")
                        }
                    }

                }
            }

            Event.EditClicked -> {
                viewModelScope.launch {
                    // send runs inside a coroutine because it can suspend. The trackEvent call
                    // below runs straight away, without waiting for the effect to be delivered.
                    effectChannel.send(UiEffect.NavigateBack)
                }
                amplitudeAnalytics.trackEvent("Create PTP:Edit PTP")
            }

            Event.BackClicked -> {
                viewModelScope.launch {
                    effectChannel.send(UiEffect.NavigateBack)
                }
                // Back is handled the same way as Edit, with the same NavigateBack effect and the
                // same analytics event name.
                amplitudeAnalytics.trackEvent("Create PTP:Edit PTP")
            }
        }
    }
}
