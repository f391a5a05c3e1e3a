/*
 * Declares the contract for an error screen's view model: the screen sends user and app-update
 * actions in through onEvent, reads uiState for loading and dialog content, and collects one-off
 * Effects from events to close with a result or start an app update.
 */
package co.fentetia.common.errorhandling.presentation.fragment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import mx.com.tala.R

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

abstract class ActionableErrorViewModel2 : ViewModel() {
    abstract val events: Flow<Effects>
    abstract val uiState: StateFlow<UiState>
    /**
     * Single entry point for every Events value; implementations decide which Effects to emit and
     * how uiState changes.
     */
    abstract fun onEvent(event: Events)

    sealed class Effects {
        // callBackKey defaults to a fixed key, so a Close normally only needs resultKey and the
        // boolean callBackValue.
        data class Close(
            val resultKey: String,
            val callBackKey: String = "invoke callback",
            val callBackValue: Boolean
        ) : Effects()
        data object StartAppUpdate : Effects()
    }

    sealed class Events {
        data class OnStart(val error: co.fentetia.common.errorhandling.presentation.ActionableError, val resultKey: String) : Events()
        data object OnDismiss : Events()
        data object OnRetry : Events()
        data object OnAppUpdateClicked : Events()
        data object OnUpdateInProgress : Events()
        data object OnUpdateUnavailable : Events()
        data object OnUpdateFailed : Events()
    }

    data class UiState(
        val isLoading: Boolean,
        val dialogUIState: DialogUIState?
    ) {
        /**
         * Fields hold resource ids rather than text; icon falls back to the device-error drawable
         * when not given.
         */
        data class DialogUIState(
            @StringRes val title: Int,
            @StringRes val subtitle: Int,
            @StringRes val buttonText: Int,
            @DrawableRes val icon: Int = R.drawable.ic_device_error,
        )
    }
}
