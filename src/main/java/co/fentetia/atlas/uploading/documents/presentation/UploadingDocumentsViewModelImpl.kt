/*
 * Drives the upload-waiting screen from two streams: connectivity is mapped to screen content, and
 * the upload work's pending flag is mapped to a close effect. Both streams start eagerly in
 * viewModelScope when the object is built. They therefore run and record analytics even before the
 * screen collects them, while onEvent only records screen views and exits.
 */
package co.fentetia.atlas.uploading.documents.presentation

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.networkmanager.domain.IsInternetConnectionActiveUseCase
import co.fentetia.atlas.uploading.documents.analytics.LoadingDocumentsAmplitudeAnalytics
import co.fentetia.atlas.workmanager.domain.SubscribeToWorkInProgressStateUseCase
import co.fentetia.atlas.workmanager.domain.WorkNames
import co.fentetia.m3.theme.pages.uistate.LoadingScreenUiState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class UploadingDocumentsViewModelImpl(
    subscribeToWorkInProgressStateUseCase: SubscribeToWorkInProgressStateUseCase,
    private val analytics: LoadingDocumentsAmplitudeAnalytics,
    mapper: UploadingDocumentsUiStateMapper,
    isInternetConnectionActiveUseCase: IsInternetConnectionActiveUseCase,
    wrapper: DocumentNameWrapper
) : UploadingDocumentsViewModel() {
    /**
     * Starts as the connected state, so no error shows before the first connectivity value
     * arrives.
     */
    override val uiState: StateFlow<LoadingScreenUiState> = isInternetConnectionActiveUseCase()
        .map { mapper.toUiState(it) }
        .stateIn(
            viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = mapper.toUiState(true)
        )

    // Closes the screen once the upload work is no longer in progress
    override val effects: StateFlow<Effects> = subscribeToWorkInProgressStateUseCase(
        workName = WorkNames.deviceDataUploadWorkName(wrapper.documentName)
    ).map { isStillPending ->
        if (isStillPending) {
            // An event is recorded for every upstream value, even when the resulting None equals
            // the current state and stateIn does not re-emit it.
            analytics.trackEvent("loading_documents_update_still_pending")
            Effects.None
        } else {
            analytics.trackEvent("loading_documents_screen_finished")
            Effects.Close
        }
    }.stateIn(
        viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = Effects.None
    )

    override fun onEvent(events: Events) {
        when (events) {
            Events.OnPause -> {
                analytics.trackEvent("loading_documents_screen_exit")
            }
            Events.OnResume -> {
                analytics.trackEvent("loading_documents_screen_viewed")
            }
        }
    }
}
