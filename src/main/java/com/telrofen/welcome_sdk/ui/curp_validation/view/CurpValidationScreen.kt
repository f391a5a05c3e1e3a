/*
 * Renders the CURP validation flow inside a ModuleSection and picks its body from
 * state.screenState. The entry and confirmation screens get onEvent so that user actions go back
 * to the caller. The two in-progress states show an animated spinner message instead. The back
 * callback and the BackHandler both come from mapBackActionForScreenState, so one mapping decides
 * which screens react to back.
 */
package com.telrofen.welcome_sdk.ui.curp_validation.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.curp_validation.CurpValidationScreenState
import com.telrofen.welcome_sdk.ui.curp_validation.CurpValidationUiEvent
import com.telrofen.welcome_sdk.ui.curp_validation.CurpValidationUiState
import com.telrofen.welcome_sdk.views.LoadingSpinner
import com.telrofen.welcome_sdk.views.ModuleSection

@Composable
fun CurpValidationScreen(
    state: CurpValidationUiState,
    isPrivacyNoticeAccepted: Boolean,
    onEvent: (CurpValidationUiEvent) -> Unit,
    onBack: () -> Unit,
) {
    val backAction = mapBackActionForScreenState(state.screenState)
    // Only screens with a back event get a back callback; null hides/disables it
    val onBackAction: (() -> Unit)? = if (backAction != null) {
        { onEvent(backAction) }
    } else {
        null
    }

    // When onBackAction is null, the handler is disabled and system back falls through to any
    // other registered back handling.
    BackHandler(enabled = onBackAction != null) {
        onBackAction?.invoke()
    }

    // The unnamed arguments are matched by position. If ModuleSection's parameter order changes,
    // they would silently bind to different parameters.
    ModuleSection(
        modifier = Modifier.background(IncodeTheme.colorScheme.surfaceNeutralLight),
        title = state.paneTitle,
        onBack = onBack,
        onBackAction,
        true,
        isPrivacyNoticeAccepted,
        showFooter = false,
    ) { _ ->
        when (val screenState = state.screenState) {
            CurpValidationScreenState.EnterCurp -> {
                EnterCurpScreen(
                    state = state,
                    onEvent = onEvent,
                )
            }

            CurpValidationScreenState.ValidatingCurp -> {
                LoadingSpinner.showAnimatedMessage(
                    message = R.string.onboard_sdk_curp_validation_in_progress,
                )
            }

            CurpValidationScreenState.GenerateCurp -> {
                GenerateCurpScreen(
                    state = state,
                    onEvent = onEvent,
                )
            }

            CurpValidationScreenState.GeneratingCurp -> {
                LoadingSpinner.showAnimatedMessage(
                    message = R.string.onboard_sdk_curp_generating_in_progress,
                )
            }

            CurpValidationScreenState.ConfirmGeneratedCurp -> {
                // Only the generated CURP is passed here, not the whole state, so this screen
                // cannot read other state fields.
                ConfirmGeneratedCurpScreen(
                    generatedCurp = state.generatedCurp,
                    onEvent = onEvent,
                )
            }

            is CurpValidationScreenState.Result -> {
                // Binding screenState in the when subject smart-casts it to Result, which makes
                // variant readable.
                CurpResultScreen(
                    variant = screenState.variant,
                    onEvent = onEvent,
                )
            }

            else -> {}
        }
    }
}

/**
 * For example, GenerateCurp maps to GenerateBackClicked, while EnterCurp or a Result state maps to
 * null, which gives no back callback and no handling of system back.
 */
fun mapBackActionForScreenState(screenState: CurpValidationScreenState): CurpValidationUiEvent? {
    return when (screenState) {
        CurpValidationScreenState.GenerateCurp -> CurpValidationUiEvent.GenerateBackClicked
        CurpValidationScreenState.ConfirmGeneratedCurp -> CurpValidationUiEvent.ConfirmGeneratedBackClicked
        else -> null
    }
}
