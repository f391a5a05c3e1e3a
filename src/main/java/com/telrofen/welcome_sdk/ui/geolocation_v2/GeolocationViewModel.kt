/*
 * Drives a geolocation capture screen by collecting device location results from the manager's
 * result flow and mapping each fetching state to a screen state. When a location is fetched, the
 * coordinates are uploaded to the repository unless capture-only mode is on, and the address the
 * server returns replaces the one shown. User events and permission results go through
 * retryLocation and ensurePermissionAndLocate, which either emit a permission-request effect or
 * start a location request. Mutable fields hold the last results and the number of retries used.
 * Finishing publishes a GeolocationResult on ResultBus and then calls optionallyCloseScreen.
 */
package com.telrofen.welcome_sdk.ui.geolocation_v2

import android.os.Build
import androidx.lifecycle.viewModelScope
import app.util.StringUtils
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ResultBus
import com.telrofen.welcome_sdk.commons.PermissionManager
import com.telrofen.welcome_sdk.commons.PermissionManager.Permission
import com.telrofen.welcome_sdk.commons.exceptions.GeolocationUnavailableException
import com.telrofen.welcome_sdk.commons.exceptions.LocationPermissionDeniedException
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Geolocation
import com.telrofen.welcome_sdk.results.GeolocationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.common.BaseEffect
import com.telrofen.welcome_sdk.ui.common.BaseViewModel
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager
import com.telrofen.welcome_sdk.ui.geolocation.OnDeviceGeolocationResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext
import logging.Logger

@Suppress("TooManyFunctions", "LongParameterList")
class GeolocationViewModel(
    private val incodeWelcomeRepository: IncodeWelcomeRepository,
    private val geolocationManager: GeolocationManager,
    private val permissionManager: PermissionManager,
    private val incodeWelcome: IncodeWelcome,
    private val geolocation: Geolocation = Geolocation.Builder().build(),
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val sdkVersion: Int = Build.VERSION.SDK_INT,
) : BaseViewModel<GeolocationState>(GeolocationState.Default) {

    /**
     * Read once at construction, so later config changes are not picked up.
     */
    val showFooter: Boolean = incodeWelcome.internalConfig.commonConfig.showFooter

    val isSkippable: Boolean
        get() = geolocation.skippable

    /**
     * The collection job for the device result flow; it is restarted on demand once it is no
     * longer active.
     */
    private var resultJob: Job? = null
    /**
     * Set only when a location is FETCHED; continuing from CurrentLocation publishes it.
     */
    private var lastResult: GeolocationResult? = null
    /**
     * Counts retries taken from LocationUnavailable. canRetry is true only while this is 0, so one
     * retry is allowed: at 0 continue retries and sets it to 1, and the next unavailable state
     * finishes instead.
     */
    private var retryAttemptsUsed = 0
    /**
     * Kept so that continuing from NoNetwork can upload again without fetching a new location.
     */
    private var lastFetchedDeviceResult: OnDeviceGeolocationResult? = null

    init {
        // If location is unavailable at construction, canRetry is false, so continue finishes at
        // once. Otherwise collection starts before any location request is made.
        if (!geolocationManager.isLocationAvailable) {
            updateUiState { GeolocationState.LocationUnavailable(canRetry = false) }
        } else {
            resultJob = collectDeviceResults(viewModelScope)
        }
    }

    private fun startLocationRequest() {
        if (!geolocationManager.isLocationAvailable) {
            updateUiState { GeolocationState.LocationUnavailable(canRetry = retryAttemptsUsed <= 0) }
            return
        }
        // Restarts collection if the job was never started, was cancelled, or completed after
        // retryWhen stopped retrying.
        if (resultJob?.isActive != true) resultJob = collectDeviceResults(viewModelScope)
        // Keeps the existing WaitingForLocation instance rather than creating a new one.
        updateUiState { if (it is GeolocationState.WaitingForLocation) it else GeolocationState.WaitingForLocation }
        geolocationManager.getUserLocation()
    }

    private suspend fun uploadCurrentLocation(result: OnDeviceGeolocationResult) {
        runCatching {
            // The Rx upload is turned into a flow and only its first emission is taken, on
            // backgroundDispatcher.
            val address = withContext(backgroundDispatcher) {
                incodeWelcomeRepository.sendGeolocation(
                    result.latitude,
                    result.longitude,
                    result.accuracy,
                    result.speedAccuracy,
                    result.altitudeAccuracy,
                    result.speed,
                    result.altitude,
                    result.bearing,
                    result.osVersion,
                    result.applicationVersion,
                    result.provider,
                ).asFlow().first().address
            }
            // The server address replaces the shown one only while CurrentLocation or NoNetwork is
            // showing. Any other state reached meanwhile is kept.
            updateUiState {
                if (it is GeolocationState.CurrentLocation || it is GeolocationState.NoNetwork) {
                    GeolocationState.CurrentLocation(address)
                } else {
                    it
                }
            }
        }.onFailure { throwable ->
            if (throwable.isNoConnectivityException()) {
                updateUiState { GeolocationState.NoNetwork }
            } else {
                Logger.e(throwable, "Failed to upload geolocation")
            }
        }
    }

    private fun collectDeviceResults(scope: CoroutineScope) = geolocationManager
        .resultFlow
        .onEach { handleResult(result = it) }
        .retryWhen { throwable, attempt ->
            val canRetry = attempt < 1
            when {
                // NoNetwork is shown, but the returned canRetry still decides whether to
                // resubscribe.
                throwable.isNoConnectivityException() -> updateUiState { GeolocationState.NoNetwork }
                canRetry -> Logger.e(throwable, "Geolocation device result flow error")
                else -> {
                    Logger.e(throwable, "Geolocation device result flow error, max retries reached")
                    updateUiState { GeolocationState.LocationUnavailable() }
                }
            }
            canRetry
        }.catch { /* already logged and shown in retryWhen */ }.launchIn(scope)

    /**
     * Decides what continue does based on the current screen state.
     */
    private fun retryLocation() {
        when (val state = _state.value) {
            is GeolocationState.Default -> ensurePermissionAndLocate()
            is GeolocationState.CurrentLocation -> {
                // If nothing was fetched yet, continue does nothing.
                val currentResult = lastResult ?: return
                publishAndClose(currentResult)
            }
            is GeolocationState.LocationUnavailable -> {
                if (!state.canRetry) {
                    finishWithResult()
                } else {
                    retryAttemptsUsed++
                    ensurePermissionAndLocate()
                }
            }
            is GeolocationState.NoNetwork -> {
                // Re-uploads the stored device result if there is one. Otherwise it fetches a new
                // location.
                val failed = lastFetchedDeviceResult
                if (failed == null) {
                    ensurePermissionAndLocate()
                } else {
                    viewModelScope.launch { uploadCurrentLocation(lastFetchedDeviceResult!!) }
                }
            }
            else -> { /* no-op for other states */ }
        }
    }

    private fun ensurePermissionAndLocate() {
        if (hasLocationPermission()) {
            startLocationRequest()
        } else {
            // The permission answer comes back through onPermissionResult.
            viewModelScope.launch { _baseEffects.emit(BaseEffect.RequestPermission.Location) }
        }
    }

    fun onEvent(event: GeolocationUiEvent) {
        when (event) {
            GeolocationUiEvent.OnContinueClicked -> retryLocation()
            GeolocationUiEvent.OnSkipThisStepClicked -> finishWithResult()
            GeolocationUiEvent.OnOpenSettingsClicked -> viewModelScope.launch {
                _baseEffects.emit(BaseEffect.OpenAppSettings)
            }
        }
    }

    override fun onCleared() {
        // Location updates are stopped before the collection job is cancelled.
        geolocationManager.stopAllLocationUpdates()
        resultJob?.cancel()
        super.onCleared()
    }

    fun onPermissionResult(granted: Boolean) {
        // A denial shows PermissionDenied, which later makes finishWithResult attach
        // LocationPermissionDeniedException.
        if (granted) startLocationRequest() else updateUiState { GeolocationState.PermissionDenied }
    }

    private fun handleResult(result: OnDeviceGeolocationResult) {
        when (result.fetchingState) {
            OnDeviceGeolocationResult.FetchingState.UNAVAILABLE -> {
                // Uses the same one-retry rule as startLocationRequest.
                updateUiState { GeolocationState.LocationUnavailable(canRetry = retryAttemptsUsed <= 0) }
            }
            OnDeviceGeolocationResult.FetchingState.IN_PROGRESS -> {
                updateUiState { if (it is GeolocationState.WaitingForLocation) it else GeolocationState.WaitingForLocation }
            }

            OnDeviceGeolocationResult.FetchingState.NO_NETWORK -> {
                updateUiState { GeolocationState.NoNetwork }
            }
            OnDeviceGeolocationResult.FetchingState.FETCHED -> {
                lastFetchedDeviceResult = result
                lastResult = GeolocationResult(ResultCode.SUCCESS, null, result.location, result.latitude, result.longitude)
                // Only a non-null device address is stored in the repository. A null address is
                // shown as an empty string.
                result.address?.let { incodeWelcomeRepository.setCurrentLocation(it) }
                val address = result.address ?: ""

                updateUiState { GeolocationState.CurrentLocation(address) }

                // Outside capture-only mode the location is uploaded and the server address may
                // replace the shown one. In capture-only mode a blank device address leads to
                // LocationUnavailable instead.
                if (incodeWelcome.isCaptureOnlyMode().not()) {
                    viewModelScope.launch { uploadCurrentLocation(result) }
                } else if (StringUtils.isBlank(result.address)) {
                    updateUiState { GeolocationState.LocationUnavailable(canRetry = retryAttemptsUsed <= 0) }
                }
            }
            else -> Unit
        }
    }

    /**
     * On API 31 (S) and above both fine and coarse permissions must be granted. Below that, only
     * fine is checked.
     */
    private fun hasLocationPermission(): Boolean = if (sdkVersion >= Build.VERSION_CODES.S) {
        permissionManager.isGranted(Permission.AccessFineLocation) &&
            permissionManager.isGranted(Permission.AccessCoarseLocation)
    } else {
        permissionManager.isGranted(Permission.AccessFineLocation)
    }

    private fun finishWithResult() {
        // Skippable flows report SUCCESS even though no location was captured. Otherwise they
        // report ERROR.
        val code = if (isSkippable) ResultCode.SUCCESS else ResultCode.ERROR
        // The exception depends on the state at the time of finishing: PermissionDenied gives the
        // permission exception, and any other state gives GeolocationUnavailableException.
        val exception = if (_state.value is GeolocationState.PermissionDenied) {
            LocationPermissionDeniedException()
        } else {
            GeolocationUnavailableException()
        }
        publishAndClose(GeolocationResult(code, exception))
    }

    private fun publishAndClose(result: GeolocationResult) {
        // The result is published before the screen may close.
        ResultBus.publish(result)
        optionallyCloseScreen()
    }
}
