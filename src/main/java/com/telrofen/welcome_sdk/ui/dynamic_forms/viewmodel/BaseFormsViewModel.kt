package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class BaseFormsViewModel<T>(uiState: T) : ViewModel() {

    protected val _state = MutableStateFlow(uiState)
    val state: StateFlow<T> = _state
}
