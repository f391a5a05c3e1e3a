/*
 * Marker type grouping the commons module's UI events under UiEvent.
 */
package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.commons.ui.events.UiEvent

sealed interface CommonsUiEvent : UiEvent
