/*
 * Keeps a view model's UI state in a StateFlow and one-shot effects in a SharedFlow, plus
 * lifecycle hooks for subclasses. Until initialize runs, onResume and onPause do nothing; its
 * first call runs onFirstInitialize and later calls run onReInitialize. updateUiState applies a
 * transform, then reports the old and new state to onUiStateUpdated.
 */
package com.telrofen.welcome_sdk.ui.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.welcome_sdk.modules.BaseModule
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Base class for all module view models
 */
internal abstract class BaseViewModel<State : Any>(
    initialState: State,
    private val baseModule: BaseModule? = null
) : ViewModel() {

    var isInitialized: Boolean = false
        private set

    val _state: MutableStateFlow<State> = MutableStateFlow(initialState)
    val state: StateFlow<State> = _state

    /**
     * The one-slot extra buffer lets emit return without suspending when collectors lag; with no
     * subscribers an effect is simply dropped.
     */
    internal val _baseEffects = MutableSharedFlow<BaseEffect>(extraBufferCapacity = 1)
    internal val baseEffects: SharedFlow<BaseEffect> = _baseEffects.asSharedFlow()

    fun initialize() {
        if (isInitialized == true) onReInitialize()
        else {
            isInitialized = true
            onFirstInitialize()
        }
    }

    open fun onFirstInitialize() {
        /* override */
    }

    open fun onReInitialize() {
        /* override */
    }

    open fun resumed() {
        /* override */
    }

    open fun paused() {
        /* override */
    }

    open fun onUiStateUpdated(oldState: State, newState: State) {
        /* override */
    }

    fun onResume() {
        if (isInitialized) {
            resumed()
        }
    }

    fun onPause() {
        if (isInitialized) {
            paused()
        }
    }

    fun optionallyCloseScreen() {
        viewModelScope.launch {
            _baseEffects.emit(BaseEffect.CloseScreen)
        }
    }

    /**
     * False when no module was passed in.
     */
    fun isNonUiMode(): Boolean = baseModule?.isNonUiMode() == true

    fun updateUiState(updateFunction: State.() -> State) {
        val oldState = _state.value
        _state.update { currentState -> updateFunction(currentState) }
        // Reads state after update, so e.g. old count 0 with copy(count = 1) reports newState
        // count 1.
        onUiStateUpdated(oldState = oldState, newState = _state.value)
    }
}
